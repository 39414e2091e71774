/*
 * Holds no state or logic and only fills the ViewModel type slot of SceneryRunningActivity.
 */
package com.example.module_running_machine.ui.running.sceneryPattern.viewModel

import android.app.Application

import com.example.module_running_machine.base.BaseViewModel

class SceneryRunningViewModel(application: Application) : BaseViewModel(application) {
}
