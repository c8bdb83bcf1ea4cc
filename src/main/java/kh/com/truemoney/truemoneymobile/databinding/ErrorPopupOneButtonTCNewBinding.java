/*
 * Gives typed access to the views of the error_popup_one_button_t_c_new layout, where all five
 * bound children are TextViews under a LinearLayout root: agreeAndContinue, dismiss, readMore and
 * the title and subtitle labels. The inflate overloads build the tree and hand its root to bind.
 * bind resolves each child by id in turn and throws a NullPointerException with the resource name
 * of the first one absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ErrorPopupOneButtonTCNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreeAndContinue;

    @NonNull
    public final TextView dismiss;

    @NonNull
    public final TextView readMore;

    @NonNull
    public final TextView subtitlepopup;

    @NonNull
    public final TextView titlepopup;

    private ErrorPopupOneButtonTCNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView agreeAndContinue, @NonNull TextView dismiss,
            @NonNull TextView readMore, @NonNull TextView subtitlepopup,
            @NonNull TextView titlepopup) {
        this.rootView = rootView;
        this.agreeAndContinue = agreeAndContinue;
        this.dismiss = dismiss;
        this.readMore = readMore;
        this.subtitlepopup = subtitlepopup;
        this.titlepopup = titlepopup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorPopupOneButtonTCNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root has no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorPopupOneButtonTCNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the inflated root is what reaches
        // bind, and attaching happens separately.
        View root = inflater.inflate(R.layout.error_popup_one_button_t_c_new, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorPopupOneButtonTCNewBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource reported in the exception.
        int id;
        // The block exits early at the first null, so id still holds that child's resource when
        // the throw below runs; later children are not looked up.
        missingId: {
            id = R.id.agree_and_continue;
            TextView agreeAndContinue = ViewBindings.findChildViewById(rootView, id);
            if (agreeAndContinue == null) {
                break missingId;
            }

            id = R.id.dismiss;
            TextView dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.read_more;
            TextView readMore = ViewBindings.findChildViewById(rootView, id);
            if (readMore == null) {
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

            // Constructed only after all five lookups succeed; the cast to LinearLayout throws
            // ClassCastException for any other root type.
            return new ErrorPopupOneButtonTCNewBinding((LinearLayout) rootView, agreeAndContinue,
                    dismiss, readMore, subtitlepopup, titlepopup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
