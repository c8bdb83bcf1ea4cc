/*
 * Wraps the check-ticket screen layout: inflate either builds the layout or reuses one, and hands
 * the root to bind, which looks up each of the twenty required child views by resource id. If
 * every lookup succeeds, bind passes the views to the private constructor, and callers read them
 * through the public final fields. The first id that cannot be found stops the lookups, and bind
 * then throws with that id's resource name. The object keeps no state beyond the view references
 * fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Instances come only from bind, so every field refers to a view found in the tree under the root
 * that was passed in.
 */
public final class FragmentCheckBuyTicketBinding implements ViewBinding {
    /**
     * Holds the same View that was passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field below is marked NonNull because bind checks each one for null before the
     * constructor runs.
     */
    @NonNull
    public final TextView Discount;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextView cinemalocate;

    @NonNull
    public final ImageView imvMovieDetail;

    @NonNull
    public final FrameLayout lytImage;

    @NonNull
    public final CardView lytPromoMessage;

    @NonNull
    public final TextView txtPromoMessage;

    @NonNull
    public final TextView txvAmountCheck;

    @NonNull
    public final TextView txvDiscountCheck;

    @NonNull
    public final TextView txvMvDate;

    @NonNull
    public final TextView txvMvTime;

    @NonNull
    public final TextView txvNamemovie;

    @NonNull
    public final TextView txvPriceCheck;

    @NonNull
    public final TextView txvReleaseDate;

    @NonNull
    public final TextView txvResolutionType;

    @NonNull
    public final TextView txvTheatre;

    @NonNull
    public final TextView txvTheatreId;

    @NonNull
    public final TextView txvTimemovie;

    @NonNull
    public final TextView txvTotalCheck;

    @NonNull
    public final TextView txvTypeMove;

    /**
     * This constructor is private, so bind's null checks cannot be bypassed; it only stores its
     * arguments.
     */
    private FragmentCheckBuyTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView Discount,
        @NonNull Button btnContinue, @NonNull TextView cinemalocate, @NonNull ImageView imvMovieDetail,
        @NonNull FrameLayout lytImage, @NonNull CardView lytPromoMessage,
        @NonNull TextView txtPromoMessage, @NonNull TextView txvAmountCheck,
        @NonNull TextView txvDiscountCheck, @NonNull TextView txvMvDate,
        @NonNull TextView txvMvTime, @NonNull TextView txvNamemovie,
        @NonNull TextView txvPriceCheck, @NonNull TextView txvReleaseDate,
        @NonNull TextView txvResolutionType, @NonNull TextView txvTheatre,
        @NonNull TextView txvTheatreId, @NonNull TextView txvTimemovie,
        @NonNull TextView txvTotalCheck, @NonNull TextView txvTypeMove) {
        this.rootView = rootView;
        this.Discount = Discount;
        this.btnContinue = btnContinue;
        this.cinemalocate = cinemalocate;
        this.imvMovieDetail = imvMovieDetail;
        this.lytImage = lytImage;
        this.lytPromoMessage = lytPromoMessage;
        this.txtPromoMessage = txtPromoMessage;
        this.txvAmountCheck = txvAmountCheck;
        this.txvDiscountCheck = txvDiscountCheck;
        this.txvMvDate = txvMvDate;
        this.txvMvTime = txvMvTime;
        this.txvNamemovie = txvNamemovie;
        this.txvPriceCheck = txvPriceCheck;
        this.txvReleaseDate = txvReleaseDate;
        this.txvResolutionType = txvResolutionType;
        this.txvTheatre = txvTheatre;
        this.txvTheatreId = txvTheatreId;
        this.txvTimemovie = txvTimemovie;
        this.txvTotalCheck = txvTotalCheck;
        this.txvTypeMove = txvTypeMove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Callers typically attach or return this view, for example from a fragment's
        // view-creation callback, and reach the children through the fields.
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attach, so the returned root
     * has no parent.
     */
    @NonNull
    public static FragmentCheckBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when a parent is given: the parent
        // still supplies layout params, and attaching is done by hand below, so root stays the
        // layout's own top view and not the parent.
        View root = inflater.inflate(R.layout.fragment_check_buy_ticket, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order, from Discount through txv_type_move, and
     * either builds the binding or throws for the first id that is missing.
     */
    @NonNull
    public static FragmentCheckBuyTicketBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: each break skips the constructor call
        // and jumps to the error path, while id still holds the id that failed.
        missingId: {
            // id is set before each lookup so that after a break it names the view that failed;
            // for example, if btn_continue is absent, id equals R.id.btn_continue when the block
            // exits.
            id = R.id.Discount;
            TextView Discount = ViewBindings.findChildViewById(rootView, id);
            if (Discount == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.cinemalocate;
            TextView cinemalocate = ViewBindings.findChildViewById(rootView, id);
            if (cinemalocate == null) {
                break missingId;
            }

            id = R.id.imv_movie_detail;
            ImageView imvMovieDetail = ViewBindings.findChildViewById(rootView, id);
            if (imvMovieDetail == null) {
                break missingId;
            }

            id = R.id.lyt_image;
            FrameLayout lytImage = ViewBindings.findChildViewById(rootView, id);
            if (lytImage == null) {
                break missingId;
            }

            id = R.id.lyt_promo_message;
            CardView lytPromoMessage = ViewBindings.findChildViewById(rootView, id);
            if (lytPromoMessage == null) {
                break missingId;
            }

            id = R.id.txt_promo_message;
            TextView txtPromoMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoMessage == null) {
                break missingId;
            }

            id = R.id.txv_amount_check;
            TextView txvAmountCheck = ViewBindings.findChildViewById(rootView, id);
            if (txvAmountCheck == null) {
                break missingId;
            }

            id = R.id.txv_discount_check;
            TextView txvDiscountCheck = ViewBindings.findChildViewById(rootView, id);
            if (txvDiscountCheck == null) {
                break missingId;
            }

            id = R.id.txv_mv_date;
            TextView txvMvDate = ViewBindings.findChildViewById(rootView, id);
            if (txvMvDate == null) {
                break missingId;
            }

            id = R.id.txv_mv_time;
            TextView txvMvTime = ViewBindings.findChildViewById(rootView, id);
            if (txvMvTime == null) {
                break missingId;
            }

            id = R.id.txv_namemovie;
            TextView txvNamemovie = ViewBindings.findChildViewById(rootView, id);
            if (txvNamemovie == null) {
                break missingId;
            }

            id = R.id.txv_price_check;
            TextView txvPriceCheck = ViewBindings.findChildViewById(rootView, id);
            if (txvPriceCheck == null) {
                break missingId;
            }

            id = R.id.txv_release_date;
            TextView txvReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (txvReleaseDate == null) {
                break missingId;
            }

            id = R.id.txv_resolution_type;
            TextView txvResolutionType = ViewBindings.findChildViewById(rootView, id);
            if (txvResolutionType == null) {
                break missingId;
            }

            id = R.id.txv_theatre;
            TextView txvTheatre = ViewBindings.findChildViewById(rootView, id);
            if (txvTheatre == null) {
                break missingId;
            }

            id = R.id.txv_theatre_id;
            TextView txvTheatreId = ViewBindings.findChildViewById(rootView, id);
            if (txvTheatreId == null) {
                break missingId;
            }

            id = R.id.txv_timemovie;
            TextView txvTimemovie = ViewBindings.findChildViewById(rootView, id);
            if (txvTimemovie == null) {
                break missingId;
            }

            id = R.id.txv_total_check;
            TextView txvTotalCheck = ViewBindings.findChildViewById(rootView, id);
            if (txvTotalCheck == null) {
                break missingId;
            }

            id = R.id.txv_type_move;
            TextView txvTypeMove = ViewBindings.findChildViewById(rootView, id);
            if (txvTypeMove == null) {
                break missingId;
            }

            // The root is cast to LinearLayout with no check, so a root of any other type throws
            // ClassCastException here, after all the child lookups have passed.
            return new FragmentCheckBuyTicketBinding((LinearLayout) rootView, Discount, btnContinue,
                    cinemalocate, imvMovieDetail, lytImage, lytPromoMessage, txtPromoMessage,
                    txvAmountCheck, txvDiscountCheck, txvMvDate, txvMvTime, txvNamemovie,
                    txvPriceCheck, txvReleaseDate, txvResolutionType, txvTheatre, txvTheatreId,
                    txvTimemovie, txvTotalCheck, txvTypeMove);
        }
        // This line runs only after a break; getResourceName turns the numeric id into its
        // resource name, which is put in the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
