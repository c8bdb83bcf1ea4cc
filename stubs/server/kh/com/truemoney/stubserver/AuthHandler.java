package kh.com.truemoney.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

import kh.com.truemoney.stubserver.Protocol.Opened;
import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.success;
import static kh.com.truemoney.stubserver.Protocol.text;

/**
 * Start and sign-in: the splash's pre-load, client tokens and session keys, the one-time code of registration,
 * registering and activating a wallet on this device, signing in with the PIN (and the legacy PIN prompt),
 * and changing the PIN.
 */
final class AuthHandler {

    static final String TOKEN = "/oauth/token";                                   // path_oauth_token_aq, load_access_data
    static final String SESSION = "/oauth/session";                               // path_oauth_sessionurl_aq
    static final String UPSERT_TOKEN = "/internal/user-profile/customers/upsert-token"; // path_upsert_token
    static final String PRE_LOAD = "/plain/user-profile/api/app/pre-load";
    static final String OTP_CHECK = "/public/channel-adapter/customers/otp/check/";
    static final String OTP_VERIFY = "/public/channel-adapter/customers/otp/verification";
    static final String OTP_RESEND = "/public/channel-adapter/customers/otp/regeneration";
    static final String REGISTER = "/user-profile/customers/profiles";
    static final String ACTIVATE = "/user-profile/customers/activate";
    static final String LOGIN = "/public/user-profile/customers/login";
    static final String CHANGE_PIN = "/internal/user-profile/customers/change-password";

    static final String[] OCCUPATIONS = {"Employee", "Business owner", "Student", "Other"};

    static final long OTP_SECONDS = 180;
    static final int OTP_ATTEMPTS = 3;
    static final int OTP_RESENDS = 3;

    private final State state;
    private final Protocol protocol;
    private final NDK ndk = NDK.getInstance();

    AuthHandler(State state, Protocol protocol) {
        this.state = state;
        this.protocol = protocol;
    }

    void addTo(StubServer server) {
        server.route(TOKEN, this::token);
        server.route(SESSION, this::session);
        server.route(UPSERT_TOKEN, this::upsertToken);
        server.route(PRE_LOAD, this::preLoad);
        server.route(OTP_CHECK, this::otpCheck);
        server.route(OTP_VERIFY, this::otpVerify);
        server.route(OTP_RESEND, this::otpResend);
        server.route(REGISTER, this::register);
        server.route(ACTIVATE, this::activate);
        server.route(LOGIN, this::login);
        server.route(CHANGE_PIN, this::changePin);
    }

    /** Form grant_type: client_credentials gives a public token; password is the legacy PIN prompt's sign-in. */
    Reply token(Call call) throws Exception {
        Map<String, String> form = call.form();
        String grant = form.get("grant_type");
        if (ndk.getGrandTypeCredential().equals(grant)) {
            requireClient(call, ndk.getClientIdCredential(), ndk.getClientSecretCredential());
            State.Token token = protocol.issue(null, call.header("device_unique_reference"));
            JsonObject data = new JsonObject();
            data.addProperty("access_token", token.access);
            data.addProperty("token_type", "bearer");
            data.addProperty("expires_in", Protocol.PUBLIC_TOKEN_SECONDS);
            return Protocol.plain(success(data));
        }
        if (!ndk.getGrandTypePassword().equals(grant)) {
            throw fail(400, "unsupported_grant_type", "This sign-in is not supported.");
        }
        // The legacy AccessTokenRequest: the PIN encrypted under the key and iv of a legacy session
        requireClient(call, ndk.getClientId(), ndk.getClientSecret());
        if (form.get("device_id") == null) {
            throw fail(400, "invalid_request", "The device is not named.");
        }
        State.Device device = state.device(form.get("device_id"));
        State.Customer customer = device.phone == null ? null : state.customers.get(device.phone);
        if (customer == null) {
            throw fail(400, "invalid_device", "No wallet is active on this device.");
        }
        for (String[] keyIv : protocol.legacyKeys(device)) {
            String pin;
            try {
                pin = Crypt.shared().decrypt(keyIv[0], keyIv[1], form.get("password"));
            } catch (Exception e) {
                continue;
            }
            checkPin(customer, pin, 400);
            State.Token token = protocol.issue(customer.phone, device.reference);
            JsonObject json = new JsonObject();
            json.addProperty("access_token", token.access);
            json.addProperty("token_type", "bearer");
            json.addProperty("refresh_token", token.refresh);
            json.addProperty("expires_in", Protocol.USER_TOKEN_SECONDS);
            json.addProperty("scope", "wallet");
            json.addProperty("jti", state.randomHex(8));
            return Protocol.plain(json);
        }
        throw fail(401, "authentication_fail", "Your session has expired. Please sign in again.");
    }

    private void requireClient(Call call, String id, String secret) {
        String basic = "Basic " + Base64.getEncoder().encodeToString((id + ":" + secret).getBytes());
        if (!basic.equals(call.header("Authorization"))) {
            throw fail(401, "invalid_client", "This app is not allowed to connect.");
        }
    }

    /**
     * A session key. The SDK sends {"payload": JWT{deviceId}} signed with key + SC and gets a secret encrypted
     * with key and SC; the legacy layer sends a bare JWT signed with fingerprint + SC and gets {"sessionId"}.
     */
    Reply session(Call call) throws Exception {
        if (call.body.trim().startsWith("{")) {
            protocol.bearer(call, false);
            State.Device device = protocol.device(call);
            String sc = protocol.sc(device);
            String payload = text(Protocol.json(call.body), "payload");
            if (payload == null || Protocol.claims(payload, protocol.key + sc) == null) {
                throw fail(401, "authentication_fail", "This device is not signed in. Please sign in again.");
            }
            String secret = state.randomHex(16);
            device.sessions.add(new State.Session(secret, state.now() + 1000 * Protocol.SESSION_SECONDS, false));
            return protocol.seal(protocol.key, sc, device, secret);
        }
        String jwt = call.body.trim();
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) {
            throw fail(400, "invalid_request", "The request could not be read.");
        }
        State.Device device = state.device(text(Protocol.json(new String(Base64.getUrlDecoder().decode(parts[1]))), "deviceId"));
        String fingerprint = protocol.fingerprint(device);
        String sc = protocol.sc(device);
        if (Protocol.claims(jwt, fingerprint + sc) == null) {
            throw fail(401, "authentication_fail", "This device is not signed in. Please sign in again.");
        }
        String sessionId = state.randomHex(16);
        device.sessions.add(new State.Session(sessionId, state.now() + 1000 * Protocol.SESSION_SECONDS, true));
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", sessionId);
        return protocol.sealLegacy(new Opened(fingerprint, sc, null, device), session);
    }

    /** The legacy upsert service; get_token_finger_print turns on fingerprint sign-in after the PIN is checked. */
    Reply upsertToken(Call call) throws Exception {
        State.Token token = protocol.bearer(call, true);
        String jwt = call.body.trim();
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) {
            throw fail(400, "invalid_request", "The request could not be read.");
        }
        State.Device device = state.device(text(Protocol.json(new String(Base64.getUrlDecoder().decode(parts[1]))), "deviceId"));
        if (!device.reference.equals(token.device)) {
            throw fail(401, "authentication_fail", "Please sign in again.");
        }
        Opened opened = protocol.openLegacy(jwt, device);
        if (!"get_token_finger_print".equals(text(opened.body, "serviceId"))) {
            throw fail(400, "not_supported", "This service is not supported.");
        }
        JsonObject data = opened.body.getAsJsonObject("data");
        checkPin(state.customers.get(token.phone), data == null ? null : text(data, "pin"), 400);
        device.fingerprintToken = state.randomHex(20);
        JsonObject reply = new JsonObject();
        reply.addProperty("fingerprint_token", device.fingerprintToken);
        return protocol.sealLegacy(opened, success(reply));
    }

    /** The splash's plain pre-load: each section the request names is answered, for this app version and device. */
    Reply preLoad(Call call) {
        JsonObject request = Protocol.json(call.body);
        State.Device device = protocol.device(call);
        JsonObject data = new JsonObject();
        if (request.has("checkVersion")) {
            data.add("checkVersion", checkVersion(call.header("app_version")));
        }
        if (request.has("otherSetting")) {
            JsonObject otherSetting = new JsonObject();
            otherSetting.addProperty("isEnableVanndaMode", "false");
            otherSetting.addProperty("isEnableEkycZolos", "true");
            data.add("otherSetting", otherSetting);
        }
        if (request.has("occupation")) {
            JsonArray occupations = new JsonArray();
            for (String name : OCCUPATIONS) {
                JsonObject occupation = new JsonObject();
                occupation.addProperty("name", name);
                occupation.addProperty("nameLocal", name);
                occupations.add(occupation);
            }
            data.add("occupation", occupations);
        }
        if (request.has("appIcon")) {
            JsonObject appIcon = new JsonObject();
            appIcon.addProperty("isEnabled", false);
            data.add("appIcon", appIcon);
        }
        if (request.has("upsertToken")) {
            device.notificationToken = text(request.getAsJsonObject("upsertToken"), "notificationToken");
        }
        if (request.has("customerDevice")) {
            String username = text(request.getAsJsonObject("customerDevice"), "username");
            JsonObject customerDevice = new JsonObject();
            customerDevice.addProperty("username", username);
            customerDevice.addProperty("is_bound", String.valueOf(username != null && username.equals(device.phone)));
            data.add("customerDevice", customerDevice);
        }
        return Protocol.plain(success(data));
    }

    private JsonObject checkVersion(String appVersion) {
        boolean force = state.minimumVersion != null && older(appVersion, state.minimumVersion);
        boolean update = force || state.latestVersion != null && older(appVersion, state.latestVersion);
        JsonObject checkVersion = new JsonObject();
        checkVersion.addProperty("isUpdate", update ? "yes" : "no");
        checkVersion.addProperty("isForce", force ? "yes" : "no");
        checkVersion.addProperty("isAllowRootDevice", state.allowRootDevice ? "yes" : "no");
        checkVersion.addProperty("newVersion", state.latestVersion != null ? state.latestVersion : appVersion);
        checkVersion.add("updateMsg", texts("title", "Update available", "message", "A new version of the app is available."));
        checkVersion.add("updateSecondaryMsg", texts("message", "Please update the app to go on."));
        JsonObject rootMsg = texts("message", "The app cannot run on a rooted device or an emulator.");
        rootMsg.addProperty("code", "root_device");
        checkVersion.add("rootMsg", rootMsg);
        return checkVersion;
    }

    /** Each name with its text, and the same under name + "Kh". */
    private static JsonObject texts(String... namesAndTexts) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            json.addProperty(namesAndTexts[i], namesAndTexts[i + 1]);
            json.addProperty(namesAndTexts[i] + "Kh", namesAndTexts[i + 1]);
        }
        return json;
    }

    /** Whether dotted version a is below b ("12.9" < "12.18.1"). */
    private static boolean older(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    /** GET .../otp/check/{phone}: whether the number has a wallet bound here, and a new code when one is needed. */
    Reply otpCheck(Call call) throws Exception {
        Opened opened = protocol.openPublic(call);
        String phone = call.path.substring(OTP_CHECK.length());
        if (!phone.matches("0[1-9]\\d{7,8}")) {
            throw fail(400, "invalid_phone_number", "Please enter a valid phone number.");
        }
        State.Customer customer = state.customers.get(phone);
        if (customer != null && "closed".equals(customer.status)) {
            throw fail(400, "M00984", "This wallet has been closed.");
        }
        boolean bound = phone.equals(opened.device.phone);
        JsonObject data = new JsonObject();
        data.addProperty("has_profile", customer != null);
        data.addProperty("has_identity", customer != null);
        data.addProperty("is_member", customer != null);
        data.addProperty("is_bound", bound);
        data.addProperty("is_need_otp", !bound);
        if (customer != null) {
            data.addProperty("customer_id", customer.id);
        }
        if (!bound) {
            State.Otp otp = new State.Otp(state.randomHex(8), phone, state.randomLetters(4));
            otp.regenerationsLeft = OTP_RESENDS;
            send(otp);
            state.otps.put(otp.reference, otp);
            data.add("otp", otpJson(otp));
        }
        return protocol.seal(opened, success(data));
    }

    /** Body {otp_code, otp_ref, user_reference_code}. */
    Reply otpVerify(Call call) throws Exception {
        Opened opened = protocol.openPublic(call);
        State.Otp otp = state.otps.get(text(opened.body, "otp_ref"));
        if (otp == null || otp.used || !otp.userReference.equals(text(opened.body, "user_reference_code"))) {
            throw fail(400, "invalid_otp_reference", "This code is no longer valid. Please ask for a new one.");
        }
        if (state.now() > otp.expires || otp.attemptsLeft == 0) {
            throw fail(400, "otp_expired", "This code has expired. Please ask for a new one.");
        }
        if (!otp.code.equals(text(opened.body, "otp_code"))) {
            otp.attemptsLeft--;
            throw fail(400, "invalid_otp", "The code is wrong. " + otp.attemptsLeft + " attempts left.");
        }
        otp.verified = true;
        return protocol.seal(opened, success(otpJson(otp)));
    }

    /** Body {otp_ref_id}: a new code under the same reference, a limited number of times. */
    Reply otpResend(Call call) throws Exception {
        Opened opened = protocol.openPublic(call);
        State.Otp otp = state.otps.get(text(opened.body, "otp_ref_id"));
        if (otp == null || otp.used || otp.verified) {
            throw fail(400, "invalid_otp_reference", "This code is no longer valid.");
        }
        if (otp.regenerationsLeft == 0) {
            throw fail(400, "not_allow", "You have asked for too many codes. Please try again tomorrow.");
        }
        otp.regenerationsLeft--;
        send(otp);
        return protocol.seal(opened, success(otpJson(otp)));
    }

    /** A new code for the OTP, as the SMS would carry it. */
    private void send(State.Otp otp) {
        // Nothing is texted from this stub: the new code is only stored on the Otp in server
        // state. Each resend also restarts the expiry and the attempt count.
        otp.code = state.randomDigits(6);
        otp.created = state.now();
        otp.expires = otp.created + 1000 * OTP_SECONDS;
        otp.attemptsLeft = OTP_ATTEMPTS;
    }

    private JsonObject otpJson(State.Otp otp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        JsonObject json = new JsonObject();
        json.addProperty("otp_reference_id", otp.reference);
        json.addProperty("primary_mobile_number", otp.phone);
        json.addProperty("user_reference_code", otp.userReference);
        json.addProperty("created_timestamp", format.format(new Date(otp.created)));
        json.addProperty("expired_timestamp", format.format(new Date(otp.expires)));
        json.addProperty("regeneration_remaining", otp.regenerationsLeft);
        return json;
    }

    /** A verified, unused code sent to this phone number. */
    private State.Otp verifiedOtp(String reference, String phone) {
        State.Otp otp = reference == null ? null : state.otps.get(reference);
        if (otp == null || !otp.verified || otp.used || !otp.phone.equals(phone)) {
            throw fail(400, "invalid_otp_reference", "Please confirm your phone number with the code we sent.");
        }
        return otp;
    }

    /**
     * A new wallet: {profile{first_name, last_name, primary_mobile_number, date_of_birth}, identity{username,
     * password}, otp_reference, inviter_code, pin}; it is bound to this device and signed in.
     */
    Reply register(Call call) throws Exception {
        Opened opened = protocol.openPublic(call);
        JsonObject profile = opened.body.getAsJsonObject("profile");
        JsonObject identity = opened.body.getAsJsonObject("identity");
        if (profile == null || identity == null) {
            throw fail(400, "invalid_request", "The profile is missing.");
        }
        String phone = text(profile, "primary_mobile_number");
        State.Otp otp = verifiedOtp(text(opened.body, "otp_reference"), phone);
        if (!phone.equals(text(identity, "username"))) {
            throw fail(400, "invalid_request", "The phone numbers differ.");
        }
        if (state.customers.containsKey(phone)) {
            throw fail(400, "already_registered", "This phone number already has a wallet.");
        }
        String firstName = text(profile, "first_name"), lastName = text(profile, "last_name");
        if (firstName == null || firstName.trim().isEmpty() || lastName == null || lastName.trim().isEmpty()) {
            throw fail(400, "invalid_name", "Please enter your first and last name.");
        }
        String inviter = text(opened.body, "inviter_code");
        if (inviter != null && !inviter.isEmpty()
                && state.customers.values().stream().noneMatch(c -> c.referralCode.equalsIgnoreCase(inviter))) {
            throw fail(400, "invalid_inviter_code", "This referral code does not exist.");
        }
        String pin = newPin(text(identity, "password"), text(opened.body, "pin"));
        State.Customer customer = state.newCustomer(phone);
        customer.firstName = firstName.trim();
        customer.lastName = lastName.trim();
        customer.dateOfBirth = text(profile, "date_of_birth");
        customer.setPin(pin);
        otp.used = true;
        return signedIn(opened, customer, true);
    }

    /** An existing wallet onto this device: {username, password, pin, grant_type, otp_reference}. */
    Reply activate(Call call) throws Exception {
        Opened opened = protocol.openPublic(call);
        State.Customer customer = signInCustomer(text(opened.body, "username"));
        State.Otp otp = customer.phone.equals(opened.device.phone) ? null
                : verifiedOtp(text(opened.body, "otp_reference"), customer.phone);
        checkPin(customer, protocol.pin(text(opened.body, "password"), "login_private_key"), 200);
        if (otp != null) {
            otp.used = true;
        }
        return signedIn(opened, customer, true);
    }

    /** {username, password, grant_type "password"} on the wallet's own device; or a refresh_token grant. */
    Reply login(Call call) throws Exception {
        if ("NA".equals(call.header("Authorization"))) {
            return refresh(call);
        }
        Opened opened = protocol.openPublic(call);
        if (!"password".equals(text(opened.body, "grant_type"))) {
            throw fail(400, "unsupported_grant_type", "This sign-in is not supported.");
        }
        State.Customer customer = signInCustomer(text(opened.body, "username"));
        if (!customer.phone.equals(opened.device.phone)) {
            throw fail(200, "invalid_device", "This wallet is active on another device. Please activate it on this one.");
        }
        checkPin(customer, protocol.pin(text(opened.body, "password"), "login_private_key"), 200);
        return signedIn(opened, customer, false);
    }

    /** The SDK's token refresh (AccessTokenRequestpass): {grant_type "refresh_token", refresh_token} in a session. */
    private Reply refresh(Call call) throws Exception {
        State.Device device = protocol.device(call);
        Opened opened = protocol.openSession(call, device);
        String refresh = text(opened.body, "refresh_token");
        State.Token old = state.tokens.values().stream()
                .filter(t -> t.refresh != null && t.refresh.equals(refresh) && t.device.equals(device.reference))
                .findFirst().orElse(null);
        if (!"refresh_token".equals(text(opened.body, "grant_type")) || old == null || state.now() > old.refreshExpires) {
            throw fail(401, "invalid_access_token", "Please sign in again.");
        }
        state.tokens.remove(old.access);
        return signedIn(opened, signInCustomer(old.phone), false);
    }

    /** A signed call: {old_password, new_password, username, pin}. */
    Reply changePin(Call call) throws Exception {
        Opened opened = protocol.openPrivate(call);
        State.Customer customer = state.customers.get(protocol.bearer(call, true).phone);
        if (!customer.phone.equals(text(opened.body, "username"))) {
            throw fail(400, "invalid_user", "This is not your wallet.");
        }
        checkPin(customer, protocol.pin(text(opened.body, "old_password"), "login_private_key"), 200);
        customer.setPin(newPin(text(opened.body, "new_password"), text(opened.body, "pin")));
        return protocol.seal(opened, success(new JsonObject()));
    }

    private State.Customer signInCustomer(String phone) {
        State.Customer customer = phone == null ? null : state.customers.get(phone);
        if (customer == null) {
            throw fail(200, "invalid_user", "This phone number has no wallet.");
        }
        if ("closed".equals(customer.status)) {
            throw fail(200, "M00984", "This wallet has been closed.");
        }
        return customer;
    }

    private void checkPin(State.Customer customer, String pin, int http) {
        checkPin(customer, pin, http, "invalid_pass");
    }

    /** Counts wrong PINs (answered with wrongCode); the last allowed attempt locks the wallet. */
    static void checkPin(State.Customer customer, String pin, int http, String wrongCode) {
        if ("locked".equals(customer.status)) {
            throw fail(http, "access_denied", "Your wallet is locked after too many wrong PINs. Please contact us.");
        }
        if (customer.pinMatches(pin)) {
            customer.failedPinAttempts = 0;
            return;
        }
        customer.failedPinAttempts++;
        int left = State.PIN_ATTEMPTS - customer.failedPinAttempts;
        if (left <= 0) {
            customer.status = "locked";
            throw fail(http, "access_denied", "Your wallet is locked after too many wrong PINs. Please contact us.");
        }
        throw fail(http, wrongCode, "Incorrect PIN. " + left + (left == 1 ? " attempt" : " attempts") + " left.");
    }

    /** A new PIN: sent once under the login key (password) and once under the PIN key; 4 digits. */
    private String newPin(String password, String pin) {
        String chosen = protocol.pin(password, "login_private_key");
        if (!chosen.matches("\\d{4}") || !chosen.equals(protocol.pin(pin, "pin_private_key"))) {
            throw fail(400, "invalid_pin", "This PIN is not allowed.");
        }
        return chosen;
    }

    /** Tokens for the customer on this device; binding moves the wallet here and issues a new activation id. */
    private Reply signedIn(Opened opened, State.Customer customer, boolean bind) throws Exception {
        State.Device device = opened.device;
        if (bind) {
            for (State.Device other : state.devices.values()) {
                if (customer.phone.equals(other.phone)) {
                    other.phone = null;
                    other.activationId = null;
                    other.sessions.clear();
                }
            }
            state.tokens.values().removeIf(t -> customer.phone.equals(t.phone) && !device.reference.equals(t.device));
            device.phone = customer.phone;
            device.activationId = state.randomHex(16);
        }
        State.Token token = protocol.issue(customer.phone, device.reference);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token.access);
        data.addProperty("refresh_token", token.refresh);
        data.addProperty("correlation_id", "customer-" + customer.id);
        data.addProperty("access_token_expires_in", String.valueOf(Protocol.USER_TOKEN_SECONDS));
        if (bind) {
            data.addProperty("activation_id", device.activationId);
            JsonObject instantWin = new JsonObject();
            instantWin.addProperty("is_eligible_customer", !customer.instantWinPlayed);
            instantWin.addProperty("is_enable", true);
            data.add("o2o_instant_win", instantWin);
            JsonObject trueReward = new JsonObject();
            trueReward.addProperty("is_enable_true_voucher", true);
            data.add("true_reward", trueReward);
        }
        return protocol.seal(opened, success(data));
    }
}
