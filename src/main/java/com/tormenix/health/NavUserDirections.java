/*
 * Offers static factories that wrap five global navigation action ids in ActionOnlyNavDirections,
 * so callers can navigate without building arguments or a bundle.
 */
package com.tormenix.health;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavUserDirections {
  /**
   * The private constructor blocks instances, so only the static methods can be used.
   */
  private NavUserDirections() {
  }

  /**
   * Each call returns a new directions object that carries only the action id and empty arguments.
   */
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_safetyVerificationResultFragment);
  }

  public static NavDirections actionGlobalCheckEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_checkEmailFragment);
  }

  public static NavDirections actionGlobalNotCodeGuideFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_notCodeGuideFragment);
  }

  public static NavDirections actionGlobalInputNewEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_inputNewEmailFragment);
  }

  public static NavDirections actionGlobalCheckPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_checkPasswordFragment);
  }
}
