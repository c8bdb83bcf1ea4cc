package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Wallet.KHR;
import static kh.com.truemoney.stubserver.Wallet.USD;

/**
 * What the money handlers share beyond the Wallet (the signed-in customer of a call, the money moves and the PIN):
 * amounts, the exchange between a customer's two balances, the daily limit, and the orders that a check step
 * prepares and a confirm step (PIN) carries out. A carried-out order stays as the receipt of its transactions
 * (history, favourites, repeat).
 * Also the customers' favourites and the cash codes of transfers to a phone number without a wallet.
 * Business refusals are answered with HTTP 200 and their code, as the screens read them.
 */
final class Payments {

    /** KHR a customer pays for 1 USD, and gets for 1 USD. */
    static final BigDecimal SELL_USD = new BigDecimal("4100"), BUY_USD = new BigDecimal("4000");
    /** Outgoing payments a day, counted in USD. */
    static final BigDecimal DAILY_LIMIT_USD = new BigDecimal("1000");
    static final long ORDER_SECONDS = 900;
    /** The KHQR account id of a wallet is its phone number at this domain. */
    static final String WALLET_DOMAIN = "wlt";
    static final String LINK = "tmncustomerkh://";
    /** The services a paid order of can become a favourite. */
    static final List<String> FAVORABLE = List.of("money_transfer", "fund_out", "billpay", "ptu_pinless", "qr");
    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Phnom_Penh");
    private static final BigDecimal HUNDRED = new BigDecimal("100");

    final Wallet wallet;
    final State state;
    final Map<String, Order> orders = new HashMap<>();
    final Map<String, List<Favorite>> favorites = new HashMap<>();   // by phone number
    final Map<String, CashCode> cashCodes = new HashMap<>();         // by code
    private long favoriteIds;

    Payments(Wallet wallet) {
        this.wallet = wallet;
        this.state = wallet.state;
    }

    // Calls

    /** A call of a signed-in customer: its body as sent and, for a signed call, the keys that seal the reply. */
    static final class Req extends Wallet.Signed {

        Req(State.Customer customer, JsonObject body, Protocol.Opened opened) {
            super(opened, customer, body);
        }

        /** The body, or its "data" object where the screen wraps its fields in one. */
        JsonObject fields() {
            return body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }

        String text(String name) {
            return Protocol.text(fields(), name);
        }
    }

    /** An encrypted call (requestService, requestServicesMethodGETs). */
    Req signed(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        return new Req(signed.customer, signed.opened.body, signed.opened);
    }

    /** A plain call with the customer's token (the NoSignature requests). */
    Req plain(Call call) {
        State.Customer customer = wallet.customer(call);
        return new Req(customer, call.body.trim().isEmpty() ? new JsonObject() : Protocol.json(call.body), null);
    }

    // Amounts

    static String currency(String text) {
        String currency = text == null ? "" : text.trim().toUpperCase(Locale.ROOT);
        if (!USD.equals(currency) && !KHR.equals(currency)) {
            throw fail(200, "invalid_currency", "Please choose USD or KHR.");
        }
        return currency;
    }

    /** A positive amount: USD to the cent, KHR in hundreds of riel. */
    static BigDecimal amount(String text, String currency) {
        BigDecimal value;
        try {
            value = new BigDecimal(text.replace(",", "").trim());
        } catch (RuntimeException e) {
            throw fail(200, "invalid_amount", "Please enter an amount.");
        }
        boolean usd = USD.equals(currency);
        if (value.signum() <= 0 || value.stripTrailingZeros().scale() > (usd ? 2 : 0)
                || !usd && value.remainder(HUNDRED).signum() != 0) {
            throw fail(200, "invalid_amount", usd ? "Please enter an amount in dollars and cents."
                    : "Please enter an amount in hundreds of riel.");
        }
        return scale(value, currency);
    }

    static BigDecimal scale(BigDecimal value, String currency) {
        return value.setScale(USD.equals(currency) ? 2 : 0, RoundingMode.UP);
    }

    static String money(BigDecimal value, String currency) {
        return currency + " " + value.toPlainString();
    }

    static BigDecimal inUsd(String currency, BigDecimal value) {
        return USD.equals(currency) ? value : value.divide(BUY_USD, 2, RoundingMode.HALF_UP);
    }

    /** The value looked up, or the refusal code (HTTP 200) when there is none. */
    static <T> T known(T value, String code, String message) {
        if (value == null) {
            throw fail(200, code, message);
        }
        return value;
    }

    static Protocol.Failure insufficient() {
        return fail(200, Wallet.INSUFFICIENT, "Your balance is not enough for this payment. Please add money.");
    }

    // Exchange between the two balances

    /** Pays target from the source balance: sell is taken from source at rate KHR for 1 USD. */
    static final class Exchange {
        final String source, target;
        final BigDecimal sell, rate;

        Exchange(String source, String target, BigDecimal sell, BigDecimal rate) {
            this.source = source;
            this.target = target;
            this.sell = sell;
            this.rate = rate;
        }
    }

    /**
     * null when the balance in currency covers total; else the exchange from the other balance, which must
     * cover it (M00003 otherwise).
     */
    Exchange exchange(State.Customer customer, String currency, BigDecimal total) {
        if (customer.balances.get(currency).compareTo(total) >= 0) {
            return null;
        }
        Exchange exchange = USD.equals(currency)
                ? new Exchange(KHR, USD, total.multiply(SELL_USD).divide(HUNDRED, 0, RoundingMode.UP).multiply(HUNDRED), SELL_USD)
                : new Exchange(USD, KHR, total.divide(BUY_USD, 2, RoundingMode.UP), BUY_USD);
        if (customer.balances.get(exchange.source).compareTo(exchange.sell) < 0) {
            throw insufficient();
        }
        return exchange;
    }

    /** is_cross_currency, and the exchange the customer is asked to accept. */
    static void quote(JsonObject data, Exchange exchange) {
        data.addProperty("is_cross_currency", exchange == null ? "N" : "Y");
        if (exchange != null) {
            data.addProperty("source_currency", exchange.source);
            data.addProperty("target_currency", exchange.target);
            data.addProperty("sell_amount", exchange.sell.toPlainString());
            data.addProperty("exchange_rate", exchange.rate.toPlainString());
        }
    }

    /** Whether the request accepts the exchange offered before (it carries is_cross_currency "Y"). */
    static boolean accepts(JsonObject fields) {
        return "Y".equalsIgnoreCase(Protocol.text(fields, "is_cross_currency"));
    }

    /** Outgoing payments of the customer's day, this one included, within the daily limit. */
    void checkLimit(State.Customer customer, String currency, BigDecimal total) {
        Calendar day = Calendar.getInstance(ZONE);
        day.setTimeInMillis(state.now());
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        BigDecimal spent = inUsd(currency, total);
        for (State.Transaction t : customer.transactions) {
            if (t.time >= day.getTimeInMillis() && t.amount.signum() < 0) {
                spent = spent.add(inUsd(t.currency, t.amount.negate()));
            }
        }
        if (spent.compareTo(DAILY_LIMIT_USD) > 0) {
            throw fail(200, "M02000", "This payment is over your daily limit of USD 1,000.");
        }
    }

    // Orders

    /** Confirms an order: moves the money beyond the payer's debit and answers with the screen's data. */
    interface Action {
        JsonObject run(Order order) throws Exception;
    }

    /** What a check step prepared; confirm carries it out, and then it is the receipt of its transactions. */
    static final class Order {
        final String id, phone, service;
        final String currency;
        final BigDecimal amount, fee, total;
        Exchange exchange;
        /** Whether the confirm step asks for the PIN. */
        boolean pin = true;
        String title, subTitle = "", imageUrl = "", partnerType = "", uniqueId = "", note = "";
        /** The link that repeats the payment, and the check body it repeats with. */
        String appLink;
        JsonObject payload = new JsonObject();
        /** The biller and its filled fields, for a bill. */
        JsonObject partner, detail;
        Action action;
        long expires;
        /** Set when carried out. */
        String txn;
        long time;
        final Map<String, String> receipt = new LinkedHashMap<>();

        Order(String id, String phone, String service, String currency, BigDecimal amount, BigDecimal fee) {
            this.id = id;
            this.phone = phone;
            this.service = service;
            this.currency = currency;
            this.amount = amount;
            this.fee = fee;
            this.total = amount.add(fee);
        }
    }

    Order order(State.Customer customer, String service, String currency, BigDecimal amount, BigDecimal fee) {
        Order order = new Order(state.randomHex(8).toUpperCase(Locale.ROOT), customer.phone, service, currency, amount, fee);
        order.expires = state.now() + 1000 * ORDER_SECONDS;
        orders.put(order.id, order);
        return order;
    }

    /**
     * The order of a check step, within the daily limit; null when the balance in currency falls short and the
     * exchange from the other balance (quoted into data) is not accepted yet.
     */
    Order order(State.Customer customer, String service, String currency, BigDecimal amount, BigDecimal fee,
                boolean accepted, JsonObject data) {
        checkLimit(customer, currency, amount.add(fee));
        Exchange exchange = exchange(customer, currency, amount.add(fee));
        if (exchange != null && !accepted) {
            quote(data, exchange);
            return null;
        }
        Order order = order(customer, service, currency, amount, fee);
        order.exchange = exchange;
        return order;
    }

    /** The customer's open order named by orderId, of one of the services. */
    Order open(Req req, String... services) {
        Order order = orders.get(req.text("orderId"));
        if (order == null || order.txn != null || !order.phone.equals(req.customer.phone)
                || !List.of(services).contains(order.service)) {
            throw fail(200, "order_not_found", "This payment is no longer open. Please start again.");
        }
        if (state.now() > order.expires) {
            orders.remove(order.id);
            throw fail(200, "order_expired", "This payment has expired. Please start again.");
        }
        return order;
    }

    /** The customer's carried-out order, or null. */
    Order done(State.Customer customer, String id) {
        Order order = id == null ? null : orders.get(id);
        return order != null && order.txn != null && order.phone.equals(customer.phone) ? order : null;
    }

    /**
     * Carries out the order: the PIN when it needs one, the limit and the balance again, then the payer's debit
     * (from the other balance when the order was made with an exchange), the action and the payer's transaction.
     */
    JsonObject pay(Req req, Order order) throws Exception {
        State.Customer customer = req.customer;
        if (order.pin) {
            wallet.checkPin(customer, req.text("ppin"));
        }
        checkLimit(customer, order.currency, order.total);
        String currency = order.exchange == null ? order.currency : order.exchange.source;
        BigDecimal debit = order.exchange == null ? order.total : order.exchange.sell;
        if (customer.balances.get(currency).compareTo(debit) < 0) {
            throw insufficient();
        }
        order.txn = state.randomDigits(10);
        order.time = wallet.move(customer, order.id, currency, debit.negate(), order.service, order.title, order.note).time;
        return order.action.run(order);
    }

    /** The confirm step of an order of the services ({orderId, ppin}, or in "data"): the order is paid. */
    Reply confirm(Call call, String... services) throws Exception {
        Req req = signed(call);
        return wallet.reply(req, pay(req, open(req, services)));
    }

    // Favourites and cash codes

    static final class Favorite {
        final long id;
        String subGroupName, favoriteType, partnerType, uniqueId, title, subTitle = "", imageUrl = "", note = "";
        String qrContent = "", orderId;
        boolean pinned;

        Favorite(long id) {
            this.id = id;
        }

        JsonObject json() {
            return obj("id", id, "subGroupName", subGroupName, "favoriteType", favoriteType, "partnerType", partnerType,
                    "uniqueId", uniqueId, "title", title, "subTitle", subTitle, "imageUrl", imageUrl,
                    "initiatorNote", note, "isPinned", pinned, "status", "active");
        }
    }

    List<Favorite> favorites(State.Customer customer) {
        return favorites.computeIfAbsent(customer.phone, phone -> new ArrayList<>());
    }

    Favorite newFavorite(State.Customer customer) {
        Favorite favorite = new Favorite(++favoriteIds);
        favorites(customer).add(favorite);
        return favorite;
    }

    /** The customer's favourites of the services, pinned first, newest first. */
    JsonArray favoritesJson(State.Customer customer, String... services) {
        List<Favorite> list = new ArrayList<>(favorites(customer));
        list.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.id, a.id));
        JsonArray array = new JsonArray();
        for (Favorite favorite : list) {
            if (services.length == 0 || List.of(services).contains(favorite.subGroupName)) {
                array.add(favorite.json());
            }
        }
        return array;
    }

    /** Money sent to a phone number without a wallet, waiting under an 8-digit code for its receiver. */
    static final class CashCode {
        final String code, orderId, sender, receiver, currency;
        final BigDecimal amount;
        final long expires;
        boolean used;

        CashCode(String code, String orderId, String sender, String receiver, String currency, BigDecimal amount, long expires) {
            this.code = code;
            this.orderId = orderId;
            this.sender = sender;
            this.receiver = receiver;
            this.currency = currency;
            this.amount = amount;
            this.expires = expires;
        }
    }

    // Helpers

    static String name(State.Customer customer) {
        return customer.firstName == null ? customer.phone : customer.firstName + " " + customer.lastName;
    }

    String time(long millis) {
        return format("dd MMM yyyy hh:mm a", millis);
    }

    static String format(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(ZONE);
        return format.format(new Date(millis));
    }

    /** A JSON object of names and values; a BigDecimal is written as its plain text, a null value is left out. */
    static JsonObject obj(Object... namesAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            String name = (String) namesAndValues[i];
            Object value = namesAndValues[i + 1];
            if (value instanceof JsonElement) {
                json.add(name, (JsonElement) value);
            } else if (value instanceof BigDecimal) {
                json.addProperty(name, ((BigDecimal) value).toPlainString());
            } else if (value instanceof Number) {
                json.addProperty(name, (Number) value);
            } else if (value instanceof Boolean) {
                json.addProperty(name, (Boolean) value);
            } else if (value != null) {
                json.addProperty(name, value.toString());
            }
        }
        return json;
    }

    static JsonArray arr(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            if (value instanceof JsonElement) {
                array.add((JsonElement) value);
            } else if (value instanceof Number) {
                array.add((Number) value);
            } else {
                array.add(value.toString());
            }
        }
        return array;
    }

    /** The balances as the screens list them. */
    static JsonArray balances(State.Customer customer) {
        JsonArray array = new JsonArray();
        customer.balances.forEach((currency, balance) ->
                array.add(obj("currency", currency, "balance", balance, "block_balance", "0")));
        return array;
    }
}
