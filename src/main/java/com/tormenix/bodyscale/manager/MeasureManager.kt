/*
 * Defines the contract for one body-scale measurement item shown in trend charts: formatting
 * values for axis labels and markers, filtering records, building chart entries, and setting axis
 * limit lines and granularity. The companion factory turns a position index into a new
 * implementation.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.util.Log
import com.tormenix.common.chartlib.components.YAxis
import com.tormenix.common.chartlib.data.Entry
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User

/**
 * 测量项抽象类
 */
interface MeasureManager {
    fun formatValue(unitType: Int, value: Float, companySet: Int?): String
    fun getMarkerViewValue(unitType: Int, scale: BodyScale): String
    /**
     * By default only the right axis's limit lines are cleared; the left axis, context and user
     * are left unused.
     */
    fun createLimitLine(context: Context, leftAxis: YAxis , rightAxis: YAxis,user: User){
        rightAxis.removeAllLimitLines()
    }
    /**
     * By default granularity is switched off on both axes, so label steps are not fixed.
     */
    fun setGranularity(leftAxis: YAxis,rightAxis: YAxis,user: User) {
        leftAxis.granularity = 0f
        rightAxis.granularity = 0f
        leftAxis.isGranularityEnabled = false
        rightAxis.isGranularityEnabled = false
    }
    fun formatYAxisValue(unitType: Int, value: Float) : String
    fun dataFilter(data: List<BodyScale>) : List<BodyScale>
    fun getTrendTableEntry(temp:ArrayList<Entry>, data: List<BodyScale>,user: User) : ArrayList<Entry>
    fun log(){
        // Logs the concrete class name under the tag "TAG".
        Log.d("TAG", this.javaClass.simpleName)
    }

    companion object {
        /**
         * 按位置创建对应的测量项，未知位置默认为体重
         */
        fun createMeasureManager(pos: Int): MeasureManager {
            // Positions 0 to 12 each map to one item; any other value, negative ones included,
            // gives a WeightManager, the same as 0.
            return when (pos) {
                0 -> WeightManager()
                1 -> BmiManager()
                2 -> BodyFatManager()
                3 -> SubFatManager()
                4 -> VisFatManager()
                5 -> WaterManager()
                6 -> MuscleManager()
                7 -> SinewManager()
                8 -> BoneManager()
                9 -> ProteinManager()
                10 -> BmrManager()
                11 -> BodyAgeManager()
                12 -> LbmManager()
                else -> WeightManager()
            }
        }
    }
}
