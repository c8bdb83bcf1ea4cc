package kh.com.truemoney.truemoneymobile;

import android.content.Context;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;

/**
 * Ends a session the server no longer accepts: drops the access token and restarts the app at the
 * splash, which leads to sign-in.
 */
class activity_log_out {

    void UnAuthentication(Context context) {
        new TrueToken(context).revokeToken();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
