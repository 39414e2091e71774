/*
 * Dagger Factory that produces CardManageViewModel_AssistedFactory from three providers:
 * RemoteRepository, LocalRepository and Application. The static create stores the providers in a
 * Factory instance, and get then hands them to newInstance. newInstance can also be called
 * directly with the same three providers.
 */
package com.tormenix.health.ui.card.viewmodel;

import android.app.Application;

import com.example.module_network.natives.repository.RemoteRepository;
import com.tormenix.database.api.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardManageViewModel_AssistedFactory_Factory implements Factory<CardManageViewModel_AssistedFactory> {
  // The three providers are kept in the same order as the assisted factory's constructor, and that
  // order must match in get and newInstance.
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CardManageViewModel_AssistedFactory_Factory(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardManageViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call, passing the providers through unresolved.
    return newInstance(remoteRepositoryProvider, localRepositoryProvider, applicationProvider);
  }

  public static CardManageViewModel_AssistedFactory_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CardManageViewModel_AssistedFactory_Factory(remoteRepositoryProvider, localRepositoryProvider, applicationProvider);
  }

  // Forwards providers, not values, so repositories and Application are resolved later inside the
  // assisted factory.
  public static CardManageViewModel_AssistedFactory newInstance(
      Provider<RemoteRepository> remoteRepository, Provider<LocalRepository> localRepository,
      Provider<Application> application) {
    return new CardManageViewModel_AssistedFactory(remoteRepository, localRepository, application);
  }
}
