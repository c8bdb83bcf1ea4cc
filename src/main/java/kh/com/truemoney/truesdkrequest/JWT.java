/*
 * Wraps jose4j to sign and verify HS256 JSON Web Tokens whose HMAC key is the UTF-8 bytes of a
 * caller-supplied string. The two getJWT overloads build compact tokens from claim values, and
 * getClaim checks a token's signature and returns its claims as raw JSON text. Key length checks
 * are switched off on both sides, so short key strings are accepted.
 */
package kh.com.truemoney.truesdkrequest;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumer;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;
import org.jose4j.keys.HmacKey;
import org.jose4j.lang.JoseException;

public class JWT {

    public static String getClaim(String token, String keyiv) throws JoseException, UnsupportedEncodingException, NoSuchAlgorithmException, InvalidJwtException {

        HmacKey key = new HmacKey(keyiv.getBytes("UTF-8"));

        JwtConsumer jwtConsumer = new JwtConsumerBuilder()
                .setVerificationKey(key)               // verify the signature with the HMAC key
                .setRelaxVerificationKeyValidation()    // relaxes key length requirement
                .build();

        // A token signed with a different key string throws InvalidJwtException here instead of
        // returning claims.
        JwtClaims claims = jwtConsumer.processToClaims(token);

        String json = claims.getRawJson();

        return json;

    }


    public static String getJWT(String hash, String deviceId, String pin, String appVersion) throws JoseException, UnsupportedEncodingException, NoSuchAlgorithmException {


        // The payload carries only hash, deviceId and appVersion, with no issued-at or expiry
        // claims, so getClaim applies no time limit to it.
        JwtClaims claims = new JwtClaims();

        claims.setClaim("hash", hash);
        claims.setClaim("deviceId", deviceId);
        claims.setClaim("appVersion", appVersion);


        // jws is a 'JSON Web Signature', claims.toJson() makes it into a string
        // that is the payload of this JWS

        HmacKey key = new HmacKey(pin.getBytes("UTF-8"));

        JsonWebSignature jws = new JsonWebSignature();

        jws.setPayload(claims.toJson());
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.HMAC_SHA256);
        jws.setKey(key);
        jws.setHeader("typ", "JWT");
        jws.setDoKeyValidation(false);

        return jws.getCompactSerialization();

    }


    public static String getJWT(String deviceId, String pin, String appVersion) throws JoseException, UnsupportedEncodingException, NoSuchAlgorithmException {
        // Same signing as the overload above, but the payload has only deviceId and appVersion.
        JwtClaims claims = new JwtClaims();

        claims.setClaim("deviceId", deviceId);
        claims.setClaim("appVersion", appVersion);


        // jws is a 'JSON Web Signature', claims.toJson() makes it into a string
        // that is the payload of this JWS

        HmacKey key = new HmacKey(pin.getBytes("UTF-8"));

        JsonWebSignature jws = new JsonWebSignature();

        jws.setPayload(claims.toJson());
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.HMAC_SHA256);
        jws.setKey(key);
        jws.setHeader("typ", "JWT");
        jws.setDoKeyValidation(false);

        return jws.getCompactSerialization();

    }


}
