package kh.com.truemoney.stubserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's memory. It starts empty and holds what the endpoints create: customers, devices,
 * tokens, sessions and one-time codes. Its clock can be moved on, so that tokens, sessions and codes expire.
 * Lock on this object to read it while the server runs (the server handles each call under the same lock).
 */
public class State {

    /** Wrong PINs in a row that lock a wallet. */
    public static final int PIN_ATTEMPTS = 3;

    public final Map<String, Customer> customers = new LinkedHashMap<>();   // by phone number
    public final Map<String, Device> devices = new HashMap<>();            // by device reference
    public final Map<String, Token> tokens = new HashMap<>();              // by access token
    public final Map<String, Otp> otps = new LinkedHashMap<>();            // by OTP reference
    public final Map<String, Card> cards = new HashMap<>();                // virtual cards, by phone number

    /** Version policy of the pre-load answer: an older app is offered an update, one below minimum is forced. */
    public String latestVersion;
    public String minimumVersion;
    /** Whether rooted devices and emulators may run the app (the pre-load's isAllowRootDevice). */
    public boolean allowRootDevice;

    private final SecureRandom random = new SecureRandom();
    private long clockOffset;

    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock on. */
    public synchronized void advance(long millis) {
        clockOffset += millis;
    }

    public synchronized Customer customer(String phone) {
        return customers.get(phone);
    }

    /** The code last sent to this phone number, as the user reads it in the SMS. */
    public synchronized Otp lastOtp(String phone) {
        Otp last = null;
        for (Otp otp : otps.values()) {
            if (otp.phone.equals(phone)) {
                last = otp;
            }
        }
        return last;
    }

    public Customer newCustomer(String phone) {
        Customer customer = new Customer(phone, 100001 + customers.size(), randomLetters(2) + randomDigits(6));
        customers.put(phone, customer);
        return customer;
    }

    public Device device(String reference) {
        return devices.computeIfAbsent(reference, Device::new);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    String randomDigits(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    String randomLetters(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            s.append((char) ('A' + random.nextInt(26)));
        }
        return s.toString();
    }

    public static class Customer {
        public final String phone;
        public final int id;
        public String firstName, lastName, dateOfBirth;
        /** Code that others give as inviter code when they register. */
        public final String referralCode;
        /** "active", "locked" (too many wrong PINs) or "closed". */
        public String status = "active";
        public int failedPinAttempts;
        public boolean instantWinPlayed;
        /** Whether the lenders offer this customer a salary advance and a personal loan (the post-load's isEligible). */
        public boolean salaryAdvanceEligible = true, personalLoanEligible = true;
        /** KYC level: 1 a basic wallet, 2 a standard one (its identity checked). */
        public int kycLevel = 1;
        /** The pictures sent for a KYC upgrade, by what they show: front, back, selfie. */
        public final Map<String, byte[]> kycPhotos = new LinkedHashMap<>();
        private String pinHash;
        public final Map<String, BigDecimal> balances = new LinkedHashMap<>();
        public final List<Transaction> transactions = new ArrayList<>();

        Customer(String phone, int id, String referralCode) {
            this.phone = phone;
            this.id = id;
            this.referralCode = referralCode;
            balances.put("USD", new BigDecimal("0.00"));
            balances.put("KHR", new BigDecimal("0"));
        }

        public void setPin(String pin) {
            pinHash = hash(phone + ":" + pin);
        }

        public boolean pinMatches(String pin) {
            return pinHash != null && pinHash.equals(hash(phone + ":" + pin));
        }

        private static String hash(String text) {
            try {
                StringBuilder s = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                    s.append(String.format("%02x", b));
                }
                return s.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Device {
        /** The app's device reference, "Android.<ANDROID_ID>-000…". */
        public final String reference;
        /** Phone number of the wallet bound to this device, or null. */
        public String phone;
        /** Issued when the wallet is bound here; the app keeps hashMac(it, fingerprint) as its SC code. */
        public String activationId;
        public String notificationToken;
        /** Set when the user turns on fingerprint sign-in (the legacy upsert). */
        public String fingerprintToken;
        public final List<Session> sessions = new ArrayList<>();

        Device(String reference) {
            this.reference = reference;
        }
    }

    public static class Session {
        public final String secret;
        public final long expires;
        /** Opened by the legacy request layer (its key is the device fingerprint). */
        public final boolean legacy;
        /** A call has been opened with it. */
        public boolean used;

        Session(String secret, long expires, boolean legacy) {
            this.secret = secret;
            this.expires = expires;
            this.legacy = legacy;
        }
    }

    public static class Token {
        public final String access, refresh;
        /** The signed-in customer's phone number; null for a public (client) token. */
        public final String phone;
        public final String device;
        public final long expires, refreshExpires;

        public Token(String access, String refresh, String phone, String device, long expires, long refreshExpires) {
            this.access = access;
            this.refresh = refresh;
            this.phone = phone;
            this.device = device;
            this.expires = expires;
            this.refreshExpires = refreshExpires;
        }
    }

    /** A customer's Virtual Mastercard (CardHandler). */
    public static class Card {
        public final String id, pan, expiry, cvv;
        public boolean stopped, consented;
        public int limitAmount, limitTransactions;

        Card(String id, String pan, String expiry, String cvv) {
            this.id = id;
            this.pan = pan;
            this.expiry = expiry;
            this.cvv = cvv;
        }
    }

    public static class Otp {
        public final String reference, phone, userReference;
        public String code;
        public long created, expires;
        public int attemptsLeft, regenerationsLeft;
        public boolean verified, used;

        Otp(String reference, String phone, String userReference) {
            this.reference = reference;
            this.phone = phone;
            this.userReference = userReference;
        }
    }

    public static class Transaction {
        public final String id, type, currency, counterparty, note;
        public final BigDecimal amount, balanceAfter;
        public final long time;

        public Transaction(String id, String type, String currency, BigDecimal amount, BigDecimal balanceAfter,
                           String counterparty, String note, long time) {
            this.id = id;
            this.type = type;
            this.currency = currency;
            this.amount = amount;
            this.balanceAfter = balanceAfter;
            this.counterparty = counterparty;
            this.note = note;
            this.time = time;
        }
    }
}
