/*
 * Wraps the coming-soon layout, a FrameLayout root holding one required RecyclerView. inflate
 * builds the view tree and passes it to bind. bind returns a binding that holds both views, or
 * throws a NullPointerException naming recycler_view_coming_soon when that view is absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentComingSoonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewComingSoon;

    private FragmentComingSoonBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView recyclerViewComingSoon) {
        this.rootView = rootView;
        this.recyclerViewComingSoon = recyclerViewComingSoon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coming_soon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentComingSoonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view_coming_soon;
            // This single lookup decides the outcome: a null result breaks out of the block, and
            // no binding is built.
            RecyclerView recyclerViewComingSoon = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewComingSoon == null) {
                break missingId;
            }

            // The root is cast to FrameLayout with no type check, so a root of another type throws
            // ClassCastException at this point.
            return new FragmentComingSoonBinding((FrameLayout) rootView, recyclerViewComingSoon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
