/*
 * Holds the two navigation arguments for ThirdSwitchFragment, a non-null appName string and a
 * boolean state, in one untyped map. fromBundle reads and checks them from a Bundle, toBundle
 * writes them back, and the nested Builder assembles them in code. Every path that makes an
 * instance puts both keys, which the getters rely on when they cast and unbox. Equality and
 * hashing compare those two values.
 */
package com.tormenix.health.ui.activitys.migrate.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ThirdSwitchFragmentArgs implements NavArgs {

    /**
     * Keys are the argument names; state is stored boxed as a Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ThirdSwitchFragmentArgs() {
    }

    /**
     * Copies the given map, so later changes to a Builder do not alter the built instance.
     */
    private ThirdSwitchFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ThirdSwitchFragmentArgs fromBundle(Bundle bundle) {

        ThirdSwitchFragmentArgs __result = new ThirdSwitchFragmentArgs();

        // Set before any read so values are unparcelled with this class's loader.
        bundle.setClassLoader(ThirdSwitchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("appName")) {
            String appName;
            appName = bundle.getString("appName");
            // A key present but mapped to null still fails, since appName must be non-null.
            if (appName == null) {
                throw new IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("appName", appName);

        } else {
            // Both arguments are required with no default; a missing key throws instead of
            // producing a partial instance.
            throw new IllegalArgumentException("Required argument \"appName\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("state")) {
            boolean state;
            state = bundle.getBoolean("state");

            __result.arguments.put("state", state);

        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    public String getAppName() {
        return (String) arguments.get("appName");
    }

    public boolean getState() {
        // The cast unboxes the stored Boolean; it finds a value because every instance holds the
        // state key.
        return (boolean) arguments.get("state");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();

        // Only keys present are written; instances from fromBundle or the Builder always carry
        // both.
        if (this.arguments.containsKey("appName")) {
            String appName = (String) this.arguments.get("appName");
            __result.putString("appName", appName);
        }
        if (this.arguments.containsKey("state")) {
            boolean state = (boolean) this.arguments.get("state");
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

        ThirdSwitchFragmentArgs that = (ThirdSwitchFragmentArgs) object;

        // Key presence is compared before values so a missing key never equals a present one.
        if (this.arguments.containsKey("appName")
                != that.arguments.containsKey("appName")) {
            return false;
        }

        if (getAppName() != null ? !getAppName().equals(that.getAppName()) : that.getAppName() != null) {
            return false;
        }

        if (this.arguments.containsKey("state") != that.arguments.containsKey("state")) {
            return false;
        }

        if (getState() != that.getState()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: appName "a" (hash 97) and state true give 31*1+97 = 128, then 31*128+1 = 3969.
        __result = 31 * __result + (getAppName() != null ? getAppName().hashCode() : 0);

        __result = 31 * __result + (getState() ? 1 : 0);

        return __result;
    }

    @Override
    public String toString() {
        return "ThirdSwitchFragmentArgs{"
                + "appName=" + getAppName()
                + ", state=" + getState()
                + "}";
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's arguments, so edits here leave that
         * instance unchanged.
         */
        public Builder(ThirdSwitchFragmentArgs original) {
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
         * Each build copies the current map, so one builder can produce several independent
         * instances.
         */
        public ThirdSwitchFragmentArgs build() {
            return new ThirdSwitchFragmentArgs(arguments);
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

        public String getAppName() {
            return (String) arguments.get("appName");
        }

        public boolean getState() {
            return (boolean) arguments.get("state");
        }
    }
}
