/*
 * Holds one fund transfer partner entry: a numeric id, names and titles with Kh-suffixed variants,
 * a key, a sequence number, a logo string, and service and model type strings. The constructor
 * sets all ten fields at once. Each field has a getter and setter that store and return values
 * without checks, so nulls are kept as given. toString prints every field on one line, with
 * titleKh listed before title.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model;

public class FundPartnerModel {
    private int partnerId;

    private String partnerName;

    private String partnerNameKh;

    private String partnerKey;

    /**
     * Plain int with no range check; nothing in this class sorts or compares by it.
     */
    private int sequenceNumber;

    /**
     * Stored as a String without any format check.
     */
    private String partnerLogo;

    private String serviceType;

    private String modelType;

    private String title;

    private String titleKh;

    /**
     * Eight of the ten parameters are Strings and several sit next to each other, so swapping two
     * of them, such as title and titleKh, still compiles and silently mixes up the fields.
     */
    public FundPartnerModel(int partnerId, String partnerName, String partnerNameKh, String partnerKey, int sequenceNumber, String partnerLogo, String serviceType,
                            String modelType, String title , String titleKh) {
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.partnerNameKh = partnerNameKh;
        this.partnerKey = partnerKey;
        this.sequenceNumber = sequenceNumber;
        this.partnerLogo = partnerLogo;
        this.serviceType = serviceType;
        this.modelType = modelType;
        this.title = title;
        this.titleKh = titleKh;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerNameKh() {
        return partnerNameKh;
    }

    public void setPartnerNameKh(String partnerNameKh) {
        this.partnerNameKh = partnerNameKh;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getTitleKh() {
        return titleKh;
    }

    public void setTitleKh(String titleKh) {
        this.titleKh = titleKh;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Field order here differs from the constructor: titleKh is printed before title.
     */
    @Override
    public String toString() {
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
}
