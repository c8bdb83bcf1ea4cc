/*
 * Gives typed access to the eight views of the item_vertical_recent_qr layout: a tag card, a
 * more-action icon, four text views, a divider view and a RecentQRImageView. Callers get an
 * instance in one of two ways: by inflating the layout with one of the two inflate methods, or by
 * wrapping an already inflated root with bind. The class is abstract, so the data binding library
 * builds a concrete subclass. That subclass finds the views in the tree and passes them to the
 * constructor, which keeps them in final fields for the life of the binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRImageView;

public abstract class ItemVerticalRecentQrBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTag;

  @NonNull
  public final ImageView imageViewMoreAction;

  @NonNull
  public final TextView textViewAccountInfo;

  @NonNull
  public final TextView textViewEndIndicator;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RecentQRImageView viewRecentQrImage;

  /**
   * The zero passed to super is the number of observable fields this binding watches, so no change
   * listeners are set up. Each view argument is stored as given, in the same order as the
   * parameters.
   */
  public ItemVerticalRecentQrBinding(Object _bindingComponent, View _root, CardView cardViewTag, ImageView imageViewMoreAction, TextView textViewAccountInfo, TextView textViewEndIndicator, TextView textViewFullName, TextView textViewTag, View viewLine, RecentQRImageView viewRecentQrImage) {
    super(_bindingComponent, _root, 0);
    this.cardViewTag = cardViewTag;
    this.imageViewMoreAction = imageViewMoreAction;
    this.textViewAccountInfo = textViewAccountInfo;
    this.textViewEndIndicator = textViewEndIndicator;
    this.textViewFullName = textViewFullName;
    this.textViewTag = textViewTag;
    this.viewLine = viewLine;
    this.viewRecentQrImage = viewRecentQrImage;
  }

  @NonNull
  public static ItemVerticalRecentQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_recent_qr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalRecentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_recent_qr, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_vertical_recent_qr layout. The cast is needed
   * because the library bind returns the general ViewDataBinding type.
   */
  public static ItemVerticalRecentQrBinding bind(@NonNull View view) {
    return (ItemVerticalRecentQrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vertical_recent_qr);
  }
}
