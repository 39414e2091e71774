/*
 * Supplies CardDeviceViewModel instances to the ViewModelAssistedFactory map, where
 * CardDeviceViewModel_HiltModule binds this factory under the view model's full class name. It
 * holds providers for the remote repository, the local repository and the Application.
 */
package com.tormenix.health.ui.home.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.module_network.natives.repository.RemoteRepository;
import com.tormenix.database.api.LocalRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CardDeviceViewModel_AssistedFactory implements ViewModelAssistedFactory<CardDeviceViewModel> {
  private final Provider<RemoteRepository> remoteRepository;

  private final Provider<LocalRepository> localRepository;

  private final Provider<Application> application;

  @Inject
  CardDeviceViewModel_AssistedFactory(Provider<RemoteRepository> remoteRepository,
      Provider<LocalRepository> localRepository, Provider<Application> application) {
    this.remoteRepository = remoteRepository;
    this.localRepository = localRepository;
    this.application = application;
  }

  @Override
  public CardDeviceViewModel create(SavedStateHandle handle) {
    // Resolves all three providers on every call, in the constructor's order of remote, local,
    // then Application, and returns a new view model each time.
    return new CardDeviceViewModel(remoteRepository.get(), localRepository.get(), application.get());
  }
}
