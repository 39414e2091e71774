/*
 * Supplies CardManageViewModel instances to the ViewModelAssistedFactory map through
 * CardManageViewModel_HiltModule, which keys this factory by the view model's full class name. It
 * keeps providers rather than resolved objects, so nothing is fetched until create is called.
 */
package com.tormenix.health.ui.card.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.module_network.natives.repository.RemoteRepository;
import com.tormenix.database.api.LocalRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CardManageViewModel_AssistedFactory implements ViewModelAssistedFactory<CardManageViewModel> {
  private final Provider<RemoteRepository> remoteRepository;

  private final Provider<LocalRepository> localRepository;

  private final Provider<Application> application;

  @Inject
  CardManageViewModel_AssistedFactory(Provider<RemoteRepository> remoteRepository,
      Provider<LocalRepository> localRepository, Provider<Application> application) {
    this.remoteRepository = remoteRepository;
    this.localRepository = localRepository;
    this.application = application;
  }

  @Override
  public CardManageViewModel create(SavedStateHandle handle) {
    // Each call resolves the Application provider afresh and returns a new CardManageViewModel
    // constructed with it.
    return new CardManageViewModel(application.get());
  }
}
