/*
 * View binding for the movie-ticket card layout, with no data-binding expressions. The inflate()
 * overloads inflate the layout and hand the root to bind(). bind() looks up each required child by
 * id in a fixed order, then builds an immutable holder of the views. If any child is missing, it
 * throws with the resource name of the first id it could not find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ItemViewMyTicketBinding implements ViewBinding {
  /**
   * The same CardView instance as cardViewItem, because bind() uses the layout root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final ImageView imgMovieTicketSuccessfully;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final FrameLayout lytImage;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView txvDiscount;

  @NonNull
  public final TextView txvMovieDuration;

  @NonNull
  public final TextView txvMovieRating;

  @NonNull
  public final TextView txvMovieTitle;

  @NonNull
  public final TextView txvMvDate;

  @NonNull
  public final TextView txvMvTime;

  @NonNull
  public final TextView txvPriceCheck;

  @NonNull
  public final TextView txvReleaseDate;

  @NonNull
  public final TextView txvResolutionType;

  @NonNull
  public final TextView txvSeats;

  @NonNull
  public final TextView txvTheatre;

  @NonNull
  public final TextView txvTotalPrice;

  /**
   * Private, so instances come only from bind(), after every required view has been found.
   */
  private ItemViewMyTicketBinding(@NonNull CardView rootView, @NonNull CardView cardViewItem,
      @NonNull ImageView imgMovieTicketSuccessfully, @NonNull ImageView imgQrcode,
      @NonNull FrameLayout lytImage, @NonNull TextView tvCinemaName, @NonNull TextView tvTicketId,
      @NonNull TextView txvDiscount, @NonNull TextView txvMovieDuration,
      @NonNull TextView txvMovieRating, @NonNull TextView txvMovieTitle,
      @NonNull TextView txvMvDate, @NonNull TextView txvMvTime, @NonNull TextView txvPriceCheck,
      @NonNull TextView txvReleaseDate, @NonNull TextView txvResolutionType,
      @NonNull TextView txvSeats, @NonNull TextView txvTheatre, @NonNull TextView txvTotalPrice) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.imgMovieTicketSuccessfully = imgMovieTicketSuccessfully;
    this.imgQrcode = imgQrcode;
    this.lytImage = lytImage;
    this.tvCinemaName = tvCinemaName;
    this.tvTicketId = tvTicketId;
    this.txvDiscount = txvDiscount;
    this.txvMovieDuration = txvMovieDuration;
    this.txvMovieRating = txvMovieRating;
    this.txvMovieTitle = txvMovieTitle;
    this.txvMvDate = txvMvDate;
    this.txvMvTime = txvMvTime;
    this.txvPriceCheck = txvPriceCheck;
    this.txvReleaseDate = txvReleaseDate;
    this.txvResolutionType = txvResolutionType;
    this.txvSeats = txvSeats;
    this.txvTheatre = txvTheatre;
    this.txvTotalPrice = txvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root is inflated without a parent's layout params and is not attached to
   * anything.
   */
  @NonNull
  public static ItemViewMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, then added by hand if requested. This way
    // inflate() returns the layout root itself and not the parent. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view_my_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyTicketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently in progress. After a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. The
    // return inside the block runs only when all lookups succeed.
    missingId: {
      // The layout root must itself be a CardView, or this cast throws ClassCastException before
      // any child lookup.
      CardView cardViewItem = (CardView) rootView;

      // Lookups run in a fixed order, and the first null stops the search. If both img_qrcode and
      // txv_seats are missing, only img_qrcode is reported.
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

      id = R.id.lyt_image;
      FrameLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.tv_cinema_name;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_id;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      id = R.id.txv_discount;
      TextView txvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txvDiscount == null) {
        break missingId;
      }

      id = R.id.txv_movie_duration;
      TextView txvMovieDuration = ViewBindings.findChildViewById(rootView, id);
      if (txvMovieDuration == null) {
        break missingId;
      }

      id = R.id.txv_movie_rating;
      TextView txvMovieRating = ViewBindings.findChildViewById(rootView, id);
      if (txvMovieRating == null) {
        break missingId;
      }

      id = R.id.txv_movie_title;
      TextView txvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvMovieTitle == null) {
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

      id = R.id.txv_seats;
      TextView txvSeats = ViewBindings.findChildViewById(rootView, id);
      if (txvSeats == null) {
        break missingId;
      }

      id = R.id.txv_theatre;
      TextView txvTheatre = ViewBindings.findChildViewById(rootView, id);
      if (txvTheatre == null) {
        break missingId;
      }

      id = R.id.txv_total_price;
      TextView txvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvTotalPrice == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView returned by getRoot() and once as
      // the public cardViewItem.
      return new ItemViewMyTicketBinding((CardView) rootView, cardViewItem,
          imgMovieTicketSuccessfully, imgQrcode, lytImage, tvCinemaName, tvTicketId, txvDiscount,
          txvMovieDuration, txvMovieRating, txvMovieTitle, txvMvDate, txvMvTime, txvPriceCheck,
          txvReleaseDate, txvResolutionType, txvSeats, txvTheatre, txvTotalPrice);
    }
    // getResourceName() gives the full resource name, for example "<package>:id/txv_seats" when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
