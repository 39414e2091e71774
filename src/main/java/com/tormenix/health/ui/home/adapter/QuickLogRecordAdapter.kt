/*
 * Shows a quick log form as a list with a weight scale row and a collapsible date and time row,
 * chosen by each bean's itemType. Both listener properties are read during binding or on tap, so
 * they must be set before rows are bound or opened. A row bound earlier gets no scroll listener.
 * The payload "dateStr" refreshes only the date title, so an open picker is not rebuilt.
 */
package com.tormenix.health.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.datepicter.time.DayWeekdayAndTimePicker
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.health.R

class QuickLogRecordAdapter :
    BaseMultiItemQuickAdapter<QuickLogRecordBean, BaseViewHolder>(null) {

    var timeSelectedLis: DayWeekdayAndTimePicker.OnDayAndTimeSelectedListener? = null

    init {
        addItemType(TYPE_RECORD_WEIGHT, R.layout.item_quick_log_weight)
        addItemType(TYPE_RECORD_DATE, R.layout.item_quick_log_date_m_d_h_m)
    }

    var weightScrollListener: ScaleScrollView.OnScrollListener? = null


    override fun convert(holder: BaseViewHolder, item: QuickLogRecordBean) {
        holder.setIsRecyclable(true)
        when (item.itemType) {
            TYPE_RECORD_WEIGHT -> {
                holder.getView<ScaleScrollView>(R.id.adult_user_manual_weight_scroll_view).apply {
                    // The listener and the config are applied only when non-null, so a recycled
                    // view keeps what it had before when the bean leaves them out.
                    weightScrollListener?.apply {
                        setScrollListener(this)
                    }

                    item.weightConfig?.let {
                        setConfig(it)
                    }
                }
            }
            TYPE_RECORD_DATE -> {
                holder.setText(R.id.iv_title_date, item.dateStr)

                val picker = holder.getView<DayWeekdayAndTimePicker>(R.id.picker_time)
                val titleCl = holder.getView<View>(R.id.csl_title)
                val ivArrow = holder.getView<ImageView>(R.id.iv_title_arrow)
                // Debounced so a rapid double tap does not open and close the picker at once.
                // Opening applies the listener, the bounds and the current time before the picker
                // is shown.
                ClickUtils.applySingleDebouncing(titleCl) {
                    if (picker.visibility == View.VISIBLE) {
                        picker.visibility = View.GONE
                        ivArrow.setImageResource(com.tormenix.common.R.mipmap.icon_arrow_down_gray)
                    } else {
                        timeSelectedLis?.apply {
                            picker.setOnDayAndTimeSelectedListener(this)
                        }
                        item.datePickerDate?.apply {
                            // Bounds are set only when both the min and the max date are present.
                            minDate?.apply {
                                val minTime = this
                                // The date data is read again here because inside minDate's apply
                                // the receiver is the min date, not the date data.
                                item.datePickerDate?.apply {
                                    maxDate?.apply {
                                        val maxTime = this
                                        picker.setMinMaxTime(minTime, maxTime)
                                    }
                                }
                            }
                        }

                        // Each opening moves the picker to curTime when it is set.
                        item.curTime?.apply {
                            picker.setDateTime(this, false)
                        }

                        picker.visibility = View.VISIBLE
                        ivArrow.setImageResource(com.tormenix.common.R.mipmap.icon_arrow_up_gray)
                    }
                }
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder, item: QuickLogRecordBean, payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the string payload "dateStr" is handled; other payloads leave the row unchanged.
        payloads.forEach { payloadsArg ->
            if (payloadsArg == "dateStr") {
                holder.setText(R.id.iv_title_date, item.dateStr)
            }
        }
    }


    companion object {
        /**
         * The two values must differ because addItemType maps each one to its own layout.
         */
        const val TYPE_RECORD_WEIGHT = 0x1F
        const val TYPE_RECORD_DATE = 0x20
    }
}
