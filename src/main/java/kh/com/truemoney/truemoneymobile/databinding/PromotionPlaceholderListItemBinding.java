/*
 * Binds a placeholder list item whose root is a LinearLayout and exposes one child View found by
 * ID. inflate builds the view tree from the layout resource and bind resolves that single child,
 * throwing if it is absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * View binding for promotion_placeholder_list_item.xml.
 */
public final class PromotionPlaceholderListItemBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;

    /**
     * Typed as a plain View, so callers get only View methods unless they cast it.
     */
    @NonNull public final View viewFavourite;

    /**
     * Private; bind calls it only after the single lookup has succeeded.
     */
    private PromotionPlaceholderListItemBinding(@NonNull LinearLayout rootView, @NonNull View viewFavourite) {
        this.rootView = rootView;
        this.viewFavourite = viewFavourite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionPlaceholderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static PromotionPlaceholderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false for attaching so parent only shapes the layout params; the
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.promotion_placeholder_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionPlaceholderListItemBinding bind(@NonNull View rootView) {
        // With a single required child, the miss is handled inline rather than through a labelled
        // block.
        int id = R.id.viewFavourite;
        View viewFavourite = ViewBindings.findChildViewById(rootView, id);
        if (viewFavourite == null) {
            // Builds the exception text from the resource name, which ends in id/viewFavourite in
            // package:type/name form.
            String missingName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new PromotionPlaceholderListItemBinding((LinearLayout) rootView, viewFavourite);
    }
}
