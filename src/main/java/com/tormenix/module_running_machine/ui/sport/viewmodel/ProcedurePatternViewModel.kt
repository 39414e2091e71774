package com.tormenix.module_running_machine.ui.sport.viewmodel

import android.app.Application
import com.tormenix.module_running_machine.base.BaseViewModel

// 程序模式
class ProcedurePatternViewModel (application: Application): BaseViewModel(application) {

}
