/*
 * Shows the customer terms and conditions page in a WebView, with a loading progress bar, a cancel
 * text and a toolbar. onCreate wires it all up: the chrome client feeds page progress to the bar,
 * and the view client hides the bar once loading ends. The cancel text is hidden when the
 * launching intent carries the "accout" extra. The toolbar close action and the cancel text both
 * finish the activity.
 */
package kh.com.truemoney.truemoneymobile.termcondition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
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

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        intent = getIntent();
        setContentView(R.layout.activity_term_condition);

        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        // A maximum of 100 matches the 0 to 100 range that onProgressChanged reports, so
        // newProgress can be passed in unchanged; starting at 1 shows a sliver before the first
        // callback.
        progressBar.setMax(100);
        progressBar.setProgress(1);

        WebView webViewComponent = (WebView) findViewById(R.id.webView);
        WebSettings wvSettings = webViewComponent.getSettings();
        wvSettings.setJavaScriptEnabled(true);

        String url = "https://www.mobile-wallet.example/term_condition/customer-terms-and-conditions/";
        webViewComponent.loadUrl(url);

        webViewComponent.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });

        webViewComponent.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // GONE also frees the bar's layout space, and no shown code makes it visible again
                // if a later page loads in this view.
                progressBar.setVisibility(View.GONE);
            }
        });

        TextView txt_cancel = (TextView) findViewById(R.id.txt_cancel_term_condition);

        // Only the presence of the extra is checked, not its value.
        if (intent.hasExtra("accout")) {
            txt_cancel.setVisibility(View.GONE);
        }


        txt_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Only clickClose is handled; the back and cancel callbacks do nothing on this screen.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.store_local), new ClickonActionBar() {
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
