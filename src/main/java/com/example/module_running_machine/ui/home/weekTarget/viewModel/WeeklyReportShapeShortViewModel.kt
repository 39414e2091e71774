/*
 * Empty view model that adds no members to what BaseViewModel provides.
 */
package com.example.module_running_machine.ui.home.weekTarget.viewModel

import android.app.Application
import com.example.module_running_machine.base.BaseViewModel

class WeeklyReportShapeShortViewModel(application: Application) : BaseViewModel(application) {

}
