package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import android.view.View;

import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity;
import kh.com.truemoney.truemoneymobile.ui.trueGame.WebViewType;

public final class MiniAppActionClickListener implements View.OnClickListener {
    public final String value;

    public final MiniAppActivity activity;

    public MiniAppActionClickListener(MiniAppActivity activity, String value) {
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // value is the terms page's url; like the terms text's own click, a null url does nothing.
        if (value == null) return;
        NewTrueGameActivity.Companion.launch(activity, "", value, WebViewType.Load);
    }
}
