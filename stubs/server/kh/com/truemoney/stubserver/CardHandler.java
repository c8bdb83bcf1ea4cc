package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import kh.com.truemoney.stubserver.State.Card;
import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * The Virtual Mastercard: one card per customer, issued for a fee taken from the USD balance, with a daily
 * spending limit no higher than the KYC level allows; the customer freezes and unfreezes it and agrees to
 * the card terms. The cards are kept in the server's State.
 */
final class CardHandler {

    static final String LIST = "/plain/local-channel-adapter/virtual-card/list-card";               // list_card
    static final String CREATE = "/internal/local-channel-adapter/virtual-card/create";             // create_card
    static final String SETTING = "/internal/local-channel-adapter/landing-page/virtual-card/";     // customer_card_setting
    static final String DETAILS = "/internal/local-channel-adapter/virtual-card/cards/";
    static final String CARDS = "/internal/local-channel-adapter/proxy/to/ami-api-gateway/prepaid-card/cards/";

    static final BigDecimal FEE = new BigDecimal("1.00");
    /** Daily limit {amount, transactions} for KYC levels 1 and 2. */
    private static final int[][] LIMITS = {{250, 5}, {1000, 20}};

    private final Wallet wallet;
    private final Map<String, Card> cards;   // by phone

    CardHandler(Wallet wallet) {
        this.wallet = wallet;
        this.cards = wallet.state.cards;
    }

    void addTo(StubServer server) {
        server.route(LIST, this::list);
        server.route(CREATE, this::create);
        server.route(SETTING, this::setting);
        server.route(DETAILS, this::details);
        server.route(CARDS, this::card);
        wallet.sections.put("virtualCardSetting", (customer, device, request) -> {
            JsonArray settings = new JsonArray();
            String[][] values = {{"issuing_fee", FEE.stripTrailingZeros().toPlainString()}, {"maximum_daily_limit", "" + LIMITS[1][0]},
                    {"maximum_daily_transaction_count", "" + LIMITS[1][1]}, {"term_condition_url", HomeHandler.page("card-terms")},
                    {"eligible_customer_age", "18"}};
            for (String[] value : values) {
                settings.add(json("key", value[0], "value", value[1], "description", value[0]));
            }
            return settings;
        });
    }

    private int[] limit(State.Customer customer) {
        return LIMITS[Math.min(wallet.kycLevel(customer), 2) - 1];
    }

    /** The card as the list and the card screen read it (the number masked). */
    private static JsonObject cardJson(Card card, State.Customer customer) {
        return Wallet.json("id", card.id, "pan", card.pan.substring(0, 6) + "******" + card.pan.substring(12),
                "firstname", customer.firstName, "lastname", customer.lastName, "expiry_date", card.expiry,
                "is_stopped", card.stopped, "actor_user_type", card.stopped ? Wallet.json("name", "customer") : null,
                "is_consented", card.consented, "settings", settings(card));
    }

    private static JsonObject settings(Card card) {
        return Wallet.json("daily_limit_amount", "" + card.limitAmount, "daily_limit_transaction", "" + card.limitTransactions);
    }

    /** Plain: the KYC limits and the customer's cards (none before activation). */
    Reply list(Call call) {
        State.Customer customer = wallet.customer(call);
        int level = wallet.kycLevel(customer);
        JsonArray list = new JsonArray();
        if (cards.containsKey(customer.phone)) {
            list.add(cardJson(cards.get(customer.phone), customer));
        }
        return Wallet.plain(Wallet.json("kyc", Wallet.json("level", "" + level, "status", "" + (level >= 2 ? 3 : 0),
                        "max_amount_level_1", "" + LIMITS[0][0], "max_transaction_level_1", "" + LIMITS[0][1]),
                "isEligibleKyc", true, "isAllowDelete", false, "listCard", list));
    }

    /** {isRequestInsurance}: issues the card for the fee. */
    Reply create(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        if (cards.containsKey(signed.customer.phone)) {
            throw fail(200, "card_exists", "You already have a virtual card.");
        }
        wallet.debit(signed.customer, Wallet.USD, FEE, "card_fee", "Virtual card", "Card issuing fee", 400, "insufficient_fund");
        long now = wallet.state.now();
        Card card = new Card(wallet.id("VC"), "512345" + wallet.state.randomDigits(10),
                new SimpleDateFormat("MM/yy").format(new Date(now + 3L * 365 * 86400000L)), wallet.state.randomDigits(3));
        card.limitAmount = limit(signed.customer)[0];
        card.limitTransactions = limit(signed.customer)[1];
        cards.put(signed.customer.phone, card);
        JsonObject data = cardJson(card, signed.customer);
        data.add("external_identifier", null);
        return wallet.reply(signed, data);
    }

    private Card card(State.Customer customer, String id) {
        Card card = cards.get(customer.phone);
        if (card == null || !card.id.equals(id)) {
            throw fail(200, "card_not_found", "This card does not exist.");
        }
        return card;
    }

    /** .../{id}/update-setting or .../update-setting/{id}: {daily_limit_amount, daily_limit_transaction}. */
    Reply setting(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        String rest = call.path.substring(SETTING.length());
        Card card = card(signed.customer, rest.replace("update-setting", "").replace("/", ""));
        int[] limit = limit(signed.customer);
        int amount = Wallet.number(signed.body, "daily_limit_amount", -1), count = Wallet.number(signed.body, "daily_limit_transaction", -1);
        if (amount < 1 || count < 1 || amount > limit[0] || count > limit[1]) {
            throw fail(200, "invalid_limit", "Please set at most USD " + limit[0] + " and " + limit[1] + " payments a day.");
        }
        card.limitAmount = amount;
        card.limitTransactions = count;
        return wallet.reply(signed, settings(card));
    }

    /** Signed GET .../cards/{id}: the full number and CVV. */
    Reply details(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Card card = card(signed.customer, call.path.substring(DETAILS.length()));
        if (card.stopped) {
            throw fail(200, "card_frozen", "Your card is frozen. Unfreeze it to see its details.");
        }
        return wallet.reply(signed, Wallet.json("pan", card.pan, "firstname", signed.customer.firstName,
                "lastname", signed.customer.lastName, "expiry_date", card.expiry, "cvv", card.cvv, "settings", settings(card)));
    }

    /** .../{id}/status {is_stopped} freezes or unfreezes; .../{id}/update-consent records the agreement. */
    Reply card(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        String[] rest = call.path.substring(CARDS.length()).split("/");
        Card card = card(signed.customer, rest[0]);
        if (rest.length == 2 && "status".equals(rest[1])) {
            if (!signed.body.has("is_stopped")) {
                throw fail(400, "invalid_request", "Freeze or unfreeze?");
            }
            card.stopped = signed.body.get("is_stopped").getAsBoolean();
        } else if (rest.length == 2 && "update-consent".equals(rest[1])) {
            card.consented = true;
        } else {
            throw fail(404, "not_found", "This service does not exist.");
        }
        return wallet.reply(signed, cardJson(card, signed.customer));
    }
}
