/*
 * Provides the actions reachable from SwitchThirdFragment: one local action toward the part list
 * screen, built as argument-free directions, and the five shared global actions forwarded to
 * NavUserDirections.
 */
package com.tormenix.health.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class SwitchThirdFragmentDirections {
  /**
   * The private constructor keeps the class static-only.
   */
  private SwitchThirdFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSwitchThirdFragmentToPartListFragment() {
    // Continues the chain begun in AppsFragmentDirections, which leads here, and carried on by
    // PartListFragmentDirections, which leads to the detail screen.
    return new ActionOnlyNavDirections(R.id.action_switchThirdFragment_to_partListFragment);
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
