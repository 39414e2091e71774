/*
 * Dagger factory that holds providers for Application and RnFasciaGunRemoteRepository and builds a
 * new BaseRnCommonProtocolConnectViewModel_AssistedFactory on each get call. The static create
 * wraps both providers in this factory, and newInstance builds the assisted factory directly.
 * Providers are passed on unresolved, so neither value is obtained until the assisted factory's
 * create runs.
 */
package com.tormenix.health.rn.ui.base;

import android.app.Application;

import com.tormenix.health.rn.ui.fasciaGun.repository.RnFasciaGunRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRnCommonProtocolConnectViewModel_AssistedFactory_Factory implements Factory<BaseRnCommonProtocolConnectViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<RnFasciaGunRemoteRepository> remoteRepositoryProvider;

  public BaseRnCommonProtocolConnectViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<RnFasciaGunRemoteRepository> remoteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public BaseRnCommonProtocolConnectViewModel_AssistedFactory get() {
    // A new assisted factory is returned on every call, so callers that need one shared instance
    // must keep it themselves.
    return newInstance(applicationProvider, remoteRepositoryProvider);
  }

  public static BaseRnCommonProtocolConnectViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<RnFasciaGunRemoteRepository> remoteRepositoryProvider) {
    return new BaseRnCommonProtocolConnectViewModel_AssistedFactory_Factory(applicationProvider, remoteRepositoryProvider);
  }

  public static BaseRnCommonProtocolConnectViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<RnFasciaGunRemoteRepository> remoteRepositoryProvider) {
    // Hands over both providers unchanged, in the constructor's order: application, then
    // repository.
    return new BaseRnCommonProtocolConnectViewModel_AssistedFactory(applicationProvider, remoteRepositoryProvider);
  }
}
