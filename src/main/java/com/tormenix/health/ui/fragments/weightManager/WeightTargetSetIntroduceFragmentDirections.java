/*
 * Navigation factories for the weight target set introduction. One local action leads to the
 * weight target progress introduction, and the shared global action opens device connection.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class WeightTargetSetIntroduceFragmentDirections {
  /**
   * Private, because the class holds only static methods.
   */
  private WeightTargetSetIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWeightTargetSetIntroduceFragmentToWeightTargetProgressIntroduceFragment(
      ) {
    // The ActionOnlyNavDirections carries just this action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_weightTargetSetIntroduceFragment_to_weightTargetProgressIntroduceFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Delegates to NavWeightManagerDirections.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
