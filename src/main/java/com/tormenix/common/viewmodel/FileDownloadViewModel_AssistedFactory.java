/*
 * Creates FileDownloadViewModel instances for the view model factory map. Its three dependencies
 * are kept as providers until a view model is actually requested.
 */
package com.tormenix.common.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.module_network.natives.repository.RemoteRepository;
import com.tormenix.database.api.LocalRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FileDownloadViewModel_AssistedFactory implements ViewModelAssistedFactory<FileDownloadViewModel> {
  private final Provider<Application> application;

  private final Provider<RemoteRepository> remoteRepository;

  private final Provider<LocalRepository> localRepository;

  @Inject
  FileDownloadViewModel_AssistedFactory(Provider<Application> application,
      Provider<RemoteRepository> remoteRepository, Provider<LocalRepository> localRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
    this.localRepository = localRepository;
  }

  /**
   * Each call resolves all three providers anew and passes the results in constructor order:
   * application, remote repository, then local repository. The SavedStateHandle is not used, so no
   * saved state reaches the view model.
   */
  @Override
  public FileDownloadViewModel create(SavedStateHandle handle) {
    return new FileDownloadViewModel(application.get(), remoteRepository.get(), localRepository.get());
  }
}
