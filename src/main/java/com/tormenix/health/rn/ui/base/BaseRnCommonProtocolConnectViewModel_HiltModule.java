/*
 * Adds BaseRnCommonProtocolConnectViewModel_AssistedFactory to a Dagger map of ViewModel assisted
 * factories, keyed by the view model's fully qualified class name string.
 */
package com.tormenix.health.rn.ui.base;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface BaseRnCommonProtocolConnectViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tormenix.health.rn.ui.base.BaseRnCommonProtocolConnectViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BaseRnCommonProtocolConnectViewModel_AssistedFactory factory);
}
