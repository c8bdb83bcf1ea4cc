/*
 * Declares the two view handles of the feedback success screen, a done button and a submitted
 * message, along with static inflate and bind entry points. Each entry point resolves through the
 * data binding library with the activity_in_app_feedback_success layout id. The library creates
 * the concrete subclass and supplies both views to the constructor.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityInAppFeedbackSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDone;

    @NonNull
    public final TextView tvSubmitted;

    public ActivityInAppFeedbackSuccessBinding(Object _bindingComponent, View _root,
        Button btnDone, TextView tvSubmitted) {
        // A count of 0 observable local fields means the layout has nothing to watch.
        super(_bindingComponent, _root, 0);
        this.btnDone = btnDone;
        this.tvSubmitted = tvSubmitted;
    }

    @NonNull
    public static ActivityInAppFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInAppFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_in_app_feedback_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInAppFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInAppFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the returned root is detached from any container.
        return inflateInternal(inflater, R.layout.activity_in_app_feedback_success, null, false, component);
    }

    public static ActivityInAppFeedbackSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInAppFeedbackSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Requires a view inflated from the success layout; the library builds the concrete
        // binding registered for that id, and the result is cast to this type.
        return (ActivityInAppFeedbackSuccessBinding) bind(component, view, R.layout.activity_in_app_feedback_success);
    }
}
