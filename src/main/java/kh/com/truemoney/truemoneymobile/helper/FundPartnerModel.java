/*
 * Holds one partner record as plain mutable fields, with a getter and setter for each and a
 * toString that prints them all.
 */
package kh.com.truemoney.truemoneymobile.helper;

public class FundPartnerModel {

    private int partnerId;
    private String partnerName;
    private String partnerNameKh;
    private String partnerKey;
    private int sequenceNumber;
    private String partnerLogo;
    private String serviceType;

    /**
     * modelType and serviceType are stored as free strings; nothing in this class checks their
     * values.
     */
    private String modelType;

    @Override
    public String toString() {
        // Prints every field in declaration order, titleKh and title last, including partnerKey,
        // so any log of this string exposes that key.
        return "FundPartnerModel{" +
                "partnerId=" + partnerId +
                ", partnerName='" + partnerName + '\'' +
                ", partnerNameKh='" + partnerNameKh + '\'' +
                ", partnerKey='" + partnerKey + '\'' +
                ", sequenceNumber=" + sequenceNumber +
                ", partnerLogo='" + partnerLogo + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", modelType='" + modelType + '\'' +
                ", titleKh='" + titleKh + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Declared after toString but still instance fields that the constructor sets, so toString
     * sees their values.
     */
    private String titleKh;
    private String title;

    public String getModelType() {
        return modelType;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPartnerNameKh() {
        return partnerNameKh;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleKh() {
        return titleKh;
    }

    /**
     * Every field can be changed after construction, so an instance shared between screens or
     * lists can change under other holders.
     */
    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerNameKh(String partnerNameKh) {
        this.partnerNameKh = partnerNameKh;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleKh(String titleKh) {
        this.titleKh = titleKh;
    }

    /**
     * Takes all ten values and offers no no-argument constructor. The argument order differs from
     * the field order: modelType comes after serviceType, and title comes before titelKh, so
     * positional callers must follow this order exactly.
     */
    public FundPartnerModel(int partnerId, String partnerName, String partnerNameKh, String partnerKey, int sequenceNumber, String partnerLogo, String serviceType, String modelType, String title, String titelKh) {
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.partnerNameKh = partnerNameKh;
        this.partnerKey = partnerKey;
        this.sequenceNumber = sequenceNumber;
        this.partnerLogo = partnerLogo;
        this.serviceType = serviceType;
        this.modelType = modelType;
        this.title = title;
        this.titleKh = titelKh;
    }
}
