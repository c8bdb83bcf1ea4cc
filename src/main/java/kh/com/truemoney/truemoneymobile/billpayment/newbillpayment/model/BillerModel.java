/*
 * A mutable bean with no logic of its own. Every setter stores its argument as given, with no
 * checks, and every getter returns its field. Any field never set reads back as null, or as 0 for
 * seqNumber.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model;

/**
 * One biller of a category, as read from the landing page or the biller list.
 */
public class BillerModel {
    /**
     * Only ever set: the class has no getter for billerTypeId, so its value cannot be read back
     * through this type.
     */
    private String billerTypeId;
    private String billerNameKh;
    private String billerType;
    private String billerNameLogo;
    /**
     * Primitive, so it stays 0 when never set; like billerTypeId it has a setter but no getter.
     */
    private int seqNumber;
    private String id;
    private String billerName;
    private String categoryName;
    private String categoryNameKh;
    /**
     * Kept apart from id. Both are plain strings with no format check, so an empty or null code is
     * stored unchanged.
     */
    private String billerCode;

    public void setBillerTypeId(String billerTypeId) {
        this.billerTypeId = billerTypeId;
    }

    public String getBillerNameKh() {
        return billerNameKh;
    }

    public void setBillerNameKh(String billerNameKh) {
        this.billerNameKh = billerNameKh;
    }

    public String getBillerType() {
        return billerType;
    }

    public void setBillerType(String billerType) {
        this.billerType = billerType;
    }

    public String getBillerNameLogo() {
        return billerNameLogo;
    }

    public void setBillerNameLogo(String billerNameLogo) {
        this.billerNameLogo = billerNameLogo;
    }

    public void setSeqNumber(int seqNumber) {
        this.seqNumber = seqNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNameKh() {
        return categoryNameKh;
    }

    public void setCategoryNameKh(String categoryNameKh) {
        this.categoryNameKh = categoryNameKh;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }
}
