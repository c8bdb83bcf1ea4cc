/*
 * Holds one account's balances as strings, in USD and KHR: available, blocked, previous and post
 * values. The constructor fills all eight fields at once, and the getters and setters read and
 * replace them one by one. No value is parsed, checked or converted, so each string keeps whatever
 * format the caller passed.
 */
package kh.com.truemoney.truemoneymobile.models;

public class BalanceMode {

    /**
     * All eight parameters are Strings, so their order matters: the previous balance comes KHR
     * then USD, while the post balance comes USD then KHR, and swapping them still compiles but
     * mixes the currencies.
     */
    public BalanceMode(String availableBalanceUSD, String availableBalanceKHR, String prevBalKHR, String prevBalUSD, String postBalUSD,
            String postBalKHR, String blockedBalanceUSD, String blockedBalanceKHR) {
        this.availableBalanceUSD = availableBalanceUSD;
        this.availableBalanceKHR = availableBalanceKHR;
        this.prevBalKHR = prevBalKHR;
        this.prevBalUSD = prevBalUSD;
        this.postBalUSD = postBalUSD;
        this.postBalKHR = postBalKHR;
        this.blockedBalanceUSD = blockedBalanceUSD;
        this.blockedBalanceKHR = blockedBalanceKHR;
    }

    /**
     * The other fields are declared after the accessors; each holds its constructor argument as
     * given, null included.
     */
    private String availableBalanceUSD;

    public String getAvailableBalanceKHR() {
        return availableBalanceKHR;
    }

    public String getAvailableBalanceUSD() {
        return availableBalanceUSD;
    }

    public String getBlockedBalanceKHR() {
        return blockedBalanceKHR;
    }

    public String getBlockedBalanceUSD() {
        return blockedBalanceUSD;
    }

    public String getPostBalKHR() {
        return postBalKHR;
    }

    public String getPostBalUSD() {
        return postBalUSD;
    }

    public String getPrevBalKHR() {
        return prevBalKHR;
    }

    public String getPrevBalUSD() {
        return prevBalUSD;
    }

    public void setAvailableBalanceKHR(String availableBalanceKHR) {
        this.availableBalanceKHR = availableBalanceKHR;
    }

    public void setAvailableBalanceUSD(String availableBalanceUSD) {
        this.availableBalanceUSD = availableBalanceUSD;
    }

    public void setBlockedBalanceKHR(String blockedBalanceKHR) {
        this.blockedBalanceKHR = blockedBalanceKHR;
    }

    public void setBlockedBalanceUSD(String blockedBalanceUSD) {
        this.blockedBalanceUSD = blockedBalanceUSD;
    }

    public void setPostBalKHR(String postBalKHR) {
        this.postBalKHR = postBalKHR;
    }

    public void setPostBalUSD(String postBalUSD) {
        this.postBalUSD = postBalUSD;
    }

    public void setPrevBalKHR(String prevBalKHR) {
        this.prevBalKHR = prevBalKHR;
    }

    public void setPrevBalUSD(String prevBalUSD) {
        this.prevBalUSD = prevBalUSD;
    }

    private String availableBalanceKHR;
    private String blockedBalanceUSD;
    private String blockedBalanceKHR;
    private String prevBalKHR;
    private String prevBalUSD;
    private String postBalUSD;
    private String postBalKHR;
}
