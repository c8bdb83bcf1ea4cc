/*
 * Shows promotion banners from a list of HighlightsModel: each row gets the title, the short
 * description and an image loaded through PicassoTrustAll, and with the all flag set the list is
 * cut to its first five entries. A tap re-reads the item at the bound position and routes on its
 * actionService and flags. Two string-resource URLs open SantaView or MissionGame, and an
 * isClickAble of "false" opens HighlightDetails. Otherwise substring matches open an in-app link
 * or an external viewer, and a last fallback chooses between WebActivity, NewTrueGameActivity and
 * an external view from action_service_type and action_service_open_with. Every route first sends
 * the same analytics pair through GGAppEventHelper and BrazeAppEventHelper.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.missiongame.MissionGame;
import kh.com.truemoney.truemoneymobile.models.HighlightsModel;
import kh.com.truemoney.truemoneymobile.promotiondetails.HighlightDetails;
import kh.com.truemoney.truemoneymobile.santa.SantaView;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity;
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity;

public class Highlights extends RecyclerView.Adapter<Highlights.ViewHolder> {

    private Context context;
    private ArrayList<HighlightsModel> highlightsModelArrayList;
    /**
     * Overwritten on each bind, so after a pass it holds the last bound item, not the one a tap
     * belongs to; the click handler reads its item from the list by position instead of from this
     * field.
     */
    private HighlightsModel highlightsModel;
    /**
     * When true, getItemCount caps the row count at five and the not-clickable branch reports
     * banner positions differently.
     */
    private boolean all = false;

    /**
     * Keeps the caller's list by reference; rows reflect later changes to it only after the caller
     * notifies the adapter.
     */
    public Highlights(Context context, ArrayList<HighlightsModel> highlightsModelArrayList, boolean all) {
        this.context = context;
        this.highlightsModelArrayList = highlightsModelArrayList;
        this.highlightsModelArrayList.size();
        this.all = all;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_highlights, parent, false);

        return (new ViewHolder(view));
    }

    @Override
    public int getItemCount() {
        // Example: eight models with all true give five rows, and three models give three; with
        // all false every model gets a row.
        if (all) {
            if (highlightsModelArrayList.size() > 5) {
                return 5;
            } else {
                return highlightsModelArrayList.size();
            }
        } else {
            return highlightsModelArrayList.size();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Sets the shared field to this row's model; the title, short description and image link
        // are taken from it.
        highlightsModel = highlightsModelArrayList.get(position);
        int size = highlightsModelArrayList.size();
        highlightsModel.getEndDate();
        final String actionService = highlightsModel.getActionService();
        final String isClickAble = highlightsModel.getIsClickAble();
        final String title = highlightsModel.getTitle();
        holder.txv_title.setText(highlightsModel.getTitle());

        holder.txv_titlesub.setText(highlightsModel.getShortDes());
        // The image at getImageLink is loaded asynchronously into the row's ImageView through the
        // PicassoTrustAll instance for this context.
        PicassoTrustAll
                .getInstance(context)
                .load(highlightsModel.getImageLink())
                .into(holder.imageView);

        // The whole btn_click layout is the tap target, and a new listener replaces the old one on
        // every bind.
        holder.btn_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the model afresh by the captured position rather than using the shared
                // field, which may by now refer to another row.
                HighlightsModel highlightsModel = highlightsModelArrayList.get(position);
                // Exact, case-insensitive match against the santa_url string resource. The checks
                // run in order and the first match wins, so the two resource matches take priority
                // over the isClickAble flag.
                if (highlightsModel.getActionService().equalsIgnoreCase(context.getString(R.string.santa_url))) {
                    // Analytics event under "home_highlights" carrying the title as promotion name
                    // and a one-based banner position: position 0 is sent as "1".
                    GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                            highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                    BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                    // SantaView receives id, title and actionService as extras.
                    Intent intent = new Intent(context, SantaView.class);
                    intent.putExtra("id", highlightsModel.getId());
                    intent.putExtra("title", highlightsModel.getTitle());
                    String name = highlightsModel.getTitle();
                    intent.putExtra("actionService", highlightsModel.getActionService());
                    context.startActivity(intent);
                } else if (highlightsModel.getActionService().equalsIgnoreCase(context.getString(R.string.mission_game_url))) {
                    GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                            highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                    BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                    Intent intent = new Intent(context, MissionGame.class);
                    intent.putExtra("id", highlightsModel.getId());
                    intent.putExtra("title", highlightsModel.getTitle());
                    String name = highlightsModel.getTitle();
                    intent.putExtra("actionService", highlightsModel.getActionService());
                    String ActonT = highlightsModel.getActionService();

                    context.startActivity(intent);
                } else if (highlightsModel.getIsClickAble().equalsIgnoreCase("false")) {
                    // This branch sends the analytics pair here and again in the position check
                    // that follows, so one tap produces two events of each kind.
                    GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                            highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                    BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());

                    String acs = position + " " + highlightsModel.getActionService();

                    Intent intent = new Intent(context, HighlightDetails.class);
                    intent.putExtra("title", highlightsModel.getTitle());
                    // With all set and more than five models, the second report uses position + 6,
                    // so position 2 is sent as "8"; in every other case it is position + 1, the
                    // same as the first report.
                    if (all) {
                        if (highlightsModelArrayList.size() > 5) {

                            String name = highlightsModel.getTitle();
                            GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                    highlightsModel.getTitle(),"banner position",String.valueOf(position + 6));
                            BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        } else {
                            String name = highlightsModel.getTitle();
                            GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                    highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                            BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        }
                    } else {
                        String name = highlightsModel.getTitle();
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                    }
                    String name = highlightsModel.getTitle();
                    // The detail screen gets the button label, the long description, and the logo
                    // and image links alongside the title set above.
                    intent.putExtra("buttonName", highlightsModel.getButtonName());
                    intent.putExtra("detailDes", highlightsModel.getDetailDes());
                    intent.putExtra("logo", highlightsModel.getLogoLink());
                    intent.putExtra("imageLink", highlightsModel.getImageLink());
                    // Both dates are formatted with FormatDate.formatdateshows. If either call
                    // throws, both extras become empty strings, so a good start date is dropped
                    // when the end date fails, and the screen still opens.
                    try {
                        intent.putExtra("startDate", new FormatDate().formatdateshows(highlightsModel.getStartDate()));
                        intent.putExtra("endDate", new FormatDate().formatdateshows(highlightsModel.getEndDate()));
                    } catch (Exception e) {
                        intent.putExtra("startDate", "");
                        intent.putExtra("endDate", "");
                    }
                    // actionService is passed on even though this screen was chosen by the flag,
                    // not by the link.
                    intent.putExtra("actionService", highlightsModel.getActionService());

                    context.startActivity(intent);
                } else {
                    String TexxxT = position + " " + highlightsModel.getActionService();

                    // Substring tests, tried in order: an actionService containing "tmncustomerkh"
                    // is handed to InappLink.internalLink with the context.
                    if (highlightsModel.getActionService().contains("tmncustomerkh")) {
                        String name = highlightsModel.getTitle();
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());

                        new InappLink().internalLink(context, highlightsModel.getActionService());
                        String ActonT = highlightsModel.getActionService();
                    } else if (highlightsModel.getActionService().contains("https://m.me")) {
                        String name = highlightsModel.getTitle();
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(highlightsModel.getActionService()));
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            e.toString();
                        }
                    } else if (highlightsModel.getActionService().contains("https://t.me")) {

                        String name = highlightsModel.getTitle();
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(highlightsModel.getActionService()));
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            e.toString();

                        }
                    } else if (highlightsModel.getActionService().contains("http://m.me")) {
                        String name = highlightsModel.getTitle();
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(highlightsModel.getActionService()));
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            e.toString();
                        }
                    }

                    else if (highlightsModel.getActionService().contains("http://t.me")) {
                        String name = highlightsModel.getTitle();
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(highlightsModel.getActionService()));
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            e.toString();
                        }
                    }
                    else if (highlightsModel.getActionService().contains("https://short.example/promo")) {
                        String name = highlightsModel.getTitle();
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(highlightsModel.getActionService()));
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            e.toString();
                        }
                    }
                    else if (highlightsModel.getActionService().contains(context.getString(R.string.branch_link_boost))) {
                        String name = highlightsModel.getTitle();
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/e/boost"));
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            e.toString();
                        }
                    }
                    else if (highlightsModel.getActionService().contains("https://www.insurer.example")) {
                        String name = highlightsModel.getTitle();
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(highlightsModel.getActionService()));
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            e.toString();
                        }
                    }


                    else {
                        // Fallback for every other actionService: events are logged first, then
                        // action_service_type and action_service_open_with pick the screen. The
                        // constant is on the left of each equalsIgnoreCase, so a null field fails
                        // the comparison instead of throwing.
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"home_highlights","promotionName",
                                highlightsModel.getTitle(),"banner position",String.valueOf(position + 1));
                        BrazeAppEventHelper.logEventOpenBanner(context,"Open Banner",highlightsModel.getTitle());
                        // Both fields empty means an in-app web view of actionService under the
                        // title.
                        if ("".equalsIgnoreCase(highlightsModel.getAction_service_open_with()) && "".equalsIgnoreCase(highlightsModel.getAction_service_type())) {
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("title", highlightsModel.getTitle());
                            intent.putExtra("actionService", highlightsModel.getActionService());
                            context.startActivity(intent);
                        } else if ("web_link".equalsIgnoreCase(highlightsModel.getAction_service_type()) && "viewonly_in_app_web".equalsIgnoreCase(highlightsModel.getAction_service_open_with())) {
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("title", highlightsModel.getTitle());
                            intent.putExtra("actionService", highlightsModel.getActionService());
                            context.startActivity(intent);
                        } else if ("web_link".equalsIgnoreCase(highlightsModel.getAction_service_type()) && "interactive_in_app_web".equalsIgnoreCase(highlightsModel.getAction_service_open_with())) {
                            Intent intent = new Intent(context, NewTrueGameActivity.class);
                            intent.putExtra("id", highlightsModel.getId());
                            intent.putExtra("have_token", "yes");
                            intent.putExtra("title", highlightsModel.getTitle());
                            intent.putExtra("url", highlightsModel.getActionService());
                            context.startActivity(intent);
                        } else if ("web_link".equalsIgnoreCase(highlightsModel.getAction_service_type()) && "interactive_in_app_no_token_web".equalsIgnoreCase(highlightsModel.getAction_service_open_with())) {
                            Intent intent = new Intent(context, NewTrueGameActivity.class);
                            intent.putExtra("id", highlightsModel.getId());
                            intent.putExtra("title", highlightsModel.getTitle());
                            intent.putExtra("have_token", "no");
                            intent.putExtra("url", highlightsModel.getActionService());
                            context.startActivity(intent);
                        } else if ("web_link".equalsIgnoreCase(highlightsModel.getAction_service_type()) && "external_web".equalsIgnoreCase(highlightsModel.getAction_service_open_with())
                                || "external_deeplink".equalsIgnoreCase(highlightsModel.getAction_service_type())) {
                            try {
                                // actionService is percent-decoded as UTF-8 before parsing, so
                                // "%2F" becomes "/" and "+" becomes a space. Both exceptions are
                                // caught, and the tap then has no visible effect. Any type and
                                // open_with pair not matched above likewise only logs the events.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLDecoder.decode(highlightsModel.getActionService(), StandardCharsets.UTF_8.name())));
                                context.startActivity(intent);
                            } catch (UnsupportedEncodingException e) {
                                e.toString();
                            } catch (ActivityNotFoundException e) {
                                e.toString();
                            }
                        }

                    }

                }
            }
        });
    }

    /**
     * Looks up the row's views once at creation so onBindViewHolder can set them without searching
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txv_title;
        public TextView txv_titlesub;
        public ImageView imageView;
        public LinearLayout btn_click;

        public ViewHolder(View itemView) {
            super(itemView);
            txv_title = itemView.findViewById(R.id.titles);
            txv_titlesub = itemView.findViewById(R.id.titlesubs);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            btn_click = itemView.findViewById(R.id.btn_click);
        }
    }

}
