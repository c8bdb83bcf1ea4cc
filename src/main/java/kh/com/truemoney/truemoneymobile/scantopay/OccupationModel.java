/*
 * Holds an occupation name, a second name in Khmer and an int called drawables, each read and
 * replaced through plain getters and setters.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

public class OccupationModel {
    private String occupation;
    private String occupationKhmer;
    private int drawables;

    /**
     * Stores the three values as given, without checks, so null names are kept.
     */
    public OccupationModel(String occupation, String occupationKhmer, int drawables) {
        this.occupation = occupation;
        this.occupationKhmer = occupationKhmer;
        this.drawables = drawables;
    }

    public int getDrawables() {

        return drawables;
    }

    public String getOccupation() {

        return occupation;
    }

    public String getOccupationKhmer() {

        return occupationKhmer;
    }

    public void setDrawables(int drawables) {

        this.drawables = drawables;
    }

    public void setOccupation(String occupation) {

        this.occupation = occupation;
    }

    public void setOccupationKhmer(String occupationKhmer) {

        this.occupationKhmer = occupationKhmer;
    }
}
