/*
 * Displays one inbox or advertisement entry in full, reading it from the launching intent's
 * extras. onCreate binds the views and then fills them with setupValue(Inbox) when an Inbox
 * arrives under ARG_ADS_RES, or with setupValue(Ads) when a bare Ads arrives under
 * FROM_NOTI_CLICK. Both overloads hide the remark and the action button when their values are
 * blank, and they load images only for non-empty links. Tapping the action button goes through
 * AdsActionClickListener to one of the two open methods, which hand the ad's action service string
 * to InappLink.
 */
package kh.com.truemoney.truemoneymobile.inbox.inbox_detail;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.GlideHelper;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.inbox.model.Ads;
import kh.com.truemoney.truemoneymobile.inbox.model.Inbox;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class InboxDetailActivity extends TrueActivityNew {
    /**
     * These are intent extra keys: ARG_ADS_ID carries a String, ARG_ADS_RES a serialized Inbox,
     * FROM_NOTI_CLICK a serialized Ads, and ARG_FROM an OpenInboxDetailFrom.
     */
    public static String ARG_ADS_ID = "ARG_ADS_ID";
    public static String ARG_ADS_RES = "ARG_ADS_RES";
    public static String FROM_NOTI_CLICK = "FROM_NOTI_CLICK";
    public static String ARG_FROM = "ARG_FROM";

    LinearLayout imgBack;
    Button btnAction;
    ImageView imgBanner;
    ImageView imgProfile;
    String adsID;
    TextView txtTitle;
    TextView txtDate;
    TextView txtDescription;
    TextView txtDescriptionDetail;
    TextView txtRemark;
    TextView activityTitle;
    Ads ads;
    Inbox inbox;
    OpenInboxDetailFrom openInboxDetailFrom;
    TrueSetting trueSetting;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_detail);

        // Kept as a field so the setupValue methods and the open methods can pass the activity
        // wherever a Context is needed.
        context = this;
        trueSetting = new TrueSetting(this);

        imgBanner = (ImageView) findViewById(R.id.inbox_detail_img_banner);
        imgProfile = (ImageView) findViewById(R.id.inbox_detail_img_logo);
        txtTitle = (TextView) findViewById(R.id.inbox_detail_title);
        txtDate = (TextView) findViewById(R.id.inbox_detail_time);
        txtDescription = (TextView) findViewById(R.id.inbox_des);
        txtDescriptionDetail = (TextView) findViewById(R.id.inbox_detail_des);
        txtRemark = (TextView) findViewById(R.id.inbox_detail_remark);
        btnAction = (Button) findViewById(R.id.inbox_detail_btn_action);
        imgBack = (LinearLayout) findViewById(R.id.inbox_detail_btn_back);
        activityTitle = (TextView) findViewById(R.id.tittle);
        activityTitle.setTypeface(activityTitle.getTypeface(), Typeface.BOLD);

        imgBack.setOnClickListener(v -> finishScreen(v));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            adsID = extras.getString(ARG_ADS_ID);

            // ARG_ADS_RES is checked first, so when both keys are present the Inbox is shown and
            // the FROM_NOTI_CLICK Ads is ignored.
            if (extras.containsKey(ARG_ADS_RES)) {
                inbox = (Inbox) extras.getSerializable(ARG_ADS_RES);
                ads = inbox.getAds();
                setupValue(inbox);
            } else if (extras.containsKey(FROM_NOTI_CLICK)) {
                ads = (Ads) extras.getSerializable(FROM_NOTI_CLICK);
                setupValue(ads);
            }
            // Read whether or not either content key was present, and it stays null when ARG_FROM
            // is absent.
            openInboxDetailFrom = (OpenInboxDetailFrom) extras.getSerializable(ARG_FROM);
        }

    }

    private void finishScreen(View view) {
        finish();
    }

    /**
     * Fills the screen from a bare Ads. The title and the raw createdAt string come from the ad
     * itself, and images load without a placeholder. A null ads leaves the views as inflated.
     */
    public void setupValue(Ads ads) {
        if (ads != null) {

            txtTitle.setText(ads.getTitle());
            txtTitle.setTypeface(txtTitle.getTypeface(), Typeface.BOLD);

            String date = context.getString(R.string.date) + " " + ads.getCreatedAt();
            txtDate.setText(date);

            // Newlines become <br/> before HTML parsing because HTML collapses line breaks into
            // spaces. For example, "Line one\nLine two" is shown on two lines.
            txtDescriptionDetail.setText(Html.fromHtml(ads.getDetailDes().replaceAll("\n", "<br/>")), TextView.BufferType.SPANNABLE);

            // hide the remark text view when the remark is "n/a" or blank
            if (ads.getRemark().equalsIgnoreCase("n/a") || ads.getRemark().equalsIgnoreCase("")) {
                txtRemark.setVisibility(View.GONE);
            } else {
                txtRemark.setVisibility(View.VISIBLE);
                txtRemark.setText(ads.getRemark());
            }

            if (!ads.getLogoLink().equals("")) {
                GlideHelper.loadImage(context, imgProfile, ads.getLogoLink());
            }

            if (!ads.getImageLink().equals("")) {
                GlideHelper.loadImage(context, imgBanner, ads.getImageLink());
            }

            // getActionService returns "" for a missing value or the text "null", so the button
            // appears only when there is an action to open.
            if (!ads.getActionService().equalsIgnoreCase("")) {
                btnAction.setVisibility(View.VISIBLE);
                btnAction.setText(ads.getButtonName());
                btnAction.setOnClickListener(new AdsActionClickListener(this, ads, 1));
            } else {
                btnAction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the screen from an Inbox that has attached ads. The title comes from the inbox, and
     * the date comes from its epoch createdAt formatted by getStringFormatDate. The body, remark,
     * images and action come from the ads. Nothing is set when the inbox or its ads is null.
     */
    public void setupValue(Inbox inbox) {
        if (inbox != null && inbox.getAds() != null) {
            Ads ads = inbox.getAds();

            txtTitle.setText(inbox.getTitle());
            txtTitle.setTypeface(txtTitle.getTypeface(), Typeface.BOLD);

            String date = context.getString(R.string.date_report).concat(" ") + inbox.getStringFormatDate(context);
            txtDate.setText(date);

            txtDescriptionDetail.setText(Html.fromHtml(ads.getDetailDes().replaceAll("\n", "<br/>")), TextView.BufferType.SPANNABLE);

            // hide the remark text view when the remark is "n/a" or blank
            if (ads.getRemark().equalsIgnoreCase("n/a") || ads.getRemark().equalsIgnoreCase("")) {
                txtRemark.setVisibility(View.GONE);
            } else {
                txtRemark.setVisibility(View.VISIBLE);
                txtRemark.setText(ads.getRemark());
            }

            if (!ads.getLogoLink().equals("")) {
                // Unlike the Ads overload, this one passes a placeholder drawable for both the
                // logo load and the banner load.
                GlideHelper.loadImage(context, imgProfile, ads.getLogoLink(), R.drawable.promotion_banner_placeholder);
            }

            if (!ads.getImageLink().equals("")) {
                GlideHelper.loadImage(context, imgBanner, ads.getImageLink(), R.drawable.promotion_banner_placeholder);
            }

            if (!ads.getActionService().equalsIgnoreCase("")) {
                btnAction.setVisibility(View.VISIBLE);
                btnAction.setText(ads.getButtonName());
                btnAction.setOnClickListener(new AdsActionClickListener(this, ads, 0));
            } else {
                btnAction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the ad's action service string through a new InappLink's internalLink.
     * openAdsLinkFromInboxInternal does the same with the same input.
     */
    void openAdsLinkInternal(Ads ads, View view) {
        new InappLink().internalLink(context,ads.getActionService());
    }

    void openAdsLinkFromInboxInternal(Ads ads, View view) {
        new InappLink().internalLink(context,ads.getActionService());
    }
}
