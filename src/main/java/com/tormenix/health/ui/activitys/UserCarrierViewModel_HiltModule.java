/*
 * Dagger module that adds the UserCarrierViewModel assisted factory to a map of ViewModel
 * factories keyed by string.
 */
package com.tormenix.health.ui.activitys;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UserCarrierViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name, so a lookup by that name finds this
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.tormenix.health.ui.activitys.UserCarrierViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UserCarrierViewModel_AssistedFactory factory);
}
