package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import android.view.View;

public final class MiniAppActionClickListener implements View.OnClickListener {
    public final String value;

    public final MiniAppActivity activity;

    public MiniAppActionClickListener(MiniAppActivity activity, String value) {
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes value first and activity second, the order onTncClicked$lambda$23 takes.
        MiniAppActivity.onTncClicked$lambda$23(value, activity, view);
    }
}
