package kh.com.truemoney.truemoneymobile.models;

/**
 * A saved contact: its row id, name and card number.
 */
public class ContactModel {
    private final int id;
    private final String name;
    private final String cardnumber;

    public ContactModel(int id, String name, String cardnumber) {
        this.id = id;
        this.name = name;
        this.cardnumber = cardnumber;
    }

    public String getName() {
        return name;
    }

    public String getCardnumber() {
        return cardnumber;
    }
}
