package kh.com.truemoney.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SignatureException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.JWT;

import org.jose4j.jwt.consumer.InvalidJwtException;

/**
 * The app's request protocol seen from the server, written with the app's own Crypt, JWT and NDK values: tokens,
 * session keys, the encrypted {"payload": JWT} bodies (truesdkrequest.*) and the bare JWT bodies of the legacy
 * request/ layer, and replies in the forms the app's request classes read. A success is sealed: the full JSON
 * is encrypted into a JWT under the request's key and iv. Any other answer is plain JSON
 * {"status": {"code", "message", "messageKh"}}; HTTP 200 for answers the screens handle as a result (wrong PIN),
 * 4xx for refusals (401 with access_token_expire / invalid_access_token / authentication_fail: sign in again).
 */
final class Protocol {

    static final long PUBLIC_TOKEN_SECONDS = 3600;
    static final long USER_TOKEN_SECONDS = 7 * 86400;
    static final long REFRESH_TOKEN_SECONDS = 30 * 86400;
    static final long SESSION_SECONDS = 300;

    private final State state;
    final String key = NDK.getInstance().getKey();
    /** The iv of public calls and of sign-in: hashMac(key, key). */
    final String publicIv = mac(key, key);
    private final Properties privateKeys = new Properties();

    Protocol(State state) {
        this.state = state;
        try (InputStream in = new FileInputStream(System.getProperty("stubserver.keys", "stubs/server/keys.properties"))) {
            privateKeys.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("stubs/server/keys.properties not readable", e);
        }
    }

    /** A request body opened with its key and iv, which also seal the reply. */
    static final class Opened {
        final String key, iv;
        final JsonObject body;
        final State.Device device;

        Opened(String key, String iv, JsonObject body, State.Device device) {
            this.key = key;
            this.iv = iv;
            this.body = body;
            this.device = device;
        }
    }

    /** An answer other than success, thrown by the endpoints and written as plain JSON. */
    static final class Failure extends RuntimeException {
        final int http;
        final String code;

        Failure(int http, String code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }

        Reply reply() {
            JsonObject json = new JsonObject();
            json.add("status", status(code, getMessage()));
            return new Reply(http, json.toString());
        }
    }

    static Failure fail(int http, String code, String message) {
        return new Failure(http, code, message);
    }

    static JsonObject status(String code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        status.addProperty("messageKh", message);
        return status;
    }

    /** {"status": success, "traceId", "data": data}: the JSON a sealed reply carries, or a plain success. */
    static JsonObject success(JsonElement data) {
        JsonObject json = new JsonObject();
        json.add("status", status("success", "Success"));
        json.addProperty("traceId", java.util.UUID.randomUUID().toString());
        json.add("data", data);
        return json;
    }

    static Reply plain(JsonObject json) {
        return new Reply(200, json.toString());
    }

    static JsonObject json(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail(400, "invalid_request", "The request body is not JSON.");
        }
    }

    static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // Tokens

    /** A new token for the customer with this phone number on this device; a public (client) token for null. */
    State.Token issue(String phone, String device) {
        long now = state.now();
        State.Token token = new State.Token(state.randomHex(20), phone == null ? null : state.randomHex(20), phone,
                device, now + 1000 * (phone == null ? PUBLIC_TOKEN_SECONDS : USER_TOKEN_SECONDS),
                now + 1000 * REFRESH_TOKEN_SECONDS);
        state.tokens.put(token.access, token);
        return token;
    }

    /** The live token of the Authorization header; a customer's token when user is true. */
    State.Token bearer(Call call, boolean user) {
        String authorization = call.header("Authorization");
        State.Token token = authorization != null && authorization.startsWith("Bearer ")
                ? state.tokens.get(authorization.substring(7)) : null;
        if (token == null || user && token.phone == null) {
            throw fail(401, "invalid_access_token", "Please sign in again.");
        }
        if (state.now() > token.expires) {
            throw fail(401, "access_token_expire", "Your session has expired. Please sign in again.");
        }
        return token;
    }

    // Devices

    State.Device device(Call call) {
        String reference = call.header("device_unique_reference");
        if (reference == null || reference.isEmpty()) {
            throw fail(400, "invalid_request", "The device is not named.");
        }
        return state.device(reference);
    }

    /** The app's TrueSecurity.getFingerprint: hashMac(ANDROID_ID, key), the id read from the device reference. */
    String fingerprint(State.Device device) {
        String id = device.reference.startsWith("Android.") ? device.reference.substring(8) : device.reference;
        return mac(id.indexOf('-') < 0 ? id : id.substring(0, id.indexOf('-')), key);
    }

    /** The SC code the app keeps once its wallet is bound (TrueToken.saveSCCode), "" before. */
    String sc(State.Device device) {
        return device.activationId == null ? "" : mac(device.activationId, fingerprint(device));
    }

    // The SDK envelope

    /** A public call or sign-in: a live token, and the body under key and hashMac(key, key). */
    Opened openPublic(Call call) throws Exception {
        bearer(call, false);
        return open(call, key, publicIv, device(call));
    }

    /** A signed call of a signed-in customer: the body opens with one of the device's live session keys. */
    Opened openPrivate(Call call) throws Exception {
        State.Token token = bearer(call, true);
        State.Device device = device(call);
        if (!device.reference.equals(token.device)) {
            throw fail(401, "authentication_fail", "Please sign in again.");
        }
        return openSession(call, device);
    }

    /** The body under key and iv = SC + hashMac(session secret, key) of one of the device's live sessions. */
    Opened openSession(Call call, State.Device device) throws Exception {
        List<State.Session> live = liveSessions(device, false);
        // a body-less call shows no signature: it takes the oldest session handed out and not yet used
        for (int i = live.size() - 1; call.body.isEmpty() && i >= 0; i--) {
            if (!live.get(i).used) {
                live.add(0, live.remove(i));
                break;
            }
        }
        for (State.Session session : live) {
            Opened opened = open(call, key, sc(device) + mac(session.secret, key), device);
            if (opened != null) {
                session.used = true;
                return opened;
            }
        }
        throw fail(401, "authentication_fail", "Your session has expired. Please sign in again.");
    }

    /** null when the payload's signature is not key + iv. */
    private Opened open(Call call, String key, String iv, State.Device device) throws Exception {
        if (call.body.isEmpty()) {
            return new Opened(key, iv, new JsonObject(), device);
        }
        String payload = text(json(call.body), "payload");
        if (payload == null) {
            throw fail(400, "invalid_request", "The request has no payload.");
        }
        JsonObject claims = claims(payload, key + iv);
        if (claims == null) {
            return null;
        }
        return new Opened(key, iv, json(Crypt.shared().decrypt(key, iv, text(claims, "hash"))), device);
    }

    /** {"status": success, "data": JWT{hash: encrypt(key, iv, text)} signed with key + iv}. */
    Reply seal(String key, String iv, State.Device device, String text) throws Exception {
        JsonObject reply = new JsonObject();
        reply.add("status", status("success", "Success"));
        reply.addProperty("data", JWT.getJWT(Crypt.shared().encrypt(key, iv, text), device.reference, key + iv, ""));
        return plain(reply);
    }

    /** The sealed reply that the app's request class opens to the full JSON. */
    Reply seal(Opened opened, JsonObject full) throws Exception {
        return seal(opened.key, opened.iv, opened.device, full.toString());
    }

    // The legacy layer: key = fingerprint, iv = SC + hashMac(session id, fingerprint)

    /** {key, iv} of each live legacy session of the device. */
    List<String[]> legacyKeys(State.Device device) {
        List<String[]> keys = new ArrayList<>();
        String fingerprint = fingerprint(device);
        for (State.Session session : liveSessions(device, true)) {
            keys.add(new String[] {fingerprint, sc(device) + mac(session.secret, fingerprint)});
        }
        return keys;
    }

    /** A bare JWT body of the legacy layer, opened with one of the device's live legacy sessions. */
    Opened openLegacy(String jwt, State.Device device) throws Exception {
        for (String[] keyIv : legacyKeys(device)) {
            JsonObject claims = claims(jwt, keyIv[0] + keyIv[1]);
            if (claims != null) {
                return new Opened(keyIv[0], keyIv[1], json(Crypt.shared().decrypt(keyIv[0], keyIv[1], text(claims, "hash"))), device);
            }
        }
        throw fail(401, "authentication_fail", "Your session has expired. Please sign in again.");
    }

    /** {"assertion": JWT{hash: encrypt(key, iv, full JSON)} signed with key + iv}. */
    Reply sealLegacy(Opened opened, JsonObject full) throws Exception {
        JsonObject reply = new JsonObject();
        reply.addProperty("assertion", JWT.getJWT(Crypt.shared().encrypt(opened.key, opened.iv, full.toString()),
                opened.device.reference, opened.key + opened.iv, ""));
        return plain(reply);
    }

    // Uploads

    /** One part of a multipart/form-data body; filename is null for a plain field. */
    static final class Part {
        final String name, filename, type;
        final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)");

    /** The parts of a multipart/form-data body, in the order sent. */
    static List<Part> parts(Call call) {
        String contentType = call.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw fail(400, "invalid_request", "The upload is not multipart.");
        }
        String boundary = "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        List<Part> parts = new ArrayList<>();
        for (String chunk : new String(call.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(head < 0 ? "" : chunk.substring(0, head));
            if (!name.find()) {
                continue;
            }
            String headers = chunk.substring(0, head), content = chunk.substring(head + 4);
            content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
            Matcher file = FILE_NAME.matcher(headers), type = TYPE.matcher(headers);
            parts.add(new Part(name.group(1), file.find() ? file.group(1) : null, type.find() ? type.group(1).trim() : null,
                    content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    // Helpers

    /** The device's unexpired sessions of one layer, newest first. */
    List<State.Session> liveSessions(State.Device device, boolean legacy) {
        device.sessions.removeIf(session -> session.expires < state.now());
        List<State.Session> live = new ArrayList<>();
        for (State.Session session : device.sessions) {
            if (session.legacy == legacy) {
                live.add(0, session);
            }
        }
        return live;
    }

    /** The verified claims of a JWT signed with keyiv, or null. */
    static JsonObject claims(String jwt, String keyiv) throws Exception {
        try {
            return json(JWT.getClaim(jwt, keyiv));
        } catch (InvalidJwtException e) {
            return null;
        }
    }

    /** A PIN the app encrypted with one of the NDK public keys; keyName names its private half in keys.properties. */
    String pin(String encrypted, String keyName) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKeys.getProperty(keyName)))));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw fail(400, "invalid_request", "The PIN could not be read.");
        }
    }

    static String mac(String text, String key) {
        try {
            return Crypt.shared().hashMac(text, key);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }
}
