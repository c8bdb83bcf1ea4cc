/*
 * Typed view holder for the activity_money_drop_gift_reveal layout. It exposes a banner, a
 * message, a card with the recipient count and claimed amount, a copy-link button, the recipients
 * list and the included action bar as public final fields. The static inflate and bind overloads
 * go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast
 * the concrete object returned. The overloads without a binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityMoneyDropGiftRevealBinding extends ViewDataBinding {

	@NonNull
	public final Button btnCopyLinkMoneyDropReveal;

	@NonNull
	public final LinearLayout cardVMoneyDropReveal;

	@NonNull
	public final ImageView moneyDropFillUpBanner;

	/**
	 * This is a nested binding for the included action bar rather than a view, and it is the one
	 * observed child of this binding.
	 */
	@NonNull
	public final TrueActionBarBinding moneyDropRevealToolBar;

	@NonNull
	public final RecyclerView recyclerViewRecipientsList;

	@NonNull
	public final TextView tvAmountClaimedCurrency;

	@NonNull
	public final TextView tvAmountClaimedTitle;

	@NonNull
	public final TextView tvAmountClaimedVal;

	@NonNull
	public final TextView tvMoneyDropRevealMessage;

	@NonNull
	public final TextView tvRecipientsCountTitle;

	@NonNull
	public final TextView tvRecipientsCountVal;

	@NonNull
	public final TextView tvRecipientsListTitle;

	/**
	 * The parameters follow the field names in alphabetical order, not their order in the layout.
	 * Seven of them are TextViews, so passing arguments in the wrong order swaps views without any
	 * type error.
	 */
	public ActivityMoneyDropGiftRevealBinding(Object _bindingComponent, View _root, Button btnCopyLinkMoneyDropReveal,
			LinearLayout cardVMoneyDropReveal, ImageView moneyDropFillUpBanner, TrueActionBarBinding moneyDropRevealToolBar,
			RecyclerView recyclerViewRecipientsList, TextView tvAmountClaimedCurrency, TextView tvAmountClaimedTitle,
			TextView tvAmountClaimedVal, TextView tvMoneyDropRevealMessage, TextView tvRecipientsCountTitle,
			TextView tvRecipientsCountVal, TextView tvRecipientsListTitle) {
		// The count 1 reserves one observed local field, which the subclass fills at local id 0
		// with the included action bar binding.
		super(_bindingComponent, _root, 1);
		this.btnCopyLinkMoneyDropReveal = btnCopyLinkMoneyDropReveal;
		this.cardVMoneyDropReveal = cardVMoneyDropReveal;
		this.moneyDropFillUpBanner = moneyDropFillUpBanner;
		this.moneyDropRevealToolBar = moneyDropRevealToolBar;
		this.recyclerViewRecipientsList = recyclerViewRecipientsList;
		this.tvAmountClaimedCurrency = tvAmountClaimedCurrency;
		this.tvAmountClaimedTitle = tvAmountClaimedTitle;
		this.tvAmountClaimedVal = tvAmountClaimedVal;
		this.tvMoneyDropRevealMessage = tvMoneyDropRevealMessage;
		this.tvRecipientsCountTitle = tvRecipientsCountTitle;
		this.tvRecipientsCountVal = tvRecipientsCountVal;
		this.tvRecipientsListTitle = tvRecipientsListTitle;
	}

	public static @NonNull ActivityMoneyDropGiftRevealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Fills in the default binding component and delegates to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static @NonNull ActivityMoneyDropGiftRevealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		// The root and attachToRoot arguments pass straight through, so the inflated tree is
		// attached to root only when attachToRoot is true.
		return ViewDataBinding.<ActivityMoneyDropGiftRevealBinding>inflateInternal(inflater, R.layout.activity_money_drop_gift_reveal, root, attachToRoot, bindingComponent);
	}

	public static @NonNull ActivityMoneyDropGiftRevealBinding inflate(@NonNull LayoutInflater inflater) {
		// Adds the default component and uses the overload that inflates without a parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static @NonNull ActivityMoneyDropGiftRevealBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Inflates with no parent and no attaching, so the caller places the returned root view
		// itself.
		return ViewDataBinding.<ActivityMoneyDropGiftRevealBinding>inflateInternal(inflater, R.layout.activity_money_drop_gift_reveal, null, false, bindingComponent);
	}

	public static ActivityMoneyDropGiftRevealBinding bind(@NonNull View view) {
		// Binds an existing view using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMoneyDropGiftRevealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps a view already inflated from this layout instead of creating a new one, and casts
		// the result to this type.
		return (ActivityMoneyDropGiftRevealBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_money_drop_gift_reveal);
	}
}
