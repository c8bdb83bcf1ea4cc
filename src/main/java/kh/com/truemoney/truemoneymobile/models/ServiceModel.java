/*
 * Describes one service entry by an int id, four name strings and an int image value, all set
 * together by the constructor and each replaceable afterwards through its setter. No no-argument
 * constructor exists, so every instance starts populated with whatever was passed, null strings
 * included.
 */
package kh.com.truemoney.truemoneymobile.models;

public class ServiceModel {
    private int id;
    private String nameServiceEn;
    private String nameServiceKh;
    private String nameServicesEn;
    private String nameServicesKh;
    private int imgServiceMode;

    /**
     * Parameter order differs from field order: the En pair comes second and third, the Kh pair
     * fourth and fifth, so ServiceModel(1, a, b, c, d, 7) sets nameServiceEn=a, nameServicesEn=b,
     * nameServiceKh=c, nameServicesKh=d; swapped arguments still compile because all four are
     * Strings.
     */
    public ServiceModel(int id, String nameServiceEn, String nameServicesEn,String nameServiceKh, String nameServicesKh, int imgServiceMode) {
        this.id = id;
        this.nameServiceEn = nameServiceEn;
        this.nameServiceKh = nameServiceKh;
        this.nameServicesEn = nameServicesEn;
        this.nameServicesKh = nameServicesKh;
        this.imgServiceMode = imgServiceMode;
    }

    public String getNameServicesEn() {
        return nameServicesEn;
    }

    public void setNameServicesEn(String nameServicesEn) {
        this.nameServicesEn = nameServicesEn;
    }

    public String getNameServicesKh() {
        return nameServicesKh;
    }

    public void setNameServicesKh(String nameServicesKh) {
        this.nameServicesKh = nameServicesKh;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameServiceEn() {
        return nameServiceEn;
    }

    public void setNameServiceEn(String nameServiceEn) {
        this.nameServiceEn = nameServiceEn;
    }

    public String getNameServiceKh() {
        return nameServiceKh;
    }

    public void setNameServiceKh(String nameServiceKh) {
        this.nameServiceKh = nameServiceKh;
    }

    public int getImgServiceMode() {
        return imgServiceMode;
    }

    public void setImgServiceMode(int imgServiceMode) {
        this.imgServiceMode = imgServiceMode;
    }
}
