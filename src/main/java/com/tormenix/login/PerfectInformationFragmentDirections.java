package com.tormenix.login;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Navigation actions reachable from PerfectInformationFragment. Each one returns the matching
 * action from LoginNavigationDirections.
 */
public class PerfectInformationFragmentDirections {
  private PerfectInformationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPerfectInformationFragmentToLoginFragment() {
    return LoginNavigationDirections.actionPerfectInformationFragmentToLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return LoginNavigationDirections.actionGlobalLoginFragment();
  }

  /**
   * Returns the typed action rather than plain NavDirections, and it requires the account
   * argument.
   */
  @NonNull
  public static LoginNavigationDirections.ActionGlobalRegisterPermitFragment actionGlobalRegisterPermitFragment(
      @NonNull String account) {
    return LoginNavigationDirections.actionGlobalRegisterPermitFragment(account);
  }

  @NonNull
  public static NavDirections actionGlobalPerfectInformationFragment() {
    return LoginNavigationDirections.actionGlobalPerfectInformationFragment();
  }
}
