/*
 * Tab listener for the home dashboard that logs a page-browse event for the chosen tab, restarts
 * the guide animation and sends the new category position to the state view model.
 */
package com.tormenix.common.event

import com.tormenix.health.ui.fragments.home.HomeAction
import com.tormenix.health.ui.fragments.home.HomeFragment

import com.tormenix.common.ui.customize.SelectorTabLayout
import com.tormenix.common.utils.pageBrowse

class HomeConfigTabListener(private val fragment: HomeFragment) : SelectorTabLayout.OnTabSelected {
    override fun onSelect(position: Int, title: String?, tag: String) {

        // Positions 0 to 2 give the health, fitness and nutrition event names; any other position
        // yields null, so no page-browse event is logged, yet the animation and intent below still
        // run.
        when (position) {
            0 -> "select_home_dashboard_health"
            1 -> "select_home_dashboard_fitness"
            2 -> "select_home_dashboard_nutrition"
            else -> null
        }?.let {
            pageBrowse(it, null, "P-home-dashboard")
        }

        fragment.guideStartAnimation()
        // The raw position is forwarded unchanged, so position 1 becomes ChangeCategoryCard(1).
        fragment.stateViewModel?.disposeIntent(HomeAction.ChangeCategoryCard(position))
    }
}
