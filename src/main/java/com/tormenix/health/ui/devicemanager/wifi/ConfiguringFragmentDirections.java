/*
 * Exposes one static factory returning NavDirections for action
 * R.id.action_configuringFragment_to_wifiFragment with an empty argument set; the only constructor
 * is private, so the class cannot be instantiated.
 */
package com.tormenix.health.ui.devicemanager.wifi;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class ConfiguringFragmentDirections {
    private ConfiguringFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionConfiguringFragmentToWifiFragment() {
        return new ActionOnlyNavDirections(R.id.action_configuringFragment_to_wifiFragment);
    }
}
