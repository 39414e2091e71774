/*
 * Navigation factories for the check-email screen. All five methods return the shared user-graph
 * actions by delegating to NavUserDirections, which lets the screen call them through its own
 * class name.
 */
package com.tormenix.health.ui.fragments.user;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;

public class CheckEmailFragmentDirections {
  /**
   * Blocks instantiation, since every member is static.
   */
  private CheckEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    return NavUserDirections.actionGlobalSafetyVerificationResultFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckEmailFragment() {
    // This is the action for the check-email destination itself, and its result comes unchanged
    // from NavUserDirections.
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
