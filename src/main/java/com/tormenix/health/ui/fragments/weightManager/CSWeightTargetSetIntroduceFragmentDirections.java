/*
 * Navigation factories for the composition-scale weight target set introduction screen. One local
 * action moves on to the composition-scale progress introduction, beside the shared
 * device-connection global action.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class CSWeightTargetSetIntroduceFragmentDirections {
  /**
   * Prevents instantiation, because the class only holds static methods.
   */
  private CSWeightTargetSetIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCsWeightTargetSetIntroduceFragmentToCsweightTargetProgressIntroduceFragment(
      ) {
    // The ActionOnlyNavDirections holds just this action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_csWeightTargetSetIntroduceFragment_to_csweightTargetProgressIntroduceFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Delegates to NavWeightManagerDirections.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
