/*
 * Empty view model; all behaviour comes from BaseViewModel and the application.
 */
package com.tormenix.health.ui.integral.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseViewModel

class IntegralViewModel(application: Application) : BaseViewModel(application) {
}
