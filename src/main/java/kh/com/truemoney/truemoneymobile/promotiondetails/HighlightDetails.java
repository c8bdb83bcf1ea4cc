/*
 * Shows a promotion detail screen built from the extras of the launching Intent: a description
 * with tappable web and phone links, an image, a title, an optional date range, a logo and an
 * optional action button. onCreate binds the views, wires the toolbar back action to finish, and
 * then reads every extra inside one try block. The button's click listener uses the title and
 * actionService fields stored during onCreate. It sends a custom-scheme link to InappLink, opens
 * listed web prefixes in an outside app, and loads anything else in WebActivity.
 */
package kh.com.truemoney.truemoneymobile.promotiondetails;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity;

import org.json.JSONObject;

public class HighlightDetails extends TrueActivityNew {
    private TextView decription;
    private TextView tvDate;
    private ImageView img;
    private TextView tvTransfer;
    private TextView btnGoLink;
    private CircleImageView logo;
    private Context context;
    private String title;
    private String actionService;
    Intent intent;
    JSONObject jsonObject;
    private LinearLayout lnl_date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity itself is the Context used by the toolbar helper, Picasso and the click
        // handler. It is stored before super.onCreate so the field is already set during the rest
        // of setup.
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlight_details);
        img = findViewById(R.id.img);
        decription = findViewById(R.id.decription);
        tvDate = findViewById(R.id.tv_date);
        tvTransfer = findViewById(R.id.tv_transfer);
        btnGoLink = findViewById(R.id.btn_go_link);
        logo = findViewById(R.id.logo);
        lnl_date = findViewById(R.id.lnl_date);

        // Only the back action does anything, and it closes this screen. Close and cancel are left
        // empty, so they have no effect.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.title_detail), new ClickonActionBar() {
            @Override
            public void clickBack() {
                finish();
            }

            @Override
            public void clickClose() {

            }

            @Override
            public void clickCancel() {

            }
        });
        // getStringExtra returns null for a missing key, so a missing "startDate", "endDate" or
        // "buttonName" throws at the equals check. The catch below then skips every later step,
        // such as the button setup and the logo load.
        try {
            intent = getIntent();
            int linkColor = context.getResources().getColor(R.color.blue);
            decription.setLinkTextColor(linkColor);
            decription.setText(intent.getStringExtra("detailDes"));
            Linkify.addLinks(decription, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
            // A second Linkify pass with ALL scans the text again using the broader pattern set,
            // which includes email addresses as well as web URLs and phone numbers.
            Linkify.addLinks(decription, Linkify.ALL);
            Picasso.with(context).load(intent.getStringExtra("imageLink")).into(img);

            tvTransfer.setText(intent.getStringExtra("title"));
            // The sender marks an absent date with the literal text "null", compared without
            // regard to case. For example, startDate "01/05" with endDate "NULL" hides the whole
            // date row, while two real dates show as "01/05 - 31/05".
            if (intent.getStringExtra("startDate").equalsIgnoreCase("null") || intent.getStringExtra("endDate").equalsIgnoreCase("null")) {
                lnl_date.setVisibility(View.GONE);
            } else {
                tvDate.setText(intent.getStringExtra("startDate") + " - " + intent.getStringExtra("endDate"));
            }
            title = intent.getStringExtra("title");
            intent.getStringExtra("actionService");
            actionService = intent.getStringExtra("actionService");
            // An empty button name hides the button, and no click listener is attached.
            if (intent.getStringExtra("buttonName").equals("")) {
                btnGoLink.setVisibility(View.GONE);
            } else {
                btnGoLink.setText(intent.getStringExtra("buttonName"));
                btnGoLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks use contains rather than a prefix match, so the first branch
                        // whose text appears anywhere in the link wins. A link holding the custom
                        // scheme goes to InappLink even if it also contains one of the web
                        // prefixes below.
                        if (actionService.contains("tmncustomerkh://")) {
                            InappLink inappLink = new InappLink();
                            inappLink.internalLink(context, actionService);
                        } else if (actionService.contains("https://m.me")) {
                            // ACTION_VIEW lets an installed app or browser handle the link. If no
                            // app can take it, the exception is caught and the tap does nothing.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(actionService));
                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException ex) {
                                ex.toString();
                            }
                        } else if (actionService.contains("https://t.me")) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(actionService));
                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException ex) {
                                ex.toString();
                            }
                        } else if (actionService.contains("http://m.me")) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(actionService));
                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException ex) {
                                ex.toString();
                            }
                        } else if (actionService.contains("http://t.me")) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(actionService));
                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException ex) {
                                ex.toString();
                            }
                        } else if (actionService.contains("https://shortlink.example/promo")) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(actionService));
                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException ex) {
                                ex.toString();
                            }
                        } else if (actionService.contains(context.getString(R.string.branch_link_boost))) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.example/e/boost"));
                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException ex) {
                                ex.toString();
                            }
                        } else if (actionService.contains("https://www.insurer.example")) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(actionService));
                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException ex) {
                                ex.toString();
                            }
                        } else {
                            // Any link that matches no earlier prefix opens in the app's own
                            // WebActivity, which receives the link and the screen title. Putting
                            // "actionService" a second time just writes the same value again.
                            Intent mIntent = new Intent(context, WebActivity.class);
                            mIntent.putExtra("actionService", actionService);
                            mIntent.putExtra("title", title);
                            mIntent.putExtra("actionService", actionService);
                            context.startActivity(mIntent);
                        }
                    }
                });
            }
            // The logo loads last, and a bundled placeholder shows while the image is loading.
            Picasso.with(context).load(intent.getStringExtra("logo")).placeholder(R.drawable.ic_placeholder_logo_truemoney).into(logo);

        } catch (Exception e) {
            e.toString();
        }
    }
}
