/*
 * Navigation factories for the sub-user registration screen. A single local action leads on to the
 * registration check screen and is built here from its resource id. The five global user actions
 * are forwarded unchanged to NavUserDirections.
 */
package com.tormenix.health.ui.fragments.user;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class SubuserRegisterFragmentDirections {
  /**
   * Not instantiable, because the class only holds static factories.
   */
  private SubuserRegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSubuserRegisterFragmentToSubuserRegisterCheckFragment() {
    // ActionOnlyNavDirections wraps just this action id with an empty argument bundle, so the
    // check screen receives no values from here.
    return new ActionOnlyNavDirections(R.id.action_subuserRegisterFragment_to_subuserRegisterCheckFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    // The global actions that follow are shared across the user screens and only delegated from
    // this class.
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
