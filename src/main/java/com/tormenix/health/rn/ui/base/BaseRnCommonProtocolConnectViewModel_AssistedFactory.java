/*
 * Assisted factory that the ViewModel factory map uses to create
 * BaseRnCommonProtocolConnectViewModel. It is built from two providers, and each create call
 * resolves the Application provider anew and builds a fresh view model.
 */
package com.tormenix.health.rn.ui.base;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tormenix.health.rn.ui.fasciaGun.repository.RnFasciaGunRemoteRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds BaseRnCommonProtocolConnectViewModel from Application (it makes its own
 * RnFasciaGunRemoteRepository); the SavedStateHandle is not passed on.
 */
public final class BaseRnCommonProtocolConnectViewModel_AssistedFactory implements ViewModelAssistedFactory<BaseRnCommonProtocolConnectViewModel> {
  /**
   * Kept as a provider, so the Application is obtained at create time, once per view model.
   */
  private final Provider<Application> application;

  private final Provider<RnFasciaGunRemoteRepository> remoteRepository;

  @Inject
  BaseRnCommonProtocolConnectViewModel_AssistedFactory(Provider<Application> application,
      Provider<RnFasciaGunRemoteRepository> remoteRepository) {
    this.application = application;
    this.remoteRepository = remoteRepository;
  }

  @Override
  public BaseRnCommonProtocolConnectViewModel create(SavedStateHandle handle) {
    // Builds a new instance each time; nothing is cached between calls.
    return new BaseRnCommonProtocolConnectViewModel(application.get());
  }
}
