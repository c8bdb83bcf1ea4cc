/*
 * Robolectric tests of the SDK's request methods against a stub server started fresh for each test
 * and closed after it. Registration runs the OTP check, reads the code straight from the server's
 * state, verifies it, creates the profile and stores the returned activation id as the SC code.
 * Signed calls then use that SC code with the access token. Volley and the suspending requester
 * both deliver on the paused main looper, so answer and resumed idle it until the callback or
 * continuation fires, for up to 10 s.
 */
package kh.com.truemoney.truesdkrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.requester.AppRequester;
import kh.com.truemoney.truesdkrequest.requester.TrueSDKAppRequester;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SDK's requests against the stand-in server: public calls and sign-in sealed with key and hashMac(key, key),
 * signed calls after the session key exchange, and the answers the app's code reads as errors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrueRequestSDKTest {

    private static final String PHONE = "012345678";
    private static final String PIN = "2580";
    /**
     * Path of the password login; the wrong-PIN test reads its failures from status codes on
     * successful replies.
     */
    private static final String LOGIN = "/public/user-profile/customers/login";
    private static final String CHANGE_PIN = "/internal/user-profile/customers/change-password";
    private static final String TRANSFER = "/internal/remittance/api/domestic/mobile/";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The key seals public calls and sign-in; it is read once per test instance.
     */
    private final String key = NDK.getInstance().getKey();
    private StubServer server;
    private TrueRequestSDK sdk;

    @Before
    public void startServer() throws Exception {
        // A new server per test keeps customers, tokens and devices from leaking between tests.
        server = StubServer.start(StubServer.HOST, StubServer.PORT);
        sdk = new TrueRequestSDK(app, new RequestConfig(app).requestModelMap);
    }

    @After
    public void stopServer() {
        // JUnit runs this after failures too, so the port is freed for the next test.
        server.close();
    }

    @Test
    public void registeringWithTheTextedCodeBindsTheWalletToThisDevice() throws Exception {
        JSONObject data = register();

        assertTrue(server.state.customer(PHONE).pinMatches(PIN));
        // A second RequestConfig yields the same device reference that the SDK sent.
        String device = new RequestConfig(app).requestModelMap.get("deviceUniqueReference");
        assertEquals(PHONE, server.state.devices.get(device).phone);
        assertEquals(data.getString("activation_id"), server.state.devices.get(device).activationId);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        JSONObject otp = call(r -> sdk.requestServicePublicnobody("/public/channel-adapter/customers/otp/check/" + PHONE, key, r))
                .getJSONObject("data").getJSONObject("otp");
        // The code sent is one the server's real code cannot be: "111111" if the real code is
        // "000000", otherwise "000000".
        String body = new JSONObject().put("otp_code", "000000".equals(server.state.lastOtp(PHONE).code) ? "111111" : "000000")
                .put("otp_ref", otp.getString("otp_reference_id"))
                .put("user_reference_code", otp.getString("user_reference_code")).toString();

        JSONObject error = fail(r -> sdk.requestServicePublic("/public/channel-adapter/customers/otp/verification", body, key, r));

        assertEquals("invalid_otp", error.getString("code"));
        // The refused code must leave the OTP unverified.
        assertFalse(server.state.lastOtp(PHONE).verified);
    }

    @Test
    public void loginWithTheRightPinIssuesTokens() throws Exception {
        register();

        String body = login(PIN);

        JSONObject reply = call(r -> sdk.requestServicePublic(LOGIN, body, key, r));

        String token = reply.getJSONObject("data").getString("access_token");
        // The issued token is recorded on the server for this phone.
        assertEquals(PHONE, server.state.tokens.get(token).phone);
    }

    @Test
    public void wrongPinsCountDownThenLockTheWallet() throws Exception {
        register();
        // The wrong-PIN body is built once and sent three times.
        String wrong = login("1397"), right = login(PIN);

        // A wrong PIN is answered through onSuccess, so the outcome is read from the reply's
        // status.
        JSONObject first = call(r -> sdk.requestServicePublic(LOGIN, wrong, key, r)).getJSONObject("status");
        call(r -> sdk.requestServicePublic(LOGIN, wrong, key, r));
        JSONObject third = call(r -> sdk.requestServicePublic(LOGIN, wrong, key, r)).getJSONObject("status");
        JSONObject afterwards = call(r -> sdk.requestServicePublic(LOGIN, right, key, r)).getJSONObject("status");

        assertEquals("invalid_pass", first.getString("code"));
        // "2 attempts left" after the first miss means three tries; the third is answered
        // access_denied.
        assertTrue(first.getString("message").contains("2 attempts left"));
        assertEquals("access_denied", third.getString("code"));
        // Once locked, even the right PIN is denied.
        assertEquals("access_denied", afterwards.getString("code"));
        assertEquals("locked", server.state.customer(PHONE).status);
    }

    @Test
    public void aSignedCallGoesThroughTheSessionExchange() throws Exception {
        String token = register().getString("access_token");
        // register stored the activation id as the SC code; signed calls carry it.
        String sc = new TrueToken(app).getSCCode();
        String body = changePin("1470");

        JSONObject reply = call(r -> sdk.requestService(CHANGE_PIN, body, sc, token, r));

        assertEquals("success", reply.getJSONObject("status").getString("code"));
        assertTrue(server.state.customer(PHONE).pinMatches("1470"));
    }

    @Test
    public void anExpiredTokenIsAnsweredAsExpired() throws Exception {
        String token = register().getString("access_token");
        String sc = new TrueToken(app).getSCCode();
        String body = changePin("1470");
        // The server's clock moves 8 days past the token's issue.
        server.state.advance(TimeUnit.DAYS.toMillis(8));
        new TrueNote(app).saveExpires(0);   // the app's clock moved on too: it fetches a new public token

        JSONObject error = fail(r -> sdk.requestService(CHANGE_PIN, body, sc, token, r));

        // The app's own expiry check must recognise the refusal, and the PIN must be unchanged.
        assertTrue(AccessTokenExpire.accessTokenExpire(error));
        assertTrue(server.state.customer(PHONE).pinMatches(PIN));
    }

    @Test
    public void preLoadTellsTheSplashWhetherTheWalletIsBoundHere() throws Exception {
        String body = new JSONObject().put("checkVersion", new JSONObject())
                .put("customerDevice", new JSONObject().put("username", PHONE)).toString();
        // The pre-load goes out unsigned with no token; is_bound comes back as the string "false"
        // or "true".
        String before = call(r -> sdk.requestServicesMethodPOSTNoSignature("/plain/user-profile/api/app/pre-load", body, null, r))
                .getJSONObject("data").getJSONObject("customerDevice").getString("is_bound");
        register();
        String after = call(r -> sdk.requestServicesMethodPOSTNoSignature("/plain/user-profile/api/app/pre-load", body, null, r))
                .getJSONObject("data").getJSONObject("customerDevice").getString("is_bound");

        assertEquals("false", before);
        assertEquals("true", after);
    }

    @Test
    public void aTransferWithThePinMovesMoneyToTheOtherWallet() throws Exception {
        // The receiver registers first; PHONE registers last, so its activation id is the SC code
        // left stored.
        register("097111222");
        String token = register().getString("access_token");
        String sc = new TrueToken(app).getSCCode();
        // 20.00 less the 7.50 transfer leaves 12.50; the receiver goes from nothing to 7.50.
        server.state.customer(PHONE).balances.put("USD", new BigDecimal("20.00"));
        String check = new JSONObject().put("transferType", "T-T").put("receiverPhone", "097111222")
                .put("amount", "7.50").put("currency", "USD").put("initiatorNote", "lunch").toString();

        // The check step returns the order the confirm step must name.
        JSONObject order = call(r -> sdk.requestService(TRANSFER + "check", check, sc, token, r)).getJSONObject("data");
        String confirm = new JSONObject().put("orderId", order.getString("orderId"))
                .put("ppin", encrypt(PIN, NDK.getInstance().getPinpublicKey())).toString();
        call(r -> sdk.requestService(TRANSFER + "confirm", confirm, sc, token, r));

        assertEquals(new BigDecimal("12.50"), server.state.customer(PHONE).balances.get("USD"));
        assertEquals(new BigDecimal("7.50"), server.state.customer("097111222").balances.get("USD"));
    }

    @Test
    public void aPlainRequestAfterOneWithCustomHeadersSendsNoneOfThem() throws Exception {
        TrueSDKAppRequester requester = new TrueSDKAppRequester(app, new RequestConfig(app).requestModelMap, new TrueToken(app), key);
        String preLoad = "/plain/user-profile/api/app/pre-load";
        JSONObject body = new JSONObject().put("checkVersion", new JSONObject())
                .put("customerDevice", new JSONObject().put("username", PHONE));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept-Language", "km");
        // Volley may call the finished listener off the test thread, so a thread-safe list
        // collects the requests.
        List<Request<?>> sent = new CopyOnWriteArrayList<>();
        RequestQueue.RequestFinishedListener<Object> finished = sent::add;
        // This is the same singleton queue the SDK uses, so both requests pass the listener.
        RequestQueue queue = MySingleton.getInstance(app, sdk.requestConfigModle).getRequestQueue();
        queue.addRequestFinishedListener(finished);
        try {
            // The first request carries Accept-Language; the second, sent through the same
            // requester, must not inherit it.
            resumed(c -> requester.requestWithCustomHeaders(preLoad, AppRequester.Method.POST, false, headers, body, JSONObject.class, c));
            resumed(c -> requester.request(preLoad, AppRequester.Method.POST, false, body, JSONObject.class, c));
        } finally {
            // The singleton queue outlives the test, so the listener is removed even on failure.
            queue.removeRequestFinishedListener(finished);
        }

        assertEquals(2, sent.size());
        assertEquals("km", sent.get(0).getHeaders().get("Accept-Language"));
        assertFalse(sent.get(1).getHeaders().containsKey("Accept-Language"));
    }

    /** Phone check, the code from the "SMS", then the new profile; keeps the SC code as the app does. */
    private JSONObject register() throws Exception {
        return register(PHONE);
    }

    private JSONObject register(String phone) throws Exception {
        // The OTP check returns the reference ids the verification and profile steps must echo.
        JSONObject otp = call(r -> sdk.requestServicePublicnobody("/public/channel-adapter/customers/otp/check/" + phone, key, r))
                .getJSONObject("data").getJSONObject("otp");
        // The code is read from the server's state, where an SMS would have delivered it.
        String verify = new JSONObject().put("otp_code", server.state.lastOtp(phone).code)
                .put("otp_ref", otp.getString("otp_reference_id"))
                .put("user_reference_code", otp.getString("user_reference_code")).toString();
        call(r -> sdk.requestServicePublic("/public/channel-adapter/customers/otp/verification", verify, key, r));
        // The password is sealed with the login key and the PIN with the PIN key.
        String profile = new JSONObject()
                .put("profile", new JSONObject().put("first_name", "Dara").put("last_name", "Sok").put("primary_mobile_number", phone))
                .put("identity", new JSONObject().put("username", phone).put("password", encrypt(PIN, NDK.getInstance().getLoginpublicKey())))
                .put("otp_reference", otp.getString("otp_reference_id"))
                .put("inviter_code", "")
                .put("pin", encrypt(PIN, NDK.getInstance().getPinpublicKey())).toString();
        JSONObject data = call(r -> sdk.requestServicePublic("/user-profile/customers/profiles", profile, key, r)).getJSONObject("data");
        // The activation id becomes the SC code that later signed calls use.
        new TrueToken(app).saveSCCode(data.getString("activation_id"));
        return data;
    }

    private static String login(String pin) throws Exception {
        // grant_type "password" makes this a PIN login for PHONE.
        return new JSONObject().put("username", PHONE).put("password", encrypt(pin, NDK.getInstance().getLoginpublicKey()))
                .put("grant_type", "password").toString();
    }

    private static String changePin(String newPin) throws Exception {
        // The old password is always the registered PIN; the new PIN goes both as new_password
        // and, sealed with the PIN key, as pin.
        return new JSONObject().put("old_password", encrypt(PIN, NDK.getInstance().getLoginpublicKey()))
                .put("new_password", encrypt(newPin, NDK.getInstance().getLoginpublicKey()))
                .put("username", PHONE)
                .put("pin", encrypt(newPin, NDK.getInstance().getPinpublicKey())).toString();
    }

    private static String encrypt(String pin, String publicKey) {
        return Crypt.shared().encryptedPassword(pin, publicKey);
    }

    /** The JSON given to onSuccess. */
    private static JSONObject call(Consumer<Responses> request) throws InterruptedException {
        JSONObject[] outcome = answer(request);
        // On failure the onFail JSON is shown in the message.
        assertNotNull("onFail: " + outcome[1], outcome[0]);
        return outcome[0];
    }

    /** The JSON given to onFail. */
    private static JSONObject fail(Consumer<Responses> request) throws InterruptedException {
        JSONObject[] outcome = answer(request);
        // The mirror of call: an onSuccess answer fails the test and is shown.
        assertNotNull("onSuccess: " + outcome[0], outcome[1]);
        return outcome[1];
    }

    /** What a suspending call of the requester resumes with; it too is delivered on the paused main looper. */
    private static Object resumed(Function<Continuation<Object>, Object> call) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // The continuation only records what it is resumed with, and its empty context adds no
        // dispatcher.
        Object now = call.apply(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                outcome.set(result);
            }
        });
        // A value other than COROUTINE_SUSPENDED means the call finished at once and will not
        // resume, so the value is stored here.
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome.set(now);
        }
        long deadline = System.currentTimeMillis() + 10_000;
        while (outcome.get() == null && System.currentTimeMillis() < deadline) {
            // Idling runs whatever delivery has been posted to the main looper; the 10 ms sleep
            // gives network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked because this method declares no checked
                // exceptions.
                throw new IllegalStateException(e);
            }
        }
        // A null outcome after the deadline means neither a direct return nor a resume arrived
        // within 10 s.
        assertNotNull("no answer", outcome.get());
        return outcome.get();
    }

    /** {success, fail}; Volley delivers on the paused main looper, so it is idled until the answer comes. */
    private static JSONObject[] answer(Consumer<Responses> request) throws InterruptedException {
        AtomicReference<JSONObject[]> outcome = new AtomicReference<>();
        // Index 0 holds the success JSON and index 1 the failure JSON; the other slot stays null.
        request.accept(new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                outcome.set(new JSONObject[] {response, null});
            }

            @Override
            public void onFail(JSONObject response) {
                outcome.set(new JSONObject[] {null, response});
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        // The loop ends at the first callback or after 10 s, whichever comes first.
        while (outcome.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Still null here means no callback arrived before the deadline.
        assertNotNull("no answer", outcome.get());
        return outcome.get();
    }
}
