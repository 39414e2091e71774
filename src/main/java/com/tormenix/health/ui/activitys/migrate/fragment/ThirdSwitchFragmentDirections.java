/*
 * Supplies action_thirdSwitchFragment_to_thirdAppsFragment as NavDirections that carry only the
 * action id and no arguments.
 */
package com.tormenix.health.ui.activitys.migrate.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class ThirdSwitchFragmentDirections {

    private ThirdSwitchFragmentDirections() {
    }

    public static NavDirections actionThirdSwitchFragmentToThirdAppsFragment() {
        return new ActionOnlyNavDirections(R.id.action_thirdSwitchFragment_to_thirdAppsFragment);
    }
}
