package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import kh.com.truemoney.stubserver.Payments.Order;
import kh.com.truemoney.stubserver.Payments.Req;
import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Payments.LINK;
import static kh.com.truemoney.stubserver.Payments.arr;
import static kh.com.truemoney.stubserver.Payments.known;
import static kh.com.truemoney.stubserver.Payments.money;
import static kh.com.truemoney.stubserver.Payments.obj;
import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Wallet.KHR;
import static kh.com.truemoney.stubserver.Wallet.USD;

/**
 * Bill payment: the landing page (categories, billers, favourites, recent bills), billers by category, the fields
 * a biller asks for, the account check of billers that hold bills (type 5: the bill due is looked up and paid in
 * full), and the check and confirm (PIN) of a payment. Billers of type 100 take any amount for a known account.
 */
final class BillHandler {

    static final String LANDING = "/plain/local-channel-adapter/landing-page/billpay";
    static final String PARTNERS = "/plain/billpay/partners";               // list_partner
    static final String INPUT_FIELDS = "/plain/billpay/input-fields";       // list_input_fields
    static final String PARTNER_FIELDS = "/plain/billpay/partner-fields";   // get_partner_field
    static final String ACCOUNT_CHECK = "/plain/billpay/account-check";     // req_model_input_check
    static final String CHECK = "/internal/billpay/mobile/check";           // bill_pay_check
    static final String CONFIRM = "/internal/billpay/mobile/confirm";

    /** A biller; for type 5 each account holds the bill due (0 once paid), for type 100 the amount paid so far. */
    static final class Biller {
        final String id, code, name, nameKh, type, category, currency, qrAccount;
        final BigDecimal fee;
        final Map<String, String> holders = new LinkedHashMap<>();
        final Map<String, BigDecimal> amounts = new LinkedHashMap<>();

        Biller(String id, String code, String name, String nameKh, String type, String category, String currency,
               String fee, String qrAccount, String... accounts) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.nameKh = nameKh;
            this.type = type;
            this.category = category;
            this.currency = currency;
            this.fee = Payments.scale(new BigDecimal(fee), currency);
            this.qrAccount = qrAccount;
            for (int i = 0; i < accounts.length; i += 3) {
                holders.put(accounts[i], accounts[i + 1]);
                amounts.put(accounts[i], new BigDecimal(accounts[i + 2]));
            }
        }

        boolean holdsBills() {
            return "5".equals(type) || "8".equals(type);
        }

        String logo() {
            return "/file/biller/" + code.toLowerCase() + ".png";
        }
    }

    static final String[][] CATEGORIES = {
            {"1", "Electricity", "អគ្គិសនី"}, {"2", "Water", "ទឹក"}, {"3", "Internet & TV", "អ៊ីនធឺណិត និងទូរទស្សន៍"},
            {"4", "Education", "ការអប់រំ"}};

    final Map<String, Biller> billers = new LinkedHashMap<>();   // by biller code
    private final Payments payments;
    private final Wallet wallet;

    BillHandler(Payments payments) {
        this.payments = payments;
        this.wallet = payments.wallet;
        for (Biller biller : new Biller[] {
                new Biller("101", "EDC01", "Provincial Electricity", "អគ្គិសនីខេត្ត", "5", "1", KHR, "0", "edc@wlt",
                        "E1000001", "Sok Dara", "85400", "E1000002", "Chan Vuthy", "152000", "E1000003", "Keo Sophea", "0"),
                new Biller("102", "WSA01", "City Water Supply", "ទឹកស្អាតក្រុង", "5", "2", KHR, "0", "water@wlt",
                        "W2000001", "Sok Dara", "24500", "W2000002", "Lim Bora", "31800"),
                new Biller("103", "NET01", "Mekong Fibre", "ម៉េគង្គហ្វាយប័រ", "100", "3", USD, "0", "fibre@wlt",
                        "N3000001", "Sok Dara", "0", "N3000002", "Chan Vuthy", "0"),
                new Biller("105", "CTV01", "City Cable TV", "ទូរទស្សន៍ខ្សែក្រុង", "100", "3", USD, "0", null,
                        "C5000001", "Sok Dara", "0"),
                new Biller("104", "SCH01", "Riverside School", "សាលារៀនមាត់ទន្លេ", "100", "4", USD, "0.50", null,
                        "S4000001", "Lim Bora", "0", "S4000002", "Keo Sophea", "0")}) {
            billers.put(biller.code, biller);
        }
    }

    BillHandler addTo(StubServer server) {
        server.route(LANDING, this::landing);
        server.route(PARTNERS, this::partners);
        server.route(INPUT_FIELDS, this::inputFields);
        server.route(PARTNER_FIELDS, this::partnerFields);
        server.route(ACCOUNT_CHECK, this::accountCheck);
        server.route(CHECK, this::check);
        server.route(CONFIRM, call -> payments.confirm(call, "billpay"));
        return this;
    }

    /** {language}: favourites, categories, billers and recent bill payments. */
    Reply landing(Call call) throws Exception {
        Req req = payments.plain(call);
        JsonArray categories = new JsonArray();
        for (String[] c : CATEGORIES) {
            long count = billers.values().stream().filter(b -> b.category.equals(c[0])).count();
            categories.add(obj("id", Long.parseLong(c[0]), "name", c[1], "nameKh", c[2], "icon", "/file/category/" + c[0] + ".png",
                    "seqNumber", Long.parseLong(c[0]), "serviceTypeId", "billpay", "status", "active", "total_partner", count,
                    "createdAt", "2024-01-01", "updatedAt", "2024-01-01", "updatedBy", 1));
        }
        JsonArray top = arr(categories.get(0), categories.get(1));
        return wallet.reply(req, obj("favoriteOrders", payments.favoritesJson(req.customer, "billpay"),
                "topCategories", top, "categories", categories, "billPayPartners", billerList(null),
                "orderHistory", HistoryHandler.recent(payments, req.customer, 5, "billpay")));
    }

    /** {billerTypeId}: the billers of a category. */
    Reply partners(Call call) throws Exception {
        Req req = payments.plain(call);
        JsonArray list = billerList(req.text("billerTypeId"));
        if (list.size() == 0) {
            throw fail(200, "invalid_category", "There are no billers in this category.");
        }
        return wallet.reply(req, obj("dataDetail", obj("billerListByType", list)));
    }

    private JsonArray billerList(String category) {
        JsonArray list = new JsonArray();
        billers.values().stream().filter(b -> category == null || b.category.equals(category))
                .forEach(b -> list.add(partner(b)));
        return list;
    }

    static JsonObject partner(Biller biller) {
        String[] category = CATEGORIES[Integer.parseInt(biller.category) - 1];
        return obj("id", biller.id, "billerCode", biller.code, "billerName", biller.name, "billerNameKh", biller.nameKh,
                "billerType", biller.type, "billerTypeId", biller.category, "billerNameLogo", biller.logo(),
                "categoryName", category[1], "categoryNameKh", category[2]);
    }

    Biller biller(String code) {
        return known(code == null ? null : billers.get(code), "invalid_biller", "This biller is not available.");
    }

    /** {billerCode}: the fields of a biller without bills (account and amount). */
    Reply inputFields(Call call) throws Exception {
        Req req = payments.plain(call);
        return wallet.reply(req, obj("dataDetail", inputs(biller(req.text("billerCode")), "")));
    }

    /** The InputField form: accepted currency, account field (filled with account) and, type 100, the amount. */
    static JsonObject inputs(Biller biller, String account) {
        JsonArray fields = arr(accountField(account, "N"));
        if (!biller.holdsBills()) {
            fields.add(field("amount", "Amount", "ចំនួនទឹកប្រាក់", "N", "", "Double", "CurrencyAmount", 1, 10));
        }
        return obj("billerAcceptCurrencies", arr(biller.currency), "serviceModelInputs", fields);
    }

    private static JsonObject accountField(String account, String readOnly) {
        JsonObject field = field("an", "Account number", "លេខគណនី", readOnly, account, "String", "String", 8, 8);
        field.addProperty("remark_en", "8 characters on your bill, e.g. E1000001");
        field.addProperty("remark_kh", "តួអក្សរ ៨ នៅលើវិក្កយបត្រ");
        return field;
    }

    private static JsonObject field(String key, String name, String nameKh, String readOnly, String value,
                                    String type, String format, int min, int max) {
        return obj("key", key, "name", name, "nameKh", nameKh, "isShow", "Y", "isReadOnly", readOnly, "valueRequire", "Y",
                "dataTypeOfValue", type, "formatOfValue", format, "prefixValue", "", "minLengthOfValue", String.valueOf(min),
                "maxLengthOfValue", String.valueOf(max), "remark_en", "", "remark_kh", "", "value", value);
    }

    /** {billerCode}: the first step of a biller with bills, the account field alone. */
    Reply partnerFields(Call call) throws Exception {
        Req req = payments.plain(call);
        return wallet.reply(req, obj("dataDetail", arr(accountField("", "N"))));
    }

    /** {keyInput, billerCode, partnerId}: the bill due on the account. */
    Reply accountCheck(Call call) throws Exception {
        Req req = payments.plain(call);
        return wallet.reply(req, inquiry(biller(req.text("billerCode")), req.text("keyInput")));
    }

    /** The holder and the bill due of an account of a biller with bills, as the second step shows them. */
    JsonObject inquiry(Biller biller, String text) {
        String account = String.valueOf(text).trim().toUpperCase();
        String holder = holder(biller, account);
        BigDecimal due = biller.amounts.get(account);
        if (biller.holdsBills() && due.signum() == 0) {
            throw fail(200, "no_bill", "There is no bill to pay for this account.");
        }
        JsonArray fields = arr(accountField(account, "Y"),
                field("customerName", "Customer name", "ឈ្មោះអតិថិជន", "Y", holder, "String", "String", 0, 60),
                field("amount", "Amount due", "ចំនួនទឹកប្រាក់ត្រូវបង់", "Y", due.toPlainString(), "Double", "CurrencyAmount", 1, 12));
        return obj("partner", partner(biller), "keyInput", account,
                "billRef", obj("an", account, "customerName", holder, "amount", due),
                "dataDetail", obj("billerAcceptCurrencies", arr(biller.currency), "serviceModelInputs", fields));
    }

    static String holder(Biller biller, String account) {
        return known(biller.holders.get(account), "invalid_account", "This account does not exist. Please check the account number.");
    }

    /**
     * {billRef{an, amount, ...}, billerCode, partnerId, currency, voucherCode[, the exchange accepted before]}:
     * the order (a bill is paid in full, other billers take the amount given), or the exchange to accept.
     */
    Reply check(Call call) throws Exception {
        Req req = payments.signed(call);
        JsonObject fields = req.fields();
        Biller biller = biller(Protocol.text(fields, "billerCode"));
        JsonObject billRef = fields.has("billRef") && fields.get("billRef").isJsonObject() ? fields.getAsJsonObject("billRef") : new JsonObject();
        String account = String.valueOf(Protocol.text(billRef, "an")).trim().toUpperCase();
        String holder = holder(biller, account);
        BigDecimal amount = biller.holdsBills() ? biller.amounts.get(account)
                : Payments.amount(String.valueOf(Protocol.text(billRef, "amount")), biller.currency);
        if (amount.signum() == 0) {
            throw fail(200, "no_bill", "There is no bill to pay for this account.");
        }
        JsonObject data = obj("is_crossed", "N");
        Order order = payments.order(req.customer, "billpay", biller.currency, amount, biller.fee, Payments.accepts(fields), data);
        if (order == null) {
            return wallet.reply(req, data);
        }
        order.title = biller.name;
        order.subTitle = account;
        order.imageUrl = biller.logo();
        order.partnerType = biller.code;
        order.uniqueId = account;
        order.appLink = LINK + "bill-payment/biller-code/" + biller.code;
        order.partner = partner(biller);
        order.detail = favoriteData(biller, account);
        JsonObject ref = obj("an", account, "customerName", holder, "amount", amount);
        order.action = o -> paid(o, biller, ref);
        data.addProperty("is_cross_currency", "N");
        data.add("billRef", ref);
        data.add("dataDetail", detail(order));
        return wallet.reply(req, data);
    }

    private static JsonObject detail(Order order) {
        return obj("orderId", order.id, "currency", order.currency, "amount", money(order.amount, order.currency),
                "discount", money(Payments.scale(BigDecimal.ZERO, order.currency), order.currency),
                "customerCharge", money(order.fee, order.currency), "totalAmount", money(order.total, order.currency),
                "customerToCurrencyId", order.currency, "oneOfCurrency", USD,
                "exchangeRateConvert", Payments.SELL_USD.toPlainString(), "exchangeCurrency", KHR, "remark", "");
    }

    /** Carried out by the confirm step ({billerType, billRef, orderId, billerCode, currency, ppin, ...}): the bill is paid. */
    private JsonObject paid(Order order, Biller biller, JsonObject billRef) {
        biller.amounts.put(order.uniqueId, biller.holdsBills() ? BigDecimal.ZERO : biller.amounts.get(order.uniqueId).add(order.amount));
        order.receipt.put("Transaction ID", order.txn);
        order.receipt.put("Biller", biller.name);
        order.receipt.put("Account number", order.uniqueId);
        order.receipt.put("Customer name", Protocol.text(billRef, "customerName"));
        TransferHandler.receiptMoney(order);
        JsonObject detail = detail(order);
        detail.addProperty("txn", order.txn);
        detail.addProperty("timestamp", payments.time(order.time));
        return obj("is_crossed", "N", "billRef", billRef, "dataDetail", detail);
    }

    /** What paying a biller again starts from: the biller and its fields filled with the account. */
    JsonObject favoriteData(Biller biller, String account) {
        return obj("partner", partner(biller), "dataDetail", biller.holdsBills()
                ? arr(accountField(account, "N")) : inputs(biller, account));
    }
}
