/*
 * Navigation factories for the composition-scale weight manager introduction. A local action leads
 * to the body-scale purpose screen, and the shared global action opens device connection.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class CompositionScaleWeightManagerIntroduceFragmentDirections {
  /**
   * Not instantiable, because the class has only static members.
   */
  private CompositionScaleWeightManagerIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCompositionScaleWeightManagerIntroduceFragmentToUseBodyScalePurposeFragment(
      ) {
    // The ActionOnlyNavDirections carries just this action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_compositionScaleWeightManagerIntroduceFragment_to_useBodyScalePurposeFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Forwards to NavWeightManagerDirections, as the other weight-manager screens do.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
