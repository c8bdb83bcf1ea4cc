/*
 * Gives typed access to the views of the fingerprint layout: a LinearLayout root holding a
 * LinearLayout, a cancel TextView and an ImageView. inflate builds the tree and hands its root to
 * bind, which resolves the three children and throws a NullPointerException carrying the resource
 * name of the first one it cannot find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FingerprintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnFingerPrintImageOnly;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView scess;

    private FingerprintBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnFingerPrintImageOnly, @NonNull TextView cancel,
            @NonNull ImageView scess) {
        this.rootView = rootView;
        this.btnFingerPrintImageOnly = btnFingerPrintImageOnly;
        this.cancel = cancel;
        this.scess = scess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is left detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the code below does so only on request, which keeps bind's
        // argument the layout's own root.
        View root = inflater.inflate(R.layout.fingerprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource reported in the exception.
        int id;
        // Lookups follow the order btn_finger_print_image_only, cancel, scess; the first null
        // breaks here to the throw, so only one missing id is reported per call.
        missingId: {
            id = R.id.btn_finger_print_image_only;
            LinearLayout btnFingerPrintImageOnly = ViewBindings.findChildViewById(rootView, id);
            if (btnFingerPrintImageOnly == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.scess;
            ImageView scess = ViewBindings.findChildViewById(rootView, id);
            if (scess == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and it is
            // reached only when all three children were found.
            return new FingerprintBinding((LinearLayout) rootView, btnFingerPrintImageOnly, cancel,
                    scess);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
