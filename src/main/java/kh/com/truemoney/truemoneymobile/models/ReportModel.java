/*
 * Holds one transaction-report entry as Strings: ID, date-time, service names, label, Khmer text,
 * currency, amount, image, gateway and service group. Two constructors fill it, one with a gateway
 * and one without, and the accessors read or replace fields afterwards. It implements
 * Serializable, and every field is a String.
 */
package kh.com.truemoney.truemoneymobile.models;

import java.io.Serializable;

public class ReportModel implements Serializable {

    /**
     * The remaining fields are declared after the setters.
     */
    private String transactionId;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getGeteWay() {
        return geteWay;
    }

    public String getImage() {
        return image;
    }

    public String getKhmer() {
        return khmer;
    }

    public String getLableName() {
        return lableName;
    }

    public String getServiceGroupId() {
        return serviceGroupId;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * serviceName and service_name are separate fields, each with its own constructor argument,
     * getter and setter; setting one does not change the other.
     */
    public String getService_name() {
        return service_name;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setGeteWay(String geteWay) {
        this.geteWay = geteWay;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKhmer(String khmer) {
        this.khmer = khmer;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public void setServiceGroupId(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    private String dateTime;
    private String serviceName;
    private String lableName;
    private String khmer;
    private String currency;
    private String amount;
    private String image;
    private String geteWay;
    private String serviceGroupId;
    private String service_name;

    /**
     * Eleven String parameters in fixed order; the gateway comes ninth, between image and
     * serviceGroupId.
     */
    public ReportModel(String transactionId, String dateTime, String serviceName, String lableName, String khmer, String currency, String amount,
            String image, String geteWay, String serviceGroupId, String service_name) {
        this.transactionId = transactionId;
        this.dateTime = dateTime;
        this.serviceName = serviceName;
        this.lableName = lableName;
        this.khmer = khmer;
        this.currency = currency;
        this.amount = amount;
        this.image = image;
        this.geteWay = geteWay;
        this.serviceGroupId = serviceGroupId;
        this.service_name = service_name;
    }

    /**
     * Like the eleven-argument constructor but without the gateway, so geteWay stays null. Here
     * the ninth argument is serviceGroupId, so a call moved between the two constructors without
     * dropping the gateway shifts every later value by one.
     */
    public ReportModel(String transactionId, String dateTime, String serviceName, String lableName, String khmer, String currency, String amount,
            String image, String serviceGroupId, String service_name) {
        this.transactionId = transactionId;
        this.dateTime = dateTime;
        this.serviceName = serviceName;
        this.lableName = lableName;
        this.khmer = khmer;
        this.currency = currency;
        this.amount = amount;
        this.image = image;
        this.serviceGroupId = serviceGroupId;
        this.service_name = service_name;
    }
}
