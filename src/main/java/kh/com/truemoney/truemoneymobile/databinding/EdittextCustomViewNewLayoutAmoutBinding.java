/*
 * Wraps an amount-entry layout: an input field with a clear icon, a title, an error text, a
 * divider line, and a currency picker built from a container, an arrow image and a Spinner. bind
 * finds the nine required children one by one and fails fast on the first absent one. The inflate
 * overloads only create the view tree and optionally attach it before delegating to bind, so any
 * of the three entry points yields the same fully populated binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class EdittextCustomViewNewLayoutAmoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final ImageView imgSpinner;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final View line;
    @NonNull
    public final TextView showTitle;
    @NonNull
    public final ConstraintLayout spinner;
    @NonNull
    public final Spinner spnCurrency;

    private EdittextCustomViewNewLayoutAmoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput, @NonNull TextView errorText, @NonNull ImageView imgClear, @NonNull ImageView imgSpinner, @NonNull RelativeLayout layout, @NonNull View line, @NonNull TextView showTitle, @NonNull ConstraintLayout spinner, @NonNull Spinner spnCurrency) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.errorText = errorText;
        this.imgClear = imgClear;
        this.imgSpinner = imgSpinner;
        this.layout = layout;
        this.line = line;
        this.showTitle = showTitle;
        this.spinner = spinner;
        this.spnCurrency = spnCurrency;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdittextCustomViewNewLayoutAmoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is left detached and its layout params are not derived from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdittextCustomViewNewLayoutAmoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params,
        // while the explicit addView decides attachment. A null parent with attachToParent true
        // makes addView throw.
        View root = inflater.inflate(R.layout.edittext_custom_view_new_layout_amout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdittextCustomViewNewLayoutAmoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID most recently searched for, so leaving this block early means
        // that view was not found. For example, if spn_currency is missing, the first eight
        // lookups succeed and the error names spn_currency.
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
            id = R.id.line;
            // line is typed as a plain View, so any widget with this ID satisfies the lookup.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.show_title;
            TextView showTitle = ViewBindings.findChildViewById(rootView, id);
            if (showTitle == null) {
                break missingId;
            }
            id = R.id.spinner;
            // The lookup's return type comes from the variable it is assigned to, so a view with
            // the right ID but a different widget type fails with ClassCastException here rather
            // than reaching the missing-ID path.
            ConstraintLayout spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.spn_currency;
            Spinner spnCurrency = ViewBindings.findChildViewById(rootView, id);
            if (spnCurrency == null) {
                break missingId;
            }

            // Succeeds only when the root is a LinearLayout, since the cast throws otherwise.
            return new EdittextCustomViewNewLayoutAmoutBinding((LinearLayout) rootView, edtInput, errorText, imgClear, imgSpinner, layout, line, showTitle, spinner, spnCurrency);
        }
        // Builds the message from the resource name of the last ID tried, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
