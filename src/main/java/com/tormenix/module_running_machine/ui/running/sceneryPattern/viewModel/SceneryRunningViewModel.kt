/*
 * Adds no state or methods to BaseViewModel, giving the scenery-running screen its own view model
 * type.
 */
package com.tormenix.module_running_machine.ui.running.sceneryPattern.viewModel

import android.app.Application
import com.tormenix.module_running_machine.base.BaseViewModel

class SceneryRunningViewModel(application: Application) : BaseViewModel(application)
