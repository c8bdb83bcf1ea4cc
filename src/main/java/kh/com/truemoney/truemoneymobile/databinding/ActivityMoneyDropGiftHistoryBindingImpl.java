/*
 * Concrete binding for the gift-history screen. The static tables tell ViewDataBinding.mapBindings
 * which slot of a four-element array receives each view or included layout, and the private
 * constructor casts those slots into the parent's fields. Pending work is tracked in mDirtyFlags
 * under a lock on the instance: bit 0x2 marks a full invalidation and bit 0x1 marks a change to
 * the included action bar binding. Invalidation, pending-work checks, the lifecycle owner and
 * binding execution are also forwarded to the included action bar binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityMoneyDropGiftHistoryBindingImpl extends ActivityMoneyDropGiftHistoryBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		// Slot 0 holds the root view. The true_action_bar layout included in it is mapped to slot
		// 1.
		sIncludes.setIncludes(0, 
				new String[] {"true_action_bar"},
				new int[] {1},
				new int[] {R.layout.true_action_bar});
		// Views with ids fill the remaining slots. For example, the RecyclerView goes to slot 3
		// and is read back below as bindings[3].
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.lyt_swipe_gift_history, 2);
		sViewsWithIds.put(R.id.gift_history_recycler_view, 3);
	}

	/**
	 * Starts with every bit set until the constructor's call to invalidateAll replaces the value
	 * with 0x2.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final RelativeLayout mboundView0;

	public ActivityMoneyDropGiftHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ActivityMoneyDropGiftHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2],
				(TrueActionBarBinding) bindings[1]);
		mboundView0 = (RelativeLayout) bindings[0];
		// Clears the tag on the root layout view that mapping relied on to find this view.
		mboundView0.setTag(null);
		// Registers the included binding as a child of this one, which only works after super has
		// assigned the field.
		setContainedBinding(moneyDropHistoryToolBar);
		// Storing this binding on the root under the data-binding tag lets a later bind call on
		// the same view find this instance.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Schedules the first binding pass, so the included action bar is bound without waiting
		// for another trigger.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		moneyDropHistoryToolBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work when only the included action bar has unbound changes, even if this
		// binding's own flags are 0.
		if (moneyDropHistoryToolBar.hasPendingBindings()) {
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
		moneyDropHistoryToolBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Local id 0 is the only observed field. Any other id falls through and returns false,
			// so no rebind is requested.
			case 0 :
				return onChangeMoneyDropHistoryToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeMoneyDropHistoryToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding MoneyDropHistoryToolBar, int fieldId) {
		// field id 0 means the whole included binding changed
		if (fieldId == 0) {
			synchronized(this) {
				// Sets bit 0x1 to mark the action bar change, and returning true tells the caller
				// that a rebind is needed.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Flags are cleared before the included bindings run, so a change that arrives during
			// execution sets new bits and stays pending.
			mDirtyFlags = 0;
		}
		// The only work in this pass is running the included action bar's bindings.
		executeBindingsOn(moneyDropHistoryToolBar);
	}
}
