/*
 * Supplies BackgroundMusicViewModel_AssistedFactory objects to the dependency graph. The three
 * providers are kept as providers and never resolved here, so no application or repository is
 * obtained at this stage. They are handed on whole to the assisted factory, which resolves what it
 * needs only when a view model is created.
 */
package com.tormenix.common.viewmodel;

import android.app.Application;

import com.example.module_network.natives.repository.RemoteRepository;
import com.tormenix.database.api.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundMusicViewModel_AssistedFactory_Factory implements Factory<BackgroundMusicViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public BackgroundMusicViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Builds a new assisted factory on every call; nothing is cached here.
   */
  @Override
  public BackgroundMusicViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, remoteRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Static form of the constructor; like the constructor, it only stores the three providers.
   */
  public static BackgroundMusicViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new BackgroundMusicViewModel_AssistedFactory_Factory(applicationProvider, remoteRepositoryProvider, localRepositoryProvider);
  }

  /**
   * get delegates here with its own providers, and it can also be called directly with any
   * providers, bypassing a factory instance.
   */
  public static BackgroundMusicViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<RemoteRepository> remoteRepository,
      Provider<LocalRepository> localRepository) {
    return new BackgroundMusicViewModel_AssistedFactory(application, remoteRepository, localRepository);
  }
}
