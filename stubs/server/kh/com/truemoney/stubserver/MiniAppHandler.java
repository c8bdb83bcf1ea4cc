package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * Mini apps: partner web apps served here, opened inside the wallet after the customer agreed to share the
 * data they list. A page asks for the user's details and checks out through the app's JS bridge; the
 * checkout is an order (Wallet.orders, so a voucher can lower it) paid on confirm with the payment PIN.
 */
final class MiniAppHandler {

    static final String INFO = "/internal/digital-payment/mini-app";
    static final String REGISTER = "/internal/digital-payment/mini-app/user-register";
    static final String USER_INFO = "/internal/digital-payment/mini-app/user-info";
    static final String CHECK = "/internal/digital-payment/mini-app/payment/check";
    static final String CONFIRM = "/internal/digital-payment/mini-app/payment/confirm";
    static final String STATUS = "/internal/digital-payment/mini-app/payment/status";
    static final String WEB = "/mini-app/web/";

    static final int SHOP = 1;
    static final String PARTNER_KEY = "corner-shop";
    private static final String NAME = "Corner Shop";

    private final Wallet wallet;
    private final Set<String> registered = new HashSet<>();           // phone + ":" + mini app id
    private final Map<String, String> merchantRefs = new HashMap<>();  // by order id

    MiniAppHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(INFO, this::info);
        server.route(REGISTER, this::register);
        server.route(USER_INFO, this::userInfo);
        server.route(CHECK, this::check);
        server.route(CONFIRM, this::confirm);
        server.route(STATUS, this::status);
        server.route(WEB, this::web);
    }

    private static int app(JsonObject body) {
        if (Wallet.number(body, "miniAppId", 0) != SHOP) {
            throw fail(200, "mini_app_not_found", "This mini app does not exist.");
        }
        return SHOP;
    }

    private JsonObject info(State.Customer customer) {
        JsonObject info = json("id", SHOP, "url", Wallet.BASE + WEB + SHOP, "logoUrl", Wallet.image("shop"),
                "isNavigationBarEnabled", true, "isCloseButtonEnabled", true, "isBackButtonEnabled", true,
                "name", Wallet.localized(NAME, NAME), "title", Wallet.localized(NAME, NAME),
                "description", Wallet.localized("Snacks and drinks", "Snacks and drinks"), "slogan", Wallet.localized("Pay with your wallet", "Pay with your wallet"),
                "tncUrl", Wallet.localized(HomeHandler.page("shop-terms"), HomeHandler.page("shop-terms")),
                "howToUrl", Wallet.localized(HomeHandler.page("shop-guide"), HomeHandler.page("shop-guide")));
        if (!registered.contains(customer.phone + ":" + SHOP)) {
            JsonArray consent = new JsonArray();
            consent.add(Wallet.localized("Your name", "Your name"));
            consent.add(Wallet.localized("Your phone number", "Your phone number"));
            info.add("consentInfo", consent);
        }
        return info;
    }

    private void requireRegistered(State.Customer customer) {
        if (!registered.contains(customer.phone + ":" + SHOP)) {
            throw fail(200, "mini_app_not_registered", "Please allow " + NAME + " to use your details first.");
        }
    }

    /** {miniAppId}: the app, with the data it wants shared while the customer has not agreed yet. */
    Reply info(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        app(signed.body);
        return wallet.reply(signed, info(signed.customer));
    }

    /** {miniAppId}: the customer agrees to share the data. */
    Reply register(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        registered.add(signed.customer.phone + ":" + app(signed.body));
        return wallet.reply(signed, info(signed.customer));
    }

    /** The page's parameters and {miniAppId}: what the page may know of the customer. */
    Reply userInfo(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        app(signed.body);
        requireRegistered(signed.customer);
        return wallet.reply(signed, json("userId", PARTNER_KEY + "-" + signed.customer.id, "username",
                signed.customer.firstName + " " + signed.customer.lastName, "phoneNumber", signed.customer.phone,
                "languagePreference", "en"));
    }

    /** The page's checkout {merchantRef, amount, currency, remark} and {miniAppId}: an order to confirm. */
    Reply check(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        app(signed.body);
        requireRegistered(signed.customer);
        String currency = Wallet.currency(text(signed.body, "currency"));
        BigDecimal amount = Wallet.amount(signed.body.get("amount"), currency);
        if (text(signed.body, "merchantRef") == null) {
            throw fail(200, "invalid_request", "The shop did not name the order.");
        }
        wallet.covers(signed.customer, currency, amount, 200, Wallet.INSUFFICIENT);
        Wallet.Order order = new Wallet.Order(wallet.id("MA"), signed.customer.phone, currency, PARTNER_KEY, amount);
        wallet.orders.put(order.id, order);
        merchantRefs.put(order.id, text(signed.body, "merchantRef"));
        return wallet.reply(signed, json("orderId", order.id, "partnerKey", PARTNER_KEY, "company", NAME, "companyKh", NAME,
                "currency", currency, "amount", amount.toPlainString(), "partnerLogo", Wallet.image("shop"), "isRequirePin", true,
                "remark", text(signed.body, "remark")));
    }

    private JsonObject status(Wallet.Order order) {
        return json("status", order.paid ? "success" : "pending", "merchantRef", merchantRefs.get(order.id), "orderId", order.id,
                "currency", order.currency, "totalAmount", order.charge().toPlainString(), "time", wallet.date(wallet.state.now()));
    }

    private Wallet.Order order(State.Customer customer, String id) {
        Wallet.Order order = id == null ? null : wallet.orders.get(id);
        if (order == null || !merchantRefs.containsKey(id) || !order.phone.equals(customer.phone)) {
            throw fail(200, "invalid_order", "This order does not exist.");
        }
        return order;
    }

    /** {orderId, partnerKey, isRequirePin, payerToken, ppin, ...}: pays the order. */
    Reply confirm(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Wallet.Order order = order(signed.customer, text(signed.body, "orderId"));
        if (!PARTNER_KEY.equals(text(signed.body, "partnerKey"))) {
            throw fail(200, "invalid_partner", "This order belongs to another shop.");
        }
        wallet.checkPin(signed.customer, text(signed.body, "ppin"));
        wallet.pay(signed.customer, order, "mini_app", NAME, merchantRefs.get(order.id));
        return wallet.reply(signed, status(order));
    }

    /** {orderId, miniAppId}: whether the order has been paid. */
    Reply status(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        app(signed.body);
        return wallet.reply(signed, status(order(signed.customer, text(signed.body, "orderId"))));
    }

    /** The shop's page: it talks to the wallet through tmJSBridge and gets answers in handleNativeResponse. */
    Reply web(Call call) {
        if (!String.valueOf(SHOP).equals(call.path.substring(WEB.length()))) {
            throw fail(404, "not_found", "This mini app does not exist.");
        }
        return Wallet.page(NAME, "<h1>" + NAME + "</h1><p id=\"getUserInfo\"></p><p id=\"checkout\"></p><p id=\"getPaymentStatus\"></p>"
                + "<button id=\"who\" onclick=\"tmJSBridge.getUserInfo('{}')\">Sign in with the wallet</button>"
                + "<button id=\"coffee\" onclick=\"buy('2.50','USD','Coffee')\">Coffee USD 2.50</button>"
                + "<button id=\"bread\" onclick=\"buy('6000','KHR','Bread')\">Bread KHR 6,000</button>"
                + "<script>function buy(amount, currency, item) { tmJSBridge.checkout(JSON.stringify({merchantRef: 'R' + Date.now(),"
                + " amount: amount, currency: currency, remark: item})); }"
                + " window.handleNativeResponse = function(name, data) { var p = document.getElementById(name);"
                + " if (p) { p.textContent = data; } };</script>");
    }
}
