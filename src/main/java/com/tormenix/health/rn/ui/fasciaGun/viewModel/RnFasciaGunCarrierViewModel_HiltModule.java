/*
 * Adds RnFasciaGunCarrierViewModel_AssistedFactory to Dagger's multibound map of view-model
 * assisted factories, under the view model's class name.
 */
package com.tormenix.health.rn.ui.fasciaGun.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface RnFasciaGunCarrierViewModel_HiltModule {
  // @Binds with @IntoMap adds no new object; the map entry simply returns the injected assisted
  // factory. The string key must match the view model's fully qualified name for lookup by class.
  @Binds
  @IntoMap
  @StringKey("com.tormenix.health.rn.ui.fasciaGun.viewModel.RnFasciaGunCarrierViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RnFasciaGunCarrierViewModel_AssistedFactory factory);
}
