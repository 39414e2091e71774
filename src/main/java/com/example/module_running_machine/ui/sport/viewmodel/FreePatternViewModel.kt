/*
 * Declares an empty view model that takes all behaviour, including the application handle, from
 * BaseViewModel.
 */
package com.example.module_running_machine.ui.sport.viewmodel

import android.app.Application

import com.example.module_running_machine.base.BaseViewModel

class FreePatternViewModel(application: Application) : BaseViewModel(application) {

}
