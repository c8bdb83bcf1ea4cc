package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.stubserver.Payments.Order;
import kh.com.truemoney.stubserver.Payments.Req;
import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Payments.obj;
import static kh.com.truemoney.stubserver.Protocol.fail;

/**
 * Transaction history: every transaction of the customer (of any service), newest first, a page at a time, each
 * with its receipt lines; and the payload that repeats a past payment.
 */
final class HistoryHandler {

    static final String LIST = "/plain/user-profile/customers/v2/list-report";   // path_list_transaction_history
    static final String REPEAT = "/internal/user-favorite/payload/create_order/"; // path_repeat_transaction + orderId
    static final int PAGE_SIZE = 10;

    static final Map<String, String> SERVICES = Map.of("money_transfer", "Money transfer", "fund_out", "Bank transfer",
            "billpay", "Bill payment", "ptu_pinless", "Phone top-up", "ptu_pin", "PIN card", "qr", "QR payment",
            "cash_out", "Cash-out", "cash_in", "Add money", "fund_transfer_in", "Money from abroad");

    private final Payments payments;
    private final Wallet wallet;

    HistoryHandler(Payments payments) {
        this.payments = payments;
        this.wallet = payments.wallet;
    }

    HistoryHandler addTo(StubServer server) {
        server.route(LIST, this::list);
        server.route(REPEAT, this::repeat);
        return this;
    }

    /** {page_index (from 1), language}: one page of the history. */
    Reply list(Call call) throws Exception {
        Req req = payments.plain(call);
        int page = Math.max(1, req.body.has("page_index") ? req.body.get("page_index").getAsInt() : 1);
        List<State.Transaction> all = newestFirst(req.customer);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            list.add(item(payments, req.customer, all.get(i)));
        }
        return wallet.reply(req, obj("page", obj("has_next", all.size() > page * PAGE_SIZE, "current_page", page),
                "list", list));
    }

    private static List<State.Transaction> newestFirst(State.Customer customer) {
        List<State.Transaction> all = new ArrayList<>(customer.transactions);
        Collections.reverse(all);
        return all;
    }

    /** The latest transactions of the services, as the landing pages list them. */
    static JsonArray recent(Payments payments, State.Customer customer, int max, String... services) {
        JsonArray list = new JsonArray();
        for (State.Transaction t : newestFirst(customer)) {
            if (list.size() < max && List.of(services).contains(t.type)) {
                list.add(item(payments, customer, t));
            }
        }
        return list;
    }

    /** A transaction as the history lists it; an order the customer paid adds its receipt, link and favourite. */
    static JsonObject item(Payments payments, State.Customer customer, State.Transaction t) {
        Order order = payments.done(customer, t.id);
        String amount = (t.amount.signum() < 0 ? "-" : "+") + Payments.money(t.amount.abs(), t.currency);
        JsonArray fields = new JsonArray();
        if (order != null) {
            order.receipt.forEach((name, value) -> fields.add(field(name, value, "Total".equals(name))));
        } else {
            fields.add(field("Transaction ID", t.id, false));
            fields.add(field(t.amount.signum() < 0 ? "To" : "From", String.valueOf(t.counterparty), false));
            fields.add(field("Amount", amount, true));
            if (t.note != null && !t.note.isEmpty()) {
                fields.add(field("Note", t.note, false));
            }
        }
        fields.add(field("Date", payments.time(t.time), false));
        String service = order != null ? order.service : t.type;
        boolean linked = order != null && order.appLink != null;
        return obj("orderId", t.id, "shortOrderId", t.id.length() > 8 ? t.id.substring(0, 8) : t.id,
                "title", order != null ? order.title : t.counterparty != null ? t.counterparty : SERVICES.getOrDefault(t.type, t.type),
                "subTitle", order != null ? order.subTitle : SERVICES.getOrDefault(t.type, t.type),
                "serviceName", SERVICES.getOrDefault(service, service), "imageUrl", order != null ? order.imageUrl : "",
                "date", Payments.format("dd MMM yyyy", t.time), "time", Payments.format("hh:mm a", t.time),
                "amount", amount, "displayAmount", amount, "initiatorNote", t.note == null ? "" : t.note,
                "repeatable", linked && !"ptu_pin".equals(service), "favorable", linked && Payments.FAVORABLE.contains(service),
                "subGroupName", service, "transferType", order != null ? order.partnerType : "", "listField", fields);
    }

    private static JsonObject field(String name, String value, boolean bold) {
        return obj("fieldName", name, "fieldValue", value, "remark", "", "appLink", "", "isBold", bold, "isHasBr", false);
    }

    /** GET .../{orderId}: the link and body that start the payment again. */
    Reply repeat(Call call) throws Exception {
        Req req = payments.signed(call);
        Order order = payments.done(req.customer, call.path.substring(REPEAT.length()));
        if (order == null || order.appLink == null) {
            throw fail(200, "not_repeatable", "This transaction cannot be repeated.");
        }
        JsonObject data = obj("appLink", order.appLink, "createOrderPayload", order.payload);
        if (order.detail != null) {
            order.detail.entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        }
        return wallet.reply(req, data);
    }
}
