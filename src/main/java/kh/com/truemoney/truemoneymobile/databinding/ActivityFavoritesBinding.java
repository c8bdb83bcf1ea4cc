/*
 * Inflates the activity_favorites layout and holds typed references to its four required children.
 * inflate builds the view tree unattached, adds it to the parent only if asked, and passes it to
 * bind. bind looks up each child id in a fixed order and creates the binding only when all four
 * are found. Otherwise the first missing id is turned into its resource name and thrown as a
 * NullPointerException.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityFavoritesBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoInternetConnectionBinding errorInternet;

    @NonNull
    public final RecyclerView listFavorites;

    @NonNull
    public final LinearLayout noFavorite;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    private ActivityFavoritesBinding(@NonNull RelativeLayout rootView,
                                     @NonNull NoInternetConnectionBinding errorInternet,
                                     @NonNull RecyclerView listFavorites,
                                     @NonNull LinearLayout noFavorite,
                                     @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        // The included no-internet section is held as its own nested binding, not as a plain view.
        this.errorInternet = errorInternet;
        this.listFavorites = listFavorites;
        this.noFavorite = noFavorite;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; the addView below does it instead, so a null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.activity_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavoritesBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: any failed lookup falls out to the throw below, with id still holding
        // the id that was last tried.
        missingId:
        {
            id = R.id.error_internet;
            View errorInternet = ViewBindings.findChildViewById(rootView, id);
            if (errorInternet != null) {
                // The found include root is bound again to get typed access to its own children.
                NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);
                id = R.id.list_favorites;
                RecyclerView listFavorites = ViewBindings.findChildViewById(rootView, id);
                if (listFavorites != null) {
                    id = R.id.no_favorite;
                    LinearLayout noFavorite = ViewBindings.findChildViewById(rootView, id);
                    if (noFavorite != null) {
                        id = R.id.shimmer_view_container;
                        ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
                        if (shimmerViewContainer != null) {
                            // The root is cast to RelativeLayout, so a root of any other type
                            // throws ClassCastException.
                            return new ActivityFavoritesBinding((RelativeLayout) rootView, binding_errorInternet,
                                    listFavorites, noFavorite, shimmerViewContainer);
                        }
                    }
                }
            }
        }
        // For example, if list_favorites is absent, id still holds R.id.list_favorites, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
