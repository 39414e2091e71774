package com.tormenix.login;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Same four actions as PerfectInformationFragmentDirections, each taken from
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
    return LoginNavigationDirections.actionGlobalRegisterPermitFragment(account);
  }

  @NonNull
  public static NavDirections actionGlobalPerfectInformationFragment() {
    return LoginNavigationDirections.actionGlobalPerfectInformationFragment();
  }
}
