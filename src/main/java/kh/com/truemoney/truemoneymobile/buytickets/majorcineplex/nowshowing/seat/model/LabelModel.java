/*
 * Holds one label string, set in the constructor and only read afterwards.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model;

public class LabelModel {
    private String label;

    public LabelModel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
