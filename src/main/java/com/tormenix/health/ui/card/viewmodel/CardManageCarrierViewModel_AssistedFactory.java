/*
 * Creates CardManageCarrierViewModel instances for the ViewModelAssistedFactory map, where
 * CardManageCarrierViewModel_HiltModule binds this factory under the view model's full class name.
 */
package com.tormenix.health.ui.card.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CardManageCarrierViewModel_AssistedFactory implements ViewModelAssistedFactory<CardManageCarrierViewModel> {
  private final Provider<Application> application;

  @Inject
  CardManageCarrierViewModel_AssistedFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public CardManageCarrierViewModel create(SavedStateHandle handle) {
    // The Application is resolved on each call rather than when the factory is constructed, and
    // every call returns a new view model.
    return new CardManageCarrierViewModel(application.get());
  }
}
