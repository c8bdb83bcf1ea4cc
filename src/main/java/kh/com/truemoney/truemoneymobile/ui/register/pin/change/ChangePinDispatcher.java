/*
 * Runnable that forwards to one static callback on its target, picked by action: 0 and 1 go to
 * ChangePinViewModel methods, and any other value goes to
 * ChangePinActivity$observeViewModel$4.runPosted.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.change;

/**
 * Runs one of several callbacks on the target, chosen by action.
 */
public final class ChangePinDispatcher implements Runnable {
  public final int action;

  public final Object target;

  public ChangePinDispatcher(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void run() {
    // Each branch casts the target to the type it expects, so a target that does not fit its
    // action throws ClassCastException when run.
    switch (action) {
      case 0: ChangePinViewModel.dismissLoadingAfterSet((ChangePinViewModel) target); break;
      case 1: ChangePinViewModel.dismissLoadingAfterConfirm((ChangePinViewModel) target); break;
      default: ChangePinActivity$observeViewModel$4.runPosted((ChangePinActivity) target); break;
    }
  }
}
