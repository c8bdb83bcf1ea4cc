package kh.com.truemoney.truemoneymobile.publickeypinning;

import android.content.Context;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

/**
 * Trust manager that validates the server chain against the system trust store
 * and then pins the leaf certificate's public key against a set of trusted
 * hex-encoded keys passed to the constructor.
 */
public final class PubKeyManager implements X509TrustManager {

    private Set<String> publicKey;
    private Context context;

    public PubKeyManager(Set<String> keys, Context ctx) {
        this.publicKey = keys;
        this.context = ctx;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Null and empty chains are rejected before chain[0] is read below.
        if (chain == null) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }

        if (chain.length <= 0) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        }

        // Platform validation runs first, so the pin is checked only on chains the system trust
        // store accepts. Any failure surfaces as a CertificateException carrying only the message.
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            // A null KeyStore selects the system default trust anchors.
            tmf.init((KeyStore) null);
            for (TrustManager trustManager : tmf.getTrustManagers()) {
                ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
            }
        } catch (Exception e) {
            throw new CertificateException(e.getMessage());
        }

        //pick the public key out of the certificate,
        //we are going to work with it ..
        Key key = chain[0].getPublicKey();
        // Bytes are read as an unsigned number and printed in lowercase hex without leading zeros;
        // for example, 0x0A 0xFF gives "aff". Pinned keys must be in the same form, built from the
        // whole encoded key.
        String encoded = new BigInteger(1 /* positive */, key.getEncoded()).toString(16);
        publicKey.toString();

        //check if the certificate public is in the trusted set
        if(!publicKey.contains(encoded)) {
            GGAppEventHelper.trackingEventPublicKeyPinning(context, "untrust_connetion");
            BrazeAppEventHelper.trackingEventPublicKeyPinning(context, "untrust_connetion");
            throw new CertificateException("Not_trusted");
        } else {
            GGAppEventHelper.trackingEventPublicKeyPinning(context, "trust_connetion");
            BrazeAppEventHelper.trackingEventPublicKeyPinning(context, "trust_connetion");
        }

        //we have passed all our checks .. finally :)
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
