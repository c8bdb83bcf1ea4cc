/*
 * Hosts a web page inside a WebView and relays the actions it sends back into native app screens.
 * On creation it builds a signed form post from the stored profile and posts it to a configured
 * URL, passing a fresh random token. The page calls back through a JavaScript bridge with a JSON
 * message. Only messages that echo that same token are acted on. A money transfer to a named user
 * first goes through a profile-check service call, whose result decides whether the transfer
 * screen opens with a phone number filled in. Load errors swap the page for a local offline
 * notice.
 */
package kh.com.truemoney.truemoneymobile.santa;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

public class SantaView extends TrueActivityNew {
    /**
     * Request code passed to the session-expiry dialog shown when the profile check fails on an
     * expired access token.
     */
    private static final int REQUEST_PINLESS_CONFIRM_CODE = 40001;
    WebView webView;
    Context mContext;
    /**
     * Public fields below are filled either from the page's bridge message or from the
     * profile-check response, and they are read again when the transfer screen is opened.
     */
    public String amount;
    /**
     * Random per-screen token sent in the post; a bridge message is acted on only if its token
     * matches this value.
     */
    String uniqueID;
    String remark;
    String transferTo;
    String title;
    String id;
    String action;
    public String currency;
    String tokenData;
    /**
     * Hex SHA-256 of the user account id; it is sent as tHash and is also part of the signed
     * string.
     */
    String tHash;
    String tmnId;
    String mobileNo;
    String os;
    String kycLevel;
    public String customerPhoneNumber;
    String signature;
    long timestamp;
    private ProgressDialog progressDialog;
    private AlertDialog dialog2;
    private ProgressBar progressBar;
    Intent intent;
    TrueSetting trueSetting;

    /**
     * Turns each byte into two lowercase hex digits, so a 32-byte SHA-256 digest becomes 64
     * characters. For example, byte -1 masks to 255 and gives "ff", and byte 10 gives "0a".
     */
    private String bin2hex(byte[] data) {
        StringBuilder hex = new StringBuilder(2 * data.length);
        for (byte b : data)
            hex.append(String.format("%02x", b & 0xFF));
        return hex.toString();
    }
    /**
     * Back closes the screen directly instead of stepping back through the WebView's history.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Reads the "id" and "title" extras, derives the identity values from the stored profile,
     * signs them, and posts them to the page URL. It then installs the error handling that
     * replaces failed loads with the offline page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_santa_view);

        webView = (WebView) findViewById(R.id.web_luckybeg);

        mContext = this;
        trueSetting = new TrueSetting(this);
        intent = getIntent();

        progressBar = (ProgressBar) findViewById(R.id.awv_progressBar);
        progressBar.setMax(100);
        progressBar.setProgress(1);

        webView.getSettings().setJavaScriptEnabled(true);
        TrueProfile profile = new TrueProfile(mContext);
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        // Only the close action does anything; it ends the screen, while back and cancel are left
        // empty.
        ToolBarHelper.setActionBariconnew(mContext, getSupportActionBar(), 2, title, new ClickonActionBar() {
            @Override
            public void clickBack() {

            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {
                SantaView.this.finish();
            }
        });
        // With a user id of 42, this gives "tmn.42".
        tmnId = "tmn." + profile.getUserId();
        mobileNo = profile.getphonenumber();
        os = "Android";
        kycLevel = profile.getKycLevel();
        // Generated anew on each creation, so a page loaded for an earlier instance cannot drive
        // this one.
        uniqueID = UUID.randomUUID().toString();
        try{

            // If hashing throws, the exception is dropped and tHash keeps its previous value,
            // which starts out null.
            tHash = getSha256Hash(profile.getuserAccountId());
        }catch (Exception e){

            e.toString();
        }

        try {

            // The values are joined with "|" in the order tmnId, mobileNo, tHash, for example
            // "tmn.42|<mobile>|<hash>". The Crypt helper then computes the signature from this
            // string and the id extra, so the page can check these three fields against it.
            String signString = tmnId + "|" + mobileNo + "|" + tHash;
            signature = Crypt.shared().hashMac64(signString, id);
        } catch (Exception e) {

            e.toString();
        }

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes WebAppInterface to page scripts as the global "Android", so the page calls
        // Android.actionFromWebView(jsonText).
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");

        try {
            String urlBase = mContext.getString(R.string.santa_url);

            // Builds an application/x-www-form-urlencoded body. Every value is UTF-8 URL-encoded
            // except lang, which is appended as stored. The "" + prefix turns a null into the text
            // "null" before encoding.
            String postData = "tmnId=" + URLEncoder.encode(tmnId, "UTF-8") +
                    "&kycLevel=" + URLEncoder.encode(kycLevel, "UTF-8") +
                    "&mobileNo=" + URLEncoder.encode(mobileNo, "UTF-8") +
                    "&tHash=" + URLEncoder.encode("" + tHash, "UTF-8") +
                    "&token=" + URLEncoder.encode("" + uniqueID, "UTF-8") +
                    "&os=" + URLEncoder.encode("" + os, "UTF-8") +
                    "&lang=" + trueSetting.getLanguage() +
                    "&signature=" + URLEncoder.encode(signature, "UTF-8");
            // postUrl sends the body as a POST, and the bytes use the platform default charset,
            // which is safe here because the values are already URL-encoded ASCII.
            webView.postUrl(urlBase, postData.getBytes());
            // The bar is hidden as soon as the post is issued, since postUrl returns before the
            // page finishes loading.
            progressBar.setVisibility(View.GONE);
        } catch (UnsupportedEncodingException e) {
            e.toString();

        }

        // Installed after postUrl, so it applies to whatever load events arrive after this point.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Called directly on older platform versions and by the forwarding override below on
            // newer ones. Any code other than unknown or timeout replaces the page with the inline
            // offline markup.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Show the offline page for every error except unknown errors and timeouts
                if (errorCode != WebViewClient.ERROR_UNKNOWN && errorCode != WebViewClient.ERROR_TIMEOUT) {

                    String summary = "<style>\n" +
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
                            "    <p class=\"header-text fontPrompt-Medium\">\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u1798\u17b7\u1793\u178a\u17c6\u178e\u17be\u179a\u1780\u17b6\u179a" + "\n\n</p>\n" +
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
                            "</div>\n" ;
                    webView.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
                }
            }
            // On newer platform versions this overload receives every resource error. It forwards
            // only main-frame failures, so a failed image or script does not replace the whole
            // page with the offline notice.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method
                if (req.isForMainFrame())
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());

            }
        });

    }

    public class WebAppInterface {
        public final Context context;

        public WebAppInterface(Context c) {
            this.context = c;
        }

        /**
         * Expects a JSON string with token, remark, transferTo, currency, amount and action. A
         * missing key makes getString throw JSONException back to the bridge call, before any
         * field is changed.
         */
        @JavascriptInterface
        public void actionFromWebView(String message) throws JSONException {
            JSONObject json = new JSONObject(message);
            json.getString("token");
            // Messages whose token differs from uniqueID, compared case-insensitively, are ignored
            // entirely.
            if (uniqueID.equalsIgnoreCase(json.getString("token"))) {
                remark = json.getString("remark");
                transferTo = json.getString("transferTo");
                currency = json.getString("currency");
                amount = json.getString("amount");
                action = json.getString("action");
                tokenData = json.getString("token");


                // UPGRADE-KYC opens the account-upgrade deep link. MONEY-TRANSFER opens the
                // transfer screen or first checks the recipient's profile. Any other action closes
                // this screen.
                switch (action) {
                    case "UPGRADE-KYC": {

                        new InappLink().internalLink(context,
                                "tmncustomerkh://upgrade-account");
                        break;
                    }

                    case "MONEY-TRANSFER": {
                        // With a recipient given, the transfer screen is opened only from the
                        // profile-check callbacks, once the service responds.
                        if (transferTo==null){
                            new InappLink().
                                    InappLinkForMoneyTransfer(context,
                                            "tmncustomerkh://transfer/phone", remark,
                                            "",amount,currency);

                        }else {
                            // The bridge runs on the WebView's own thread; the loading dialog
                            // and the request belong on the UI thread.
                            runOnUiThread(() -> {
                                try {
                                    requestCheckProfileSantaGame(transferTo,amount,currency);
                                } catch (JSONException e) {
                                    e.toString();
                                }
                            });
                        }
                        break;
                    }
                    default:
                        finish();
                }


            }

        }


    }



    /**
     * Shows a non-cancelable progress dialog, then posts
     * {"serviceTypeId":"remittance_t-t","userId":transferTo} to the profile-check path. It uses
     * the stored SC code and access token. Each callback dismisses the dialog. Success opens the
     * transfer screen, with the phone number filled in only when the service returns status code
     * "success".
     */
    private void requestCheckProfileSantaGame(String transferTo,  String amount, String currency
    ) throws JSONException {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
                progressDialog.show();
        TrueToken token =new TrueToken(mContext);
        String scCode = null;
        String token_client = null;
        // If reading the stored credentials throws, both stay null and the request is still sent
        // with them.
        try {
            scCode = token.getSCCode();
            token_client = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("serviceTypeId","remittance_t-t");
        jsonBody.put("userId",transferTo);
        final String mRequestBody = String.valueOf(jsonBody);
        new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap).requestService(mContext.getString(R.string.path_santa_game_profile_check), mRequestBody,
                scCode, token_client, new Responses() {
                    @Override
                    public void onFail(JSONObject error) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        // An expired token leads to the session-expiry dialog. Every other failure
                        // is passed to the shared error handler.
                        boolean accessTokenError =
                                AccessTokenExpire.accessTokenExpire(error);
                        if (accessTokenError) {
                            DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.message_ok_button),
                                    getString(R.string.your_session_is_expire), REQUEST_PINLESS_CONFIRM_CODE);
                        } else {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            HandlerErrors.HandlerErrors(mContext, error);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {

                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                        JSONObject status;
                        String code;
                        try {
                            status = response.getJSONObject("status");
                            code = status.getString("code");
                            // Any status code other than "success", compared case-insensitively,
                            // still opens the transfer screen, but with an empty phone number.
                            if(code.equalsIgnoreCase("success")){
                                try {
                                    // "data" is read with getString and parsed again, so this
                                    // works whether the service returns it as a JSON object or as
                                    // a JSON-encoded string. The primaryMobileNumber field becomes
                                    // the prefilled recipient.
                                    JSONObject data = new JSONObject(response.getString("data"));
                                    customerPhoneNumber = data.getString("primaryMobileNumber");

                                    new InappLink().
                                            InappLinkForMoneyTransfer(mContext,
                                                    "tmncustomerkh://transfer/phone", remark,
                                                    customerPhoneNumber,amount,currency);
                                } catch (JSONException e) {
                                    e.toString();
                                }
                            }else {
                                new InappLink().
                                        InappLinkForMoneyTransfer(mContext,
                                                "tmncustomerkh://transfer/phone", remark,
                                                "",amount,currency);
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }
                });


    }




    /**
     * Hashes the UTF-8 or platform-default bytes of the input with SHA-256 and returns 64
     * lowercase hex characters. Any exception along the way, including a null input, leads to a
     * null return.
     */
    public String getSha256Hash(String password) {
        String hash = null;
        try {
            byte[] bytes = password.getBytes();
            MessageDigest sha256 = null;
            try {
                sha256 = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                e.toString();
            }
            // reset clears any prior state before the single digest call, which hashes all the
            // bytes in one step.
            sha256.reset();
            byte[] digest = sha256.digest(bytes);
            hash = bin2hex(digest);
        } catch (Exception ignored) {
            hash = null;
        }
        return hash;
    }


}
