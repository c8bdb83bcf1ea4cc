/*
 * Gives typed access to the views of the error_popup_one_button layout: a LinearLayout root
 * holding a Button, a close ImageView and two TextViews. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing root to bind. Both paths end in bind,
 * which finds the four children and throws a NullPointerException naming the first one it cannot
 * find. It binds the same ids as ErrorPopupOneButton18Binding, so the two differ only in the
 * layout they inflate.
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

public final class ErrorPopupOneButtonBinding implements ViewBinding {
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

    private ErrorPopupOneButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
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
    public static ErrorPopupOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the combination that works
        // without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorPopupOneButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.error_popup_one_button, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; this path is taken only when the caller asked for
            // attachment.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorPopupOneButtonBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource reported in the exception.
        int id;
        // Each failed lookup jumps past the return to the throw, so the exception reports the
        // first missing id in the order btnStart, close, subtitlepopup, titlepopup.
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

            return new ErrorPopupOneButtonBinding((LinearLayout) rootView, btnStart, close,
                    subtitlepopup, titlepopup);
        }
        // Builds the message from the resource name rather than the raw integer, so the missing
        // view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
