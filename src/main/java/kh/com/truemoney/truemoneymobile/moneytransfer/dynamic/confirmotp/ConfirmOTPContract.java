/*
 * Pairs the presenter's token-type check with the three header callbacks the OTP screen
 * implements.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.confirmotp;

public interface ConfirmOTPContract {

    interface Presenter {
        void checkAcledaTokenType(String type);
    }

    interface View {
        void showMessageSMSToken();

        void showMessageSoftToken();

        void showMessageHardToken();
    }
}
