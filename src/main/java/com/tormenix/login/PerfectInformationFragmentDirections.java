package com.tormenix.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions reachable from PerfectInformationFragment. Each one but the last returns the
 * matching action from LoginNavigationDirections.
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
    return LoginNavigationDirections.actionGlobalRegisterPermitFragment().setEmail(account);
  }

  @NonNull
  public static NavDirections actionGlobalPerfectInformationFragment() {
    // The login graph has no global action to this screen: navigate to its destination id.
    return new ActionOnlyNavDirections(R.id.perfectInformationFragment);
  }
}
