package com.braze.ui.contentcards.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccountPopup;

/**
 * Start button of the KYC upgrade popup.
 */
public final class a_2 implements View.OnClickListener {
    private final TrueProfile trueProfile;
    private final Context context;
    private final Dialog dialog;

    public a_2(TrueProfile trueProfile, int kind, Context context, Dialog dialog) {
        this.trueProfile = trueProfile;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UpgradeAccountPopup.handleUpdateKycClick(trueProfile, context, dialog, v);
    }
}
