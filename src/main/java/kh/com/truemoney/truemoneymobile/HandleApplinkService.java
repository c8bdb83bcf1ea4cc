/*
 * Translates a transaction type string into an analytics tag and sends it through
 * GGAppEventHelper.cX_Tag_Master_KH. All three methods group the types the same way: the transfer
 * types, the two ptu types, and billpay. Only the tag suffix differs per action: share, eslip or
 * addFavorite. Any other type sends nothing, and a null type throws NullPointerException from the
 * string switch.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;

import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

public class HandleApplinkService {

    public HandleApplinkService() {
    }

    /**
     * Example: "ptu_pinless" sends "ptu_share" and "money_transfer" sends "transfer_share".
     */
    public void handleGGshare(Context mContext, String type) {
        switch (type) {

            case "fund_transfer_out":
            case "money_transfer":
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "transfer_share");
                break;

            case "ptu_pin":
            case "ptu_pinless":
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "ptu_share");
                break;

            case "billpay":
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "billpay_share");
                break;
        }
    }

    /**
     * Same grouping with the eslip suffix; for example, "billpay" sends "billpay_eslip".
     */
    public void handleGGeslip(Context mContext, String type) {
        switch (type) {

            case "fund_transfer_out":
            case "money_transfer":
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "transfer_eslip");
                break;

            case "ptu_pin":
            case "ptu_pinless":
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "ptu_eslip");
                break;

            case "billpay":
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "billpay_eslip");
                break;
        }
    }

    /**
     * Same grouping with the addFavorite suffix; for example, "fund_transfer_out" sends
     * "transfer_addFavorite".
     */
    public void handleGGaddFavorite(Context mContext, String type) {
        switch (type) {
            case "fund_transfer_out":
            case "money_transfer":
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "transfer_addFavorite");
                break;

            case "ptu_pin":
            case "ptu_pinless":
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "ptu_addFavorite");
                break;

            case "billpay":
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "billpay_addFavorite");
                break;
        }
    }
}
