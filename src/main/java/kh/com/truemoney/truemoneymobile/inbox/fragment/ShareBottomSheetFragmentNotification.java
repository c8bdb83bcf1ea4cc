/*
 * Shows a confirmation bottom sheet built from the popup_dropdown_notification layout, with a yes
 * button and a cancel button. newInstance stores a Braze content-card subscriber on the fragment.
 * Confirming removes that subscriber from Braze's ContentCardsUpdatedEvent subscriptions and then
 * closes the sheet, while cancelling only closes it.
 */
package kh.com.truemoney.truemoneymobile.inbox.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braze.Braze;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kh.com.truemoney.truemoneymobile.R;

public class ShareBottomSheetFragmentNotification extends BottomSheetDialogFragment {
    /**
     * Set only by newInstance and read when the yes button is tapped, so a fragment created
     * through the no-argument constructor keeps it null.
     */
    private IEventSubscriber<ContentCardsUpdatedEvent> mContentCardsUpdatedSubscriber;

    public static ShareBottomSheetFragmentNotification newInstance(IEventSubscriber<ContentCardsUpdatedEvent> subscriber) {
        ShareBottomSheetFragmentNotification fragment = new ShareBottomSheetFragmentNotification();
        fragment.mContentCardsUpdatedSubscriber = subscriber;

        // An empty Bundle is attached so that getArguments() returns non-null even though nothing
        // is put in it.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    private TextView btnYes;
    private TextView btnCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Defers to the superclass, because the sheet's content is installed on the dialog in
     * setupDialog instead of being returned here.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.popup_dropdown_notification, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnYes = (TextView) contentView.findViewById(R.id.yes);
        btnCancel = (TextView) contentView.findViewById(R.id.cancel);
        btnYes.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unsubscribing happens before dismiss, so content-card updates stop reaching
                    // this subscriber once the user confirms.
                    Braze.getInstance(getContext()).removeSingleSubscription(mContentCardsUpdatedSubscriber, ContentCardsUpdatedEvent.class);
                    dismiss();
                }
            }
       );
        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
    }
}
