/*
 * Shows the customer terms and conditions in a WebView, with a progress bar that tracks loading
 * and hides when the page finishes. All setup happens in onCreate: the layout is inflated, the
 * page load starts, the clients are attached, and both the agree text and the toolbar close end
 * the activity. When the launching intent carries the extra named accout, the agree text is
 * hidden.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

public class TermCondition extends TrueActivity {

    private Context context;
    private Intent intent;

    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        intent = getIntent();
        setContentView(R.layout.activity_term_condition);

        progressBar = (ProgressBar) findViewById(R.id.awv_progressBar);
        // The 0 to 100 range matches the percentages WebChromeClient reports; starting at 1 shows
        // a sliver before the first callback.
        progressBar.setMax(100);
        progressBar.setProgress(1);
        WebView myWebView = findViewById(R.id.txt_term_condition);

        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl("https://www.wallet.example/term_condition/customer-terms-and-conditions/");
        myWebView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                progressBar.setProgress(newProgress);
            }
        });

        myWebView.setWebViewClient( new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden rather than reset, so a later page finish or reload leaves it
                // gone.
                progressBar.setVisibility(View.GONE);
            }
        });

        TextView agreeTV=(TextView)findViewById(R.id.agree_condition);
        if(intent.hasExtra("accout")) {
            agreeTV.setVisibility(View.GONE);
        }
        // The listener is set even when the text is hidden; a gone view receives no clicks, so it
        // only has an effect when the text is visible.
        agreeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(),2, context.getString(R.string.term_con), new ClickonActionBar() {
            @Override
            public void clickClose() {
                    finish();
            }

            @Override
            public void clickBack() {

            }

            @Override
            public void clickCancel() {

            }
        });
    }
}
