/*
 * Carries two navigation arguments in a map keyed by name: a non-null appName string and a boolean
 * state. fromBundle reads and validates them from a Bundle, toBundle writes back whichever keys
 * are present, and the Builder collects values that build copies into a new instance. equals,
 * hashCode and toString read the values through the getters.
 */
package com.tormenix.health.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SwitchThirdFragmentArgs implements NavArgs {
  /**
   * Raw map holding appName as a String and state boxed as a Boolean; fromBundle and both Builder
   * constructors each fill in both keys.
   */
  private final HashMap arguments = new HashMap();

  private SwitchThirdFragmentArgs() {
  }

  /**
   * Copies the map, so later Builder setter calls do not change an already built instance.
   */
  private SwitchThirdFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SwitchThirdFragmentArgs fromBundle(Bundle bundle) {
    SwitchThirdFragmentArgs __result = new SwitchThirdFragmentArgs();
    // Sets the class loader on the Bundle before any read, so values are read with this class's
    // loader.
    bundle.setClassLoader(SwitchThirdFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("appName")) {
      String appName;
      appName = bundle.getString("appName");
      if (appName == null) {
        // A key that is present but holds null is rejected like a missing key, which keeps
        // getAppName non-null.
        throw new IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appName", appName);
    } else {
      throw new IllegalArgumentException("Required argument \"appName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("state")) {
      boolean state;
      // containsKey was checked first, so a false here always comes from the bundle and never from
      // getBoolean's missing-key default.
      state = bundle.getBoolean("state");
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAppName() {
    return (String) arguments.get("appName");
  }

  @SuppressWarnings("unchecked")
  public boolean getState() {
    // Unboxes the stored Boolean; the cast would throw NullPointerException if the key were
    // absent.
    return (boolean) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so fromBundle followed by toBundle yields a Bundle
    // with exactly these two keys.
    if (arguments.containsKey("appName")) {
      String appName = (String) arguments.get("appName");
      __result.putString("appName", appName);
    }
    if (arguments.containsKey("state")) {
      boolean state = (boolean) arguments.get("state");
      __result.putBoolean("state", state);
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
    SwitchThirdFragmentArgs that = (SwitchThirdFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking appName never equals one
    // holding it, even if both getters return null.
    if (arguments.containsKey("appName") != that.arguments.containsKey("appName")) {
      return false;
    }
    if (getAppName() != null ? !getAppName().equals(that.getAppName()) : that.getAppName() != null) {
      return false;
    }
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != that.getState()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with appName null and state true, this gives 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getAppName() != null ? getAppName().hashCode() : 0);
    result = 31 * result + (getState() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SwitchThirdFragmentArgs{"
        + "appName=" + getAppName()
        + ", state=" + getState()
        + "}";
  }

  /**
   * Mutable builder that collects arguments before build; the two-argument constructor requires
   * both values up front.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through this builder leave the original unchanged.
     */
    public Builder(SwitchThirdFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String appName, boolean state) {
      if (appName == null) {
        throw new IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appName", appName);
      this.arguments.put("state", state);
    }

    /**
     * Can be called repeatedly, and each result gets its own copy of the current map.
     */
    public SwitchThirdFragmentArgs build() {
      return new SwitchThirdFragmentArgs(arguments);
    }

    public Builder setAppName(String appName) {
      if (appName == null) {
        throw new IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appName", appName);
      return this;
    }

    public Builder setState(boolean state) {
      this.arguments.put("state", state);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getAppName() {
      return (String) arguments.get("appName");
    }

    @SuppressWarnings("unchecked")
    public boolean getState() {
      return (boolean) arguments.get("state");
    }
  }
}
