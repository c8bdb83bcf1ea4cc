/*
 * Adapts the Onclickok callback onto a Home instance and keeps a mode value alongside it.
 */
package kh.com.truemoney.truemoneymobile.homepage;

import kh.com.truemoney.truemoneymobile.listener.Onclickok;

/**
 * {@link Onclickok} listener that forwards {@code onClickok(requestCode)}
 * to {@link Home}.
 */
public final class HomeOkListener implements Onclickok {

    static final int MODE_HOME_ACTIVITY = 0;
    static final int MODE_WELCOME       = 1;

    public final int  mode;
    public final Home home;

    public HomeOkListener(Home home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public final void onClickok(int requestCode) {
        // Both modes, and any other value, make the same home.onClickok(requestCode) call, so mode
        // does not change the result.
        switch (mode) {
            case MODE_HOME_ACTIVITY:
                home.onClickok(requestCode);
                return;
            case MODE_WELCOME:
            default:
                home.onClickok(requestCode);
        }
    }
}
