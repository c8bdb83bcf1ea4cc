/*
 * Mutable holder pairing one input field's key, display name, minimum and maximum lengths and
 * required-value text with the AcledaSpinnerCustomView that shows it. Every field is set through
 * the constructor and can be replaced through its setter; no method checks or derives anything.
 */
package kh.com.truemoney.truemoneymobile.helper;

import kh.com.truemoney.truemoneymobile.component.AcledaSpinnerCustomView;

public class KeyPropertiesAcledaSecureTextModel {

    private String key,name ,valueRequire;
    /**
     * Length bounds are stored exactly as passed; nothing here compares them or rejects a minimum
     * larger than the maximum.
     */
    private int maxLeght,minLeght;
    private AcledaSpinnerCustomView acledaCustomerIDCustomView;

    /**
     * The maximum length comes before the minimum in the parameter list, so swapping the two int
     * arguments compiles without complaint and inverts the bounds.
     */
    public KeyPropertiesAcledaSecureTextModel(String key, String name, int maxLeght, int minLeght, String valueRequire,
                                              AcledaSpinnerCustomView acledaCustomerIDCustomView) {
        this.key = key;
        this.name = name;
        this.maxLeght = maxLeght;
        this.minLeght = minLeght;
        this.valueRequire = valueRequire;
        this.acledaCustomerIDCustomView = acledaCustomerIDCustomView;
    }

    public AcledaSpinnerCustomView getAcledaCustomerIDCustomView() {
        return acledaCustomerIDCustomView;
    }

    public String getKey() {
        return key;
    }

    public int getMaxLeght() {
        return maxLeght;
    }

    public int getMinLeght() {
        return minLeght;
    }

    public String getName() {
        return name;
    }

    public String getValueRequire() {
        return valueRequire;
    }

    public void setAcledaCustomerIDCustomView(AcledaSpinnerCustomView acledaCustomerIDCustomView) {
        this.acledaCustomerIDCustomView = acledaCustomerIDCustomView;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMaxLeght(int maxLeght) {
        this.maxLeght = maxLeght;
    }

    public void setMinLeght(int minLeght) {
        this.minLeght = minLeght;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValueRequire(String valueRequire) {
        this.valueRequire = valueRequire;
    }
}
