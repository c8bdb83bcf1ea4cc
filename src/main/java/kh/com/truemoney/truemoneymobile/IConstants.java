package kh.com.truemoney.truemoneymobile;

/**
 * Keys of the token reply.
 */
public interface IConstants {
    /** Seconds until the access token expires. */
    String TOKEN_EXPIRATIONDATE = "expires_in";
    /** Result extra of the fingerprint sign-in: whether it succeeded. */
    String IEXTRA_FINGERPRINT_STATUS = "fingerprint_status";
}
