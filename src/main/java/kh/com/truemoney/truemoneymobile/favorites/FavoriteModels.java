package kh.com.truemoney.truemoneymobile.favorites;

/**
 * One saved top-up favourite.
 */
public class FavoriteModels {
    private long id;
    private String subGroupName;
    private String initiatorNote;
    private String uniqueId;
    private String title;
    private String imageUrl;
    private String partnerType;
    private String subTitle;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSubGroupName() {
        return subGroupName;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }

    public void setInitiatorNote(String initiatorNote) {
        this.initiatorNote = initiatorNote;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
