/*
 * Binds a promotion category section whose root is a LinearLayout, exposing a category title, a
 * progress bar and the root itself as cardView. inflate builds the tree from the layout resource
 * and delegates to bind. bind finds the two children by ID in order and throws, naming the ID, on
 * the first miss. A successful bind leaves every field non-null.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * View binding for promotion_parent_recyclerview.xml.
 */
public final class PromotionParentRecyclerviewBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;

    /**
     * The same object as rootView; bind assigns it by casting the root instead of looking up an
     * ID.
     */
    @NonNull public final LinearLayout cardView;
    @NonNull public final TextView     categoryTitle;
    @NonNull public final ProgressBar  progressBar;

    private PromotionParentRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView, @NonNull TextView categoryTitle, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.categoryTitle = categoryTitle;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionParentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static PromotionParentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false; parent only supplies layout params here, and the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.promotion_parent_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionParentRecyclerviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root before any lookup, so a wrong root type throws
            // ClassCastException before any missing-ID check runs.
            LinearLayout cardView = (LinearLayout) rootView;
            // category_title is checked before progressBar, so if both are absent only
            // category_title is reported.
            id = R.id.category_title;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) break missingId;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            return new PromotionParentRecyclerviewBinding((LinearLayout) rootView, cardView,
                    categoryTitle, progressBar);
        }
        // id holds the ID whose lookup failed, and the message reports it in package:type/name
        // form.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
