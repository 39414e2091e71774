/*
 * Wraps the navigation actions available from the nickname entry screen. One local action leads on
 * to the user welcome screen and is built from a resource id with no arguments. Five global
 * actions delegate to NavUserDirections. The methods keep no state, so they can be called in any
 * order and any number of times.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class InputUserNickNameFragmentDirections {
  /**
   * Private constructor blocks instantiation; only the static methods are meant for use.
   */
  private InputUserNickNameFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInputUserNickNameFragmentToUserWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_inputUserNickNameFragment_to_userWelcomeFragment);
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
