/*
 * Supplies WeeklyPushViewModel_AssistedFactory objects, keeping the application and local
 * repository providers unresolved. They pass through whole, so both are obtained only when a view
 * model is created.
 */
package com.tormenix.common.viewmodel;

import android.app.Application;

import com.tormenix.database.api.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyPushViewModel_AssistedFactory_Factory implements Factory<WeeklyPushViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public WeeklyPushViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Returns a new assisted factory on each call; no instance is cached.
   */
  @Override
  public WeeklyPushViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, localRepositoryProvider);
  }

  /**
   * Static form of the constructor; it only stores the two providers.
   */
  public static WeeklyPushViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new WeeklyPushViewModel_AssistedFactory_Factory(applicationProvider, localRepositoryProvider);
  }

  /**
   * Builds the assisted factory from any two providers; get delegates here with its own.
   */
  public static WeeklyPushViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<LocalRepository> localRepository) {
    return new WeeklyPushViewModel_AssistedFactory(application, localRepository);
  }
}
