/*
 * Binds the fragment_showtimes layout to twenty-two typed view fields plus its LinearLayout root.
 * inflate builds the tree and hands the root to bind. bind finds each view by ID in a fixed order
 * and builds the binding only when all of them exist. Otherwise it throws with the resource name
 * of the first one it could not find. After construction, the fields never change and refer only
 * to the tree that was bound.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentShowtimesBinding implements ViewBinding {
  /**
   * This is returned by getRoot and is the view a fragment would hand back as its content. The
   * child lookups never match it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor. Binding a newly inflated
   * tree needs a new instance from bind.
   */
  @NonNull
  public final ImageView imvMovieShowtime;

  @NonNull
  public final LinearLayout lnlCalendar;

  @NonNull
  public final LinearLayout lnlDayone;

  @NonNull
  public final LinearLayout lnlDaythree;

  @NonNull
  public final LinearLayout lnlDaytwo;

  @NonNull
  public final LinearLayout lnlMovieDetail;

  @NonNull
  public final FrameLayout lytImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rllCalendar;

  @NonNull
  public final RelativeLayout rllDayone;

  @NonNull
  public final RelativeLayout rllDaythree;

  @NonNull
  public final RelativeLayout rllDaytwo;

  @NonNull
  public final TextView txnDay1;

  @NonNull
  public final TextView txnDay2;

  @NonNull
  public final TextView txnDay3;

  @NonNull
  public final TextView txvCalendar;

  @NonNull
  public final TextView txvNamemovie;

  @NonNull
  public final TextView txvNoData;

  @NonNull
  public final TextView txvReleaseDate;

  @NonNull
  public final TextView txvResolutionType;

  @NonNull
  public final TextView txvTimemovie;

  @NonNull
  public final TextView txvTypeMove;

  /**
   * The constructor is private, so callers must go through bind or inflate, which guarantee that
   * every argument is non-null.
   */
  private FragmentShowtimesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvMovieShowtime, @NonNull LinearLayout lnlCalendar,
      @NonNull LinearLayout lnlDayone, @NonNull LinearLayout lnlDaythree,
      @NonNull LinearLayout lnlDaytwo, @NonNull LinearLayout lnlMovieDetail,
      @NonNull FrameLayout lytImage, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rllCalendar, @NonNull RelativeLayout rllDayone,
      @NonNull RelativeLayout rllDaythree, @NonNull RelativeLayout rllDaytwo,
      @NonNull TextView txnDay1, @NonNull TextView txnDay2, @NonNull TextView txnDay3,
      @NonNull TextView txvCalendar, @NonNull TextView txvNamemovie, @NonNull TextView txvNoData,
      @NonNull TextView txvReleaseDate, @NonNull TextView txvResolutionType,
      @NonNull TextView txvTimemovie, @NonNull TextView txvTypeMove) {
    this.rootView = rootView;
    this.imvMovieShowtime = imvMovieShowtime;
    this.lnlCalendar = lnlCalendar;
    this.lnlDayone = lnlDayone;
    this.lnlDaythree = lnlDaythree;
    this.lnlDaytwo = lnlDaytwo;
    this.lnlMovieDetail = lnlMovieDetail;
    this.lytImage = lytImage;
    this.recyclerView = recyclerView;
    this.rllCalendar = rllCalendar;
    this.rllDayone = rllDayone;
    this.rllDaythree = rllDaythree;
    this.rllDaytwo = rllDaytwo;
    this.txnDay1 = txnDay1;
    this.txnDay2 = txnDay2;
    this.txnDay3 = txnDay3;
    this.txvCalendar = txvCalendar;
    this.txvNamemovie = txvNamemovie;
    this.txvNoData = txvNoData;
    this.txvReleaseDate = txvReleaseDate;
    this.txvResolutionType = txvResolutionType;
    this.txvTimemovie = txvTimemovie;
    this.txvTypeMove = txvTypeMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowtimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root itself and not
    // the parent. The parent, if given, only supplies layout parameters. Attaching happens below,
    // and with a null parent and attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.fragment_showtimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowtimesBinding bind(@NonNull View rootView) {
    // The ID is declared outside the labelled block so the error path after it can still read the
    // last ID tried.
    int id;
    // Each null result breaks straight to the error path and skips the remaining lookups. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.imv_movie_showtime;
      // findChildViewById searches the root's children and their subtrees, but not the root. If an
      // ID appears more than once, the first match in child order wins. The result is cast to the
      // declared type, so a view of another class throws ClassCastException here rather than
      // yielding null.
      ImageView imvMovieShowtime = ViewBindings.findChildViewById(rootView, id);
      if (imvMovieShowtime == null) {
        break missingId;
      }

      id = R.id.lnl_calendar;
      LinearLayout lnlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lnlCalendar == null) {
        break missingId;
      }

      id = R.id.lnl_dayone;
      LinearLayout lnlDayone = ViewBindings.findChildViewById(rootView, id);
      if (lnlDayone == null) {
        break missingId;
      }

      id = R.id.lnl_daythree;
      LinearLayout lnlDaythree = ViewBindings.findChildViewById(rootView, id);
      if (lnlDaythree == null) {
        break missingId;
      }

      id = R.id.lnl_daytwo;
      LinearLayout lnlDaytwo = ViewBindings.findChildViewById(rootView, id);
      if (lnlDaytwo == null) {
        break missingId;
      }

      id = R.id.lnl_movie_detail;
      LinearLayout lnlMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnlMovieDetail == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      FrameLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This ID is spelled in camel case in the layout, unlike the snake-case IDs around it. The R
      // constant must match the layout exactly.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rll_calendar;
      RelativeLayout rllCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rllCalendar == null) {
        break missingId;
      }

      id = R.id.rll_dayone;
      RelativeLayout rllDayone = ViewBindings.findChildViewById(rootView, id);
      if (rllDayone == null) {
        break missingId;
      }

      id = R.id.rll_daythree;
      RelativeLayout rllDaythree = ViewBindings.findChildViewById(rootView, id);
      if (rllDaythree == null) {
        break missingId;
      }

      id = R.id.rll_daytwo;
      RelativeLayout rllDaytwo = ViewBindings.findChildViewById(rootView, id);
      if (rllDaytwo == null) {
        break missingId;
      }

      id = R.id.txn_day1;
      TextView txnDay1 = ViewBindings.findChildViewById(rootView, id);
      if (txnDay1 == null) {
        break missingId;
      }

      id = R.id.txn_day2;
      TextView txnDay2 = ViewBindings.findChildViewById(rootView, id);
      if (txnDay2 == null) {
        break missingId;
      }

      id = R.id.txn_day3;
      TextView txnDay3 = ViewBindings.findChildViewById(rootView, id);
      if (txnDay3 == null) {
        break missingId;
      }

      id = R.id.txv_calendar;
      TextView txvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txvCalendar == null) {
        break missingId;
      }

      id = R.id.txv_namemovie;
      TextView txvNamemovie = ViewBindings.findChildViewById(rootView, id);
      if (txvNamemovie == null) {
        break missingId;
      }

      id = R.id.txv_no_data;
      // This is looked up like the others, so it must be present in the layout even when it is
      // hidden.
      TextView txvNoData = ViewBindings.findChildViewById(rootView, id);
      if (txvNoData == null) {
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

      id = R.id.txv_timemovie;
      TextView txvTimemovie = ViewBindings.findChildViewById(rootView, id);
      if (txvTimemovie == null) {
        break missingId;
      }

      id = R.id.txv_type_move;
      TextView txvTypeMove = ViewBindings.findChildViewById(rootView, id);
      if (txvTypeMove == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentShowtimesBinding((LinearLayout) rootView, imvMovieShowtime, lnlCalendar,
          lnlDayone, lnlDaythree, lnlDaytwo, lnlMovieDetail, lytImage, recyclerView, rllCalendar,
          rllDayone, rllDaythree, rllDaytwo, txnDay1, txnDay2, txnDay3, txvCalendar, txvNamemovie,
          txvNoData, txvReleaseDate, txvResolutionType, txvTimemovie, txvTypeMove);
    }
    // Turns the numeric ID into its resource name for the message. Lookups stop at the first gap,
    // so a layout missing txv_calendar and txv_no_data reports only txv_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
