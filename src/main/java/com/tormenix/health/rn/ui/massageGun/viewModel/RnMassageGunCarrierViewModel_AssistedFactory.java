/*
 * Builds RnMassageGunCarrierViewModel instances for the androidx.hilt view-model assisted-factory
 * map, which finds this class through the key bound in RnMassageGunCarrierViewModel_HiltModule.
 * Dagger creates it through the @Inject constructor, and create resolves the application provider
 * each time a view model is requested.
 */
package com.tormenix.health.rn.ui.massageGun.viewModel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tormenix.health.rn.ui.base.BaseRnCommonProtocolRemoteRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RnMassageGunCarrierViewModel_AssistedFactory implements ViewModelAssistedFactory<RnMassageGunCarrierViewModel> {
  private final Provider<Application> application;

  // Typed to the shared BaseRnCommonProtocolRemoteRepository, not to a massage-gun-specific
  // repository class.
  private final Provider<BaseRnCommonProtocolRemoteRepository> remoteRepository;

  // Only stores the providers and calls get on neither, so nothing is resolved until create runs.
  @Inject
  RnMassageGunCarrierViewModel_AssistedFactory(Provider<Application> application,
      Provider<BaseRnCommonProtocolRemoteRepository> remoteRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
  }

  @Override
  public RnMassageGunCarrierViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, so the view model receives only the application (it makes
    // its own repository). Each call reads that provider again.
    return new RnMassageGunCarrierViewModel(application.get());
  }
}
