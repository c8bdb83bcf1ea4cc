/*
 * Captures the generic type List<BillerModel> so Gson can rebuild the saved recent-filter list in
 * SharedPreferencesFileHelper.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.BillerModel;

class BillerListTypeToken extends TypeToken<List<BillerModel>> {
}
