package com.tormenix.module_running_machine.ui.sport.viewmodel

import android.app.Application
import com.tormenix.module_running_machine.base.BaseViewModel

// 自由跑步
class FreePatternViewModel(application: Application): BaseViewModel(application) {

}
