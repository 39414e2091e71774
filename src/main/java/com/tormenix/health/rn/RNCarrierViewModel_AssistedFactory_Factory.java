/*
 * Dagger factory that holds an Application provider and builds a new
 * RNCarrierViewModel_AssistedFactory on every get call. The static create builds this factory, and
 * newInstance builds the assisted factory directly; neither resolves the Application.
 */
package com.tormenix.health.rn;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RNCarrierViewModel_AssistedFactory_Factory implements Factory<RNCarrierViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public RNCarrierViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RNCarrierViewModel_AssistedFactory get() {
    // The provider itself is passed on, so the Application is only obtained later, inside
    // RNCarrierViewModel_AssistedFactory.create.
    return newInstance(applicationProvider);
  }

  public static RNCarrierViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new RNCarrierViewModel_AssistedFactory_Factory(applicationProvider);
  }

  public static RNCarrierViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider) {
    return new RNCarrierViewModel_AssistedFactory(applicationProvider);
  }
}
