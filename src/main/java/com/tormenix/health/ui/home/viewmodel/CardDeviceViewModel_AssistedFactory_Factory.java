/*
 * Dagger Factory that produces CardDeviceViewModel_AssistedFactory from RemoteRepository,
 * LocalRepository and Application providers. The static create stores them in a Factory instance,
 * and get passes them to newInstance, which can also be called directly. No value is resolved at
 * this level; the providers travel unchanged into the assisted factory.
 */
package com.tormenix.health.ui.home.viewmodel;

import android.app.Application;

import com.example.module_network.natives.repository.RemoteRepository;
import com.tormenix.database.api.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardDeviceViewModel_AssistedFactory_Factory implements Factory<CardDeviceViewModel_AssistedFactory> {
  // The providers are kept in the constructor order of remote, local, then Application, and get
  // and newInstance must pass them in that same order.
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CardDeviceViewModel_AssistedFactory_Factory(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardDeviceViewModel_AssistedFactory get() {
    // Returns a new assisted factory each time, because no instance is cached here.
    return newInstance(remoteRepositoryProvider, localRepositoryProvider, applicationProvider);
  }

  public static CardDeviceViewModel_AssistedFactory_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CardDeviceViewModel_AssistedFactory_Factory(remoteRepositoryProvider, localRepositoryProvider, applicationProvider);
  }

  // Forwards the providers unresolved, so repositories and Application are only fetched when the
  // assisted factory's create runs.
  public static CardDeviceViewModel_AssistedFactory newInstance(
      Provider<RemoteRepository> remoteRepository, Provider<LocalRepository> localRepository,
      Provider<Application> application) {
    return new CardDeviceViewModel_AssistedFactory(remoteRepository, localRepository, application);
  }
}
