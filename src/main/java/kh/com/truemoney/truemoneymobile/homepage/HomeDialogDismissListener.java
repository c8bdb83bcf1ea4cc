/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package kh.com.truemoney.truemoneymobile.homepage;

import android.app.Dialog;
import android.view.View;

class HomeDialogDismissListener implements View.OnClickListener {
   public final Dialog dialog;

   public HomeDialogDismissListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
