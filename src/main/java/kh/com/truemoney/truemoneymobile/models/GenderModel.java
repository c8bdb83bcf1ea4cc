/*
 * Pairs one gender label with its Khmer counterpart; since only a two-argument constructor is
 * declared, Java supplies no no-argument one, so both values are given at creation and setters may
 * replace them later.
 */
package kh.com.truemoney.truemoneymobile.models;

public class GenderModel {
    private String gender;
    private String gender_khmer;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender_khmer() {
        return gender_khmer;
    }

    public void setGender_khmer(String gender_khmer) {
        this.gender_khmer = gender_khmer;
    }

    public GenderModel(String gender, String gender_khmer) {
        this.gender = gender;
        this.gender_khmer = gender_khmer;
    }
}
