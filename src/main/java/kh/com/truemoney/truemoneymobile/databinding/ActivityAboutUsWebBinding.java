/*
 * Declares the data-binding base for the activity_about_us_web layout: four view fields set once
 * in the constructor, plus static entry points that create or attach a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads go
 * through ViewDataBinding's bind and cast the result back to this type. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityAboutUsWebBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeCondition;

  @NonNull
  public final ProgressBar awvProgressBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final WebView txtPrivacyPolicy;

  public ActivityAboutUsWebBinding(Object _bindingComponent, View _root, Button agreeCondition,
      ProgressBar awvProgressBar, RelativeLayout container, WebView txtPrivacyPolicy) {
    // The zero tells the base class that this layout observes no observable fields, so no field
    // listeners are created.
    super(_bindingComponent, _root, 0);
    this.agreeCondition = agreeCondition;
    this.awvProgressBar = awvProgressBar;
    this.container = container;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @NonNull
  public static ActivityAboutUsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, adds it to root only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<ActivityAboutUsWebBinding>inflateInternal(inflater, R.layout.activity_about_us_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the inflated root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityAboutUsWebBinding>inflateInternal(inflater, R.layout.activity_about_us_web, null, false, component);
  }

  public static ActivityAboutUsWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding found or created for this layout id; the cast
    // narrows it to this type.
    return (ActivityAboutUsWebBinding)bind(component, view, R.layout.activity_about_us_web);
  }
}
