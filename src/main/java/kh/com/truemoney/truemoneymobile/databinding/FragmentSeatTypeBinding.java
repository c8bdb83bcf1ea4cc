/*
 * Binds the seat type fragment layout with view binding. inflate builds the tree from
 * fragment_seat_type and passes its root to bind. bind finds twelve required child views by id (a
 * button, an image, a list, a frame and eight text views) and stores them with the root in final
 * fields. Binding is all-or-nothing: the first view not found ends the search with a
 * NullPointerException naming its id, so callers never get an instance with a null field.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentSeatTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imvMovieDetail;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout lytImage;

  @NonNull
  public final TextView txvLimiteSeat;

  @NonNull
  public final TextView txvMvDate;

  @NonNull
  public final TextView txvMvTime;

  @NonNull
  public final TextView txvNamemovie;

  @NonNull
  public final TextView txvReleaseDate;

  @NonNull
  public final TextView txvResolutionType;

  @NonNull
  public final TextView txvTimemovie;

  @NonNull
  public final TextView txvTypeMove;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FragmentSeatTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView imvMovieDetail, @NonNull ListView listView,
      @NonNull FrameLayout lytImage, @NonNull TextView txvLimiteSeat, @NonNull TextView txvMvDate,
      @NonNull TextView txvMvTime, @NonNull TextView txvNamemovie, @NonNull TextView txvReleaseDate,
      @NonNull TextView txvResolutionType, @NonNull TextView txvTimemovie,
      @NonNull TextView txvTypeMove) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imvMovieDetail = imvMovieDetail;
    this.listView = listView;
    this.lytImage = lytImage;
    this.txvLimiteSeat = txvLimiteSeat;
    this.txvMvDate = txvMvDate;
    this.txvMvTime = txvMvTime;
    this.txvNamemovie = txvNamemovie;
    this.txvReleaseDate = txvReleaseDate;
    this.txvResolutionType = txvResolutionType;
    this.txvTimemovie = txvTimemovie;
    this.txvTypeMove = txvTypeMove;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching; the root then gets no parent layout params.
   */
  @NonNull
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate never attaches on its own. Attaching happens
    // once, through addView, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seat_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the first missing view.
    // Views are checked in field order: with btn_continue present and imv_movie_detail absent, the
    // error names imv_movie_detail and no later view is searched.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imv_movie_detail;
      ImageView imvMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvMovieDetail == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      FrameLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      // The id name is mixed case, txv_limiteSeat, while the field is txvLimiteSeat. Renaming this
      // id in the layout means changing it here too.
      id = R.id.txv_limiteSeat;
      TextView txvLimiteSeat = ViewBindings.findChildViewById(rootView, id);
      if (txvLimiteSeat == null) {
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

      // Reached only when all twelve lookups have succeeded; the cast needs the root to be a
      // LinearLayout.
      return new FragmentSeatTypeBinding((LinearLayout) rootView, btnContinue, imvMovieDetail,
          listView, lytImage, txvLimiteSeat, txvMvDate, txvMvTime, txvNamemovie, txvReleaseDate,
          txvResolutionType, txvTimemovie, txvTypeMove);
    }
    // Reached only through a break; getResourceName turns the saved id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
