/*
 * Only forwards the application to BaseViewModel, and adds no state or methods of its own.
 */
package com.tormenix.module_running_machine.ui.home.personalGrade.viewModel

import android.app.Application

import com.tormenix.module_running_machine.base.BaseViewModel

class PersonalGradeChallengeViewModel(application: Application) : BaseViewModel(
    application
)
