/*
 * Holder for the tokens of one sign-in. Gson fills it by matching JSON keys to these field names,
 * so the snake_case names must stay as they are.
 */
package kh.com.truemoney.truemoneymobile.models;

/**
 * Tokens of a sign-in, as TrueToken stores them. Gson fills it from a token reply.
 */
public class TokenModel {
    private String access_token;
    private String refresh_token;
    private String correlationId;
    /**
     * A String even when the reply carries a number, because Gson reads a JSON number into a
     * String field as text. Parse it before doing arithmetic.
     */
    private String expires_in;
    private String otp_ref;
    /**
     * jti has a getter but no setter, so only Gson's reflective filling sets it.
     */
    private String jti;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getOtp_ref() {
        return otp_ref;
    }

    public void setOtp_ref(String otp_ref) {
        this.otp_ref = otp_ref;
    }

    public String getJti() {
        return jti;
    }
}
