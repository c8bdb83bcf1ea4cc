/*
 * Loads the privacy policy web page into the WebView of the activity_term_condition layout. The
 * progress bar is hidden once the page finishes loading, and the cancel text closes the screen.
 */
package kh.com.truemoney.truemoneymobile.privacypolicy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;

/**
 * Shows the privacy policy page in a WebView, laid out like TermCondition.
 */
public class PrivacyPolicy extends TrueActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_condition);
        setTitle(R.string.title_privacy_policy);
        View progressBar = findViewById(R.id.progress_bar);
        // Cancel only finishes the activity; no result is set for the caller.
        findViewById(R.id.txt_cancel_term_condition).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        // onPageFinished runs for each finished load, so later navigation inside the WebView
        // leaves the bar hidden.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl("https://www.mobile-wallet.example/privacy-policy/");
    }
}
