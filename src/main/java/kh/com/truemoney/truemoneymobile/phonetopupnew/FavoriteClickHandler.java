/*
 * Handles a tap on a favourite number: it logs an analytics event, writes the number into the
 * phone field grouped as 3-3-rest, and requests the pinless denominations for its first three
 * characters.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.view.View;

import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

import org.json.JSONException;

class FavoriteClickHandler implements ClickPTUFavorite {

    private final FavoritesResponseHandler handler;

    FavoriteClickHandler(FavoritesResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void clickFavorite(int position) {
        GGAppEventHelper.cX_Tag_Master_KH(handler.activity.context, "ptu_favorite");
        String phoneNumbers = String.valueOf(handler.activity.operatorModels.get(position).getNumber());
        // The grouping needs at least seven digits; for example, "012345678" becomes "012 345
        // 678", while shorter numbers are left unchanged.
        String PhoneNo = phoneNumbers.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
        handler.activity.phoneNumber.edtInput.setText(PhoneNo);
        String phoneNumberCheck = handler.activity.phoneNumber.getText().toString();
        // The prefix is read back from the field, and its first three characters are what
        // requestPinlessDeno sends.
        String firstThreeDigits = phoneNumberCheck.substring(0, 3);
        try {
            handler.activity.isFromThreedigits = false;
            handler.activity.requestPinlessDeno(firstThreeDigits);
            handler.activity.msgInputPhoneNumber.setVisibility(View.GONE);

        } catch (JSONException error) {
            error.toString();
        }
    }
}
