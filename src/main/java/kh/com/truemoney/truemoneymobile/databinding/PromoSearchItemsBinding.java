/*
 * Binds a single-line item layout whose root is a LinearLayout holding one discount TextView.
 * inflate builds the view tree from the layout resource and bind resolves the child, throwing at
 * once if it is absent.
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

/**
 * View binding for promo_search_items.xml.
 */
public final class PromoSearchItemsBinding implements ViewBinding {

    /**
     * The LinearLayout root, returned by getRoot so callers can place the row in a list or
     * container.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Never null after bind, because bind throws before constructing the binding if this view
     * cannot be found.
     */
    @NonNull public final TextView txvDiscount;

    private PromoSearchItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView txvDiscount) {
        this.rootView = rootView;
        this.txvDiscount = txvDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoSearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it without a
     * check.
     */
    @NonNull
    public static PromoSearchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.promo_search_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromoSearchItemsBinding bind(@NonNull View rootView) {
        // With only one child to find, no labelled block is needed and the error is thrown inline.
        int id = R.id.txv_discount;
        TextView txvDiscount = ViewBindings.findChildViewById(rootView, id);
        if (txvDiscount == null) {
            // The resource name has the package:type/name form and ends in id/txv_discount for
            // this lookup.
            String missingName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new PromoSearchItemsBinding((LinearLayout) rootView, txvDiscount);
    }
}
