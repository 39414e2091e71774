package com.tormenix.health.ui.home.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A @Module to bind the instance of {@link DevManagerViewModel_AssistedFactory} into the map of
 * {@link ViewModelAssistedFactory}.
 */
@dagger.Module
public interface DevManagerViewModel_HiltModule {
  /**
   * The key must equal DevManagerViewModel's fully qualified name and change with any move or
   * rename.
   */
  @Binds
  @IntoMap
  @StringKey("com.tormenix.health.ui.home.viewmodel.DevManagerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DevManagerViewModel_AssistedFactory factory);
}
