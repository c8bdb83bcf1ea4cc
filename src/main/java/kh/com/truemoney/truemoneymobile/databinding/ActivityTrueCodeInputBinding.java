/*
 * Declares typed fields for the activity_true_code_input layout under the data-binding library,
 * while a concrete subclass (ActivityTrueCodeInputBindingImpl) finds the views and passes them to
 * the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads end in the base bind with the same id. The overloads that
 * take no component fill in DataBindingUtil's default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;

public abstract class ActivityTrueCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * btnContinue and toolBar hold bindings of included layouts rather than views; their views are
   * reached through those objects.
   */
  @NonNull
  public final LayoutBtnLoadingLayoutBinding btnContinue;

  @NonNull
  public final CardView btnViewExample;

  @NonNull
  public final EditTextCustomViewNew etTrueCode;

  @NonNull
  public final ImageView imgExample;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout layoutExample;

  @NonNull
  public final TextView lblExample;

  @NonNull
  public final TrueActionBarBinding toolBar;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * The count passed to super sizes the table of observed local fields; the subclass's
   * onFieldChange uses ids 0 and 1 for btnContinue and toolBar, so another observed field would
   * need this count raised.
   */
  public ActivityTrueCodeInputBinding(Object _bindingComponent, View _root,
      ImageView btnClose, LayoutBtnLoadingLayoutBinding btnContinue, CardView btnViewExample,
      EditTextCustomViewNew etTrueCode, ImageView imgExample, ImageView imgIcon,
      RelativeLayout layoutExample, TextView lblExample, TrueActionBarBinding toolBar,
      TextView tvErrorMessage) {
    // two local fields: btnContinue and toolBar
    super(_bindingComponent, _root, 2);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnViewExample = btnViewExample;
    this.etTrueCode = etTrueCode;
    this.imgExample = imgExample;
    this.imgIcon = imgIcon;
    this.layoutExample = layoutExample;
    this.lblExample = lblExample;
    this.toolBar = toolBar;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public static ActivityTrueCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrueCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrueCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflater adds the tree to root; the binding
    // returned still refers to the layout's own views.
    return ViewDataBinding.<ActivityTrueCodeInputBinding>inflateInternal(inflater, R.layout.activity_true_code_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrueCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the tree comes back detached.
    return ViewDataBinding.<ActivityTrueCodeInputBinding>inflateInternal(inflater, R.layout.activity_true_code_input, null, false, component);
  }

  public static ActivityTrueCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrueCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's id to the base bind; the cast is needed because that call
    // is not typed to this class.
    return (ActivityTrueCodeInputBinding)bind(component, view, R.layout.activity_true_code_input);
  }
}
