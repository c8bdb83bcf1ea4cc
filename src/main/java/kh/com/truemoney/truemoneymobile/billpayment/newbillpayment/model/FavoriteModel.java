package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model;

/**
 * A saved bill-payment favourite of the landing page.
 */
public class FavoriteModel {
    private long id;
    private String imageUrl;
    private String initiatorNote;
    private String partnerType;
    private String subGroupName;
    private String subTitle;
    private String title;
    private String uniqueId;

    public void setId(long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInitiatorNote() {
        return initiatorNote;
    }

    public void setInitiatorNote(String initiatorNote) {
        this.initiatorNote = initiatorNote;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public String getSubGroupName() {
        return subGroupName;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
