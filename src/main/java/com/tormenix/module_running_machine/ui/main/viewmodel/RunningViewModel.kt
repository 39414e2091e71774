/*
 * Has no state or methods of its own; only extends BaseViewModel.
 */
package com.tormenix.module_running_machine.ui.main.viewmodel

import android.app.Application
import com.tormenix.module_running_machine.base.BaseViewModel

class RunningViewModel(application: Application) : BaseViewModel(application) {
}
