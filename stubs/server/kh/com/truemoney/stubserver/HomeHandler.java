package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * The home tab's data: the post-load, whose request names the sections wanted ({"balance": {}, "topMenu": {},
 * ...}) and each handler answers its own, the public pre-load sections of signed-out screens, the service
 * tiles, balances and their limits per KYC level, the allowed web hosts, and the catalog pictures.
 */
final class HomeHandler {

    static final String POST_LOAD = "/plain/user-profile/api/app/post-load";          // path_post_load
    static final String PUBLIC_PRE_LOAD = "/public/user-profile/api/app/pre-load";
    static final String IMAGES = "/web/image/";
    static final String PAGES = "/web/page/";

    /** Pre-load sections a signed-out call may ask for. */
    private static final List<String> PUBLIC_SECTIONS = Arrays.asList("moneyDrop", "accountStatusDetail", "upsertToken");

    /**
     * Service tiles: title, deep link, picture. The app drops the loan tiles of a customer the lenders do not offer
     * them to (the salaryAdvancement and personalLoan sections) and keeps the first eight of the rest. Those Home opens
     * only from a tile come within the eight; the last three, cut when both loans are shown, Home also opens another
     * way (its scan button, the Money Drop highlight, the account tab's vouchers).
     */
    private static final String[][] TILES = {
            {"Send money", "tmncustomerkh://transfer/phone", "transfer"},
            {"Top up", "tmncustomerkh://ptu", "top-up"},
            {"Pay bills", "tmncustomerkh://bill-payment", "bill"},
            {"Salary advance", "tmncustomerkh://salary-advance", "salary-advance"},
            {"Personal loan", "tmncustomerkh://personal-loan", "personal-loan"},
            {"Exchange", "tmncustomerkh://foreign-exchange", "exchange"},
            {"Virtual card", "tmncustomerkh://virtual-mastercard", "card"},
            {"Shop", "tmncustomerkh://mini-app/" + MiniAppHandler.SHOP, "shop"},
            {"Scan QR", "tmncustomerkh://scan", "scan"},
            {"Money Drop", "tmncustomerkh://money-drop", "money-drop"},
            {"Vouchers", "tmncustomerkh://vouchers", "voucher"},
    };

    /** Most a wallet may hold, by KYC level and currency. */
    private static final Object[][] LIMITS = {{"1", Wallet.USD, 1000}, {"1", Wallet.KHR, 4000000},
            {"2", Wallet.USD, 10000}, {"2", Wallet.KHR, 40000000}};

    /** A 1x1 picture for every catalog image. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP438zwHwAGiQKCiz67gAAAAABJRU5ErkJggg==");

    private final Wallet wallet;

    HomeHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(POST_LOAD, this::postLoad);
        server.route(PUBLIC_PRE_LOAD, this::publicPreLoad);
        server.route(IMAGES, call -> new Reply(200, "image/png", PICTURE));
        server.route(PAGES, call -> Wallet.page(call.path.substring(PAGES.length()), "<h1>" + call.path.substring(PAGES.length())
                .replace('-', ' ') + "</h1><p>The terms and guides of this service are shown here.</p>"));
        Map<String, Wallet.Section> sections = wallet.sections;
        sections.put("balance", (customer, device, request) -> balances(customer));
        sections.put("customerBalanceLimitations", (customer, device, request) -> limits());
        sections.put("topMenu", (customer, device, request) -> tiles());
        sections.put("urlWhitelist", (customer, device, request) -> urlWhitelist());
        sections.put("occupation", (customer, device, request) -> occupations());
        sections.put("otherSetting", (customer, device, request) -> json("contactUsNumber", "023 000 000",
                "contactUsLabelEn", "Call us", "contactUsLabelKh", "Call us", "isEnableVanndaMode", "false"));
        sections.put("khqrCode", (customer, device, request) -> QrPayHandler.khqrSection(customer));
        sections.put("listBank", (customer, device, request) -> AddMoneyHandler.listBankSection());
        sections.put("upsertToken", (customer, device, request) -> {
            device.notificationToken = Protocol.text(request, "notificationToken");
            return json();
        });
    }

    /** The address of an information page (terms, guides). */
    static String page(String name) {
        return Wallet.BASE + PAGES + name;
    }

    /** A plain call of the signed-in customer; sections nobody answers are left out. */
    Reply postLoad(Call call) {
        State.Customer customer = wallet.customer(call);
        State.Device device = wallet.protocol.device(call);
        return Wallet.plain(answer(Wallet.body(call), customer, device, null));
    }

    /** The public form (also sent signed): money-drop limits, an account's status, the notification token. */
    Reply publicPreLoad(Call call) throws Exception {
        Protocol.Opened opened = wallet.protocol.openPublic(call);
        opened = opened != null ? opened : wallet.protocol.openPrivate(call);
        return wallet.protocol.seal(opened, Protocol.success(answer(Wallet.unwrap(opened.body), null, opened.device, PUBLIC_SECTIONS)));
    }

    private JsonObject answer(JsonObject request, State.Customer customer, State.Device device, List<String> allowed) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            Wallet.Section section = wallet.sections.get(entry.getKey());
            if (section != null && (allowed == null || allowed.contains(entry.getKey()))) {
                JsonElement value = entry.getValue();
                JsonElement answer = section.answer(customer, device, value.isJsonObject() ? value.getAsJsonObject() : new JsonObject());
                if (answer != null) {
                    data.add(entry.getKey(), answer);
                }
            }
        }
        return data;
    }

    private JsonArray balances(State.Customer customer) {
        JsonArray balances = new JsonArray();
        for (Map.Entry<String, BigDecimal> balance : customer.balances.entrySet()) {
            balances.add(json("balance", Wallet.text(balance.getValue(), balance.getKey()), "currency", balance.getKey()));
        }
        return balances;
    }

    private static JsonArray limits() {
        JsonArray limits = new JsonArray();
        for (Object[] limit : LIMITS) {
            limits.add(json("kyc_level", limit[0], "currency", limit[1], "maximum_amount", limit[2]));
        }
        return limits;
    }

    private static JsonArray tiles() {
        JsonArray tiles = new JsonArray();
        for (String[] tile : TILES) {
            tiles.add(json("title", tile[0], "titleKh", tile[0], "appLink", tile[1], "logo", Wallet.image(tile[2])));
        }
        return tiles;
    }

    private static JsonArray urlWhitelist() {
        JsonArray urls = new JsonArray();
        urls.add(Wallet.BASE + "/");
        return urls;
    }

    private static JsonArray occupations() {
        JsonArray occupations = new JsonArray();
        for (String name : AuthHandler.OCCUPATIONS) {
            occupations.add(json("name", name, "nameLocal", name));
        }
        return occupations;
    }
}
