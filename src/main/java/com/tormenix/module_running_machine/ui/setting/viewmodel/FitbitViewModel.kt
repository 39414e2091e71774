/*
 * Declares the view model type used by FitbitActivity, adding nothing to BaseViewModel.
 */
package com.tormenix.module_running_machine.ui.setting.viewmodel

import android.app.Application
import com.tormenix.module_running_machine.base.BaseViewModel

class FitbitViewModel(application: Application) : BaseViewModel(application) {
}
