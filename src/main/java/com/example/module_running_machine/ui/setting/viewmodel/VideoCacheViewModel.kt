/*
 * Adds no state or behaviour beyond what BaseViewModel provides.
 */
package com.example.module_running_machine.ui.setting.viewmodel

import android.app.Application
import com.example.module_running_machine.base.BaseViewModel

class VideoCacheViewModel(application: Application) : BaseViewModel(application) {

}
