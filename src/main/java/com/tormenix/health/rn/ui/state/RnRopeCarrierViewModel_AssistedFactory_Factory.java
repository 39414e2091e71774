/*
 * Dagger factory that wraps the single application provider into a new
 * RnRopeCarrierViewModel_AssistedFactory on every get call.
 */
package com.tormenix.health.rn.ui.state;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RnRopeCarrierViewModel_AssistedFactory_Factory implements Factory<RnRopeCarrierViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public RnRopeCarrierViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RnRopeCarrierViewModel_AssistedFactory get() {
    return newInstance(applicationProvider);
  }

  /**
   * Each call returns a separate factory; the provider is stored, not resolved.
   */
  public static RnRopeCarrierViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new RnRopeCarrierViewModel_AssistedFactory_Factory(applicationProvider);
  }

  /**
   * The provider is passed through unresolved, so no Application is fetched until a view model is
   * created.
   */
  public static RnRopeCarrierViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider) {
    return new RnRopeCarrierViewModel_AssistedFactory(applicationProvider);
  }
}
