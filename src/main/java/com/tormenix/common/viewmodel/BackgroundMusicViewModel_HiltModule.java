/*
 * Puts BackgroundMusicViewModel_AssistedFactory into the map of view model factories under the
 * view model's qualified class name, which a lookup must match exactly.
 */
package com.tormenix.common.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BackgroundMusicViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tormenix.common.viewmodel.BackgroundMusicViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BackgroundMusicViewModel_AssistedFactory factory);
}
