/*
 * Navigation factories for the composition-scale weight target introduction. One local action
 * leads to the screen where the user chooses whether they have a weight target, and there is also
 * the shared device-connection global action.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class CompositionScaleWeightTargetIntroduceFragmentDirections {
  /**
   * Private, because every member is static.
   */
  private CompositionScaleWeightTargetIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCompositionScaleWeightTargetIntroduceFragmentToUserChooseHasWeightTargetFragment(
      ) {
    // Carries only this action id with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_compositionScaleWeightTargetIntroduceFragment_to_userChooseHasWeightTargetFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Delegates to NavWeightManagerDirections.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
