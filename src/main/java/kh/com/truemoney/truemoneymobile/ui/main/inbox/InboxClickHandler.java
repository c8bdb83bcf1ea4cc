/*
 * Sends a click to one of two static InboxFragmentKt handlers, passing the stored fragment and the
 * clicked view.
 */
package kh.com.truemoney.truemoneymobile.ui.main.inbox;

import android.view.View;

/**
 * Click listener for {@link InboxFragmentKt}; {@code position} picks the handler the click goes to.
 */
public final class InboxClickHandler implements android.view.View.OnClickListener {

    public final int position;
    public final InboxFragmentKt fragment;

    public InboxClickHandler(InboxFragmentKt fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only 0 toggles the subscription; every other value, such as 1 or -1, opens the app's
        // notification settings.
        switch (position) {
            case 0:
                InboxFragmentKt.toggleNotificationSubscription(fragment, view);
                break;
            default:
                InboxFragmentKt.openAppNotificationSettings(fragment, view);
                break;
        }
    }
}
