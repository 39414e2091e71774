/*
 * TextView that shows a date label for a stored timestamp. No timestamp (zero or below) shows one
 * "today" string, a timestamp on the current calendar day shows another, and any other timestamp
 * is formatted by TimeUtilsKt.getDataTime. The text is rebuilt whenever a timestamp is set and on
 * each ON_RESUME of the hosting LifecycleOwner, so the same-day check follows the date if it
 * changes while the screen is away. The observer is added in init and on attach, and removed on
 * detach.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_base.R
import java.util.Calendar

class ShowDateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 0 means no date has been set.
     */
    private var showDateTimestamp: Long = 0L


    private fun refreshDateText() {
        LogUtils.v(showDateTimestamp)
        text = if (showDateTimestamp <= 0L) context.getString(R.string.key_today) else {

            val currentCalendar = Calendar.getInstance()

            val selectedCalendar = Calendar.getInstance().apply {
                timeInMillis = showDateTimestamp
            }
            // Year and day-of-year are both compared in the device time zone, so the same date in
            // another year does not count as today.
            if (currentCalendar[Calendar.YEAR] == selectedCalendar[Calendar.YEAR] && currentCalendar[Calendar.DAY_OF_YEAR] == selectedCalendar[Calendar.DAY_OF_YEAR]) {
                context.getString(R.string.key_today1)
            } else {
                TimeUtilsKt.getDataTime(context, showDateTimestamp)
            }
        }
    }

    fun setNewShowDateTimestamp(newTime:Long?){
        // null becomes 0, which shows the unset "today" text.
        showDateTimestamp = newTime?:0
        refreshDateText()
    }

    /**
     * Refreshes the text only on ON_RESUME; all other lifecycle events are ignored.
     */
    private val resumeObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> refreshDateText()
                else -> {}
            }
        }
    }

    init {

        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(resumeObserver)
        }

    }

    /**
     * LifecycleRegistry ignores an observer that is already added, so this does not double the
     * init registration. After a detach it adds the observer again, which then catches up to the
     * current state and refreshes at once if the owner is resumed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(resumeObserver)
    }

    /**
     * Removed on detach, so a detached view no longer refreshes.
     */
    override fun onDetachedFromWindow() {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(resumeObserver)
        super.onDetachedFromWindow()
    }

}
