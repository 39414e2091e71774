/*
 * Declares a view model with no members of its own, passing the Application to BaseViewModel.
 */
package com.tormenix.module_running_machine.ui.setting.viewmodel

import android.app.Application

import com.tormenix.module_running_machine.base.BaseViewModel

class PersonalInfoViewModel(application: Application) : BaseViewModel(application) {
}
