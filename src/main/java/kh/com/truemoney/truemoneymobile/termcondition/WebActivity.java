/*
 * Loads one page with JavaScript turned on and shows how far it has loaded. The chrome client
 * passes load percentages to the progress bar. The view client hides the bar once a page finishes.
 */
package kh.com.truemoney.truemoneymobile.termcondition;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.databinding.ActivityWebBinding;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

/**
 * Shows the page of the "actionService" extra in a WebView under a bar titled with the "title"
 * extra; the bar's close button leaves.
 */
public class WebActivity extends TrueActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // WebChromeClient reports progress as 0 to 100, so with this maximum a full bar means the
        // page has loaded.
        binding.awvProgressBar.setMax(100);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.awvProgressBar.setProgress(newProgress);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // GONE also frees the bar's space. No code here makes the bar visible again, so
                // pages opened later in this view load without it.
                binding.awvProgressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("actionService"));

        // 2: the bar shows the close button
        ToolBarHelper.setActionBariconnew(this, getSupportActionBar(), 2, getIntent().getStringExtra("title"), new ClickonActionBar() {
            @Override
            public void clickBack() {
            }

            @Override
            public void clickClose() {
                // Only close does anything: it ends the activity. Back and cancel are left empty.
                finish();
            }

            @Override
            public void clickCancel() {
            }
        });
    }
}
