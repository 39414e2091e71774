/*
 * Builds the NavDirections used to leave the email code check screen. Only the reset password
 * action belongs to this screen alone. It wraps one action ID in ActionOnlyNavDirections. Every
 * other method delegates to LoginNavigationDirections, so those actions behave the same as from
 * any screen that reuses them.
 */
package com.tormenix.login.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.login.LoginNavigationDirections;
import com.tormenix.login.R;

public class CheckEmailCodeFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private CheckEmailCodeFragmentDirections() {
  }

  /**
   * A new ActionOnlyNavDirections is made on each call. Its argument Bundle is empty, so no data
   * travels to the reset password screen through this action.
   */
  @NonNull
  public static NavDirections actionCheckEmailCodeFragmentToResetPwdFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkEmailCodeFragment_to_resetPwdFragment);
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
   * Keeps the concrete ActionGlobalRegisterPermitFragment type rather than NavDirections, so
   * callers keep access to what that class adds.
   */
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
    // Points back to the email code check screen itself, because the shared global actions are
    // copied here as they are.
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
