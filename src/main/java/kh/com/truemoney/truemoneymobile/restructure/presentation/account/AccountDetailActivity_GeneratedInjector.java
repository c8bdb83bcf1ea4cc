/*
 * Hilt entry point installed in the activity component. Its single method lets that component
 * inject dependencies into an AccountDetailActivity instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountDetailActivity.class
)
public interface AccountDetailActivity_GeneratedInjector {
  void injectAccountDetailActivity(AccountDetailActivity accountDetailActivity);
}
