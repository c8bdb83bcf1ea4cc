/*
 * Packs several deferred UI actions into one Runnable class. The constructor stores an action id
 * and two untyped arguments. When run executes, it casts those arguments to the types that the
 * chosen static task method expects and calls that method.
 */
package kh.com.truemoney.truemoneymobile.inapplink;

import com.google.common.util.concurrent.ListenableFuture;

import kh.com.truemoney.truemoneymobile.databinding.ActivityCloseAccountIntroductionBinding;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceRequestBinding;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueInputBinding;
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountIntroductionActivity;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.CameraXQRScanner;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestActivity;
import kh.com.truemoney.truemoneymobile.utils.extension.Delegate;

public final class ActionRunnable implements Runnable {
   public final int actionId;
   public final Object first;
   public final Object second;

   public ActionRunnable(int actionId, Object first, Object second) {
      this.actionId = actionId;
      this.first = first;
      this.second = second;
   }

   // Runs the deferred action selected by actionId with the two stored arguments
   @Override
   public final void run() {
      // Each case casts first and second to fixed types, so the pair given to the constructor must
      // match the id or run throws ClassCastException; for example, id 0 needs an InappLink and
      // then a String.
      switch(this.actionId) {
      case 0:
         InappLink.requestCardListTask((InappLink)this.first, (String)this.second);
         break;
      case 1:
         CloseAccountIntroductionActivity.hideErrorMsgTask((ActivityCloseAccountIntroductionBinding)this.first, (CloseAccountIntroductionActivity)this.second);
         break;
      case 2:
         TrueInput.setupInputPaddingTask((LayoutTrueInputBinding)this.first, (TrueInput)this.second);
         break;
      case 3:
         CameraXQRScanner.onCameraProviderReadyTask((CameraXQRScanner)this.first, (ListenableFuture)this.second);
         break;
      // Any id other than 0 to 3, including negative ones, falls through to the salary-advance
      // task.
      default:
         SalaryAdvanceRequestActivity.hideEditTextErrorTask((ActivitySalaryAdvanceRequestBinding)this.first, (Delegate)this.second);
      }

   }
}
