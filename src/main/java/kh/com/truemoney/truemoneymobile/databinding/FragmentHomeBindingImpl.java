/*
 * Connects the home layout's 53 id-bearing views and one included layout_talking_text_view binding
 * to typed fields. The static tables tell mapBindings which slot of a 55-element array each view
 * lands in. The private constructor casts those slots into the superclass fields, tags the root
 * with this binding and requests a first pass. A two-bit dirty mask records pending work:
 * invalidateAll sets it to 0x2, a change reported by the included binding ORs in 0x1, and
 * executeBindings clears it and forwards the pass to the included binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kh.com.truemoney.truemoneymobile.BR;
import kh.com.truemoney.truemoneymobile.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 55 is the total slot count: the root at 0, the include at 29, and the id-bearing views
        // filling 1–28 and 30–54.
        sIncludes = new IncludedLayouts(55);
        // The include is declared on the root (index 0) as three parallel arrays: layout name,
        // target slot 29 and layout resource. These arrays must stay the same length and in step.
        sIncludes.setIncludes(0,
            new String[] {"layout_talking_text_view"},
            new int[] {29},
            new int[] {R.layout.layout_talking_text_view});
        // Each entry maps a view id to its fixed slot in the bindings array. Slot 29 is skipped
        // here because the include occupies it. Changing a slot number means changing the matching
        // cast in the private constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_money, 1);
        sViewsWithIds.put(R.id.btnDoItLater, 2);
        sViewsWithIds.put(R.id.btnLimitationUpgradeNow, 3);
        sViewsWithIds.put(R.id.btn_more, 4);
        sViewsWithIds.put(R.id.btnMyKhqr, 5);
        sViewsWithIds.put(R.id.btnSendMoney, 6);
        sViewsWithIds.put(R.id.btnServiceGridToggle, 7);
        sViewsWithIds.put(R.id.btnVisibilityBalance, 8);
        sViewsWithIds.put(R.id.doMore, 9);
        sViewsWithIds.put(R.id.firstIndicator, 10);
        sViewsWithIds.put(R.id.floatingButton, 11);
        sViewsWithIds.put(R.id.highlightContainer, 12);
        sViewsWithIds.put(R.id.imageViewAnnouncement, 13);
        sViewsWithIds.put(R.id.imageViewCloseAnnouncement, 14);
        sViewsWithIds.put(R.id.imageViewLogo, 15);
        sViewsWithIds.put(R.id.imageViewVannda, 16);
        sViewsWithIds.put(R.id.imgServiceGridToggle, 17);
        sViewsWithIds.put(R.id.labelKhr, 18);
        sViewsWithIds.put(R.id.labelUsd, 19);
        sViewsWithIds.put(R.id.layoutAnnouncement, 20);
        sViewsWithIds.put(R.id.layoutBalance, 21);
        sViewsWithIds.put(R.id.layoutBalanceValue, 22);
        sViewsWithIds.put(R.id.layoutBalanceWallet, 23);
        sViewsWithIds.put(R.id.layoutCardViewWallet, 24);
        sViewsWithIds.put(R.id.layoutIndicator, 25);
        sViewsWithIds.put(R.id.layoutInternal, 26);
        sViewsWithIds.put(R.id.layoutLimitation, 27);
        sViewsWithIds.put(R.id.layoutMiniToolbar, 28);
        sViewsWithIds.put(R.id.layoutUseCase, 30);
        sViewsWithIds.put(R.id.mainNestedScrollView, 31);
        sViewsWithIds.put(R.id.new_version, 32);
        sViewsWithIds.put(R.id.recyclerviewDoMore, 33);
        sViewsWithIds.put(R.id.recyclerviewHighlight, 34);
        sViewsWithIds.put(R.id.recyclerviewService, 35);
        sViewsWithIds.put(R.id.secondIndicator, 36);
        sViewsWithIds.put(R.id.service, 37);
        sViewsWithIds.put(R.id.shimmerLayout, 38);
        sViewsWithIds.put(R.id.snackBarUpdateNow, 39);
        sViewsWithIds.put(R.id.swipeLayout, 40);
        sViewsWithIds.put(R.id.textViewAnnouncement, 41);
        sViewsWithIds.put(R.id.textViewBalanceTitle, 42);
        sViewsWithIds.put(R.id.tmLogoSmall, 43);
        sViewsWithIds.put(R.id.tvAddMoney, 44);
        sViewsWithIds.put(R.id.tvBalanceDot, 45);
        sViewsWithIds.put(R.id.tvDoMore, 46);
        sViewsWithIds.put(R.id.tvForYou, 47);
        sViewsWithIds.put(R.id.tvKhr, 48);
        sViewsWithIds.put(R.id.tvLimitation, 49);
        sViewsWithIds.put(R.id.tvSendMoney, 50);
        sViewsWithIds.put(R.id.tvService, 51);
        sViewsWithIds.put(R.id.tvUsd, 52);
        sViewsWithIds.put(R.id.uiBalanceSeperator, 53);
        sViewsWithIds.put(R.id.updates_version, 54);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so any check before the constructor's invalidateAll sees pending
     * work. Bit 0x2 means a full rebind was requested; bit 0x1 means the included talking layout
     * reported a change.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy and returns the 55-element array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. A wrong index
        // either throws ClassCastException or wires the wrong view into a field, for example slot
        // 40 must stay the SwipeRefreshLayout.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueMoneyFloatingButton) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutTalkingTextViewBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            );
        // Slot 0 holds the root LinearLayout, which is kept privately because the superclass has
        // no field for it. Its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of the included talking-layout binding.
        setContainedBinding(this.layoutTalking);
        // Storing this instance under the data-binding tag on the root lets a later bind on the
        // same view return it instead of building a new binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first pass over this binding and the included one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced with 0x2 rather than OR-ed, so a pending 0x1 from the include is
        // folded into the full rebind. The lock keeps this write from racing with executeBindings
        // clearing the mask.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before requestRebind, so the coming pass finds work
        // in both.
        layoutTalking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, whether it is 0x2 from invalidateAll or 0x1 from
            // an include change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this returns true for the child's pending work even when
        // this binding's own mask is zero.
        if (layoutTalking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id and value return true, and setVariable has no effect on
        // the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding on the same lifecycle as this one.
        layoutTalking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included talking-layout binding; any other id is not observed and
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTalking((LayoutTalkingTextViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTalking(LayoutTalkingTextViewBinding LayoutTalking, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports the change. Notifications
        // for single properties of the included binding return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the work runs, so a change arriving during the pass sets
            // a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound to an expression, so the only work is running the
        // included binding's pending pass.
        executeBindingsOn(layoutTalking);
    }
}
