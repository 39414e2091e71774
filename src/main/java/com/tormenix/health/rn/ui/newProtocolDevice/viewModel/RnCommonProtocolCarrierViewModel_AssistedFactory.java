package com.tormenix.health.rn.ui.newProtocolDevice.viewModel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tormenix.health.rn.ui.fasciaGun.repository.RnFasciaGunRemoteRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds this ViewModel when Hilt's ViewModel factory asks for it. Providers are stored instead of
 * values, so nothing is resolved until create().
 */
public final class RnCommonProtocolCarrierViewModel_AssistedFactory implements ViewModelAssistedFactory<RnCommonProtocolCarrierViewModel> {
  private final Provider<Application> application;

  private final Provider<RnFasciaGunRemoteRepository> remoteRepository;

  @Inject
  RnCommonProtocolCarrierViewModel_AssistedFactory(Provider<Application> application,
      Provider<RnFasciaGunRemoteRepository> remoteRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
  }

  @Override
  public RnCommonProtocolCarrierViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. Each call gets the application from its provider again (the
    // view model makes its own repository).
    return new RnCommonProtocolCarrierViewModel(application.get());
  }
}
