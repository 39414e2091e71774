/*
 * Static factory for the navigation actions offered from the tourist mode screen. Every method
 * only delegates to LoginNavigationDirections, so the target and any arguments of each action are
 * decided there. Changing a destination means changing that class or its graph, not this one.
 */
package com.tormenix.login.temporary;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormenix.login.LoginNavigationDirections;

public class TouristModeFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private TouristModeFragmentDirections() {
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
   * Unlike the other methods, this one keeps the concrete
   * LoginNavigationDirections.ActionGlobalRegisterPermitFragment type. Callers can therefore use
   * whatever that class adds beyond NavDirections before navigating.
   */
  @NonNull
  public static LoginNavigationDirections.ActionGlobalRegisterPermitFragment actionGlobalRegisterPermitFragment() {
    return LoginNavigationDirections.actionGlobalRegisterPermitFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTouristModeFragment() {
    // Leads to the tourist mode screen itself, because the shared global actions are exposed here
    // unchanged.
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
