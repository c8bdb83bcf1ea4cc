package kh.com.truemoney.truemoneymobile;

import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

/**
 * Action bar callbacks where only back acts, by finishing this screen. Close and cancel are
 * ignored.
 */
class ConfirmPassword$3 implements ClickonActionBar {
    private ConfirmPassword confirmPassword;

    ConfirmPassword$3(ConfirmPassword confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void clickClose() {
    }

    @Override
    public void clickCancel() {
    }

    @Override
    public void clickBack() {
        this.confirmPassword.finish();
    }
}
