/*
 * One listener class serves five click targets on the account detail screen. The kind passed at
 * construction decides which AccountDetailActivity handler receives the activity and the clicked
 * view.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account;

import android.view.View;

/** Forwards clicks to AccountDetailActivity handlers, chosen by kind. */
public final class AccountClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountDetailActivity activity;

    public AccountClickListener(AccountDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 go to handlers on AccountDetailActivity$observeViewModel$4, and kinds 2
        // and 3 go to static handlers on the activity.
        switch (this.kind) {
            case 0:
                AccountDetailActivity$observeViewModel$4.onCompleteKycClick(this.activity, view);
                return;
            case 1:
                AccountDetailActivity$observeViewModel$4.onCloseAccountClick(this.activity, view);
                return;
            case 2:
                AccountDetailActivity.onBackClick(this.activity, view);
                return;
            case 3:
                AccountDetailActivity.onProfileImageClick(this.activity, view);
                return;
            // Any kind other than 0 to 3, including negative values, falls through to the
            // edit-name handler.
            default:
                AccountDetailActivity.onEditNameClick(this.activity, view);
                return;
        }
    }
}
