/*
 * Declares a view model with no members of its own; all its behaviour comes from BaseViewModel,
 * built with the Application.
 */
package com.example.module_running_machine.ui.running.settingTarget.viewModel

import android.app.Application

import com.example.module_running_machine.base.BaseViewModel

class SettingTargetViewModel(application: Application) : BaseViewModel(application)
