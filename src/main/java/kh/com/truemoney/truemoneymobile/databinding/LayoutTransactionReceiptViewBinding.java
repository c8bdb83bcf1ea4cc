/*
 * Declares the typed view handles of the transaction receipt layout and the static factories that
 * produce a binding for it. The inflate overloads build the layout from
 * R.layout.layout_transaction_receipt_view through ViewDataBinding.inflateInternal, and the bind
 * overloads attach a binding to a view that already exists. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated component-taking
 * counterpart, which does the work. A concrete subclass supplies the views, so every field is set
 * once in the constructor and never reassigned.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutTransactionReceiptViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewInfo;

    @NonNull
    public final ImageView imageViewLogo;

    @NonNull
    public final ImageView imageViewMoreLess;

    @NonNull
    public final ImageView imageViewTrueLogo;

    @NonNull
    public final ConstraintLayout layoutDetail;

    @NonNull
    public final ConstraintLayout layoutReceipt;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewAmountValue;

    @NonNull
    public final TextView textViewMoreLess;

    @NonNull
    public final TextView textViewName;

    public LayoutTransactionReceiptViewBinding(Object _bindingComponent, View _root,
            ImageView imageViewInfo, ImageView imageViewLogo, ImageView imageViewMoreLess,
            ImageView imageViewTrueLogo, ConstraintLayout layoutDetail, ConstraintLayout layoutReceipt,
            RecyclerView recyclerView, TextView textViewAmountValue, TextView textViewMoreLess, TextView textViewName) {
        // The 0 is the count of observable local fields, which matches the subclass's
        // onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.imageViewInfo = imageViewInfo;
        this.imageViewLogo = imageViewLogo;
        this.imageViewMoreLess = imageViewMoreLess;
        this.imageViewTrueLogo = imageViewTrueLogo;
        this.layoutDetail = layoutDetail;
        this.layoutReceipt = layoutReceipt;
        this.recyclerView = recyclerView;
        this.textViewAmountValue = textViewAmountValue;
        this.textViewMoreLess = textViewMoreLess;
        this.textViewName = textViewName;
    }

    @NonNull
    public static LayoutTransactionReceiptViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTransactionReceiptViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so no layout params come from a container.
        // Use the root overload when the view must size itself against a parent.
        return ViewDataBinding.<LayoutTransactionReceiptViewBinding>inflateInternal(inflater, R.layout.layout_transaction_receipt_view, null, false, component);
    }

    @NonNull
    public static LayoutTransactionReceiptViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTransactionReceiptViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTransactionReceiptViewBinding>inflateInternal(inflater, R.layout.layout_transaction_receipt_view, root, attachToRoot, component);
    }

    public static LayoutTransactionReceiptViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTransactionReceiptViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Has the data binding library create the binding for an existing view of this layout id,
        // then casts it to this type.
        return (LayoutTransactionReceiptViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_transaction_receipt_view);
    }
}
