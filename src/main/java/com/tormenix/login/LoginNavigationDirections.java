/*
 * Supplies NavDirections for the login graph's global actions, plus one action from the
 * perfect-information screen, each naming a navigation action id. Seven factories wrap a bare id
 * in ActionOnlyNavDirections, which carries no arguments. The register-permit action instead
 * returns a builder that stores an optional email in a map, and getArguments writes it into a
 * Bundle.
 */
package com.tormenix.login;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginNavigationDirections {
  /**
   * Private so that callers use only the static factories; the class is never instantiated.
   */
  private LoginNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionPerfectInformationFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_perfectInformationFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_loginFragment);
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragmentAnim() {
    return new ActionOnlyNavDirections(R.id.action_global_loginFragment_anim);
  }

  /**
   * Returns a fresh builder on each call. Call setEmail on it before navigating, or the
   * destination receives an empty email.
   */
  @NonNull
  public static LoginNavigationDirections.ActionGlobalRegisterPermitFragment actionGlobalRegisterPermitFragment(
      ) {
    return new LoginNavigationDirections.ActionGlobalRegisterPermitFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTouristModeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_touristModeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCheckEmailCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_checkEmailCodeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNotCodeHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_notCodeHelpFragment);
  }

  @NonNull
  public static NavDirections actionGlobalRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_registerFragment);
  }

  public static class ActionGlobalRegisterPermitFragment implements NavDirections {
    /**
     * Holds only the keys that setEmail has stored, so an unset email and a stored one can be told
     * apart.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalRegisterPermitFragment() {
    }

    @NonNull
    public LoginNavigationDirections.ActionGlobalRegisterPermitFragment setEmail(
        @NonNull String email) {
      // Rejects null at runtime despite the annotation, so a Java caller that passes null fails
      // here rather than later.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      // Returns this so that calls chain, as in
      // actionGlobalRegisterPermitFragment().setEmail(value).
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      } else {
        // When setEmail was never called, the bundle still gets "email" as an empty string, so the
        // destination always finds the key.
        __result.putString("email", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_registerPermitFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      // Returns null, not "", when setEmail was never called, unlike getArguments.
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRegisterPermitFragment that = (ActionGlobalRegisterPermitFragment) object;
      // Key presence is compared first, so an action with no email and one with email "" are
      // unequal even though both produce the same bundle.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with no email, result becomes 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      // Email "" gives the same hash, since "".hashCode() is 0.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRegisterPermitFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
