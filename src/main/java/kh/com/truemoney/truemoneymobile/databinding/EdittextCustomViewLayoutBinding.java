/*
 * Inflates or wraps a labelled text-input layout and holds its input field, end icon, input frame,
 * remark row, remark text, error text, label and prefix. Both inflate overloads end in bind. bind
 * looks up each required child by ID in a fixed order, then either returns a binding holding all
 * of them or throws, naming the first ID it did not find. The views are looked up once, and the
 * binding keeps no state beyond these references.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class EdittextCustomViewLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final ImageView imageViewEnd;
    @NonNull
    public final FrameLayout lnlEdtInput;
    @NonNull
    public final LinearLayout lytRemark;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView txvErrorMessage;
    @NonNull
    public final TextView txvLabel;
    @NonNull
    public final TextView txvPrefix;

    private EdittextCustomViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput, @NonNull ImageView imageViewEnd, @NonNull FrameLayout lnlEdtInput, @NonNull LinearLayout lytRemark, @NonNull TextView remark, @NonNull TextView txvErrorMessage, @NonNull TextView txvLabel, @NonNull TextView txvPrefix) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.imageViewEnd = imageViewEnd;
        this.lnlEdtInput = lnlEdtInput;
        this.lytRemark = lytRemark;
        this.remark = remark;
        this.txvErrorMessage = txvErrorMessage;
        this.txvLabel = txvLabel;
        this.txvPrefix = txvPrefix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdittextCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdittextCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build matching layout
        // params; attaching happens through addView below. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.edittext_custom_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdittextCustomViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, and a failed search breaks out of this
        // block with id still naming that view. For example, if txv_label is absent, the first six
        // lookups pass and the exception reports txv_label. Order matters only for which missing
        // ID gets reported.
        missingId: {
            id = R.id.edt_input;
            EditText edtInput = ViewBindings.findChildViewById(rootView, id);
            if (edtInput == null) {
                break missingId;
            }
            id = R.id.imageViewEnd;
            ImageView imageViewEnd = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEnd == null) {
                break missingId;
            }
            id = R.id.lnl_edt_input;
            FrameLayout lnlEdtInput = ViewBindings.findChildViewById(rootView, id);
            if (lnlEdtInput == null) {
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
            id = R.id.txv_prefix;
            TextView txvPrefix = ViewBindings.findChildViewById(rootView, id);
            if (txvPrefix == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new EdittextCustomViewLayoutBinding((LinearLayout) rootView, edtInput, imageViewEnd, lnlEdtInput, lytRemark, remark, txvErrorMessage, txvLabel, txvPrefix);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, and it throws if the ID has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
