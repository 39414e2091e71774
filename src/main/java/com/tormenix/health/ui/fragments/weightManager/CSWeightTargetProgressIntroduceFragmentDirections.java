/*
 * Navigation factories for the composition-scale weight target progress introduction screen. One
 * local action leads to the community introduction, and the shared global action goes to device
 * connection.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class CSWeightTargetProgressIntroduceFragmentDirections {
  /**
   * Private, because every member is static.
   */
  private CSWeightTargetProgressIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCSWeightTargetProgressIntroduceFragmentToCommunityIntroduceFragment(
      ) {
    // Carries only the action id with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_CSWeightTargetProgressIntroduceFragment_to_communityIntroduceFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Forwards to the global action on NavWeightManagerDirections.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
