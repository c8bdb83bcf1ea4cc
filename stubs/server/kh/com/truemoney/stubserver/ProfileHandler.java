package kh.com.truemoney.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * The account tab: the app language (a post-load section), custom profile fields, signing out of this
 * device, feedback with an optional picture, uploaded pictures, and the profile photo (the customer's latest
 * picture that no feedback carries).
 */
final class ProfileHandler {

    static final String LOGOUT = "/internal/local-channel-adapter/device/mobile/logout";
    static final String CUSTOM_FIELDS = "/internal/user-profile/customers/custom-field/upsert";
    static final String FEEDBACK = "/internal/local-channel-adapter/feedback/save";
    static final String UPLOAD = "/file/file-gateway/internal/upload";                 // api_base_url_uploadKYC
    static final String FILES = "/file-gateway/internal/files/";
    static final String PROFILE_IMAGE = "/file/user-profile/customers/profile-image/";  // path_img_proiles

    private static final List<String> RATINGS = Arrays.asList("Bad", "Good", "Best");

    static final class File {
        final String phone, type;
        final byte[] bytes;
        boolean feedback;

        File(String phone, String type, byte[] bytes) {
            this.phone = phone;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Wallet wallet;
    private final Map<String, String> languages = new HashMap<>();
    private final Map<String, Map<String, String>> customFields = new HashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();

    ProfileHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(LOGOUT, this::logout);
        server.route(CUSTOM_FIELDS, this::customFields);
        server.route(FEEDBACK, this::feedback);
        server.route(UPLOAD, this::upload);
        server.route(FILES, this::file);
        server.route(PROFILE_IMAGE, this::profileImage);
        wallet.sections.put("language", (customer, device, request) -> {
            String lang = text(request, "lang");
            if (lang != null) {
                if (!"EN".equals(lang) && !"KHM".equals(lang)) {
                    throw fail(200, "invalid_language", "This language is not supported.");
                }
                languages.put(customer.phone, lang);
            }
            return json("lang", languages.getOrDefault(customer.phone, "KHM"));
        });
    }

    /** Ends this device's session: its token stops working; the wallet stays bound here. */
    Reply logout(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        wallet.state.tokens.remove(wallet.protocol.bearer(call, true).access);
        signed.opened.device.sessions.clear();
        return wallet.reply(signed, json());
    }

    /** Pairs {field_N_name, field_N_value} (utm_source, vannda mode, ...). */
    Reply customFields(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Map<String, String> fields = customFields.computeIfAbsent(signed.customer.phone, phone -> new HashMap<>());
        int stored = 0;
        for (String key : signed.body.keySet()) {
            if (key.endsWith("_name") && signed.body.has(key.replace("_name", "_value"))) {
                fields.put(text(signed.body, key), text(signed.body, key.replace("_name", "_value")));
                stored++;
            }
        }
        if (stored == 0) {
            throw fail(200, "invalid_request", "No field to save.");
        }
        return wallet.reply(signed, json());
    }

    /** {rating, feedback, latitude, longitude, isRequiredResponse, imageLink}. */
    Reply feedback(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        if (!RATINGS.contains(text(signed.body, "rating"))) {
            throw fail(200, "invalid_rating", "Please rate your experience.");
        }
        String link = text(signed.body, "imageLink");
        if (link != null) {
            File file = files.get(link.substring(link.lastIndexOf('/') + 1));
            if (file == null || !file.phone.equals(signed.customer.phone)) {
                throw fail(200, "invalid_image", "The picture was not uploaded.");
            }
            file.feedback = true;
        }
        JsonObject feedback = signed.body.deepCopy();
        feedback.addProperty("phone", signed.customer.phone);
        feedbacks.add(feedback);
        return wallet.reply(signed, json("feedbackId", feedbacks.size()));
    }

    /** Multipart {type, file, property_name}; the answer, sealed as uploads are, holds the file's address. */
    Reply upload(Call call) throws Exception {
        State.Customer customer = wallet.customer(call);
        Protocol.Part picture = null;
        for (Protocol.Part part : Protocol.parts(call)) {
            if ("file".equals(part.name) && part.bytes.length > 0) {
                picture = part;
            }
        }
        if (picture == null) {
            throw fail(400, "invalid_file", "Please choose a picture.");
        }
        String uuid = wallet.state.randomHex(16);
        files.put(uuid, new File(customer.phone, picture.type == null ? "image/jpeg" : picture.type, picture.bytes));
        JsonObject answer = Protocol.success(json("fileUrl", Wallet.BASE + FILES + uuid, "uuid", uuid));
        return wallet.protocol.seal(wallet.protocol.key, wallet.protocol.publicIv, wallet.protocol.device(call), answer.toString());
    }

    Reply file(Call call) {
        File file = files.get(call.path.substring(FILES.length()));
        if (file == null) {
            throw fail(404, "not_found", "This file does not exist.");
        }
        return new Reply(200, file.type, file.bytes);
    }

    /** The photo of the customer whose id ends the path. */
    Reply profileImage(Call call) {
        String id = call.path.substring(PROFILE_IMAGE.length());
        File photo = null;
        for (File file : files.values()) {
            State.Customer owner = wallet.state.customers.get(file.phone);
            if (!file.feedback && owner != null && String.valueOf(owner.id).equals(id)) {
                photo = file;
            }
        }
        if (photo == null) {
            throw fail(404, "not_found", "No profile photo.");
        }
        return new Reply(200, photo.type, photo.bytes);
    }
}
