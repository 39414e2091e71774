/*
 * Supplies DevManagerViewModel instances to the ViewModelAssistedFactory map through
 * DevManagerViewModel_HiltModule, which keys this factory by the view model's full class name.
 */
package com.tormenix.health.ui.home.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.module_network.natives.repository.RemoteRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DevManagerViewModel_AssistedFactory implements ViewModelAssistedFactory<DevManagerViewModel> {
  private final Provider<Application> application;

  private final Provider<RemoteRepository> remoteRepository;

  @Inject
  DevManagerViewModel_AssistedFactory(Provider<Application> application,
      Provider<RemoteRepository> remoteRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
  }

  @Override
  public DevManagerViewModel create(SavedStateHandle handle) {
    // Arguments go Application first, then RemoteRepository, matching the view model's
    // constructor; both are resolved on each call.
    return new DevManagerViewModel(application.get(), remoteRepository.get());
  }
}
