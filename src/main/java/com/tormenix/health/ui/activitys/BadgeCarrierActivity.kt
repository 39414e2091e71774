/*
 * Hosts the badge navigation graph and picks its start screen from the launching intent.
 * addCreateEvent inflates nav_badge, sets the start destination from the BADGE_TYPE extra, then
 * installs the graph with the intent's "args" bundle as start arguments. initObserve only styles
 * the status bar.
 */
package com.tormenix.health.ui.activitys

import com.blankj.utilcode.util.BarUtils
import com.tormenix.health.R
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig

class BadgeCarrierActivity : BaseViewDataActivity<BadgeCarrierViewModel>() {

    override fun getNavFragmentID(): Int {
        return R.id.fragment_badge_carrier
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(R.layout.activity_badge_carrier, 92, stateViewModel)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun addCreateEvent() {
        super.addCreateEvent()
        val args = intent.getBundleExtra("args")
        getNavController()?.run {
            val nav = this.navInflater.inflate(R.navigation.nav_badge)
            // BADGE_POST opens badgePostFragment. BADGE_LIST, a missing extra (which reads as
            // DEFAULT_TYPE, 1) or any other value opens badgeListFragment.
            when (intent.getIntExtra(BadgeCarrier.BADGE_TYPE, BadgeCarrier.DEFAULT_TYPE)) {
                BadgeCarrier.BADGE_LIST -> nav.setStartDestination(R.id.badgeListFragment)
                BadgeCarrier.BADGE_POST -> nav.setStartDestination(R.id.badgePostFragment)
                else -> nav.setStartDestination(R.id.badgeListFragment)
            }
            setGraph(nav, args)
        }
    }
}
