/*
 * Builds the navigation actions that lead away from this destination of the login graph. Each
 * static factory returns a NavDirections that a NavController can follow. Four factories wrap this
 * destination's own action ids directly in ActionOnlyNavDirections, which carry an id and no
 * arguments. The rest forward to LoginNavigationDirections, so the graph's global actions can also
 * be reached through this class. No state is held, and the methods can be called in any order.
 */
package com.tormenix.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class RegisterPermitFragmentDirections {
  /**
   * Private, so the class is never instantiated and is used only through its static factories.
   */
  private RegisterPermitFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterPermitFragmentToRegisterFragment() {
    // Each call builds a new ActionOnlyNavDirections whose arguments bundle is empty, so the
    // target screen receives nothing from this action.
    return new ActionOnlyNavDirections(R.id.action_registerPermitFragment_to_registerFragment);
  }

  @NonNull
  public static NavDirections actionRegisterPermitFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerPermitFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionRegisterPermitFragmentToLinkAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerPermitFragment_to_linkAccountFragment);
  }

  @NonNull
  public static NavDirections actionRegisterPermitFragmentToLinkAccountFailFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerPermitFragment_to_linkAccountFailFragment);
  }

  @NonNull
  public static NavDirections actionPerfectInformationFragmentToLoginFragment() {
    // Forwards unchanged, so this class and LoginNavigationDirections resolve to the same action
    // id; any change to these global actions belongs in LoginNavigationDirections.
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
