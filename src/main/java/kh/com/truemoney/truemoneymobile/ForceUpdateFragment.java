/*
 * Shows a bottom sheet that asks the user to update the app and cannot be dismissed by tapping
 * outside, pressing back or dragging. newInstance stores the title, subtitle and message both in
 * fields and in the arguments Bundle. setupDialog later reads them back, binds them to the
 * inflated layout and wires the confirm button. That button opens the Play Store listing for the
 * running package, falling back to the web page, and then dismisses the sheet. An on-show listener
 * turns off dragging once the sheet container exists.
 */
package kh.com.truemoney.truemoneymobile;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ForceUpdateFragment extends BottomSheetDialogFragment {

    public Button confirmButton;
    public TextView titleView, subTitleView, subMessageView;
    public String title, subTitle, message;

    public ForceUpdateFragment() {
    }

    /**
     * @return A new instance of fragment ForceUpdateFragment.
     */
    public static ForceUpdateFragment newInstance(String title, String sub_title, String message) {
        ForceUpdateFragment fragment = new ForceUpdateFragment();
        fragment.title = title;
        fragment.subTitle = sub_title;
        fragment.message = message;
        // The arguments Bundle is what the framework restores when the fragment is recreated,
        // while the direct field assignments only cover this instance.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("sub_title", sub_title);
        args.putString("message", message);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the superclass view unchanged, because the sheet's content is attached in
        // setupDialog instead.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);


        return rootView;
    }

    @Override
    public void setupDialog(final Dialog dialog,
                            final int style) {

        // Inflated with no parent, so it is attached only by the following dialog.setContentView
        // call.
        final View contentView = View.inflate(getContext(), R.layout.fragment_force_update2, null);

        // Both calls are needed: the first blocks outside taps and the second blocks the back
        // button, leaving the confirm button as the way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setContentView(contentView);

        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        confirmButton = contentView.findViewById(R.id.confirm);
        titleView = contentView.findViewById(R.id.titles);
        subTitleView = contentView.findViewById(R.id.sub_title);
        subMessageView = contentView.findViewById(R.id.sub_message);

        // Bundle values win over the fields, and a missing key falls back to the field's current
        // value, so texts set only through newInstance still appear.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title", title);
            subTitle = args.getString("sub_title", subTitle);
            message = args.getString("message", message);
        }

        titleView.setText(title);
        subTitleView.setText(subTitle);
        subMessageView.setText(message);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

                // Runs after either launch path, so the sheet closes once the store is opened.
                dismiss();
            }
        });

        // The sheet container only exists after the dialog is shown; making it non-draggable stops
        // swipe-down dismissal, which setCancelable does not cover.
        dialog.setOnShowListener(di -> {
            BottomSheetDialog d = (BottomSheetDialog) di;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            }
        });
    }
}
