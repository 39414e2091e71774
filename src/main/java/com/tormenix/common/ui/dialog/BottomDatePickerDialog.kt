/*
 * Bottom sheet that shows a DatePickerView preset to a given date and reports the confirmed date
 * through onDateChanged. onCreate sets up the layout and buttons and defers picker setup until the
 * view is posted. Each picker change is stored in mCalendarData. Confirming dismisses the sheet
 * and calls back with the stored date, so a user who never moves the picker gets no callback.
 */
package com.tormenix.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormenix.common.R
import com.tormenix.common.ui.customize.DatePickerView
import java.util.Calendar

/**
 * 底部日期选择弹窗
 */
class BottomDatePickerDialog(context: Context, private val targetYear:Int,
                             private val targetMonth:Int,
                             private val targetDay:Int,
                             val onDateChanged: (year: Int, month: Int, day: Int) -> Unit) : BottomSheetDialog(context, R.style.ViewDialog) {

    /**
     * Last date reported by the picker listener; null until the picker first reports a change.
     */
    private var mCalendarData: DatePickerView.CalendarData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_date_picker)

        // Stretches the sheet to full width with height fitted to its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dismissWithAnimation = true
        // With dragging disabled and the state forced to expanded, the sheet can't be dragged down
        // or shown half-open; it closes only through the buttons.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val mDatePickerView = findViewById<DatePickerView>(R.id.dp_dialog)
        val tvCancel = findViewById<View>(R.id.tv_dialog_cancel)
        val tvSure = findViewById<View>(R.id.tv_dialog_sure)

        tvCancel?.setOnClickListener {
            dismiss()
        }
        tvSure?.setOnClickListener {
            dismiss()
            mCalendarData?.let {
                // The month is reduced by one before the callback, e.g. a pickedMonthSway of 3
                // arrives as 2.
                onDateChanged.invoke(it.pickedYear,it.pickedMonthSway-1,it.pickedDay)
            }
        }

        // Posting delays init until the view has been queued on its message loop after layout
        // setup.
        mDatePickerView?.post {
            initDatePicker(mDatePickerView,this)
        }
        mDatePickerView?.setOnDateChangedListener { calendarData ->
            mCalendarData = calendarData
        }
    }

    private fun initDatePicker(mDatePickerView: DatePickerView, dialog: BottomDatePickerDialog) {
        // Starts from the current date and time and overwrites only year, month and day, so the
        // time of day stays current. targetMonth goes into Calendar.MONTH, where 0 is January.
        val defaultCalendar = Calendar.getInstance()
        defaultCalendar[Calendar.YEAR] = dialog.targetYear
        defaultCalendar[Calendar.MONTH] = dialog.targetMonth
        defaultCalendar[Calendar.DAY_OF_MONTH] = dialog.targetDay

        mDatePickerView.init(defaultCalendar)
    }
}
