/*
 * View model for the movement report screen. It adds nothing beyond BaseViewModel.
 */
package com.example.module_running_machine.ui.home.statistics.viewmodel

import android.app.Application

import com.example.module_running_machine.base.BaseViewModel

class MovementReportViewModel(application: Application) :
    BaseViewModel(application){
}
