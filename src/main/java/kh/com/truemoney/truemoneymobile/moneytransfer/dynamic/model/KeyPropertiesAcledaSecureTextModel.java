/*
 * Holds the settings of one secure text input: a key, a name, maximum and minimum lengths, a
 * valueRequire string and the spinner custom view it is tied to. The constructor sets all six
 * fields, and getters and setters read and write them without checks. Nothing enforces that the
 * minimum is not above the maximum.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model;

import kh.com.truemoney.truemoneymobile.component.acledacustomview.AcledaSpinnerCustomView;

public class KeyPropertiesAcledaSecureTextModel {
    private String key;
    private String name;
    private int maxLeght;
    private int minLeght;
    private String valueRequire;
    /**
     * Keeps a reference to the view, which ties each instance to that view's Context.
     */
    private AcledaSpinnerCustomView acledaCustomerIDCustomView;

    /**
     * maxLeght comes before minLeght, and because both are ints, swapping them still compiles.
     */
    public KeyPropertiesAcledaSecureTextModel(String key, String name, int maxLeght, int minLeght, String valueRequire, AcledaSpinnerCustomView acledaCustomerIDCustomView) {
        this.key = key;
        this.name = name;
        this.maxLeght = maxLeght;
        this.minLeght = minLeght;
        this.valueRequire = valueRequire;
        this.acledaCustomerIDCustomView = acledaCustomerIDCustomView;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMaxLeght() {
        return maxLeght;
    }

    public void setMaxLeght(int maxLeght) {
        this.maxLeght = maxLeght;
    }

    public int getMinLeght() {
        return minLeght;
    }

    public void setMinLeght(int minLeght) {
        this.minLeght = minLeght;
    }

    public String getValueRequire() {
        return valueRequire;
    }

    public void setValueRequire(String valueRequire) {
        this.valueRequire = valueRequire;
    }

    public AcledaSpinnerCustomView getAcledaCustomerIDCustomView() {
        return acledaCustomerIDCustomView;
    }

    public void setAcledaCustomerIDCustomView(AcledaSpinnerCustomView acledaCustomerIDCustomView) {
        this.acledaCustomerIDCustomView = acledaCustomerIDCustomView;
    }
}
