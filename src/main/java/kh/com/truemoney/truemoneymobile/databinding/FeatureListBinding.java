/*
 * Gives typed access to the views of the feature_list layout: a RelativeLayout root, also exposed
 * as cilck, holding a LinearLayout, an ImageView and a TextView. inflate builds the tree and
 * passes its root to bind, which checks each required child and throws a NullPointerException
 * naming the first one missing.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FeatureListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout billPayment;

    @NonNull
    public final RelativeLayout cilck;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textBill;

    private FeatureListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout billPayment, @NonNull RelativeLayout cilck,
            @NonNull ImageView image, @NonNull TextView textBill) {
        this.rootView = rootView;
        this.billPayment = billPayment;
        this.cilck = cilck;
        this.image = image;
        this.textBill = textBill;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root for bind; a given parent
        // still sets its layout params.
        View root = inflater.inflate(R.layout.feature_list, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureListBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource reported in the exception.
        int id;
        missingId: {
            id = R.id.bill_payment;
            LinearLayout billPayment = ViewBindings.findChildViewById(rootView, id);
            if (billPayment == null) {
                break missingId;
            }

            // cilck is the root itself rather than a looked-up child, so it needs no null check;
            // the cast runs after the bill_payment lookup, so a missing bill_payment is reported
            // before a root of the wrong type is noticed.
            RelativeLayout cilck = (RelativeLayout) rootView;

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text_bill;
            TextView textBill = ViewBindings.findChildViewById(rootView, id);
            if (textBill == null) {
                break missingId;
            }

            // Reached only after image and text_bill are found too; the root is passed twice, as
            // rootView and as cilck.
            return new FeatureListBinding((RelativeLayout) rootView, billPayment, cilck, image,
                    textBill);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
