/*
 * Supplies RnMassageGunCarrierViewModel_AssistedFactory to Dagger. It holds the application and
 * base protocol repository providers and gives them to a new assisted factory on each get, without
 * resolving them. The public constructor and create() build the same object, and the static
 * newInstance is the only place that calls the assisted factory's constructor.
 */
package com.tormenix.health.rn.ui.massageGun.viewModel;

import android.app.Application;

import com.tormenix.health.rn.ui.base.BaseRnCommonProtocolRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RnMassageGunCarrierViewModel_AssistedFactory_Factory implements Factory<RnMassageGunCarrierViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseRnCommonProtocolRemoteRepository> remoteRepositoryProvider;

  public RnMassageGunCarrierViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<BaseRnCommonProtocolRemoteRepository> remoteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public RnMassageGunCarrierViewModel_AssistedFactory get() {
    // Passes the Provider objects, not their values, so the application is resolved later, once
    // for each view model that create makes. Each get returns a new assisted factory.
    return newInstance(applicationProvider, remoteRepositoryProvider);
  }

  public static RnMassageGunCarrierViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<BaseRnCommonProtocolRemoteRepository> remoteRepositoryProvider) {
    return new RnMassageGunCarrierViewModel_AssistedFactory_Factory(applicationProvider, remoteRepositoryProvider);
  }

  // Static so that other code can build the assisted factory from any pair of providers without
  // holding an instance of this factory.
  public static RnMassageGunCarrierViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<BaseRnCommonProtocolRemoteRepository> remoteRepository) {
    return new RnMassageGunCarrierViewModel_AssistedFactory(application, remoteRepository);
  }
}
