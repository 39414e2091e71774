/*
 * Navigation factories for the weight target progress introduction. A local action moves on to the
 * community introduction, and the shared global action opens device connection.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class WeightTargetProgressIntroduceFragmentDirections {
  /**
   * Not instantiable, because every member is static.
   */
  private WeightTargetProgressIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWeightTargetProgressIntroduceFragmentToCommunityIntroduceFragment(
      ) {
    // Carries only this action id with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_weightTargetProgressIntroduceFragment_to_communityIntroduceFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Forwards to the global action on NavWeightManagerDirections.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
