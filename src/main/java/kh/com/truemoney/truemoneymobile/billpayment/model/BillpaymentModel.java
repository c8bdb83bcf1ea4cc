/*
 * Mutable holder that the screens fill field by field; no field is checked or derived from
 * another, so each getter returns exactly what was last set, or null if never set, with lengAmount
 * reading 0 instead.
 */
package kh.com.truemoney.truemoneymobile.billpayment.model;

/**
 * The biller and form settings of the older bill-payment screens.
 */
public class BillpaymentModel {
    /**
     * Amount is held as text and is not parsed here or compared against lengAmount or currency.
     */
    private String amount;
    private String billerType;
    private String code;
    private String currency;
    private String exprire_date;
    private String id;
    private String image_url;
    private String key_date;
    private String key_location;
    /**
     * Primitive int, so it is 0 until set.
     */
    private int lengAmount;
    private String name;
    private String savePin;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillerType() {
        return billerType;
    }

    public void setBillerType(String billerType) {
        this.billerType = billerType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getExprire_date() {
        return exprire_date;
    }

    public void setExprire_date(String exprire_date) {
        this.exprire_date = exprire_date;
    }

    /**
     * id can only be written; this class has no getter to read it back.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getKey_date() {
        return key_date;
    }

    public void setKey_date(String key_date) {
        this.key_date = key_date;
    }

    public String getKey_location() {
        return key_location;
    }

    public void setKey_location(String key_location) {
        this.key_location = key_location;
    }

    public int getLengAmount() {
        return lengAmount;
    }

    public void setLengAmount(int lengAmount) {
        this.lengAmount = lengAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * savePin has no setter, so it stays null unless filled reflectively.
     */
    public String getSavePin() {
        return savePin;
    }
}
