/*
 * Feeds a coordinate chart with its data and labels for a day, week or month view. Subclasses
 * supply the real point values, the y-axis values, the top-card text and colour, and the drawing
 * object. The base class builds the x-axis labels from timeType and caches them. getXAxis fills
 * the private list only on its first call, so every later call returns that same list.
 */
package com.tormenix.common.ui.customize.coordinate_charts.report_config

import android.content.Context
import android.graphics.Color
import com.tormenix.common.R
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.draw_config.IUserDataReportDraw

abstract class UserDataReportConfig(
    val timeType: DayWeekMonthTabType,
    val monthLastDay: Int = 0,

    /**
     * 设置点击后TopCard是否需要使用到上一个点的数值作对比。
     */
    var needSelectEndValue: Boolean = false) {

    var cacheCenterX: Float? = null

    /**
     * 用于一天时子类参考使用。
     */
    val dayTimeStrList = mutableListOf("00:00","06:00","12:00","18:00","24:00")

    /**
     * 用于月子类参考。
     */
    val monthTimeStrList= mutableListOf("01","08","15","22")

    /**
     * Cache behind getXAxis; once it is non-empty it is never rebuilt or cleared here.
     */
    private val _xAxisList = mutableListOf<String>()

    abstract fun getIUserDataReportDraw(): IUserDataReportDraw?

    /**
     * 设置上方卡片的颜色，子类可重写。
     */
    open fun getCardSolidColor():Int{
        // Default light grey for the top card; the colour string is parsed again on every call.
        return Color.parseColor("#F7F7F7")
    }

    abstract fun getDefaultValue(context: Context):Triple<String,String,String>
    /**
     * 将选中的数据转换成TopCard上需要展示的内容。
     */
    abstract fun getCardValue(context: Context,selectData: IReportPointData):Triple<String,String,String>

    /**
     * 规定切换到了哪种时间区间作绘制。
     */
    abstract fun getCurrentTimeType(): DayWeekMonthTabType
    /**
     * 真实数值，用于绘制和在绘制后用于一一对应。
     */
    abstract fun getRealValues(): List<IReportPointData>
    /**
     * y轴数值，用于绘制
     */
    abstract val yAxis: List<Float>

    /**
     * x轴数值，按时间区间生成并缓存。
     */
    fun getXAxis(context: Context):List<String>{
        // The empty check makes this a one-time build, so the labels use the Context and list
        // contents present at the first call. Later edits to dayTimeStrList or monthTimeStrList do
        // not reach the cached labels.
        if(_xAxisList.isEmpty()){
            when(timeType){
                DayWeekMonthTabType.Day -> {
                    _xAxisList.addAll(dayTimeStrList)
                }
                DayWeekMonthTabType.Week -> {
                    // Week gives seven localized short day names, starting with Monday.
                    _xAxisList.add(context.getString(R.string.key_short_mon))
                    _xAxisList.add(context.getString(R.string.key_short_tue))
                    _xAxisList.add(context.getString(R.string.key_short_wed))
                    _xAxisList.add(context.getString(R.string.key_short_thu))
                    _xAxisList.add(context.getString(R.string.key_short_fri))
                    _xAxisList.add(context.getString(R.string.key_short_sat))
                    _xAxisList.add(context.getString(R.string.key_short_sun))
                }
                DayWeekMonthTabType.Month -> {
                    _xAxisList.addAll(monthTimeStrList)
                    // The month's last day is added as the final label, e.g. monthLastDay 30 gives
                    // 01, 08, 15, 22, 30. With the default of 0, the last label reads "0".
                    _xAxisList.add(monthLastDay.toString())
                }
            }
        }
        return _xAxisList
    }
    /**
     * 根据当前数据，返回y坐标轴的文字。
     */
    abstract fun getYAxisPointStr(pointValue:Float):String

    /**
     * 是否需要阴影
     */
    open fun needShade():Boolean{
        return false
    }

    /**
     * 是否允许执行动画效果
     */
    open fun getIsAllowMotion(mainValue:Float):Boolean{
        return true
    }

    /**
     * 某些类型单独设置空数据时展示的文字
     */
    open fun getEmptyDataMessage(context: Context):String{
        return context.getString(R.string.key_nodata)
    }

    /**
     * Maps a midnight end time to "24:00" so a range ending at midnight reads as the end of the
     * day. Any other value, e.g. "18:00", is returned unchanged.
     */
    fun getRealEndTime(target:String):String{
        if(target=="00:00"){
            return "24:00"
        }
        return target
    }
}
