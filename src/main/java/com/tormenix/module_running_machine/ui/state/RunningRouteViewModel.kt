/*
 * View model with no members of its own; it only passes the Application to BaseViewModel.
 */
package com.tormenix.module_running_machine.ui.state

import android.app.Application

import com.tormenix.module.base.BaseViewModel

class RunningRouteViewModel(application: Application) : BaseViewModel(application) {

}
