package com.tormenix.health.ui.card.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A @Module to bind the instance of {@link CardManageViewModel_AssistedFactory} into the map of
 * {@link ViewModelAssistedFactory}.
 */
@dagger.Module
public interface CardManageViewModel_HiltModule {
  /**
   * The key must equal CardManageViewModel's fully qualified name, so a move or rename needs this
   * string updated too.
   */
  @Binds
  @IntoMap
  @StringKey("com.tormenix.health.ui.card.viewmodel.CardManageViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CardManageViewModel_AssistedFactory factory);
}
