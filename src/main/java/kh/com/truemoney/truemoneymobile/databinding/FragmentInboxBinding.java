/*
 * Declares the typed view fields for the fragment_inbox layout in a data binding class, and leaves
 * the binding work itself to FragmentInboxBindingImpl. The static inflate and bind overloads go
 * through ViewDataBinding, which creates the binding for R.layout.fragment_inbox and returns it
 * cast to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Callers hold on to the returned
 * instance and read its final fields. No binding variables are declared here.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract, so instances only come from the factories below. The behaviour methods such as
 * executeBindings are supplied by the Impl.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout all3;

    @NonNull
    public final LinearLayout announcement;

    @NonNull
    public final Button btnEnableTurnOnNow;

    @NonNull
    public final TextView btnNotNow;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final FrameLayout contentCardFragmentContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout inboxLoadingMore;

    @NonNull
    public final LinearLayout layoutNoNotification;

    @NonNull
    public final TextView lblSubTitleNotification;

    @NonNull
    public final RelativeLayout listNotifiction;

    @NonNull
    public final RelativeLayout listTransaction;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final RecyclerView recyclerviewNotificationInbox;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RelativeLayout slidNotification;

    /**
     * In the Impl this field receives slot 0 of the bindings array, which is the layout root
     * itself and not a child found by id.
     */
    @NonNull
    public final RelativeLayout snackbarCopy;

    /**
     * Both title and tittle exist as separate views: title is a RelativeLayout and tittle is a
     * TextView, mapped to different ids in the Impl.
     */
    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tittle;

    @NonNull
    public final LinearLayout transaction;

    @NonNull
    public final TextView txvAnnouncment;

    @NonNull
    public final TextView txvTransactoin;

    @NonNull
    public final ImageView unsubcriptNotification;

    @NonNull
    public final TextView yes;

    /**
     * The 0 passed to super means no observable local fields are tracked, which matches the Impl,
     * where onFieldChange() always returns false.
     */
    public FragmentInboxBinding(Object _bindingComponent, View _root, RelativeLayout all3,
                                   LinearLayout announcement, Button btnEnableTurnOnNow, TextView btnNotNow, TextView cancel,
                                   FrameLayout contentCardFragmentContainer, ImageView imageView, LinearLayout inboxLoadingMore,
                                   LinearLayout layoutNoNotification, TextView lblSubTitleNotification, RelativeLayout listNotifiction,
                                   RelativeLayout listTransaction, ImageView notificationIcon, RecyclerView recyclerviewNotificationInbox,
                                   SwipeRefreshLayout refresh, RelativeLayout slidNotification, RelativeLayout snackbarCopy,
                                   RelativeLayout title, TextView tittle, LinearLayout transaction, TextView txvAnnouncment,
                                   TextView txvTransactoin, ImageView unsubcriptNotification, TextView yes) {
        super(_bindingComponent, _root, 0);
        this.all3 = all3;
        this.announcement = announcement;
        this.btnEnableTurnOnNow = btnEnableTurnOnNow;
        this.btnNotNow = btnNotNow;
        this.cancel = cancel;
        this.contentCardFragmentContainer = contentCardFragmentContainer;
        this.imageView = imageView;
        this.inboxLoadingMore = inboxLoadingMore;
        this.layoutNoNotification = layoutNoNotification;
        this.lblSubTitleNotification = lblSubTitleNotification;
        this.listNotifiction = listNotifiction;
        this.listTransaction = listTransaction;
        this.notificationIcon = notificationIcon;
        this.recyclerviewNotificationInbox = recyclerviewNotificationInbox;
        this.refresh = refresh;
        this.slidNotification = slidNotification;
        this.snackbarCopy = snackbarCopy;
        this.title = title;
        this.tittle = tittle;
        this.transaction = transaction;
        this.txvAnnouncment = txvAnnouncment;
        this.txvTransactoin = txvTransactoin;
        this.unsubcriptNotification = unsubcriptNotification;
        this.yes = yes;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, root must be a real
     * container.
     */
    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place the root view.
     */
    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from an inflated fragment_inbox layout, because the lookup goes by that
     * layout's resource id.
     */
    public static FragmentInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_inbox and returns the binding built for it.
        // The cast relies on that binding being a FragmentInboxBinding.
        return (FragmentInboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return (FragmentInboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
    }

    @Deprecated
    public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated, keyed by the same layout id as the inflate
        // paths.
        return (FragmentInboxBinding) ViewDataBinding.bind(component, view, R.layout.fragment_inbox);
    }
}
