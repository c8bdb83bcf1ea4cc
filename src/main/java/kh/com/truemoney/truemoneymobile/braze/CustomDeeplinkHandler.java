package kh.com.truemoney.truemoneymobile.braze;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.databinding.ActivityCustomDeeplinkHandlerBinding;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

/**
 * Braze opens this screen for a link of an in-app message or push (the link is the "url" extra).
 * It hands the link to the splash as a view intent, which routes it after sign-in, and closes.
 */
public class CustomDeeplinkHandler extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityCustomDeeplinkHandlerBinding.inflate(getLayoutInflater()).getRoot());
        String url = getIntent().getStringExtra("url");
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
