/*
 * Forwards a click to one of ten static handlers spread over AppDialogLoader, UIStateChecker,
 * KycInformationInputActivity, ExchangeFragment, ProfileFragment and ActivateCardActivity. Each
 * handler gets the stored Dialog and the clicked view. The id fixed at construction selects the
 * handler, so one listener class serves the error and dismiss buttons of several screens. The
 * caller must pass the id that belongs to the button the listener is attached to.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.dialog;

import android.app.Dialog;
import android.view.View;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker;
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KycInformationInputActivity;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.ExchangeFragment;
import kh.com.truemoney.truemoneymobile.ui.main.profile.ProfileFragment;
import kh.com.truemoney.truemoneymobile.ui.virtualMasterCard.ActivateCardActivity;

public final class DialogActionClickListener implements View.OnClickListener {
   public DialogActionClickListener(final Dialog dialog, int id) {
      this.id = id;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(final View it) {
      // The id selects which dialog handler this shared listener forwards to
      switch(this.id) {
      // Ids 0 to 8 each map to one handler, two per class, except ProfileFragment, which has only
      // id 8.
      case 0:
         AppDialogLoader.onServerErrorButtonClick$lambda$2(this.dialog, it);
         break;
      case 1:
         AppDialogLoader.onServerErrorCloseClick$lambda$1(this.dialog, it);
         break;
      case 2:
         UIStateChecker.onDismissButtonClick$lambda$2(this.dialog, it);
         break;
      case 3:
         UIStateChecker.onCloseButtonClick$lambda$0(this.dialog, it);
         break;
      case 4:
         KycInformationInputActivity.onServerErrorCloseClicked$lambda$20(this.dialog, it);
         break;
      case 5:
         KycInformationInputActivity.onServerErrorDismissClicked$lambda$19(this.dialog, it);
         break;
      case 6:
         ExchangeFragment.dismissErrorDialogOnCloseClick$lambda$25(this.dialog, it);
         break;
      case 7:
         ExchangeFragment.dismissErrorDialogOnButtonClick$lambda$24(this.dialog, it);
         break;
      case 8:
         ProfileFragment.onErrorPopupCloseClick$lambda$24(this.dialog, it);
         break;
      // Any id other than 0 to 8, such as 9 or -1, reaches ActivateCardActivity's dismiss handler,
      // so an out-of-range id does not fail but lands here.
      default:
         ActivateCardActivity.onDismissDialogClick$lambda$12(this.dialog, it);
      }

   }

   /**
    * Handed to every handler as it is; the listener itself never dismisses or changes it.
    */
   public final Dialog dialog;
   public final int id;
}
