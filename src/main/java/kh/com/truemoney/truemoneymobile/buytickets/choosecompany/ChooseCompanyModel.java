/*
 * An immutable record of one ticket company. The constructor takes all seven values in order and
 * the getters return them unchanged, so a value passed as null stays null.
 */
package kh.com.truemoney.truemoneymobile.buytickets.choosecompany;

public class ChooseCompanyModel {
    /**
     * There are no setters, so every field is fixed once the constructor has run.
     */
    private String id;
    private String imgUrl;
    private String companyName;
    private String companyNameKh;
    private String companyDescription;
    private String companyDescriptionKh;
    private String userAccountId;

    /**
     * All seven parameters are strings, so swapping two of them, say companyName and
     * companyNameKh, still compiles but stores each value in the other's field.
     */
    public ChooseCompanyModel(String id, String imgUrl, String companyName, String companyNameKh, String companyDescription, String companyDescriptionKh, String userAccountId) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.companyName = companyName;
        this.companyNameKh = companyNameKh;
        this.companyDescription = companyDescription;
        this.companyDescriptionKh = companyDescriptionKh;
        this.userAccountId = userAccountId;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNameKh() {
        return companyNameKh;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public String getCompanyDescriptionKh() {
        return companyDescriptionKh;
    }

    public String getUserAccountId() {
        return userAccountId;
    }
}
