package com.tormenix.common.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.module_network.natives.repository.RemoteRepository;
import com.tormenix.database.api.LocalRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hilt factory for BackgroundMusicViewModel. Each create call reads the application provider; the
 * view model makes its own repositories. The SavedStateHandle is accepted but not passed on.
 */
public final class BackgroundMusicViewModel_AssistedFactory implements ViewModelAssistedFactory<BackgroundMusicViewModel> {
  private final Provider<Application> application;

  private final Provider<RemoteRepository> remoteRepository;

  private final Provider<LocalRepository> localRepository;

  /**
   * Providers are kept unresolved, so dependencies are obtained only when a view model is created.
   */
  @Inject
  BackgroundMusicViewModel_AssistedFactory(Provider<Application> application,
      Provider<RemoteRepository> remoteRepository, Provider<LocalRepository> localRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
    this.localRepository = localRepository;
  }

  @Override
  public BackgroundMusicViewModel create(SavedStateHandle handle) {
    return new BackgroundMusicViewModel(application.get());
  }
}
