/*
 * Handles a successful token response by mapping the JSON onto a TokenModel with Gson and saving
 * it through TrueToken, then branching on activityName. For activate_success it records the upload
 * and info flags and the occupation list on the activity. It then sends a refresh request using
 * the first token in the SQLite DbToken table or, when none is stored, pendingMessage, which a
 * worker thread also parses to fill the table. lock_screen and error_403_forbidden just finish.
 * The other listed names finish with RESULT_OK.
 */
package kh.com.truemoney.truemoneymobile;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoginActivityTokenListener implements Response.Listener<JSONObject> {
    final LoginActivity loginActivity;
    /**
     * Compared case-insensitively against fixed names in onResponse. A null or unmatched value
     * matches no branch, so only the token save happens.
     */
    private String activityName;

    /**
     * @param loginActivity activity that handles the response
     * @param activityName  activity name
     */
    LoginActivityTokenListener(LoginActivity loginActivity, String activityName) {
        this.loginActivity = loginActivity;
        this.activityName = activityName;
    }

    @Override
    public void onResponse(JSONObject token) {
        // Gson maps the whole response by field name, so keys without a matching TokenModel field
        // are dropped.
        TokenModel tokenModels = new Gson().fromJson(token.toString(), TokenModel.class);
        TrueToken trueToken = new TrueToken(LoginActivity.activityContext);
        try {
            trueToken.saveToken(tokenModels);
        } catch (GeneralSecurityException error) {
            // the response is still handled when the token cannot be stored
        }
        if ("activate_success".equalsIgnoreCase(activityName)) {

            try {
                // A missing key throws before the later fields are set, and the catch only prints.
                // Flags read earlier stay set, and the refresh below still goes ahead.
                JSONObject jsonObject = token.getJSONObject("data");
                loginActivity.isUpload = jsonObject.getString("isUpload");
                loginActivity.isInfo = jsonObject.getString("isInfo");
                // The occupation list is read only when either flag is yes, for example isUpload
                // yes and isInfo no. When both are no, pendingJsonArray keeps its earlier value.
                if ("yes".equalsIgnoreCase(loginActivity.isUpload) || "yes".equalsIgnoreCase(loginActivity.isInfo)) {
                    loginActivity.pendingJsonArray = jsonObject.getJSONArray("listOccupation");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final DbToken dbToken = new DbToken(LoginActivity.activityContext);

            String getToken = null;
            if (!dbToken.getList().isEmpty()) getToken = dbToken.getList().get(0).getToken();
            // The literal text null counts as no token, as do an empty table, a null value and an
            // empty string.
            if (dbToken.getList().isEmpty() || getToken == null || getToken.isEmpty()
                    || getToken.equals("null")) {

                // The worker fills the table from pendingMessage, which must hold JSON with a
                // token string and a tokenList array. The refresh below starts right after start()
                // without waiting for this thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DbToken dbToken = new DbToken(LoginActivity.activityContext);

                            JSONObject object = new JSONObject(loginActivity.pendingMessage);
                            dbToken.setToken(object.getString("token"));
                            // isExist on this fresh DbToken decides whether the main token is
                            // inserted or updated.
                            if (!dbToken.isExist) {
                                dbToken.insertTokenObject();
                            } else {
                                dbToken.updateToken();
                            }

                            JSONArray jsonArray = object.getJSONArray("tokenList");

                            // An empty tokenList calls deleteAll, which runs after the main token
                            // was written above.
                            if (jsonArray.length() == 0) {
                                dbToken.deleteAll();
                            }

                            // Entries with a stored id get their token updated. Otherwise delete
                            // gets the entry's id.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                dbToken.setId(jsonArray.getJSONObject(i).getString("id"));
                                if (dbToken.isExistId()) {
                                    dbToken.setToken(jsonArray.getJSONObject(i).getString("token"));
                                    dbToken.update();
                                } else {
                                    dbToken.delete(jsonArray.getJSONObject(i).getString("id"));
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                thread.start();
                try {
                    // The whole pendingMessage string is passed here, not the token parsed from it
                    // on the worker thread.
                    loginActivity.requestRefreshToken(loginActivity.pendingMessage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    // With a stored token, the first row's token is sent and pendingMessage is not
                    // read.
                    loginActivity.requestRefreshToken(dbToken.getList().get(0).getToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } else if ("lock_screen".equalsIgnoreCase(activityName)) {

            // lock_screen and error_403_forbidden finish without setting a result.
            loginActivity.finish();

        } else if ("error_403_forbidden".equalsIgnoreCase(activityName)) {

            loginActivity.finish();

        } else if ("MT_truecard".equalsIgnoreCase(activityName)) {
            Intent intent = new Intent();
            // Each remaining named case sets RESULT_OK with an empty Intent before finishing, so
            // the activity that started this one receives that result.
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();

        } else if ("MTO_truecard".equalsIgnoreCase(activityName)) {
            Intent intent = new Intent();
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();


        } else if ("CheckBalance_Expire".equalsIgnoreCase(activityName)) {
            Intent intent = new Intent();
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();


        } else if ("Change_password_Expire".equalsIgnoreCase(activityName)) {
            Intent intent = new Intent();
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();


        } else if ("PTU_Expired".equalsIgnoreCase(activityName)) {
            Intent intent = new Intent();
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();

        } else if ("PTU_Operator_Expired".equalsIgnoreCase(activityName)) {
            Intent intent = new Intent();
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();

        } else if ("check_report_expired".equalsIgnoreCase(activityName)) {
            Intent intent = new Intent();
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();

        } else if ("expire_slide".equalsIgnoreCase(activityName)) {
            Intent intent = new Intent();
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();

        } else if ("buy_ptu_expire".equalsIgnoreCase(activityName)) {
            Intent intent = new Intent();
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();

        } else if ("otpCheck_Expire".equalsIgnoreCase(activityName)
                ) {
            // Any name not matched above leaves the activity open.
            Intent intent = new Intent();
            loginActivity.setResult(Activity.RESULT_OK, intent);
            loginActivity.finish();

        }

    }
}
