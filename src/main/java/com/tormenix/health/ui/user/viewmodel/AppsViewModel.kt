/*
 * Holds no state or logic beyond what BaseViewModel provides.
 */
package com.tormenix.health.ui.user.viewmodel

import android.app.Application
import com.tormenix.module.base.BaseViewModel

class AppsViewModel(application: Application) : BaseViewModel(application) {


}
