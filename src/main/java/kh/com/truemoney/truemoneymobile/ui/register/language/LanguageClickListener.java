/*
 * Click handler shared by the language buttons on the selection screen. The action code fixed at
 * construction decides whether a click goes to LanguageSelectionActivity's English or Khmer
 * handler, which receives the activity, the setting store and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.ui.register.language;

import android.view.View;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public final class LanguageClickListener implements View.OnClickListener {
    public final int action;

    public final LanguageSelectionActivity activity;

    public final TrueSetting setting;

    public LanguageClickListener(LanguageSelectionActivity languageSelectionActivity, TrueSetting trueSetting, int action2) {
        this.action = action2;
        this.activity = languageSelectionActivity;
        this.setting = trueSetting;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TrueSetting trueSetting = this.setting;
        LanguageSelectionActivity languageSelectionActivity = this.activity;
        // Code 0 selects English, and every other code, not just 1, selects Khmer, so a new
        // language needs its own case here.
        switch (i) {
            case 0:
                LanguageSelectionActivity.onEnglishSelected(languageSelectionActivity, trueSetting, view);
                return;
            default:
                LanguageSelectionActivity.onKhmerSelected(languageSelectionActivity, trueSetting, view);
                return;
        }
    }
}
