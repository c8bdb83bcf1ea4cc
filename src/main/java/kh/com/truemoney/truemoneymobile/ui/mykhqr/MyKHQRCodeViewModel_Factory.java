/*
 * Builds a MyKHQRCodeViewModel from the TrueProfileNew supplied by a Provider. get() asks the
 * provider and passes the result to newInstance, so every get() returns a new view model.
 * newInstance alone builds one from a value the caller already holds, and create is a static
 * shortcut for the constructor.
 */
package kh.com.truemoney.truemoneymobile.ui.mykhqr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyKHQRCodeViewModel_Factory implements Factory<MyKHQRCodeViewModel> {
  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public MyKHQRCodeViewModel_Factory(Provider<TrueProfileNew> trueProfileNewProvider) {
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  @Override
  public MyKHQRCodeViewModel get() {
    return newInstance(trueProfileNewProvider.get());
  }

  public static MyKHQRCodeViewModel_Factory create(
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new MyKHQRCodeViewModel_Factory(trueProfileNewProvider);
  }

  public static MyKHQRCodeViewModel newInstance(TrueProfileNew trueProfileNew) {
    return new MyKHQRCodeViewModel(trueProfileNew);
  }
}
