/*
 * Inflates the activity_fill_information layout and holds typed references to eight required
 * views: a submit button, two TextInputLayouts, four EditTexts and a ScrollView. inflate builds
 * the tree unattached, adds it to the parent only on request, and passes it to bind. bind checks
 * the ids one after another and creates the binding only if every view is present. Otherwise it
 * throws a NullPointerException that carries the resource name of the first id it could not find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityFillInformationBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * dobTextInputLayout and edtDate are separate lookups from the root, so bind does not check
     * that the EditText sits inside this layout.
     */
    @NonNull
    public final TextInputLayout dobTextInputLayout;

    @NonNull
    public final EditText edtDate;

    @NonNull
    public final EditText edtFirstName;

    @NonNull
    public final EditText edtLastName;

    @NonNull
    public final EditText edtOccupation;

    @NonNull
    public final ScrollView kycScrollView;

    /**
     * Like dobTextInputLayout, this is found separately from edtOccupation.
     */
    @NonNull
    public final TextInputLayout occTextInputLayout;

    private ActivityFillInformationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
                                           @NonNull TextInputLayout dobTextInputLayout, @NonNull EditText edtDate,
                                           @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
                                           @NonNull EditText edtOccupation, @NonNull ScrollView kycScrollView,
                                           @NonNull TextInputLayout occTextInputLayout) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.dobTextInputLayout = dobTextInputLayout;
        this.edtDate = edtDate;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtOccupation = edtOccupation;
        this.kycScrollView = kycScrollView;
        this.occTextInputLayout = occTextInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater never attaches the view; the addView below does, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_fill_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFillInformationBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: a failed null check leaves the block with id still holding the id that
        // was not found.
        missingId:
        {
            // The search order is submit button, the date fields, the name and occupation fields,
            // the scroll view, then the occupation layout; the first missing one is the one
            // reported.
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit != null) {
                id = R.id.dob_TextInputLayout;
                TextInputLayout dobTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                if (dobTextInputLayout != null) {
                    id = R.id.edt_date;
                    EditText edtDate = ViewBindings.findChildViewById(rootView, id);
                    if (edtDate != null) {
                        id = R.id.edt_first_name;
                        EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
                        if (edtFirstName != null) {
                            id = R.id.edt_last_name;
                            EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
                            if (edtLastName != null) {
                                id = R.id.edt_occupation;
                                EditText edtOccupation = ViewBindings.findChildViewById(rootView, id);
                                if (edtOccupation != null) {
                                    id = R.id.kyc_scrollView;
                                    ScrollView kycScrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (kycScrollView != null) {
                                        id = R.id.occ_TextInputLayout;
                                        TextInputLayout occTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (occTextInputLayout != null) {
                                            // Reached only when all eight views were found; a root
                                            // that is not a LinearLayout throws ClassCastException
                                            // here.
                                            return new ActivityFillInformationBinding((LinearLayout) rootView, btnSubmit,
                                                    dobTextInputLayout, edtDate, edtFirstName, edtLastName, edtOccupation,
                                                    kycScrollView, occTextInputLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if edt_last_name is missing, id is R.id.edt_last_name, and the exception
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
