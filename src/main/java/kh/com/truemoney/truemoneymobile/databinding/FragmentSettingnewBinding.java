/*
 * Binds the fragment_settingnew layout, whose root is a LinearLayout, to twenty-three typed
 * fields, among them two RecyclerViews, a SwipeRefreshLayout and two CardViews. Both inflate
 * methods hand the inflated root to bind, which resolves each child id in turn and leaves at the
 * first one it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so a binding never holds a null child. getRoot returns the top-level view for a
 * fragment or container to display.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentSettingnewBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever it is given to LinearLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the name, this is a LinearLayout and not a Button; bind fetches it under the id
   * btnTranHistory.
   */
  @NonNull
  public final LinearLayout btnTranHistory;

  @NonNull
  public final CardView cardBank;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as TextView, so the view with id edit must be a TextView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout favorites;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on this RecyclerView
   * or on orderHistory.
   */
  @NonNull
  public final RecyclerView favoritesRecycler;

  @NonNull
  public final LinearLayout lytRecentContent;

  @NonNull
  public final LinearLayout lytorderHistory;

  @NonNull
  public final ImageView moneyTransfer;

  @NonNull
  public final ImageView moneyTransferToBank;

  @NonNull
  public final CardView moneyTransfers;

  @NonNull
  public final LinearLayout notRecen;

  @NonNull
  public final RecyclerView orderHistory;

  @NonNull
  public final LinearLayout persentace;

  /**
   * The SwipeRefreshLayout found under id refresh; the binding wires no refresh listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout secure;

  @NonNull
  public final TextView security;

  /**
   * subTitles and subtitle are separate views under the ids sub_titles and subtitle, and title and
   * tittle below are likewise distinct.
   */
  @NonNull
  public final TextView subTitles;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView txvRecentTransfer;

  @NonNull
  public final TextView txvfavorite;

  /**
   * Private and only called from bind after all twenty-three views are known to be non-null; it
   * stores them without checking.
   */
  private FragmentSettingnewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnTranHistory,
      @NonNull CardView cardBank, @NonNull ImageView closeIcon, @NonNull TextView edit,
      @NonNull LinearLayout favorites, @NonNull RecyclerView favoritesRecycler,
      @NonNull LinearLayout lytRecentContent, @NonNull LinearLayout lytorderHistory,
      @NonNull ImageView moneyTransfer, @NonNull ImageView moneyTransferToBank,
      @NonNull CardView moneyTransfers, @NonNull LinearLayout notRecen,
      @NonNull RecyclerView orderHistory, @NonNull LinearLayout persentace,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout secure,
      @NonNull TextView security, @NonNull TextView subTitles, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView tittle, @NonNull TextView txvRecentTransfer,
      @NonNull TextView txvfavorite) {
    this.rootView = rootView;
    this.btnTranHistory = btnTranHistory;
    this.cardBank = cardBank;
    this.closeIcon = closeIcon;
    this.edit = edit;
    this.favorites = favorites;
    this.favoritesRecycler = favoritesRecycler;
    this.lytRecentContent = lytRecentContent;
    this.lytorderHistory = lytorderHistory;
    this.moneyTransfer = moneyTransfer;
    this.moneyTransferToBank = moneyTransferToBank;
    this.moneyTransfers = moneyTransfers;
    this.notRecen = notRecen;
    this.orderHistory = orderHistory;
    this.persentace = persentace;
    this.refresh = refresh;
    this.secure = secure;
    this.security = security;
    this.subTitles = subTitles;
    this.subtitle = subtitle;
    this.title = title;
    this.tittle = tittle;
    this.txvRecentTransfer = txvRecentTransfer;
    this.txvfavorite = txvfavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static FragmentSettingnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build matching layout params; attach is
    // kept false so that root is the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_settingnew, parent, false);
    // When attachToParent is true, parent must be supplied, since the new root is added to it here
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and returns a binding, or throws when the first
   * missing one is found.
   */
  @NonNull
  public static FragmentSettingnewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the final return and falls through to the error path with
    // id still naming the view that was not found.
    missingId: {
      // Ids are used exactly as they appear in R.id; camel-case ids such as btnTranHistory and
      // snake-case ones such as close_icon both occur in this layout.
      id = R.id.btnTranHistory;
      LinearLayout btnTranHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTranHistory == null) {
        break missingId;
      }

      id = R.id.cardBank;
      CardView cardBank = ViewBindings.findChildViewById(rootView, id);
      if (cardBank == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.favorites;
      LinearLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favorites_recycler;
      RecyclerView favoritesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecycler == null) {
        break missingId;
      }

      id = R.id.lyt_recent_content;
      LinearLayout lytRecentContent = ViewBindings.findChildViewById(rootView, id);
      if (lytRecentContent == null) {
        break missingId;
      }

      id = R.id.lytorderHistory;
      LinearLayout lytorderHistory = ViewBindings.findChildViewById(rootView, id);
      if (lytorderHistory == null) {
        break missingId;
      }

      id = R.id.money_transfer;
      ImageView moneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (moneyTransfer == null) {
        break missingId;
      }

      id = R.id.money_transfer_to_bank;
      ImageView moneyTransferToBank = ViewBindings.findChildViewById(rootView, id);
      if (moneyTransferToBank == null) {
        break missingId;
      }

      id = R.id.money_transfers;
      CardView moneyTransfers = ViewBindings.findChildViewById(rootView, id);
      if (moneyTransfers == null) {
        break missingId;
      }

      id = R.id.not_recen;
      LinearLayout notRecen = ViewBindings.findChildViewById(rootView, id);
      if (notRecen == null) {
        break missingId;
      }

      id = R.id.orderHistory;
      RecyclerView orderHistory = ViewBindings.findChildViewById(rootView, id);
      if (orderHistory == null) {
        break missingId;
      }

      id = R.id.persentace;
      LinearLayout persentace = ViewBindings.findChildViewById(rootView, id);
      if (persentace == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.secure;
      RelativeLayout secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.sub_titles;
      TextView subTitles = ViewBindings.findChildViewById(rootView, id);
      if (subTitles == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.txvRecentTransfer;
      TextView txvRecentTransfer = ViewBindings.findChildViewById(rootView, id);
      if (txvRecentTransfer == null) {
        break missingId;
      }

      id = R.id.txvfavorite;
      TextView txvfavorite = ViewBindings.findChildViewById(rootView, id);
      if (txvfavorite == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; the cast of rootView to
      // LinearLayout can still throw if the root is another type.
      return new FragmentSettingnewBinding((LinearLayout) rootView, btnTranHistory, cardBank,
          closeIcon, edit, favorites, favoritesRecycler, lytRecentContent, lytorderHistory,
          moneyTransfer, moneyTransferToBank, moneyTransfers, notRecen, orderHistory, persentace,
          refresh, secure, security, subTitles, subtitle, title, tittle, txvRecentTransfer,
          txvfavorite);
    }
    // Turns the failing id into its full resource name; for example, if refresh were the first
    // absent view, the message would end with the package name followed by :id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a missing view surfaces as that exception type rather
    // than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
