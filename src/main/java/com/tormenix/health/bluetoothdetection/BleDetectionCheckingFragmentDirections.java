/*
 * Builds the navigation requests that leave the BLE detection checking screen. One action carries
 * no arguments; the other carries an int error_code. The nested action class keeps the code in a
 * map under "error_code" and writes it into a Bundle in getArguments. It compares and hashes by
 * error code and action id, so two requests with the same code count as equal.
 */
package com.tormenix.health.bluetoothdetection;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

import java.util.HashMap;

public class BleDetectionCheckingFragmentDirections {
  /**
   * Private, so only the static factory methods are used.
   */
  private BleDetectionCheckingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBleDetectionCheckingFragmentToBleDetectionNormalFragment() {
    // No arguments to pass, so the action id alone is enough.
    return new ActionOnlyNavDirections(R.id.action_bleDetectionCheckingFragment_to_bleDetectionNormalFragment);
  }

  @NonNull
  public static ActionBleDetectionCheckingFragmentToBleDetectionErrorFragment actionBleDetectionCheckingFragmentToBleDetectionErrorFragment(
      int errorCode) {
    return new ActionBleDetectionCheckingFragmentToBleDetectionErrorFragment(errorCode);
  }

  public static class ActionBleDetectionCheckingFragmentToBleDetectionErrorFragment implements NavDirections {
    /**
     * Holds the code boxed under "error_code"; the constructor always fills it, so getErrorCode's
     * unboxing never meets a missing key.
     */
    private final HashMap arguments = new HashMap();

    private ActionBleDetectionCheckingFragmentToBleDetectionErrorFragment(int errorCode) {
      this.arguments.put("error_code", errorCode);
    }

    @NonNull
    public ActionBleDetectionCheckingFragmentToBleDetectionErrorFragment setErrorCode(
        int errorCode) {
      // Replaces the stored code and returns this, so calls can be chained before navigating.
      this.arguments.put("error_code", errorCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("error_code")) {
        int errorCode = (Integer) arguments.get("error_code");
        __result.putInt("error_code", errorCode);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_bleDetectionCheckingFragment_to_bleDetectionErrorFragment;
    }

    @SuppressWarnings("unchecked")
    public int getErrorCode() {
      return (int) arguments.get("error_code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBleDetectionCheckingFragmentToBleDetectionErrorFragment that = (ActionBleDetectionCheckingFragmentToBleDetectionErrorFragment) object;
      if (arguments.containsKey("error_code") != that.arguments.containsKey("error_code")) {
        return false;
      }
      // Both maps hold the key by this point, since the constructor always sets it, so unboxing
      // here does not fail.
      if (getErrorCode() != that.getErrorCode()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same two values as equals. With error code 2: 31*1+2 = 33, then 31*33 + actionId
      // = 1023 + actionId.
      result = 31 * result + getErrorCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBleDetectionCheckingFragmentToBleDetectionErrorFragment(actionId=" + getActionId() + "){"
          + "errorCode=" + getErrorCode()
          + "}";
    }
  }
}
