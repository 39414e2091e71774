/*
 * Navigation factories for the sub-user registration check screen. All five methods forward to the
 * same-named global actions on NavUserDirections, and the class defines no action of its own.
 */
package com.tormenix.health.ui.fragments.user;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;

public class SubuserRegisterCheckFragmentDirections {
  /**
   * Private constructor, because every member is static.
   */
  private SubuserRegisterCheckFragmentDirections() {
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
    // Takes no parameters, so no values pass from this screen through the action.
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
