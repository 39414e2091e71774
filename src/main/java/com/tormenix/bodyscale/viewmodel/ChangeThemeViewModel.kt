/*
 * View model for the theme screen; it adds nothing beyond BaseViewModel.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import com.tormenix.module.base.BaseViewModel

class ChangeThemeViewModel(application: Application) : BaseViewModel(application)
