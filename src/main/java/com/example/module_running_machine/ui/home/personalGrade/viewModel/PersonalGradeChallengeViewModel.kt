package com.example.module_running_machine.ui.home.personalGrade.viewModel

import android.app.Application

import com.example.module_running_machine.base.BaseViewModel

/**
 * 开始挑战VM
 */
class PersonalGradeChallengeViewModel(application: Application) : BaseViewModel(application) {
}
