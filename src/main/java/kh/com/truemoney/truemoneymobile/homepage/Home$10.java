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

class Home$10 implements Responses {
   public final Home this$0;
   public final MerchantLoadingSkeletonActivity val$merchantLoadingSkeletonActivity;

   public Home$10(Home home, MerchantLoadingSkeletonActivity merchantLoadingSkeletonActivity) {
      this.this$0 = home;
      this.val$merchantLoadingSkeletonActivity = merchantLoadingSkeletonActivity;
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
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new MerchantDismissTask(dialog, MerchantDismissTask.MODE_SAFE), 1000L);
   }

   @Override
   public void onFail(JSONObject error) {
      this.this$0.isreques = false;

      try {
         if (AccessTokenExpire.accessTokenExpire(error)) {
            DialogHelper.One_Button_Dialog_expire(Home.context, this.this$0.getString(R.string.message_ok_button), this.this$0.getString(R.string.your_session_is_expire), 40003);
         } else {
            DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
            HandlerErrors.HandlerErrors(Home.context, error);
         }

         this.val$merchantLoadingSkeletonActivity.dismiss();
      } catch (Exception e) {
         e.toString();
      }
   }

   @Override
   @RequiresApi(
      api = 24
   )
   public void onSuccess(JSONObject response) {
      this.this$0.isreques = false;

      DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);

      try {
         if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
            try {
               JSONObject data = response.getJSONObject("data");
               String appLink = data.getString("appLink");
               Intent intent;
               if (appLink.contains("scan")) {
                  if (appLink.contains("merchant")) {
                     intent = new Intent(this.this$0, ScanToPayMerchentCheck.class);
                     intent.putExtra("merchant", data.toString());
                     this.this$0.startActivity(intent);
                     this.this$0.overridePendingTransition(0, 0);
                  } else if (appLink.contains("partner_cashin")) {
                     intent = new Intent(this.this$0, ScanPartnerCashin.class);
                     intent.putExtra("partner_cashin", data.toString());
                     this.this$0.startActivity(intent);
                     this.this$0.overridePendingTransition(0, 0);
                  }
               } else if (appLink.contains("newQRcode")) {
                  intent = new Intent(this.this$0, ConfirmScantoPayWithAmount.class);
                  intent.putExtra("datas", data.toString());
                  this.this$0.startActivity(intent);
                  this.this$0.overridePendingTransition(0, 0);
               } else {
                  intent = new Intent(this.this$0, ScanToPayCheck.class);
                  intent.putExtra("response", data.toString());
                  this.this$0.startActivity(intent);
                  this.this$0.overridePendingTransition(0, 0);
               }
            } catch (JSONException e) {
               e.toString();
            }
         } else {
            DialogHelper.One_Button_Dialog(Home.context, 1, Home.context.getString(R.string.message_ok_button), MessageError.messages(response, this.this$0.trueSetting.getLanguage()));
         }
      } catch (JSONException e) {
         e.toString();
      }

      this.this$0.runOnUiThread(new MerchantDismissTask(this.val$merchantLoadingSkeletonActivity, MerchantDismissTask.MODE_ON_UI_THREAD));
   }
}
