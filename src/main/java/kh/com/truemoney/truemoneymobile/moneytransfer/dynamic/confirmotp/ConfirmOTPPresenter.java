/*
 * Maps the token type string to a view callback: "1" is SMS, "2" is a soft token and "3" is a hard
 * token.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.confirmotp;

class ConfirmOTPPresenter implements ConfirmOTPContract.Presenter {

    private ConfirmOTPContract.View view;

    public ConfirmOTPPresenter(ConfirmOTPContract.View view) {
        this.view = view;
    }

    @Override
    public void checkAcledaTokenType(String type) {
        if ("1".equalsIgnoreCase(type)) {
            view.showMessageSMSToken();
        } else if ("2".equalsIgnoreCase(type)) {
            view.showMessageSoftToken();
        } else if ("3".equalsIgnoreCase(type)) {
            view.showMessageHardToken();
        } else {
            view.showMessageSMSToken();
        }
    }
}
