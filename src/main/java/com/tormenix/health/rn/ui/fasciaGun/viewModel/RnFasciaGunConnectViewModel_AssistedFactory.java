package com.tormenix.health.rn.ui.fasciaGun.viewModel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tormenix.health.rn.ui.fasciaGun.repository.RnFasciaGunRemoteRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RnFasciaGunConnectViewModel_AssistedFactory implements ViewModelAssistedFactory<RnFasciaGunConnectViewModel> {
  private final Provider<Application> application;

  private final Provider<RnFasciaGunRemoteRepository> remoteRepository;

  // Providers are kept instead of values, so nothing is resolved until create runs.
  @Inject
  RnFasciaGunConnectViewModel_AssistedFactory(Provider<Application> application,
      Provider<RnFasciaGunRemoteRepository> remoteRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
  }

  @Override
  public RnFasciaGunConnectViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, so the view model receives only the application (it makes
    // its own repository). Each call reads that provider again.
    return new RnFasciaGunConnectViewModel(application.get());
  }
}
