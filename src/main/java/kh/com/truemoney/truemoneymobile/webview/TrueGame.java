/*
 * Opens a web page in a WebView by POSTing the signed-in user's identity to a URL passed in the
 * Intent, and lets that page trigger in-app deep links through a JavaScript bridge. onCreate reads
 * the url, id, title and have_token extras. It then builds a per-launch random token, a SHA-256
 * hex digest of the account id and a signature over tmnId|mobileNo|tHash, posts them as a form
 * body, and installs an error page for main-frame load failures. The page calls
 * Android.actionFromWebView with JSON. The uniqueID and have_token fields set in onCreate are the
 * state the bridge reads later.
 */
package kh.com.truemoney.truemoneymobile.webview;

import android.annotation.TargetApi;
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
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class TrueGame extends TrueActivityNew {
    WebView webView;
    String URL;
    String id, tmnId, mobileNo, os, kycLevel, tHash, uniqueID, action;
    Context mContext;
    Intent intent;
  String tokenData, signature, title;
    TrueSetting trueSetting;
    boolean have_token;
    /**
     * Each byte becomes two lowercase hex digits; masking with 0xff keeps the value in 0..255, so
     * (byte)-1 becomes 255 and prints as "ff". A 32-byte SHA-256 digest therefore yields 64
     * characters.
     */
    private String bin2hex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data)
            sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
    /**
     * Hashes the input's bytes, taken in the platform default charset, and returns the hex form.
     * Any exception inside, including calling reset on the null left when SHA-256 is unavailable
     * or a null input, is caught and the method returns null.
     */
    public String getSha256Hash(String input) {
        try {



            MessageDigest sha256;
            try {

                sha256 = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                e.toString();
                sha256=null;
            }

            sha256.reset();

            byte[] data = sha256.digest(input.getBytes());

            return bin2hex(data);
        } catch (Exception e) {
        }
        return null;
    }

    private ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // Closes the activity directly instead of stepping back through the WebView's page
        // history.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_game);
        webView = findViewById(R.id.webView);
        mContext = this;
        trueSetting = new TrueSetting(this);
        intent = getIntent();

        progressBar = findViewById(R.id.progressBar);
       progressBar.setMax(100);
        progressBar.setProgress(1);
        webView.getSettings().setJavaScriptEnabled(true);
        TrueProfile profile = new TrueProfile(mContext);


        try {
            // The url extra arrives percent-encoded and is decoded once as UTF-8 before it is
            // posted to.
            URL = URLDecoder.decode(intent.getStringExtra("url"), StandardCharsets.UTF_8.name());

        } catch (UnsupportedEncodingException e) {
        }

       // A missing or empty id falls back to "9001"; id then becomes the second argument of the
       // signature call below, while title is read the same way in both branches.
       if (intent.getStringExtra("id") == null || intent.getStringExtra("id").toString().equalsIgnoreCase("")){
           id="9001";
           title=intent.getStringExtra("title");
       }else {
           id= intent.getStringExtra("id");
           title=intent.getStringExtra("title");
       }
       // The page's bridge calls must carry the token posted to it, unless the caller opened it as a no-token page
       if (!"no".equalsIgnoreCase(intent.getStringExtra("have_token"))){
           have_token=true;
       }else {
           have_token=false;
       }

        ToolBarHelper.setActionBariconnew(mContext, getSupportActionBar(), 2, title, new ClickonActionBar() {
            @Override
            public void clickBack() {

            }

            @Override
            public void clickClose() {
                finish();

            }

            @Override
            public void clickCancel() {

            }

        });
        // The user id gets a "tmn." prefix, so a user id of 42 gives "tmn.42".
        tmnId = "tmn." + profile.getUserId();
        mobileNo = profile.getphonenumber();
        os = "Android";
        kycLevel = profile.getKycLevel();
        // A fresh random UUID is made on each launch and posted as the token field;
        // actionFromWebView compares against it, so only the page loaded by this instance can pass
        // the token check.
        uniqueID = UUID.randomUUID().toString();
        try {
            // tHash is the hex SHA-256 of the account id, or null if hashing failed.
            tHash = getSha256Hash(profile.getuserAccountId());
        } catch (Exception e) {
           e.toString();
        }

       try {
           // The signed string joins three values with "|", for example "tmn.42|0123|ab12…", and
           // id is passed as the second argument; if the call throws, signature stays null.
           signature = Crypt.shared().hashMac64(tmnId+"|"+mobileNo+"|"+tHash,id);
       }catch (Exception e){
           e.toString();
       }


        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes WebAppInterface to page scripts as window.Android; only its @JavascriptInterface
        // methods are callable from the page.
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        // the user data is sent as a form-encoded POST body
        try {
            // Every value except lang is URL-encoded. tHash, uniqueID and os are appended to ""
            // first, so a null tHash is sent as the text "null" instead of making encode throw.
            // Encoded line feeds (%0A) are stripped from the signature.
            String postData = "tmnId=" + URLEncoder.encode(tmnId, "UTF-8") +
                    "&" + "kycLevel=" + URLEncoder.encode(kycLevel, "UTF-8") +
                    "&" + "mobileNo=" + URLEncoder.encode(mobileNo, "UTF-8") +
                    "&" + "tHash=" + URLEncoder.encode(tHash + "", "UTF-8") +
                    "&" + "token=" + URLEncoder.encode(uniqueID + "", "UTF-8") +
                    "&" + "os=" + URLEncoder.encode(os + "", "UTF-8") +
                    "&" + "lang=" + trueSetting.getLanguage() +
                    "&" + "signature=" + URLEncoder.encode(signature, "UTF-8").replace("%0A", "");

            // Sends the form body as a POST to the decoded URL rather than loading it with GET.
            webView.postUrl(URL, postData.getBytes());

            // The progress bar is hidden as soon as the POST starts, not when the page finishes,
            // since onPageFinished is empty.
            progressBar.setVisibility(View.GONE);

        } catch (UnsupportedEncodingException e) {
            e.toString();
        }

        webView.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                /*
                 -1 : ERROR_UNKNOWN : If there is an unknown error
                 -8 : ERROR_TIMEOUT : If the connection times out
                 Both are ignored; any other error shows the error page.
                 */
                if (errorCode == ERROR_UNKNOWN || errorCode == ERROR_TIMEOUT) {
                } else {
                    // Any other error replaces the page with a static HTML error screen that shows
                    // a bundled asset image; the commented-out blocks inside the markup are never
                    // displayed.
                    String mainContent = "<style>\n" +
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
                            "    <p class=\"header-text fontPrompt-Medium\">\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u1798\u17b7\u1793\u178a\u17c6\u178e\u17be\u179a\u1780\u17b6\u179a\n" +
                            "\n" +
                            "</p>\n" +
                            "    <p class=\"desc-text fontThonburi\">\n" +
                            "      \u179f\u17bc\u1798\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u1798\u17d2\u178f\u1784\u1791\u17c0\u178f\n" +
                            "    </p>\n" +
                            "  </div>\n" +
                            "  <!--\n" +
                            "    <div style=\"position:absolute;bottom:20px; width:100%;\">\n" +
                            "        <div style=\" width:90%;margin:0 auto;\">\n" +
                            "            <a class=\"btn btn-lg btn-block ui orange button\" style=\"color:white !important;\" href=\"examplewallet://wallet.example/app/660000000001?type=home\">\n" +
                            "                \u0e15\u0e01\u0e25\u0e07\n" +
                            "            </a>\n" +
                            "        </div>\n" +
                            "    </div>\n" +
                            "  -->\n" +
                            "</div>\n";
                    // Loaded with a null base URL into the same WebView, replacing the failed
                    // page.
                    webView.loadDataWithBaseURL(null, mainContent, "text/html", "UTF-8", null);

                }

            }


            // On API 23 and later this overload receives errors for every resource. Only
            // main-frame errors are forwarded, so a failing image or script does not replace the
            // page.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                if (req.isForMainFrame())
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

        });
    }

    /**
     * The bridge object the page calls; its context is the activity and is used to open the deep
     * links.
     */
    public class WebAppInterface {
        /**
         * Instantiate the interface and set the context
         */
        public final Context context;

        public WebAppInterface(Context context) {
            this.context = context;
        }

        /**
         * Parses the JSON string sent by the page. Malformed JSON or a missing action key throws
         * JSONException back to the bridge call, as does a missing token key when have_token is
         * set.
         */
        @JavascriptInterface
        public void actionFromWebView(String dataString) throws JSONException {
            {
                JSONObject jsonObject = new JSONObject(dataString);
                if (have_token){
                    // The token is compared ignoring case, so {"token":"<uniqueID>","action":"…"}
                    // runs the action; any other token is dropped silently.
                    if (uniqueID.equalsIgnoreCase(jsonObject.getString("token"))) {
                        action = jsonObject.getString("action");
                        // For actions containing "merchant_payment", an optional urlSuccess is
                        // stored in the static InappLink.urlSuccess, which is shared across
                        // instances, before the link is followed.
                        if (action.contains("merchant_payment")) {
                            if (jsonObject.has("urlSuccess"))
                                InappLink.urlSuccess = jsonObject.getString("urlSuccess");
                        }
                        InappLink ink = new InappLink();
                        ink.internalLink(context, action);
                    } else {
                    }
                }else {
                    // Same handling as the token branch, but any message from the page is acted on
                    // without checking its token.
                    action = jsonObject.getString("action");
                    if (action.contains("merchant_payment")) {
                        if (jsonObject.has("urlSuccess"))
                            InappLink.urlSuccess = jsonObject.getString("urlSuccess");
                    }
                    InappLink ink = new InappLink();
                    ink.internalLink(context, action);
                }

            }
        }
    }
}
