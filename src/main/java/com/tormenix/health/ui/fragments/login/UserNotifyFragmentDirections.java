/*
 * Gives the notify screen its action forward to device selection and the five global actions
 * forwarded to NavUserDirections. The local action holds only its resource id, and the class keeps
 * no state between calls.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class UserNotifyFragmentDirections {
  private UserNotifyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserNotifyFragmentToUserDeviceSelectFragment() {
    // The resource id name is used exactly as written; renaming it means changing this reference
    // to match.
    return new ActionOnlyNavDirections(R.id.action_UserNotifyFragment_to_userDeviceSelectFragment);
  }

  /**
   * Returns the NavUserDirections result directly, like the other four global actions.
   */
  @NonNull
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    return NavUserDirections.actionGlobalSafetyVerificationResultFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckEmailFragment() {
    return NavUserDirections.actionGlobalCheckEmailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotCodeGuideFragment() {
    return NavUserDirections.actionGlobalNotCodeGuideFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInputNewEmailFragment() {
    return NavUserDirections.actionGlobalInputNewEmailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckPasswordFragment() {
    return NavUserDirections.actionGlobalCheckPasswordFragment();
  }
}
