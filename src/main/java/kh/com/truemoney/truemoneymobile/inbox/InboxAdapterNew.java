/*
 * Binds a list of Inbox notifications to RecyclerView rows and sends each tapped row to a
 * destination. onCreateViewHolder inflates the row layout and keeps the parent's context in the
 * holder. onBindViewHolder fills in the texts and image, sets the enabled state and the arrow from
 * the notification type, and attaches a click listener. A click goes through handleClick to
 * rowOnClick, which routes a deep link, opens a web page or opens the inbox detail screen.
 */
package kh.com.truemoney.truemoneymobile.inbox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GlideHelper;
import kh.com.truemoney.truemoneymobile.inbox.inbox_detail.InboxDetailActivity;
import kh.com.truemoney.truemoneymobile.inbox.model.Inbox;
import kh.com.truemoney.truemoneymobile.inbox.model.InboxNotificationType;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity;

public class InboxAdapterNew extends RecyclerView.Adapter<InboxAdapterNew.InboxViewHolder> {

    /**
     * The adapter reads this list directly by position on every bind; it keeps the reference it
     * was given, so later changes to that list appear once a notify call is made.
     */
    public ArrayList<Inbox> inboxArrayList;

    public DeeplinkPortal deeplinkPortal;

    public InboxAdapterNew(ArrayList<Inbox> inboxArrayList) {
        this.inboxArrayList = inboxArrayList;
    }

    /**
     * Holds a row's views, looked up once when the holder is created, and the context used to
     * start activities and build the deep-link portal.
     */
    public static class InboxViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView bodyView;
        public final TextView dateView;
        public final ImageView profileView;
        public final ImageView nextView;
        public final Context context;

        public InboxViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;

            titleView = itemView.findViewById(R.id.inbox_title);
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
            bodyView = itemView.findViewById(R.id.inbox_body);
            dateView = itemView.findViewById(R.id.inbox_date_time);
            profileView = itemView.findViewById(R.id.inbox_img_profile);
            nextView = itemView.findViewById(R.id.inbox_next_image);
        }

        /**
         * Static entry point that the bind-time lambda calls so that the private rowOnClick runs
         * for this holder.
         */
        public static void handleClick(InboxViewHolder holder, Inbox inbox, View view) {
            holder.rowOnClick(inbox, view);
        }

        private void rowOnClick(Inbox inbox, View view) {
            // Ads take priority when the action service is non-empty and the ad is clickable; ads
            // that are absent, empty or not clickable fall through to the notification-type
            // checks.
            if (inbox.getAds() != null && !inbox.getAds().getActionService().isEmpty() && inbox.getAds().isClickAble()) {
                if (inbox.getAds().getActionService().contains("tmncustomerkh")) {
                    if (inbox.getAds().getActionService().contains("personal-loan/detail")) {
                        // Personal-loan detail links get the transaction id appended; for example,
                        // a service ending in personal-loan/detail with txnId 42 becomes
                        // .../personal-loan/detail/42.
                        route(inbox.getAds().getActionService() + "/" + inbox.getTxnId());
                    } else {
                        route(inbox.getAds().getActionService());
                    }
                } else {
                    // Action services without the app's scheme are handed to WebActivity together
                    // with the title.
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", inbox.getTitle());
                    intent.putExtra("actionService", inbox.getAds().getActionService());
                    context.startActivity(intent);
                }
            } else if (inbox.getNotiType() != null && inbox.getNotiType() == InboxNotificationType.TOKEN_PROMOTION
                    || inbox.getNotiType() == InboxNotificationType.TOPIC_PROMOTION) {
                Intent inboxDetailActivity = new Intent(context,
                        InboxDetailActivity.class);
                Bundle bundle = new Bundle();
                // The whole Inbox is passed as a Serializable extra, which the detail screen reads
                // back under ARG_ADS_RES.
                bundle.putSerializable(InboxDetailActivity.ARG_ADS_RES, inbox);
                inboxDetailActivity.putExtras(bundle);
                context.startActivity(inboxDetailActivity);
            } else {
                route("tmncustomerkh://transaction-history");
            }
        }

        /**
         * Builds a new portal from the holder's context on each call and passes null as the second
         * routing argument.
         */
        private void route(String destinationId) {
            DeeplinkPortal deeplinkPortal = new ActivityModule().provideDeeplinkPortal(context);
            deeplinkPortal.route(destinationId, null);
        }
    }

    @NonNull
    @Override
    public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_row_new, parent, false);
        return new InboxViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull InboxViewHolder holder, int position) {
        if (inboxArrayList.size() > 0) {
            Inbox inbox = inboxArrayList.get(position);
            Context context = holder.context;

            try {
                holder.titleView.setText(inbox.getTitle());
                holder.bodyView.setText(inbox.getBody());
                holder.dateView.setText(inbox.getStringFormatDate(context));

                ImageView nextView = holder.nextView;

                // A null notiType skips the switch, so the row keeps its default enabled state and
                // arrow, and still gets its image and click handler.
                if (inbox.getNotiType() != null) switch (inbox.getNotiType()) {
                    case PROMO_TRANS_HISTORY:
                    case PROMO_ACCOUNT: {
                        // Rows whose notification has no detail are disabled and lose their arrow,
                        // so a disabled row does not fire the click listener set below.
                        holder.itemView.setEnabled(!inbox.isNoDetail());
                        if (inbox.isNoDetail()) {
                            nextView.setVisibility(View.INVISIBLE);
                        } else {
                            nextView.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case REMITTANCE:
                        holder.itemView.setEnabled(false);
                        nextView.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }

                String imgUrl = inbox.getImageUrl();
                // An empty URL skips loading and leaves the inflated image in place; equals needs
                // a non-null URL, otherwise the exception goes to the catch before the click
                // listener is set.
                if (!imgUrl.equals("")) {
                    GlideHelper.loadImage(context, holder.profileView, inbox.getImageUrl());
                }

                // The listener is replaced on every bind, so it always refers to the Inbox at the
                // current position.
                holder.itemView.setOnClickListener((View view) -> {
                    InboxViewHolder.handleClick(holder, inbox, view);
                });

            } catch (Exception e) {
                // Any failure during binding is discarded, and the row is left as far as binding
                // got.
                e.toString();
            }
        }
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder made for
     * position 3 is only ever reused for position 3, and enabled or hidden-arrow state never
     * carries over to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, so onBindViewHolder is not called.
        return inboxArrayList.size();
    }
}
