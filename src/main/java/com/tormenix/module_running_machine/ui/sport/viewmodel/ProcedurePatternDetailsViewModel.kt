package com.tormenix.module_running_machine.ui.sport.viewmodel

import android.app.Application
import com.tormenix.module_running_machine.base.BaseViewModel

// 程序模式运动详情
class ProcedurePatternDetailsViewModel(application: Application): BaseViewModel(application) {

}
