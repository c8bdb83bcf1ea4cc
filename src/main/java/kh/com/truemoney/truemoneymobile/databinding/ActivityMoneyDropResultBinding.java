/*
 * Typed view holder for the activity_money_drop_result layout. It exposes a Toolbar together with
 * its close button and label, a banner, the link row with its copy and expiry texts, a share-link
 * control and a reference-number text. Unlike the gift screens, every field is a plain view and
 * none is a nested binding. The static inflate and bind overloads use
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * DataBindingUtil.getDefaultComponent() stands in when no component is given.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityMoneyDropResultBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnClose;

	/**
	 * This is the share-link control, built as a LinearLayout that holds the share icon and text
	 * fields declared below.
	 */
	@NonNull
	public final LinearLayout customBtnShareLinkMoneyDropResult;

	@NonNull
	public final ImageView imgShareLinkMoneyDropResult;

	@NonNull
	public final TextView lblActionBar;

	@NonNull
	public final LinearLayout linLytLinkReady;

	@NonNull
	public final ImageView moneyDropResultBanner;

	/**
	 * This is a plain appcompat Toolbar view. The close button and label inside it have their own
	 * fields, so callers reach them directly rather than through the toolbar.
	 */
	@NonNull
	public final Toolbar moneyDropResultToolBar;

	@NonNull
	public final TextView tvCopyMoneyDropResult;

	@NonNull
	public final TextView tvLinkMoneyDropResult;

	@NonNull
	public final TextView tvMoneyDropResultExpiryDate;

	@NonNull
	public final TextView tvRefNoMoneyDropResult;

	@NonNull
	public final TextView tvShareLinkMoneyDropResult;

	/**
	 * The parameters are in alphabetical field order. Six are TextViews and three are ImageViews,
	 * so a misordered argument swaps views of the same type without any compile error.
	 */
	public ActivityMoneyDropResultBinding(Object _bindingComponent, View _root, ImageView btnClose,
			LinearLayout customBtnShareLinkMoneyDropResult, ImageView imgShareLinkMoneyDropResult, TextView lblActionBar,
			LinearLayout linLytLinkReady, ImageView moneyDropResultBanner, Toolbar moneyDropResultToolBar,
			TextView tvCopyMoneyDropResult, TextView tvLinkMoneyDropResult, TextView tvMoneyDropResultExpiryDate,
			TextView tvRefNoMoneyDropResult, TextView tvShareLinkMoneyDropResult) {
		// The count 0 reserves no observed local fields, because this layout includes no nested
		// binding.
		super(_bindingComponent, _root, 0);
		this.btnClose = btnClose;
		this.customBtnShareLinkMoneyDropResult = customBtnShareLinkMoneyDropResult;
		this.imgShareLinkMoneyDropResult = imgShareLinkMoneyDropResult;
		this.lblActionBar = lblActionBar;
		this.linLytLinkReady = linLytLinkReady;
		this.moneyDropResultBanner = moneyDropResultBanner;
		this.moneyDropResultToolBar = moneyDropResultToolBar;
		this.tvCopyMoneyDropResult = tvCopyMoneyDropResult;
		this.tvLinkMoneyDropResult = tvLinkMoneyDropResult;
		this.tvMoneyDropResultExpiryDate = tvMoneyDropResultExpiryDate;
		this.tvRefNoMoneyDropResult = tvRefNoMoneyDropResult;
		this.tvShareLinkMoneyDropResult = tvShareLinkMoneyDropResult;
	}

	public static @NonNull ActivityMoneyDropResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the default binding component and delegates to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static @NonNull ActivityMoneyDropResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		// The root and attachToRoot arguments pass through unchanged, so the tree is attached only
		// when attachToRoot is true.
		return ViewDataBinding.<ActivityMoneyDropResultBinding>inflateInternal(inflater, R.layout.activity_money_drop_result, root, attachToRoot, bindingComponent);
	}

	public static @NonNull ActivityMoneyDropResultBinding inflate(@NonNull LayoutInflater inflater) {
		// Supplies the default component to the overload that inflates without a parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static @NonNull ActivityMoneyDropResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Inflates with a null parent and no attaching, so the caller must add the returned root
		// view itself.
		return ViewDataBinding.<ActivityMoneyDropResultBinding>inflateInternal(inflater, R.layout.activity_money_drop_result, null, false, bindingComponent);
	}

	public static ActivityMoneyDropResultBinding bind(@NonNull View view) {
		// Binds an existing view using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMoneyDropResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps a view already inflated from this layout and casts the result to this type.
		return (ActivityMoneyDropResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_money_drop_result);
	}
}
