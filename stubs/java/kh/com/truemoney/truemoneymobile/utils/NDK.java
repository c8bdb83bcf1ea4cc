/*
 * Values come from the properties file, read once on the first getInstance call; an unreadable
 * file makes that call throw IllegalStateException, and a key absent from the file gives null.
 */
package kh.com.truemoney.truemoneymobile.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the app's native key holder, whose native library is absent. It returns this machine's
 * development values from stubs/ndk.properties (or the file named by the system property "ndk.properties").
 */
public class NDK {

    private static NDK instance;
    private final Properties values = new Properties();

    private NDK() {
        try (InputStream in = new FileInputStream(System.getProperty("ndk.properties", "stubs/ndk.properties"))) {
            values.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("NDK settings file not readable", e);
        }
    }

    public static synchronized NDK getInstance() {
        if (instance == null) {
            instance = new NDK();
        }
        return instance;
    }

    public String getKey() { return values.getProperty("key"); }

    public String getClientId() { return values.getProperty("client_id"); }

    public String getClientSecret() { return values.getProperty("client_secret"); }

    public String getClientIdCredential() { return values.getProperty("client_id_credential"); }

    public String getClientSecretCredential() { return values.getProperty("client_secret_credential"); }

    public String getGrandTypeCredential() { return values.getProperty("grant_type_credential"); }

    public String getGrandTypePassword() { return values.getProperty("grant_type_password"); }

    public String getPublicKeyPinning() { return values.getProperty("public_key_pinning"); }

    public String getLoginpublicKey() { return values.getProperty("login_public_key"); }

    public String getPinpublicKey() { return values.getProperty("pin_public_key"); }

    public String getMixpanelToken() { return values.getProperty("mixpanel_token"); }

    public String getFCMSenderId() { return values.getProperty("fcm_sender_id"); }

    public String getOldFingerprint() { return values.getProperty("old_fingerprint"); }
}
