/*
 * Mutable data holder that pairs four String fields with a list of PromoModel items. Each field
 * has a plain getter and setter, starts null, and is never checked or given a default.
 */
package kh.com.truemoney.truemoneymobile.promotion.category.models;

import java.util.List;

import kh.com.truemoney.truemoneymobile.promotion.all.models.PromoModel;

public class PromoCategoryParentModel {

    private String categorId;
    private String categoryNameEn;
    private String categorNameNation;
    /**
     * Kept as a String rather than a number, so a caller that needs a count must parse it and
     * handle null when it was never set.
     */
    private String totalRecord;

    private List<PromoModel> promotionList;

    public String getCategorId() {
        return categorId;
    }

    public void setCategorId(String categorId) {
        this.categorId = categorId;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategorNameNation() {
        return categorNameNation;
    }

    public void setCategorNameNation(String categorNameNation) {
        this.categorNameNation = categorNameNation;
    }

    public String getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }


    public List<PromoModel> getPromotionList() {
        return promotionList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getPromotionList, and the reverse.
     */
    public void setPromotionList(List<PromoModel> promotionList) {
        this.promotionList = promotionList;
    }
}
