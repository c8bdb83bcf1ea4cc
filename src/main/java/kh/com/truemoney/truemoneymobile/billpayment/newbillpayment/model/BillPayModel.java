/*
 * Mutable holder for one bill entry: an image string, title, id, sequence number and isSow flag,
 * all set by the constructor and each readable and replaceable through its own getter and setter.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model;

public class BillPayModel {
    private String imgbill;
    private String title;
    private String id;
    private int seqNumber;
    /**
     * Boxed Boolean, so it may be null; getSow returns it as is, and unboxing a null result into a
     * boolean throws NullPointerException.
     */
    private Boolean isSow;

    public BillPayModel(String imgbill, String title, String id, int seqNumber, Boolean isSow) {
        this.imgbill = imgbill;
        this.title = title;
        this.id = id;
        this.seqNumber = seqNumber;
        this.isSow = isSow;
    }

    public String getId() {
        return id;
    }

    public String getImgbill() {
        return imgbill;
    }

    public int getSeqNumber() {
        return seqNumber;
    }

    public Boolean getSow() {
        return isSow;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgbill(String imgbill) {
        this.imgbill = imgbill;
    }

    public void setSeqNumber(int seqNumber) {
        this.seqNumber = seqNumber;
    }

    public void setSow(Boolean sow) {
        isSow = sow;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
