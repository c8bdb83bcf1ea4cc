/*
 * Declares the typed view handles for the in-app feedback screen, together with static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind variant ends in the data binding library with the activity_in_app_feedback
 * layout id. The library creates the concrete subclass, finds the views and passes them into the
 * constructor here. The public final fields are set once in that constructor, so callers read the
 * views straight from them once inflate or bind returns.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract so the library supplies the instance; callers hold it through this type and reach every
 * view through its fields.
 */
public abstract class ActivityInAppFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBad;

    @NonNull
    public final ImageView btnBest;

    @NonNull
    public final CheckBox btnCheckBox;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnGood;

    @NonNull
    public final LinearLayout btnScreenshot;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final ImageView imgMsg;

    @NonNull
    public final LinearLayout layoutField;

    @NonNull
    public final RelativeLayout layoutGood;

    @NonNull
    public final TextView tvBad;

    @NonNull
    public final TextView tvBest;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvErrorDescription;

    @NonNull
    public final TextView tvGood;

    @NonNull
    public final TextView tvScreenshot;

    @NonNull
    public final TextView tvScreenshotName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each parameter is the located view for the field of the same name, and the subclass passes
     * them in this exact order.
     */
    public ActivityInAppFeedbackBinding(Object _bindingComponent, View _root,
        ImageView btnBad, ImageView btnBest, CheckBox btnCheckBox, ImageView btnClose,
        ImageView btnGood, LinearLayout btnScreenshot, Button btnSubmit, EditText etDescription,
        ImageView imgMsg, LinearLayout layoutField, RelativeLayout layoutGood, TextView tvBad,
        TextView tvBest, TextView tvDescription, TextView tvErrorDescription, TextView tvGood,
        TextView tvScreenshot, TextView tvScreenshotName, TextView tvTitle) {
        // The trailing 0 is the count of observable local fields, so no property-change listeners
        // are ever registered for this layout.
        super(_bindingComponent, _root, 0);
        this.btnBad = btnBad;
        this.btnBest = btnBest;
        this.btnCheckBox = btnCheckBox;
        this.btnClose = btnClose;
        this.btnGood = btnGood;
        this.btnScreenshot = btnScreenshot;
        this.btnSubmit = btnSubmit;
        this.etDescription = etDescription;
        this.imgMsg = imgMsg;
        this.layoutField = layoutField;
        this.layoutGood = layoutGood;
        this.tvBad = tvBad;
        this.tvBest = tvBest;
        this.tvDescription = tvDescription;
        this.tvErrorDescription = tvErrorDescription;
        this.tvGood = tvGood;
        this.tvScreenshot = tvScreenshot;
        this.tvScreenshotName = tvScreenshotName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityInAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which stays null unless one was set
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated hierarchy is added to root; a non-null root also
        // supplies layout params for the top view.
        return inflateInternal(inflater, R.layout.activity_in_app_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the returned root is detached, so the caller must add it to
        // a view tree or pass it to setContentView.
        return inflateInternal(inflater, R.layout.activity_in_app_feedback, null, false, component);
    }

    public static ActivityInAppFeedbackBinding bind(@NonNull View view) {
        // Expects a view that was already inflated from activity_in_app_feedback; it does not
        // search for that layout inside a larger tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInAppFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the concrete binding registered for this layout id, and the result is
        // cast to this abstract type.
        return (ActivityInAppFeedbackBinding) bind(component, view, R.layout.activity_in_app_feedback);
    }
}
