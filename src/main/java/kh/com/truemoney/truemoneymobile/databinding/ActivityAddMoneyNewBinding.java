/*
 * Holds the bindings of the screen inflated from R.layout.activity_add_money_new. All five fields
 * are nested bindings for included layouts: four share the ItemAddMoneyBinding type and one is a
 * TrueActionBarBinding. Callers reach the inner views through those objects rather than through
 * fields here. The static inflate and bind factories build the concrete subclass through
 * ViewDataBinding and return it as this abstract type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityAddMoneyNewBinding extends ViewDataBinding {

    /**
     * All four rows share the ItemAddMoneyBinding type, so which field is used is the only thing
     * that tells one row from another.
     */
    @NonNull
    public final ItemAddMoneyBinding findCashInLocation;

    @NonNull
    public final ItemAddMoneyBinding fromBankApp;

    @NonNull
    public final ItemAddMoneyBinding iHaveACode;

    @NonNull
    public final ItemAddMoneyBinding iUseMyKhqr;

    @NonNull
    public final TrueActionBarBinding toolBar;

    /**
     * Passes 5 as the count of observable local fields, equal to the number of nested binding
     * fields here; the input screen passes 1 for its single nested binding.
     */
    public ActivityAddMoneyNewBinding(Object _bindingComponent, View _root,
        ItemAddMoneyBinding findCashInLocation, ItemAddMoneyBinding fromBankApp,
        ItemAddMoneyBinding iHaveACode, ItemAddMoneyBinding iUseMyKhqr,
        TrueActionBarBinding toolBar) {
        super(_bindingComponent, _root, 5);
        this.findCashInLocation = findCashInLocation;
        this.fromBankApp = fromBankApp;
        this.iHaveACode = iHaveACode;
        this.iUseMyKhqr = iUseMyKhqr;
        this.toolBar = toolBar;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityAddMoneyNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMoneyNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddMoneyNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money_new, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityAddMoneyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMoneyNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityAddMoneyNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money_new, null, false, bindingComponent);
    }

    /**
     * Checks the given view against this layout id before building the binding.
     */
    public static ActivityAddMoneyNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddMoneyNewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityAddMoneyNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_add_money_new);
    }
}
