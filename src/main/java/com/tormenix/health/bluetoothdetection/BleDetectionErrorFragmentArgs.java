/*
 * Carries the single required int argument error_code for the BLE detection error screen.
 * fromBundle parses an incoming Bundle and rejects one without the key, toBundle writes the value
 * back, and Builder creates new instances or copies existing ones. Every path that produces an
 * instance stores the key, so getErrorCode can unbox it without a presence check.
 */
package com.tormenix.health.bluetoothdetection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BleDetectionErrorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BleDetectionErrorFragmentArgs() {
  }

  private BleDetectionErrorFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setErrorCode calls on that builder leave this
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BleDetectionErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BleDetectionErrorFragmentArgs __result = new BleDetectionErrorFragmentArgs();
    // Sets the class loader before reading, so unparceling the bundle can resolve this app's
    // classes.
    bundle.setClassLoader(BleDetectionErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("error_code")) {
      int errorCode;
      errorCode = bundle.getInt("error_code");
      __result.arguments.put("error_code", errorCode);
    } else {
      // The argument has no default, so a bundle without error_code is rejected here rather than
      // yielding an instance whose getErrorCode would fail.
      throw new IllegalArgumentException("Required argument \"error_code\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getErrorCode() {
    return (int) arguments.get("error_code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("error_code")) {
      int errorCode = (Integer) arguments.get("error_code");
      __result.putInt("error_code", errorCode);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BleDetectionErrorFragmentArgs that = (BleDetectionErrorFragmentArgs) object;
    if (arguments.containsKey("error_code") != that.arguments.containsKey("error_code")) {
      return false;
    }
    if (getErrorCode() != that.getErrorCode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Matches equals, which compares only the code. For example, error code 5 hashes to 31*1+5 =
    // 36.
    result = 31 * result + getErrorCode();
    return result;
  }

  @Override
  public String toString() {
    return "BleDetectionErrorFragmentArgs{"
        + "errorCode=" + getErrorCode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int errorCode) {
      this.arguments.put("error_code", errorCode);
    }

    public Builder(@NonNull BleDetectionErrorFragmentArgs original) {
      // Copies the entries, so changes made through this Builder do not touch original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BleDetectionErrorFragmentArgs build() {
      return new BleDetectionErrorFragmentArgs(arguments);
    }

    @NonNull
    public Builder setErrorCode(int errorCode) {
      this.arguments.put("error_code", errorCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getErrorCode() {
      return (int) arguments.get("error_code");
    }
  }
}
