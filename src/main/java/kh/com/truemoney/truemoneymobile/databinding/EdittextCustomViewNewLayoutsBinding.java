/*
 * Binds an input layout with an error text, a clear icon and its container, and a spinner arrow
 * image, all under a common relative container. Both inflate overloads build the view tree and
 * then call bind. bind requires six child IDs, checked in a set order, and throws for the first
 * one it cannot find. It matches the titled variant except that there is no title view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class EdittextCustomViewNewLayoutsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final LinearLayout imgClears;
    @NonNull
    public final ImageView imgSpinner;
    @NonNull
    public final RelativeLayout layout;

    private EdittextCustomViewNewLayoutsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput, @NonNull TextView errorText, @NonNull ImageView imgClear, @NonNull LinearLayout imgClears, @NonNull ImageView imgSpinner, @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.errorText = errorText;
        this.imgClear = imgClear;
        this.imgClears = imgClears;
        this.imgSpinner = imgSpinner;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdittextCustomViewNewLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; nothing is added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdittextCustomViewNewLayoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params during inflation; addView performs the
        // attach. attachToParent set to true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.edittext_custom_view_new_layouts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdittextCustomViewNewLayoutsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so breaking out leaves id pointing at the failed view.
        // For example, with img_spinner absent, four lookups succeed and the message names
        // img_spinner; the remaining layout check never runs.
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
            id = R.id.img_clear;
            ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }
            id = R.id.img_clears;
            // Looked up as a LinearLayout under an ID distinct from img_clear; a view of another
            // type with this ID throws ClassCastException at assignment.
            LinearLayout imgClears = ViewBindings.findChildViewById(rootView, id);
            if (imgClears == null) {
                break missingId;
            }
            id = R.id.img_spinner;
            ImageView imgSpinner = ViewBindings.findChildViewById(rootView, id);
            if (imgSpinner == null) {
                break missingId;
            }
            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // Returned only once all six children are found; the cast requires a LinearLayout
            // root.
            return new EdittextCustomViewNewLayoutsBinding((LinearLayout) rootView, edtInput, errorText, imgClear, imgClears, imgSpinner, layout);
        }
        // The resource name of the recorded ID becomes the exception message, so the failure
        // points to the layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
