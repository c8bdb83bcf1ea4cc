/*
 * Gives typed access to the views of the favorite_data_list layout, whose RelativeLayout root is
 * exposed both by getRoot and by the cilck field. The inflate overloads build the tree and pass
 * its root to bind. bind takes cilck straight from the root, then looks up six children, among
 * them a CircleImageView, and throws a NullPointerException naming the first missing one. Each
 * binding wraps one inflated tree, so inflating again creates a new, separate set of views.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class FavoriteDataListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cilck;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final CircleImageView img;

    @NonNull
    public final LinearLayout myCardView;

    @NonNull
    public final TextView serviceGroup;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView uniqueId;

    private FavoriteDataListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cilck,
            @NonNull ImageView delete, @NonNull CircleImageView img,
            @NonNull LinearLayout myCardView, @NonNull TextView serviceGroup,
            @NonNull TextView title, @NonNull TextView uniqueId) {
        this.rootView = rootView;
        this.cilck = cilck;
        this.delete = delete;
        this.img = img;
        this.myCardView = myCardView;
        this.serviceGroup = serviceGroup;
        this.title = title;
        this.uniqueId = uniqueId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteDataListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root here because attaching is left to the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.favorite_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteDataListBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource reported in the exception.
        int id;
        missingId: {
            // cilck is the root view itself, taken by cast rather than by lookup, so cilck and
            // getRoot() refer to the same object; a root that is not a RelativeLayout throws
            // ClassCastException before any child is checked.
            RelativeLayout cilck = (RelativeLayout) rootView;

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.img;
            // The generic lookup result is cast on assignment, so a view with id img of another
            // class throws ClassCastException rather than being reported missing.
            CircleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.myCardView;
            LinearLayout myCardView = ViewBindings.findChildViewById(rootView, id);
            if (myCardView == null) {
                break missingId;
            }

            id = R.id.serviceGroup;
            TextView serviceGroup = ViewBindings.findChildViewById(rootView, id);
            if (serviceGroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.uniqueId;
            TextView uniqueId = ViewBindings.findChildViewById(rootView, id);
            if (uniqueId == null) {
                break missingId;
            }

            // The root is cast again here to the same type, so this cast cannot fail once the one
            // for cilck succeeded.
            return new FavoriteDataListBinding((RelativeLayout) rootView, cilck, delete, img,
                    myCardView, serviceGroup, title, uniqueId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
