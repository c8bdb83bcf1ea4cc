/*
 * Inflates activity_fill_info_registration_second_screen and holds typed references to 15 required
 * child views. There are two gender containers with their icons, a go image button, a date
 * container with eight single-character text views, and one more text view. inflate builds the
 * tree and passes it to bind. bind checks each id in a fixed order, nesting one level per view,
 * and constructs the binding only when all 15 exist. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityFillInfoRegistrationSecondScreenBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts whatever root it is given to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The two gender fields are LinearLayout containers, and their icons are held separately as
     * icFemale and icMale.
     */
    @NonNull
    public final LinearLayout btnGenderFeMale;

    @NonNull
    public final LinearLayout btnGenderMale;

    @NonNull
    public final ImageButton btnGo;

    /**
     * A LinearLayout container; the digit text views below are looked up from the root on their
     * own, not through this container.
     */
    @NonNull
    public final LinearLayout datePicker;

    @NonNull
    public final ImageView icFemale;

    @NonNull
    public final ImageView icMale;

    /**
     * Note that this id is spelled txn_hi, unlike the txv_ prefix on the digit fields.
     */
    @NonNull
    public final TextView txnHi;

    /**
     * Day, month and year are split into one TextView each: two for the day, two for the month and
     * four for the year, eight in all.
     */
    @NonNull
    public final TextView txvDay1;

    @NonNull
    public final TextView txvDay2;

    @NonNull
    public final TextView txvMonth1;

    @NonNull
    public final TextView txvMonth2;

    @NonNull
    public final TextView txvYear1;

    @NonNull
    public final TextView txvYear2;

    @NonNull
    public final TextView txvYear3;

    @NonNull
    public final TextView txvYear4;

    /**
     * Parameters follow the same order as the lookups in bind and are stored as given, with no
     * further checks.
     */
    private ActivityFillInfoRegistrationSecondScreenBinding(@NonNull RelativeLayout rootView,
                                                            @NonNull LinearLayout btnGenderFeMale, @NonNull LinearLayout btnGenderMale,
                                                            @NonNull ImageButton btnGo, @NonNull LinearLayout datePicker,
                                                            @NonNull ImageView icFemale, @NonNull ImageView icMale, @NonNull TextView txnHi,
                                                            @NonNull TextView txvDay1, @NonNull TextView txvDay2, @NonNull TextView txvMonth1,
                                                            @NonNull TextView txvMonth2, @NonNull TextView txvYear1, @NonNull TextView txvYear2,
                                                            @NonNull TextView txvYear3, @NonNull TextView txvYear4) {
        this.rootView = rootView;
        this.btnGenderFeMale = btnGenderFeMale;
        this.btnGenderMale = btnGenderMale;
        this.btnGo = btnGo;
        this.datePicker = datePicker;
        this.icFemale = icFemale;
        this.icMale = icMale;
        this.txnHi = txnHi;
        this.txvDay1 = txvDay1;
        this.txvDay2 = txvDay2;
        this.txvMonth1 = txvMonth1;
        this.txvMonth2 = txvMonth2;
        this.txvYear1 = txvYear1;
        this.txvYear2 = txvYear2;
        this.txvYear3 = txvYear3;
        this.txvYear4 = txvYear4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFillInfoRegistrationSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFillInfoRegistrationSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; the addView below handles attachToParent, and
        // it needs a non-null parent when that flag is true.
        View root = inflater.inflate(R.layout.activity_fill_info_registration_second_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFillInfoRegistrationSecondScreenBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: each failed null check skips to the code after it, with id holding the
        // id that was just searched.
        missingId:
        {
            // The lookup order decides which id is reported; if both btn_go and txv_year_4 are
            // absent, the message names btn_go because it is checked first.
            id = R.id.btnGenderFeMale;
            LinearLayout btnGenderFeMale = ViewBindings.findChildViewById(rootView, id);
            if (btnGenderFeMale != null) {
                id = R.id.btnGenderMale;
                LinearLayout btnGenderMale = ViewBindings.findChildViewById(rootView, id);
                if (btnGenderMale != null) {
                    id = R.id.btn_go;
                    ImageButton btnGo = ViewBindings.findChildViewById(rootView, id);
                    if (btnGo != null) {
                        id = R.id.date_picker;
                        LinearLayout datePicker = ViewBindings.findChildViewById(rootView, id);
                        if (datePicker != null) {
                            id = R.id.ic_female;
                            ImageView icFemale = ViewBindings.findChildViewById(rootView, id);
                            if (icFemale != null) {
                                id = R.id.ic_male;
                                ImageView icMale = ViewBindings.findChildViewById(rootView, id);
                                if (icMale != null) {
                                    id = R.id.txn_hi;
                                    TextView txnHi = ViewBindings.findChildViewById(rootView, id);
                                    if (txnHi != null) {
                                        // Each digit view is checked separately, so a layout that
                                        // lacks only txv_day_2 still fails even though txv_day_1
                                        // was found.
                                        id = R.id.txv_day_1;
                                        TextView txvDay1 = ViewBindings.findChildViewById(rootView, id);
                                        if (txvDay1 != null) {
                                            id = R.id.txv_day_2;
                                            TextView txvDay2 = ViewBindings.findChildViewById(rootView, id);
                                            if (txvDay2 != null) {
                                                id = R.id.txv_month_1;
                                                TextView txvMonth1 = ViewBindings.findChildViewById(rootView, id);
                                                if (txvMonth1 != null) {
                                                    id = R.id.txv_month_2;
                                                    TextView txvMonth2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (txvMonth2 != null) {
                                                        // The four year digits are looked up in order from
                                                        // txv_year_1 to txv_year_4, and each one adds
                                                        // another level of nesting.
                                                        id = R.id.txv_year_1;
                                                        TextView txvYear1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (txvYear1 != null) {
                                                            id = R.id.txv_year_2;
                                                            TextView txvYear2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (txvYear2 != null) {
                                                                id = R.id.txv_year_3;
                                                                TextView txvYear3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (txvYear3 != null) {
                                                                    id = R.id.txv_year_4;
                                                                    TextView txvYear4 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (txvYear4 != null) {
                                                                        // Reached only after all 15 lookups have succeeded;
                                                                        // the cast throws ClassCastException if the root is
                                                                        // not a RelativeLayout.
                                                                        return new ActivityFillInfoRegistrationSecondScreenBinding(
                                                                                (RelativeLayout) rootView,
                                                                                btnGenderFeMale,
                                                                                btnGenderMale,
                                                                                btnGo,
                                                                                datePicker,
                                                                                icFemale,
                                                                                icMale,
                                                                                txnHi,
                                                                                txvDay1,
                                                                                txvDay2,
                                                                                txvMonth1,
                                                                                txvMonth2,
                                                                                txvYear1,
                                                                                txvYear2,
                                                                                txvYear3,
                                                                                txvYear4);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is always the failed id because every branch assigns id before it searches;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
