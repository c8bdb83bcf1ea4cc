package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;

/**
 * What the home, account and service handlers share (and the money handlers, beside Payments): the signed-in
 * customer of a call, the post-load and pre-load sections each handler answers, payment orders that a voucher may
 * lower, the payment PIN, and money moving in and out of a customer's balances, a transaction for each move (amount
 * negative when money leaves).
 */
final class Wallet {

    static final String USD = "USD", KHR = "KHR";
    static final String BASE = "http://" + StubServer.HOST + ":" + StubServer.PORT;
    /** The code the payment screens read as "not enough money in the wallet". */
    static final String INSUFFICIENT = "M00003";

    /** One section of the post-load or pre-load answer; the customer is null on the public pre-load. */
    interface Section {
        JsonElement answer(State.Customer customer, State.Device device, JsonObject request);
    }

    /** A payment waiting for its confirm step; a voucher applied to it lowers what it charges. */
    static final class Order {
        final String id, phone, currency, partnerKey;
        final BigDecimal amount;
        BigDecimal discount = BigDecimal.ZERO;
        VoucherHandler.Voucher voucher;
        boolean paid;

        Order(String id, String phone, String currency, String partnerKey, BigDecimal amount) {
            this.id = id;
            this.phone = phone;
            this.currency = currency;
            this.partnerKey = partnerKey;
            this.amount = amount;
        }

        BigDecimal charge() {
            return amount.subtract(discount);
        }
    }

    /** A signed call opened: its keys, the signed-in customer and the request body; a plain call has no keys. */
    static class Signed {
        final Protocol.Opened opened;
        final State.Customer customer;
        final JsonObject body;

        Signed(Protocol.Opened opened, State.Customer customer) {
            this(opened, customer, unwrap(opened.body));
        }

        Signed(Protocol.Opened opened, State.Customer customer, JsonObject body) {
            this.opened = opened;
            this.customer = customer;
            this.body = body;
        }
    }

    final State state;
    final Protocol protocol;
    final Map<String, Section> sections = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();

    Wallet(State state, Protocol protocol) {
        this.state = state;
        this.protocol = protocol;
    }

    /** A signed call (TrueRequestSDK.requestService and its GET, PUT and PATCH forms). */
    Signed open(Call call) throws Exception {
        Protocol.Opened opened = protocol.openPrivate(call);
        return new Signed(opened, customer(call));
    }

    /** The signed-in customer of a call; a plain (NoSignature) call needs only the token. */
    State.Customer customer(Call call) {
        State.Customer customer = active(protocol.bearer(call, true).phone);
        if (customer == null) {
            throw fail(401, "invalid_access_token", "Please sign in again.");
        }
        return customer;
    }

    /** The wallet of the phone number, or null when it has none or it is closed. */
    State.Customer active(String phone) {
        State.Customer customer = state.customers.get(phone);
        return customer == null || "closed".equals(customer.status) ? null : customer;
    }

    /** The JSON body of a plain call, {} when there is none. */
    static JsonObject body(Call call) {
        return call.body.trim().isEmpty() ? new JsonObject() : unwrap(Protocol.json(call.body));
    }

    /** Gson writes an org.json JSONObject as {"nameValuePairs": {...}}: the fields are read inside it. */
    static JsonObject unwrap(JsonObject json) {
        JsonElement inner = json.get("nameValuePairs");
        return json.size() == 1 && inner != null && inner.isJsonObject() ? unwrap(inner.getAsJsonObject()) : json;
    }

    /** The success sealed under the call's keys; plain for a plain call. */
    Reply reply(Signed call, JsonElement data) throws Exception {
        return call.opened == null ? plain(data) : protocol.seal(call.opened, Protocol.success(data));
    }

    static Reply plain(JsonElement data) {
        return Protocol.plain(Protocol.success(data));
    }

    static Reply page(String title, String html) {
        return new Reply(200, "text/html; charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** The address of a catalog picture (HomeHandler serves them). */
    static String image(String name) {
        return BASE + HomeHandler.IMAGES + name + ".png";
    }

    /** The customer's KYC level, as the profile section (KycHandler) shows it. */
    int kycLevel(State.Customer customer) {
        return sections.get("profile").answer(customer, null, new JsonObject()).getAsJsonObject()
                .getAsJsonObject("kyc").get("level").getAsInt();
    }

    // Money

    BigDecimal balance(State.Customer customer, String currency) {
        return customer.balances.get(currency(currency));
    }

    /** Takes amount from the balance in currency; code refuses it when the balance does not reach. */
    State.Transaction debit(State.Customer customer, String currency, BigDecimal amount, String type,
                            String counterparty, String note, int http, String code) {
        covers(customer, currency, amount, http, code);
        return move(customer, id("T"), currency, amount.negate(), type, counterparty, note);
    }

    /** Refuses with code when the balance in currency does not reach amount. */
    void covers(State.Customer customer, String currency, BigDecimal amount, int http, String code) {
        if (balance(customer, currency).compareTo(amount) < 0) {
            throw fail(http, code, "Your " + currency + " balance is not enough for this payment. Please add money.");
        }
    }

    State.Transaction credit(State.Customer customer, String currency, BigDecimal amount, String type,
                             String counterparty, String note) {
        return move(customer, id("T"), currency, amount, type, counterparty, note);
    }

    /** Money into (amount positive) or out of the balance in currency, recorded as the transaction id. */
    State.Transaction move(State.Customer customer, String id, String currency, BigDecimal amount, String type,
                           String counterparty, String note) {
        BigDecimal after = balance(customer, currency).add(amount);
        customer.balances.put(currency, after);
        State.Transaction transaction = new State.Transaction(id, type, currency, amount, after, counterparty, note, state.now());
        customer.transactions.add(transaction);
        return transaction;
    }

    /** Pays an order: what it charges after the voucher leaves the balance, and the voucher is used up. */
    State.Transaction pay(State.Customer customer, Order order, String type, String counterparty, String note) {
        if (order.paid) {
            throw fail(200, "invalid_order", "This payment has already been made.");
        }
        State.Transaction paid = debit(customer, order.currency, order.charge(), type, counterparty, note, 200, INSUFFICIENT);
        order.paid = true;
        if (order.voucher != null) {
            order.voucher.used = true;
        }
        return paid;
    }

    /** The payment PIN ("ppin", under the PIN key); wrong ones count toward the lock, as at sign-in. */
    void checkPin(State.Customer customer, String ppin) {
        String pin = ppin == null || "locked".equals(customer.status) ? null : protocol.pin(ppin, "pin_private_key");
        AuthHandler.checkPin(customer, pin, 200, "security_code_fail");
    }

    static String currency(String text) {
        String currency = text == null ? "" : text.trim().toUpperCase();
        if (!USD.equals(currency) && !KHR.equals(currency)) {
            throw fail(400, "invalid_currency", "This currency is not supported.");
        }
        return currency;
    }

    /** A positive amount in cents for dollars, whole riel; value may be missing. */
    static BigDecimal amount(JsonElement value, String currency) {
        try {
            BigDecimal amount = new BigDecimal(value.getAsString().replace(",", "").trim())
                    .setScale(USD.equals(currency) ? 2 : 0, RoundingMode.UNNECESSARY);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException e) {
            // missing, not a number, or finer than a cent or a riel
        }
        throw fail(200, "invalid_amount", "Please enter a valid amount.");
    }

    /** An amount as the app reads it: dollars as a double prints ("12.5", "0.0"), whole riel. */
    static String text(BigDecimal amount, String currency) {
        return USD.equals(currency) ? String.valueOf(amount.doubleValue()) : amount.setScale(0, RoundingMode.DOWN).toPlainString();
    }

    String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    String id(String prefix) {
        return prefix + state.randomDigits(10);
    }

    // JSON

    /** An object from names and values (strings, numbers, booleans, JSON, null). */
    static JsonObject json(Object... namesAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            json.add((String) namesAndValues[i], value == null ? JsonNull.INSTANCE
                    : value instanceof JsonElement ? (JsonElement) value
                    : value instanceof Number ? new JsonPrimitive((Number) value)
                    : value instanceof Boolean ? new JsonPrimitive((Boolean) value) : new JsonPrimitive(value.toString()));
        }
        return json;
    }

    /** {en, km}: the app's LocalizedString. */
    static JsonObject localized(String en, String km) {
        return json("en", en, "km", km);
    }

    static int number(JsonObject json, String name, int otherwise) {
        JsonElement value = json.get(name);
        try {
            return value == null || value.isJsonNull() ? otherwise : value.getAsInt();
        } catch (RuntimeException e) {
            throw fail(400, "invalid_request", name + " is not a number.");
        }
    }

    /** Page index (from 1) of a list, newest first, with the page block the list screens read. */
    static <T> JsonArray page(List<T> all, int index, int size, java.util.function.Function<T, JsonElement> item, JsonObject into) {
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (index - 1) * size); i < Math.min(all.size(), index * size); i++) {
            list.add(item.apply(all.get(all.size() - 1 - i)));
        }
        int pages = (all.size() + size - 1) / size;
        into.add("page", json("current_page", index, "total_elements", all.size(), "total_pages", pages,
                "has_next", index < pages, "has_previous", index > 1));
        return list;
    }
}
