/*
 * Routes a click on the inbox screen to one of six static handlers in InboxFragmentKt, chosen by
 * an integer fixed at construction. Each handler receives the stored binding and fragment along
 * with the clicked view, so one listener class serves several buttons that differ only in their
 * selector value.
 */
package kh.com.truemoney.truemoneymobile.ui.main.inbox;

import android.view.View;

import kh.com.truemoney.truemoneymobile.databinding.FragmentInboxBinding;

/**
 * Click listener for the Inbox screen's binding views.
 *
 * <p>Each instance is constructed with a selector that picks which
 * handler in {@code InboxFragmentKt} the click is passed to.
 */
public final class InboxBindingClickListener implements View.OnClickListener {

    public final InboxFragmentKt fragment;
    public final FragmentInboxBinding binding;
    /**
     * Fixed after construction; 0 to 4 each select a specific handler, and any other value,
     * negatives included, falls through to dismissNoNotificationBanner.
     */
    public final int selector;

    /**
     * The two-argument form defaults the selector to 1, so a click goes to
     * onManageNotificationClick.
     */
    public InboxBindingClickListener(
            InboxFragmentKt fragment,
            FragmentInboxBinding binding
    ) {
        this.selector = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    public InboxBindingClickListener(
            InboxFragmentKt fragment,
            FragmentInboxBinding binding,
            int position
    ) {
        this.selector = position;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                InboxFragmentKt.disableNotification(binding, fragment, view);
                break;
            case 1:
                InboxFragmentKt.onManageNotificationClick(binding, fragment, view);
                break;
            case 2:
                InboxFragmentKt.enableNotification(binding, fragment, view);
                break;
            case 3:
                InboxFragmentKt.showAnnouncementTab(binding, fragment, view);
                break;
            case 4:
                InboxFragmentKt.showTransactionTab(binding, fragment, view);
                break;
            default:
                InboxFragmentKt.dismissNoNotificationBanner(binding, fragment, view);
                break;
        }
    }
}
