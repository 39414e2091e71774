/*
 * Builds UserCarrierViewModel instances for Hilt's ViewModel factory. On each create it takes the
 * application and both repositories from Dagger providers.
 */
package com.tormenix.health.ui.activitys;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.module_network.natives.repository.RemoteRepository;
import com.tormenix.database.api.LocalRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UserCarrierViewModel_AssistedFactory implements ViewModelAssistedFactory<UserCarrierViewModel> {
  /**
   * Providers are kept instead of values, so each create calls get() and receives whatever
   * instance that binding's scope supplies.
   */
  private final Provider<Application> application;

  private final Provider<RemoteRepository> remoteRepository;

  private final Provider<LocalRepository> localRepository;

  @Inject
  UserCarrierViewModel_AssistedFactory(Provider<Application> application,
      Provider<RemoteRepository> remoteRepository, Provider<LocalRepository> localRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
    this.localRepository = localRepository;
  }

  @Override
  public UserCarrierViewModel create(SavedStateHandle arg0) {
    return new UserCarrierViewModel(application.get(), remoteRepository.get(), localRepository.get());
  }
}
