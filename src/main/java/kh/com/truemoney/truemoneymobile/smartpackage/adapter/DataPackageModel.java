/*
 * Plain holder for one package: every field is a String set through its own setter, most text
 * comes as an En/Kh pair, and nothing here parses, checks or picks a language. It is Serializable
 * with no declared serialVersionUID, so the runtime derives one from the class shape, and adding
 * or removing members changes it.
 */
package kh.com.truemoney.truemoneymobile.smartpackage.adapter;

import java.io.Serializable;

/**
 * One data package of the package list; passed to BuyPackageConfirm as an intent extra.
 */
public class DataPackageModel implements Serializable {
    /**
     * All fields start null and stay null until set, so callers reading them must allow for null.
     */
    private String id;
    private String decEn;
    /**
     * Each En field has a Kh twin; both are held side by side, and choosing one by the app
     * language is left to the code that reads them.
     */
    private String decKh;
    private String face;
    private String titleEn;
    private String titleKh;
    private String nameEn;
    private String nameKh;
    private String benefitsEn;
    private String benefitsKh;
    private String listBenefitsEn;
    private String listBenefitsKh;
    private String confirmMsgEn;
    private String confirmMsgKh;
    private String subscribe;
    /**
     * Amounts and counts such as exchangeFee, validity and sequenceNum are kept as text, so a
     * caller needing a number must parse it and handle a value that does not parse.
     */
    private String exchangeFee;
    private String currency;
    private String validity;
    private String validityTypeEn;
    private String validityTypeKh;
    /**
     * Ordered as text, "10" sorts before "9", so sequenceNum needs parsing before it is used for
     * ordering.
     */
    private String sequenceNum;
    private String imageUrl;

    public String getId() {
        return id;
    }

    /**
     * Setters store the argument as given, null or empty included, and getters return that same
     * String.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDecEn() {
        return decEn;
    }

    public void setDecEn(String decEn) {
        this.decEn = decEn;
    }

    public String getDecKh() {
        return decKh;
    }

    public void setDecKh(String decKh) {
        this.decKh = decKh;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleKh() {
        return titleKh;
    }

    public void setTitleKh(String titleKh) {
        this.titleKh = titleKh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameKh() {
        return nameKh;
    }

    public void setNameKh(String nameKh) {
        this.nameKh = nameKh;
    }

    public String getBenefitsEn() {
        return benefitsEn;
    }

    public void setBenefitsEn(String benefitsEn) {
        this.benefitsEn = benefitsEn;
    }

    public String getBenefitsKh() {
        return benefitsKh;
    }

    public void setBenefitsKh(String benefitsKh) {
        this.benefitsKh = benefitsKh;
    }

    public String getListBenefitsEn() {
        return listBenefitsEn;
    }

    public void setListBenefitsEn(String listBenefitsEn) {
        this.listBenefitsEn = listBenefitsEn;
    }

    public void setListBenefitsKh(String listBenefitsKh) {
        this.listBenefitsKh = listBenefitsKh;
    }

    public String getConfirmMsgEn() {
        return confirmMsgEn;
    }

    public void setConfirmMsgEn(String confirmMsgEn) {
        this.confirmMsgEn = confirmMsgEn;
    }

    public String getConfirmMsgKh() {
        return confirmMsgKh;
    }

    public void setConfirmMsgKh(String confirmMsgKh) {
        this.confirmMsgKh = confirmMsgKh;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getExchangeFee() {
        return exchangeFee;
    }

    /**
     * The fee text is stored apart from currency; pairing the two for display is left to the
     * caller.
     */
    public void setExchangeFee(String exchangeFee) {
        this.exchangeFee = exchangeFee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getValidityTypeEn() {
        return validityTypeEn;
    }

    public void setValidityTypeEn(String validityTypeEn) {
        this.validityTypeEn = validityTypeEn;
    }

    public String getValidityTypeKh() {
        return validityTypeKh;
    }

    public void setValidityTypeKh(String validityTypeKh) {
        this.validityTypeKh = validityTypeKh;
    }

    public String getSequenceNum() {
        return sequenceNum;
    }

    public void setSequenceNum(String sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * No URL check is made here, so a malformed or empty address reaches whatever loads the image.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
