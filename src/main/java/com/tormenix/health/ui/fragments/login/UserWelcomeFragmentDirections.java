/*
 * Exposes the user welcome screen's step to the birthday screen, plus the five global actions that
 * forward to NavUserDirections. The step carries no arguments, and none of the methods read or
 * change shared state.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class UserWelcomeFragmentDirections {
  private UserWelcomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserWelcomeFragmentToUserBirthdayFragment() {
    // Builds the argument-free action for the move from user welcome to birthday.
    return new ActionOnlyNavDirections(R.id.action_userWelcomeFragment_to_userBirthdayFragment);
  }

  /**
   * Pass-through to NavUserDirections, with no logic of its own.
   */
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
