/*
 * Builds one equally wide text tab per DayWeekMonthTabType value in a horizontal row. A tap and a
 * direct assignment both go through currentType's setter. The setter marks only the matching tab
 * selected and then notifies the listener.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 日/周/月 切换tab。Setting currentType selects its tab and tells the listener, as a tap on a tab
 * does.
 */
class DayWeekMonthTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnDayWeekMonthTabTypeChangeListener {
        fun onChange(dayWeekMonthTabType: DayWeekMonthTabType?)
    }

    var onDayWeekMonthTabTypeChangeListener: OnDayWeekMonthTabTypeChangeListener? = null

    /**
     * associateWith keeps the enum's declaration order, so the tabs appear left to right in that
     * order.
     */
    private val tabs = DayWeekMonthTabType.values().associateWith { type ->
        TextView(context).apply {
            text = DayWeekMonthTabType.getTabTypeStr(context, type)
            gravity = Gravity.CENTER
            setOnClickListener { currentType = type }
        }
    }

    /**
     * Starts null, so no tab is selected until something is set; assigning null deselects all
     * tabs.
     */
    var currentType: DayWeekMonthTabType? = null
        set(value) {
            field = value
            tabs.forEach { (type, tab) -> tab.isSelected = type == value }
            // Fires even when the same type is set again; a listener assigned later hears none of
            // the earlier changes.
            onDayWeekMonthTabTypeChangeListener?.onChange(value)
        }

    init {
        orientation = HORIZONTAL
        tabs.values.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F)) }
    }
}
