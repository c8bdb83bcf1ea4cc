/*
 * Single-method callback interface: an implementer receives a list of PromoModel items whenever a
 * caller invokes onAddRemoveFavorite.
 */
package kh.com.truemoney.truemoneymobile.promotion.category.listener;

import java.util.List;

import kh.com.truemoney.truemoneymobile.promotion.all.models.PromoModel;

public interface AddRemoveFavoriteListener {

    //List category and Promotion
    void onAddRemoveFavorite(List<PromoModel> _PromoModelList);

}
