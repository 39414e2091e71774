/*
 * ViewModel for the new-device search screen; adds nothing to BaseViewModel.
 */
package com.tormenix.health.ui.add.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseViewModel

class SearchNewDevViewModel(application: Application): BaseViewModel(application) {
}
