package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * Promotions: the home highlights (the post-load adsSlideV2) and the banner and advert details that links
 * and notifications open, the O2O lucky draw (a ticket for each payment the customer made; its floating icon
 * and page) and the instant win, played once per customer for a riel prize paid into the wallet, and the
 * game pages the app posts the player's details to.
 */
final class PromotionHandler {

    static final String BANNER = "/internal/user-profile/api/app/banner/";              // path_inapp_banner
    static final String ADVERT = "/internal/user-profile/api/notification/detail/";     // path_get_notification_detail
    static final String FLOAT_ICON = "/internal/user-profile/api/app/float-icon";
    static final String INSTANT_WIN = "/internal/promotion-engine/auto-redeem/promotion";
    static final String PROFILE_CHECK = "/internal/user-profile/customers/profile-check"; // path_santa_game_profile_check
    static final String GAMES = "/web/game/";                                             // mission_game_url, santa_url
    static final String LUCKY_DRAW = GAMES + "lucky-draw";

    /** Highlights: id, title, short text, link, link type, opened with, clickable. */
    private static final String[][] HIGHLIGHTS = {
            {"101", "Money Drop", "Share money in lucky boxes with friends.", "tmncustomerkh://money-drop", "", "", "true"},
            {"102", "Lucky draw", "Every payment is a ticket for this month's draw.", Wallet.BASE + LUCKY_DRAW,
                    "web_link", "interactive_in_app_web", "true"},
            {"103", "Salary advance", "Get part of your salary before payday.", "tmncustomerkh://salary-advance", "", "", "true"},
            {"104", "Keep your PIN safe", "We never ask for your PIN by phone or message.", "", "", "", "false"},
            {"105", "Santa's gifts", "Play and send a gift to a friend.", Wallet.BASE + GAMES + "santa", "", "", "true"},
            {"106", "Missions", "Complete missions and earn rewards.", Wallet.BASE + GAMES + "mission", "", "", "true"},
    };
    /** Instant win prizes in riel. */
    private static final int[] PRIZES = {1000, 2000, 5000};

    private final Wallet wallet;

    PromotionHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(BANNER, this::banner);
        server.route(ADVERT, this::advert);
        server.route(FLOAT_ICON, this::floatIcon);
        server.route(INSTANT_WIN, this::instantWin);
        server.route(PROFILE_CHECK, this::profileCheck);
        server.route(GAMES, this::game);
        Map<String, Wallet.Section> sections = wallet.sections;
        sections.put("adsSlideV2", (customer, device, request) -> {
            JsonArray list = new JsonArray();
            for (String[] highlight : HIGHLIGHTS) {
                list.add(advert(highlight, "EN".equals(text(request, "language")) ? "EN" : "KH"));
            }
            return json("list", list);
        });
        sections.put("o2o", (customer, device, request) -> json("is_enable", true, "web_view_url", Wallet.BASE + LUCKY_DRAW,
                "title", "Lucky draw", "title_kh", "Lucky draw"));
    }

    private JsonObject advert(String[] highlight, String language) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = wallet.state.now();
        return json("id", highlight[0], "adsType", "highlight", "language", language, "title", highlight[1],
                "shortDes", highlight[2], "detailDes", highlight[2], "actionService", highlight[3],
                "actionServiceType", highlight[4], "actionServiceOpenWith", highlight[5], "isClickAble", Boolean.valueOf(highlight[6]),
                "buttonName", "Open", "imageLink", Wallet.image("highlight-" + highlight[0]), "logoLink", Wallet.image("logo"),
                "startDate", format.format(new Date(now - 86400000L)), "endDate", format.format(new Date(now + 30 * 86400000L)),
                "createdAt", format.format(new Date(now - 86400000L)),
                "remark", "Valid until " + format.format(new Date(now + 30 * 86400000L)),
                "tag", "New", "status", "active");
    }

    private String[] highlight(String id) {
        for (String[] highlight : HIGHLIGHTS) {
            if (highlight[0].equals(id)) {
                return highlight;
            }
        }
        throw fail(200, "banner_not_found", "This promotion has ended.");
    }

    /** The highlight whose id ends the call's path (after prefix), in each of the languages. */
    private JsonArray adverts(Call call, String prefix, String... languages) {
        String[] highlight = highlight(call.path.substring(prefix.length()));
        JsonArray adverts = new JsonArray();
        for (String language : languages) {
            adverts.add(advert(highlight, language));
        }
        return adverts;
    }

    /** Signed GET .../banner/{id}: the banner in English and Khmer. */
    Reply banner(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        return wallet.reply(signed, adverts(call, BANNER, "EN", "KH"));
    }

    /** Signed GET .../detail/{adsId}: {mobileAds: [Khmer, English]} for a promotion notification. */
    Reply advert(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        return wallet.reply(signed, json("mobileAds", adverts(call, ADVERT, "KH", "EN")));
    }

    private static int tickets(State.Customer customer) {
        return (int) customer.transactions.stream().filter(t -> t.amount.signum() < 0).count();
    }

    /** {phoneNumber}: the lucky-draw button with the customer's tickets. */
    Reply floatIcon(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        if (!signed.customer.phone.equals(text(signed.body, "phoneNumber"))) {
            throw fail(200, "invalid_user", "This is not your wallet.");
        }
        int tickets = tickets(signed.customer);
        return wallet.reply(signed, json("id", 0, "icon_url", Wallet.image("lucky-draw"), "is_enabled", true,
                "button_title", tickets + " tickets", "button_title_kh", tickets + " tickets", "content_url", Wallet.BASE + LUCKY_DRAW,
                "title", "Lucky draw", "title_kh", "Lucky draw", "is_title_enabled", true, "number_ticket", tickets));
    }

    /** {data: {user_id}}: one play per customer; the prize is paid in riel. */
    Reply instantWin(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        JsonObject data = signed.body.getAsJsonObject("data");
        if (data == null || !String.valueOf(signed.customer.id).equals(text(data, "user_id"))) {
            throw fail(200, "invalid_user", "This is not your wallet.");
        }
        if (signed.customer.instantWinPlayed) {
            throw fail(200, "instant_win_played", "You have already played the instant win.");
        }
        signed.customer.instantWinPlayed = true;
        int prize = PRIZES[Integer.parseInt(wallet.state.randomDigits(1)) % PRIZES.length];
        wallet.credit(signed.customer, Wallet.KHR, new BigDecimal(prize), "instant_win", "Instant win", "Prize");
        JsonArray prizes = new JsonArray();
        for (int each : PRIZES) {
            prizes.add(json("image", Wallet.image("prize-" + each)));
        }
        return wallet.reply(signed, json("true_race_prizes", prizes,
                "prizeHistory", json("prize", json("amount", prize, "currency", Wallet.KHR))));
    }

    /** {serviceTypeId, userId}: the wallet a game gift goes to. */
    Reply profileCheck(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        String userId = text(signed.body, "userId");
        for (State.Customer customer : wallet.state.customers.values()) {
            if (String.valueOf(customer.id).equals(userId) && "active".equals(customer.status)) {
                return wallet.reply(signed, json("primaryMobileNumber", customer.phone,
                        "firstName", customer.firstName, "lastName", customer.lastName));
            }
        }
        throw fail(200, "user_not_found", "This player has no wallet.");
    }

    /**
     * A game page; the app posts the player (tmnId "tmn.{id}", mobileNo, token, lang). A button hands a
     * link back through the page's Android bridge.
     */
    Reply game(Call call) {
        String name = call.path.substring(GAMES.length());
        Map<String, String> form = call.form();
        State.Customer player = form.get("mobileNo") == null ? null : wallet.state.customers.get(form.get("mobileNo"));
        if (player == null || !("tmn." + player.id).equals(form.get("tmnId"))) {
            return Wallet.page("Game", "<p>Please open this game from the app.</p>");
        }
        String text = "lucky-draw".equals(name) ? "You have " + tickets(player) + " tickets in this month's draw."
                : "Welcome, " + player.firstName + ". Your missions are ready.";
        String back = json("token", form.get("token"), "action", "tmncustomerkh://home").toString().replace("\"", "&quot;");
        return Wallet.page(name, "<h1>" + name + "</h1><p id=\"player\">" + text + "</p>"
                + "<button onclick=\"Android.actionFromWebView(JSON.stringify(" + back + "))\">Back to the wallet</button>");
    }
}
