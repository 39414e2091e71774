/*
 * Dagger factory that holds providers for Application and BaseRnCommonProtocolRemoteRepository and
 * builds a new BaseRnCommonProtocolCarrierViewModel_AssistedFactory on each get call. The static
 * create wraps the two providers in this factory, and newInstance builds the assisted factory
 * directly. Both pass the providers themselves rather than resolved values, so nothing is built
 * until the assisted factory's create runs.
 */
package com.tormenix.health.rn.ui.base;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRnCommonProtocolCarrierViewModel_AssistedFactory_Factory implements Factory<BaseRnCommonProtocolCarrierViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseRnCommonProtocolRemoteRepository> remoteRepositoryProvider;

  public BaseRnCommonProtocolCarrierViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<BaseRnCommonProtocolRemoteRepository> remoteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public BaseRnCommonProtocolCarrierViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, since no instance is cached here.
    return newInstance(applicationProvider, remoteRepositoryProvider);
  }

  public static BaseRnCommonProtocolCarrierViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<BaseRnCommonProtocolRemoteRepository> remoteRepositoryProvider) {
    return new BaseRnCommonProtocolCarrierViewModel_AssistedFactory_Factory(applicationProvider, remoteRepositoryProvider);
  }

  public static BaseRnCommonProtocolCarrierViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<BaseRnCommonProtocolRemoteRepository> remoteRepositoryProvider) {
    // Hands over both providers unchanged, in the constructor's order: application first, then
    // repository.
    return new BaseRnCommonProtocolCarrierViewModel_AssistedFactory(applicationProvider, remoteRepositoryProvider);
  }
}
