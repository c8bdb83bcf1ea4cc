/*
 * Binds a date-entry layout: a label, a text field, a calendar button image, an error message, and
 * a remark row with its text. inflate creates the tree from the layout resource and optionally
 * attaches it, then hands the root to bind. bind resolves the six required children starting with
 * the calendar button and stops at the first missing one, throwing with its resource name. The
 * returned object only holds view references and its root.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class EdittextDateCustomViewLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnCalendar;
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final LinearLayout lytRemark;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView txvErrorMessage;
    @NonNull
    public final TextView txvLabel;

    private EdittextDateCustomViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCalendar, @NonNull EditText edtInput, @NonNull LinearLayout lytRemark, @NonNull TextView remark, @NonNull TextView txvErrorMessage, @NonNull TextView txvLabel) {
        this.rootView = rootView;
        this.btnCalendar = btnCalendar;
        this.edtInput = edtInput;
        this.lytRemark = lytRemark;
        this.remark = remark;
        this.txvErrorMessage = txvErrorMessage;
        this.txvLabel = txvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdittextDateCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form never attaches and gives the root no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdittextDateCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here on purpose: the parent supplies layout params while addView
        // controls attachment. Passing attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.edittext_date_custom_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdittextDateCustomViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every search and survives the early break, which is how the
        // error knows which view failed. For example, if lytRemark is missing, btnCalendar and
        // edt_input resolve and the exception names lytRemark.
        missingId: {
            id = R.id.btnCalendar;
            ImageView btnCalendar = ViewBindings.findChildViewById(rootView, id);
            if (btnCalendar == null) {
                break missingId;
            }
            id = R.id.edt_input;
            EditText edtInput = ViewBindings.findChildViewById(rootView, id);
            if (edtInput == null) {
                break missingId;
            }
            id = R.id.lytRemark;
            LinearLayout lytRemark = ViewBindings.findChildViewById(rootView, id);
            if (lytRemark == null) {
                break missingId;
            }
            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }
            id = R.id.txv_error_message;
            TextView txvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (txvErrorMessage == null) {
                break missingId;
            }
            id = R.id.txv_label;
            TextView txvLabel = ViewBindings.findChildViewById(rootView, id);
            if (txvLabel == null) {
                break missingId;
            }

            // All six lookups succeeded; the root must be a LinearLayout for this cast to pass.
            return new EdittextDateCustomViewLayoutBinding((LinearLayout) rootView, btnCalendar, edtInput, lytRemark, remark, txvErrorMessage, txvLabel);
        }
        // Looks up the name of the ID that failed; an ID with no resource entry makes
        // getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
