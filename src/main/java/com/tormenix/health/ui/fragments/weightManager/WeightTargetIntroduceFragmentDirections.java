/*
 * Navigation factories for the weight target introduction. One local action leads on to the screen
 * where the user chooses whether they have a weight target, and the shared global action opens
 * device connection.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class WeightTargetIntroduceFragmentDirections {
  /**
   * Private, because all members are static.
   */
  private WeightTargetIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWeightTargetIntroduceFragmentToUserChooseHasWeightTargetFragment(
      ) {
    // The ActionOnlyNavDirections holds just this action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_weightTargetIntroduceFragment_to_userChooseHasWeightTargetFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Delegates to NavWeightManagerDirections.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
