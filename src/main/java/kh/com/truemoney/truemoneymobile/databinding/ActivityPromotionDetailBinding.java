/*
 * Holds typed references to the views of the promotion detail screen, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from
 * R.layout.activity_promotion_detail and hands its root to bind. bind looks up each required child
 * by ID in a fixed order and either builds the holder or throws, naming the first ID it could not
 * find. Once an instance exists, every field refers to a view found in that tree.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgPromotionBanner;

  @NonNull
  public final ImageView imgPromotionProfile;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RecyclerView recyclerViewBranchList;

  @NonNull
  public final TextView txvDesc;

  @NonNull
  public final TextView txvMerchantBranchTitle;

  @NonNull
  public final TextView txvProfileTitle;

  @NonNull
  public final TextView txvPromotionTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityPromotionDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView imgPromotionBanner, @NonNull ImageView imgPromotionProfile,
      @NonNull NestedScrollView nestscrollview, @NonNull RecyclerView recyclerViewBranchList,
      @NonNull TextView txvDesc, @NonNull TextView txvMerchantBranchTitle,
      @NonNull TextView txvProfileTitle, @NonNull TextView txvPromotionTitle) {
    this.rootView = rootView;
    this.card = card;
    this.imgPromotionBanner = imgPromotionBanner;
    this.imgPromotionProfile = imgPromotionProfile;
    this.nestscrollview = nestscrollview;
    this.recyclerViewBranchList = recyclerViewBranchList;
    this.txvDesc = txvDesc;
    this.txvMerchantBranchTitle = txvMerchantBranchTitle;
    this.txvProfileTitle = txvProfileTitle;
    this.txvPromotionTitle = txvPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which for the inflate overloads is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the XML root, so
    // any layout_* attributes on that root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; the parent is only used to build layout params,
    // and attaching is done separately below. If attachToParent is true, parent must be non-null,
    // or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups behave the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; control reaches the return only when
    // all nine lookups succeeded.
    missingId: {
      id = R.id.card;
      // The result is cast to the type of the variable it is assigned to, so a view with this ID
      // but a different class fails with ClassCastException rather than null.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imgPromotionBanner;
      ImageView imgPromotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionBanner == null) {
        break missingId;
      }

      id = R.id.imgPromotionProfile;
      ImageView imgPromotionProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionProfile == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view_branch_list;
      RecyclerView recyclerViewBranchList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBranchList == null) {
        break missingId;
      }

      id = R.id.txvDesc;
      TextView txvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txvDesc == null) {
        break missingId;
      }

      id = R.id.txv_merchant_branch_title;
      TextView txvMerchantBranchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvMerchantBranchTitle == null) {
        break missingId;
      }

      id = R.id.txvProfileTitle;
      TextView txvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvProfileTitle == null) {
        break missingId;
      }

      id = R.id.txvPromotionTitle;
      TextView txvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvPromotionTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root view of another type passes every lookup
      // and then fails here with ClassCastException.
      return new ActivityPromotionDetailBinding((LinearLayout) rootView, card, imgPromotionBanner,
          imgPromotionProfile, nestscrollview, recyclerViewBranchList, txvDesc,
          txvMerchantBranchTitle, txvProfileTitle, txvPromotionTitle);
    }
    // Only the first missing view is reported. For example, if txvDesc is absent, id holds
    // R.id.txvDesc, the later lookups never run, and the message ends with the resource name in
    // package:id/txvDesc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
