package kh.com.truemoney.stubserver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchMoneyTest {
    static final String A = "012345678", B = "097111222", C = "010555666", PIN = "2580";
    final Application app = RuntimeEnvironment.getApplication();
    final String key = NDK.getInstance().getKey();
    StubServer server;
    TrueRequestSDK sdk;
    String token, sc;

    @Before public void start() throws Exception {
        server = StubServer.start(StubServer.HOST, StubServer.PORT);
        sdk = new TrueRequestSDK(app, new RequestConfig(app).requestModelMap);
    }
    @After public void stop() { server.close(); }

    @Test public void everything() throws Exception {
        register(A);
        State.Customer a = server.state.customer(A);
        a.balances.put("USD", new BigDecimal("100.00")); a.balances.put("KHR", new BigDecimal("400000"));
        State.Customer b = server.state.newCustomer(B); b.firstName = "Bora"; b.lastName = "Lim";

        // transfer type
        JSONObject tt = ok(post(TransferHandler.TRANSFER_TYPE, o("phoneNumber", B)));
        System.out.println("TT " + tt);
        assertTrue(tt.getJSONArray("transferTypes").getJSONObject(0).getBoolean("isSelected"));
        // wallet transfer
        JSONObject chk = ok(post(TransferHandler.CHECK, o("transferType","T-T","receiverPhone",B,"amount","10","currency","USD","initiatorNote","lunch")));
        System.out.println("CHK " + chk);
        String wrong = code(post(TransferHandler.CONFIRM, o("orderId", chk.getString("orderId"), "ppin", pin("1111"))));
        assertEquals("security_code_fail", wrong);
        JSONObject done = ok(post(TransferHandler.CONFIRM, o("orderId", chk.getString("orderId"), "ppin", pin(PIN))));
        System.out.println("DONE " + done);
        assertEquals(new BigDecimal("90.00"), a.balances.get("USD"));
        assertEquals(new BigDecimal("10.00"), b.balances.get("USD"));
        assertEquals("M00003", code(post(TransferHandler.CHECK, o("transferType","T-T","receiverPhone",B,"amount","900","currency","USD"))));
        assertEquals("invalid_receiver", code(post(TransferHandler.CHECK, o("transferType","T-T","receiverPhone",C,"amount","1","currency","USD"))));
        // cross currency
        a.balances.put("USD", new BigDecimal("2.00"));
        JSONObject q = ok(post(TransferHandler.CHECK, o("transferType","T-T","receiverPhone",B,"amount","10","currency","USD")));
        System.out.println("QUOTE " + q);
        JSONObject cross = ok(post(TransferHandler.CHECK, o("transferType","T-T","receiverPhone",B,"amount","10","currency","USD","is_cross_currency","Y","source_currency","KHR","target_currency","USD","sell_amount",q.getString("sell_amount"),"exchange_rate","4100")));
        ok(post(TransferHandler.CONFIRM, o("orderId", cross.getString("orderId"), "ppin", pin(PIN))));
        assertEquals(new BigDecimal("359000"), a.balances.get("KHR"));
        a.balances.put("USD", new BigDecimal("90.00"));
        // T-NT
        JSONObject nt = ok(post(TransferHandler.CHECK, o("transferType","T-NT","receiverPhone",C,"amount","5","currency","USD","initiatorNote","")));
        JSONObject ntDone = ok(post(TransferHandler.CONFIRM, o("orderId", nt.getString("orderId"), "ppin", pin(PIN))));
        System.out.println("NT " + ntDone);
        String cashCode = ntDone.getJSONObject("dataDetail").getString("securityCode");
        assertEquals(new BigDecimal("84.50"), a.balances.get("USD"));

        // bank
        System.out.println("PARTNERS " + ok(plainGet(TransferHandler.PARTNERS)));
        System.out.println("LANDING " + ok(plainPost(TransferHandler.LANDING, o("language","EN"))));
        System.out.println("MODEL " + ok(post(TransferHandler.INPUT_MODEL, o("partnerKey","T-MKB"))));
        assertEquals("invalid_account", code(post(TransferHandler.INPUT_CHECK, o("partnerKey","T-MKB","dataRef",o("account","999")))));
        JSONObject step2 = ok(post(TransferHandler.INPUT_CHECK, o("partnerKey","T-MKB","dataRef",o("account","001234567"))));
        System.out.println("STEP2 " + step2);
        JSONObject fund = ok(post(TransferHandler.FUND_CHECK, o("currency","USD","partnerKey","T-MKB","lang","EN","dataRef",o("account","001234567","accountName","Sok Dara","amount","20","initiatorNote","rent"))));
        System.out.println("FUND " + fund);
        JSONObject fundDone = ok(post(TransferHandler.FUND_CONFIRM, o("orderId", fund.getString("orderId"), "ppin", pin(PIN), "currency","USD","partnerKey","T-MKB")));
        System.out.println("FUNDDONE " + fundDone);
        assertEquals(new BigDecimal("64.00"), a.balances.get("USD"));

        // bill
        System.out.println("BILLS " + ok(plainPost(BillHandler.LANDING, o("language","EN"))));
        System.out.println("CAT " + ok(plainPost(BillHandler.PARTNERS, o("billerTypeId","3"))));
        System.out.println("FIELDS " + ok(plainPost(BillHandler.INPUT_FIELDS, o("billerCode","NET01"))));
        System.out.println("PF " + ok(plainPost(BillHandler.PARTNER_FIELDS, o("billerCode","EDC01"))));
        JSONObject inq = ok(plainPost(BillHandler.ACCOUNT_CHECK, o("keyInput","E1000001","billerCode","EDC01","partnerId","101")));
        System.out.println("INQ " + inq);
        JSONObject bill = ok(post(BillHandler.CHECK, o("checkLavel","1","billRef",inq.getJSONObject("billRef"),"billerCode","EDC01","currency","KHR")));
        System.out.println("BILL " + bill);
        JSONObject billDone = ok(post(BillHandler.CONFIRM, o("orderId", bill.getJSONObject("dataDetail").getString("orderId"), "ppin", pin(PIN), "billRef", bill.getJSONObject("billRef"))));
        System.out.println("BILLDONE " + billDone);
        assertEquals("no_bill", code(plainPost(BillHandler.ACCOUNT_CHECK, o("keyInput","E1000001","billerCode","EDC01"))));
        JSONObject net = ok(post(BillHandler.CHECK, o("billRef",o("an","N3000001","amount","15"),"billerCode","NET01","currency","USD")));
        ok(post(BillHandler.CONFIRM, o("orderId", net.getJSONObject("dataDetail").getString("orderId"), "ppin", pin(PIN))));
        assertEquals(new BigDecimal("49.00"), a.balances.get("USD"));

        // top-up
        System.out.println("OPS " + raw(plainGet(TopUpHandler.OPERATORS)).toString().substring(0, 300));
        System.out.println("DENO " + raw(plainPost(TopUpHandler.DENOMINATIONS, o("prefix","012"))));
        assertEquals("invalid_phone_number", code(plainPost(TopUpHandler.DENOMINATIONS, o("prefix","055"))));
        JSONObject pinChk = ok(post(TopUpHandler.PIN_CHECK, o("data", o("face","$5","operator","cellmax","currency","USD"))));
        JSONObject pinDone = ok(post(TopUpHandler.PIN_CONFIRM, o("data", o("orderId", pinChk.getString("orderId"), "ppin", pin(PIN)))));
        System.out.println("PIN " + pinDone);
        JSONObject pl = ok(post(TopUpHandler.PINLESS_CHECK, o("data", o("amount","2","phoneNumber","012999888","currency","USD"))));
        System.out.println("PINLESS " + ok(post(TopUpHandler.PINLESS_CONFIRM, o("orderId", pl.getString("orderId"), "ppin", pin(PIN)))));
        assertEquals(new BigDecimal("42.00"), a.balances.get("USD"));

        // QR
        JSONObject p2p = ok(post(QrPayHandler.SCAN, o("content","https://paylink.example/scantopay-" + B, "lang","EN")));
        System.out.println("PAYLINK " + p2p);
        String khqrB = Khqr.build("29", B + "@wlt", "Bora Lim", "USD", new BigDecimal("3"), null, 1);
        JSONObject dyn = ok(post(QrPayHandler.SCAN, o("content", khqrB, "lang","EN")));
        System.out.println("DYN " + dyn);
        ok(post(TransferHandler.CONFIRM, o("orderId", dyn.getString("orderId"), "ppin", pin(PIN))));
        String tag30 = Khqr.build("30", B + "@wlt", "Bora Shop", "KHR", new BigDecimal("4000"), null, 1);
        JSONObject retail = ok(post(QrPayHandler.SCAN, o("content", tag30)));
        System.out.println("RETAIL " + retail);
        ok(post(TransferHandler.RETAIL_CONFIRM, o("orderId", retail.getString("orderId"), "ppin", pin(PIN))));
        String mart = Khqr.build("30", "mart24@wlt", "Mart 24", "USD", new BigDecimal("1.50"), null, 1);
        JSONObject m = ok(post(QrPayHandler.SCAN, o("content", mart)));
        System.out.println("MERCHANT " + m);
        System.out.println("MDONE " + ok(post(QrPayHandler.MERCHANT_CONFIRM, o("orderId", m.getString("orderId"), "partnerKey","mart24","ppin", pin(PIN)))));
        String cafe = Khqr.build("30", "riverside@wlt", "Riverside Cafe", "USD", new BigDecimal("2"), null, 1);
        JSONObject cf = ok(post(QrPayHandler.SCAN, o("content", cafe)));
        ok(post(QrPayHandler.MERCHANT_CONFIRM, o("orderId", cf.getString("orderId"), "partnerKey","riverside")));
        assertEquals(new BigDecimal("35.50"), a.balances.get("USD"));
        JSONObject bank = ok(post(QrPayHandler.SCAN, o("content", Khqr.build("29", "chanvuthy@acb", "Chan Vuthy", "USD", null, null, 0))));
        System.out.println("BAKONG " + bank);
        JSONObject bk = ok(post(TransferHandler.FUND_CHECK, o("currency","USD","partnerKey","T-BAKONG","qrCode", bank.getString("content"),"dataRef",o("account","chanvuthy@acb","amount","1"))));
        ok(post(TransferHandler.FUND_CONFIRM, o("orderId", bk.getString("orderId"), "ppin", pin(PIN))));
        String kiosk = Khqr.build("30", "paypoint@wlt", "PayPoint", "USD", new BigDecimal("20"), "R123", 1);
        System.out.println("KIOSK " + ok(post(QrPayHandler.SCAN, o("content", kiosk))));
        assertEquals("invalid_qr", code(post(QrPayHandler.SCAN, o("content", kiosk))));
        JSONObject agent = ok(post(QrPayHandler.SCAN, o("content", Khqr.build("29", "a1001@wlt", "Dara Phone Shop", "USD", null, null, 0))));
        System.out.println("AGENT " + agent);
        JSONObject co = ok(post(AddMoneyHandler.CASH_OUT_CHECK, o("cash_out_by","agentKhqr","agent_unique_ref", agent.getString("accountId"),"amount","10","currency","USD")));
        System.out.println("COCHK " + co);
        System.out.println("CODONE " + ok(post(AddMoneyHandler.CASH_OUT_CONFIRM, o("orderId", co.getJSONObject("dataDetail").getString("orderId"), "cash_out_by","agentKhqr","ppin", pin(PIN)))));
        JSONObject billQr = ok(post(QrPayHandler.SCAN, o("content", "000201010211" + Khqr.field("30", Khqr.field("00","water@wlt")) + "5303116" + Khqr.field("62", Khqr.field("01","W2000001")) + "6304" + Khqr.crc("000201010211" + Khqr.field("30", Khqr.field("00","water@wlt")) + "5303116" + Khqr.field("62", Khqr.field("01","W2000001")) + "6304"))));
        System.out.println("BILLQR " + billQr);
        assertEquals("invalid_qr", code(post(QrPayHandler.SCAN, o("content","hello"))));
        // my khqr
        JSONObject sec = new JSONObject(QrPayHandler.khqrSection(a).toString());
        System.out.println("KHQR " + sec);
        assertNotNull(Khqr.parse(sec.getString("khqr_code_usd")));
        System.out.println("KHQRAMT " + ok(post(QrPayHandler.KHQR_AMOUNT, o("uniqueReference", sec.getString("uniqueReference"), "currency","USD","amount","12.5","userType","customer"))));
        assertEquals("payment_not_allow", code(post(QrPayHandler.KHQR_AMOUNT, o("uniqueReference", sec.getString("uniqueReference"), "currency","USD","amount","5000"))));

        // favourites
        JSONObject fav = ok(post(FavoriteHandler.CREATE, o("orderId", chk.getString("orderId"))));
        System.out.println("FAV " + fav);
        ok(post(FavoriteHandler.ORDER_CREATE, o("orderId", fund.getString("orderId"))));
        ok(post(FavoriteHandler.CREATE, o("orderId", net.getJSONObject("dataDetail").getString("orderId"))));
        ok(post(FavoriteHandler.CREATE, o("orderId", retail.getString("orderId"))));
        assertEquals("favorite_exists", code(post(FavoriteHandler.CREATE, o("orderId", chk.getString("orderId")))));
        System.out.println("FAVS " + raw(get(FavoriteHandler.LIST + "EN")));
        System.out.println("FAVS billpay " + raw(get(FavoriteHandler.LIST + "EN/billpay")));
        ok(post(FavoriteHandler.UPDATE, o("id", fav.getString("id"), "favorite_name", "Bora", "is_pinned", true)));
        System.out.println("PAY mt " + ok(post(FavoriteHandler.PAY, o("partnerType","T-T","uniqueId",B,"subGroupName","money_transfer"))));
        System.out.println("PAY bill " + ok(post(FavoriteHandler.PAY, o("partnerType","NET01","uniqueId","N3000001","subGroupName","billpay"))));
        System.out.println("PAY fund " + ok(post(FavoriteHandler.PAY, o("partnerType","T-MKB","uniqueId","001234567","subGroupName","fund_out"))));
        System.out.println("PAY qr " + ok(post(FavoriteHandler.PAY, o("partnerType","T-T","uniqueId",B,"subGroupName","qr"))));
        ok(post(FavoriteHandler.UPDATE, o("id", fav.getString("id"), "status", "inactive")));
        System.out.println("LANDING2 " + ok(plainPost(TransferHandler.LANDING, o("language","EN"))));

        // history
        JSONObject page1 = ok(plainPost(HistoryHandler.LIST, o("page_index", 1, "language","EN")));
        System.out.println("HIST " + page1.getJSONObject("page") + " " + page1.getJSONArray("list").getJSONObject(0));
        assertTrue(page1.getJSONObject("page").getBoolean("has_next"));
        System.out.println("REPEAT mt " + ok(get(HistoryHandler.REPEAT + chk.getString("orderId"))));
        System.out.println("REPEAT bill " + ok(get(HistoryHandler.REPEAT + bill.getJSONObject("dataDetail").getString("orderId"))));
        System.out.println("MAP " + ok(plainGet(AddMoneyHandler.MAP)));

        // IR and redeem (as C)
        System.out.println("IRCFG " + raw(get(AddMoneyHandler.IR_CONFIG)));
        JSONObject ir = ok(post(AddMoneyHandler.IR_CHECK, o("cash_out_by","ircode","cashout_code","48210375","mto_code","TMN_TH_01")));
        System.out.println("IR " + ir);
        System.out.println("IRDONE " + ok(post(AddMoneyHandler.IR_CONFIRM, o("orderId", ir.getString("orderId")))));
        assertEquals("invalid_code", code(post(AddMoneyHandler.CASH_OUT_CHECK, o("cash_out_by","codeToWallet","security_code",cashCode))));
        register(C);
        JSONObject red = ok(post(AddMoneyHandler.CASH_OUT_CHECK, o("cash_out_by","codeToWallet","security_code",cashCode)));
        System.out.println("REDEEM " + red);
        System.out.println("REDEEMED " + ok(post(AddMoneyHandler.CASH_OUT_CONFIRM, o("cash_out_by","codeToWallet","orderId", red.getJSONObject("dataDetail").getString("orderId")))));
        assertEquals(new BigDecimal("5.00"), server.state.customer(C).balances.get("USD"));
    }

    // helpers
    static JSONObject o(Object... kv) throws Exception { JSONObject j = new JSONObject(); for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i+1]); return j; }
    String pin(String p) { return Crypt.shared().encryptedPassword(p, NDK.getInstance().getPinpublicKey()); }
    JSONObject[] post(String path, JSONObject body) throws Exception { return answer(r -> sdk.requestService(path, body.toString(), sc, token, r)); }
    JSONObject[] get(String path) throws Exception { return answer(r -> sdk.requestServicesMethodGETs(path, sc, token, r)); }
    JSONObject[] plainPost(String path, JSONObject body) throws Exception { return answer(r -> sdk.requestServicesMethodPOSTNoSignature(path, body.toString(), token, r)); }
    JSONObject[] plainGet(String path) throws Exception { return answer(r -> sdk.requestServicesMethodGETNoSignature(path, token, r)); }
    static JSONObject ok(JSONObject[] a) throws Exception {
        assertNotNull("fail " + a[1], a[0]);
        assertEquals(a[0].toString(), "success", a[0].getJSONObject("status").getString("code"));
        return a[0].getJSONObject("data");
    }
    static Object raw(JSONObject[] a) throws Exception { assertNotNull("fail " + a[1], a[0]); return a[0].get("data"); }
    static String code(JSONObject[] a) throws Exception { return a[0] != null ? a[0].getJSONObject("status").getString("code") : a[1].getString("code"); }

    void register(String phone) throws Exception {
        JSONObject otp = answer(r -> sdk.requestServicePublicnobody("/public/channel-adapter/customers/otp/check/" + phone, key, r))[0].getJSONObject("data").getJSONObject("otp");
        String verify = o("otp_code", server.state.lastOtp(phone).code, "otp_ref", otp.getString("otp_reference_id"), "user_reference_code", otp.getString("user_reference_code")).toString();
        answer(r -> sdk.requestServicePublic("/public/channel-adapter/customers/otp/verification", verify, key, r));
        String profile = o("profile", o("first_name","Dara","last_name","Sok","primary_mobile_number",phone),
                "identity", o("username", phone, "password", Crypt.shared().encryptedPassword(PIN, NDK.getInstance().getLoginpublicKey())),
                "otp_reference", otp.getString("otp_reference_id"), "inviter_code", "", "pin", pin(PIN)).toString();
        JSONObject data = answer(r -> sdk.requestServicePublic("/user-profile/customers/profiles", profile, key, r))[0].getJSONObject("data");
        new TrueToken(app).saveSCCode(data.getString("activation_id"));
        token = data.getString("access_token");
        sc = new TrueToken(app).getSCCode();
    }

    static JSONObject[] answer(Consumer<Responses> request) throws InterruptedException {
        AtomicReference<JSONObject[]> outcome = new AtomicReference<>();
        request.accept(new Responses() {
            @Override public void onSuccess(JSONObject response) { outcome.set(new JSONObject[] {response, null}); }
            @Override public void onFail(JSONObject response) { outcome.set(new JSONObject[] {null, response}); }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (outcome.get() == null && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5); }
        assertNotNull("no answer", outcome.get());
        return outcome.get();
    }
}
