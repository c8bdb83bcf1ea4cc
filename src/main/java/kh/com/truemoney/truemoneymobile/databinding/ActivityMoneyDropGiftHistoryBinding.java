/*
 * Typed view holder for the activity_money_drop_gift_history layout. It exposes the gift-history
 * list, the swipe-to-refresh wrapper and the included action bar as public final fields. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the concrete object returned is cast to this type. The overloads that
 * take no binding component pass DataBindingUtil.getDefaultComponent() to the overload that does.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityMoneyDropGiftHistoryBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView giftHistoryRecyclerView;

	@NonNull
	public final SwipeRefreshLayout lytSwipeGiftHistory;

	/**
	 * This is a nested binding for the included action bar, not a plain view, so the action bar's
	 * own views are reached through this field's members.
	 */
	@NonNull
	public final TrueActionBarBinding moneyDropHistoryToolBar;

	/**
	 * The subclass supplies these arguments from its mapped view array, so each argument must
	 * match the type and meaning of the field it fills.
	 */
	public ActivityMoneyDropGiftHistoryBinding(Object _bindingComponent, View _root, RecyclerView giftHistoryRecyclerView,
			SwipeRefreshLayout lytSwipeGiftHistory, TrueActionBarBinding moneyDropHistoryToolBar) {
		// The count 1 reserves one observed local field, which the subclass uses at local id 0 for
		// the included action bar binding.
		super(_bindingComponent, _root, 1);
		this.giftHistoryRecyclerView = giftHistoryRecyclerView;
		this.lytSwipeGiftHistory = lytSwipeGiftHistory;
		this.moneyDropHistoryToolBar = moneyDropHistoryToolBar;
	}

	public static @NonNull ActivityMoneyDropGiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Fills in the default binding component and delegates to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static @NonNull ActivityMoneyDropGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The root and attachToRoot arguments are passed through unchanged, so the inflated tree
		// is attached to root only when attachToRoot is true.
		return ViewDataBinding.<ActivityMoneyDropGiftHistoryBinding>inflateInternal(inflater, R.layout.activity_money_drop_gift_history, root, attachToRoot, bindingComponent);
	}

	public static @NonNull ActivityMoneyDropGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static @NonNull ActivityMoneyDropGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Passes a null parent and false for attaching, so the caller must add the returned root
		// view to a hierarchy itself.
		return ViewDataBinding.<ActivityMoneyDropGiftHistoryBinding>inflateInternal(inflater, R.layout.activity_money_drop_gift_history, null, false, bindingComponent);
	}

	public static ActivityMoneyDropGiftHistoryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMoneyDropGiftHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds a view that is already inflated from this layout instead of inflating a new one,
		// and casts the result to this type.
		return (ActivityMoneyDropGiftHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_money_drop_gift_history);
	}
}
