/*
 * Supplies a static factory returning NavDirections that carry only the action id
 * action_thirdAppsFragment_to_thirdSwitchFragment and no arguments; the private constructor keeps
 * the class from being instantiated.
 */
package com.tormenix.health.ui.activitys.migrate.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class ThirdAppsFragmentDirections {
  private ThirdAppsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionThirdAppsFragmentToThirdSwitchFragment() {
    return new ActionOnlyNavDirections(R.id.action_thirdAppsFragment_to_thirdSwitchFragment);
  }
}
