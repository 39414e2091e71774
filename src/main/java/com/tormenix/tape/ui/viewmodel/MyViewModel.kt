/*
 * Base view model for subclasses; each instance gets its own AppRepository, built the first time
 * mRepository is accessed.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseViewModel
import com.tormenix.tape.ui.repository.AppRepository

open class MyViewModel(application: Application) : BaseViewModel(application) {
    val mRepository: AppRepository by lazy { AppRepository(application) }
}
