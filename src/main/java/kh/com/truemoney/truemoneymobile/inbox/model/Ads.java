/*
 * Holds one advertisement parsed from JSON and carried between screens as a Serializable intent
 * extra. mapJSON copies each known key into its field only when the key is present, so absent keys
 * leave fields at their Java defaults: null, 0 or false. actionService, adsType, imageLink,
 * logoLink and status are returned as "" when they are null or any case of "null". detailDes is
 * returned as "" only when it is null. Callers therefore compare these getters against "" with no
 * null check.
 */
package kh.com.truemoney.truemoneymobile.inbox.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Ads implements Serializable {
    String buttonName;
    int updatedBy;
    String shortDes;
    String detailDes;
    String remark;
    String language;
    String title;
    String readMore;
    boolean isClickAble = false;
    String imageLink;
    int seqOrder;
    /**
     * Kept as the server's text, and InboxDetailActivity shows it unformatted after a date label.
     */
    String createdAt;
    String logoLink;
    int createdBy;
    String adsType;
    int interval;
    int id;
    String actionService;
    String status;
    String updatedAt;

    /**
     * Parses one ad object. String keys are read with getString, which turns a JSON null into the
     * text "null" that the normalizing getters later map to "". Integer keys are also guarded with
     * isNull because getInt throws JSONException on a JSON null, and those fields then stay 0.
     * getInt and getBoolean still throw on a present value they cannot coerce, and that exception
     * propagates to the caller.
     */
    public static Ads mapJSON(JSONObject jsonObject) throws JSONException {
        Ads ads = new Ads();

        if (jsonObject.has("buttonName")) {
            ads.setButtonName(jsonObject.getString("buttonName"));
        }

        // For example, {"updatedBy": null} skips this branch, and updatedBy stays 0.
        if (jsonObject.has("updatedBy") && !jsonObject.isNull("updatedBy")) {
            ads.setUpdatedBy(jsonObject.getInt("updatedBy"));
        }

        if (jsonObject.has("shortDes")) {
            ads.setShortDes(jsonObject.getString("shortDes"));
        }

        if (jsonObject.has("detailDes")) {
            ads.setDetailDes(jsonObject.getString("detailDes"));
        }

        if (jsonObject.has("remark")) {
            ads.setRemark(jsonObject.getString("remark"));
        }

        if (jsonObject.has("language")) {
            ads.setLanguage(jsonObject.getString("language"));
        }

        if (jsonObject.has("title")) {
            ads.setTitle(jsonObject.getString("title"));
        }

        if (jsonObject.has("readMore")) {
            ads.setReadMore(jsonObject.getString("readMore"));
        }

        if (jsonObject.has("isClickAble")) {
            ads.setClickAble(jsonObject.getBoolean("isClickAble"));
        }

        if (jsonObject.has("imageLink")) {
            ads.setImageLink(jsonObject.getString("imageLink"));
        }

        if (jsonObject.has("seqOrder") && !jsonObject.isNull("seqOrder")) {
            ads.setSeqOrder(jsonObject.getInt("seqOrder"));
        }

        if (jsonObject.has("createdAt")) {
            ads.setCreatedAt(jsonObject.getString("createdAt"));
        }

        if (jsonObject.has("logoLink")) {
            ads.setLogoLink(jsonObject.getString("logoLink"));
        }

        if (jsonObject.has("createdBy") && !jsonObject.isNull("createdBy")) {
            ads.setCreatedBy(jsonObject.getInt("createdBy"));
        }

        if (jsonObject.has("adsType")) {
            ads.setAdsType(jsonObject.getString("adsType"));
        }

        if (jsonObject.has("interval") && !jsonObject.isNull("interval")) {
            ads.setInterval(jsonObject.getInt("interval"));
        }

        if (jsonObject.has("id") && !jsonObject.isNull("id")) {
            ads.setId(jsonObject.getInt("id"));
        }

        if (jsonObject.has("actionService")) {
            ads.setActionService(jsonObject.getString("actionService"));
        }

        if (jsonObject.has("status")) {
            ads.setStatus(jsonObject.getString("status"));
        }

        if (jsonObject.has("updatedAt")) {
            ads.setUpdatedAt(jsonObject.getString("updatedAt"));
        }

        return ads;
    }

    /**
     * Treats null and any case of "null" as no action and returns "". For example, "NULL" gives
     * "", and any other text is returned unchanged.
     */
    public String getActionService() {
        if (null != actionService && !actionService.toLowerCase().equals("null"))
            return actionService;
        else
            return "";
    }


    public String getAdsType() {
        if (null != adsType && !adsType.toLowerCase().equals("null"))
            return adsType;
        else
            return "";
    }


    public String getButtonName() {
        return buttonName;
    }


    public String getCreatedAt() {
        return createdAt;
    }


    public int getCreatedBy() {
        return createdBy;
    }

    /**
     * Maps only a real null to "". The text "null" is returned as it is, since this getter makes
     * no string comparison.
     */
    public String getDetailDes() {
        return detailDes == null ? "" : detailDes;
    }

    public int getId() {
        return id;
    }


    /**
     * Uses the same normalization as getActionService, and InboxDetailActivity loads the banner
     * only when this is non-empty.
     */
    public String getImageLink() {
        if (null != imageLink && !imageLink.toLowerCase().equals("null"))
            return imageLink;
        else
            return "";
    }

    public int getInterval() {
        return interval;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Uses the same rule, and an empty result makes InboxDetailActivity skip loading the logo.
     */
    public String getLogoLink() {
        if (null != logoLink && !logoLink.toLowerCase().equals("null"))
            return logoLink;
        else
            return "";
    }

    public String getReadMore() {
        return readMore;
    }


    /**
     * Returns the raw field, so it is null when the JSON had no remark key.
     */
    public String getRemark() {
        return remark;
    }


    public int getSeqOrder() {
        return seqOrder;
    }


    public String getShortDes() {
        return shortDes;
    }


    /**
     * Uses the same null and "null" normalization to "" as the other link and type getters.
     */
    public String getStatus() {
        if (null != status && !status.toLowerCase().equals("null"))
            return status;
        else
            return "";
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public boolean isClickAble() {
        return isClickAble;
    }

    public void setActionService(String actionService) {
        this.actionService = actionService;
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setClickAble(boolean clickAble) {
        isClickAble = clickAble;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setDetailDes(String des) {
        this.detailDes = des;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLogoLink(String logoLink) {
        this.logoLink = logoLink;
    }

    public void setReadMore(String readMore) {
        this.readMore = readMore;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeqOrder(int seqOrder) {
        this.seqOrder = seqOrder;
    }

    public void setShortDes(String shortDes) {
        this.shortDes = shortDes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

}
