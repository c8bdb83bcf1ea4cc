/*
 * Supplies the concrete binding for the activity_card_information layout. A static table gives
 * each view with an ID a slot number. The public constructor has the library walk the tree into an
 * array of 56 slots, and the private constructor casts each slot into the matching base-class
 * field. Because the layout declares no variables or expressions, the rebinding cycle only tracks
 * a dirty flag: construction and invalidateAll set it, executeBindings clears it, and nothing else
 * is bound.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityCardInformationBindingImpl extends ActivityCardInformationBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its slot in the bindings array; slots start at 1 because
        // slot 0 is the layout root, which gets no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lnl_out_card, 2);
        sViewsWithIds.put(R.id.lnl_getPRU, 3);
        sViewsWithIds.put(R.id.helmet, 4);
        sViewsWithIds.put(R.id.txt_came, 5);
        sViewsWithIds.put(R.id.dismiss, 6);
        sViewsWithIds.put(R.id.getpru, 7);
        sViewsWithIds.put(R.id.updates_kyc_level1, 8);
        sViewsWithIds.put(R.id.text_kyc, 9);
        sViewsWithIds.put(R.id.layout_card, 10);
        sViewsWithIds.put(R.id.layout_card_header, 11);
        sViewsWithIds.put(R.id.true_logo, 12);
        sViewsWithIds.put(R.id.have_prudential, 13);
        sViewsWithIds.put(R.id.show_number, 14);
        sViewsWithIds.put(R.id.image_star_number, 15);
        sViewsWithIds.put(R.id.numbercard4s, 16);
        sViewsWithIds.put(R.id.numberall, 17);
        sViewsWithIds.put(R.id.numbercard1, 18);
        sViewsWithIds.put(R.id.numbercard2, 19);
        sViewsWithIds.put(R.id.numbercard3, 20);
        sViewsWithIds.put(R.id.numbercard4, 21);
        sViewsWithIds.put(R.id.lyl_name, 22);
        sViewsWithIds.put(R.id.name, 23);
        sViewsWithIds.put(R.id.lbl_expire, 24);
        sViewsWithIds.put(R.id.expiry, 25);
        sViewsWithIds.put(R.id.text_cvv, 26);
        sViewsWithIds.put(R.id.cvv, 27);
        sViewsWithIds.put(R.id.img_cvv, 28);
        sViewsWithIds.put(R.id.tv_available_balance, 29);
        sViewsWithIds.put(R.id.layout_card_footer, 30);
        sViewsWithIds.put(R.id.card_frozen, 31);
        sViewsWithIds.put(R.id.blur_view, 32);
        sViewsWithIds.put(R.id.layout_frozen_label, 33);
        sViewsWithIds.put(R.id.title_frozen, 34);
        sViewsWithIds.put(R.id.frozen_admin, 35);
        sViewsWithIds.put(R.id.frozen_admin_sub_one, 36);
        sViewsWithIds.put(R.id.frozen_admin_sub_two, 37);
        sViewsWithIds.put(R.id.how_to_claim, 38);
        sViewsWithIds.put(R.id.icone, 39);
        sViewsWithIds.put(R.id.view_copy, 40);
        sViewsWithIds.put(R.id.view_copy_img, 41);
        sViewsWithIds.put(R.id.view_copy_name, 42);
        sViewsWithIds.put(R.id.when_freeze_card, 43);
        sViewsWithIds.put(R.id.freeze_cardall, 44);
        sViewsWithIds.put(R.id.image_freeze, 45);
        sViewsWithIds.put(R.id.title, 46);
        sViewsWithIds.put(R.id.add_money, 47);
        sViewsWithIds.put(R.id.under_add_money, 48);
        sViewsWithIds.put(R.id.manage_card, 49);
        sViewsWithIds.put(R.id.img_limit, 50);
        sViewsWithIds.put(R.id.tv_current_limit, 51);
        sViewsWithIds.put(R.id.under_manage_card, 52);
        sViewsWithIds.put(R.id.view_transaction_history, 53);
        sViewsWithIds.put(R.id.img_history, 54);
        sViewsWithIds.put(R.id.alls, 55);
    }

    public ActivityCardInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 56-element array: 55 views with IDs plus the root in slot 0. For
        // example, the view with ID toolbar lands in slot 1 and is then passed as the toolbar
        // argument. The size must be one more than the highest slot used, 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityCardInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: addMoney comes
        // from slot 47, and all comes from slot 0, the root RelativeLayout. Each cast fails with
        // ClassCastException if the view type in the layout differs.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[55]
            , (com.github.furkankaplan.fkblurview.FKBlurView) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[52]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[43]
            );
        // Clears the plain tag on the root, slot 0, which the library's processed layout uses to
        // find bound views during mapping; once mapping is done, the tag is left free for app
        // code.
        this.all.setTag(null);
        // Storing the binding under the library's dataBinding key lets DataBindingUtil.getBinding
        // on this root return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so a rebind is scheduled. The field starts with all bits set
        // from its initializer, and this call narrows it to 1.
        invalidateAll();
    }

    /**
     * One bit suffices because nothing is bound; the flag is written while holding this object's
     * lock, the same lock executeBindings takes to clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings runs; the flag is read under
     * the lock and the answer is returned after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, since the layout declares no variables
     * to receive a value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only resets the dirty flag: with no expressions there are no view properties to update, so a
     * rebind leaves all views as they were.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Returns false because the base constructor was given zero observable fields, so no field
     * change can call for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
