/*
 * Wraps a bill-payment entry layout whose root is a LinearLayout and holds typed references to its
 * eleven child views, so callers do not have to look up IDs themselves. The two inflate overloads
 * build the view tree from the layout resource and pass it to bind, which resolves every child by
 * ID. Lookups run in a fixed order, and the first absent view aborts the whole binding with an
 * exception that names that view. Every field is final and is assigned once in the private
 * constructor, so a binding instance never changes which views it points to.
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

/**
 * View binding for plante_number_custom_view_billpay.xml.
 */
public final class PlanteNumberCustomViewBillpayBinding implements ViewBinding {

    /**
     * The inflated root itself, exposed only through getRoot so callers can add it to a parent or
     * set it as content.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Each public field is a child found under rootView by ID in bind, and bind never returns with
     * any of them null.
     */
    @NonNull public final EditText      edtAmount;
    @NonNull public final ImageView     imgClear;
    @NonNull public final ImageView     imgSpinner;
    @NonNull public final RelativeLayout layout;
    @NonNull public final View          line;
    @NonNull public final LinearLayout  lytRemark;
    @NonNull public final EditText      planteName;
    @NonNull public final TextView      remark;
    @NonNull public final ConstraintLayout spinner;
    @NonNull public final TextView      tvPlanteNumber;
    @NonNull public final TextView      txvErrorMessage;

    /**
     * Private, so bind is the only way to create an instance, and it passes arguments only after
     * every lookup has succeeded.
     */
    private PlanteNumberCustomViewBillpayBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAmount, @NonNull ImageView imgClear, @NonNull ImageView imgSpinner, @NonNull RelativeLayout layout, @NonNull View line, @NonNull LinearLayout lytRemark, @NonNull EditText planteName, @NonNull TextView remark, @NonNull ConstraintLayout spinner, @NonNull TextView tvPlanteNumber, @NonNull TextView txvErrorMessage) {
        this.rootView = rootView;
        this.edtAmount = edtAmount;
        this.imgClear = imgClear;
        this.imgSpinner = imgSpinner;
        this.layout = layout;
        this.line = line;
        this.lytRemark = lytRemark;
        this.planteName = planteName;
        this.remark = remark;
        this.spinner = spinner;
        this.tvPlanteNumber = tvPlanteNumber;
        this.txvErrorMessage = txvErrorMessage;
    }

    /**
     * Returns the same LinearLayout that bind received, so adding it to a container attaches the
     * whole bound tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container.
     */
    @NonNull
    public static PlanteNumberCustomViewBillpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at addView, so a parent is required
     * whenever attaching is requested.
     */
    @NonNull
    public static PlanteNumberCustomViewBillpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is passed to the inflater as false so parent only supplies layout
        // params, and attaching happens separately below before binding.
        View root = inflater.inflate(R.layout.plante_number_custom_view_billpay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanteNumberCustomViewBillpayBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Breaking out of this labelled block skips the constructor call and falls through to the
        // error path, so lookups after the first miss are never tried.
        missingId: {
            id = R.id.edt_amount;
            EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) break missingId;

            id = R.id.img_clear;
            ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) break missingId;

            id = R.id.img_spinner;
            ImageView imgSpinner = ViewBindings.findChildViewById(rootView, id);
            if (imgSpinner == null) break missingId;

            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) break missingId;

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) break missingId;

            id = R.id.lytRemark;
            LinearLayout lytRemark = ViewBindings.findChildViewById(rootView, id);
            if (lytRemark == null) break missingId;

            id = R.id.plante_name;
            EditText planteName = ViewBindings.findChildViewById(rootView, id);
            if (planteName == null) break missingId;

            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) break missingId;

            id = R.id.spinner;
            ConstraintLayout spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) break missingId;

            id = R.id.tv_plante_number;
            TextView tvPlanteNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanteNumber == null) break missingId;

            id = R.id.txv_error_message;
            TextView txvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (txvErrorMessage == null) break missingId;

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new PlanteNumberCustomViewBillpayBinding((LinearLayout) rootView, edtAmount, imgClear, imgSpinner, layout, line, lytRemark, planteName, remark, spinner, tvPlanteNumber, txvErrorMessage);
        }
        // getResourceName turns the int ID into package:type/name form, for example ending in
        // id/edt_amount when the amount field is absent.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
