/*
 * Shows the account closure web page in a WebView with JavaScript enabled, passing the phone
 * number, user id and a language code from stored settings as query parameters, and drives a
 * progress bar from the page's load progress until a page finishes.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class CloseAccountWebView extends BaseActivity {

    private Context context;
    private TrueProfile trueProfile;
    private ProgressBar progressBar;
    private TrueSetting trueSetting;
    private String getLangauge;
    private Intent intent;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_account_web_view);
        context = this;
        intent = getIntent();
        trueProfile = new TrueProfile(context);
        trueSetting = new TrueSetting(context);

        // Any language setting other than en, ignoring case, is sent as kh.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")){
            getLangauge = "en";
        }else {
            getLangauge = "kh";

        }

        progressBar = findViewById(R.id.awv_progressBar);
        // A max of 100 matches the 0 to 100 progress WebChromeClient reports; starting at 1 shows
        // a sliver before the first callback arrives.
        progressBar.setMax(100);
        progressBar.setProgress(1);

        WebView webview = findViewById(R.id.txt_term_condition);
        webview.getSettings().setJavaScriptEnabled(true);
        String url = "https://account-closure.example?mobile=" + trueProfile.getphonenumber() +
                "&user_id=" + trueProfile.getUserId() +
                "&lang=" + getLangauge;


        // The phone number is appended directly after the string resource text, so that text must
        // end exactly where the phone value begins.
        String urlString = context.getString(R.string.close_wallet_account) + trueProfile.getphonenumber() + "&user_id="+ trueProfile.getUserId() + "&lang=" + getLangauge;

        webview.loadUrl(urlString);

        webview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView webView, int i)
            {
                progressBar.setProgress(i);
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every page finish, but nothing shows the bar again, so later navigations
                // load without it.
                progressBar.setVisibility(View.GONE);
            }
        });

    }

}
