/*
 * Carries an activity and a JSON payload into a Kotlin one-argument callback; invoke forwards
 * both, together with its own argument, to a static method chosen by kind.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ActionDialog;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class BankResultCallback implements Function1 {
    public final int kind;
    public final TrueActivityNew activity;
    public final JSONObject payload;

    public BankResultCallback(TrueActivityNew activity, JSONObject payload, int i) {
        this.kind = i;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 needs a BankConfirm and an ActionDialog argument; any other kind needs a
        // BankSuccess and a Boolean argument, else the casts throw.
        switch (this.kind) {
            case 0:
                return BankConfirm.confirmCrossCurrencyExchange((BankConfirm) this.activity, this.payload, (ActionDialog) obj);
            default:
                return BankSuccess.storeReceiptAndShowPopup((BankSuccess) this.activity, this.payload, (Boolean) obj);
        }
    }
}
