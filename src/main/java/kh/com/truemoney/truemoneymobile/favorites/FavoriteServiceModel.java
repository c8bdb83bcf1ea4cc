/*
 * Serializable value holder for one favorite service entry, with plain get and set pairs for
 * sub-group name, unique id, partner type, image URL, app link and initiator note. Every field
 * starts as null. The service list adapter calls string methods on uniqueId, initiatorNote,
 * subGroupName and imageUrl, so all four must be set before a row is bound.
 */
package kh.com.truemoney.truemoneymobile.favorites;

import java.io.Serializable;

public class FavoriteServiceModel implements Serializable {
    /**
     * Compared, ignoring case, with "money_transfer" to decide whether an id starting with 0 is
     * split into groups.
     */
    String subGroupName;
    /**
     * Must be non-empty before binding; its first character decides whether it gets formatted.
     */
    String uniqueId;
    String partnerType;
    String imageUrl;
    String appLink;
    String initiatorNote;

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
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

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }



}
