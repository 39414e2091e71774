/*
 * Holds the String operation names for rope data requests. These cover paging through records,
 * deleting several records, statistics for one day, a date range or all days, and weekly goals
 * (setting them, querying weekly, this-week and month statistics, and closing the weekly
 * statistic).
 */
package com.tormenix.module.constant

object RopeQuery {

    //分页查询
     const val QueryPaginationData = "queryPaginationData"

    //删除多条数据
     const val DeleteRopeData = "deleteRopeData"

    //查询某一天的跳绳统计记录（每组记录）
     const val QueryStatistic = "queryStatistic"

    //查询记录范围天的跳绳统计记
     const val QueryWeeksStatistic = "queryWeeksStatistic"

    //查询全部跳绳数据（每天）
     const val QueryAllStatistic = "queryAllStatistic"


    //插入周目标
     const val SetWeeklyGoals = "setWeeklyGoals"

    //查询周统计
     const val QueryWeeklyStatistic = "queryWeeklyStatistic"

    //查询本周统计
     const val QueryThisWeeklyStatistic = "queryThisWeeklyStatistic"

    //查询月周统计
     const val QueryMonthWeeklyList = "queryMonthWeeklyList"

    //关闭周统计
     const val CloseWeekly = "closeWeekly"


}
