/*
 * Concrete binding for the money-drop result screen. It maps the layout onto a thirteen-slot array
 * through ViewDataBinding.mapBindings and casts each slot into the parent's fields. Since the
 * layout has no includes or observed fields, mDirtyFlags only ever holds 0x1 for a full
 * invalidation or 0 after execution. The flag is read and written under a lock on the instance.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityMoneyDropResultBindingImpl extends ActivityMoneyDropResultBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// There are no included layouts, so mapping only resolves views by id.
		sIncludes = null;
		// Ids fill slots 1 through 12 and slot 0 is the root. The close button and label inside
		// the toolbar get slots 2 and 3 of their own.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.money_drop_result_tool_bar, 1);
		sViewsWithIds.put(R.id.btn_close, 2);
		sViewsWithIds.put(R.id.lbl_action_bar, 3);
		sViewsWithIds.put(R.id.money_drop_result_banner, 4);
		sViewsWithIds.put(R.id.lin_lyt_link_ready, 5);
		sViewsWithIds.put(R.id.tv_link_money_drop_result, 6);
		sViewsWithIds.put(R.id.tv_copy_money_drop_result, 7);
		sViewsWithIds.put(R.id.tv_money_drop_result_expiry_date, 8);
		sViewsWithIds.put(R.id.custom_btn_share_link_money_drop_result, 9);
		sViewsWithIds.put(R.id.img_share_link_money_drop_result, 10);
		sViewsWithIds.put(R.id.tv_share_link_money_drop_result, 11);
		sViewsWithIds.put(R.id.tv_ref_no_money_drop_result, 12);
	}

	/**
	 * Every bit stays set only until the constructor's invalidateAll call sets the value to 0x1.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final RelativeLayout mboundView0;

	public ActivityMoneyDropResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ActivityMoneyDropResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the parent's alphabetical parameter order. For example, bindings[2]
		// (the close button) comes first and bindings[1] (the toolbar) seventh.
		super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[9], (ImageView) bindings[10],
				(TextView) bindings[3], (LinearLayout) bindings[5], (ImageView) bindings[4], (Toolbar) bindings[1],
				(TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[12],
				(TextView) bindings[11]);
		mboundView0 = (RelativeLayout) bindings[0];
		// Clears the tag on the root layout view that mapping relied on.
		mboundView0.setTag(null);
		// Tagging the root with this binding lets a later bind call on the same view return this
		// instance.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x1 is the only flag this binding uses, and it marks everything as needing a
			// rebind.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always returns false, because no local fields are observed.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing the flags is the whole pass, which makes hasPendingBindings report false
			// afterwards.
			mDirtyFlags = 0;
		}
	}
}
