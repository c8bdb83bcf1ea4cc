/*
 * Wraps the PRU confirm layout, whose root is a RelativeLayout, and exposes five required child
 * views: close, confirm, learnMoreAbout, title and titles. inflate builds the view tree and passes
 * it to bind, which checks each child in turn and builds the binding only when all five are
 * present. A missing child ends binding with a NullPointerException that names the first id not
 * found.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentComfirmPRUBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final Button confirm;

    @NonNull
    public final TextView learnMoreAbout;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView titles;

    private FragmentComfirmPRUBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
        @NonNull Button confirm, @NonNull TextView learnMoreAbout, @NonNull LinearLayout title,
        @NonNull TextView titles) {
        this.rootView = rootView;
        this.close = close;
        this.confirm = confirm;
        this.learnMoreAbout = learnMoreAbout;
        this.title = title;
        this.titles = titles;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentComfirmPRUBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentComfirmPRUBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_comfirm_p_r_u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentComfirmPRUBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the missing
        // view; if close and confirm exist but learn_more_about does not, the message names
        // learn_more_about.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.learn_more_about;
            TextView learnMoreAbout = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreAbout == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titles;
            TextView titles = ViewBindings.findChildViewById(rootView, id);
            if (titles == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another type fails at this cast even when all
            // five children were found.
            return new FragmentComfirmPRUBinding((RelativeLayout) rootView, close, confirm,
                    learnMoreAbout, title, titles);
        }
        // This line is reached only by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
