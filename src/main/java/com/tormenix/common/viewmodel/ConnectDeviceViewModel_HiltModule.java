/*
 * Registers ConnectDeviceViewModel_AssistedFactory in the view model factory map, keyed by the
 * view model's exact qualified class name.
 */
package com.tormenix.common.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ConnectDeviceViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tormenix.common.viewmodel.ConnectDeviceViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ConnectDeviceViewModel_AssistedFactory factory);
}
