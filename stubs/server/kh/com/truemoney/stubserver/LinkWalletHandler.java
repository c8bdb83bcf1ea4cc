package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * Linking the wallet to partner apps. A partner asks for a one-time token (TOKEN, a partner call) and opens
 * the wallet with it; the customer links, may set how much linked partners can take a day and how often,
 * freeze that, or unlink a partner.
 */
final class LinkWalletHandler {

    static final String CONNECTED = "/internal/digital-payment/wof/link-wallet/mobile/list-connected";
    static final String INFO = "/internal/digital-payment/wof/deeplink/mobile/info";
    static final String LINK = "/internal/digital-payment/wof/link-wallet/mobile";
    static final String LIMIT = "/internal/digital-payment/wof/transaction-limitation/mobile";
    static final String UNLINK = "/internal/digital-payment/wof/link-wallet/mobile/unlink";
    /** Partner side: form {companyId} gives {deeplinkToken} for the wallet's link-wallet deep link. */
    static final String TOKEN = "/partner/link-wallet/token";

    static final long TOKEN_MILLIS = 10 * 60 * 1000L;
    static final int MAX_AMOUNT = 500, MAX_COUNT = 20;
    /** Partners: id, name. */
    private static final Object[][] PARTNERS = {{7, "Food Express"}, {8, "City Taxi"}};

    private final Wallet wallet;
    private final Map<String, Object[]> tokens = new HashMap<>();                    // token: {companyId, expires}
    private final Map<String, Map<Integer, String>> links = new HashMap<>();        // phone: company: partner's customer id
    private final Map<String, int[]> limits = new HashMap<>();                       // phone: {amount, count, frozen}

    LinkWalletHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(CONNECTED, this::connected);
        server.route(INFO, this::info);
        server.route(LINK, this::link);
        server.route(LIMIT, this::limit);
        server.route(UNLINK, this::unlink);
        server.route(TOKEN, this::token);
    }

    private static String partner(int companyId) {
        for (Object[] partner : PARTNERS) {
            if ((Integer) partner[0] == companyId) {
                return (String) partner[1];
            }
        }
        throw fail(200, "partner_not_found", "This partner does not exist.");
    }

    Reply token(Call call) {
        String companyId = call.form().get("companyId");
        int id;
        try {
            id = Integer.parseInt(companyId);
        } catch (RuntimeException e) {
            throw fail(400, "invalid_request", "companyId is missing.");
        }
        partner(id);
        String token = wallet.state.randomHex(16);
        tokens.put(token, new Object[] {id, wallet.state.now() + TOKEN_MILLIS});
        return Wallet.plain(json("deeplinkToken", token));
    }

    /** The partner of a live token. */
    private int partnerOf(String token) {
        Object[] issued = token == null ? null : tokens.get(token);
        if (issued == null || wallet.state.now() > (Long) issued[1]) {
            throw fail(200, "invalid_deeplink_token", "This link has expired. Please start again from the partner's app.");
        }
        return (Integer) issued[0];
    }

    private JsonObject partnerJson(int companyId) {
        return json("companyId", companyId, "companyName", partner(companyId), "logoLink", Wallet.image("partner-" + companyId));
    }

    /** {deeplinkToken}: the partner asking to link. */
    Reply info(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        int companyId = partnerOf(text(signed.body, "deeplinkToken"));
        JsonObject info = partnerJson(companyId);
        info.addProperty("callbackUrl", Wallet.BASE + "/web/page/partner-" + companyId + "-linked");
        info.addProperty("termAndConditionLink", HomeHandler.page("link-wallet-terms"));
        return wallet.reply(signed, info);
    }

    /** {companyId, deeplinkToken}: links the partner; the token is used up. */
    Reply link(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        String token = text(signed.body, "deeplinkToken");
        int companyId = partnerOf(token);
        if (companyId != Wallet.number(signed.body, "companyId", -1)) {
            throw fail(200, "invalid_deeplink_token", "This link belongs to another partner.");
        }
        Map<Integer, String> mine = links.computeIfAbsent(signed.customer.phone, phone -> new LinkedHashMap<>());
        if (mine.containsKey(companyId)) {
            throw fail(200, "already_linked", "Your wallet is already linked to " + partner(companyId) + ".");
        }
        tokens.remove(token);
        mine.put(companyId, "P" + companyId + "-" + signed.customer.id);
        return wallet.reply(signed, json());
    }

    private int[] limits(State.Customer customer) {
        return limits.computeIfAbsent(customer.phone, phone -> new int[] {100, 10, 0});
    }

    /** Signed GET: the daily limit and the linked partners. */
    Reply connected(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        int[] limit = limits(signed.customer);
        JsonArray partners = new JsonArray();
        links.getOrDefault(signed.customer.phone, Map.of()).forEach((companyId, partnerCustomerId) -> {
            JsonObject partner = partnerJson(companyId);
            partner.addProperty("partnerCustomerId", partnerCustomerId);
            partners.add(partner);
        });
        return wallet.reply(signed, json("linkWallets", partners,
                "transactionLimit", json("status", limit[2] == 1 ? "freeze" : "active", "maxTransactionAmount", limit[0],
                        "maxTransactionLimit", limit[1], "maxTransactionAmountAllowed", MAX_AMOUNT, "maxTransactionLimitAllowed", MAX_COUNT),
                "tutorialBanner", json("isEnable", true, "title", "Pay partners from your wallet", "titleKh", "Pay partners from your wallet",
                        "description", "Link once, then pay in the partner's app.", "descriptionKh", "Link once, then pay in the partner's app.",
                        "icon", Wallet.image("link-wallet"), "action", json("link", HomeHandler.page("link-wallet-guide"),
                                "linkKh", HomeHandler.page("link-wallet-guide"), "title", "Learn more", "titleKh", "Learn more"))));
    }

    /** {maxTransactionAmount, maxTransactionLimit} and/or {isFreeze}. */
    Reply limit(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        int[] limit = limits(signed.customer);
        int amount = Wallet.number(signed.body, "maxTransactionAmount", limit[0]), count = Wallet.number(signed.body, "maxTransactionLimit", limit[1]);
        if (amount < 1 || amount > MAX_AMOUNT || count < 1 || count > MAX_COUNT) {
            throw fail(200, "invalid_limit", "Please set at most USD " + MAX_AMOUNT + " and " + MAX_COUNT + " payments a day.");
        }
        limit[0] = amount;
        limit[1] = count;
        if (signed.body.has("isFreeze")) {
            limit[2] = signed.body.get("isFreeze").getAsBoolean() ? 1 : 0;
        }
        return wallet.reply(signed, json());
    }

    /** {companyId}. */
    Reply unlink(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        int companyId = Wallet.number(signed.body, "companyId", -1);
        if (links.getOrDefault(signed.customer.phone, Map.of()).remove(companyId) == null) {
            throw fail(200, "not_linked", "Your wallet is not linked to this partner.");
        }
        return wallet.reply(signed, json());
    }
}
