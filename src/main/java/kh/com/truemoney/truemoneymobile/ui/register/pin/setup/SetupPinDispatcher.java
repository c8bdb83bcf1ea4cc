/*
 * Runnable that runs one static callback on its target by action: 0 calls
 * SetupPinActivity$observeViewModel$2.runPosted on an activity, and any other value calls
 * SetupPinViewModel.getSetupResult on a view model.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.setup;

/**
 * Runs one of several callbacks on the target, chosen by action.
 */
public final class SetupPinDispatcher implements Runnable {
  public final int action;

  public final Object target;

  public SetupPinDispatcher(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void run() {
    // The target must match the cast of the chosen branch, or run throws ClassCastException.
    switch (action) {
      case 0: SetupPinActivity$observeViewModel$2.runPosted((SetupPinActivity) target); break;
      default: SetupPinViewModel.getSetupResult((SetupPinViewModel) target); break;
    }
  }
}
