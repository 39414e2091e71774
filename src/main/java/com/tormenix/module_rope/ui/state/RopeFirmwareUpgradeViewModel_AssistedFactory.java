/*
 * Builds the firmware-upgrade view model for Hilt's view-model factory map. The injected
 * constructor stores a provider for the application and one for the local repository, and create
 * pulls a value from each only when a view model is requested.
 */
package com.tormenix.module_rope.ui.state;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tormenix.database.api.LocalRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RopeFirmwareUpgradeViewModel_AssistedFactory implements ViewModelAssistedFactory<RopeFirmwareUpgradeViewModel> {
  private final Provider<Application> application;

  private final Provider<LocalRepository> localRepository;

  @Inject
  RopeFirmwareUpgradeViewModel_AssistedFactory(Provider<Application> application,
      Provider<LocalRepository> localRepository) {
    this.application = application;
    this.localRepository = localRepository;
  }

  @Override
  public RopeFirmwareUpgradeViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not passed on; the view model gets only the two provider
    // values.
    return new RopeFirmwareUpgradeViewModel(application.get(), localRepository.get());
  }
}
