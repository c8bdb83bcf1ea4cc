/*
 * Declares the typed view fields of the activity_learn_more data binding layout: a button, an
 * image and two linear layouts. Every inflate and bind overload goes through ViewDataBinding with
 * that layout id. The layout has no observed fields, so the binding only gives typed access to
 * views. The short overloads supply DataBindingUtil's default component, and the deprecated ones
 * take it explicitly.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout lnlClose;

  @NonNull
  public final LinearLayout title;

  public ActivityLearnMoreBinding(Object _bindingComponent, View _root,
      Button btnGotIt, ImageView close, LinearLayout lnlClose, LinearLayout title) {
    // Zero observed local fields, so the subclass's onFieldChange never receives a field id.
    super(_bindingComponent, _root, 0);
    this.btnGotIt = btnGotIt;
    this.close = close;
    this.lnlClose = lnlClose;
    this.title = title;
  }

  @NonNull
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_learn_more and creates its binding; attachToParent decides
    // whether the new view is added to parent.
    return ViewDataBinding.<ActivityLearnMoreBinding>inflateInternal(inflater, R.layout.activity_learn_more, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnMoreBinding>inflateInternal(inflater, R.layout.activity_learn_more, null, false, component);
  }

  public static ActivityLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tagged on the view when one exists; otherwise it maps the view tree
    // for this layout.
    return (ActivityLearnMoreBinding)ViewDataBinding.bind(component, view, R.layout.activity_learn_more);
  }
}
