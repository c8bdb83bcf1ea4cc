package kh.com.truemoney.truemoneymobile.homepage;

import android.app.Dialog;
import android.view.View;

class Home$7 implements View.OnClickListener {
   public final Dialog val$dialog;

   public Home$7(Dialog dialog) {
      this.val$dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.val$dialog.dismiss();
   }
}
