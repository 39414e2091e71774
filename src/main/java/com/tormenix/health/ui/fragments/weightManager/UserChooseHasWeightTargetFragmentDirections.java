/*
 * Navigation factories for the screen where the user chooses whether they have a weight target.
 * Two local actions branch to the standard or the composition-scale target set introduction, and
 * the shared global action goes to device connection.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class UserChooseHasWeightTargetFragmentDirections {
  /**
   * Private, because every member is static.
   */
  private UserChooseHasWeightTargetFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserChooseHasWeightTargetFragmentToWeightTargetSetIntroduceFragment(
      ) {
    // This is the standard branch. It has no arguments, so only the action id tells the paths
    // apart.
    return new ActionOnlyNavDirections(R.id.action_userChooseHasWeightTargetFragment_to_weightTargetSetIntroduceFragment);
  }

  @NonNull
  public static NavDirections actionUserChooseHasWeightTargetFragmentToCsWeightTargetSetIntroduceFragment(
      ) {
    // This is the composition-scale branch, built the same way from its own action id.
    return new ActionOnlyNavDirections(R.id.action_userChooseHasWeightTargetFragment_to_csWeightTargetSetIntroduceFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // Delegates to NavWeightManagerDirections.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
