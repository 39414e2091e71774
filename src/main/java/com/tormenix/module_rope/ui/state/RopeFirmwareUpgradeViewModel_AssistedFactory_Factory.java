/*
 * Dagger factory that produces the assisted factory above. The static create wraps the two
 * providers in a new instance. Each get call passes those same providers, not their values, to
 * newInstance, which calls the assisted factory's package-private constructor.
 */
package com.tormenix.module_rope.ui.state;

import android.app.Application;

import com.tormenix.database.api.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RopeFirmwareUpgradeViewModel_AssistedFactory_Factory implements Factory<RopeFirmwareUpgradeViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public RopeFirmwareUpgradeViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider, Provider<LocalRepository> localRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public RopeFirmwareUpgradeViewModel_AssistedFactory get() {
    // The providers are handed over unresolved, so the application and repository are fetched
    // later, once per view-model creation.
    return newInstance(applicationProvider, localRepositoryProvider);
  }

  public static RopeFirmwareUpgradeViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new RopeFirmwareUpgradeViewModel_AssistedFactory_Factory(applicationProvider, localRepositoryProvider);
  }

  /**
   * Static entry point that builds the assisted factory from given providers without needing a
   * Factory instance.
   */
  public static RopeFirmwareUpgradeViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<LocalRepository> localRepository) {
    return new RopeFirmwareUpgradeViewModel_AssistedFactory(application, localRepository);
  }
}
