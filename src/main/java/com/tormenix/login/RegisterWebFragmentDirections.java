package com.tormenix.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Same four actions as PerfectInformationFragmentDirections, all but the last taken from
 * LoginNavigationDirections. They keep their names here too.
 */
public class RegisterWebFragmentDirections {
  private RegisterWebFragmentDirections() {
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
