/*
 * Pairs a display name with a selection flag; the name is fixed at construction, while the flag
 * can be toggled later through setSelected.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

public class takeSlidTitle {
    private String name;
    private boolean selected;

    public takeSlidTitle(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
