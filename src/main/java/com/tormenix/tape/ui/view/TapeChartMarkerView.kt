/*
 * Shows a tooltip over the highlighted point of the tape chart with that record's time and length,
 * and opens the history screen when the tooltip is tapped. The entry's x value is used as an index
 * into the record list passed in, so x must run from 0 to the list size minus 1. refreshContent
 * saves the record's time stamp, and the click handler later sends it to TapeHistoryDataActivity;
 * a click before any highlight sends 0.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.tormenix.common.chartlib.components.MarkerView
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.highlight.Highlight
import com.tormenix.common.chartlib.utils.MPPointF
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R
import com.tormenix.tape.ui.activity.TapeHistoryDataActivity
import java.util.Date

class TapeChartMarkerView(context: Context, layoutResource: Int, private val datas: List<TapeUserData>) :
    MarkerView(context, layoutResource) {

    private val tvTime = findViewById<TextView>(R.id.tvTime)
    private val tvLength = findViewById<TextView>(R.id.tvLength1)
    private var timeStamp = 0L
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Time stamps are kept in seconds, and multiplying by 1000 gives the milliseconds Date
        // expects; the !! throws if a record has no time stamp.
        tvTime.text = TapeTimeUtils.formatSportTime1(Date(datas[e.x.toInt()].timeStamp!! * 1000))
        timeStamp = datas[e.x.toInt()].timeStamp!!
        // The unit setting is read again on every refresh: 0 shows centimetres and any other value
        // shows inches.
        val unit = MMKVUtils.getInt("IS_CM_NOW")
        // Records named whr get no unit suffix and ignore the unit setting.
        if (datas[e.x.toInt()].bodyName == "whr") {
            tvLength.text = UnitSwitchUtils.keepTwoPoint(datas[e.x.toInt()].bodyValue, 1)
        } else {
            if (unit == 0) tvLength.text = "${datas[e.x.toInt()].bodyValue}cm"
            else tvLength.text =
                "${UnitSwitchUtils.keepTwoPoint(datas[e.x.toInt()].bodyValue, 1)}inch"
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts the marker left by half its width and up by its full height, so it sits centred
        // above the point; a 200×80 marker gets (-100, -80).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun markViewClick() {
        super.markViewClick()
        context.apply {
            val intent = Intent(context, TapeHistoryDataActivity::class.java)
            intent.putExtra("timeStamp", timeStamp)
            startActivity(intent)
        }
    }
}
