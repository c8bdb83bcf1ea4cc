package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.app.Dialog;

/**
 * Card details of the virtual Mastercard. The top popup confirming a copied number is kept here,
 * and other screens show theirs in it as well.
 */
public class CardInformation {
    public static Dialog dialogPopupTop;
}
