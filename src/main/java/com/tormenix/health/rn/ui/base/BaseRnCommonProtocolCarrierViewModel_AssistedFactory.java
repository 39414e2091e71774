package com.tormenix.health.rn.ui.base;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds BaseRnCommonProtocolCarrierViewModel; the application provider is resolved on every create
 * call (the view model makes its own repository), and the SavedStateHandle is not passed on.
 */
public final class BaseRnCommonProtocolCarrierViewModel_AssistedFactory implements ViewModelAssistedFactory<BaseRnCommonProtocolCarrierViewModel> {
  private final Provider<Application> application;

  private final Provider<BaseRnCommonProtocolRemoteRepository> remoteRepository;

  @Inject
  BaseRnCommonProtocolCarrierViewModel_AssistedFactory(Provider<Application> application,
      Provider<BaseRnCommonProtocolRemoteRepository> remoteRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
  }

  @Override
  public BaseRnCommonProtocolCarrierViewModel create(SavedStateHandle handle) {
    return new BaseRnCommonProtocolCarrierViewModel(application.get());
  }
}
