/*
 * Dagger Factory that builds DevManagerViewModel_AssistedFactory from an Application provider and
 * a RemoteRepository provider. The static create wraps them in a Factory instance, and get passes
 * them on to newInstance. The providers are not resolved here, only forwarded.
 */
package com.tormenix.health.ui.home.viewmodel;

import android.app.Application;

import com.example.module_network.natives.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevManagerViewModel_AssistedFactory_Factory implements Factory<DevManagerViewModel_AssistedFactory> {
  // Order is Application then RemoteRepository, unlike the card factories, and every constructor
  // and call here must keep it.
  private final Provider<Application> applicationProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DevManagerViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public DevManagerViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each call, with nothing cached.
    return newInstance(applicationProvider, remoteRepositoryProvider);
  }

  public static DevManagerViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DevManagerViewModel_AssistedFactory_Factory(applicationProvider, remoteRepositoryProvider);
  }

  public static DevManagerViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<RemoteRepository> remoteRepository) {
    // Forwards providers rather than values, so resolution happens later in the assisted factory's
    // create.
    return new DevManagerViewModel_AssistedFactory(application, remoteRepository);
  }
}
