/*
 * Gives the register screen two actions of its own, to the register-check and login fragments. It
 * repeats every global action of the login graph by delegating to LoginNavigationDirections. The
 * directions it returns for those actions are therefore built by that class and carry the same
 * action ids.
 */
package com.tormenix.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  /**
   * Both actions owned by this screen wrap their id in ActionOnlyNavDirections and pass no
   * arguments.
   */
  @NonNull
  public static NavDirections actionRegisterFragmentToRegisterCheckFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_registerCheckFragment);
  }

  @NonNull
  public static NavDirections actionRegisterFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionPerfectInformationFragmentToLoginFragment() {
    return LoginNavigationDirections.actionPerfectInformationFragmentToLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return LoginNavigationDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragmentAnim() {
    return LoginNavigationDirections.actionGlobalLoginFragmentAnim();
  }

  /**
   * Returns a new builder from LoginNavigationDirections; the email still has to be set on it
   * before navigating, or the destination receives an empty string.
   */
  @NonNull
  public static LoginNavigationDirections.ActionGlobalRegisterPermitFragment actionGlobalRegisterPermitFragment(
      ) {
    return LoginNavigationDirections.actionGlobalRegisterPermitFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTouristModeFragment() {
    return LoginNavigationDirections.actionGlobalTouristModeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckEmailCodeFragment() {
    return LoginNavigationDirections.actionGlobalCheckEmailCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotCodeHelpFragment() {
    return LoginNavigationDirections.actionGlobalNotCodeHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRegisterFragment() {
    return LoginNavigationDirections.actionGlobalRegisterFragment();
  }
}
