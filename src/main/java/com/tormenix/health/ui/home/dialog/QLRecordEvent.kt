/*
 * Outputs of the quick-log record view model: a toast text, the main type list, a date string for
 * a list position, and a finish signal.
 */
package com.tormenix.health.ui.home.dialog

import com.tormenix.health.ui.home.adapter.QuickLogRecordBean

sealed class QLRecordEvent {
    data class ShowToast(val tipStr:String) : QLRecordEvent()
    data class GetMainTypeList(val types: List<QuickLogRecordBean>) : QLRecordEvent()
    data class ChangeDateStr(val position:Int, var dateStr:String):QLRecordEvent()
    object FinishActivity:QLRecordEvent()
}
