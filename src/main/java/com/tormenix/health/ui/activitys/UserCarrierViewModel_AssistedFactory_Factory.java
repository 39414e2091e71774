/*
 * Dagger Factory that produces UserCarrierViewModel_AssistedFactory from three providers. create
 * wraps the providers in a factory object. get builds a new assisted factory through newInstance
 * on every call. newInstance can also be called directly without a Factory.
 */
package com.tormenix.health.ui.activitys;

import android.app.Application;

import com.example.module_network.natives.repository.RemoteRepository;
import com.tormenix.database.api.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCarrierViewModel_AssistedFactory_Factory implements Factory<UserCarrierViewModel_AssistedFactory> {
  /**
   * Kept unchanged and handed to each new assisted factory; the providers are not resolved here.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public UserCarrierViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public UserCarrierViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, remoteRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Static wiring entry point that does the same as the constructor.
   */
  public static UserCarrierViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new UserCarrierViewModel_AssistedFactory_Factory(applicationProvider, remoteRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Passes the providers themselves rather than their values, so resolution waits until the
   * assisted factory's create runs.
   */
  public static UserCarrierViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new UserCarrierViewModel_AssistedFactory(applicationProvider, remoteRepositoryProvider, localRepositoryProvider);
  }
}
