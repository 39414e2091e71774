/*
 * Creates the NavDirections for action R.id.action_scanDevFragment_to_configuringFragment, which
 * carries two required strings, wifi_name and wifi_psd. The static factory passes both values to
 * the action's constructor, which rejects null. Setters can then replace either value before
 * navigation. getArguments packs the current values into a fresh Bundle under the same keys that
 * ConfiguringFragmentArgs.fromBundle requires. Equality and hashing cover both values and the
 * action id.
 */
package com.tormenix.health.ui.devicemanager.wifi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

import java.util.HashMap;

public class ScanDevFragmentDirections {
    private ScanDevFragmentDirections() {
    }

    @NonNull
    public static ActionScanDevFragmentToConfiguringFragment actionScanDevFragmentToConfiguringFragment(
            @NonNull String wifiName, @NonNull String wifiPsd) {
        // Delegates to the nested class's private constructor, so this factory is the only way for
        // code outside this class to obtain the action.
        return new ActionScanDevFragmentToConfiguringFragment(wifiName, wifiPsd);
    }

    public static class ActionScanDevFragmentToConfiguringFragment implements NavDirections {
        /**
         * Holds wifi_name and wifi_psd; the constructor sets both, so neither key is ever absent.
         */
        private final HashMap arguments = new HashMap();

        private ActionScanDevFragmentToConfiguringFragment(@NonNull String wifiName,
                                                           @NonNull String wifiPsd) {
            // Throws IllegalArgumentException for null even though the parameters are annotated
            // @NonNull, because the annotation is not enforced at runtime.
            if (wifiName == null) {
                throw new IllegalArgumentException("Argument \"wifi_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifi_name", wifiName);
            if (wifiPsd == null) {
                throw new IllegalArgumentException("Argument \"wifi_psd\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifi_psd", wifiPsd);
        }

        /**
         * Mutates this action in place and returns it for chaining, so any other holder of the
         * same action also sees the new value.
         */
        @NonNull
        public ActionScanDevFragmentToConfiguringFragment setWifiName(@NonNull String wifiName) {
            if (wifiName == null) {
                throw new IllegalArgumentException("Argument \"wifi_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifi_name", wifiName);
            return this;
        }

        @NonNull
        public ActionScanDevFragmentToConfiguringFragment setWifiPsd(@NonNull String wifiPsd) {
            if (wifiPsd == null) {
                throw new IllegalArgumentException("Argument \"wifi_psd\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifi_psd", wifiPsd);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call from the current map, so later setter calls change
            // what the next call returns but not Bundles already handed out.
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

        @Override
        public int getActionId() {
            // Constant action id from the app's R class; it is the same for every instance of this
            // class.
            return R.id.action_scanDevFragment_to_configuringFragment;
        }

        @NonNull
        public String getWifiName() {
            return (String) arguments.get("wifi_name");
        }

        @NonNull
        public String getWifiPsd() {
            return (String) arguments.get("wifi_psd");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionScanDevFragmentToConfiguringFragment that = (ActionScanDevFragmentToConfiguringFragment) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getWifiName() != null ? getWifiName().hashCode() : 0);
            result = 31 * result + (getWifiPsd() != null ? getWifiPsd().hashCode() : 0);
            // Adds the action id as a third term: with name hash h1 and psd hash h2, the result is
            // 31*(31*(31+h1)+h2)+id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and both values as stored.
            return "ActionScanDevFragmentToConfiguringFragment(actionId=" + getActionId() + "){"
                    + "wifiName=" + getWifiName()
                    + ", wifiPsd=" + getWifiPsd()
                    + "}";
        }
    }
}
