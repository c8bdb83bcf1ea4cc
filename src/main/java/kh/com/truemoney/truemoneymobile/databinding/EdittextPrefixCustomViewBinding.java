/*
 * Gives typed access to the views of the edittext_prefix_custom_view layout: a LinearLayout root
 * holding an input field, a bordered LinearLayout and two text labels. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind finds each required child by id
 * and throws a NullPointerException naming the first one absent. The resulting object only holds
 * references, and getRoot returns the same root that bind received.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class EdittextPrefixCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editTextInput;

    @NonNull
    public final LinearLayout lytBorder;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView txvPrefix;

    private EdittextPrefixCustomViewBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editTextInput, @NonNull LinearLayout lytBorder,
            @NonNull TextView textTitle, @NonNull TextView txvPrefix) {
        this.rootView = rootView;
        this.editTextInput = editTextInput;
        this.lytBorder = lytBorder;
        this.textTitle = textTitle;
        this.txvPrefix = txvPrefix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdittextPrefixCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without container layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdittextPrefixCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the inflater returns the layout's own root; a
        // non-null parent still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.edittext_prefix_custom_view, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdittextPrefixCustomViewBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource reported in the exception.
        int id;
        // The first child that cannot be found breaks out of this block, skipping the return and
        // leaving id at that child for the throw below.
        missingId: {
            id = R.id.edit_text_input;
            EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
            if (editTextInput == null) {
                break missingId;
            }

            id = R.id.lyt_border;
            LinearLayout lytBorder = ViewBindings.findChildViewById(rootView, id);
            if (lytBorder == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.txv_prefix;
            TextView txvPrefix = ViewBindings.findChildViewById(rootView, id);
            if (txvPrefix == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
            return new EdittextPrefixCustomViewBinding((LinearLayout) rootView, editTextInput,
                    lytBorder, textTitle, txvPrefix);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
