package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * Money Drop: the sender puts an amount into a number of boxes behind a link (checked, then confirmed with
 * the PIN, which takes the money, from the other currency at the exchange rate when the sender agrees). Each
 * box is opened once, by one wallet, on the link's page; what nobody opened goes back to the sender when the
 * link expires. The history lists drops sent and boxes opened.
 */
final class MoneyDropHandler {

    static final String CHECK = "/internal/local-game/money-drop/mobile/check";
    static final String CONFIRM = "/internal/local-game/money-drop/mobile/confirm";
    static final String HISTORY = "/internal/local-game/money-drop/list-history";
    static final String DETAIL = "/internal/local-game/money-drop/detail";
    static final String CLAIM = "/money-drop/claim/";

    static final long LINK_MILLIS = 24 * 3600 * 1000L;
    static final int PAGE_SIZE = 10;
    /** Amount limits {min, max} per currency, and of the number of boxes. */
    private static final Map<String, int[]> LIMITS = Map.of(Wallet.USD, new int[] {1, 100}, Wallet.KHR, new int[] {4000, 400000});
    private static final int[] BOXES = {1, 20};

    static final class Drop {
        final String orderId, phone, currency, message;
        final BigDecimal total;
        final int quantity;
        String sourceCurrency;
        BigDecimal sellAmount;
        String batchId, transaction;
        long created, expires;
        boolean refunded;
        final List<BigDecimal> boxes = new ArrayList<>();
        final List<Object[]> claims = new ArrayList<>();   // {phone, name, amount, time}

        Drop(String orderId, String phone, String currency, BigDecimal total, int quantity, String message) {
            this.orderId = orderId;
            this.phone = phone;
            this.currency = currency;
            this.total = total;
            this.quantity = quantity;
            this.message = message;
        }
    }

    private final Wallet wallet;
    private final Map<String, Drop> drops = new LinkedHashMap<>();   // by order id

    MoneyDropHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(CHECK, this::check);
        server.route(CONFIRM, this::confirm);
        server.route(HISTORY, this::history);
        server.route(DETAIL, this::detail);
        server.route(CLAIM, this::claim);
        wallet.sections.put("moneyDrop", (customer, device, request) -> json(
                "amountLimitUsd", limit(LIMITS.get(Wallet.USD)), "amountLimitKhr", limit(LIMITS.get(Wallet.KHR)), "quantityLimit", limit(BOXES)));
    }

    private static JsonObject limit(int[] limit) {
        return json("min", limit[0], "max", limit[1]);
    }

    /**
     * {totalAmount, currency, totalQty, message} and, once the sender agreed to pay from the other currency,
     * {is_cross_currency "Y", source_currency}. Short of money in the currency, the other one is offered
     * (is_cross_currency "y" with the rate and the amount it costs) before M00003.
     */
    Reply check(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        JsonObject body = signed.body;
        String currency = Wallet.currency(text(body, "currency"));
        int[] limit = LIMITS.get(currency);
        int quantity = Wallet.number(body, "totalQty", 0);
        BigDecimal total = body.has("totalAmount") ? Wallet.amount(body.get("totalAmount"), currency) : BigDecimal.ZERO;
        if (total.compareTo(BigDecimal.valueOf(limit[0])) < 0 || total.compareTo(BigDecimal.valueOf(limit[1])) > 0) {
            throw fail(200, "M01125", "Please enter an amount from " + currency + " " + limit[0] + " to " + limit[1] + ".");
        }
        if (quantity < BOXES[0] || quantity > BOXES[1]) {
            throw fail(200, "M01126", "Please choose from " + BOXES[0] + " to " + BOXES[1] + " boxes.");
        }
        BigDecimal unit = Wallet.USD.equals(currency) ? new BigDecimal("0.01") : new BigDecimal(100);
        if (total.compareTo(unit.multiply(BigDecimal.valueOf(quantity))) < 0) {
            throw fail(200, "M01125", "Each box needs at least " + currency + " " + unit.toPlainString() + ".");
        }
        Drop drop = new Drop(wallet.id("MD"), signed.customer.phone, currency, total, quantity, text(body, "message"));
        String other = Wallet.USD.equals(currency) ? Wallet.KHR : Wallet.USD;
        BigDecimal cost = ExchangeHandler.cost(other, currency, total);
        if ("Y".equalsIgnoreCase(text(body, "is_cross_currency"))) {
            if (wallet.balance(signed.customer, other).compareTo(cost) < 0) {
                throw fail(200, Wallet.INSUFFICIENT, "Your balance is not enough for this Money Drop. Please add money.");
            }
            drop.sourceCurrency = other;
            drop.sellAmount = cost;
        } else if (wallet.balance(signed.customer, currency).compareTo(total) < 0) {
            if (wallet.balance(signed.customer, other).compareTo(cost) < 0) {
                throw fail(200, Wallet.INSUFFICIENT, "Your balance is not enough for this Money Drop. Please add money.");
            }
            return wallet.reply(signed, json("is_cross_currency", "y", "exchange_rate", ExchangeHandler.rate(other, currency),
                    "sell_amount", cost, "source_currency", other.toLowerCase(), "target_currency", currency.toLowerCase()));
        }
        drops.put(drop.orderId, drop);
        return wallet.reply(signed, json("orderId", drop.orderId, "message", drop.message, "quantity", quantity,
                "totalAmount", total, "amount", total.divide(BigDecimal.valueOf(quantity), 2, RoundingMode.DOWN)));
    }

    /** {orderId, totalAmount, currency, totalQty, ppin}: takes the money and opens the link. */
    Reply confirm(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Drop drop = drops.get(text(signed.body, "orderId"));
        if (drop == null || !drop.phone.equals(signed.customer.phone) || drop.batchId != null
                || drop.total.compareTo(Wallet.amount(signed.body.get("totalAmount"), drop.currency)) != 0) {
            throw fail(200, "invalid_order", "This Money Drop is no longer valid. Please start again.");
        }
        wallet.checkPin(signed.customer, text(signed.body, "ppin"));
        State.Transaction paid = drop.sourceCurrency == null
                ? wallet.debit(signed.customer, drop.currency, drop.total, "money_drop", "Money Drop", drop.message, 200, Wallet.INSUFFICIENT)
                : wallet.debit(signed.customer, drop.sourceCurrency, drop.sellAmount, "money_drop", "Money Drop",
                drop.currency + " " + drop.total.toPlainString(), 200, Wallet.INSUFFICIENT);
        drop.transaction = paid.id;
        drop.batchId = wallet.state.randomHex(8);
        drop.created = wallet.state.now();
        drop.expires = drop.created + LINK_MILLIS;
        BigDecimal unit = Wallet.USD.equals(drop.currency) ? new BigDecimal("0.01") : new BigDecimal(100);
        BigDecimal box = drop.total.divide(unit.multiply(BigDecimal.valueOf(drop.quantity)), 0, RoundingMode.DOWN).multiply(unit);
        for (int i = 0; i < drop.quantity; i++) {
            drop.boxes.add(i < drop.quantity - 1 ? box : drop.total.subtract(box.multiply(BigDecimal.valueOf(drop.quantity - 1))));
        }
        return wallet.reply(signed, json("totalAmount", drop.total.toPlainString(), "amount", box.toPlainString(), "txn", paid.id,
                "domain", Wallet.BASE + CLAIM, "batchId", drop.batchId, "linkExpiredDate", wallet.date(drop.expires),
                "currency", drop.currency.toLowerCase()));
    }

    /** Gives back what nobody opened once the link has expired. */
    private void settle(Drop drop) {
        if (drop.batchId != null && !drop.refunded && wallet.state.now() > drop.expires) {
            drop.refunded = true;
            BigDecimal left = drop.boxes.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
            drop.boxes.clear();
            State.Customer sender = wallet.state.customers.get(drop.phone);
            if (left.signum() > 0 && sender != null) {
                wallet.credit(sender, drop.currency, left, "money_drop_refund", "Money Drop", "Boxes nobody opened");
            }
        }
    }

    /** {page_index, language}: drops sent and boxes opened, newest first. */
    Reply history(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        List<JsonObject> items = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy"), time = new SimpleDateFormat("hh:mm a");
        for (Drop drop : drops.values()) {
            settle(drop);
            if (drop.batchId != null && drop.phone.equals(signed.customer.phone)) {
                items.add(item("-" + drop.total.toPlainString(), "Money Drop sent", drop.quantity + " boxes", drop, drop.created, true, day, time));
            }
            for (Object[] claim : drop.claims) {
                if (claim[0].equals(signed.customer.phone)) {
                    items.add(item("+" + ((BigDecimal) claim[2]).toPlainString(), "Money Drop opened", drop.message, drop,
                            (Long) claim[3], false, day, time));
                }
            }
        }
        items.sort((a, b) -> Long.compare(a.get("createdAt").getAsLong(), b.get("createdAt").getAsLong()));
        JsonObject data = new JsonObject();
        JsonArray list = Wallet.page(items, Wallet.number(signed.body, "page_index", 1), PAGE_SIZE, item -> item, data);
        data.add("list", list);
        return wallet.reply(signed, data);
    }

    private static JsonObject item(String amount, String title, String subTitle, Drop drop, long at, boolean detail,
                                   SimpleDateFormat day, SimpleDateFormat time) {
        return json("amount", drop.currency + " " + amount, "title", title, "subTitle", subTitle, "date", day.format(new Date(at)),
                "time", time.format(new Date(at)), "imageUrl", Wallet.image("money-drop"), "orderId", drop.orderId,
                "shortOrderId", drop.transaction, "isDetail", detail, "createdAt", at);
    }

    /** {orderId}: the sender's drop with who opened which box. */
    Reply detail(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Drop drop = drops.get(text(signed.body, "orderId"));
        if (drop == null || drop.batchId == null || !drop.phone.equals(signed.customer.phone)) {
            throw fail(200, "invalid_order", "This Money Drop does not exist.");
        }
        settle(drop);
        JsonArray claimers = new JsonArray();
        BigDecimal claimed = BigDecimal.ZERO;
        for (Object[] claim : drop.claims) {
            claimed = claimed.add((BigDecimal) claim[2]);
            claimers.add(json("name", claim[1], "phoneNumber", claim[0], "amount", claim[2], "currency", drop.currency,
                    "date", wallet.date((Long) claim[3])));
        }
        return wallet.reply(signed, json("domain", Wallet.BASE + CLAIM, "batchId", drop.batchId, "currency", drop.currency,
                "message", drop.message, "totalAmount", drop.total, "totalAmountClaimed", claimed, "totalQty", drop.quantity,
                "numClaimed", drop.claims.size(), "list", claimers));
    }

    /** The link's page: a form for the wallet number; posting it opens one box into that wallet. */
    Reply claim(Call call) {
        String batchId = call.path.substring(CLAIM.length());
        Drop drop = drops.values().stream().filter(d -> batchId.equals(d.batchId)).findFirst().orElse(null);
        if (drop == null) {
            return Wallet.page("Money Drop", "<p>This Money Drop does not exist.</p>");
        }
        settle(drop);
        String phone = call.form().get("phone");
        State.Customer customer = phone == null ? null : wallet.state.customers.get(phone.trim());
        String answer;
        if (drop.refunded) {
            answer = "This Money Drop has expired.";
        } else if (phone == null) {
            return Wallet.page("Money Drop", "<p>" + drop.message + "</p><form method=\"post\"><input name=\"phone\" "
                    + "placeholder=\"Your wallet number\"><button type=\"submit\">Open a box</button></form>");
        } else if (customer == null || !"active".equals(customer.status)) {
            answer = "This number has no wallet.";
        } else if (customer.phone.equals(drop.phone)) {
            answer = "You cannot open your own Money Drop.";
        } else if (drop.claims.stream().anyMatch(claim -> claim[0].equals(customer.phone))) {
            answer = "You have already opened a box of this Money Drop.";
        } else if (drop.boxes.isEmpty()) {
            answer = "All the boxes have been opened.";
        } else {
            BigDecimal box = drop.boxes.remove(0);
            State.Customer sender = wallet.state.customers.get(drop.phone);
            String from = sender == null ? "Money Drop" : sender.firstName + " " + sender.lastName;
            wallet.credit(customer, drop.currency, box, "money_drop_claim", from, drop.message);
            drop.claims.add(new Object[] {customer.phone, customer.firstName + " " + customer.lastName, box, wallet.state.now()});
            answer = "You got " + drop.currency + " " + box.toPlainString() + ".";
        }
        return Wallet.page("Money Drop", "<p id=\"result\">" + answer + "</p>");
    }
}
