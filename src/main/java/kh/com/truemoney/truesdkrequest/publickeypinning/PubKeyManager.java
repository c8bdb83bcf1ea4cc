/*
 * Pins server certificates in two passes. The chain must first pass the platform's default X.509
 * trust managers. Then the leaf certificate's public key, as lowercase hex, must be one of the
 * strings in the set given to the constructor. Any failure in either pass ends in a
 * CertificateException, which aborts the TLS handshake.
 */
package kh.com.truemoney.truesdkrequest.publickeypinning;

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

public final class PubKeyManager implements X509TrustManager {

    private Set<String> publicKey;
    private Context context;

    public PubKeyManager(Set<String> publicKey, Context context) {
        this.publicKey = publicKey;
        this.context = context;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
        //No Added behaviour
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }

        if (chain.length <= 0) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        }

        try {
            //Pass 1: - Validate CA

            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            // A null KeyStore makes the factory load the system's default CA store.
            tmf.init((KeyStore) null);
            for (TrustManager trustManager : tmf.getTrustManagers()) {
                ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
            }

        } catch (Exception e) {
            throw new CertificateException(e.getMessage());
        }

        //Pass 2: - Validate Public Key Pin
        Key pubkey = chain[0].getPublicKey();
        // BigInteger with signum 1 treats the encoded key bytes as positive, and toString(16)
        // drops leading zeros, so bytes 0x0A 0xFF give "aff"; stored pins must use this exact
        // form.
        String encoded = new BigInteger(1 , pubkey.getEncoded()).toString(16);

        if (!publicKey.contains(encoded)) {
            throw new CertificateException("Not_trusted");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
