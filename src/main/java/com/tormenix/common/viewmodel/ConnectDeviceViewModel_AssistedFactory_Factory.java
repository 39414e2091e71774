/*
 * Supplies ConnectDeviceViewModel_AssistedFactory objects, passing the application and remote
 * repository providers through unresolved, so nothing is obtained until a view model is created.
 */
package com.tormenix.common.viewmodel;

import android.app.Application;

import com.example.module_network.natives.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectDeviceViewModel_AssistedFactory_Factory implements Factory<ConnectDeviceViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public ConnectDeviceViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  /**
   * Returns a new assisted factory on each call; no instance is cached.
   */
  @Override
  public ConnectDeviceViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, remoteRepositoryProvider);
  }

  /**
   * Static form of the constructor; it only stores the two providers.
   */
  public static ConnectDeviceViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ConnectDeviceViewModel_AssistedFactory_Factory(applicationProvider, remoteRepositoryProvider);
  }

  /**
   * Builds the assisted factory from any two providers; get delegates here with its own.
   */
  public static ConnectDeviceViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<RemoteRepository> remoteRepository) {
    return new ConnectDeviceViewModel_AssistedFactory(application, remoteRepository);
  }
}
