/*
 * Declares an empty view model on BaseViewModel, adding no state or behaviour of its own.
 */
package com.tormenix.module_running_machine.ui.setting.viewmodel

import android.app.Application

import com.tormenix.module_running_machine.base.BaseViewModel

class GoogleFitViewModel(application: Application) : BaseViewModel(application) {


}
