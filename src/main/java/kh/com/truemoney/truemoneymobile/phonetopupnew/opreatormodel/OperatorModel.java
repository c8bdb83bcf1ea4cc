/*
 * A mutable bean of three strings, img, title and number, each with a plain getter and setter.
 * Each field stays null until it is set.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew.opreatormodel;

/**
 * A saved top-up favourite: operator logo, title and phone number.
 */
public class OperatorModel {
    private String img;
    private String title;
    private String number;

    /**
     * Getters return whatever was last set, with no checks or defaults.
     */
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
