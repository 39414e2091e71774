/*
 * Creates RnRopeCarrierViewModel for Hilt's view model factory, taking only the application.
 */
package com.tormenix.health.rn.ui.state;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RnRopeCarrierViewModel_AssistedFactory implements ViewModelAssistedFactory<RnRopeCarrierViewModel> {
  private final Provider<Application> application;

  @Inject
  RnRopeCarrierViewModel_AssistedFactory(Provider<Application> application) {
    this.application = application;
  }

  /**
   * The handle is ignored and the application is fetched from its provider on each call, so every
   * call yields a separate view model.
   */
  @Override
  public RnRopeCarrierViewModel create(SavedStateHandle handle) {
    return new RnRopeCarrierViewModel(application.get());
  }
}
