/*
 * Wraps the wifi_name and wifi_psd string arguments of a navigation destination, reading them from
 * a Bundle or SavedStateHandle and writing them back out to either. A single map stores both
 * values under those keys and is shared by the getters, the converters, equals and hashCode. Each
 * way in (the two static factories and the Builder) throws IllegalArgumentException when either
 * value is absent or null, so a finished instance always has both.
 */
package com.tormenix.health.ui.devicemanager.wifi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScanDevFragmentArgs implements NavArgs {
    /**
     * Keyed by "wifi_name" and "wifi_psd"; the values are Strings and are never null once an
     * instance is returned.
     */
    private final HashMap arguments = new HashMap();

    private ScanDevFragmentArgs() {
    }

    /**
     * Called only by Builder.build(); putAll copies the entries, so this instance does not share
     * the Builder's map.
     */
    private ScanDevFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ScanDevFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ScanDevFragmentArgs __result = new ScanDevFragmentArgs();
        // The class loader is set on the Bundle before it is read, so unparcelling uses this
        // class's loader.
        bundle.setClassLoader(ScanDevFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("wifi_name")) {
            String wifiName;
            // A value of some other type under this key makes getString return null, and the check
            // below turns that into an IllegalArgumentException.
            wifiName = bundle.getString("wifi_name");
            if (wifiName == null) {
                throw new IllegalArgumentException("Argument \"wifi_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wifi_name", wifiName);
        } else {
            // A missing key and a null value give different messages, which tells the two cases
            // apart in a stack trace.
            throw new IllegalArgumentException("Required argument \"wifi_name\" is missing and does not have an android:defaultValue");
        }
        // Runs only after wifi_name has passed, so a source lacking both keys always fails on
        // wifi_name first.
        if (bundle.containsKey("wifi_psd")) {
            String wifiPsd;
            wifiPsd = bundle.getString("wifi_psd");
            if (wifiPsd == null) {
                throw new IllegalArgumentException("Argument \"wifi_psd\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wifi_psd", wifiPsd);
        } else {
            throw new IllegalArgumentException("Required argument \"wifi_psd\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ScanDevFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Mirrors fromBundle key by key; a SavedStateHandle needs no class-loader step.
        ScanDevFragmentArgs __result = new ScanDevFragmentArgs();
        if (savedStateHandle.contains("wifi_name")) {
            String wifiName;
            // The untyped get is cast to String on assignment, so a stored value of another type
            // throws ClassCastException instead.
            wifiName = savedStateHandle.get("wifi_name");
            if (wifiName == null) {
                throw new IllegalArgumentException("Argument \"wifi_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wifi_name", wifiName);
        } else {
            throw new IllegalArgumentException("Required argument \"wifi_name\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("wifi_psd")) {
            String wifiPsd;
            wifiPsd = savedStateHandle.get("wifi_psd");
            if (wifiPsd == null) {
                throw new IllegalArgumentException("Argument \"wifi_psd\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wifi_psd", wifiPsd);
        } else {
            throw new IllegalArgumentException("Required argument \"wifi_psd\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Casts the map value; it would be null only if the key had never been put, which the
     * factories and the Builder rule out.
     */
    @NonNull
    public String getWifiName() {
        return (String) arguments.get("wifi_name");
    }

    @NonNull
    public String getWifiPsd() {
        return (String) arguments.get("wifi_psd");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes only keys present in the map; since both are always present, the Bundle gets two
        // string entries that fromBundle reads back unchanged.
        Bundle __result = new Bundle();
        if (arguments.containsKey("wifi_name")) {
            String wifiName = (String) arguments.get("wifi_name");
            __result.putString("wifi_name", wifiName);
        }
        if (arguments.containsKey("wifi_psd")) {
            String wifiPsd = (String) arguments.get("wifi_psd");
            __result.putString("wifi_psd", wifiPsd);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Creates a fresh handle per call, so setting a value on it later does not alter this
        // object.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("wifi_name")) {
            String wifiName = (String) arguments.get("wifi_name");
            __result.set("wifi_name", wifiName);
        }
        if (arguments.containsKey("wifi_psd")) {
            String wifiPsd = (String) arguments.get("wifi_psd");
            __result.set("wifi_psd", wifiPsd);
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
        ScanDevFragmentArgs that = (ScanDevFragmentArgs) object;
        // For each key, a presence mismatch returns false before values are compared; values use
        // String.equals, and two nulls count as equal.
        if (arguments.containsKey("wifi_name") != that.arguments.containsKey("wifi_name")) {
            return false;
        }
        if (getWifiName() != null ? !getWifiName().equals(that.getWifiName()) : that.getWifiName() != null) {
            return false;
        }
        if (arguments.containsKey("wifi_psd") != that.arguments.containsKey("wifi_psd")) {
            return false;
        }
        if (getWifiPsd() != null ? !getWifiPsd().equals(that.getWifiPsd()) : that.getWifiPsd() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each value in with multiplier 31. For wifiName "x" (hash 120) and wifiPsd "y"
        // (hash 121): 31+120=151, then 31*151+121=4802.
        int result = 1;
        result = 31 * result + (getWifiName() != null ? getWifiName().hashCode() : 0);
        result = 31 * result + (getWifiPsd() != null ? getWifiPsd().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScanDevFragmentArgs{"
                + "wifiName=" + getWifiName()
                + ", wifiPsd=" + getWifiPsd()
                + "}";
    }

    /**
     * Collects both values before producing an instance; build() may be called repeatedly, each
     * time copying the current map into a separate object.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Seeds the map from an existing instance; because it is a copy, later setter calls do not
         * reach the original.
         */
        public Builder(ScanDevFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String wifiName, @NonNull String wifiPsd) {
            if (wifiName == null) {
                throw new IllegalArgumentException("Argument \"wifi_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifi_name", wifiName);
            if (wifiPsd == null) {
                throw new IllegalArgumentException("Argument \"wifi_psd\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifi_psd", wifiPsd);
        }

        @NonNull
        public ScanDevFragmentArgs build() {
            return new ScanDevFragmentArgs(arguments);
        }

        /**
         * Rejects null with the same message the factories use, overwrites any earlier value and
         * returns this for chaining.
         */
        @NonNull
        public Builder setWifiName(@NonNull String wifiName) {
            if (wifiName == null) {
                throw new IllegalArgumentException("Argument \"wifi_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifi_name", wifiName);
            return this;
        }

        @NonNull
        public Builder setWifiPsd(@NonNull String wifiPsd) {
            if (wifiPsd == null) {
                throw new IllegalArgumentException("Argument \"wifi_psd\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifi_psd", wifiPsd);
            return this;
        }

        @NonNull
        public String getWifiName() {
            return (String) arguments.get("wifi_name");
        }

        @NonNull
        public String getWifiPsd() {
            return (String) arguments.get("wifi_psd");
        }
    }
}
