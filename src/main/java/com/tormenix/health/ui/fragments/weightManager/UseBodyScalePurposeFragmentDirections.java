/*
 * Navigation factories for the body-scale purpose screen. Two local actions branch to either the
 * weight target introduction or the composition-scale weight target introduction, and the screen
 * picks which one to fire. The shared global action opens device connection.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class UseBodyScalePurposeFragmentDirections {
  /**
   * Not instantiable, because all members are static.
   */
  private UseBodyScalePurposeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUseBodyScalePurposeFragmentToWeightTargetIntroduceFragment() {
    // This is one of the two branches. Neither branch passes arguments, so the chosen path is
    // expressed only by the action id.
    return new ActionOnlyNavDirections(R.id.action_useBodyScalePurposeFragment_to_weightTargetIntroduceFragment);
  }

  @NonNull
  public static NavDirections actionUseBodyScalePurposeFragmentToCompositionScaleWeightTargetIntroduceFragment(
      ) {
    // This is the composition-scale branch, built the same way with only its action id.
    return new ActionOnlyNavDirections(R.id.action_useBodyScalePurposeFragment_to_compositionScaleWeightTargetIntroduceFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Forwards to the global action on NavWeightManagerDirections.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
