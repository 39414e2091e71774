/*
 * Binds the rope carrier assisted factory into the string-keyed map of view model factories; the
 * key must equal RnRopeCarrierViewModel's fully qualified name.
 */
package com.tormenix.health.rn.ui.state;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RnRopeCarrierViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tormenix.health.rn.ui.state.RnRopeCarrierViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RnRopeCarrierViewModel_AssistedFactory factory);
}
