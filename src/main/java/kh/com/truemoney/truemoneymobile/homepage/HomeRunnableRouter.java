/*
 * Lets one Runnable class carry any of three static Home tasks, chosen by an int mode set at
 * construction, so each task can be passed wherever a Runnable is accepted.
 */
package kh.com.truemoney.truemoneymobile.homepage;

/**
 * Runnable that forwards to one of several Home tasks, chosen by mode.
 */
public final class HomeRunnableRouter implements Runnable {

    static final int MODE_REGISTER_POPUP_TASK   = 0;
    static final int MODE_DISMISS_REGISTER_POPUP = 1;
    static final int MODE_REFRESH_HOT_BADGE     = 2;

    public final int   mode;
    public final Home  home;

    public HomeRunnableRouter(Home home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public final void run() {
        // Mode values not listed fall through to refreshing the hot count badge.
        switch (mode) {
            case MODE_REGISTER_POPUP_TASK:
                Home.runRegisterPopupTask(home);
                return;
            case MODE_DISMISS_REGISTER_POPUP:
                Home.dismissRegisterPopup(home);
                return;
            case MODE_REFRESH_HOT_BADGE:
            default:
                Home.refreshHotCountBadge(home);
        }
    }
}
