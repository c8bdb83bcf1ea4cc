package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.stubserver.Payments.Order;
import kh.com.truemoney.stubserver.Payments.Req;
import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Payments.LINK;
import static kh.com.truemoney.stubserver.Payments.obj;
import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Wallet.USD;

/**
 * Phone top-up in USD: the operators with their PIN-card faces, the pinless amounts of a number's operator, and
 * the check and confirm (PIN) of buying a PIN card (a new card number to dial) or topping up a number directly
 * (the number's airtime grows).
 */
final class TopUpHandler {

    static final String OPERATORS = "/plain/topup/operators";                   // path_get_operator
    static final String DENOMINATIONS = "/plain/topup/pinless/denominations";   // path_pinless_denominations
    static final String PIN_CHECK = "/internal/topup/pin/check";                // path_buy_pin_check
    static final String PIN_CONFIRM = "/internal/topup/pin/confirm";            // path_buy_pin_confirm
    static final String PINLESS_CHECK = "/internal/topup/pinless/check";        // path_buy_pinless_check
    static final String PINLESS_CONFIRM = "/internal/topup/pinless/confirm";    // path_buy_pinless_confirm

    static final List<String> FACES = List.of("1", "2", "5", "10", "20");
    static final BigDecimal PINLESS_MIN = new BigDecimal("0.50"), PINLESS_MAX = new BigDecimal("100");

    static final class Operator {
        final int id;
        final String name, slug, dial, hotline;
        final List<String> prefixes;

        Operator(int id, String name, String slug, String dial, String hotline, String... prefixes) {
            this.id = id;
            this.name = name;
            this.slug = slug;
            this.dial = dial;
            this.hotline = hotline;
            this.prefixes = List.of(prefixes);
        }

        String logo() {
            return "/file/operator/" + slug + ".png";
        }

        String instruction() {
            return "Dial " + dial + "PIN# to top up.";
        }
    }

    static final List<Operator> OPERATORS_LIST = List.of(
            new Operator(1, "Cellmax", "cellmax", "*135*", "1200", "012", "017", "061", "076", "077", "078", "085", "089", "092", "095", "099"),
            new Operator(2, "Metrofone", "metrofone", "*197*", "1977", "097", "088", "071", "060", "066", "067", "068", "090", "031"),
            new Operator(3, "Smartel", "smartel", "*888*", "888", "010", "015", "016", "069", "070", "081", "086", "087", "093", "096", "098"));

    /** Airtime bought for each phone number, and the PIN cards sold (card number -> {operator, face, buyer}). */
    final Map<String, BigDecimal> airtime = new HashMap<>();
    final Map<String, String[]> cards = new HashMap<>();
    private final Payments payments;
    private final Wallet wallet;

    TopUpHandler(Payments payments) {
        this.payments = payments;
        this.wallet = payments.wallet;
    }

    TopUpHandler addTo(StubServer server) {
        server.route(OPERATORS, this::operators);
        server.route(DENOMINATIONS, this::denominations);
        server.route(PIN_CHECK, this::pinCheck);
        server.route(PIN_CONFIRM, call -> payments.confirm(call, "ptu_pin"));
        server.route(PINLESS_CHECK, this::pinlessCheck);
        server.route(PINLESS_CONFIRM, call -> payments.confirm(call, "ptu_pinless"));
        return this;
    }

    Reply operators(Call call) throws Exception {
        Req req = payments.plain(call);
        JsonArray list = new JsonArray();
        for (Operator o : OPERATORS_LIST) {
            JsonArray pin = new JsonArray(), pinless = new JsonArray();
            FACES.forEach(face -> {
                pin.add("$" + face);
                pinless.add(face);
            });
            list.add(obj("operator_id", o.id, "name", o.name, "imageUrl", o.logo(), "instruction", o.instruction(),
                    "instructionText", o.instruction(), "instruction_kh", "ចុច " + o.dial + "PIN# ដើម្បីបញ្ចូលលុយ",
                    "address", "Phnom Penh", "phone", o.hotline, "slug", o.slug, "scTopup", o.dial, "status", "active",
                    "pinDenomination", pin, "pinlessDenomination", pinless));
        }
        return wallet.reply(req, list);
    }

    /** {prefix}: the pinless amounts of the number's operator. */
    Reply denominations(Call call) throws Exception {
        Req req = payments.plain(call);
        operator(req.text("prefix"));
        JsonArray faces = new JsonArray();
        FACES.forEach(faces::add);
        return wallet.reply(req, faces);
    }

    /** The operator of a number (or its first three digits). */
    static Operator operator(String phone) {
        String prefix = phone == null || phone.length() < 3 ? "" : phone.substring(0, 3);
        for (Operator o : OPERATORS_LIST) {
            if (o.prefixes.contains(prefix)) {
                return o;
            }
        }
        throw fail(200, "invalid_phone_number", "This number does not belong to an operator we top up.");
    }

    /** {data{face, operator (slug), currency[, the exchange accepted before]}}: the order of a PIN card. */
    Reply pinCheck(Call call) throws Exception {
        Req req = payments.signed(call);
        Operator operator = OPERATORS_LIST.stream().filter(o -> o.slug.equals(req.text("operator"))).findFirst()
                .orElseThrow(() -> fail(200, "invalid_operator", "Please choose an operator."));
        String face = String.valueOf(req.text("face")).replace("$", "").trim();
        if (!FACES.contains(face)) {
            throw fail(200, "invalid_amount", "Please choose one of the card values.");
        }
        JsonObject quote = new JsonObject();
        Order order = order(req, "ptu_pin", Payments.scale(new BigDecimal(face), USD), operator, quote);
        if (order == null) {
            return wallet.reply(req, quote);
        }
        order.subTitle = "PIN card USD " + face;
        order.appLink = LINK + "ptu/pin";
        order.action = o -> {
            String card;
            do {
                card = payments.state.randomDigits(14);
            } while (cards.containsKey(card));
            cards.put(card, new String[] {operator.slug, face, o.phone});
            String pin = card.replaceAll("(\\d{4})(?=\\d)", "$1 ");
            o.receipt.put("Transaction ID", o.txn);
            o.receipt.put("Operator", operator.name);
            o.receipt.put("PIN", pin);
            TransferHandler.receiptMoney(o);
            return obj("operator", operator.name, "txn", o.txn, "timestamp", payments.time(o.time), "pin", pin,
                    "discount", "0.00", "instruction", operator.instruction(), "instruction_kh", "ចុច " + operator.dial + "PIN#",
                    "amount_usd", o.amount, "amount", o.amount, "totalAmount", o.total, "imageUrl", operator.logo());
        };
        return wallet.reply(req, obj("is_cross_currency", "N", "orderId", order.id, "operator", operator.name,
                "discount", "0.00", "imageUrl", operator.logo(), "amount", order.amount, "totalAmount", order.total));
    }

    /** {data{amount, phoneNumber, currency, voucherCode[, the exchange accepted before]}}: the order of a top-up. */
    Reply pinlessCheck(Call call) throws Exception {
        Req req = payments.signed(call);
        String phone = TransferHandler.phone(req.text("phoneNumber"));
        Operator operator = operator(phone);
        BigDecimal amount = Payments.amount(String.valueOf(req.text("amount")), USD);
        if (amount.compareTo(PINLESS_MIN) < 0 || amount.compareTo(PINLESS_MAX) > 0) {
            throw fail(200, "invalid_amount", "A top-up is from USD 0.50 to USD 100.");
        }
        JsonObject quote = new JsonObject();
        Order order = order(req, "ptu_pinless", amount, operator, quote);
        if (order == null) {
            return wallet.reply(req, quote);
        }
        order.subTitle = phone;
        order.uniqueId = phone;
        order.appLink = LINK + "ptu/pinless";
        order.payload = obj("amount", amount, "phoneNumber", phone, "currency", USD);
        order.action = o -> {
            airtime.merge(phone, o.amount, BigDecimal::add);
            o.receipt.put("Transaction ID", o.txn);
            o.receipt.put("Operator", operator.name);
            o.receipt.put("Phone number", phone);
            TransferHandler.receiptMoney(o);
            JsonObject data = pinlessData(o, operator);
            data.addProperty("txn", o.txn);
            data.addProperty("timestamp", payments.time(o.time));
            return data;
        };
        JsonObject data = pinlessData(order, operator);
        data.addProperty("is_cross_currency", "N");
        return wallet.reply(req, data);
    }

    private static JsonObject pinlessData(Order order, Operator operator) {
        return obj("orderId", order.id, "operator", operator.name, "amount", order.amount, "fee", order.fee,
                "totalPayment", order.total, "phoneNumber", order.uniqueId, "imageUrl", operator.logo(), "discount", "0.00");
    }

    /** A new top-up order, or null when the customer is first asked to accept an exchange (quoted into quote). */
    private Order order(Req req, String service, BigDecimal amount, Operator operator, JsonObject quote) {
        BigDecimal fee = Payments.scale(BigDecimal.ZERO, USD);
        Order order = payments.order(req.customer, service, USD, amount, fee, Payments.accepts(req.fields()), quote);
        if (order == null) {
            return null;
        }
        order.title = operator.name;
        order.imageUrl = operator.logo();
        order.partnerType = operator.slug;
        return order;
    }
}
