/*
 * Binds the firmware-upgrade assisted factory into a Dagger multibound map of view-model
 * factories, under a string key equal to the view model's fully qualified class name.
 */
package com.tormenix.module_rope.ui.state;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RopeFirmwareUpgradeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tormenix.module_rope.ui.state.RopeFirmwareUpgradeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RopeFirmwareUpgradeViewModel_AssistedFactory factory);
}
