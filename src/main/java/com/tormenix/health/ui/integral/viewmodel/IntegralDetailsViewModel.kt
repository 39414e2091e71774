/*
 * View model with no state of its own beyond BaseViewModel.
 */
package com.tormenix.health.ui.integral.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseViewModel

class IntegralDetailsViewModel(application: Application) : BaseViewModel(application) {
}
