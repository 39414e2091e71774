/*
 * Dagger Factory that builds CardManageCarrierViewModel_AssistedFactory from an Application
 * provider. The static create wraps the provider once, and get delegates to newInstance, so both
 * instance and static paths construct the assisted factory the same way.
 */
package com.tormenix.health.ui.card.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardManageCarrierViewModel_AssistedFactory_Factory implements Factory<CardManageCarrierViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public CardManageCarrierViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardManageCarrierViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, because nothing here caches the result.
    return newInstance(applicationProvider);
  }

  public static CardManageCarrierViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new CardManageCarrierViewModel_AssistedFactory_Factory(applicationProvider);
  }

  // Passes the provider itself rather than its value, so the Application is only resolved when the
  // assisted factory's create runs.
  public static CardManageCarrierViewModel_AssistedFactory newInstance(
      Provider<Application> application) {
    return new CardManageCarrierViewModel_AssistedFactory(application);
  }
}
