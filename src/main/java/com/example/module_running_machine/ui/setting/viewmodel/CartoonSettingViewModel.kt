/*
 * Empty BaseViewModel subclass; it adds no state or behaviour beyond the Application constructor.
 */
package com.example.module_running_machine.ui.setting.viewmodel

import android.app.Application
import com.example.module_running_machine.base.BaseViewModel

class CartoonSettingViewModel(application: Application) : BaseViewModel(application){
}
