/*
 * Binds the profile screen's layout to typed view fields with no data variables. A static table
 * maps layout ids to array slots, and the public constructor has mapBindings fill an array of
 * views from the root view. The private constructor then casts those slots to their view types and
 * passes them to the FragmentProfileBinding superclass. All binding state is one dirty-flag long:
 * invalidateAll sets it and requests a rebind, executeBindings only clears it, and setVariable
 * stores nothing. The root view is tagged with this object so it can be found from the view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kh.com.truemoney.truemoneymobile.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Null means the layout has no included layouts carrying their own bindings, so mapBindings
     * only looks up plain view ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its slot in the bindings array. For example,
        // R.id.buttonUpdateInfo maps to 14, so bindings[14] is later cast to TextView and handed
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.profile_scrollview, 2);
        sViewsWithIds.put(R.id.layoutProtectionInfo, 3);
        sViewsWithIds.put(R.id.imageViewSecure, 4);
        sViewsWithIds.put(R.id.textViewSecurityInfo, 5);
        sViewsWithIds.put(R.id.imageViewMoreSecurityInfo, 6);
        sViewsWithIds.put(R.id.layoutProfile, 7);
        sViewsWithIds.put(R.id.new_version, 8);
        sViewsWithIds.put(R.id.updates_version, 9);
        sViewsWithIds.put(R.id.layoutInfoUpdate, 10);
        sViewsWithIds.put(R.id.textViewInfoUpdateTitle, 11);
        sViewsWithIds.put(R.id.textViewInfoUpdateSubtitle, 12);
        sViewsWithIds.put(R.id.layoutButtonUpdateInfo, 13);
        sViewsWithIds.put(R.id.buttonUpdateInfo, 14);
        sViewsWithIds.put(R.id.my_favorute, 15);
        sViewsWithIds.put(R.id.transaction, 16);
        sViewsWithIds.put(R.id.viewSeparatorTrueVouchers, 17);
        sViewsWithIds.put(R.id.layoutTrueVoucher, 18);
        sViewsWithIds.put(R.id.imageViewTrueVoucherLogo, 19);
        sViewsWithIds.put(R.id.feed_back, 20);
        sViewsWithIds.put(R.id.care_center, 21);
        sViewsWithIds.put(R.id.layoutConnectedApps, 22);
        sViewsWithIds.put(R.id.viewSeparatorConnectedApps, 23);
        sViewsWithIds.put(R.id.fingerprint, 24);
        sViewsWithIds.put(R.id.touchid, 25);
        sViewsWithIds.put(R.id.line_fingerprint, 26);
        sViewsWithIds.put(R.id.change_pin, 27);
        sViewsWithIds.put(R.id.language_en, 28);
        sViewsWithIds.put(R.id.txt_kh_not, 29);
        sViewsWithIds.put(R.id.txt_en_show, 30);
        sViewsWithIds.put(R.id.language_kh, 31);
        sViewsWithIds.put(R.id.txt_kh_show, 32);
        sViewsWithIds.put(R.id.txt_en_not, 33);
        sViewsWithIds.put(R.id.vannda_mode, 34);
        sViewsWithIds.put(R.id.vannda_mode_en, 35);
        sViewsWithIds.put(R.id.term, 36);
        sViewsWithIds.put(R.id.privacy, 37);
        sViewsWithIds.put(R.id.layoutLinkBakong, 38);
        sViewsWithIds.put(R.id.logout, 39);
        sViewsWithIds.put(R.id.facebook, 40);
        sViewsWithIds.put(R.id.instagram, 41);
        sViewsWithIds.put(R.id.titk, 42);
        sViewsWithIds.put(R.id.app_version, 43);
        sViewsWithIds.put(R.id.cardviewBakong, 44);
        sViewsWithIds.put(R.id.cardviewKycLocationInfo, 45);
        sViewsWithIds.put(R.id.cardviewKycPersonalInfo, 46);
        sViewsWithIds.put(R.id.imageKycLocInfoUpdateInfo, 47);
        sViewsWithIds.put(R.id.imageKycPersInfoUpdateInfo, 48);
        sViewsWithIds.put(R.id.textViewKycLocInfoUpdateInfo, 49);
        sViewsWithIds.put(R.id.textViewKycPersInfoUpdateInfo, 50);
        sViewsWithIds.put(R.id.touchidLayout, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and stores each view whose id appears in
     * sViewsWithIds at its mapped slot, then passes the filled array to the private constructor.
     */
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 slots: index 0 holds the root LinearLayout and 1 to 51 hold the views mapped above,
        // so adding a mapped id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments must follow the superclass constructor's parameter order, not slot order; the
     * first is bindings[43], the app_version TextView. A slot whose view has a different class
     * than its cast throws ClassCastException when the layout is bound.
     */
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[38]
            , (kh.com.truemoney.truemoneymobile.ui.main.profile.ProfileBlockView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.Switch) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Switch) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            );
        // Slot 0 is the root LinearLayout, which has no entry in the id table and is kept here
        // instead of in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's plain tag; the next line uses the separate keyed tag under the
        // dataBinding id to point the root back at this binding.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind. Since executeBindings only clears the
        // flags, this changes no view content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags are synchronized on this so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses, so assigning instead of OR-ing
                // loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and any value, null included, returns true and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; after this, hasPendingBindings reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
