/*
 * Gives typed access to the views of the edittext_spinner_custom_view layout under a LinearLayout
 * root: an EditText inside a RelativeLayout, an error label, an ImageView and a ConstraintLayout.
 * inflate builds the tree and hands its root to bind. bind resolves the five children in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that carries that
 * view's resource name. Once built, every field is final and non-null, so callers need no null
 * checks on them.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class EdittextSpinnerCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtInput;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView imgSpinner;

    @NonNull
    public final RelativeLayout lnlEdtInput;

    @NonNull
    public final ConstraintLayout spinner;

    private EdittextSpinnerCustomViewBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtInput, @NonNull TextView errorText, @NonNull ImageView imgSpinner,
            @NonNull RelativeLayout lnlEdtInput, @NonNull ConstraintLayout spinner) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.errorText = errorText;
        this.imgSpinner = imgSpinner;
        this.lnlEdtInput = lnlEdtInput;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdittextSpinnerCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root then carries no container layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdittextSpinnerCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root; when attachToParent is true
        // the caller must supply a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.edittext_spinner_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdittextSpinnerCustomViewBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource reported in the exception.
        int id;
        // Lookups run in declaration order, so when several children are missing only the first is
        // reported, edt_input before error_text and so on.
        missingId: {
            id = R.id.edt_input;
            EditText edtInput = ViewBindings.findChildViewById(rootView, id);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.img_spinner;
            ImageView imgSpinner = ViewBindings.findChildViewById(rootView, id);
            if (imgSpinner == null) {
                break missingId;
            }

            id = R.id.lnl_edt_input;
            RelativeLayout lnlEdtInput = ViewBindings.findChildViewById(rootView, id);
            if (lnlEdtInput == null) {
                break missingId;
            }

            id = R.id.spinner;
            // findChildViewById's generic result is cast on assignment, so a view with this id
            // that is not a ConstraintLayout throws ClassCastException instead of being treated as
            // missing.
            ConstraintLayout spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            return new EdittextSpinnerCustomViewBinding((LinearLayout) rootView, edtInput,
                    errorText, imgSpinner, lnlEdtInput, spinner);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
