/*
 * Builds cycle-history rows for one user's menstruation records. Records are loaded, future dates
 * are dropped, and consecutive createDates are grouped; the groups are then read newest-first, and
 * each becomes a HomeHistoryBean. getHomeHistoryData keeps only the three newest groups for the
 * home screen. getDesHistoryData uses all groups, split by year through
 * getHistoryDataGroupedByYear, and flattens them into title and body rows for a list view.
 */
package com.tormenix.module_ring.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.extMethod.addDay
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.MenstruationData
import com.tormenix.module.utils.TimeUtilsKt.getDataByYMD
import com.tormenix.module.utils.TimeUtilsKt.getDaysInterval
import com.tormenix.module.utils.TimeUtilsKt.getMonthDayByLocaleByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getYMDDisplay
import com.tormenix.module_ring.bean.HistoryDesBean
import com.tormenix.module_ring.bean.HistoryDesType
import com.tormenix.module_ring.bean.HomeHistoryBean
import com.tormenix.module_ring.utils.MenstruationDataUtils.filterFutureDates
import com.tormenix.module_ring.utils.MenstruationDataUtils.groupByConsecutiveCreateDate
import java.util.Calendar
import kotlin.comparisons.reverseOrder

object HistoryDataUtils {
    /**
     * Both loaders query the database on the calling thread on every call; nothing is cached
     * between getHomeHistoryData and the year-grouped path.
     */
    fun getHomeHistoryData(context: Context, userId: Long): List<HomeHistoryBean> {
        //获取所有数据
        val databaseData: List<MenstruationData> = AppDataBase.getInstance().menstruationDao().queryUserAllDataByUserId(userId).filterNotNull()
        //删除大于今天的数据
        val validData = filterFutureDates(databaseData)
        //按照日期分类
        val groupingByCreateDate = groupByConsecutiveCreateDate(validData)
        //获取最后的3条
        val take = groupingByCreateDate.takeLast(3).reversed()
        LogUtils.d(take)
        //处理数据
        val homeHistoryBeanList = take.mapIndexed { index, list ->
            //结束日期
            val endDate = getDataByYMD(list.first().createDate).time
            // Holds one flag per record in the group, in group order, and is true where that
            // record has any symptoms.
            val bloodYList = list.map {
                //判断是否有症状
                it.symptoms.isNotEmpty()
            }
            when {
                // The newest group has no newer group to end it, so its length is 0 and its label
                // is only its own month-day.
                index == 0 -> {
                    //开始日期
                    val startDate = getMonthDayByLocaleByTimeStamp(context, endDate)
                    HomeHistoryBean(0, startDate, list.size,bloodYList)
                }

                else -> {
                    //开始日期
                    val startDate = getDataByYMD(take[index - 1].first().createDate)
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate
                    calendar.addDay(-1)
                    val startTime = calendar.timeInMillis
                    //中间
                    val day = getDaysInterval(endDate, startTime) + 1
                    HomeHistoryBean(day, getYMDDisplay(context, endDate, startTime, "-"), list.size,bloodYList)
                }

            }

        }
        LogUtils.d(homeHistoryBeanList)
        return homeHistoryBeanList
    }

    /**
     * Emits one Title row per year, followed by that year's Body rows, with years in descending
     * order.
     */
    fun getDesHistoryData(context: Context, userId: Long): List<HistoryDesBean> {
        //先按年分类
        val historyDataGroupedByYear = getHistoryDataGroupedByYear(context,userId)
        LogUtils.d(historyDataGroupedByYear)
        //处理数据结构
        val desHistoryDataList = mutableListOf<HistoryDesBean>()
        // This stays true only until the first Body row of the whole list is written, so only the
        // newest entry overall is flagged.
        var isFirst = true
        historyDataGroupedByYear.forEach { (year, data) ->
            desHistoryDataList.add(
                HistoryDesBean(
                    itemType = HistoryDesType.Title.type,
                    year = year.toString()
                )
            )
            data.forEachIndexed { index, historyBean ->
                desHistoryDataList.add(
                    HistoryDesBean(
                        itemType = HistoryDesType.Body.type,
                        data = historyBean,
                        isFirst = isFirst,
                        curYearIndex = index,
                        curYearAllCount = data.size
                    )
                )
                isFirst = false
            }
        }
        LogUtils.d(desHistoryDataList)
        return desHistoryDataList
    }

    /**
     * 获取分组好的历史信息
     */
    private fun getHistoryDataGroupedByYear(context: Context, userId: Long): Map<Int, List<HomeHistoryBean>> {
        //获取所有数据
        val databaseData: List<MenstruationData> = AppDataBase.getInstance().menstruationDao().queryUserAllDataByUserId(userId).filterNotNull()
        //删除大于今天的数据
        val validData = filterFutureDates(databaseData)
        //按照日期分类
        val groupingByCreateDate = groupByConsecutiveCreateDate(validData)
        //倒序
        val take = groupingByCreateDate.reversed()
        //处理数据
        val homeHistoryBeanList = take.mapIndexed { index, list ->
            //结束日期
            val endDate = getDataByYMD(list.first().createDate).time
            val bloodYList = list.map {
                //判断是否有症状
                it.symptoms.isNotEmpty()
            }
            when {
                // As on the home screen, the newest group of all gets length 0 because no later
                // start bounds it.
                index == 0 -> {
                    //开始日期
                    val startDate = getMonthDayByLocaleByTimeStamp(context, endDate)
                    HomeHistoryBean(0, startDate, list.size,bloodYList)
                }

                else -> {
                    //开始日期
                    val startDate = getDataByYMD(take[index - 1].first().createDate)
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate
                    calendar.addDay(-1)
                    val startTime = calendar.timeInMillis
                    //中间
                    val day = getDaysInterval(endDate, startTime) + 1
                    HomeHistoryBean(day, getYMDDisplay(context, endDate, startTime, "-"), list.size,bloodYList)
                }

            }

        }

        // Keys are calendar years; each list keeps the newest-first order of homeHistoryBeanList.
        val dataByGroup = mutableMapOf<Int, MutableList<HomeHistoryBean>>()

        // 按年分组
        homeHistoryBeanList.forEach {
            val instance = Calendar.getInstance()
            // The year comes from the source group's first date, found through the bean's position
            // in the list, since the bean holds only a formatted label.
            instance.time = getDataByYMD(take[homeHistoryBeanList.indexOf(it)].first().createDate)
            val year = instance.get(Calendar.YEAR)
            dataByGroup.getOrPut(year) { mutableListOf() }.add(it)
        }
        // Sorting keys with reverseOrder puts the latest year first whatever order the groups were
        // inserted in.
        return dataByGroup.toSortedMap(reverseOrder())
    }
}
