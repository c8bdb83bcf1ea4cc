/*
 * Concrete binding for the gift-reveal screen. Its static tables lay the layout out over a
 * thirteen-slot array that ViewDataBinding.mapBindings fills, and the private constructor casts
 * each slot into the matching parent field. mDirtyFlags records pending work under a lock on the
 * instance: 0x2 means everything is invalidated and 0x1 means the included action bar binding
 * changed. Lifecycle owner, invalidation, pending-work checks and execution are passed on to that
 * included binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityMoneyDropGiftRevealBindingImpl extends ActivityMoneyDropGiftRevealBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		// The root sits in slot 0, and its true_action_bar include takes slot 1.
		sIncludes.setIncludes(0, 
				new String[] {"true_action_bar"},
				new int[] {1},
				new int[] {R.layout.true_action_bar});
		// The eleven views with ids occupy slots 2 through 12. For example, the copy-link button
		// is slot 10 and is read back below as bindings[10].
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.money_drop_fill_up_banner, 2);
		sViewsWithIds.put(R.id.tv_money_drop_reveal_message, 3);
		sViewsWithIds.put(R.id.card_v_money_drop_reveal, 4);
		sViewsWithIds.put(R.id.tv_recipients_count_title, 5);
		sViewsWithIds.put(R.id.tv_recipients_count_val, 6);
		sViewsWithIds.put(R.id.tv_amount_claimed_title, 7);
		sViewsWithIds.put(R.id.tv_amount_claimed_val, 8);
		sViewsWithIds.put(R.id.tv_amount_claimed_currency, 9);
		sViewsWithIds.put(R.id.btn_copy_link_money_drop_reveal, 10);
		sViewsWithIds.put(R.id.tv_recipients_list_title, 11);
		sViewsWithIds.put(R.id.recycler_view_recipients_list, 12);
	}

	/**
	 * All bits stay set only until the constructor's invalidateAll call sets the value to 0x2.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final RelativeLayout mboundView0;

	public ActivityMoneyDropGiftRevealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ActivityMoneyDropGiftRevealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are handed over in the parent's alphabetical parameter order. For example,
		// bindings[10] is passed first as the button and bindings[4] second as the card, so each
		// index must match its id entry in sViewsWithIds.
		super(bindingComponent, root, (Button) bindings[10], (LinearLayout) bindings[4], (ImageView) bindings[2],
				(TrueActionBarBinding) bindings[1], (RecyclerView) bindings[12], (TextView) bindings[9],
				(TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[5],
				(TextView) bindings[6], (TextView) bindings[11]);
		mboundView0 = (RelativeLayout) bindings[0];
		// Clears the tag on the root layout view that mapping relied on.
		mboundView0.setTag(null);
		// Links the included binding as a child. This depends on super having already assigned the
		// field.
		setContainedBinding(moneyDropRevealToolBar);
		// Tagging the root with this binding lets a later bind call on the same view return this
		// instance.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Queues the first binding pass so the included action bar is bound right away.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		moneyDropRevealToolBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included action bar counts as pending here even when this binding's
		// own flags are clear.
		if (moneyDropRevealToolBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		moneyDropRevealToolBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Only local id 0, the action bar, is observed. Other ids return false, and no rebind
			// is requested.
			case 0 :
				return onChangeMoneyDropRevealToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeMoneyDropRevealToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding MoneyDropRevealToolBar, int fieldId) {
		// field id 0 means the whole included binding changed
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 0x1 records the action bar change, and returning true asks the caller for a
				// rebind.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Flags are cleared before execution starts, so changes that arrive while the action
			// bar binds set fresh bits and are not lost.
			mDirtyFlags = 0;
		}
		// Running the included action bar's bindings is the only work this pass does.
		executeBindingsOn(moneyDropRevealToolBar);
	}
}
