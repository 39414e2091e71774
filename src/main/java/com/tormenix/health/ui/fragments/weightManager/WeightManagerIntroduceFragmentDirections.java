/*
 * Navigation factories for the weight manager introduction. One local action leads to the
 * body-scale purpose screen, and the shared global action opens device connection.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class WeightManagerIntroduceFragmentDirections {
  /**
   * Prevents instantiation, because the class holds only static methods.
   */
  private WeightManagerIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWeightManagerIntroduceFragmentToUseBodyScalePurposeFragment(
      ) {
    // Carries only this action id with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_weightManagerIntroduceFragment_to_useBodyScalePurposeFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Forwards to NavWeightManagerDirections.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
