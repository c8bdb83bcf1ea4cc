/*
 * Mutable data holder for one promotion, with a plain getter and setter per field. It holds an int
 * id and string fields in En and Nation pairs for titles and descriptions. It also keeps a string
 * favourite flag and a JSONArray of branches. No field is validated or derived from another.
 */
package kh.com.truemoney.truemoneymobile.promotion.all.models;

import org.json.JSONArray;

public class PromoModel {

    /**
     * This is a primitive, so it reads 0 until setPromotionId is called, while every other field
     * reads null until set.
     */
    private int promotionId;
    private String categoryId;
    private String promotionTitleEn;
    private String promotionTitleNation;
    private String promtionBanner;
    private String profileLogo;
    private String profileTitleEn;
    private String profileTitleNation;
    private String content1DescEn;
    private String content1DescNation;
    /**
     * The favourite flag is kept as a String rather than a boolean, so callers compare its text,
     * and it stays null until set.
     */
    private String isFav;
    /**
     * Held by reference: setPromotionBranch stores the given array and getPromotionBranch returns
     * that same object, so changes made through either are shared.
     */
    private JSONArray promotionBranch;

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPromotionTitleEn() {
        return promotionTitleEn;
    }

    public void setPromotionTitleEn(String promotionTitleEn) {
        this.promotionTitleEn = promotionTitleEn;
    }

    public String getPromotionTitleNation() {
        return promotionTitleNation;
    }

    public void setPromotionTitleNation(String promotionTitleNation) {
        this.promotionTitleNation = promotionTitleNation;
    }

    public String getPromtionBanner() {
        return promtionBanner;
    }

    public void setPromtionBanner(String promtionBanner) {
        this.promtionBanner = promtionBanner;
    }

    public String getProfileLogo() {
        return profileLogo;
    }

    public void setProfileLogo(String profileLogo) {
        this.profileLogo = profileLogo;
    }

    public String getProfileTitleEn() {
        return profileTitleEn;
    }

    public void setProfileTitleEn(String profileTitleEn) {
        this.profileTitleEn = profileTitleEn;
    }

    public String getProfileTitleNation() {
        return profileTitleNation;
    }

    public void setProfileTitleNation(String profileTitleNation) {
        this.profileTitleNation = profileTitleNation;
    }

    public String getContent1DescEn() {
        return content1DescEn;
    }

    public void setContent1DescEn(String content1DescEn) {
        this.content1DescEn = content1DescEn;
    }

    public String getContent1DescNation() {
        return content1DescNation;
    }

    public void setContent1DescNation(String content1DescNation) {
        this.content1DescNation = content1DescNation;
    }

    public String getIsFav() {
        return isFav;
    }

    /**
     * Stores any string exactly as given, with no mapping to a fixed set of values.
     */
    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public JSONArray getPromotionBranch() {
        return promotionBranch;
    }

    /**
     * There is no copy and no null check, so passing null makes later getPromotionBranch calls
     * return null.
     */
    public void setPromotionBranch(JSONArray promotionBranch) {
        this.promotionBranch = promotionBranch;
    }

}
