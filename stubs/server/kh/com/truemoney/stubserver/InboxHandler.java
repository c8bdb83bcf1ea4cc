package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/** The inbox: a notification for each of the customer's transactions, newest first. */
final class InboxHandler {

    static final String LIST_V3 = "/plain/user-profile/api/notification/v3/list";     // path_get_notification_list_v3
    static final String LIST = "/plain/user-profile/api/notification/list";           // path_get_notification_list
    static final int PAGE_SIZE = 10;

    private final Wallet wallet;

    InboxHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(LIST_V3, this::listV3);
        server.route(LIST, this::list);
    }

    /** {page_index, notification_type "transaction", language}: {page, list}. */
    Reply listV3(Call call) {
        State.Customer customer = wallet.customer(call);
        JsonObject request = Wallet.body(call);
        if (!"transaction".equals(text(request, "notification_type"))) {
            throw fail(200, "invalid_notification_type", "Only transaction notifications are kept here.");
        }
        int index = Wallet.number(request, "page_index", 1);
        List<State.Transaction> transactions = customer.transactions;
        JsonObject data = new JsonObject();
        data.add("list", Wallet.page(transactions, index, PAGE_SIZE, t -> notification(transactions, t), data));
        return Wallet.plain(data);
    }

    /** The older screen: every notification, its time as "dd/MM/yyyy | HH:mm:ss", or NTG0004 when there is none. */
    Reply list(Call call) {
        State.Customer customer = wallet.customer(call);
        if (customer.transactions.isEmpty()) {
            return Protocol.plain(json("status", Protocol.status("NTG0004", "You have no notification.")));
        }
        SimpleDateFormat time = new SimpleDateFormat("dd/MM/yyyy' | 'HH:mm:ss", Locale.US);
        JsonArray list = Wallet.page(customer.transactions, 1, customer.transactions.size(), t -> {
            JsonObject notification = notification(customer.transactions, t);
            notification.addProperty("createdAt", time.format(new Date(t.time)));
            return notification;
        }, new JsonObject());
        return Wallet.plain(list);
    }

    private static JsonObject notification(List<State.Transaction> transactions, State.Transaction t) {
        boolean in = t.amount.signum() >= 0;
        String amount = t.currency + " " + Wallet.text(t.amount.abs(), t.currency);
        String body = (in ? "You received " + amount + (t.counterparty == null ? "" : " from " + t.counterparty)
                : "You paid " + amount + (t.counterparty == null ? "" : " to " + t.counterparty))
                + (t.note == null || t.note.isEmpty() ? "" : " (" + t.note + ")")
                + ". Balance: " + t.currency + " " + Wallet.text(t.balanceAfter, t.currency) + ".";
        return json("id", transactions.indexOf(t) + 1, "title", in ? "Money received" : "Payment made", "body", body,
                "createdAt", t.time, "notificationType", "inbox_transaction", "txnId", t.id, "logoLink", Wallet.image("transaction"));
    }
}
