/*
 * Adds no state or behavior of its own to BaseViewModel.
 */
package com.example.module_running_machine.ui.main.viewmodel

import android.app.Application
import com.example.module_running_machine.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {

}
