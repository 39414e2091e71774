package com.tormenix.health.ui.card.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A @Module to bind the instance of {@link CardManageCarrierViewModel_AssistedFactory} into the map
 * of {@link ViewModelAssistedFactory}.
 */
@dagger.Module
public interface CardManageCarrierViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name, so moving or renaming the class means
   * changing this string to match.
   */
  @Binds
  @IntoMap
  @StringKey("com.tormenix.health.ui.card.viewmodel.CardManageCarrierViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CardManageCarrierViewModel_AssistedFactory factory);
}
