package com.tormenix.common.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.module_network.natives.repository.RemoteRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hilt factory for ConnectDeviceViewModel. Each create call resolves the application provider
 * anew (the view model makes its own repository). The SavedStateHandle is not passed on.
 */
public final class ConnectDeviceViewModel_AssistedFactory implements ViewModelAssistedFactory<ConnectDeviceViewModel> {
  private final Provider<Application> application;

  private final Provider<RemoteRepository> remoteRepository;

  /**
   * Keeping providers defers creating the application and repository until create.
   */
  @Inject
  ConnectDeviceViewModel_AssistedFactory(Provider<Application> application,
      Provider<RemoteRepository> remoteRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
  }

  @Override
  public ConnectDeviceViewModel create(SavedStateHandle handle) {
    return new ConnectDeviceViewModel(application.get());
  }
}
