/*
 * Builds the navigation requests that leave the BLE detection ready screen. Two actions carry no
 * arguments: one goes to the main detection screen and one to the checking screen. The third goes
 * to the error screen and carries an int error_code. That action keeps the code in a map, copies
 * it into a Bundle for getArguments, and uses the code plus the action id for equality, hashing
 * and toString.
 */
package com.tormenix.health.bluetoothdetection;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

import java.util.HashMap;

public class BleDetectionReadyFragmentDirections {
  /**
   * Private, so only the static factory methods are used.
   */
  private BleDetectionReadyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBleDetectionReadyFragmentToBleDetectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_bleDetectionReadyFragment_to_ble_detection_fragment);
  }

  @NonNull
  public static NavDirections actionBleDetectionReadyFragmentToBleDetectionCheckingFragment() {
    return new ActionOnlyNavDirections(R.id.action_bleDetectionReadyFragment_to_bleDetectionCheckingFragment);
  }

  @NonNull
  public static ActionBleDetectionReadyFragmentToBleDetectionErrorFragment actionBleDetectionReadyFragmentToBleDetectionErrorFragment(
      int errorCode) {
    return new ActionBleDetectionReadyFragmentToBleDetectionErrorFragment(errorCode);
  }

  public static class ActionBleDetectionReadyFragmentToBleDetectionErrorFragment implements NavDirections {
    /**
     * The constructor always puts "error_code" here, so every later read finds it.
     */
    private final HashMap arguments = new HashMap();

    private ActionBleDetectionReadyFragmentToBleDetectionErrorFragment(int errorCode) {
      this.arguments.put("error_code", errorCode);
    }

    @NonNull
    public ActionBleDetectionReadyFragmentToBleDetectionErrorFragment setErrorCode(int errorCode) {
      // Replaces the stored code and returns this for chaining.
      this.arguments.put("error_code", errorCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, since the constructor sets the key; the resulting Bundle therefore
      // always carries error_code.
      if (arguments.containsKey("error_code")) {
        int errorCode = (Integer) arguments.get("error_code");
        __result.putInt("error_code", errorCode);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_bleDetectionReadyFragment_to_bleDetectionErrorFragment;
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
      ActionBleDetectionReadyFragmentToBleDetectionErrorFragment that = (ActionBleDetectionReadyFragmentToBleDetectionErrorFragment) object;
      // Key presence is compared first, so the unboxing below only runs when both sides hold the
      // code.
      if (arguments.containsKey("error_code") != that.arguments.containsKey("error_code")) {
        return false;
      }
      if (getErrorCode() != that.getErrorCode()) {
        return false;
      }
      // Both objects are of this class, so this compares the same fixed action id.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With error code 0: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + getErrorCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBleDetectionReadyFragmentToBleDetectionErrorFragment(actionId=" + getActionId() + "){"
          + "errorCode=" + getErrorCode()
          + "}";
    }
  }
}
