/*
 * Binds a promotion list row whose root is a LinearLayout, exposing a favourite button, a banner
 * image and a discount label. inflate builds the tree from the layout resource and hands it to
 * bind. bind finds the three children by ID in a fixed order and throws on the first one that is
 * absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * View binding for promotion_items.xml.
 */
public final class PromotionItemsBinding implements ViewBinding {

    /**
     * The LinearLayout root; getRoot returns it unchanged.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageButton btnFavorite;
    @NonNull public final ImageView   imgBanner;
    @NonNull public final TextView    txvDiscount;

    /**
     * Only bind calls this, and only after all three lookups have succeeded.
     */
    private PromotionItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnFavorite, @NonNull ImageView imgBanner, @NonNull TextView txvDiscount) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.imgBanner = imgBanner;
        this.txvDiscount = txvDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static PromotionItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so layout params come from parent; attaching happens only
        // through the addView call below.
        View root = inflater.inflate(R.layout.promotion_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionItemsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnFavorite, img_banner, txv_discount; a miss on btnFavorite reports that ID
        // and the other two are never checked.
        missingId: {
            id = R.id.btnFavorite;
            ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) break missingId;

            id = R.id.img_banner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) break missingId;

            id = R.id.txv_discount;
            TextView txvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txvDiscount == null) break missingId;

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new PromotionItemsBinding((LinearLayout) rootView, btnFavorite, imgBanner,
                    txvDiscount);
        }
        // Maps the failed int ID to its package:type/name resource name for the exception text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
