/*
 * Dagger members injector for ProfileImageActivity. create wraps the TrueProfileNew provider. Each
 * injectMembers call takes one value from that provider and writes it into the activity's
 * trueProfile field through the static injectTrueProfile, which can also be called directly with a
 * value already in hand.
 */
package kh.com.truemoney.truemoneymobile.uploadprofile.image;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;

/**
 * Fills the trueProfile field of ProfileImageActivity from its provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileImageActivity_MembersInjector implements MembersInjector<ProfileImageActivity> {
  private final Provider<TrueProfileNew> trueProfileProvider;

  public ProfileImageActivity_MembersInjector(Provider<TrueProfileNew> trueProfileProvider) {
    this.trueProfileProvider = trueProfileProvider;
  }

  public static MembersInjector<ProfileImageActivity> create(
      Provider<TrueProfileNew> trueProfileProvider) {
    return new ProfileImageActivity_MembersInjector(trueProfileProvider);
  }

  @Override
  public void injectMembers(ProfileImageActivity instance) {
    // Calls get on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectTrueProfile(instance, trueProfileProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.uploadprofile.image.ProfileImageActivity.trueProfile")
  public static void injectTrueProfile(ProfileImageActivity instance,
      TrueProfileNew trueProfile) {
    instance.trueProfile = trueProfile;
  }
}
