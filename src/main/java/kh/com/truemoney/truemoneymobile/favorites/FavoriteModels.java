package kh.com.truemoney.truemoneymobile.favorites;

import kh.com.truemoney.truemoneymobile.banktransfer.faviorite.FavoriteModel;

/**
 * One saved top-up favourite.
 */
public class FavoriteModels extends FavoriteModel {
}
