/*
 * Connects the review-information screen layout to its views and nested layout bindings. A static
 * table tells mapBindings which included layouts sit in which container and which id-bearing views
 * get fixed slots. The constructor turns the inflated tree into a 30-slot array, passes those
 * slots to the superclass fields, and registers the thirteen child bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all thirteen children.
 * The only state this class keeps is the mDirtyFlags bit mask: onFieldChange sets one bit per
 * child, and executeBindings clears the mask and re-runs every child.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.BR;

public class ActivityReviewInformationBindingImpl extends ActivityReviewInformationBinding  {

    /**
     * Describes each included layout: the slot index of its parent container, its layout tag, the
     * slot its binding takes in the bindings array, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 30 is the number of binding slots (0 to 29). It must match the count passed
        // to mapBindings in the public constructor, or slots 21 to 29 would fall outside the
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The root container (slot 0) holds one include, the action bar, whose binding lands in
        // slot 8. Include slots 8 to 20 follow the eight container slots 0 to 7.
        sIncludes.setIncludes(0, 
            new String[] {"true_action_bar"},
            new int[] {8},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.true_action_bar});
        // Container slot 1 holds three copies of the same spinner layout. Because they share a
        // tag, they are told apart only by their slots: 18, 19 and 20.
        sIncludes.setIncludes(1, 
            new String[] {"item_spinner_review_information", "item_spinner_review_information", "item_spinner_review_information"},
            new int[] {18, 19, 20},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_spinner_review_information,
                kh.com.truemoney.truemoneymobile.R.layout.item_spinner_review_information,
                kh.com.truemoney.truemoneymobile.R.layout.item_spinner_review_information});
        // Containers 2, 3 and 4 each hold two display-info includes. Together these take slots 9
        // to 14, so slot 14 is the second include inside container 4.
        sIncludes.setIncludes(2, 
            new String[] {"item_display_info_review_information", "item_display_info_review_information"},
            new int[] {9, 10},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information,
                kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information});
        sIncludes.setIncludes(3, 
            new String[] {"item_display_info_review_information", "item_display_info_review_information"},
            new int[] {11, 12},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information,
                kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information});
        sIncludes.setIncludes(4, 
            new String[] {"item_display_info_review_information", "item_display_info_review_information"},
            new int[] {13, 14},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information,
                kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information});
        // Containers 5 and 6 each hold a single display-info include, in slots 15 and 16.
        sIncludes.setIncludes(5, 
            new String[] {"item_display_info_review_information"},
            new int[] {15},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information});
        sIncludes.setIncludes(6, 
            new String[] {"item_display_info_review_information"},
            new int[] {16},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information});
        // Container 7 holds the fourth spinner include, in slot 17. With this, slots 8 to 20 hold
        // every include.
        sIncludes.setIncludes(7, 
            new String[] {"item_spinner_review_information"},
            new int[] {17},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_spinner_review_information});
        // Views that are found only by resource id get the remaining slots, 21 to 29. mapBindings
        // places each view at the slot stored under its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.review_info_scroll_view, 21);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.personal_info_eykc, 22);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.edit_info, 23);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.verification_method_eykc, 24);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.tv_expired_ekyc, 25);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.additional_info_eykc, 26);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.error_sp_occupation_ekyc, 27);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.review_info_linear_layout_bottom, 28);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.btn_continue_review_info, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Holds the child binding from slot 14. No superclass field receives it, so this class keeps
     * it itself and includes it in every forwarded call alongside the twelve superclass children.
     */
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * mapBindings walks the view tree under root and returns a 30-element array. It uses sIncludes
     * to put child bindings at their slots and sViewsWithIds to put id-bearing views at theirs.
     */
    public ActivityReviewInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the layout is expected to produce there. If the layout changes
     * so that a slot holds a different kind of view or include, the cast fails with a
     * ClassCastException when the screen is inflated.
     */
    private ActivityReviewInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[29]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) bindings[16]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) bindings[9]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) bindings[11]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) bindings[15]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ScrollView) bindings[21]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) bindings[20]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) bindings[19]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) bindings[17]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // setContainedBinding makes this binding the parent of each child. Invalidations of a
        // child are then reported back through onFieldChange, using the index it was registered
        // under.
        setContainedBinding(this.dobEkyc);
        setContainedBinding(this.expiryDateEkyc);
        setContainedBinding(this.firstNameEkyc);
        setContainedBinding(this.genderEkyc);
        setContainedBinding(this.idTypeNumberEkyc);
        setContainedBinding(this.lastNameEkyc);
        // Clearing the tag removes the marker that mapping used to locate the view, so the view's
        // tag is free for other use.
        this.linearLytNationality.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) bindings[14];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.nationalityEkyc);
        setContainedBinding(this.reviewInfoActionBar);
        setContainedBinding(this.spCommuneEkyc);
        setContainedBinding(this.spDistrictEkyc);
        setContainedBinding(this.spOccupationEkyc);
        setContainedBinding(this.spProvinceEkyc);
        // Storing this instance under the dataBinding tag on root lets the binding be looked up
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is assigned. invalidateAll dereferences all thirteen
        // children, so calling it earlier would hit unset fields.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, invalidates each child in turn, and then schedules a rebind
     * pass that ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 12 (0x1000) rather than OR-ing it in. That bit belongs to no child
                // and stands for a full rebind, so any single-child bits already set are covered
                // by it.
                mDirtyFlags = 0x1000L;
        }
        reviewInfoActionBar.invalidateAll();
        firstNameEkyc.invalidateAll();
        lastNameEkyc.invalidateAll();
        genderEkyc.invalidateAll();
        dobEkyc.invalidateAll();
        nationalityEkyc.invalidateAll();
        mboundView4.invalidateAll();
        idTypeNumberEkyc.invalidateAll();
        expiryDateEkyc.invalidateAll();
        spOccupationEkyc.invalidateAll();
        spProvinceEkyc.invalidateAll();
        spDistrictEkyc.invalidateAll();
        spCommuneEkyc.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own mask is non-zero or any child reports pending
     * work, checking in the order listed. It returns false only if all thirteen are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock is held only while reading the mask, so each child's check runs outside this
        // binding's monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reviewInfoActionBar.hasPendingBindings()) {
            return true;
        }
        if (firstNameEkyc.hasPendingBindings()) {
            return true;
        }
        if (lastNameEkyc.hasPendingBindings()) {
            return true;
        }
        if (genderEkyc.hasPendingBindings()) {
            return true;
        }
        if (dobEkyc.hasPendingBindings()) {
            return true;
        }
        if (nationalityEkyc.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (idTypeNumberEkyc.hasPendingBindings()) {
            return true;
        }
        if (expiryDateEkyc.hasPendingBindings()) {
            return true;
        }
        if (spOccupationEkyc.hasPendingBindings()) {
            return true;
        }
        if (spProvinceEkyc.hasPendingBindings()) {
            return true;
        }
        if (spDistrictEkyc.hasPendingBindings()) {
            return true;
        }
        if (spCommuneEkyc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored; every variableId is reported as set, and the argument is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to each child after applying it to this binding, so the whole tree
     * observes with a single owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reviewInfoActionBar.setLifecycleOwner(lifecycleOwner);
        firstNameEkyc.setLifecycleOwner(lifecycleOwner);
        lastNameEkyc.setLifecycleOwner(lifecycleOwner);
        genderEkyc.setLifecycleOwner(lifecycleOwner);
        dobEkyc.setLifecycleOwner(lifecycleOwner);
        nationalityEkyc.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        idTypeNumberEkyc.setLifecycleOwner(lifecycleOwner);
        expiryDateEkyc.setLifecycleOwner(lifecycleOwner);
        spOccupationEkyc.setLifecycleOwner(lifecycleOwner);
        spProvinceEkyc.setLifecycleOwner(lifecycleOwner);
        spDistrictEkyc.setLifecycleOwner(lifecycleOwner);
        spCommuneEkyc.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index a child was registered under, and case n sets bit 1 << n. For
     * example, case 4 goes to genderEkyc and sets 0x10. Any id outside 0 to 11 returns false, so
     * no rebind is requested for it.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDobEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) object, fieldId);
            case 1 :
                return onChangeLastNameEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) object, fieldId);
            case 2 :
                return onChangeSpDistrictEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) object, fieldId);
            case 3 :
                return onChangeReviewInfoActionBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
            case 4 :
                return onChangeGenderEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) object, fieldId);
            case 5 :
                return onChangeSpProvinceEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) object, fieldId);
            case 6 :
                return onChangeExpiryDateEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) object, fieldId);
            case 7 :
                return onChangeIdTypeNumberEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) object, fieldId);
            case 8 :
                return onChangeFirstNameEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) object, fieldId);
            case 9 :
                return onChangeNationalityEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding) object, fieldId);
            case 10 :
                return onChangeSpOccupationEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) object, fieldId);
            case 11 :
                return onChangeSpCommuneEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child was invalidated, marks this binding dirty and returns
     * true. Any specific field id of the child returns false and changes nothing here.
     */
    private boolean onChangeDobEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding DobEkyc, int fieldId) {
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags against the concurrent reset in executeBindings and the
            // concurrent read in hasPendingBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastNameEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding LastNameEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4) when the spinner child in this field is invalidated as a whole.
     */
    private boolean onChangeSpDistrictEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding SpDistrictEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8) when the action bar child is invalidated as a whole.
     */
    private boolean onChangeReviewInfoActionBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ReviewInfoActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding GenderEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) when the spinner child in this field is invalidated as a whole.
     */
    private boolean onChangeSpProvinceEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding SpProvinceEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiryDateEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding ExpiryDateEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80). Each bit here must match both its case number in onFieldChange and the
     * flag mapping below.
     */
    private boolean onChangeIdTypeNumberEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding IdTypeNumberEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNameEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding FirstNameEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200) when the nationality display child is invalidated as a whole.
     */
    private boolean onChangeNationalityEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBinding NationalityEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400) when the spinner child in this field is invalidated as a whole.
     */
    private boolean onChangeSpOccupationEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding SpOccupationEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), the highest child bit. Bit 12 is set only by invalidateAll.
     */
    private boolean onChangeSpCommuneEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding SpCommuneEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * This binding has no expressions of its own, so the mask is never read here. Every pass runs
     * all thirteen children regardless of which bits were set.
     */
    @Override
    public final void executeBindings() {
        // The mask is cleared before the children run. A change reported while they execute then
        // sets a fresh bit that survives for the next pass instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(reviewInfoActionBar);
        executeBindingsOn(firstNameEkyc);
        executeBindingsOn(lastNameEkyc);
        executeBindingsOn(genderEkyc);
        executeBindingsOn(dobEkyc);
        executeBindingsOn(nationalityEkyc);
        executeBindingsOn(mboundView4);
        executeBindingsOn(idTypeNumberEkyc);
        executeBindingsOn(expiryDateEkyc);
        executeBindingsOn(spOccupationEkyc);
        executeBindingsOn(spProvinceEkyc);
        executeBindingsOn(spDistrictEkyc);
        executeBindingsOn(spCommuneEkyc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dobEkyc
        flag 1 (0x2L): lastNameEkyc
        flag 2 (0x4L): spDistrictEkyc
        flag 3 (0x8L): reviewInfoActionBar
        flag 4 (0x10L): genderEkyc
        flag 5 (0x20L): spProvinceEkyc
        flag 6 (0x40L): expiryDateEkyc
        flag 7 (0x80L): idTypeNumberEkyc
        flag 8 (0x100L): firstNameEkyc
        flag 9 (0x200L): nationalityEkyc
        flag 10 (0x400L): spOccupationEkyc
        flag 11 (0x800L): spCommuneEkyc
        flag 12 (0x1000L): null
    flag mapping end*/
}
