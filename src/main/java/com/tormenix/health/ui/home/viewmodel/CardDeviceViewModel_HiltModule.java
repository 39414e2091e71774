package com.tormenix.health.ui.home.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A @Module to bind the instance of {@link CardDeviceViewModel_AssistedFactory} into the map of
 * {@link ViewModelAssistedFactory}.
 */
@dagger.Module
public interface CardDeviceViewModel_HiltModule {
  /**
   * The key must equal CardDeviceViewModel's fully qualified name and change with any move or
   * rename.
   */
  @Binds
  @IntoMap
  @StringKey("com.tormenix.health.ui.home.viewmodel.CardDeviceViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CardDeviceViewModel_AssistedFactory factory);
}
