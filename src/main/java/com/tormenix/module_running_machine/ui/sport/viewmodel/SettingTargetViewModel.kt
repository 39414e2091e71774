package com.tormenix.module_running_machine.ui.sport.viewmodel

import android.app.Application
import com.tormenix.module_running_machine.base.BaseViewModel

// 设置目标
class SettingTargetViewModel  (application: Application): BaseViewModel(application) {
}
