/*
 * Holds one plan record as a flat set of text values, with one getter and setter pair per field
 * and no logic between them. Every field is a String, including ones whose names suggest amounts,
 * counts or durations, so any arithmetic or comparison on them needs parsing first. The class
 * keeps the implicit no-argument constructor, so an instance starts with every field null and is
 * filled one setter call at a time, in any order. It implements Serializable, and because every
 * field is a String the whole object can pass through Java serialization.
 */
package kh.com.truemoney.truemoneymobile.models;

import java.io.Serializable;

public class BuyplanMode implements Serializable{
    /**
     * Each field below is null until its setter is called; no setter checks for null, empty or
     * malformed text, so a getter returns exactly what was last stored, null included.
     */
    private String img;
    private String name;
    private String list_benefits;
    private String popUpMessage;
    private String timeOut;
    private String title;
    private String id;
    private String benefits;
    private String dec_title;
    private String dec;
    private String terms_condtion_title;
    private String terms_condtion_dec;
    private String subscribe;
    /**
     * fee, exchange_fee, request_value and discount are raw text whose format depends entirely on
     * what the setter received, and currency is held separately rather than inside these strings.
     */
    private String fee;
    private String exchange_fee;
    private String request_value;
    private String currency;
    /**
     * validity, duration and validity_type are independent strings; nothing here ties one to
     * another, so keeping them consistent is up to whoever sets them.
     */
    private String validity;
    private String duration;
    private String validity_type;
    private String discount;
    /**
     * sequence_num is text, so ordering plans by it compares characters, where "10" sorts before
     * "2", unless the value is parsed to a number first.
     */
    private String sequence_num;
    private String type;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getList_benefits() {
        return list_benefits;
    }

    public void setList_benefits(String list_benefits) {
        this.list_benefits = list_benefits;
    }

    public String getPopUpMessage() {
        return popUpMessage;
    }

    public void setPopUpMessage(String popUpMessage) {
        this.popUpMessage = popUpMessage;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public String getDec_title() {
        return dec_title;
    }

    public void setDec_title(String dec_title) {
        this.dec_title = dec_title;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getTerms_condtion_title() {
        return terms_condtion_title;
    }

    public void setTerms_condtion_title(String terms_condtion_title) {
        this.terms_condtion_title = terms_condtion_title;
    }

    public String getTerms_condtion_dec() {
        return terms_condtion_dec;
    }

    public void setTerms_condtion_dec(String terms_condtion_dec) {
        this.terms_condtion_dec = terms_condtion_dec;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getExchange_fee() {
        return exchange_fee;
    }

    public void setExchange_fee(String exchange_fee) {
        this.exchange_fee = exchange_fee;
    }

    public String getRequest_value() {
        return request_value;
    }

    public void setRequest_value(String request_value) {
        this.request_value = request_value;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getValidity_type() {
        return validity_type;
    }

    public void setValidity_type(String validity_type) {
        this.validity_type = validity_type;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSequence_num() {
        return sequence_num;
    }

    public void setSequence_num(String sequence_num) {
        this.sequence_num = sequence_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
