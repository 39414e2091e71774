/*
 * Builds the NavDirections used to leave the send email code screen. Its own action moves to the
 * email code check screen through an ActionOnlyNavDirections holding only an action ID. The other
 * methods delegate to LoginNavigationDirections, which also offers a global route to that same
 * check screen.
 */
package com.tormenix.login.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.login.LoginNavigationDirections;
import com.tormenix.login.R;

public class SendEmailCodeFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private SendEmailCodeFragmentDirections() {
  }

  /**
   * Uses this screen's own action ID, not the global one returned by
   * actionGlobalCheckEmailCodeFragment, though both lead to the check screen. The argument Bundle
   * is empty, so nothing is passed along.
   */
  @NonNull
  public static NavDirections actionSendEmailCodeFragmentToCheckEmailCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendEmailCodeFragment_to_checkEmailCodeFragment);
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
   * Keeps the concrete ActionGlobalRegisterPermitFragment type, so callers can use that class's
   * own methods before navigating.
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
