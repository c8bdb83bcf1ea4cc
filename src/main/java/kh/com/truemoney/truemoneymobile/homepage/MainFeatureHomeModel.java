/*
 * Plain data holder for one home feature tile; MainFeatureHomeAdapter reads its title, titleKh,
 * logo and appLink. Fields are public, are also reached through getters and setters, and stay null
 * until set.
 */
package kh.com.truemoney.truemoneymobile.homepage;

public class MainFeatureHomeModel {
    public String title;
    public String titleKh;
    public String logo;
    public String appLink;
    /**
     * The adapter does not read this field; only its own accessors use it.
     */
    public String BannerId;

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getBannerId() {
        return BannerId;
    }

    public void setBannerId(String bannerId) {
        BannerId = bannerId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleKh() {
        return titleKh;
    }

    public void setTitleKh(String titleKh) {
        this.titleKh = titleKh;
    }
}
