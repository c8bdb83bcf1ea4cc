/*
 * Binds the virtual card screen's layout. A static table maps 46 view ids to fixed slots in an
 * array that mapBindings fills from the inflated root. The constructor casts each slot to its view
 * type and passes it to the superclass, keeping slot 0, the root ConstraintLayout, for itself. No
 * variables or observable fields are bound, so the dirty flag only records whether a pass is
 * pending. The constructor's invalidateAll sets that flag and requests a rebind, and
 * executeBindings later clears it without touching any view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityVirtualCardBindingImpl extends ActivityVirtualCardBinding {

    /**
     * Null because no included layouts are declared; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices into the bindings array. For example,
        // R.id.blurView maps to 25, and bindings[25] becomes the BlurView passed first to the
        // superclass. Indices run from 1 to 46 with none repeated, which leaves 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutBalance, 2);
        sViewsWithIds.put(R.id.textViewWalletBalanceTitle, 3);
        sViewsWithIds.put(R.id.textViewWalletBalanceValue, 4);
        sViewsWithIds.put(R.id.layoutUpgradeAccount, 5);
        sViewsWithIds.put(R.id.imageViewGiftBox, 6);
        sViewsWithIds.put(R.id.textViewDescriptionGift, 7);
        sViewsWithIds.put(R.id.imageViewNext, 8);
        sViewsWithIds.put(R.id.layoutPrudential, 9);
        sViewsWithIds.put(R.id.imageViewPrudential, 10);
        sViewsWithIds.put(R.id.textViewPrudentialDescription, 11);
        sViewsWithIds.put(R.id.textViewPrudentialGet, 12);
        sViewsWithIds.put(R.id.textViewPrudentialDismiss, 13);
        sViewsWithIds.put(R.id.layoutVirtualCard, 14);
        sViewsWithIds.put(R.id.imageViewCardBackground, 15);
        sViewsWithIds.put(R.id.imageViewTrueMoneyLogo, 16);
        sViewsWithIds.put(R.id.imageViewPrudentialInsured, 17);
        sViewsWithIds.put(R.id.textViewCardNumber, 18);
        sViewsWithIds.put(R.id.textViewCardName, 19);
        sViewsWithIds.put(R.id.textViewCardExpireDateTitle, 20);
        sViewsWithIds.put(R.id.textViewCardExpireDateValue, 21);
        sViewsWithIds.put(R.id.textViewCardCVVTitle, 22);
        sViewsWithIds.put(R.id.textViewCardCVVValue, 23);
        sViewsWithIds.put(R.id.layoutFreezeView, 24);
        sViewsWithIds.put(R.id.blurView, 25);
        sViewsWithIds.put(R.id.textViewFreezeTitle, 26);
        sViewsWithIds.put(R.id.textViewFreezeDescription, 27);
        sViewsWithIds.put(R.id.layoutPrudentialClaim, 28);
        sViewsWithIds.put(R.id.imageViewPrudentialClaim, 29);
        sViewsWithIds.put(R.id.textViewPrudentialDescriptionClaim, 30);
        sViewsWithIds.put(R.id.imageViewPrudentialRightClaim, 31);
        sViewsWithIds.put(R.id.layoutCardAction, 32);
        sViewsWithIds.put(R.id.layoutCardActionDetail, 33);
        sViewsWithIds.put(R.id.imageViewShowDetail, 34);
        sViewsWithIds.put(R.id.textViewShowDetail, 35);
        sViewsWithIds.put(R.id.layoutCardActionFreezeCard, 36);
        sViewsWithIds.put(R.id.imageViewFreezeCard, 37);
        sViewsWithIds.put(R.id.textViewFreezeCard, 38);
        sViewsWithIds.put(R.id.layoutBanner, 39);
        sViewsWithIds.put(R.id.imageViewBanner, 40);
        sViewsWithIds.put(R.id.textViewBannerTitle, 41);
        sViewsWithIds.put(R.id.textViewBannerDescription, 42);
        sViewsWithIds.put(R.id.buttonBannerAction, 43);
        sViewsWithIds.put(R.id.textViewBannerNote, 44);
        sViewsWithIds.put(R.id.recyclerViewCardInfo, 45);
        sViewsWithIds.put(R.id.viewTopInformation, 46);
    }
    /**
     * Root view held in slot 0; it has no id entry in sViewsWithIds and is not handed to the
     * superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns an array of 47 slots, one more than the highest index in sViewsWithIds,
     * so every index from 0 to 46 is in range.
     */
    public ActivityVirtualCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must line up with the superclass constructor's parameters. Each cast
     * throws ClassCastException if the view found for that slot has a different type.
     */
    private ActivityVirtualCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (eightbitlab.com.blurview.BlurView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView) bindings[46]
            );
        // Slot 0 is the layout root; its tag is set to null once it has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag key, so a later lookup of the
        // binding for this root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent invalidation; requestRebind is called
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or any invalidateAll until executeBindings resets the
        // flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId; the method reports true regardless of the id or
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, a binding pass only clears the dirty flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs after super(...) returns and before the
     * constructor body, whose invalidateAll then replaces the value with 1. Every read and write
     * in this class happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
