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

import static kh.com.truemoney.stubserver.Payments.arr;
import static kh.com.truemoney.stubserver.Payments.known;
import static kh.com.truemoney.stubserver.Payments.obj;
import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Wallet.USD;

/**
 * Money in and out through codes and agents: "I have a code" redeems the cash code of a transfer sent to the
 * customer's phone number (codeToWallet), or the code of a remittance from a partner abroad (IR-TH); cash-out to
 * an agent whose KHQR was scanned (agentKhqr, with the PIN). Also the agents map and, for the post-load, the
 * partner bank apps that add money.
 */
final class AddMoneyHandler {

    static final String CASH_OUT_CHECK = "/internal/cash-out/mobile/check";     // also path_service_agent_khqr_check
    static final String CASH_OUT_CONFIRM = "/internal/cash-out/mobile/confirm";
    static final String IR_CONFIG = "/internal/cash-out/ir/mobile/customer/config";
    static final String IR_CHECK = "/internal/cash-out/ir/mobile/customer/check";
    static final String IR_CONFIRM = "/internal/cash-out/ir/mobile/customer/confirm";
    static final String MAP = "/plain/agent/locations";                        // path_service_map

    /** Agents by code: {name, in Khmer, address, in Khmer, province, in Khmer, hours, latitude, longitude, phone}. */
    static final Map<String, String[]> AGENTS = new LinkedHashMap<>();
    static {
        // Only these two agent codes exist in this stub. agentCheck rejects any other scanned
        // reference with invalid_agent, and map lists exactly these two agents.
        AGENTS.put("A1001", new String[] {"Dara Phone Shop", "ហាងទូរស័ព្ទដារ៉ា", "No. 12, Street 271", "ផ្ទះលេខ ១២ ផ្លូវ ២៧១",
                "Phnom Penh", "ភ្នំពេញ", "Mon-Sun 7:00-20:00", "11.5564", "104.9282", "012300400"});
        AGENTS.put("A1002", new String[] {"Sophea Mart", "សុភាម៉ាត", "National Road 6", "ផ្លូវជាតិលេខ ៦",
                "Siem Reap", "សៀមរាប", "Mon-Sat 8:00-18:00", "13.3671", "103.8448", "097500600"});
    }

    /** Remittances from abroad waiting for their code: code -> {partner code, sender, sender phone, amount USD}. */
    final Map<String, String[]> remittances = new LinkedHashMap<>();
    /** Cash each agent paid out ("code currency" -> amount). */
    final Map<String, BigDecimal> paidOut = new LinkedHashMap<>();
    private final Payments payments;
    private final Wallet wallet;

    AddMoneyHandler(Payments payments) {
        this.payments = payments;
        this.wallet = payments.wallet;
        // Only these two remittance codes can be redeemed, and each works once per run, because
        // the irCheck order action removes its code when it is paid out.
        remittances.put("48210375", new String[] {"TMN_TH_01", "Somchai Prasert", "0812345678", "50.00"});
        remittances.put("59301846", new String[] {"TMN_TH_01", "Nok Wongsa", "0898765432", "120.00"});
    }

    AddMoneyHandler addTo(StubServer server) {
        server.route(CASH_OUT_CHECK, this::cashOutCheck);
        server.route(CASH_OUT_CONFIRM, this::cashOutConfirm);
        server.route(IR_CONFIG, this::irConfig);
        server.route(IR_CHECK, this::irCheck);
        server.route(IR_CONFIRM, this::irConfirm);
        server.route(MAP, this::map);
        return this;
    }

    /** {cash_out_by "codeToWallet", security_code} or {cash_out_by "agentKhqr", agent_unique_ref, amount, currency, ...}. */
    Reply cashOutCheck(Call call) throws Exception {
        Req req = payments.signed(call);
        if ("agentKhqr".equals(req.text("cash_out_by"))) {
            return wallet.reply(req, agentCheck(req));
        }
        String code = String.valueOf(req.text("security_code")).trim();
        Payments.CashCode cash = payments.cashCodes.get(code);
        if (cash == null || !cash.receiver.equals(req.customer.phone)) {
            throw fail(200, "invalid_code", "This code is not valid for your phone number. Please check it and try again.");
        }
        if (cash.used) {
            throw fail(200, "code_used", "This code has already been used.");
        }
        State.Customer sender = payments.state.customers.get(cash.sender);
        if (payments.state.now() > cash.expires) {
            cash.used = true;
            wallet.move(sender, cash.orderId + "-BACK", cash.currency, cash.amount, "money_transfer", cash.receiver, "Code expired");
            throw fail(200, "code_expired", "This code has expired. The money went back to the sender.");
        }
        Order order = payments.order(req.customer, "cash_in", cash.currency, cash.amount, Payments.scale(BigDecimal.ZERO, cash.currency));
        order.pin = false;
        order.title = Payments.name(sender);
        order.imageUrl = Wallet.BASE + ProfileHandler.PROFILE_IMAGE + sender.id;
        order.subTitle = "Code " + code;
        order.uniqueId = code;
        order.action = o -> {
            cash.used = true;
            received(o, req.customer, "Code " + code);
            return obj("dataDetail", obj("txn", o.txn, "timestamp", payments.time(o.time), "totalAmount", o.total,
                    "customerCharge", o.fee, "amount", o.amount, "currency", o.currency));
        };
        return wallet.reply(req, obj("dataDetail", obj("orderId", order.id, "senderPhone", sender.phone,
                "senderName", order.title, "currency", order.currency, "customerCharge", order.fee, "amount", order.amount,
                "securityCode", code)));
    }

    /** Cash-out to an agent: the order, or the exchange to accept. */
    private JsonObject agentCheck(Req req) {
        String code = String.valueOf(req.text("agent_unique_ref")).toUpperCase();
        String[] agent = known(AGENTS.get(code), "invalid_agent", "This agent is not available.");
        String currency = Payments.currency(req.text("currency"));
        BigDecimal amount = Payments.amount(String.valueOf(req.text("amount")), currency);
        // The fee is fixed in this stub and does not depend on the amount: 0.50 for USD and 2000
        // for any other currency.
        BigDecimal fee = USD.equals(currency) ? new BigDecimal("0.50") : new BigDecimal("2000");
        JsonObject data = new JsonObject();
        Order order = payments.order(req.customer, "cash_out", currency, amount, fee, Payments.accepts(req.fields()), data);
        if (order == null) {
            return data;
        }
        order.title = agent[0];
        order.imageUrl = Wallet.image("agent");
        order.subTitle = "Cash-out at agent " + code;
        order.partnerType = code;
        order.uniqueId = code;
        String note = req.text("initiator_note");
        order.note = note == null ? "" : note;
        order.action = o -> {
            paidOut.merge(code + " " + o.currency, o.amount, BigDecimal::add);
            o.receipt.put("Transaction ID", o.txn);
            o.receipt.put("Agent", agent[0]);
            TransferHandler.receiptMoney(o);
            JsonObject detail = agentDetail(o, agent);
            detail.addProperty("txn", o.txn);
            detail.addProperty("timestamp", payments.time(o.time));
            return obj("dataDetail", detail);
        };
        data.addProperty("is_cross_currency", "N");
        data.add("dataDetail", agentDetail(order, agent));
        return data;
    }

    private static JsonObject agentDetail(Order order, String[] agent) {
        return obj("orderId", order.id, "discount", Payments.scale(BigDecimal.ZERO, order.currency), "amount", order.amount,
                "currency", order.currency, "senderCharge", order.fee, "customerCharge", order.fee, "totalAmount", order.total,
                "receiverName", agent[0], "receiverPhone", agent[9]);
    }

    /** {cash_out_by, orderId[, ppin, ...]}: a redeemed code credits the wallet; a cash-out to an agent asks the PIN. */
    Reply cashOutConfirm(Call call) throws Exception {
        Req req = payments.signed(call);
        Order order = payments.open(req, "cash_in", "cash_out");
        return wallet.reply(req, "cash_out".equals(order.service) ? payments.pay(req, order) : order.action.run(order));
    }

    /** An incoming order is carried out: the wallet gets its amount. */
    private void received(Order order, State.Customer customer, String note) {
        order.txn = payments.state.randomDigits(10);
        order.time = payments.state.now();
        order.receipt.put("Transaction ID", order.txn);
        order.receipt.put("From", order.title);
        TransferHandler.receiptMoney(order);
        wallet.move(customer, order.id, order.currency, order.amount, order.service, order.title, note);
    }

    // Remittances from abroad

    Reply irConfig(Call call) throws Exception {
        Req req = payments.signed(call);
        JsonObject message = obj("title", obj("en", "Upgrade your account", "km", "ដំឡើងគណនីរបស់អ្នក"),
                "content", obj("en", "Verify your identity to receive money from abroad.", "km", "ផ្ទៀងផ្ទាត់អត្តសញ្ញាណ"));
        return wallet.reply(req, arr(obj("mtoCode", "TMN_TH_01", "isEnabled", true, "prefix", "",
                "logo", "/file/partner/th.png", "title", obj("en", "From Thailand", "km", "ពីប្រទេសថៃ"),
                "subTitle", obj("en", "You got a code from a sender in Thailand", "km", "អ្នកទទួលបានលេខកូដពីប្រទេសថៃ"),
                "message", obj("level_1", message, "level_2", message))));
    }

    /** {cash_out_by, cashout_code, mto_code}: the remittance waiting under the code. */
    Reply irCheck(Call call) throws Exception {
        Req req = payments.signed(call);
        String code = String.valueOf(req.text("cashout_code")).trim();
        String[] remittance = remittances.get(code);
        if (remittance == null || !remittance[0].equals(req.text("mto_code"))) {
            throw fail(200, "invalid_code", "This code is not valid. Please check it and try again.");
        }
        Order order = payments.order(req.customer, "fund_transfer_in", USD, new BigDecimal(remittance[3]),
                Payments.scale(BigDecimal.ZERO, USD));
        order.pin = false;
        order.title = remittance[1];
        order.imageUrl = "/file/partner/th.png";
        order.subTitle = "From Thailand";
        order.uniqueId = code;
        String name = Payments.name(req.customer);
        JsonObject detail = obj("senderName", remittance[1], "senderPhone", remittance[2], "receiverName", name,
                "receiverPhone", req.customer.phone, "receiverIdType", "phone", "receiverId", req.customer.phone,
                "amount", order.amount, "fee", order.fee, "discount", "0.00", "currency", USD, "cashoutCode", code);
        order.action = o -> {
            BigDecimal before = req.customer.balances.get(USD);
            remittances.remove(code);
            received(o, req.customer, "Code " + code);
            JsonObject done = detail.deepCopy();
            done.addProperty("txn", o.txn);
            done.addProperty("timestamp", payments.time(o.time));
            done.addProperty("totalAmount", o.total.toPlainString());
            done.addProperty("prevBalance", before.toPlainString());
            done.addProperty("postBalance", req.customer.balances.get(USD).toPlainString());
            done.addProperty("channelComm", "0.00");
            done.addProperty("channelCharge", "0.00");
            done.addProperty("channelCreditAmt", o.amount.toPlainString());
            return done;
        };
        detail.addProperty("internalOrderId", order.id);
        return wallet.reply(req, obj("orderId", order.id, "dataDetail", detail));
    }

    /** {orderId}: the wallet receives the remittance. */
    Reply irConfirm(Call call) throws Exception {
        Req req = payments.signed(call);
        Order order = payments.open(req, "fund_transfer_in");
        return wallet.reply(req, order.action.run(order));
    }

    // Agents and bank apps

    Reply map(Call call) throws Exception {
        Req req = payments.plain(call);
        JsonArray locations = new JsonArray();
        AGENTS.forEach((code, a) -> locations.add(obj("an", a[0], "anl", a[1], "ad", a[2], "adl", a[3], "pr", a[4],
                "prl", a[5], "bs", a[6], "la", a[7], "lo", a[8], "t", "agent", "code", code)));
        return wallet.reply(req, obj("locations", locations));
    }

    /** The post-load section "listBank": the bank apps that send money into the wallet. */
    static JsonArray listBankSection() {
        return arr(obj("bankName", "Mekong Bank", "bankNameKh", "ធនាគារមេគង្គ", "logo", "/file/partner/t-mkb.png",
                        "appLinkAndroid", "market://details?id=example.mekongbank"),
                obj("bankName", "Angkor Commercial Bank", "bankNameKh", "ធនាគារពាណិជ្ជអង្គរ", "logo", "/file/partner/t-acb.png",
                        "appLinkAndroid", "market://details?id=example.angkorbank"));
    }
}
