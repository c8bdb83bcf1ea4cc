package kh.com.truemoney.stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kh.com.truemoney.stubserver.Payments.Order;
import kh.com.truemoney.stubserver.Payments.Req;
import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Payments.LINK;
import static kh.com.truemoney.stubserver.Payments.WALLET_DOMAIN;
import static kh.com.truemoney.stubserver.Payments.arr;
import static kh.com.truemoney.stubserver.Payments.obj;
import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Wallet.KHR;
import static kh.com.truemoney.stubserver.Wallet.USD;

/**
 * Scan and pay: a scanned code is read and answered with the link of the screen that pays it. A wallet's payment
 * link or KHQR (tag 29 to a wallet, tag 30 through retail payment; with an amount the order is made at once), a
 * merchant's KHQR (paid here, with the PIN where the merchant asks for it), an agent's KHQR (cash-out), a bill's
 * KHQR, a partner kiosk's cash-in KHQR (credited at once, once), and a partner bank's KHQR (Bakong transfer).
 * Also the customer's own KHQR, with an amount on request.
 */
final class QrPayHandler {

    static final String SCAN = "/internal/user-profile/api/scan/qrcode";                              // path_scan_qrcode
    static final String MERCHANT_CONFIRM = "/internal/retail-payment/internal/payment/merchant/confirm"; // path_confirm_seven_eleven
    static final String KHQR_AMOUNT = "/internal/user-profile/api/khqr/amount";                       // path_kh_qr_code
    /** The payment QR of scanqrcode.ScanQRCode: this prefix and the wallet's phone number. */
    static final String PAYLINK = "https://paylink.example/scantopay-";
    static final BigDecimal RECEIVE_LIMIT_USD = new BigDecimal("1000");

    /** Merchants by KHQR account name: {name, name in Khmer, type, whether payment asks for the PIN}. */
    static final Map<String, String[]> MERCHANTS = Map.of(
            "mart24", new String[] {"Mart 24", "ម៉ាត ២៤", "retail", "true"},
            "riverside", new String[] {"Riverside Cafe", "កាហ្វេមាត់ទន្លេ", "food", "false"});
    /** Cash-in kiosks by KHQR account name. */
    static final Map<String, String[]> KIOSKS = Map.of("paypoint", new String[] {"PayPoint Kiosk", "ប៉េផ្អ៊ីន"});

    /** Money each merchant received ("name currency" -> amount), and the kiosk references used. */
    final Map<String, BigDecimal> collected = new HashMap<>();
    final Set<String> usedReferences = new HashSet<>();
    private final Payments payments;
    private final Wallet wallet;
    private final TransferHandler transfers;
    private final BillHandler bills;

    QrPayHandler(Payments payments, TransferHandler transfers, BillHandler bills) {
        this.payments = payments;
        this.wallet = payments.wallet;
        this.transfers = transfers;
        this.bills = bills;
    }

    QrPayHandler addTo(StubServer server) {
        server.route(SCAN, this::scan);
        server.route(MERCHANT_CONFIRM, this::merchantConfirm);
        server.route(KHQR_AMOUNT, this::khqrAmount);
        return this;
    }

    /** {content, payerToken, lang}. */
    Reply scan(Call call) throws Exception {
        Req req = payments.signed(call);
        return wallet.reply(req, decode(req, req.text("content"), false));
    }

    private static Protocol.Failure invalid(String message) {
        return fail(200, "invalid_qr", message);
    }

    /** What a scanned code pays, with the link of its screen. */
    JsonObject decode(Req req, String content, boolean acceptExchange) {
        if (content != null && content.startsWith(PAYLINK)) {
            return wallet(req, content, TransferHandler.phone(content.substring(PAYLINK.length())), "transfer/phone", null, null);
        }
        Map<String, String> qr = content == null ? null : Khqr.parse(content.trim());
        String template = qr == null ? null : qr.containsKey("29") ? "29" : qr.containsKey("30") ? "30" : null;
        Map<String, String> account = template == null ? null : Khqr.fields(qr.get(template));
        String id = account == null ? null : account.get("00");
        if (id == null || id.indexOf('@') < 1) {
            throw invalid("This QR code cannot be paid with the wallet.");
        }
        String name = id.substring(0, id.indexOf('@')).toLowerCase(), domain = id.substring(id.indexOf('@') + 1);
        String currency = "116".equals(qr.get("53")) ? KHR : USD;
        BigDecimal amount = qr.get("54") == null ? null : Payments.amount(qr.get("54"), currency);
        Map<String, String> extra = qr.containsKey("62") ? Khqr.fields(qr.get("62")) : null;
        if (WALLET_DOMAIN.equals(domain)) {
            if (AddMoneyHandler.AGENTS.containsKey(name.toUpperCase())) {
                return agent(req, content, name.toUpperCase());
            }
            if (MERCHANTS.containsKey(name)) {
                return merchant(req, content, name, currency, amount, acceptExchange);
            }
            if (KIOSKS.containsKey(name)) {
                return cashIn(req, content, name, currency, amount, extra == null ? null : extra.get("05"));
            }
            for (BillHandler.Biller biller : bills.billers.values()) {
                if (id.equalsIgnoreCase(biller.qrAccount)) {
                    JsonObject data = bills.inquiry(biller, extra == null ? null : extra.get("01"));
                    data.addProperty("appLink", LINK + "bill-payment/biller-code/" + biller.code);
                    data.addProperty("content", content);
                    return data;
                }
            }
            if (name.matches(TransferHandler.PHONE)) {
                return wallet(req, content, name, "29".equals(template) ? "transfer/khqr" : "retail/khqr", currency, amount);
            }
        } else if (transfers.banks.values().stream().anyMatch(bank -> bank.domain.equals(domain))) {
            JsonObject data = transfers.secondStep(transfers.banks.get(TransferHandler.BAKONG), id, amount);
            data.add("partnerAcceptCurrencies", arr(currency));
            return merge(data, obj("appLink", LINK + "transfer/" + TransferHandler.BAKONG, "content", content,
                    "nextAction", "create_order", "bakongAccountId", id, "transferBy", amount == null ? "STATIC" : "DYNAMIC",
                    "currency", currency, "dataRef", "{}"));
        }
        throw invalid("This QR code cannot be paid with the wallet.");
    }

    private static JsonObject merge(JsonObject data, JsonObject more) {
        more.entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        return data;
    }

    /** A wallet's code: the receiver; with an amount also the order (or the exchange to accept, or M00003). */
    private JsonObject wallet(Req req, String content, String phone, String link, String currency, BigDecimal amount) {
        State.Customer receiver = wallet.active(phone);
        if (receiver == null) {
            throw invalid("This wallet no longer exists.");
        }
        String name = Payments.name(receiver);
        JsonObject data = obj("appLink", LINK + link, "content", content, "primaryMobileNumber", phone, "fullName", name,
                "fullNameKh", name, "imageUrl", Wallet.BASE + ProfileHandler.PROFILE_IMAGE + receiver.id, "currency", currency == null ? arr(USD, KHR) : arr(currency),
                "payerBalances", Payments.balances(req.customer));
        if (amount == null) {
            return data;
        }
        merge(data, obj("amount", amount, "receiverName", name, "receiverPhone", phone, "orderId", "",
                "fee", Payments.scale(BigDecimal.ZERO, currency), "totalAmount", amount));
        try {
            JsonObject order = transfers.walletOrder(req, link.startsWith("retail") ? "qr" : "money_transfer",
                    obj("transferType", "T-T", "receiverPhone", phone, "amount", amount, "currency", currency, "qrCode", content));
            if (order.has("orderId")) {
                data.addProperty("case", "normal");
                data.add("orderId", order.get("orderId"));
            } else {
                order.addProperty("is_cross_currency", "Y");
                data.addProperty("case", "exchangeCurrency");
                data.add("exchangeCurrency", order);
            }
        } catch (Protocol.Failure failure) {
            if (!"M00003".equals(failure.code)) {
                throw failure;
            }
            data.addProperty("case", "M00003");
        }
        return data;
    }

    /** A merchant's code, which carries the amount: the order, or "is_cross_currency" / "M00003" as its id. */
    private JsonObject merchant(Req req, String content, String name, String currency, BigDecimal amount, boolean accept) {
        if (amount == null) {
            throw invalid("Please ask the merchant for a QR code with the amount.");
        }
        String[] merchant = MERCHANTS.get(name);
        String logo = "/file/merchant/" + name + ".png";
        JsonObject data = obj("appLink", LINK + "scan/merchant", "content", content, "company", merchant[0],
                "companyKh", merchant[1], "currency", currency, "amount", amount, "partnerKey", name,
                "isRequirePin", Boolean.parseBoolean(merchant[3]), "partnerLogo", logo, "merchantType", merchant[2]);
        try {
            Order order = payments.order(req.customer, "qr", currency, amount, Payments.scale(BigDecimal.ZERO, currency), accept, data);
            if (order == null) {
                data.addProperty("orderId", "is_cross_currency");
                return data;
            }
            order.pin = Boolean.parseBoolean(merchant[3]);
            order.title = merchant[0];
            order.subTitle = "Merchant payment";
            order.imageUrl = logo;
            order.partnerType = name;
            order.uniqueId = name + "@" + WALLET_DOMAIN;
            order.action = o -> {
                collected.merge(name + " " + o.currency, o.amount, BigDecimal::add);
                o.receipt.put("Transaction ID", o.txn);
                o.receipt.put("Merchant", merchant[0]);
                TransferHandler.receiptMoney(o);
                return obj("txn", o.txn, "company", merchant[0], "companyKh", merchant[1], "currency", o.currency,
                        "amount", o.amount, "totalAmount", o.total, "discount", "", "time", payments.time(o.time),
                        "partnerLogo", logo, "merchantType", merchant[2]);
            };
            data.addProperty("is_cross_currency", "N");
            data.addProperty("orderId", order.id);
        } catch (Protocol.Failure failure) {
            if (!"M00003".equals(failure.code)) {
                throw failure;
            }
            data.addProperty("orderId", "M00003");
        }
        return data;
    }

    /**
     * {orderId, partnerKey, isRequirePin, payerToken[, ppin]}; after accepting an exchange the order id is
     * "is_cross_currency" and the code comes again as qrCode.
     */
    Reply merchantConfirm(Call call) throws Exception {
        Req req = payments.signed(call);
        if ("is_cross_currency".equals(req.text("orderId"))) {
            String id = Protocol.text(decode(req, req.text("qrCode"), true), "orderId");
            req.fields().addProperty("orderId", id);
        }
        Order order = payments.open(req, "qr");
        return wallet.reply(req, payments.pay(req, order));
    }

    /** A kiosk's code for cash handed in there: the wallet is credited once per reference. */
    private JsonObject cashIn(Req req, String content, String name, String currency, BigDecimal amount, String reference) {
        if (amount == null || reference == null) {
            throw invalid("Please scan the QR code the kiosk shows after you hand in the cash.");
        }
        if (!usedReferences.add(name + " " + reference)) {
            throw invalid("This QR code has already been used.");
        }
        String[] kiosk = KIOSKS.get(name);
        wallet.move(req.customer, payments.state.randomHex(8).toUpperCase(), currency, amount, "cash_in", kiosk[0], reference);
        String money = Payments.money(amount, currency);
        return obj("appLink", LINK + "scan/partner_cashin", "content", content, "message", obj(
                "message", money + " from " + kiosk[0] + " has been added to your wallet.",
                "messageKh", money + " ពី " + kiosk[1] + " បានបញ្ចូលក្នុងកាបូបរបស់អ្នក"));
    }

    /** An agent's code: the agent, to whom the customer cashes out. */
    private JsonObject agent(Req req, String content, String code) {
        String[] agent = AddMoneyHandler.AGENTS.get(code);
        return obj("appLink", LINK + "cash-out/khqr", "content", content, "id", code, "accountId", code,
                "fullName", agent[0], "fullNameKh", agent[1], "primaryMobileNumber", agent[9], "imageUrl", Wallet.image("agent"),
                "currency", arr(USD, KHR), "payerBalances", Payments.balances(req.customer));
    }

    // The customer's own KHQR

    static String khqrId(State.Customer customer) {
        return customer.phone + "@" + WALLET_DOMAIN;
    }

    /** The post-load section "khqrCode": the customer's static KHQR in each currency. */
    static JsonObject khqrSection(State.Customer customer) {
        String name = Payments.name(customer);
        return obj("khqr_code_usd", Khqr.build("29", khqrId(customer), name, USD, null, null, 0),
                "khqr_code_khr", Khqr.build("29", khqrId(customer), name, KHR, null, null, 0),
                "uniqueReference", khqrId(customer), "account_name", name, "currency", USD, "user_type", "customer");
    }

    /** {uniqueReference, currency, amount, userType}: the customer's KHQR for this amount. */
    Reply khqrAmount(Call call) throws Exception {
        Req req = payments.signed(call);
        if (!khqrId(req.customer).equals(req.text("uniqueReference"))) {
            throw fail(200, "invalid_request", "This QR code is not yours.");
        }
        String currency = Payments.currency(req.text("currency"));
        BigDecimal amount = Payments.amount(String.valueOf(req.text("amount")), currency);
        if (Payments.inUsd(currency, amount).compareTo(RECEIVE_LIMIT_USD) > 0) {
            throw fail(200, "payment_not_allow", "One QR code can receive up to USD 1,000 or KHR 4,000,000.");
        }
        return wallet.reply(req, obj("khqr_code", Khqr.build("29", khqrId(req.customer), Payments.name(req.customer),
                currency, amount, null, payments.state.now())));
    }
}
