package kh.com.truemoney.truemoneymobile.models;

/**
 * A row of DbToken: a push-notification token and the server's id for it.
 */
public class Token {
    private String id;
    private String token;

    public Token(String token) {
        this.token = token;
    }

    public Token(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
