/*
 * Forwards calendar dialog callbacks to the home activity: a picked date becomes a view-model
 * action, and an export click is logged before the export screen opens.
 */
package com.tormenix.foodscale.activity

import android.content.Intent

import com.tormenix.foodscale.dialog.NatureScaleCalenderDialog
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.viewmodel.FoodScaleHomeAction

class FoodScaleHomeCalendarListener(
    private val activity: FoodScaleHomeActivity
) : NatureScaleCalenderDialog.OnDateSelectListener {

    override fun onDateSelect(selectDate: SelectDate) {
        // Sends the activity's current calendarList along with the chosen date, and does nothing
        // when stateViewModel is null.
        activity.stateViewModel?.disposeIntent(FoodScaleHomeAction.CalenderSelectData(activity.calendarList,selectDate, false)) // 选择日期
    }

    override fun exportData() {
        LogEventUtils.analyticsHomePageClickEvent("select_export_data") // 记录导出数据点击事件
        activity.startActivity(Intent(activity, NatureScaleExportDataActivity::class.java)) // 启动导出数据页面
    }
}
