/*
 * Shows a bottom-sheet time picker in the device's 12- or 24-hour mode and reports the chosen time
 * as strings. onCreate reads the mode, and onCreateDialog inflates the matching picker layout and
 * fills it from the lazy lists. It then lets the subclass's initCurrentTime preselect a time
 * before wiring the confirm button. On confirm, the selected indices map back through the same
 * lists, a 12-hour choice becomes a 24-hour hour, the listener is told and the sheet closes.
 */
package com.tormenix.common.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormenix.common.R
import com.tormenix.module.utils.TimeUtils
import java.text.DecimalFormat

abstract class TimePickerBottomDialogFragment(open val listener: OnSelectedListener? = null) : BottomSheetDialogFragment() {

    private var is24Hour = false
    private var hourIs24: PickerScrollView? = null
    private var minIs24: PickerScrollView? = null
    private var hourIs12: PickerScrollView? = null
    private var minIs12: PickerScrollView? = null
    private var format12: PickerScrollView? = null
    private var confirm: TextView? = null
    private var behavior: BottomSheetBehavior<View>? = null
    private val decimalFormat = DecimalFormat("00")
    /**
     * Built on first use from is24Hour, so it must not be read before onCreate sets the mode.
     * 24-hour mode gives 24 entries, 00 to 23, and 12-hour mode gives 12 entries, 01 to 12. Picker
     * indices are positions in this list.
     */
    private val hourList by lazy {
        val hourList = arrayListOf<String>()
        for (hour in (if (!is24Hour) 1 else 0)..(if (is24Hour) 23 else 12)) {
            hourList.add(decimalFormat.format(hour))
        }
        hourList
    }
    private val minList by lazy {
        val minList = arrayListOf<String>()
        for (min in 0..59) {
            minList.add(decimalFormat.format(min))
        }
        minList
    }
    /**
     * Index 0 is AM and 1 is PM, the same indices that setCurrentTime selects and the confirm
     * handler reads back.
     */
    private val formatList by lazy { arrayListOf("AM", "PM") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        is24Hour = TimeUtils.is24Hour(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog
        )
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.fragment_dialog_time_picker, null)
        dialog.setContentView(view)
        confirm = view.findViewById(R.id.time_picket_confirm_tv)
        // After setContentView the inflated view sits inside the sheet's container. Clearing that
        // container's background leaves only the layout's own background showing, and its behavior
        // is used to turn off dragging.
        val parent = view.parent as View
        parent.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        behavior = BottomSheetBehavior.from(parent)
        behavior?.isDraggable = false
        if (is24Hour) {
            val contentView = LayoutInflater.from(activity)
                .inflate(R.layout.fragment_dialog_time_picker_is_24, view.findViewById(R.id.time_picket_content_view))

            hourIs24 = contentView.findViewById(R.id.time_picker_24_hour_psv)
            minIs24 = contentView.findViewById(R.id.time_picker_24_min_psv)
            hourIs24?.setData(hourList)
            minIs24?.setData(minList)
        } else {
            val contentView = LayoutInflater.from(activity)
                .inflate(R.layout.fragment_dialog_time_picker_is_12, view.findViewById(R.id.time_picket_content_view))
            hourIs12 = contentView.findViewById(R.id.time_picker_12_hour_psv)
            minIs12 = contentView.findViewById(R.id.time_picker_12_min_psv)
            format12 = contentView.findViewById(R.id.time_picker_12_format_psv)
            hourIs12?.setData(hourList)
            minIs12?.setData(minList)
            format12?.setData(formatList)
        }
        // Runs after the pickers hold their data, so the subclass's selection can find matching
        // entries, and before the confirm listener is set.
        initCurrentTime(is24Hour)
        initListener()
        return dialog
    }

    /**
     * 初始化当前选中时间
     */
    abstract fun initCurrentTime(is24Hour: Boolean)

    /**
     * 设置选中时间
     *
     * @param isAM 是否上午
     */
    protected fun setCurrentTime(hour: Int, min: Int, isAM: Boolean = true) {
        LogUtils.e(hour, min)
        // Two-digit text matching the list entries, so 7 becomes "07". In 12-hour mode callers
        // pass 1 to 12, because that hour list has no "00".
        val hourIndex = decimalFormat.format(hour)
        val minIndex = decimalFormat.format(min)
        if (is24Hour) {
            hourIs24?.setSelected(hourIndex)
            minIs24?.setSelected(minIndex)
        } else {
            hourIs12?.setSelected(hourIndex)
            minIs12?.setSelected(minIndex)
            format12?.setSelected(if (isAM) 0 else 1)
        }
    }

    private fun initListener() {
        confirm?.setOnClickListener {
            if (is24Hour) {
                val hourIndex = hourIs24?.mCurrentSelected ?: 0
                val hour = hourList[hourIndex]
                val minIndex = minIs24?.mCurrentSelected ?: 0
                val min = minList[minIndex]
                listener?.onSelected(hour, min, "$hour:$min")
            } else {
                val hourIndex = hourIs12?.mCurrentSelected ?: 0
                var hour = hourList[hourIndex]
                val minIndex = minIs12?.mCurrentSelected ?: 0
                val min = minList[minIndex]
                val formatIndex = format12?.mCurrentSelected ?: 0
                val format = formatList[formatIndex]
                // hour shown in the 12-hour content text; "12" is shown as "00"
                var displayHour = "00"
                // 07 AM gives hour "07" and content "07:mm AM", and 12 AM gives hour "00". 07 PM
                // gives hour "19" with content "07:mm PM". 12 PM keeps hour "12" while displayHour
                // stays "00". AM hours keep their leading zero.
                if (format == "AM") {
                    if (hour == "12") hour = "00"
                    displayHour = hour
                } else {
                    if (hour != "12") displayHour = hour
                    if (hour != "12") hour = (hour.toInt() + 12).toString()
                }
                listener?.onSelected(hour, min, "$displayHour:$min $format")
            }
            // The sheet closes only after the listener call, and it closes even when no listener
            // is set.
            dismiss()
        }
    }

    interface OnSelectedListener {
        fun onSelected(hour: String, min: String, content: String)
    }
}
