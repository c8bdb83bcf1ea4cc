/*
 * Routes a view click to one of five static dialog handlers, passing each the stored dialog, the
 * stored action and the clicked view. The int id set at construction picks the handler. Both
 * constructors fill the same three final fields and differ only in argument order, so callers must
 * match the order of the overload they call.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.biometric;

import android.app.Dialog;
import android.view.View;

import kh.com.truemoney.truemoneymobile.restructure.common.dialog.AppDialogLoader;

import kotlin.jvm.functions.Function0;

public final class BiometricDialogClickListener implements View.OnClickListener {
   public BiometricDialogClickListener(final Dialog dialog, final Function0 action, int id) {
      this.id = id;
      this.dialog = dialog;
      this.action = action;
   }

   @Override
   public final void onClick(final View it) {
      // The id selects which dialog handler this shared listener forwards to
      switch(this.id) {
      // Id 0 goes to the fingerprint prompt's cancel handler, and ids 1 to 3 go to handlers in
      // AppDialogLoader.
      case 0:
         FingerprintPromptView.onCancelClicked$lambda$1(this.dialog, this.action, it);
         break;
      case 1:
         AppDialogLoader.onDisplayErrorCloseClick$lambda$3(this.dialog, this.action, it);
         break;
      case 2:
         AppDialogLoader.onDisplayErrorButtonClick$lambda$4(this.dialog, this.action, it);
         break;
      case 3:
         AppDialogLoader.onDisplayErrorWithResultButtonClick$lambda$5(this.dialog, this.action, it);
         break;
      // Every id outside 0 to 3 falls to AppDialogLoader's error-with-result close handler,
      // negative ids included, so 4 and -1 both land here.
      default:
         AppDialogLoader.onDisplayErrorWithResultCloseClick$lambda$6(this.dialog, this.action, it);
      }

   }

   public BiometricDialogClickListener(final Function0 action, final Dialog dialog, int id) {
      this.id = id;
      this.action = action;
      this.dialog = dialog;
   }

   public final Function0 action;
   public final Dialog dialog;
   public final int id;
}
