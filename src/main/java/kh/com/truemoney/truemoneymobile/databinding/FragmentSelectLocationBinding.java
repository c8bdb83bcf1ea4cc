/*
 * Wraps an inflated fragment_select_location layout so that its views can be reached through typed
 * final fields instead of repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up every child id in a fixed order and only then calls the private constructor. A binding
 * therefore exists only when all twenty-one child views were found. The root view is kept apart
 * from them and returned by getRoot.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentSelectLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held as a LinearLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is set once in the constructor and never reassigned, and bind has
   * already checked that it is non-null.
   */
  @NonNull
  public final Button btnMovieDetail;

  @NonNull
  public final Button btnSelectLocation;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imvMovieDetail1;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lnlMovieDetail;

  @NonNull
  public final LinearLayout lnlSelecteLocation;

  @NonNull
  public final ListView lsvLocation;

  @NonNull
  public final LinearLayout lytDetail;

  @NonNull
  public final FrameLayout lytImage;

  @NonNull
  public final ScrollView scvSelect;

  @NonNull
  public final LinearLayout trailerThumb;

  @NonNull
  public final TextView txvActors;

  @NonNull
  public final TextView txvDirector;

  @NonNull
  public final TextView txvGenres;

  @NonNull
  public final TextView txvNamemovie;

  @NonNull
  public final TextView txvReleaseDate;

  @NonNull
  public final TextView txvResolutionType;

  @NonNull
  public final TextView txvSynopsis;

  @NonNull
  public final TextView txvTimemovie;

  @NonNull
  public final TextView txvTypeMove;

  /**
   * Private, so instances come only from bind, which has null-checked every argument; the
   * constructor itself only copies the references.
   */
  private FragmentSelectLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnMovieDetail,
      @NonNull Button btnSelectLocation, @NonNull EditText edtSearch,
      @NonNull ImageView imvMovieDetail1, @NonNull LinearLayout line,
      @NonNull LinearLayout lnlMovieDetail, @NonNull LinearLayout lnlSelecteLocation,
      @NonNull ListView lsvLocation, @NonNull LinearLayout lytDetail,
      @NonNull FrameLayout lytImage, @NonNull ScrollView scvSelect,
      @NonNull LinearLayout trailerThumb, @NonNull TextView txvActors,
      @NonNull TextView txvDirector, @NonNull TextView txvGenres,
      @NonNull TextView txvNamemovie, @NonNull TextView txvReleaseDate,
      @NonNull TextView txvResolutionType, @NonNull TextView txvSynopsis,
      @NonNull TextView txvTimemovie, @NonNull TextView txvTypeMove) {
    this.rootView = rootView;
    this.btnMovieDetail = btnMovieDetail;
    this.btnSelectLocation = btnSelectLocation;
    this.edtSearch = edtSearch;
    this.imvMovieDetail1 = imvMovieDetail1;
    this.line = line;
    this.lnlMovieDetail = lnlMovieDetail;
    this.lnlSelecteLocation = lnlSelecteLocation;
    this.lsvLocation = lsvLocation;
    this.lytDetail = lytDetail;
    this.lytImage = lytImage;
    this.scvSelect = scvSelect;
    this.trailerThumb = trailerThumb;
    this.txvActors = txvActors;
    this.txvDirector = txvDirector;
    this.txvGenres = txvGenres;
    this.txvNamemovie = txvNamemovie;
    this.txvReleaseDate = txvReleaseDate;
    this.txvResolutionType = txvResolutionType;
    this.txvSynopsis = txvSynopsis;
    this.txvTimemovie = txvTimemovie;
    this.txvTypeMove = txvTypeMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to any view.
   */
  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent's type but still return the inflated root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_select_location, parent, false);
    // Attachment is done by hand after inflation, so the returned binding wraps the new root
    // whatever the flag says.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every required child of rootView is present; rootView must also be
   * a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentSelectLocationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after it can still read the id
    // whose lookup failed.
    int id;
    // Any break leaves this block and skips its return, landing on the error path; the block can
    // only end normally by returning.
    missingId: {
      id = R.id.btn_movie_detail;
      // A null result means no view with this id was found under rootView, and the break leaves id
      // set to btn_movie_detail.
      Button btnMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnMovieDetail == null) {
        break missingId;
      }

      id = R.id.btn_select_location;
      Button btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imv_movie_detail1;
      ImageView imvMovieDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (imvMovieDetail1 == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnl_movie_detail;
      LinearLayout lnlMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnlMovieDetail == null) {
        break missingId;
      }

      id = R.id.lnl_selecte_location;
      LinearLayout lnlSelecteLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnlSelecteLocation == null) {
        break missingId;
      }

      id = R.id.lsv_location;
      ListView lsvLocation = ViewBindings.findChildViewById(rootView, id);
      if (lsvLocation == null) {
        break missingId;
      }

      id = R.id.lyt_detail;
      LinearLayout lytDetail = ViewBindings.findChildViewById(rootView, id);
      if (lytDetail == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      FrameLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.scv_select;
      ScrollView scvSelect = ViewBindings.findChildViewById(rootView, id);
      if (scvSelect == null) {
        break missingId;
      }

      id = R.id.trailer_thumb;
      LinearLayout trailerThumb = ViewBindings.findChildViewById(rootView, id);
      if (trailerThumb == null) {
        break missingId;
      }

      id = R.id.txv_actors;
      TextView txvActors = ViewBindings.findChildViewById(rootView, id);
      if (txvActors == null) {
        break missingId;
      }

      id = R.id.txv_director;
      TextView txvDirector = ViewBindings.findChildViewById(rootView, id);
      if (txvDirector == null) {
        break missingId;
      }

      id = R.id.txv_genres;
      TextView txvGenres = ViewBindings.findChildViewById(rootView, id);
      if (txvGenres == null) {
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

      id = R.id.txv_synopsis;
      TextView txvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (txvSynopsis == null) {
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

      // Reached only after all twenty-one lookups have returned a view.
      return new FragmentSelectLocationBinding((LinearLayout) rootView, btnMovieDetail,
          btnSelectLocation, edtSearch, imvMovieDetail1, line, lnlMovieDetail, lnlSelecteLocation,
          lsvLocation, lytDetail, lytImage, scvSelect, trailerThumb, txvActors, txvDirector,
          txvGenres, txvNamemovie, txvReleaseDate, txvResolutionType, txvSynopsis, txvTimemovie,
          txvTypeMove);
    }
    // id holds the first id in lookup order that was not found, and the ids after it are never
    // checked. For example, if lsv_location is the first absent view, id equals R.id.lsv_location
    // and getResourceName gives its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException although nothing is dereferenced, so
    // a caller catching this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
