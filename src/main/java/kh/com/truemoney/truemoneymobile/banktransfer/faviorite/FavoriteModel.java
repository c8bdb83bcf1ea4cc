package kh.com.truemoney.truemoneymobile.banktransfer.faviorite;

import kh.com.truemoney.truemoneymobile.favorites.FavoriteServiceModel;

/**
 * A saved favourite as the favourites list gives it: the service favourite's fields with its id, title and
 * subtitle; sent to MainMoneyTranferFromfavourite as an intent extra.
 */
public class FavoriteModel extends FavoriteServiceModel {
    private Long id;
    private String subTitle;
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
