/*
 * Read-only biller entry; each field name must match its JSON key exactly for the mapping to fill
 * it.
 */
package kh.com.truemoney.truemoneymobile.billpayment.model;

/**
 * One biller of a category, filled by Gson from the billerListByType array.
 */
public class BillerListModel {
    private String billerCode;
    private String billerName;
    private String billerNameKh;
    private String billerNameLogo;
    private String billerType;
    /**
     * As a primitive int, seqNumber reads 0 when its key is absent, while missing text fields stay
     * null.
     */
    private int seqNumber;

    public String getBillerCode() {
        return billerCode;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getBillerNameKh() {
        return billerNameKh;
    }

    public String getBillerNameLogo() {
        return billerNameLogo;
    }

    public String getBillerType() {
        return billerType;
    }

    public int getSeqNumber() {
        return seqNumber;
    }
}
