/*
 * Hosts a web-based game page in a WebView and hands it the signed-in user's identity by POST.
 * onCreate reads profile data, hashes the account id with SHA-256, builds a signature over
 * tmnId|mobileNo|tHash keyed by the intent's id, and posts these with a fresh random token to the
 * URL from resources. The page answers through the JavaScript bridge named Android, and only a
 * message carrying that same token opens an in-app link. Main-frame load errors replace the page
 * with a local error screen. requestCheckProfileSantaGame looks a user up on the server and opens
 * a phone transfer link from the result.
 */
package kh.com.truemoney.truemoneymobile.missiongame;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionGame extends TrueActivityNew {
    WebView webView;
    /**
     * tHash holds the hex SHA-256 of the account id and signature the value built from it in
     * onCreate; tokenData and action are filled only by the bridge once a message's token matches.
     */
    String mobileNo, os, signature, tHash, remark, tokenData, transferTo, title, id;
    public String amount, currency, customerPhoneNumber;
    TrueSetting trueSetting;
    /**
     * uniqueID is a random UUID made once per onCreate; it is sent to the page as token and is the
     * only token the bridge accepts back.
     */
    String tmnId, kycLevel, uniqueID, action;
    private AlertDialog dialog2;
    private ProgressBar progressBar;
    private ProgressDialog progressDialog;
    Intent intent;
    long timestamp;

    Context mContext;
    /**
     * Request code handed to the session-expired dialog when the profile check fails because the
     * access token has expired.
     */
    private final static int REQUEST_PINLESS_CONFIRM_CODE = 40001;

    /**
     * Bridge object registered under the name Android; its own mContext field shadows the
     * activity's and is the context passed to InappLink.
     */
    public class WebAppInterface {
        public final Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        public WebAppInterface(Context c) {
            mContext = c;
        }
        @JavascriptInterface
        // this is the method we need to call from our webview :
        public void actionFromWebView(String signature) throws JSONException {
                // Input that is not JSON or lacks token throws JSONException before anything is
                // stored; if only action is missing, tokenData has already been set when the
                // exception is thrown.
                JSONObject jsonObject = new JSONObject(signature);
                // The comparison ignores case, and a message with any other token is dropped
                // without effect; uniqueID is assigned in onCreate before the bridge is
                // registered, so it is non-null here.
                if (uniqueID.equalsIgnoreCase(jsonObject.getString("token"))) {
                    tokenData = jsonObject.getString("token");
                    action = jsonObject.getString("action");
                    new InappLink().internalLink(mContext, action);
                }
        }
    }

    /**
     * Returns the lowercase hex SHA-256 of data's bytes in the platform default charset, always 64
     * characters. Any exception, including a null data or a null digester reaching reset, makes it
     * return null instead of throwing.
     */
    public String getSha256Hash(String data) {
        try {
            String HASH_ALGO = "SHA-256";
            MessageDigest digester = null;
            try {
                digester = MessageDigest.getInstance(HASH_ALGO);
            } catch (NoSuchAlgorithmException e) {
                e.toString();
            }
            digester.reset();
            return bin2hex(digester.digest(data.getBytes()));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each byte becomes exactly two lowercase hex digits; masking with 0xFF stops negative bytes
     * from sign-extending, so byte -1 becomes 255 and appends ff, and byte 10 appends 0a. The
     * builder is sized to twice the input length up front.
     */
    private String bin2hex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    @Override
    public void onBackPressed() {
        // Back always closes the activity rather than stepping back through the WebView's history.
        this.finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_game);
        webView = (WebView) findViewById(R.id.webView);
        mContext = this;
        trueSetting = new TrueSetting(this);
        intent = getIntent();
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setMax(100);
        progressBar.setProgress(1);
        webView.getSettings().setJavaScriptEnabled(true);
        TrueProfile trueProfile = new TrueProfile(mContext);
      //---Set Title---//
        if (intent.getStringExtra("id") == null || intent.getStringExtra("id").toString().equalsIgnoreCase("")) {
            id = "9001";
            title = intent.getStringExtra("title");
        } else {
            id = intent.getStringExtra("id");
            title = intent.getStringExtra("title");
        }
        //---End Set Title---//
        //---set ToolBar-------//
        ToolBarHelper.setActionBariconnew(mContext, getSupportActionBar(), 2, title, new ClickonActionBar() {
            @Override
            public void clickClose() {
                MissionGame.this.finish();
            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickBack() {

            }
        });

        // The tmn. prefix forms the identifier sent as tmnId and used as the first part of the
        // signed string.
        tmnId = "tmn." + trueProfile.getUserId();
        mobileNo = trueProfile.getphonenumber();
        os = "Android";
        kycLevel = trueProfile.getKycLevel();
        uniqueID = UUID.randomUUID().toString();
        try {
            // getSha256Hash already returns null on failure, so tHash can be null after this
            // block.
            tHash = getSha256Hash(trueProfile.getuserAccountId());
        } catch (Exception ex){
            ex.toString();
        }
        try
        {
            // The signed input joins the three values with a bar, e.g. tmn.42|<mobileNo>|<tHash>;
            // if this call throws, signature stays null.
            signature = Crypt.shared().hashMac64(tmnId + "|" + mobileNo + "|" + tHash, id);
        }
        catch(Exception ex)
        {
            ex.toString();
        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before postUrl so the page being loaded can reach the Android object from its
        // scripts.
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");

        try {
            String url = mContext.getString(R.string.mission_game_url);
            // Builds a form-encoded body; concatenating with an empty string makes a null tHash,
            // token or os encode as the text null, and lang is appended as returned, without
            // encoding. After encoding, every %0A is stripped from the signature, so a signature
            // containing line feeds is sent as a single line.
            String postData = ""
                    + "tmnId=" + URLEncoder.encode(tmnId,"UTF-8")
                    + "&kycLevel=" + URLEncoder.encode(kycLevel,"UTF-8")
                    + "&mobileNo=" + URLEncoder.encode(mobileNo,"UTF-8")
                    + "&tHash=" + URLEncoder.encode(""+tHash,"UTF-8")
                    + "&token=" + URLEncoder.encode(""+uniqueID,"UTF-8")
                    + "&os=" + URLEncoder.encode(""+os,"UTF-8")
                    + "&lang=" + trueSetting.getLanguage()
                    + "&signature=" + URLEncoder.encode(signature,"UTF-8").replace("%0A","");
            // The bar is hidden right after the POST is issued, not when the page finishes
            // loading.
            webView.postUrl(url, postData.getBytes());
            progressBar.setVisibility(View.GONE);
        } catch (UnsupportedEncodingException e) {
            e.toString();
        }

        // onPageFinished does nothing; only the error callbacks change what is displayed.
        webView.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every error code except ERROR_UNKNOWN and ERROR_TIMEOUT swaps the page for an
                // inline error screen; for those two codes the WebView keeps its own handling.
                if (errorCode != WebViewClient.ERROR_UNKNOWN && errorCode != WebViewClient.ERROR_TIMEOUT) {
                    webView.loadDataWithBaseURL(null, "<style>\n" +
                            ".header-text {\n" +
                            "    color: rgb(51, 51, 51);\n" +
                            "    font-size: 18px;\n" +
                            "    font-weight: bold;   \n" +
                            "}\n" +
                            ".desc-text {\n" +
                            "    color: rgba(153, 153, 153, 1);\n" +
                            "    font-size: 14px;\n" +
                            "}\n" +
                            ".error-page,\n" +
                            ".server-down-page,\n" +
                            ".server-comingsoon,\n" +
                            ".server-loadding {\n" +
                            "    position: absolute;\n" +
                            "    top: 0;\n" +
                            "    background-color: rgb(255, 255, 255);\n" +
                            "    width: 100%;\n" +
                            "    height: 100%;\n" +
                            "    display: flex;\n" +
                            "    z-index: 99;\n" +
                            "}\n" +
                            "\n" +
                            ".error-page>div,\n" +
                            ".server-down-page>div,\n" +
                            ".server-comingsoon>div,\n" +
                            ".server-loadding>div {\n" +
                            "    align-self: center;\n" +
                            "    text-align: center;\n" +
                            "}\n" +
                            "\n" +
                            "</style>\n" +
                            "<link href=\"../../static/css/custom.css\" rel=\"stylesheet\" />\n" +
                            "<div class=\"server-down-page\" style=\"display:'';z-index: 99;\">\n" +
                            "  <div style=\"margin: 0 auto;\">\n" +
                            "    <img\n" +
                            "      src=\"file:///android_asset/icError.png\"\n" +
                            "      style=\"width: 50%; margin-bottom:5rem;\"\n" +
                            "    />\n" +
                            "    <!--\n" +
                            "      <img src=https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/other%2FerrorCase.png?alt=media&token=YOUR_STORAGE_TOKEN style=\"width: 50%;\">\n" +
                            "    -->\n" +
                            "    <p class=\"header-text fontPrompt-Medium\">ប្រតិបត្តិការមិនដំណើរការ\n" +
                            "\n" +
                            "</p>\n" +
                            "    <p class=\"desc-text fontThonburi\">\n" +
                            "      សូមព្យាយាមម្តងទៀត\n" +
                            "    </p>\n" +
                            "  </div>\n" +
                            "  <!--\n" +
                            "    <div style=\"position:absolute;bottom:20px; width:100%;\">\n" +
                            "        <div style=\" width:90%;margin:0 auto;\">\n" +
                            "            <a class=\"btn btn-lg btn-block ui orange button\" style=\"color:white !important;\" href=\"examplewallet://wallet.example/app/660000000001?type=home\">\n" +
                            "                ตกลง\n" +
                            "            </a>\n" +
                            "        </div>\n" +
                            "    </div>\n" +
                            "  -->\n" +
                            "</div>\n", "text/html", "UTF-8", null);
                }
            }


            ///---Android 6 Over---//
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On API 23 and above only main-frame failures reach the legacy overload, so a
                // failing image or script inside the page does not replace it with the error
                // screen.
                if (request.isForMainFrame())
                    onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        });
    }

    /**
     * Asks the server for a user's profile, then opens the phone transfer link with the returned
     * number on success or an empty number otherwise. The non-cancelable progress dialog shown
     * first is dismissed at the start of both callbacks.
     */
    private void requestCheckProfileSantaGame(final String userId, final String remark, final String action) throws JSONException {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken trueToken = new TrueToken(mContext);

        // Try get SC Code//
        String sc_code = null, accessToken = null;
        // If reading the stored credentials throws, both values stay null and the request is still
        // sent with them.
        try {
            sc_code = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject mainObject = new JSONObject();
        mainObject.put("serviceTypeId", "remittance_t-t");
        mainObject.put("userId", userId);
        String postData = String.valueOf(mainObject);
        new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap).requestService(mContext.getString(R.string.path_santa_game_profile_check), postData, sc_code, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired token shows the session-expired dialog with
                // REQUEST_PINLESS_CONFIRM_CODE; every other failure response is passed to
                // HandlerErrors.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_PINLESS_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(mContext, response);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject statusObject = response.getJSONObject("status");
                    String codeMessage = statusObject.getString("code");
                    // code is matched case-insensitively against success; a missing status or code
                    // throws JSONException, which is caught below, and then no link is opened.
                    if (codeMessage.equalsIgnoreCase("success")) {
                        try {
                            // data is read as a string and parsed again, so both a nested object
                            // and a JSON-encoded string work; if primaryMobileNumber is absent, no
                            // link is opened.
                            JSONObject JsonDataOBject = new JSONObject(response.getString("data"));
                            customerPhoneNumber = JsonDataOBject.getString("primaryMobileNumber");
                            // MissionGame.this.remark is the activity field, which is distinct
                            // from the remark parameter passed later; both are forwarded together
                            // with action.
                            new InappLink().InappLinkForMoneyTransfer(mContext, "tmncustomerkh://transfer/phone", MissionGame.this.remark, customerPhoneNumber, remark, action);
                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else {
                        // A non-success status still opens the transfer link, with an empty phone
                        // number in place of the looked-up one.
                        new InappLink().InappLinkForMoneyTransfer(mContext,"tmncustomerkh://transfer/phone", MissionGame.this.remark, "" , remark, action);

                    }
                } catch (JSONException ex) {
                    ex.toString();
                }
            }
        });
    }
}
