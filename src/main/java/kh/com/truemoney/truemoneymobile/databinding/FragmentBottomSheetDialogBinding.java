/*
 * Holds the eleven child views of one inflated layout with a LinearLayout root as public final
 * fields: a CircleImageView, four linear layouts, a further linear layout held as parent, four
 * text views and an image button. Callers get an instance only through inflate or bind. inflate
 * builds the tree and hands its root to bind, which walks the eleven ids in a fixed order and
 * stops at the first one it cannot find. The object keeps only references to views of that single
 * tree.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout lytESlip;

  @NonNull
  public final LinearLayout lytFavorite;

  @NonNull
  public final LinearLayout lytRepeat;

  @NonNull
  public final LinearLayout lytViewDetail;

  @NonNull
  public final TextView name;

  /**
   * A child view with id parent, not related to the ViewGroup parent parameter of inflate; the two
   * names appear in this class but refer to different objects.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txvAmount;

  @NonNull
  public final TextView txvPhoneNumber;

  @NonNull
  public final TextView txvTime;

  @NonNull
  public final ImageButton viewMoreBtn;

  /**
   * Five parameters are LinearLayout and four are TextView, so the call at the end of bind must
   * keep exactly this order. A swap would compile and silently bind the wrong views.
   */
  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView image, @NonNull LinearLayout lytESlip,
      @NonNull LinearLayout lytFavorite, @NonNull LinearLayout lytRepeat,
      @NonNull LinearLayout lytViewDetail, @NonNull TextView name, @NonNull LinearLayout parent,
      @NonNull TextView txvAmount, @NonNull TextView txvPhoneNumber, @NonNull TextView txvTime,
      @NonNull ImageButton viewMoreBtn) {
    this.rootView = rootView;
    this.image = image;
    this.lytESlip = lytESlip;
    this.lytFavorite = lytFavorite;
    this.lytRepeat = lytRepeat;
    this.lytViewDetail = lytViewDetail;
    this.name = name;
    this.parent = parent;
    this.txvAmount = txvAmount;
    this.txvPhoneNumber = txvPhoneNumber;
    this.txvTime = txvTime;
    this.viewMoreBtn = viewMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here, but with attachToParent true it reaches addView on null and
    // throws. The inflater is never asked to attach, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // If lyt_favorite were absent, image and lytESlip would be found, id would hold
    // R.id.lyt_favorite at the break, and the eight lookups after it would be skipped.
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_e_slip;
      LinearLayout lytESlip = ViewBindings.findChildViewById(rootView, id);
      if (lytESlip == null) {
        break missingId;
      }

      id = R.id.lyt_favorite;
      LinearLayout lytFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lytFavorite == null) {
        break missingId;
      }

      id = R.id.lyt_repeat;
      LinearLayout lytRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lytRepeat == null) {
        break missingId;
      }

      id = R.id.lyt_view_detail;
      LinearLayout lytViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (lytViewDetail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.txv_amount;
      TextView txvAmount = ViewBindings.findChildViewById(rootView, id);
      if (txvAmount == null) {
        break missingId;
      }

      id = R.id.txv_phone_number;
      TextView txvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txv_time;
      TextView txvTime = ViewBindings.findChildViewById(rootView, id);
      if (txvTime == null) {
        break missingId;
      }

      id = R.id.viewMoreBtn;
      ImageButton viewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBtn == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null. The root is cast to LinearLayout,
      // so a tree with a root of another type fails here instead of with the missing-view error.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, image, lytESlip,
          lytFavorite, lytRepeat, lytViewDetail, name, parent, txvAmount, txvPhoneNumber, txvTime,
          viewMoreBtn);
    }
    // id still holds the lookup that failed; its resource name, in package:type/entry form, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
