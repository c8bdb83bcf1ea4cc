package kh.com.truemoney.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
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
 * Upgrading the account (KYC): the ID photos and details sent in one upload, or the instant check (a ticket
 * from the face check, then the customer's address and occupation). Either is reviewed for a while; then the
 * wallet moves to level 2, or the request is refused when the ID shows someone under 18. The post-load
 * "profile" block shows the customer with the KYC state.
 */
final class KycHandler {

    static final String LIMIT = "/internal/user-profile/customers/ekyc/upgrade";
    static final String INITIALIZE = "/internal/local-channel-adapter/ekyc/customer/kyc-upgrade/initialize";
    static final String SUBMIT = "/internal/user-profile/customers/ekyc/temporary-profileV2";
    static final String UPDATE_INFO = "/internal/user-profile/customers/update-occupation";
    static final String UPLOAD = "/file/user-profile/customers/upload-kyc/";             // api_base_url_uploadKYC

    /** How long a request waits for review. */
    static final long REVIEW_MILLIS = 10 * 60 * 1000;
    /** Identity status of the profile block (ManualKYCStatus) and the instant ticket's (InstantKYCStatus). */
    static final int NONE = 0, UPLOADED = 2, APPROVED = 3, REJECTED = 4;
    static final int TICKET_UPLOADED = 1, TICKET_APPROVED = 4, TICKET_REJECTED = 7;

    static final class Kyc {
        int status = NONE, ticket = NONE;
        String type, identityId, expiry, occupation, occupationLocal, remark, instantTransaction;
        String firstName, lastName, dateOfBirth;
        JsonObject address;
        long submitted;
    }

    private final Wallet wallet;
    private final Map<String, Kyc> kycs = new HashMap<>();

    KycHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(LIMIT, this::limit);
        server.route(INITIALIZE, this::initialize);
        server.route(SUBMIT, this::submit);
        server.route(UPDATE_INFO, this::updateInfo);
        server.route(UPLOAD, this::upload);
        wallet.sections.put("profile", (customer, device, request) -> profile(customer));
        wallet.sections.put("eKycTicketStatus", (customer, device, request) -> new JsonPrimitive(kyc(customer).ticket));
        wallet.sections.put("accountStatusDetail", (customer, device, request) -> accountStatus(text(request, "phone_number")));
    }

    /** The customer's KYC, reviewed when its time has come. */
    Kyc kyc(State.Customer customer) {
        Kyc kyc = kycs.computeIfAbsent(customer.phone, phone -> new Kyc());
        if ((kyc.status == UPLOADED || kyc.ticket == TICKET_UPLOADED) && wallet.state.now() >= kyc.submitted + REVIEW_MILLIS) {
            boolean adult = kyc.dateOfBirth == null || age(kyc.dateOfBirth) >= 18;
            if (adult) {
                customer.kycLevel = 2;
                customer.firstName = kyc.firstName == null ? customer.firstName : kyc.firstName;
                customer.lastName = kyc.lastName == null ? customer.lastName : kyc.lastName;
                customer.dateOfBirth = kyc.dateOfBirth == null ? customer.dateOfBirth : kyc.dateOfBirth;
            } else {
                kyc.remark = "The ID shows an age under 18.";
            }
            if (kyc.status == UPLOADED) {
                kyc.status = adult ? APPROVED : REJECTED;
            }
            if (kyc.ticket == TICKET_UPLOADED) {
                kyc.ticket = adult ? TICKET_APPROVED : TICKET_REJECTED;
            }
        }
        return kyc;
    }

    private static int age(String dateOfBirth) {
        try {
            LocalDate born = dateOfBirth.contains("/") ? LocalDate.parse(dateOfBirth.trim(), DateTimeFormatter.ofPattern("d/M/yyyy"))
                    : LocalDate.parse(dateOfBirth.substring(0, 10));
            return Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (RuntimeException e) {
            throw fail(200, "invalid_date_of_birth", "Please enter your date of birth as on your ID.");
        }
    }

    private void requireOpen(State.Customer customer, Kyc kyc) {
        if (customer.kycLevel >= 2 || kyc.status == UPLOADED || kyc.ticket == TICKET_UPLOADED) {
            throw fail(200, "kyc_in_progress", customer.kycLevel >= 2 ? "Your account is already upgraded."
                    : "Your information is under review. We will let you know soon.");
        }
    }

    /** Whether the instant check may be offered: a level-1 wallet with nothing under review. */
    Reply limit(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Kyc kyc = kyc(signed.customer);
        return wallet.reply(signed, json("isEnable", signed.customer.kycLevel < 2 && kyc.status != UPLOADED && kyc.ticket != TICKET_UPLOADED));
    }

    /** {docType, metaInfo}: a ticket for the face check. */
    Reply initialize(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Kyc kyc = kyc(signed.customer);
        requireOpen(signed.customer, kyc);
        if (text(signed.body, "docType") == null) {
            throw fail(200, "invalid_document", "Please choose your ID type.");
        }
        kyc.type = text(signed.body, "docType");
        kyc.instantTransaction = wallet.id("EKYC");
        return wallet.reply(signed, json("client_config", "{}", "business_id", "customer-" + signed.customer.id,
                "ext_transaction_id", kyc.instantTransaction));
    }

    /** The checked ticket with occupation and address: the request goes under review. */
    Reply submit(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        Kyc kyc = kyc(signed.customer);
        requireOpen(signed.customer, kyc);
        String transaction = text(signed.body, "ext_transaction_id");
        if (transaction == null || !transaction.equals(kyc.instantTransaction)) {
            throw fail(200, "invalid_ekyc_transaction", "The ID check did not finish. Please try again.");
        }
        info(kyc, signed.body);
        kyc.instantTransaction = null;
        kyc.ticket = TICKET_UPLOADED;
        kyc.submitted = wallet.state.now();
        return wallet.reply(signed, json("eKycTicketStatus", kyc.ticket));
    }

    /** {occupation, occupation_local, current_address}. */
    Reply updateInfo(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        info(kyc(signed.customer), signed.body);
        return wallet.reply(signed, new JsonPrimitive(true));
    }

    private static void info(Kyc kyc, JsonObject body) {
        if (text(body, "occupation") == null || text(body, "occupation").isEmpty()) {
            throw fail(200, "invalid_occupation", "Please choose your occupation.");
        }
        kyc.occupation = text(body, "occupation");
        kyc.occupationLocal = text(body, "occupation_local");
        if (body.get("current_address") != null && body.get("current_address").isJsonObject()) {
            kyc.address = body.getAsJsonObject("current_address");
        }
    }

    /**
     * Multipart: three "file" parts (front, back, selfie), property_name, and info (the KYCInfo JSON). The
     * path ends with the customer id from the correlation id. The answer is sealed as an upload's is.
     */
    Reply upload(Call call) throws Exception {
        State.Customer customer = wallet.customer(call);
        if (!call.path.substring(UPLOAD.length()).equals(String.valueOf(customer.id))) {
            throw fail(403, "invalid_user", "This is not your wallet.");
        }
        Kyc kyc = kyc(customer);
        requireOpen(customer, kyc);
        List<Protocol.Part> parts = Protocol.parts(call);
        String[] names = {"front", "back", "selfie"};
        Map<String, byte[]> photos = new LinkedHashMap<>();
        JsonObject info = null;
        for (Protocol.Part part : parts) {
            if ("file".equals(part.name) && photos.size() < names.length && part.bytes.length > 0) {
                photos.put(names[photos.size()], part.bytes);
            } else if ("info".equals(part.name)) {
                info = Protocol.json(new String(part.bytes, java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        if (photos.size() < names.length || info == null) {
            throw fail(200, "invalid_photo", "Please take the photos of both sides of your ID and a selfie.");
        }
        // The ID number and expiry are read from the photos at review: the form sends them empty.
        for (String name : new String[] {"kyc_identity_type", "first_name", "last_name", "date_of_birth"}) {
            if (text(info, name) == null || text(info, name).trim().isEmpty()) {
                throw fail(200, "invalid_information", "Please fill in all the details of your ID.");
            }
        }
        age(text(info, "date_of_birth"));
        kyc.type = text(info, "kyc_identity_type");
        kyc.identityId = text(info, "identity_id");
        kyc.expiry = text(info, "expired_date");
        kyc.firstName = text(info, "first_name");
        kyc.lastName = text(info, "last_name");
        kyc.dateOfBirth = text(info, "date_of_birth");
        kyc.occupation = text(info, "occupation");
        kyc.occupationLocal = text(info, "occupation_local");
        customer.kycPhotos.clear();
        customer.kycPhotos.putAll(photos);
        kyc.status = UPLOADED;
        kyc.submitted = wallet.state.now();
        JsonObject answer = Protocol.success(json("kyc_status", kyc.status, "kyc_level", customer.kycLevel));
        return wallet.protocol.seal(wallet.protocol.key, wallet.protocol.publicIv, wallet.protocol.device(call), answer.toString());
    }

    /** The post-load "profile" block (Profile.ProfileData). */
    JsonObject profile(State.Customer customer) {
        Kyc kyc = kyc(customer);
        String[] wallet = customer.kycLevel >= 2 ? new String[] {"Standard", "STANDARD"} : new String[] {"Basic", "BASIC"};
        JsonObject kycJson = json("level", customer.kycLevel, "is_expired", false, "enable_periodic_risk_scoring", false,
                "primary_identity", json("status", kyc.status, "type", kyc.type, "identity_id", kyc.identityId),
                "secondary_identity", json(), "tertiary_identity", json(),
                "wallet_type", json("name", wallet[0], "nameKh", wallet[0], "key", wallet[1]));
        if (kyc.status == REJECTED || kyc.ticket == TICKET_REJECTED) {
            kycJson.add("alert_message", json("image_url", Wallet.image("kyc"), "content", "Your upgrade was refused: " + kyc.remark,
                    "contentKh", "Your upgrade was refused: " + kyc.remark, "app_link", "tmncustomerkh://upgrade-account"));
        }
        JsonObject address = json("country", "Cambodia", "country_local", "Cambodia");
        if (kyc.address != null) {
            kyc.address.entrySet().forEach(entry -> address.add(entry.getKey(), entry.getValue()));
        }
        return json("id", customer.id, "unique_reference", "ACC" + customer.id, "primary_mobile_number", customer.phone,
                "first_name", customer.firstName, "last_name", customer.lastName, "date_of_birth", customer.dateOfBirth,
                "nationality", "Cambodian", "email", "", "occupation", kyc.occupation, "occupation_local", kyc.occupationLocal,
                "customer_classification_id", 1, "kyc", kycJson, "address", json("current_address", address));
    }

    private JsonObject accountStatus(String phone) {
        State.Customer customer = phone == null ? null : wallet.state.customers.get(phone);
        if (customer == null) {
            throw fail(200, "invalid_user", "This phone number has no wallet.");
        }
        Kyc kyc = kyc(customer);
        boolean rejected = kyc.status == REJECTED || kyc.ticket == TICKET_REJECTED;
        JsonObject kycStatus = json("isRejectKyc", rejected, "rejectedRemark", kyc.remark);
        if (rejected) {
            kycStatus.add("message", json("code", "kyc_rejected", "title", "Upgrade refused", "titleKh", "Upgrade refused",
                    "message", kyc.remark, "messageKh", kyc.remark));
        }
        return json("data", json("isSuspended", "locked".equals(customer.status), "kycStatus", kycStatus));
    }
}
