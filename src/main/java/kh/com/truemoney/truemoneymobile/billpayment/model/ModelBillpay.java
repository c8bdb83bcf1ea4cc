/*
 * Holds an image string, a title, an id, a sequence number and a boxed isSow flag, all set through
 * the constructor and changeable through setters.
 */
package kh.com.truemoney.truemoneymobile.billpayment.model;

public class ModelBillpay {
    private String imgbill;
    private String title;
    private int id;
    private int seqNumber;
    /**
     * Boxed Boolean, so it can be null. getSow returns it as stored, and unboxing a null to
     * boolean throws NullPointerException.
     */
    private Boolean isSow;

    public ModelBillpay(String imgbill, String title, int id, int seqNumber, Boolean isSow) {
        this.imgbill = imgbill;
        this.title = title;
        this.id = id;
        this.seqNumber = seqNumber;
        this.isSow = isSow;
    }

    public int getId() {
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

    public void setId(int id) {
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
