package kh.com.truemoney.truemoneymobile.registration.model;

/**
 * A province offered on the address step of the registration form.
 */
public class AddressModel {
    private final int code;
    private final String nameEn;
    private final String nameKh;

    public AddressModel(int code, String nameEn, String nameKh) {
        this.code = code;
        this.nameEn = nameEn;
        this.nameKh = nameKh;
    }

    public int getCode() {
        return code;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameKh() {
        return nameKh;
    }
}
