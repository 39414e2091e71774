/*
 * A view model with no members that only hands the Application to BaseViewModel.
 */
package com.tormenix.health.ui.home.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseViewModel

class ThirdAppViewModel(application: Application):BaseViewModel(application) {

}
