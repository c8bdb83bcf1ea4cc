/*
 * Copies the URI it was started with to the clipboard as plain text labelled "URL", then closes at
 * once without setting a layout; with no URI it only closes.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class CopyToClipboardActivity extends BaseActivity {
    Context context;

    /**
     * setPrimaryClip replaces whatever the clipboard held before.
     */
    private void copyTextToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("URL", text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Uri data = getIntent().getData();
        if (data != null){
            String url = data.toString();
            copyTextToClipboard(url);
        }
        finish();
    }
}
