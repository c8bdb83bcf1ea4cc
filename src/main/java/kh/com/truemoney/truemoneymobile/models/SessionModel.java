package kh.com.truemoney.truemoneymobile.models;

/**
 * The decrypted reply of a legacy session request.
 */
public class SessionModel {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
