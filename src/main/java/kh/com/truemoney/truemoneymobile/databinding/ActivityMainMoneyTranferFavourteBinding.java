/*
 * Gives typed access to the views of the activity_main_money_tranfer_favourte layout: LinearLayout
 * rows, a Button, three ConstraintLayout blocks, image and text views, an EditTextCustomViewNew, a
 * CircleImageView and an included error_internet layout. Both inflate overloads reach bind, which
 * walks twenty-five child ids in a fixed order. It constructs the binding only when every id
 * resolves to a view. The included layout is wrapped in its own NoInternetConnectionBinding, so
 * its children are reached through that nested binding. The root appears twice, as rootView and as
 * all.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;

public final class ActivityMainMoneyTranferFavourteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind takes this from the root itself rather than from a child lookup, so it is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final LinearLayout amout;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final LinearLayout balen;

  @NonNull
  public final Button btnBuy;

  /**
   * This holds a nested binding, not a raw view. Its root is the view found under error_internet.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final ImageView imageViewCheckT2NT;

  @NonNull
  public final ImageView imageViewCheckT2T;

  @NonNull
  public final ImageView imageViewIconTransferTypeT2NT;

  @NonNull
  public final ImageView imageViewIconTransferTypeT2T;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ConstraintLayout layoutT2NT;

  @NonNull
  public final ConstraintLayout layoutT2T;

  @NonNull
  public final ConstraintLayout layoutTransferOption;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final EditTextCustomViewNew note;

  @NonNull
  public final TextView phomenumber;

  @NonNull
  public final TextView textViewSubTitleT2NT;

  @NonNull
  public final TextView textViewSubTitleT2T;

  @NonNull
  public final TextView textViewTitleT2NT;

  @NonNull
  public final TextView textViewTitleT2T;

  @NonNull
  public final TextView textViewTransferType;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toName;

  @NonNull
  public final TextView toPhoneNum;

  @NonNull
  public final LinearLayout tot;

  /**
   * The constructor is private, so instances come only through bind, which has already
   * null-checked every view it passes in.
   */
  private ActivityMainMoneyTranferFavourteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull LinearLayout amout,
      @NonNull TextView availableBalance, @NonNull LinearLayout balen, @NonNull Button btnBuy,
      @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull ImageView imageViewCheckT2NT, @NonNull ImageView imageViewCheckT2T,
      @NonNull ImageView imageViewIconTransferTypeT2NT,
      @NonNull ImageView imageViewIconTransferTypeT2T, @NonNull CircleImageView img,
      @NonNull ConstraintLayout layoutT2NT, @NonNull ConstraintLayout layoutT2T,
      @NonNull ConstraintLayout layoutTransferOption, @NonNull LinearLayout line,
      @NonNull EditTextCustomViewNew note, @NonNull TextView phomenumber,
      @NonNull TextView textViewSubTitleT2NT, @NonNull TextView textViewSubTitleT2T,
      @NonNull TextView textViewTitleT2NT, @NonNull TextView textViewTitleT2T,
      @NonNull TextView textViewTransferType, @NonNull TextView to, @NonNull TextView toName,
      @NonNull TextView toPhoneNum, @NonNull LinearLayout tot) {
    this.rootView = rootView;
    this.all = all;
    this.amout = amout;
    this.availableBalance = availableBalance;
    this.balen = balen;
    this.btnBuy = btnBuy;
    this.errorInternet = errorInternet;
    this.imageViewCheckT2NT = imageViewCheckT2NT;
    this.imageViewCheckT2T = imageViewCheckT2T;
    this.imageViewIconTransferTypeT2NT = imageViewIconTransferTypeT2NT;
    this.imageViewIconTransferTypeT2T = imageViewIconTransferTypeT2T;
    this.img = img;
    this.layoutT2NT = layoutT2NT;
    this.layoutT2T = layoutT2T;
    this.layoutTransferOption = layoutTransferOption;
    this.line = line;
    this.note = note;
    this.phomenumber = phomenumber;
    this.textViewSubTitleT2NT = textViewSubTitleT2NT;
    this.textViewSubTitleT2T = textViewSubTitleT2T;
    this.textViewTitleT2NT = textViewTitleT2NT;
    this.textViewTitleT2T = textViewTitleT2T;
    this.textViewTransferType = textViewTransferType;
    this.to = to;
    this.toName = toName;
    this.toPhoneNum = toPhoneNum;
    this.tot = tot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMoneyTranferFavourteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMoneyTranferFavourteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching afterwards keeps the inflated root,
    // not the parent, as the view passed to bind. attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_money_tranfer_favourte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMoneyTranferFavourteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This runs before any lookup. A root that is not a RelativeLayout fails here with a
      // ClassCastException before any missing-id check.
      RelativeLayout all = (RelativeLayout) rootView;

      id = R.id.amout;
      // Each result is assigned to a typed local. A view that exists under the right id but has
      // another class fails with a ClassCastException, not the missing-view error.
      LinearLayout amout = ViewBindings.findChildViewById(rootView, id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.balen;
      LinearLayout balen = ViewBindings.findChildViewById(rootView, id);
      if (balen == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // This is looked up as a plain View because only its binding is kept. The null check handles
      // an absent include before NoInternetConnectionBinding.bind is asked to wrap it.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the walk. Any exception it throws stops the sequence
      // before imageViewCheckT2NT and the later ids are checked.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.imageViewCheckT2NT;
      ImageView imageViewCheckT2NT = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckT2NT == null) {
        break missingId;
      }

      id = R.id.imageViewCheckT2T;
      ImageView imageViewCheckT2T = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckT2T == null) {
        break missingId;
      }

      id = R.id.imageViewIconTransferTypeT2NT;
      ImageView imageViewIconTransferTypeT2NT = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconTransferTypeT2NT == null) {
        break missingId;
      }

      id = R.id.imageViewIconTransferTypeT2T;
      ImageView imageViewIconTransferTypeT2T = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconTransferTypeT2T == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutT2NT;
      ConstraintLayout layoutT2NT = ViewBindings.findChildViewById(rootView, id);
      if (layoutT2NT == null) {
        break missingId;
      }

      id = R.id.layoutT2T;
      ConstraintLayout layoutT2T = ViewBindings.findChildViewById(rootView, id);
      if (layoutT2T == null) {
        break missingId;
      }

      id = R.id.layoutTransferOption;
      ConstraintLayout layoutTransferOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferOption == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note;
      // The local's type must match the class of the view declared under note, or the assignment
      // throws.
      EditTextCustomViewNew note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.phomenumber;
      TextView phomenumber = ViewBindings.findChildViewById(rootView, id);
      if (phomenumber == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleT2NT;
      TextView textViewSubTitleT2NT = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleT2NT == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleT2T;
      TextView textViewSubTitleT2T = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleT2T == null) {
        break missingId;
      }

      id = R.id.textViewTitleT2NT;
      TextView textViewTitleT2NT = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleT2NT == null) {
        break missingId;
      }

      id = R.id.textViewTitleT2T;
      TextView textViewTitleT2T = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleT2T == null) {
        break missingId;
      }

      id = R.id.textViewTransferType;
      TextView textViewTransferType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransferType == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_name;
      TextView toName = ViewBindings.findChildViewById(rootView, id);
      if (toName == null) {
        break missingId;
      }

      id = R.id.to_phone_num;
      TextView toPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (toPhoneNum == null) {
        break missingId;
      }

      id = R.id.tot;
      LinearLayout tot = ViewBindings.findChildViewById(rootView, id);
      if (tot == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. Java checks only types, so
      // swapping two TextView arguments, such as toName and toPhoneNum, would still compile and
      // bind the wrong views.
      return new ActivityMainMoneyTranferFavourteBinding((RelativeLayout) rootView, all, amout,
          availableBalance, balen, btnBuy, binding_errorInternet, imageViewCheckT2NT,
          imageViewCheckT2T, imageViewIconTransferTypeT2NT, imageViewIconTransferTypeT2T, img,
          layoutT2NT, layoutT2T, layoutTransferOption, line, note, phomenumber, textViewSubTitleT2NT,
          textViewSubTitleT2T, textViewTitleT2NT, textViewTitleT2T, textViewTransferType, to,
          toName, toPhoneNum, tot);
    }
    // For example, if to_name is absent the walk stops there and to_phone_num and tot are never
    // checked. The message then ends in id/to_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
