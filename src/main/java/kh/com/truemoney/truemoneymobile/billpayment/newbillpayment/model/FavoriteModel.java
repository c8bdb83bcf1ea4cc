package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model;

/**
 * A saved bill-payment favourite of the landing page.
 */
public class FavoriteModel extends kh.com.truemoney.truemoneymobile.banktransfer.faviorite.FavoriteModel {
}
