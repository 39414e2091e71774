/*
 * Fills the baby trend chart marker, using the entry's x as an index into datas. One text shows
 * the record's time and the other the chosen measurement. bodyPosition 0 shows weight in the
 * selected user's unit, 1 shows height, and any other value shows the head value. Height and head
 * are shown in cm when the stored unit flag is 0 and in inch otherwise. getOffset places the
 * marker centred above the point.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.widget.TextView
import com.tormenix.bodyscale.R
import com.tormenix.common.chartlib.components.MarkerView
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.common.chartlib.highlight.Highlight
import com.tormenix.common.chartlib.utils.MPPointF
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.UnitSwitchUtils
import java.util.Date

/**
 * 宝宝趋势图的标记：显示测量时间和所选部位的值（0 体重，1 身高，2 头围）。
 * Entry的x为datas的下标。
 */
class BabyChartMarkerView(
    context: Context,
    layoutResource: Int,
    private val datas: List<BodyScale>,
    private val bodyPosition: Int
) : MarkerView(context, layoutResource) {

    private val tvTime = findViewById<TextView>(R.id.tvTime)
    private val tvLength = findViewById<TextView>(R.id.tvLength1)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // x is truncated to an index, so 2.0 picks datas[2]; an x outside the list throws
        // IndexOutOfBoundsException.
        val data = datas[e.x.toInt()]
        // 时间戳单位为秒
        tvTime.text = TimeUtils.formatSportTime1(Date(data.timeStamp * 1000))
        tvLength.text = if (bodyPosition == 0) {
            // Falls back to weight unit 1 when no user is selected.
            val weightUnit = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.weightUnit ?: 1
            getRealWeightAndUnitDisplay(weightUnit, data.weight).let { it.first + it.second }
        } else {
            // 长度单位：0 cm，其他 inch
            val unit = MMKVUtils.getInt("IS_CM_NOW")
            val value = if (bodyPosition == 1) data.height else data.headValue
            // The same unit flag goes to handleWithUnit2 and chooses the suffix, so number and
            // label stay in step.
            UnitSwitchUtils.handleWithUnit2(value, unit) + if (unit == 0) "cm" else "inch"
        }
        // Called last, once both texts hold the new values.
        super.refreshContent(e, highlight)
    }

    /**
     * For example, a marker 200 px wide and 80 px tall starts 100 px left of the point and 80 px
     * above it.
     */
    override fun getOffset(): MPPointF {
        // 标记居中显示在数据点上方
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
