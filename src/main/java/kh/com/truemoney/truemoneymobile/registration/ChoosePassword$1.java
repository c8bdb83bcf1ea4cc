package kh.com.truemoney.truemoneymobile.registration;

import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

class ChoosePassword$1
implements ClickonActionBar {
    private ChoosePassword choosePassword;

    ChoosePassword$1(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void clickCancel() {
    }

    /**
     * The back arrow closes the PIN confirmation screen; cancel and close do nothing.
     */
    @Override
    public void clickBack() {
        this.choosePassword.finish();
    }

    @Override
    public void clickClose() {
    }
}
