package kh.com.truemoney.truesdkrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An encrypted call: public token, session key exchange, then the body as {"payload": JWT} of the encrypted
 * JSON, sent to api_base_url + path; the reply's "data" JWT decrypts to the JSON the caller gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrueRequestSDKTest {

    @Test
    public void requestServiceSendsTheEncryptedBodyAndDecryptsTheReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = NDK.getInstance().getKey();
        String sc = "sc-hash";
        String sessionSecret = "session-secret";
        Map<String, String> seen = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply;
            try {
                if (path.equals(app.getString(R.string.path_oauth_token_aq))) {
                    reply = "{\"data\":{\"access_token\":\"public-token\",\"expires_in\":3600}}";
                } else if (path.equals(app.getString(R.string.path_oauth_sessionurl_aq))) {
                    JWT.getClaim(new JSONObject(body).getString("payload"), key + sc);
                    reply = envelope(key, sc, sessionSecret);
                } else {
                    String iv = sc + Crypt.shared().hashMac(sessionSecret, key);
                    String claim = JWT.getClaim(new JSONObject(body).getString("payload"), key + iv);
                    seen.put("path", path);
                    seen.put("authorization", exchange.getRequestHeaders().getFirst("Authorization"));
                    seen.put("body", Crypt.shared().decrypt(key, iv, new Gson().fromJson(claim, DataModel.class).getHash()));
                    reply = envelope(key, iv, "{\"status\":{\"code\":\"success\"},\"data\":{\"balance\":\"10.00\"}}");
                }
            } catch (Exception e) {
                reply = "{\"status\":{\"code\":\"error\",\"message\":\"" + e.getClass().getSimpleName() + "\"}}";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            AtomicReference<JSONObject> result = new AtomicReference<>();
            new TrueRequestSDK(app, config(app, key)).requestService("/private/wallet/balance",
                    "{\"currency\":\"USD\"}", sc, "user-token", new Responses() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            result.set(response);
                        }

                        @Override
                        public void onFail(JSONObject response) {
                            result.set(response);
                        }
                    });
            long deadline = System.currentTimeMillis() + 10_000;
            while (result.get() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull(result.get());
            assertEquals("10.00", result.get().getJSONObject("data").getString("balance"));
            assertEquals("/private/wallet/balance", seen.get("path"));
            assertEquals("Bearer user-token", seen.get("authorization"));
            assertEquals("{\"currency\":\"USD\"}", seen.get("body"));
        } finally {
            server.stop(0);
        }
    }

    /** The server's side of a reply: {"status": success, "data": JWT(hash = encrypt(key, iv, plain)) signed with key + iv}. */
    private static String envelope(String key, String iv, String plain) throws Exception {
        String jwt = JWT.getJWT(Crypt.shared().encrypt(key, iv, plain), "server", key + iv, "1");
        return new JSONObject().put("status", new JSONObject().put("code", "success")).put("data", jwt).toString();
    }

    private static HashMap<String, String> config(Application app, String key) {
        HashMap<String, String> config = new HashMap<>();
        config.put("apibaseurl", app.getString(R.string.api_base_url));
        config.put("sessionurl", app.getString(R.string.path_oauth_sessionurl_aq));
        config.put("urlAccessTokenpublic", app.getString(R.string.path_oauth_token_aq));
        config.put("key", key);
        config.put("deviceUniqueReference", "Android.test-device");
        config.put("appVersion", "1.0");
        config.put("device_model", "Robolectric");
        config.put("granttype", NDK.getInstance().getGrandTypeCredential());
        return config;
    }
}
