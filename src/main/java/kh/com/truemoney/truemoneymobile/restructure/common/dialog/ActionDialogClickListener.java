/*
 * Forwards a click on an ActionDialog button to that dialog's static handler, passing the dialog
 * and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.dialog;

import android.view.View;

public final class ActionDialogClickListener implements View.OnClickListener {
   public ActionDialogClickListener(final ActionDialog dialog, int id) {
      this.id = id;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(final View it) {
      // The id selects which button handler this shared listener forwards to
      switch(this.id) {
      case 0:
         ActionDialog.onNegativeButtonClick$lambda$4(this.dialog, it);
         break;
      // Only id 0 picks the negative button, and every other id, such as 1 or -1, runs the
      // positive button handler.
      default:
         ActionDialog.onPositiveButtonClick$lambda$3(this.dialog, it);
      }

   }

   public final ActionDialog dialog;
   public final int id;
}
