package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import android.view.View;

public final class AppActionDialogClickListener implements View.OnClickListener {
   /**
    * Both cases run the given option's action on the dialog, as ActionDialog's own option clicks do;
    * id only says which option button (0 the first, else the second) the listener stands for.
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
         this.option.getAction().invoke(this.dialog);
         break;
      // Only id 0 stands for option 1; any other id, negative included, for option 2.
      default:
         this.option.getAction().invoke(this.dialog);
      }

   }

   public final ActionDialog dialog;
   public final AppActionDialog.AppActionDialogOption option;
   public final int id;
}
