/*
 * Supplies navigation actions for the set-password destination. One factory wraps its own action
 * id to the login fragment in an ActionOnlyNavDirections. Every other factory forwards to
 * LoginNavigationDirections for the shared global actions. The class holds no state.
 */
package com.tormenix.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SetPwdFragmentDirections {
  private SetPwdFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSetPwdFragmentToLoginFragment() {
    // Returns a fresh action with no arguments on each call; a NavController can follow it only
    // while its current destination, or that destination's graph, knows this id.
    return new ActionOnlyNavDirections(R.id.action_setPwdFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionPerfectInformationFragmentToLoginFragment() {
    // Delegates, so callers from this screen and from the register-permit screen get the same
    // action id for each global action.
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

  @NonNull
  public static LoginNavigationDirections.ActionGlobalRegisterPermitFragment actionGlobalRegisterPermitFragment() {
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
