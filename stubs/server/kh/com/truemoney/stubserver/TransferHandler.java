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
import static kh.com.truemoney.stubserver.Wallet.USD;

/**
 * Sending money: to another wallet (by phone number, or a wallet's KHQR tag 29 / tag 30 through the retail
 * payment service), to a phone number without a wallet (the money waits under a cash code), and to a bank
 * account or a Bakong account id of the partner banks. Check steps make the order, confirm steps (PIN) carry it out.
 */
final class TransferHandler {

    static final String TRANSFER_TYPE = "/internal/remittance/api/domestic/mobile/check/transfer-type";
    static final String CHECK = "/internal/remittance/api/domestic/mobile/check";           // path_service_money_transfer
    static final String CONFIRM = "/internal/remittance/api/domestic/mobile/confirm";
    static final String RETAIL_CHECK = "/internal/retail-payment/internal/payment/customer/check";  // path_service_retail_payment_khqr(_no_amount)
    static final String RETAIL_CONFIRM = "/internal/retail-payment/internal/payment/customer/confirm";
    static final String LANDING = "/plain/local-channel-adapter/landing-page/transfer";    // path_transfer_landing_page
    static final String PARTNERS = "/plain/fund-out/partners";                               // path_service_fund_list_partner
    static final String INPUT_MODEL = "/internal/fund-out/input-model";                      // path_service_fund_transfer_input_model
    static final String INPUT_CHECK = "/internal/fund-out/input-check";                      // path_service_fund_transfer_input_check
    static final String FUND_CHECK = "/internal/fund-out/check";                             // path_service_fund_transfer_check
    static final String FUND_CONFIRM = "/internal/fund-out/confirm";                         // path_service_fund_transfer_confirm

    static final String PHONE = "0[1-9]\\d{7,8}";
    static final long CASH_CODE_DAYS = 7;
    static final String BAKONG = "T-BAKONG";

    /** A partner bank, and the accounts it holds (by account number) with the money they received. */
    static final class Bank {
        final String key, name, nameKh, domain;
        final int sequence;
        final Map<String, String[]> accounts = new LinkedHashMap<>();   // number -> {holder, bakong id}
        final Map<String, BigDecimal> received = new LinkedHashMap<>(); // "number currency" -> amount

        Bank(String key, String name, String nameKh, String domain, int sequence, String... accounts) {
            this.key = key;
            this.name = name;
            this.nameKh = nameKh;
            this.domain = domain;
            this.sequence = sequence;
            for (int i = 0; i < accounts.length; i += 3) {
                this.accounts.put(accounts[i], new String[] {accounts[i + 1], accounts[i + 2]});
            }
        }

        String logo() {
            return "/file/partner/" + key.toLowerCase() + ".png";
        }
    }

    final Map<String, Bank> banks = new LinkedHashMap<>();
    private final Payments payments;
    private final Wallet wallet;
    private final State state;

    TransferHandler(Payments payments) {
        this.payments = payments;
        this.wallet = payments.wallet;
        this.state = payments.state;
        for (Bank bank : new Bank[] {
                new Bank("T-MKB", "Mekong Bank", "ធនាគារមេគង្គ", "mkb", 1,
                        "001234567", "Sok Dara", "sokdara@mkb", "001234568", "Keo Sophea", "keosophea@mkb"),
                new Bank("T-ACB", "Angkor Commercial Bank", "ធនាគារពាណិជ្ជអង្គរ", "acb", 2,
                        "100200300", "Chan Vuthy", "chanvuthy@acb"),
                new Bank(BAKONG, "Bakong", "បាគង", "", 3)}) {
            banks.put(bank.key, bank);
        }
    }

    TransferHandler addTo(StubServer server) {
        server.route(TRANSFER_TYPE, this::transferType);
        server.route(CHECK, call -> walletCheck(call, "money_transfer"));
        server.route(CONFIRM, call -> payments.confirm(call, "money_transfer"));
        server.route(RETAIL_CHECK, call -> walletCheck(call, "qr"));
        server.route(RETAIL_CONFIRM, call -> payments.confirm(call, "qr"));
        server.route(LANDING, this::landing);
        server.route(PARTNERS, call -> wallet.reply(payments.plain(call), obj("partnerList", partners())));
        server.route(INPUT_MODEL, this::inputModel);
        server.route(INPUT_CHECK, this::inputCheck);
        server.route(FUND_CHECK, this::fundCheck);
        server.route(FUND_CONFIRM, call -> payments.confirm(call, "fund_out"));
        return this;
    }

    // Wallet to wallet, or to a phone number

    /** {phoneNumber}: to a wallet when the number has one, else to the phone number. */
    Reply transferType(Call call) throws Exception {
        Req req = payments.signed(call);
        String phone = phone(req.text("phoneNumber"));
        boolean wallet = this.wallet.active(phone) != null;
        JsonArray types = arr(
                obj("transferType", "T-T", "isSelected", wallet, "title", "To a wallet", "titleKh", "ទៅកាបូប",
                        "content", "The money arrives in the receiver's wallet at once.", "contentKh", "ប្រាក់ចូលកាបូបភ្លាមៗ", "iconUrl", ""),
                obj("transferType", "T-NT", "isSelected", !wallet, "title", "To a phone number", "titleKh", "ទៅលេខទូរស័ព្ទ",
                        "content", "The receiver takes the money with a code.", "contentKh", "អ្នកទទួលដកប្រាក់ដោយលេខកូដ", "iconUrl", ""));
        return this.wallet.reply(req, obj("transferTypes", types));
    }

    /**
     * {transferType "T-T"/"T-NT", receiverPhone, amount, currency, initiatorNote[, qrCode][, the exchange accepted
     * before]}; the retail service (a wallet's KHQR) is always T-T. Answers the exchange to accept when the
     * balance in the currency falls short, else the order.
     */
    Reply walletCheck(Call call, String service) throws Exception {
        Req req = payments.signed(call);
        JsonObject data = walletOrder(req, service, req.fields());
        return wallet.reply(req, data);
    }

    /** The order of a transfer to a wallet or phone number, or the exchange to accept first. */
    JsonObject walletOrder(Req req, String service, JsonObject fields) {
        String type = "qr".equals(service) ? "T-T" : Protocol.text(fields, "transferType");
        boolean toWallet = !"T-NT".equalsIgnoreCase(type);
        String phone = phone(Protocol.text(fields, "receiverPhone"));
        State.Customer receiver = wallet.active(phone);
        if (phone.equals(req.customer.phone)) {
            throw fail(200, "invalid_receiver", "You cannot send money to yourself.");
        }
        if (toWallet && receiver == null) {
            throw fail(200, "invalid_receiver", "This phone number has no wallet. Send to the phone number instead.");
        }
        String currency = Payments.currency(Protocol.text(fields, "currency"));
        BigDecimal amount = Payments.amount(String.valueOf(Protocol.text(fields, "amount")), currency);
        BigDecimal fee = toWallet ? Payments.scale(BigDecimal.ZERO, currency)
                : USD.equals(currency) ? new BigDecimal("0.50") : new BigDecimal("2000");
        JsonObject data = new JsonObject();
        Order order = payments.order(req.customer, service, currency, amount, fee, Payments.accepts(fields), data);
        if (order == null) {
            return data;
        }
        order.title = toWallet ? Payments.name(receiver) : phone;
        order.subTitle = phone;
        order.uniqueId = phone;
        order.partnerType = toWallet ? "T-T" : "T-NT";
        order.imageUrl = toWallet ? Wallet.BASE + ProfileHandler.PROFILE_IMAGE + receiver.id : Wallet.image("phone-number");
        String note = Protocol.text(fields, "initiatorNote");
        order.note = note == null ? "" : note;
        order.appLink = LINK + ("qr".equals(service) ? "retail/khqr" : "transfer/phone");
        order.payload = obj("transferType", toWallet ? "T-T" : "T-NT", "receiverPhone", phone, "amount", amount,
                "currency", currency, "initiatorNote", order.note, "partnerKey", "", "lang", "EN", "dataRef", new JsonObject(),
                "qrCode", Protocol.text(fields, "qrCode"));
        order.action = o -> walletDone(o, receiver);
        data.addProperty("is_cross_currency", "N");
        data.addProperty("orderId", order.id);
        data.addProperty("from", "T");
        data.addProperty("to", toWallet ? "T" : "NT");
        data.add("dataDetail", walletDetail(order));
        return data;
    }

    private JsonObject walletDetail(Order order) {
        return obj("orderId", order.id, "receiverPhone", order.uniqueId,
                "receiverName", "T-T".equals(order.partnerType) ? order.title : "", "imageUrl", order.imageUrl,
                "initiatorNote", order.note, "discount", Payments.scale(BigDecimal.ZERO, order.currency),
                "amount", order.amount, "currency", order.currency, "senderCharge", order.fee, "totalAmount", order.total);
    }

    /** Carried out by the confirm step ({orderId, ppin}): the receiver's wallet gets the money, or it waits under a new cash code. */
    private JsonObject walletDone(Order order, State.Customer receiver) {
        State.Customer payer = state.customers.get(order.phone);
        JsonObject detail = walletDetail(order);
        detail.addProperty("txn", order.txn);
        detail.addProperty("timestamp", payments.time(order.time));
        order.receipt.put("Transaction ID", order.txn);
        order.receipt.put("To", order.title);
        order.receipt.put("Phone number", order.uniqueId);
        if (receiver != null) {
            wallet.move(receiver, order.id + "-IN", order.currency, order.amount, order.service, Payments.name(payer), order.note);
        } else {
            String code;
            do {
                code = state.randomDigits(8);
            } while (payments.cashCodes.containsKey(code));
            long expires = order.time + CASH_CODE_DAYS * 86400000L;
            payments.cashCodes.put(code, new Payments.CashCode(code, order.id, payer.phone, order.uniqueId,
                    order.currency, order.amount, expires));
            detail.addProperty("securityCode", code);
            detail.addProperty("securityCodeExpireDate", payments.time(expires));
            order.receipt.put("Code", code);
        }
        receiptMoney(order);
        return obj("from", "T", "to", receiver != null ? "T" : "NT", "orderId", order.id, "dataDetail", detail);
    }

    /** Amount, fee, total and note lines of a receipt. */
    static void receiptMoney(Order order) {
        order.receipt.put("Amount", money(order.amount, order.currency));
        order.receipt.put("Fee", money(order.fee, order.currency));
        order.receipt.put("Total", money(order.total, order.currency));
        if (order.exchange != null) {
            order.receipt.put("Paid from", money(order.exchange.sell, order.exchange.source));
        }
        if (!order.note.isEmpty()) {
            order.receipt.put("Note", order.note);
        }
    }

    /** Money-tab landing: partners, balances, transfer favourites and recent transfers. */
    Reply landing(Call call) throws Exception {
        Req req = payments.plain(call);
        return wallet.reply(req, obj("fundOutPartners", partners(), "balances", Payments.balances(req.customer),
                "favoriteOrders", payments.favoritesJson(req.customer, "money_transfer", "fund_out"),
                "orderHistory", HistoryHandler.recent(payments, req.customer, 5, "money_transfer", "fund_out")));
    }

    // Bank and Bakong

    JsonArray partners() {
        JsonArray list = new JsonArray();
        for (Bank bank : banks.values()) {
            list.add(obj("partnerId", bank.sequence, "partnerName", bank.name, "partnerNameKh", bank.nameKh,
                    "partnerKey", bank.key, "sequenceNumber", bank.sequence, "partnerLogo", bank.logo(),
                    "serviceType", "fund_out", "modelType", "bank", "title", "Transfer to " + bank.name, "titleKh", bank.nameKh));
        }
        return list;
    }

    Bank bank(String key) {
        return known(key == null ? null : banks.get(key), "invalid_partner", "This bank is not available.");
    }

    /** {partnerKey}: the account field the partner asks for. */
    Reply inputModel(Call call) throws Exception {
        Req req = payments.signed(call);
        Bank bank = bank(req.text("partnerKey"));
        boolean bakong = BAKONG.equals(bank.key);
        JsonObject account = obj("key", "account", "name", bakong ? "Bakong account ID" : "Account number",
                "nameKh", bakong ? "លេខគណនីបាគង" : "លេខគណនី", "isShow", "yes", "valueRequire", "yes",
                "dataType", bakong ? "String" : "Number", "minLength", bakong ? "5" : "9", "maxLength", bakong ? "40" : "12",
                "sequenceNumber", 1);
        // Angkor Commercial Bank also names a hidden channel field, sorted before the account.
        JsonArray inputs = "T-ACB".equals(bank.key) ? arr(obj("key", "channel", "name", "Channel", "nameKh", "ឆានែល",
                "isShow", "no", "valueRequire", "no", "dataType", "String", "minLength", "0", "maxLength", "20",
                "sequenceNumber", 0), account) : arr(account);
        return wallet.reply(req, obj("dataDetail", obj("isValidate", "yes", "serviceModelInputs", inputs,
                "partnerAcceptCurrencies", arr(USD, Wallet.KHR),
                "amountRanks", obj("USD", arr(5, 10, 20, 50), "KHR", arr(20000, 40000, 100000, 200000)))));
    }

    /** {partnerKey, dataRef{account}}: the holder of the account, and the fields of the second step. */
    Reply inputCheck(Call call) throws Exception {
        Req req = payments.signed(call);
        JsonObject dataRef = req.fields().getAsJsonObject("dataRef");
        return wallet.reply(req, secondStep(bank(req.text("partnerKey")),
                dataRef == null ? null : Protocol.text(dataRef, "account"), null));
    }

    /** The bank (the partner's, or for Bakong the one of the account id) and account {number, holder, bakong id}. */
    Object[] account(Bank bank, String account) {
        for (Bank b : banks.values()) {
            for (Map.Entry<String, String[]> e : b.accounts.entrySet()) {
                String[] a = e.getValue();
                if (BAKONG.equals(bank.key) ? a[1].equalsIgnoreCase(String.valueOf(account)) : b == bank && e.getKey().equals(account)) {
                    return new Object[] {b, e.getKey(), a[0], a[1]};
                }
            }
        }
        throw fail(200, "invalid_account", "This account does not exist. Please check the account number.");
    }

    /** The second step: the holder and account as read-only fields, then amount (filled when given) and note. */
    JsonObject secondStep(Bank bank, String account, BigDecimal amount) {
        Object[] found = account(bank, account);
        String number = BAKONG.equals(bank.key) ? (String) found[3] : (String) found[1];
        JsonArray inputs = arr(
                field("accountName", "Account name", "ឈ្មោះគណនី", "yes", (String) found[2], 1, "String"),
                field("account", BAKONG.equals(bank.key) ? "Bakong account ID" : "Account number", "លេខគណនី", "yes", number, 2, "String"),
                field("amount", "Amount", "ចំនួនទឹកប្រាក់", "no", amount == null ? "" : amount.toPlainString(), 3, "Double"),
                field("initiatorNote", "Note", "កំណត់ចំណាំ", "no", "", 4, "String"));
        inputs.get(2).getAsJsonObject().addProperty("valueRequire", "yes");
        return obj("keyInput", number, "partnerAcceptCurrencies", arr(USD, Wallet.KHR), "serviceModelInputs", inputs,
                "partner", obj("partnerKey", bank.key, "partnerName", bank.name, "partnerLogo", bank.logo()));
    }

    private static JsonObject field(String key, String name, String nameKh, String readOnly, String value, int sequence, String type) {
        return obj("key", key, "name", name, "nameKh", nameKh, "readOnly", readOnly, "isShow", "yes", "valueRequire", "no",
                "dataType", type, "minLength", "0", "maxLength", "60", "value", value, "sequenceNumber", sequence);
    }

    /**
     * {currency, partnerKey, lang, dataRef{account, amount, initiatorNote, ...}, qrCode, bakongAccountId,
     * transferBy[, the exchange accepted before]}: the order, shown in sections, or the exchange to accept.
     */
    Reply fundCheck(Call call) throws Exception {
        Req req = payments.signed(call);
        JsonObject fields = req.fields();
        Bank bank = bank(Protocol.text(fields, "partnerKey"));
        JsonObject dataRef = fields.has("dataRef") ? fields.getAsJsonObject("dataRef") : new JsonObject();
        Object[] found = account(bank, Protocol.text(dataRef, "account"));
        Bank to = (Bank) found[0];
        String currency = Payments.currency(Protocol.text(fields, "currency"));
        BigDecimal amount = Payments.amount(String.valueOf(Protocol.text(dataRef, "amount")), currency);
        BigDecimal fee = USD.equals(currency) ? new BigDecimal("0.50") : new BigDecimal("2000");
        JsonObject data = new JsonObject();
        Order order = payments.order(req.customer, "fund_out", currency, amount, fee, Payments.accepts(fields), data);
        if (order == null) {
            return wallet.reply(req, data);
        }
        order.title = (String) found[2];
        order.subTitle = to.name + " " + found[1];
        order.imageUrl = bank.logo();
        order.partnerType = bank.key;
        order.uniqueId = BAKONG.equals(bank.key) ? (String) found[3] : (String) found[1];
        String note = Protocol.text(dataRef, "initiatorNote");
        order.note = note == null ? "" : note;
        order.appLink = LINK + "transfer/" + bank.key;
        order.payload = obj("partnerKey", bank.key, "currency", currency, "lang", "EN", "amount", amount,
                "receiverPhone", "", "dataRef", obj("account", order.uniqueId), "qrCode", Protocol.text(fields, "qrCode"));
        order.action = o -> fundDone(o, to, (String) found[1]);
        data = fundData(order, to);
        data.addProperty("is_cross_currency", "N");
        return wallet.reply(req, data);
    }

    private JsonObject fundData(Order order, Bank to) {
        JsonObject receiver = obj("1#Bank", to.name, "2#Account name", order.title, "3#Account", order.uniqueId);
        JsonObject amounts = obj("1#Amount", money(order.amount, order.currency), "2#Fee", money(order.fee, order.currency));
        if (!order.note.isEmpty()) {
            amounts.addProperty("3#Note", order.note);
        }
        return obj("orderId", order.id, "currency", order.currency, "total", order.total,
                "totalPaid", order.exchange == null ? "" : money(order.exchange.sell, order.exchange.source),
                "title", obj("image", order.imageUrl, "company", to.name, "title", order.title),
                "sections", arr(receiver, amounts));
    }

    /** Carried out by the confirm step ({orderId, ppin, currency, lang, partnerKey, dataRef}): the bank account receives the money. */
    private JsonObject fundDone(Order order, Bank to, String number) {
        to.received.merge(number + " " + order.currency, order.amount, BigDecimal::add);
        order.receipt.put("Transaction ID", order.txn);
        order.receipt.put("Bank", to.name);
        order.receipt.put("Account name", order.title);
        order.receipt.put("Account", order.uniqueId);
        receiptMoney(order);
        JsonObject data = fundData(order, to);
        data.addProperty("txn", order.txn);
        data.addProperty("time", payments.time(order.time));
        data.getAsJsonArray("sections").add(obj("1#Transaction ID", order.txn, "2#Date", payments.time(order.time)));
        return data;
    }

    // Helpers

    static String phone(String text) {
        String phone = text == null ? "" : text.replaceAll("[\\s-]", "").replaceFirst("^\\+?855", "0");
        if (!phone.matches(PHONE)) {
            throw fail(200, "invalid_phone_number", "Please enter a valid phone number.");
        }
        return phone;
    }
}
