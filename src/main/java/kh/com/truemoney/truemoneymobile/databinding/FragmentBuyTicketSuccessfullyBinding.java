/*
 * Exposes twenty-three child views of one inflated layout with a FrameLayout root as public final
 * fields, so callers can read and fill them without their own lookups. Nineteen are TextViews; the
 * rest are two ImageViews, one RelativeLayout and one nested FrameLayout. The two inflate methods
 * create the tree and pass its root to bind. bind resolves each id in turn and returns a fully
 * populated instance, or throws a NullPointerException naming the first id it could not resolve.
 * Nothing is cached or shared: each call to bind constructs a new object.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentBuyTicketSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named exactly as its id R.id.Discount, with a capital D, unlike the lower-camel names of the
   * other fields, so code that reads it must use that spelling.
   */
  @NonNull
  public final TextView Discount;

  @NonNull
  public final TextView cinemalocate;

  @NonNull
  public final TextView crossCurrency;

  @NonNull
  public final ImageView imgMovieTicketSuccessfully;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final RelativeLayout lytExchangerateInfo;

  /**
   * A FrameLayout inside the root FrameLayout; getRoot returns the outer one, never this field.
   */
  @NonNull
  public final FrameLayout lytImage;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView txvCrossCurrencyCheck;

  @NonNull
  public final TextView txvCrossCurrencyStatus;

  @NonNull
  public final TextView txvDiscountCheck;

  @NonNull
  public final TextView txvMvDate;

  @NonNull
  public final TextView txvMvTime;

  @NonNull
  public final TextView txvNamemovie;

  @NonNull
  public final TextView txvPrice;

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
   * Twenty-three child parameters, nineteen of them TextView, so the call at the end of bind must
   * keep exactly this order. A swap between two TextViews would compile and silently fill the
   * wrong fields.
   */
  private FragmentBuyTicketSuccessfullyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView Discount, @NonNull TextView cinemalocate, @NonNull TextView crossCurrency,
      @NonNull ImageView imgMovieTicketSuccessfully, @NonNull ImageView imgQrcode,
      @NonNull RelativeLayout lytExchangerateInfo, @NonNull FrameLayout lytImage,
      @NonNull TextView tvTicketId, @NonNull TextView txvCrossCurrencyCheck,
      @NonNull TextView txvCrossCurrencyStatus, @NonNull TextView txvDiscountCheck,
      @NonNull TextView txvMvDate, @NonNull TextView txvMvTime, @NonNull TextView txvNamemovie,
      @NonNull TextView txvPrice, @NonNull TextView txvPriceCheck, @NonNull TextView txvReleaseDate,
      @NonNull TextView txvResolutionType, @NonNull TextView txvTheatre,
      @NonNull TextView txvTheatreId, @NonNull TextView txvTimemovie,
      @NonNull TextView txvTotalCheck, @NonNull TextView txvTypeMove) {
    this.rootView = rootView;
    this.Discount = Discount;
    this.cinemalocate = cinemalocate;
    this.crossCurrency = crossCurrency;
    this.imgMovieTicketSuccessfully = imgMovieTicketSuccessfully;
    this.imgQrcode = imgQrcode;
    this.lytExchangerateInfo = lytExchangerateInfo;
    this.lytImage = lytImage;
    this.tvTicketId = tvTicketId;
    this.txvCrossCurrencyCheck = txvCrossCurrencyCheck;
    this.txvCrossCurrencyStatus = txvCrossCurrencyStatus;
    this.txvDiscountCheck = txvDiscountCheck;
    this.txvMvDate = txvMvDate;
    this.txvMvTime = txvMvTime;
    this.txvNamemovie = txvNamemovie;
    this.txvPrice = txvPrice;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyTicketSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyTicketSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the return value the inflated root itself. Attaching, when asked for, happens
    // separately below; a null parent with attachToParent true throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_buy_ticket_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root contains these ids, such as one inflated elsewhere, and does
   * no inflation of its own.
   */
  @NonNull
  public static FragmentBuyTicketSuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // With twenty-three lookups in a fixed order, a layout missing both img_qrcode and txv_price
    // reports only img_qrcode. The break happens at the fifth lookup, and the price lookup is
    // never reached.
    missingId: {
      id = R.id.Discount;
      TextView Discount = ViewBindings.findChildViewById(rootView, id);
      if (Discount == null) {
        break missingId;
      }

      id = R.id.cinemalocate;
      TextView cinemalocate = ViewBindings.findChildViewById(rootView, id);
      if (cinemalocate == null) {
        break missingId;
      }

      id = R.id.cross_currency;
      TextView crossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (crossCurrency == null) {
        break missingId;
      }

      id = R.id.img_movie_ticket_successfully;
      ImageView imgMovieTicketSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (imgMovieTicketSuccessfully == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.lyt_exchangerate_info;
      RelativeLayout lytExchangerateInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytExchangerateInfo == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      FrameLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.tv_ticket_id;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      id = R.id.txv_cross_currency_check;
      TextView txvCrossCurrencyCheck = ViewBindings.findChildViewById(rootView, id);
      if (txvCrossCurrencyCheck == null) {
        break missingId;
      }

      id = R.id.txv_cross_currency_status;
      TextView txvCrossCurrencyStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvCrossCurrencyStatus == null) {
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

      id = R.id.txv_price;
      TextView txvPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvPrice == null) {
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

      // Reached only after every lookup succeeds. The cast requires the root to be a FrameLayout;
      // otherwise a ClassCastException is thrown here instead of the missing-view error.
      return new FragmentBuyTicketSuccessfullyBinding((FrameLayout) rootView, Discount, cinemalocate,
          crossCurrency, imgMovieTicketSuccessfully, imgQrcode, lytExchangerateInfo, lytImage,
          tvTicketId, txvCrossCurrencyCheck, txvCrossCurrencyStatus, txvDiscountCheck, txvMvDate,
          txvMvTime, txvNamemovie, txvPrice, txvPriceCheck, txvReleaseDate, txvResolutionType,
          txvTheatre, txvTheatreId, txvTimemovie, txvTotalCheck, txvTypeMove);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its
    // package:type/entry name. The NullPointerException that follows is the only error bind itself
    // raises for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
