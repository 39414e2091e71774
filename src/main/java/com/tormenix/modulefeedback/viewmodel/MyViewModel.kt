package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import com.tormenix.module.base.BaseViewModel
import com.tormenix.modulefeedback.repository.AppRepository

/**
 * Base of the feedback and message view models: the module's repository, made on first use.
 */
open class MyViewModel(application: Application) : BaseViewModel(application) {
    val mRepository: AppRepository by lazy { AppRepository(application) }
}
