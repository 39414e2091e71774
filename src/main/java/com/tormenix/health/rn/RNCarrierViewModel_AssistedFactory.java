/*
 * Creates RNCarrierViewModel objects for the ViewModel factory map; each create call resolves the
 * Application provider afresh and ignores the SavedStateHandle.
 */
package com.tormenix.health.rn;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RNCarrierViewModel_AssistedFactory implements ViewModelAssistedFactory<RNCarrierViewModel> {
  /**
   * Kept as a provider and resolved in each create call, not at construction.
   */
  private final Provider<Application> application;

  @Inject
  RNCarrierViewModel_AssistedFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public RNCarrierViewModel create(SavedStateHandle handle) {
    return new RNCarrierViewModel(application.get());
  }
}
