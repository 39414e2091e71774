/*
 * Adds no state or methods; all behavior comes from BaseViewModel, built with Application.
 */
package com.tormenix.module_running_machine.ui.running.mapPattern.viewModel

import android.app.Application
import com.tormenix.module_running_machine.base.BaseViewModel

class MapCreateViewModel(application: Application) : BaseViewModel(application) {
}
