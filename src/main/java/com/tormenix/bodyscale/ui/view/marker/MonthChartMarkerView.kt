/*
 * For a highlighted chart entry, shows the date and weight of the matching BodyScale record.
 * Weight uses the user's unit. Clicking the marker opens the measurement report for that record.
 * refreshContent must run before markViewClick so the stored id matches the highlighted entry.
 */
package com.tormenix.bodyscale.ui.view.marker

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tormenix.bodyscale.MeasurementReportActivity
import com.tormenix.bodyscale.R
import com.tormenix.common.chartlib.components.MarkerView
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.highlight.Highlight
import com.tormenix.common.chartlib.utils.MPPointF
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtils

import java.util.Date

class MonthChartMarkerView(context: Context, layoutResource: Int, private val datas: List<BodyScale>, val user: User): MarkerView(context, layoutResource) {
    private val chartLayout: ConstraintLayout = findViewById(R.id.chart_layout)
    private val tv1: TextView = findViewById(R.id.textView221)
    private val tv2: TextView = findViewById(R.id.textView220)
    /**
     * Id of the record last shown; stays 0 until refreshContent has run.
     */
    private var bodyScaleId:Long = 0

    init {
        chartLayout.setOnClickListener {
            Log.d("TAG", "click"+tv1.text)
        }
    }


    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The entry's x, truncated to Int, is the index into datas, so entries must be numbered in
        // datas order.
        val time = datas[e.x.toInt()].timeStamp * 1000
        tv1.text = TimeUtils.formatSportTime1(Date(time))
        val str = com.tormenix.common.utils.getRealWeight(user.weightUnit, (datas[e.x.toInt()].weight *100).toLong() )+ com.tormenix.common.utils.getWeightUnit(user.weightUnit)
        tv2.text = str
        bodyScaleId = datas[e.x.toInt()].id
    }


    override fun getOffset(): MPPointF {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    override fun markViewClick() {
        super.markViewClick()

        val intent = Intent(context, MeasurementReportActivity::class.java)
        intent.putExtra("id", bodyScaleId)
        context.startActivity(intent)
    }
}
