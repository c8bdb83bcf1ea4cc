package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import android.view.View;

public final class AppActionDialogClickListener implements View.OnClickListener {
   /**
    * Both handlers receive the same option and dialog; id alone picks which option's action runs.
    */
   public AppActionDialogClickListener(final AppActionDialog.AppActionDialogOption option, final ActionDialog dialog, int id) {
      this.id = id;
      this.option = option;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(final View it) {
      // The id selects which option handler this shared listener forwards to
      switch(this.id) {
      case 0:
         ActionDialog.onOption1Click$lambda$2(this.option, this.dialog, it);
         break;
      // Only id 0 runs option 1; any other id, negative included, runs option 2.
      default:
         ActionDialog.onOption2Click$lambda$3(this.option, this.dialog, it);
      }

   }

   public final ActionDialog dialog;
   public final AppActionDialog.AppActionDialogOption option;
   public final int id;
}
