/*
 * Exposes login-flow navigation actions under this fragment's own directions class. Each static
 * factory forwards to LoginNavigationDirections unchanged, so callers get the same NavDirections
 * objects they would get from that class directly.
 */
package com.tormenix.common.ui.fragments;

import androidx.navigation.NavDirections;

import com.tormenix.login.LoginNavigationDirections;

public class CommonWebFragmentDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private CommonWebFragmentDirections() {
  }

  public static NavDirections actionPerfectInformationFragmentToLoginFragment() {
    return LoginNavigationDirections.actionPerfectInformationFragmentToLoginFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return LoginNavigationDirections.actionGlobalLoginFragment();
  }

  public static NavDirections actionGlobalLoginFragmentAnim() {
    return LoginNavigationDirections.actionGlobalLoginFragmentAnim();
  }

  /**
   * Keeps the specific action type rather than plain NavDirections, so a caller can use any
   * setters that type offers before navigating.
   */
  public static LoginNavigationDirections.ActionGlobalRegisterPermitFragment actionGlobalRegisterPermitFragment(
      ) {
    return LoginNavigationDirections.actionGlobalRegisterPermitFragment();
  }

  public static NavDirections actionGlobalTouristModeFragment() {
    return LoginNavigationDirections.actionGlobalTouristModeFragment();
  }

  public static NavDirections actionGlobalCheckEmailCodeFragment() {
    return LoginNavigationDirections.actionGlobalCheckEmailCodeFragment();
  }

  public static NavDirections actionGlobalNotCodeHelpFragment() {
    return LoginNavigationDirections.actionGlobalNotCodeHelpFragment();
  }

  public static NavDirections actionGlobalRegisterFragment() {
    return LoginNavigationDirections.actionGlobalRegisterFragment();
  }
}
