/*
 * Creates WeeklyPushViewModel instances from an application provider and a local repository
 * provider, holding both unresolved until a view model is needed.
 */
package com.tormenix.common.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tormenix.database.api.LocalRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WeeklyPushViewModel_AssistedFactory implements ViewModelAssistedFactory<WeeklyPushViewModel> {
  private final Provider<Application> application;

  private final Provider<LocalRepository> localRepository;

  @Inject
  WeeklyPushViewModel_AssistedFactory(Provider<Application> application,
      Provider<LocalRepository> localRepository) {
    this.application = application;
    this.localRepository = localRepository;
  }

  /**
   * Resolves both providers on every call and ignores the SavedStateHandle, so no saved state
   * reaches the view model.
   */
  @Override
  public WeeklyPushViewModel create(SavedStateHandle handle) {
    return new WeeklyPushViewModel(application.get(), localRepository.get());
  }
}
