/*
 * Contributes the carrier view model's assisted factory to a multibound map keyed by the view
 * model's fully qualified class name, which must match that class exactly for lookup.
 */
package com.tormenix.health.rn.ui.newProtocolDevice.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RnCommonProtocolCarrierViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tormenix.health.rn.ui.newProtocolDevice.viewModel.RnCommonProtocolCarrierViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RnCommonProtocolCarrierViewModel_AssistedFactory factory);
}
