/*
 * Describes one cash-in option with an int logo and a name and description in both English and
 * Khmer. It implements Serializable, and since every field is an int or a String, a whole instance
 * can be serialized as it stands.
 */
package kh.com.truemoney.truemoneymobile.models;

import java.io.Serializable;

public class CashinModel implements Serializable {
    private int logo;
    private String nameEN, nameKH, descriptionEN, descriptionKH;

    /**
     * The order is logo, English name, Khmer name, English description, Khmer description; the
     * four Strings can be swapped without a compile error.
     */
    public CashinModel(int logo, String nameEN, String nameKH, String descriptionEN, String descriptionKH) {
        this.logo = logo;
        this.nameEN = nameEN;
        this.nameKH = nameKH;
        this.descriptionEN = descriptionEN;
        this.descriptionKH = descriptionKH;
    }

    public String getDescriptionEN() {
        return descriptionEN;
    }

    public String getDescriptionKH() {
        return descriptionKH;
    }

    public int getLogo() {
        return logo;
    }

    public String getNameEN() {
        return nameEN;
    }

    public String getNameKH() {
        return nameKH;
    }

    public void setDescriptionEN(String descriptionEN) {
        this.descriptionEN = descriptionEN;
    }

    public void setDescriptionKH(String descriptionKH) {
        this.descriptionKH = descriptionKH;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public void setNameKH(String nameKH) {
        this.nameKH = nameKH;
    }
}
