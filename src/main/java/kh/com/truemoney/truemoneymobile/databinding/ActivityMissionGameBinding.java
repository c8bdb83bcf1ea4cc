/*
 * Exposes the two views of the mission game layout, a progress bar and a web view, as public
 * fields, and offers static factories that either bind a view that is already inflated or inflate
 * the layout. The overloads without a component fetch DataBindingUtil's default component and pass
 * it to the deprecated component overloads. Those call into ViewDataBinding with the layout id and
 * cast the result to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityMissionGameBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public ActivityMissionGameBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      WebView webView) {
    // The 0 is the number of observed local fields. This layout has none, so the implementation's
    // onFieldChange() always returns false.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Use on a view whose layout is already inflated; the default component is looked up here, not
   * passed in by the caller.
   */
  public static ActivityMissionGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the returned root is not
   * added to it.
   */
  @NonNull
  public static ActivityMissionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissionGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id decides which generated binding class is built for the
    // view.
    return (ActivityMissionGameBinding) ViewDataBinding.bind(component, view, R.layout.activity_mission_game);
  }

  @Deprecated
  @NonNull
  public static ActivityMissionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMissionGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mission_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissionGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and the caller must
    // attach it.
    return (ActivityMissionGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mission_game, null, false, component);
  }
}
