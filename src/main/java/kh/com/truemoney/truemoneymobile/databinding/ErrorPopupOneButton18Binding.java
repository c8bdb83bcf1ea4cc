/*
 * Gives typed access to the views of the error_popup_one_button_18 layout: a Button, a close
 * ImageView and two TextViews under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which looks up the four children and throws a NullPointerException naming the
 * first missing one. ErrorPopupOneButtonBinding binds the same four ids from
 * error_popup_one_button, so code written against one set of fields carries over to the other.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ErrorPopupOneButton18Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView subtitlepopup;

    @NonNull
    public final TextView titlepopup;

    private ErrorPopupOneButton18Binding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
            @NonNull ImageView close, @NonNull TextView subtitlepopup, @NonNull TextView titlepopup) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.close = close;
        this.subtitlepopup = subtitlepopup;
        this.titlepopup = titlepopup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorPopupOneButton18Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorPopupOneButton18Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes the root's layout params here; the manual addView
        // below attaches the root and needs parent to be non-null.
        View root = inflater.inflate(R.layout.error_popup_one_button_18, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorPopupOneButton18Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource reported in the exception.
        int id;
        // A null from any lookup breaks to the throw after the block, with id naming that view;
        // none of the views found so far are kept.
        missingId: {
            id = R.id.btnStart;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.subtitlepopup;
            TextView subtitlepopup = ViewBindings.findChildViewById(rootView, id);
            if (subtitlepopup == null) {
                break missingId;
            }

            id = R.id.titlepopup;
            TextView titlepopup = ViewBindings.findChildViewById(rootView, id);
            if (titlepopup == null) {
                break missingId;
            }

            // Reached only when all four children exist; the cast fails if the root is not a
            // LinearLayout.
            return new ErrorPopupOneButton18Binding((LinearLayout) rootView, btnStart, close,
                    subtitlepopup, titlepopup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
