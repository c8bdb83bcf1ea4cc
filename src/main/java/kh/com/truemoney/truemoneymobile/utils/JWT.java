/*
 * Builds and reads compact HS256 JWTs for the legacy request layer. Both getJWT overloads build
 * their claims and hand them to sign. sign adds deviceId, serializes the claims as the payload and
 * signs with an HMAC key made from the UTF-8 bytes of key. getClaim leaves reading to
 * truesdkrequest.JWT.
 */
package kh.com.truemoney.truemoneymobile.utils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;

/**
 * The JWT helper of the legacy request layer: HS256 tokens like truesdkrequest.JWT's, but without the
 * appVersion claim.
 */
public class JWT {

    public static String getClaim(String token, String keyiv) throws JoseException, UnsupportedEncodingException, NoSuchAlgorithmException, InvalidJwtException {
        return kh.com.truemoney.truesdkrequest.JWT.getClaim(token, keyiv);
    }

    /** Claims hash and deviceId, keyed by the UTF-8 bytes of key. */
    public static String getJWT(String hash, String deviceId, String key) throws JoseException, UnsupportedEncodingException {
        JwtClaims claims = new JwtClaims();
        claims.setClaim("hash", hash);
        return sign(claims, deviceId, key);
    }

    /** Claims deviceId only. */
    public static String getJWT(String deviceId, String key) throws JoseException, UnsupportedEncodingException {
        return sign(new JwtClaims(), deviceId, key);
    }

    private static String sign(JwtClaims claims, String deviceId, String key) throws JoseException, UnsupportedEncodingException {
        // Set here rather than in each overload, so every token carries deviceId, and it
        // overwrites any deviceId claim already present.
        claims.setClaim("deviceId", deviceId);
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(claims.toJson());
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.HMAC_SHA256);
        jws.setKey(new org.jose4j.keys.HmacKey(key.getBytes("UTF-8")));
        // The header then holds both alg HS256 and typ JWT.
        jws.setHeader("typ", "JWT");
        jws.setDoKeyValidation(false);
        return jws.getCompactSerialization();
    }
}
