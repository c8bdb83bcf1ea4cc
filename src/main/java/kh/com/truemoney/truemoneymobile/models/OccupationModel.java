/*
 * Pairs an occupation's English text with its Khmer text; the constructor sets both, and the
 * accessors read or replace them.
 */
package kh.com.truemoney.truemoneymobile.models;

public class OccupationModel {
    /**
     * Neither value is checked, so either may be null.
     */
    private String occupation;
    private String occupationKhmer;

    public OccupationModel(String occupation, String occupationKhmer) {
        this.occupation = occupation;
        this.occupationKhmer = occupationKhmer;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOccupationKhmer() {
        return occupationKhmer;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOccupationKhmer(String occupationKhmer) {
        this.occupationKhmer = occupationKhmer;
    }
}
