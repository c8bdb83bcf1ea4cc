package kh.com.truemoney.truemoneymobile.ui.trueGame;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView drops postUrl: this one loads the URL (getLastLoadedUrl) and keeps the posted form. */
@Implements(WebView.class)
public class PostingWebView extends ShadowWebView {

    String posted;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        posted = new String(postData);
        loadUrl(url);
    }
}
