/*
 * Opens a screen that hosts a navigation graph for a given route type. The top-level helper puts
 * the route type into the launching intent. In initObserve the activity reads that value through
 * ARouter injection, inflates the navigation graph, picks its start destination and hands the
 * graph to the nav controller.
 */
package com.tormenix.module_running_machine.ui.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_running_machine.BR
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.ui.state.RunningRouteViewModel

fun routeRunningRouteActivity(context: Context, routeType: Int) = context.startActivity(Intent(context, RunningRouteActivity::class.java)
        .putExtra("running_route_type", routeType))

class RunningRouteActivity : BaseViewDataActivity<RunningRouteViewModel>() {
    // @JvmField exposes this as a plain field so the ARouter injector can assign it directly; -1
    // means no route type has been set.
    @JvmField
    var routeType: Int = -1
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_running_route, BR.state, stateViewModel!!)
    }

    override fun getNavFragmentID(): Int {
        return R.id.fragment_route
    }

    override fun initObserve() {
        ARouter.getInstance().inject(this)
        // The same extra is read again only while the field still holds the -1 sentinel; if the
        // extra is missing, the value stays -1.
        if (routeType == -1) {
            routeType = intent.getIntExtra("running_route_type", -1)
        }
        navController?.apply {
            navInflater.inflate(R.navigation.nav_running_route).apply {
                when (routeType) {
                    11 -> setStartDestination(R.id.bgmManagerFragment)
                    else -> setStartDestination(R.id.bgmManagerFragment)
                }
                // The start destination is set before the graph is given to the controller,
                // because assigning the graph opens that destination straight away.
                graph = this
            }
        }
    }
}
