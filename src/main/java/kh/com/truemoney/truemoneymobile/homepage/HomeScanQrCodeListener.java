/*
 * Callback for the reply to a scanned QR-code lookup. Both paths first clear home.isreques. onFail
 * shows either the session-expired dialog or the general error handler. onSuccess reads
 * data.appLink and opens one of four scan screens, passing the data object as JSON text. Each path
 * then closes the merchant loading skeleton, and the static helpers let callers close that dialog
 * at once or a second later.
 */
package kh.com.truemoney.truemoneymobile.homepage;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.scantopay.ConfirmScantoPayWithAmount;
import kh.com.truemoney.truemoneymobile.scantopay.ScanPartnerCashin;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayCheck;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayMerchentCheck;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class HomeScanQrCodeListener implements Responses {
   public final Home home;
   public final MerchantLoadingSkeletonActivity merchantLoadingSkeletonActivity;

   public HomeScanQrCodeListener(Home home, MerchantLoadingSkeletonActivity merchantLoadingSkeletonActivity) {
      this.home = home;
      this.merchantLoadingSkeletonActivity = merchantLoadingSkeletonActivity;
   }

   // Dismisses the loading dialog, ignoring any failure.
   public static void dismissDialogSafely(MerchantLoadingSkeletonActivity dialog) {
      try {
         dialog.getDialog().dismiss();
      } catch (Exception e) {
         e.toString();
      }
   }

   // Dismisses the loading dialog one second later on the main thread.
   public static void scheduleDismissDelayed(MerchantLoadingSkeletonActivity dialog) {
      // Because the handler is bound to the main looper, this works from any calling thread.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new MerchantDismissTask(dialog, MerchantDismissTask.MODE_SAFE), 1000L);
   }

   @Override
   public void onFail(JSONObject error) {
      // The flag is cleared before anything that can throw, so it is reset on every failure.
      this.home.isreques = false;

      try {
         // A token-expiry error gets the session-expired dialog with code 40003. Any other error
         // closes the progress dialog and goes to HandlerErrors.
         if (AccessTokenExpire.accessTokenExpire(error)) {
            DialogHelper.One_Button_Dialog_expire(Home.context, this.home.getString(R.string.message_ok_button), this.home.getString(R.string.your_session_is_expire), 40003);
         } else {
            DismissProgressDialogHelper.safeDismissProgressDailog(this.home.progressDialog);
            HandlerErrors.HandlerErrors(Home.context, error);
         }

         this.merchantLoadingSkeletonActivity.dismiss();
      } catch (Exception e) {
         e.toString();
      }
   }

   @Override
   @RequiresApi(
      api = 24
   )
   public void onSuccess(JSONObject response) {
      // Both the flag and the progress dialog are cleared before parsing, so they end the same way
      // whether the reply parses or not.
      this.home.isreques = false;

      DismissProgressDialogHelper.safeDismissProgressDailog(this.home.progressDialog);

      try {
         // status.code is compared with "success" ignoring case. Any other code shows the server
         // message in the language from trueSetting.
         if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
            try {
               JSONObject data = response.getJSONObject("data");
               String appLink = data.getString("appLink");
               Intent intent;
               // Matching uses case-sensitive substrings, and "scan" is tested first. For example,
               // "scan/merchant" opens ScanToPayMerchentCheck and "scan/partner_cashin" opens
               // ScanPartnerCashin. A "scan" link with neither word opens nothing. "newQRcode"
               // without "scan" opens ConfirmScantoPayWithAmount, and anything else opens
               // ScanToPayCheck.
               if (appLink.contains("scan")) {
                  if (appLink.contains("merchant")) {
                     intent = new Intent(this.home, ScanToPayMerchentCheck.class);
                     // Each target screen gets the whole data object as JSON text, each under a
                     // different extra key.
                     intent.putExtra("merchant", data.toString());
                     this.home.startActivity(intent);
                     // Zero for both animations turns off the screen transition.
                     this.home.overridePendingTransition(0, 0);
                  } else if (appLink.contains("partner_cashin")) {
                     intent = new Intent(this.home, ScanPartnerCashin.class);
                     intent.putExtra("partner_cashin", data.toString());
                     this.home.startActivity(intent);
                     this.home.overridePendingTransition(0, 0);
                  }
               } else if (appLink.contains("newQRcode")) {
                  intent = new Intent(this.home, ConfirmScantoPayWithAmount.class);
                  intent.putExtra("datas", data.toString());
                  this.home.startActivity(intent);
                  this.home.overridePendingTransition(0, 0);
               } else {
                  intent = new Intent(this.home, ScanToPayCheck.class);
                  intent.putExtra("response", data.toString());
                  this.home.startActivity(intent);
                  this.home.overridePendingTransition(0, 0);
               }
            } catch (JSONException e) {
               e.toString();
            }
         } else {
            DialogHelper.One_Button_Dialog(Home.context, 1, Home.context.getString(R.string.message_ok_button), MessageError.messages(response, this.home.trueSetting.getLanguage()));
         }
      } catch (JSONException e) {
         e.toString();
      }

      // Runs after a JSONException too, because both are caught above. The dismissal is put on the
      // UI thread through runOnUiThread.
      this.home.runOnUiThread(new MerchantDismissTask(this.merchantLoadingSkeletonActivity, MerchantDismissTask.MODE_ON_UI_THREAD));
   }
}
