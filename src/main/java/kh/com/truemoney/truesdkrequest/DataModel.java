package kh.com.truemoney.truesdkrequest;

/**
 * The claim of a reply's JWT: "hash" holds the encrypted payload.
 */
public class DataModel {
    private String hash;

    public String getHash() {
        return hash;
    }
}
