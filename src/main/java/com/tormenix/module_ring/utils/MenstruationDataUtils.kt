/*
 * Turns stored daily menstruation records into runs of consecutive flow days, predicted period
 * windows and a seven-day card for the current date. groupByConsecutiveCreateDate keeps only flow
 * entries and splits them into runs of back-to-back calendar days, and getLastContinuousGroup
 * returns the latest run. getCardStateData projects cycles forward from firstDate with
 * getPredictionPeriods and takes the window that ends on or after the current date. It then
 * classifies that date as pre-reminder, arrival or normal and builds the matching card through one
 * of three week builders that share generateWeekData. The object keeps no fields; each call
 * creates its own Calendar instances.
 */
package com.tormenix.module_ring.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.extMethod.addDay
import com.tormenix.common.extMethod.getPreFillDaysOfWeekToMonday
import com.tormenix.common.extMethod.setDayEndTime
import com.tormenix.common.extMethod.setDayStartTime
import com.tormenix.database.daoEntity.ring.MenstruationData
import com.tormenix.module.utils.TimeUtilsKt.getDataByYMD
import com.tormenix.module.utils.TimeUtilsKt.getDaysInterval
import com.tormenix.module.utils.TimeUtilsKt.getMonthDayByLocaleByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getTimeStampByYearMonthDay
import com.tormenix.module.utils.TimeUtilsKt.getYMDDataFormat
import com.tormenix.module_ring.bean.ArrivalCardData
import com.tormenix.module_ring.bean.MenstruationPeriodData
import com.tormenix.module_ring.bean.NormalCardData
import com.tormenix.module_ring.bean.PredictCardData
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.MenstruationStateCard
import com.tormenix.module_ring.enums.PeriodType
import com.tormenix.module_ring.enums.SymptomsLevel
import java.util.Calendar
import java.util.Date

/**
 * 月经数据工具类
 * 提供纯函数式的数据操作方法，无状态设计
 */
object MenstruationDataUtils {

    /**
     * 从连续月经数据中获取最后一个分组
     * @param dataList 月经数据列表（可以是未排序、包含不连续日期的任何数据）
     * @return 最后一个【连续日期】分组的数据，同一个分组内的日期必定是连续的
     *
     * 示例：
     * 输入：201,202,203,205,206,207,209
     * 输出：209（最后一个连续分组）
     */
    fun getLastContinuousGroup(dataList: List<MenstruationData>?): List<MenstruationData> {
        val groupedData = groupByConsecutiveCreateDate(dataList)
        // Groups come out in ascending timestamp order, so the last one is the most recent run; an
        // empty list is returned when no entry qualifies.
        return groupedData.lastOrNull() ?: emptyList()
    }

    /**
     * 按连续的 createDate 分组
     * @param dataList 月经数据列表（可以是未排序的）
     * @return 分组后的数据列表，每个分组内的 createDate 是连续的
     */
    fun groupByConsecutiveCreateDate(dataList: List<MenstruationData>?): List<List<MenstruationData>> {
        if (dataList.isNullOrEmpty()) return emptyList()

        // 先过滤出 period 在 Light.type 到 Heavy.type 之间的数据
        val filteredData = dataList.filter { it.period in PeriodType.Light.type..PeriodType.Heavy.type }

        // If every entry lies outside the flow range, there is nothing to group; this also keeps
        // sortedData[0] below from failing on an empty list.
        if (filteredData.isEmpty()) return emptyList()

        // Sorting uses timestamp but adjacency is tested on createDate, so the groups are right
        // only when both put the entries in the same order.
        val sortedData = filteredData.sortedBy { it.timestamp }

        val result = mutableListOf<List<MenstruationData>>()
        var currentGroup = mutableListOf<MenstruationData>()

        currentGroup.add(sortedData[0])

        for (i in 1 until sortedData.size) {
            val prevData = sortedData[i - 1]
            val currentData = sortedData[i]

            // For createDates 201, 202, 203, 205 the gap after 203 closes [201, 202, 203] and
            // starts [205]. Two entries with the same createDate are not consecutive, so a
            // duplicate day also starts a new group.
            if (isConsecutiveDay(prevData.createDate, currentData.createDate)) {
                currentGroup.add(currentData)
            } else {
                result.add(currentGroup)
                currentGroup = mutableListOf(currentData)
            }
        }

        // The loop only saves a group when a gap closes it, so the last open group has to be added
        // here.
        result.add(currentGroup)

        return result
    }

    /**
     * 判断两个 createDate 是否是连续的天
     * @param prevDate 前一天的日期字符串
     * @param currentDate 当前日期字符串
     * @return true=连续，false=不连续
     */
    private fun isConsecutiveDay(prevDate: String, currentDate: String): Boolean {
        val prevCalendar = Calendar.getInstance()
        prevCalendar.time = getDataByYMD(prevDate)

        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = getDataByYMD(currentDate)

        // Calendar.add carries into the next year, so Dec 31 plus one day is Jan 1. That is why
        // both YEAR and DAY_OF_YEAR are compared below rather than day of year alone.
        prevCalendar.add(Calendar.DAY_OF_YEAR, 1)


        return prevCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                prevCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 过滤掉未来的日期（createDate > 今天 00:00:00）
     * @param dataList 月经数据列表（可以是未排序、包含未来日期的任何数据）
     * @return 不包含未来日期的数据列表
     *
     * 示例：
     * 输入：[1-03, 2-15, 2-16, 2-17（未来日期，假设当前是2月16日）]
     * 输出：[1-03, 2-15, 2-16]（过滤掉2-17未来日期，保留所有可用的历史和今天的数据）
     */
    fun filterFutureDates(dataList: List<MenstruationData>?): List<MenstruationData> {
        if (dataList.isNullOrEmpty()) return emptyList()

        // 获取今天的 00:00:00
        val todayCalendar = Calendar.getInstance()
        todayCalendar.setDayStartTime()
        val todayTimestamp = todayCalendar.time

        // An entry is kept when its parsed date is before the start of today or exactly equal to
        // it; anything later than that instant is dropped.
        return dataList.filter { data ->
            getDataByYMD(data.createDate).before(todayTimestamp).or(getDataByYMD(data.createDate) == todayTimestamp)
        }
    }

    /**
     * 获取卡片状态数据（纯函数式，无状态）
     * @param context 上下文
     * @param currentDate 当前日期
     * @param firstDate 用于推算预测经期的起始日期
     * @param cycleLength 周期长度
     * @param periodLength 经期长度
     * @param lastMenstruationData 最近一次经期的月经数据列表
     * @return Pair(MenstruationStateCard, Any?) 状态枚举和对应的卡片数据
     */
    fun getCardStateData(
        context: Context,
        currentDate: Date,
        firstDate: Date,
        cycleLength: Int,
        periodLength: Int,
        lastMenstruationData: List<MenstruationData>
    ): Pair<MenstruationStateCard, Any?> {
        // When the period covers the whole cycle, no prediction is made. buildNormalCard reads
        // lastMenstruationData.first(), so the list must not be empty whenever a NORMAL card is
        // built.
        if (periodLength >= cycleLength) {
            return buildNormalCard(lastMenstruationData, context)
        }
        // Windows are generated from firstDate until one ends at or after currentDate, so the last
        // element is the current or next predicted period.
        val futurePeriods = getPredictionPeriods(
            firstDate,
            cycleLength,
            periodLength,
            currentDate
        )
        // More than 8 windows means firstDate is far behind currentDate. With 28-day cycles and
        // 5-day periods, this happens once currentDate is past the end of the day 228 days after
        // firstDate, and the card falls back to normal.
        if (futurePeriods.size > 8) return buildNormalCard(lastMenstruationData, context)
        val targetPeriod = futurePeriods.lastOrNull() ?: return Pair(MenstruationStateCard.NORMAL, null)
        val periodStartDate = targetPeriod.first
        val periodEndDate = targetPeriod.second
        val calendar = Calendar.getInstance().apply {
            time = periodStartDate
            // The pre-reminder window is the 7 days before the predicted start, at the start's
            // time of day. A start on March 10 gives a window from March 3 up to just before March
            // 10.
            add(Calendar.DAY_OF_YEAR, -7)
        }
        val preReminderDate = calendar.time.time
        val currentTimestamp = currentDate.time
        // 判断是否在 预经期 / 经期 / 普通期 范围内,如果是经期，判断是否已有真实记录，有真实记录就显示普通，否则显示经期到来
        val state = when {
            currentTimestamp < periodStartDate.time && preReminderDate <= currentTimestamp -> {
                // 处于预提醒期的范围
                MenstruationStateCard.PRE_REMINDER
            }

            currentTimestamp <= periodEndDate.time && periodStartDate.time <= currentTimestamp -> {
                // 处于经期范围
                val validTarget = lastMenstruationData.any {
                    val itemTimestamp = getTimeStampByYearMonthDay(it.createDate)
                    itemTimestamp in periodStartDate.time..periodEndDate.time
                }
                if (validTarget) {
                    MenstruationStateCard.NORMAL
                } else {
                    MenstruationStateCard.ARRIVAL
                }
            }

            else -> {
                MenstruationStateCard.NORMAL
            }
        }
        // 构建返回数据
        val dateState = when (state) {
            MenstruationStateCard.PRE_REMINDER -> {
                // This is the number of days left until the predicted start, shown on the
                // pre-reminder card.
                val daysUntil = getDaysInterval(currentDate.time, periodStartDate.time)

                // 准备预测经期展示数据
                val predictWeekData = getPredictWeekData(targetPeriod)
                // 返回预提醒状态数据
                val predictCardData = PredictCardData(daysUntil, predictWeekData)
                Pair(state, predictCardData)
            }

            MenstruationStateCard.ARRIVAL -> {
                val arrivalWeekData = getArrivalWeekData(targetPeriod)
                val arrivalCardData = ArrivalCardData(arrivalWeekData)
                Pair(state, arrivalCardData)
            }
            MenstruationStateCard.NORMAL -> {
                buildNormalCard(lastMenstruationData, context)
            }
            else -> {
                Pair(state, null)
            }
        }
        return dateState
    }

    /**
     * 构建普通状态的卡片数据（NormalCardData）
     * @param lastData 当前周期的月经数据列表
     */
    private fun buildNormalCard(
        lastData: List<MenstruationData>,
        context: Context
    ): Pair<MenstruationStateCard, Any?> {
        // The card shows the first record's date and uses the record count as the length of the
        // last period, so lastData must hold at least one entry.
        val normalDate =
            getMonthDayByLocaleByTimeStamp(context, getTimeStampByYearMonthDay(lastData.first().createDate))
        val menstruationLast = lastData.size
        val normalWeekData = getNormalWeekData(lastData)
        val normalCardData = NormalCardData(normalDate, menstruationLast, normalWeekData)
        return Pair(MenstruationStateCard.NORMAL, normalCardData)
    }

    private fun getPredictWeekData(period: Pair<Date, Date>): List<MenstruationPeriodData> {
        // The week starts on the Monday on or before the predicted start. Days whose 00:00 falls
        // within the window are marked Forecast, and each day's end is 86,399,999 ms after its
        // start.
        val predictWeekData = generateWeekData(period.first, preFillToMonday = true) { calendar, _ ->
            MenstruationPeriodData(
                dayStartTime = calendar.timeInMillis,
                dayEndTime = calendar.timeInMillis + 24 * 60 * 60 * 1000 - 1,
                day = calendar.get(Calendar.DAY_OF_MONTH).toString(),
                dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK),
                dayYmd = getYMDDataFormat(calendar.timeInMillis),
                menstruationLevel = if (!calendar.time.before(period.first) && !calendar.time.after(period.second)) {
                    MenstruationLevel.Forecast
                } else {
                    null
                }
            )
        }
        LogUtils.d(predictWeekData)
        return predictWeekData
    }

    private fun getArrivalWeekData(period: Pair<Date, Date>): List<MenstruationPeriodData> {
        // Unlike the predict card, this week is anchored on today rather than on the period start,
        // and it flags today by comparing formatted dates with the Date passed in by
        // generateWeekData.
        val arrivalWeekData = generateWeekData(Date(), preFillToMonday = true) { calendar, currentDate ->
            val formattedDate = getYMDDataFormat(calendar.timeInMillis)
            MenstruationPeriodData(
                dayStartTime = calendar.timeInMillis,
                dayEndTime = calendar.timeInMillis + 24 * 60 * 60 * 1000 - 1,
                day = calendar.get(Calendar.DAY_OF_MONTH).toString(),
                dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK),
                dayYmd = formattedDate,
                menstruationLevel = if (!calendar.time.before(period.first) && !calendar.time.after(period.second)) {
                    MenstruationLevel.Forecast
                } else {
                    null
                },
                isToday = formattedDate == getYMDDataFormat(currentDate.time)
            )
        }
        LogUtils.d(arrivalWeekData)
        return arrivalWeekData
    }

    /**
     * 从月经数据列表中获取普通周数据
     *
     * @param data 指定周期内的月经数据列表
     * @return 周数据列表（从第一条数据的日期开始，固定 7 天），每一天是否有经期数据见 MenstruationLevel
     */
    private fun getNormalWeekData(data: List<MenstruationData>): List<MenstruationPeriodData> {
        // The week starts on the first record's day with no alignment to Monday. Each day looks up
        // the record whose createDate equals the formatted date, so createDate must use the same
        // format as getYMDDataFormat; days without a record get null levels.
        val normalWeekData = generateWeekData(getDataByYMD(data.first().createDate), preFillToMonday = false) { calendar, _ ->
            val dayStartTime = calendar.timeInMillis
            val dayEndTime = calendar.timeInMillis + 24 * 60 * 60 * 1000 - 1
            val formattedDate = getYMDDataFormat(dayStartTime)
            MenstruationPeriodData(
                dayStartTime = dayStartTime,
                dayEndTime = dayEndTime,
                day = calendar.get(Calendar.DAY_OF_MONTH).toString(),
                dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK),
                dayYmd = formattedDate,
                menstruationLevel = data.find { it.createDate == formattedDate }?.let { MenstruationLevel.getLevelByPeriod(it.period) },
                symptomsLevel = data.find { it.createDate == formattedDate }?.symptoms?.let { SymptomsLevel.getLevelBySymptomsStr(it) }
            )
        }
        LogUtils.d(normalWeekData)
        return normalWeekData

    }

    /**
     * 生成一周（固定 7 天）的数据
     *
     * @param baseDate 起始日期
     * @param preFillToMonday 是否从起始日期向前补齐到周一
     * @param dataProvider 根据当天的日历和当前时间生成每一天的数据
     * @return 周数据列表
     */
    private fun generateWeekData(
        baseDate: Date,
        preFillToMonday: Boolean,
        dataProvider: (calendar: Calendar, currentDate: Date) -> MenstruationPeriodData
    ): List<MenstruationPeriodData> {
        val weekData = mutableListOf<MenstruationPeriodData>()
        // Moving to the start of the day makes every day boundary passed to the provider fall at
        // 00:00, whatever time of day baseDate has.
        val calendar = Calendar.getInstance().apply {
            time = baseDate
            setDayStartTime()
        }
        if (preFillToMonday) {
            val daysToPreFill = calendar.getPreFillDaysOfWeekToMonday()
            calendar.addDay(-daysToPreFill)
        }
        // One Date is shared by all seven calls, so every day compares against the same moment.
        val currentDate = Date()
        for (i in 0 until 7) {
            // The same Calendar is passed to every call and advanced afterwards, so the provider
            // must read its values during the call and not keep the object.
            weekData.add(dataProvider(calendar, currentDate))
            calendar.addDay(1)
        }
        return weekData
    }

    /**
     * 计算预测的月经期列表
     * @param firstDate 第一次月经的开始日期
     * @param cycleLength 周期长度
     * @param periodLength 经期长度
     * @param currentDate 当前日期（用于确定预测到哪为止）
     * @return 预测的月经期列表 [(开始日期, 结束日期), ...]
     */
    private fun getPredictionPeriods(
        firstDate: Date,
        cycleLength: Int,
        periodLength: Int,
        currentDate: Date
    ): List<Pair<Date, Date>> {
        val predictions = mutableListOf<Pair<Date, Date>>()

        // 从第一个周期开始预测
        var nextStartDate = getNextStartDate(firstDate, cycleLength)
        var nextEndDate = getEndDateForCycle(nextStartDate, periodLength)
        predictions.add(Pair(nextStartDate, nextEndDate))

            // 生成连续的预测周期，直到经期结束日期不早于当前日期
        while (nextEndDate.before(currentDate)) {
            nextStartDate = getNextStartDate(nextStartDate, cycleLength)
            nextEndDate = getEndDateForCycle(nextStartDate, periodLength)
            predictions.add(Pair(nextStartDate, nextEndDate))
        }

        return predictions
    }

    /**
     * 获取下一个经期开始日期
     * @param lastDate 上一个经期的开始日期
     * @param cycleLength 周期长度
     * @return 下一个经期开始日期
     */
    private fun getNextStartDate(lastDate: Date, cycleLength: Int): Date {
        val calendar = Calendar.getInstance().apply {
            time = lastDate
            add(Calendar.DAY_OF_YEAR, cycleLength)
        }
        return calendar.time
    }

    /**
     * 获取经期结束日期
     * @param startDate 经期开始日期
     * @param periodLength 经期长度
     * @return 经期结束日期
     */
    private fun getEndDateForCycle(startDate: Date, periodLength: Int): Date {
        val calendar = Calendar.getInstance().apply {
            time = startDate
            // A period of n days ends n - 1 days after its start, at the end of that day. A 5-day
            // period starting March 10 ends on March 14 at the last moment of the day.
            add(Calendar.DAY_OF_YEAR, periodLength - 1)
            setDayEndTime()
        }
        return calendar.time
    }

    /**
     * 判断日期是否在预测的月经期范围内
     * @param date 要判断的日期
     * @param periods 月经期区间列表 [(开始日期, 结束日期), ...]
     * @return true=在经期内，false=不在经期内
     */
    fun isInAnyPeriod(date: Date, periods: List<Pair<Date, Date>>?): Boolean {
        if (periods.isNullOrEmpty()) {
            return false
        }

        // These early exits assume the periods are in ascending order, so the first start and the
        // last end bound them all.
        if (date.before(periods.first().first)) {
            return false
        }

        if (date.after(periods.last().second)) {
            return false
        }

        for (period in periods) {
            // Both bounds are inclusive, so a date equal to a period's start or end counts as
            // inside it.
            if (date >= period.first && date <= period.second) {
                return true
            }
        }
        return false
    }

    /**
     * 计算未来的月经期列表（预测）
     * @param lastPeriodStart 最后一次经期开始日期
     * @param cycleLength 周期长度
     * @param periodLength 经期长度
     * @param count 要计算的个数
     * @return 未来的月经期列表 [(开始日期, 结束日期), ...]
     */
    fun calculateFuturePeriods(
        lastPeriodStart: Date,
        cycleLength: Int,
        periodLength: Int,
        count: Int = 8
    ): List<Pair<Date, Date>> {
        val futurePeriods = mutableListOf<Pair<Date, Date>>()
        val calendar = Calendar.getInstance()
        calendar.time = lastPeriodStart
        // For Jan 1, a 28-day cycle and 5-day periods, the first window is Jan 29 to Feb 2. Adding
        // 28 - 5 + 1 = 24 days moves on to Feb 26, one cycle after Jan 29. End dates keep the time
        // of day of lastPeriodStart rather than moving to the end of the day as getEndDateForCycle
        // does.
        calendar.add(Calendar.DAY_OF_MONTH, cycleLength)

        for (i in 0 until count) {
            val startDate = calendar.time
            calendar.add(Calendar.DAY_OF_MONTH, periodLength - 1)
            val endDate = calendar.time
            futurePeriods.add(Pair(startDate, endDate))
            calendar.add(Calendar.DAY_OF_MONTH, cycleLength - periodLength + 1)
        }

        return futurePeriods
    }
}
