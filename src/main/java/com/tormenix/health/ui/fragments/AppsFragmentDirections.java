/*
 * Provides the actions reachable from the apps screen: one local action toward
 * SwitchThirdFragment, built here with only an action id, and the five shared global actions
 * forwarded to NavUserDirections.
 */
package com.tormenix.health.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class AppsFragmentDirections {
  /**
   * The private constructor keeps the class a holder of static factories.
   */
  private AppsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAppsFragmentToSwitchThirdFragment() {
    // Each call builds a new ActionOnlyNavDirections with an empty arguments bundle.
    return new ActionOnlyNavDirections(R.id.action_appsFragment_to_switchThirdFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    return NavUserDirections.actionGlobalSafetyVerificationResultFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckEmailFragment() {
    return NavUserDirections.actionGlobalCheckEmailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotCodeGuideFragment() {
    return NavUserDirections.actionGlobalNotCodeGuideFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInputNewEmailFragment() {
    return NavUserDirections.actionGlobalInputNewEmailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckPasswordFragment() {
    return NavUserDirections.actionGlobalCheckPasswordFragment();
  }
}
