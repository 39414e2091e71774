/*
 * Shows the value of a tapped chart point. The entry's x value is used as an index into the
 * measurement list, and the two text views show that record's time and its formatted value.
 * Tapping the marker opens the history screen for the record shown most recently. refreshContent
 * must run before markViewClick, because the click passes the timestamp that the latest refresh
 * stored, or zero if there was none.
 */
package com.tormenix.bodyscale.ui.view.marker

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.MeasureManager
import com.tormenix.bodyscale.ui.history.activity.MeasureUserHistoryActivity
import com.tormenix.common.chartlib.components.MarkerView
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.highlight.Highlight
import com.tormenix.common.chartlib.utils.MPPointF
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils

import java.util.Date

class ChartMarkerView : MarkerView {
    private val tv1: TextView
    private val tv2: TextView
    private var timeStamp: Long = 0

    val user: User
    private val datas: List<BodyScale>
    val measureManager: MeasureManager

    constructor(
        context: Context,
        layoutResource: Int,
        datas: List<BodyScale>,
        user: User,
        measureManager: MeasureManager
    ) : super(context, layoutResource) {
        this.datas = datas
        this.user = user
        this.measureManager = measureManager
        this.tv1 = findViewById(R.id.textView221)
        this.tv2 = findViewById(R.id.textView220)
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The entry's x must be a valid index into datas. The stored seconds are multiplied by
        // 1000 to get milliseconds for Date, so 1000 becomes 1000000.
        val time: Long = (datas[e.x.toInt()].timeStamp * 1000)
        tv1.text = TimeUtils.formatSportTime1(Date(time))
        val content =
            measureManager.getMarkerViewValue(user.weightUnit, datas[e.x.toInt()])
        tv2.text = StringUtils.filterStrHtml(content)
        timeStamp = datas[e.x.toInt()].timeStamp
    }

    /**
     * Moves the marker left by half its width and up by its full height so it sits centred above
     * the point. For example, a 200×80 view gets an offset of (-100, -80).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
    }

    override fun markViewClick() {
        super.markViewClick()
        val context = getContext()
        val activity = Intent(getContext(), MeasureUserHistoryActivity::class.java)
        // Passes the timestamp in seconds as stored, without scaling, under the same key as the
        // TimeStamp constant.
        activity.putExtra("timeStamp", timeStamp)
        context.startActivity(activity)
    }
}
