package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * Discount vouchers: each customer gets the catalog's vouchers when first listing them. A voucher is applied
 * to a payment order waiting for its confirm step (Wallet.orders), lowering what it charges, and moves off any
 * other unpaid order; applying none takes it off. It is used up when its order is paid (Wallet.pay).
 */
final class VoucherHandler {

    static final String LIST = "/internal/promotion-engine/true-voucher";
    static final String BANNER = "/internal/promotion-engine/true-voucher/banner";
    static final String APPLY = "/internal/retail-payment/internal/payment/apply/discount";

    /** Catalog: code prefix, name, currency, discount, minimum payment, merchant (null: any), days valid, days locked. */
    private static final Object[][] CATALOG = {
            {"WELCOME", "USD 1 off your next payment", Wallet.USD, "1.00", "5.00", null, 30, 0},
            {"SHOP", "USD 2 off at the shop", Wallet.USD, "2.00", "2.00", MiniAppHandler.PARTNER_KEY, 30, 0},
            {"RIEL", "KHR 2,000 off", Wallet.KHR, "2000", "10000", null, 30, 0},
            {"LATER", "USD 3 off, from next week", Wallet.USD, "3.00", "15.00", null, 30, 7},
    };

    static final class Voucher {
        final int id;
        final String code, name, currency, partnerKey;
        final BigDecimal discount, minimum;
        final long unlocks, expires;
        boolean used;

        Voucher(int id, String code, Object[] item, long now) {
            this.id = id;
            this.code = code;
            this.name = (String) item[1];
            this.currency = (String) item[2];
            this.discount = new BigDecimal((String) item[3]);
            this.minimum = new BigDecimal((String) item[4]);
            this.partnerKey = (String) item[5];
            this.unlocks = now + (Integer) item[7] * 86400000L;
            this.expires = now + (Integer) item[6] * 86400000L;
        }
    }

    private final Wallet wallet;
    private final Map<String, List<Voucher>> vouchers = new HashMap<>();

    VoucherHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(LIST, this::list);
        server.route(BANNER, this::banner);
        server.route(APPLY, this::apply);
        wallet.sections.put("trueReward", (customer, device, request) -> json("is_enable_true_voucher", true));
    }

    private List<Voucher> vouchers(State.Customer customer) {
        return vouchers.computeIfAbsent(customer.phone, phone -> {
            List<Voucher> list = new ArrayList<>();
            for (Object[] item : CATALOG) {
                list.add(new Voucher(list.size() + 1, item[0] + wallet.state.randomDigits(6), item, wallet.state.now()));
            }
            return list;
        });
    }

    /** {isPopup, withTutorial, billerCode, currency, partnerKey, phoneNumber, pinType}: eligible for the payment named, if any. */
    Reply list(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        String currency = text(signed.body, "currency"), partnerKey = text(signed.body, "partnerKey");
        // a list that names no payment (the account tab's) shows every voucher usable where it applies
        boolean anyPayment = partnerKey == null && text(signed.body, "billerCode") == null && text(signed.body, "phoneNumber") == null;
        List<Voucher> mine = vouchers(signed.customer);
        long now = wallet.state.now();
        JsonArray list = new JsonArray();
        for (Voucher voucher : mine) {
            boolean eligible = (currency == null || voucher.currency.equalsIgnoreCase(currency))
                    && (voucher.partnerKey == null || anyPayment || voucher.partnerKey.equals(partnerKey));
            long locked = voucher.unlocks > now ? (voucher.unlocks - now + 86399999L) / 86400000L : 0;
            list.add(json("id", voucher.id, "metaDataId", voucher.code, "voucherCode", voucher.code, "name", voucher.name,
                    "nameKh", voucher.name, "logoLink", Wallet.image("voucher"), "type", "discount", "voucherType", "DISCOUNT_CODE",
                    "termCondition", "For one payment of at least " + voucher.currency + " " + voucher.minimum.toPlainString() + ".",
                    "termConditionKh", "For one payment of at least " + voucher.currency + " " + voucher.minimum.toPlainString() + ".",
                    "remark", voucher.partnerKey == null ? "Any payment" : "Shop only", "expireDate", wallet.date(voucher.expires),
                    "isUsed", voucher.used, "unlockDay", locked, "serviceId", voucher.partnerKey,
                    "isPopup", voucher.id == 1, "minAmount", voucher.minimum.toPlainString(), "currency", voucher.currency,
                    "isEligibleService", eligible, "isEnabledCTA", true,
                    "ctaInfo", json("appLink", voucher.partnerKey == null ? "tmncustomerkh://scan" : "tmncustomerkh://mini-app/" + MiniAppHandler.SHOP,
                            "text", Wallet.localized("Use now", "Use now"), "eligibleServices", new JsonArray())));
        }
        JsonObject data = json("vouchers", list, "tutorial", json("webUrl", Wallet.localized(HomeHandler.page("vouchers"),
                HomeHandler.page("vouchers")), "title", Wallet.localized("How to use vouchers", "How to use vouchers")));
        if (signed.body.has("isPopup") && signed.body.get("isPopup").getAsBoolean()) {
            data.add("popupInfo", json("message", "You have new vouchers!", "messageKh", "You have new vouchers!",
                    "tutorial", json("tutorialLink", HomeHandler.page("vouchers"), "title", "How to use", "titleKh", "How to use")));
        }
        return wallet.reply(signed, data);
    }

    Reply banner(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        return wallet.reply(signed, json("image", Wallet.localized(Wallet.image("voucher-banner"), Wallet.image("voucher-banner"))));
    }

    /** {voucherCode, orderId}; a null code takes the voucher off the order. */
    Reply apply(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Wallet.Order order = wallet.orders.get(text(signed.body, "orderId"));
        if (order == null || order.paid || !order.phone.equals(signed.customer.phone)) {
            throw fail(200, "invalid_order", "This payment is no longer valid.");
        }
        String code = text(signed.body, "voucherCode");
        order.voucher = null;
        order.discount = BigDecimal.ZERO;
        if (code != null && !code.isEmpty()) {
            long now = wallet.state.now();
            Voucher voucher = vouchers(signed.customer).stream().filter(v -> v.code.equals(code)).findFirst()
                    .orElseThrow(() -> fail(200, "voucher_not_found", "This voucher does not exist."));
            if (voucher.used) {
                throw fail(200, "voucher_used", "This voucher has already been used.");
            }
            if (now < voucher.unlocks || now > voucher.expires) {
                throw fail(200, "voucher_not_active", "This voucher cannot be used now.");
            }
            if (!voucher.currency.equals(order.currency) || order.amount.compareTo(voucher.minimum) < 0
                    || voucher.partnerKey != null && !voucher.partnerKey.equals(order.partnerKey)) {
                throw fail(200, "voucher_not_eligible", "This voucher cannot be used for this payment.");
            }
            for (Wallet.Order other : wallet.orders.values()) {
                if (other.voucher == voucher && !other.paid) {
                    other.voucher = null;
                    other.discount = BigDecimal.ZERO;
                }
            }
            order.voucher = voucher;
            order.discount = voucher.discount;
        }
        return wallet.reply(signed, json("amount", order.amount.toPlainString(), "totalAmount", order.charge().toPlainString(),
                "discount", order.discount.toPlainString(), "isApplyDiscount", order.voucher != null));
    }
}
