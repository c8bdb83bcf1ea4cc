/*
 * Binds a promotion card layout whose root is a CardView, exposing a favourite button, a banner
 * image, a discount label and two CardView references. inflate builds the tree from the layout
 * resource and bind resolves the children by ID in order. bind throws on the first one it cannot
 * find. cardView is the root itself rather than a looked-up child, while card is a separate
 * CardView found inside it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * View binding for promotion_child_card.xml.
 */
public final class PromotionChildCardBinding implements ViewBinding {

    @NonNull private final CardView rootView;

    @NonNull public final ImageButton btnFavorite;
    /**
     * A nested CardView found by ID under the root; it is a different object from cardView.
     */
    @NonNull public final CardView    card;
    /**
     * The same object as rootView, assigned by casting the root in bind.
     */
    @NonNull public final CardView    cardView;
    @NonNull public final ImageView   imgBanner;
    @NonNull public final TextView    txvDiscount;

    private PromotionChildCardBinding(@NonNull CardView rootView, @NonNull ImageButton btnFavorite, @NonNull CardView card, @NonNull CardView cardView, @NonNull ImageView imgBanner, @NonNull TextView txvDiscount) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.card = card;
        this.cardView = cardView;
        this.imgBanner = imgBanner;
        this.txvDiscount = txvDiscount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionChildCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static PromotionChildCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching; parent only contributes layout
        // params until the explicit addView.
        View root = inflater.inflate(R.layout.promotion_child_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionChildCardBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out of this block, so the constructor is skipped and the
        // exception path below runs.
        missingId: {
            id = R.id.btnFavorite;
            ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) break missingId;

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) break missingId;

            // This cast needs no ID lookup and cannot break the block, but it throws
            // ClassCastException if the layout root is not a CardView.
            CardView cardView = (CardView) rootView;
            id = R.id.img_banner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) break missingId;

            id = R.id.txv_discount;
            TextView txvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txvDiscount == null) break missingId;

            return new PromotionChildCardBinding((CardView) rootView, btnFavorite, card, cardView,
                    imgBanner, txvDiscount);
        }
        // id still holds the last ID tried, so the message names the view that was missing, in
        // package:type/name form.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
