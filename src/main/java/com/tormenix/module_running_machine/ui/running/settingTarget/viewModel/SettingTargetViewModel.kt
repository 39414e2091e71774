/*
 * Empty view model for the target-setting screen, adding nothing beyond BaseViewModel.
 */
package com.tormenix.module_running_machine.ui.running.settingTarget.viewModel

import android.app.Application

import com.tormenix.module_running_machine.base.BaseViewModel

class SettingTargetViewModel(application: Application) : BaseViewModel(application) {
}
