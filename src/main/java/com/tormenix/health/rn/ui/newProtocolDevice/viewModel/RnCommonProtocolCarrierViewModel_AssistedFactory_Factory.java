/*
 * Dagger factory for the carrier view model's assisted factory: it keeps the application and
 * repository providers it was built with and forwards both, unresolved, to each new assisted
 * factory.
 */
package com.tormenix.health.rn.ui.newProtocolDevice.viewModel;

import android.app.Application;

import com.tormenix.health.rn.ui.fasciaGun.repository.RnFasciaGunRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RnCommonProtocolCarrierViewModel_AssistedFactory_Factory implements Factory<RnCommonProtocolCarrierViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<RnFasciaGunRemoteRepository> remoteRepositoryProvider;

  public RnCommonProtocolCarrierViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<RnFasciaGunRemoteRepository> remoteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  /**
   * Builds a new assisted factory on every call; nothing in this class caches it.
   */
  @Override
  public RnCommonProtocolCarrierViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, remoteRepositoryProvider);
  }

  /**
   * Unlike the repository factory, create returns a fresh instance each time rather than a shared
   * one.
   */
  public static RnCommonProtocolCarrierViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<RnFasciaGunRemoteRepository> remoteRepositoryProvider) {
    return new RnCommonProtocolCarrierViewModel_AssistedFactory_Factory(applicationProvider, remoteRepositoryProvider);
  }

  /**
   * Passes the providers themselves, not values from them, so the application is only fetched when
   * the assisted factory creates a view model.
   */
  public static RnCommonProtocolCarrierViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<RnFasciaGunRemoteRepository> remoteRepositoryProvider) {
    return new RnCommonProtocolCarrierViewModel_AssistedFactory(applicationProvider, remoteRepositoryProvider);
  }
}
