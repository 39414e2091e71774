/*
 * Turns the ring's per-minute sleep-stage tags into joined sleep segments and nightly statistics.
 * Raw RingSleepData rows are read through the database DAO. Their comma-separated tags are parsed
 * into ints, short isolated fragments are dropped, nearby fragments are merged with Awake padding,
 * and the result is clipped to a window that ends at hour 18. statisticsSleepData lays the
 * segments onto a 60-second grid, run-length encodes the stages, computes an efficiency value and
 * sends the longest segment to the native scorer. The object holds no state; timestamps are in
 * seconds and each list element covers one 60-second step.
 */
package com.tormenix.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.ui.customize.SleepStatusType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingSleepData
import com.tormenix.device.ring.health.score.calculate.RingScoreNativeUtils
import com.tormenix.module.utils.TimeUtilsKt.getHourMinuteByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getLastDayStartAndEndTsByAppointTs
import com.tormenix.module.utils.TimeUtilsKt.getMinterTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getSpecifiedHourByTimeStamp
import com.tormenix.module.utils.TimeUtilsKt.getTimeStampSpecialHourAfterDay
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.roundToInt

object RingUtils {
    /**
     * Each map key is a start time and each list element one minute after it. An empty map, or a
     * zero first key or zero end, gives null times, -1 and an empty run list.
     */
    fun getSleepDataByTimeStamp(map: HashMap<Long, List<Int>>):SleepStatisticsData{
        val sleepTimeList = mutableListOf<Pair<SleepStatusType, Int>>()
        val sleepMap=HashMap<Long,SleepStatusType>()
        if (map.isEmpty()){
            return SleepStatisticsData(null,null,-1,sleepTimeList)
        }
        // Sorting makes the first key the earliest start and lets later entries overwrite earlier
        // ones where they overlap.
        val sortedMap = map.toSortedMap()
        val CTimeStamp=sortedMap.firstKey()
        val STimeStamp=sortedMap.lastKey()
        // This is the last minute of the last entry, not the end after it: a key of 1000 with 3
        // tags gives 1000+180-60 = 1120.
        val endCTimestamp=STimeStamp+(sortedMap[STimeStamp]?.size?:0)*60-60
        if (CTimeStamp != 0L&&endCTimestamp != 0L){
            val startMinterTime=getMinterTimeStamp(CTimeStamp)
            val endMinterTime=getMinterTimeStamp(endCTimestamp)
            // Every minute of the span starts as Invalid, so gaps between entries show up as
            // Invalid runs.
            for (startT in startMinterTime..endMinterTime step 60){
                sleepMap[startT]=SleepStatusType.Invalid
            }
            // Minutes of an entry that lie past the grid's end are skipped by the containsKey
            // check. This happens when an earlier entry runs beyond the last entry's end.
            sortedMap.entries.forEach nextEntry@{entry->
                val entryCT=entry.key
                val entryV=entry.value
                val entryMinterTime=getMinterTimeStamp(entryCT)
                for (index in entryV.indices){
                    val li=index*60+entryMinterTime
                    if (sleepMap.containsKey(li)){
                        sleepMap[li]=SleepStatusType.getTypeByTag(entryV[index])
                    }
                }

            }
            // lastType starts as Invalid with count 0, so a leading Invalid minute simply starts
            // the first run without adding an empty pair.
            var lastType = SleepStatusType.Invalid
            var count = 0
            var awakeSum = 0
            var eyesMoveSum = 0
            var sleepSum = 0
            var deepSleepSum = 0
            sleepMap.toSortedMap().entries.forEachIndexed{index,item->
                when(item.value){
                    SleepStatusType.Awake->{
                        awakeSum++
                    }
                    SleepStatusType.EyesMove->{
                        eyesMoveSum++
                    }
                    SleepStatusType.Core->{
                        sleepSum++
                    }
                    SleepStatusType.Depth->{
                        deepSleepSum++
                    }
                    else->{}
                }
                // Adjacent minutes with the same stage are merged into one run. For example,
                // Awake, Awake, Core gives (Awake,2) and (Core,1).
                if (item.value == lastType){
                    count++
                }else{
                    if (count!=0){
                        sleepTimeList.add(Pair(lastType,count))
                    }
                    lastType=item.value
                    count = 1
                }
                // The last run is never closed by a change of stage, so it is added on the final
                // index.
                if (index == sleepMap.size-1){
                    sleepTimeList.add(Pair(lastType,count))
                }
            }
            // Total sleep leaves out Awake. It is reported as -1 only when there are no sleep
            // minutes and no Awake minutes.
            val totalTime=eyesMoveSum+sleepSum+deepSleepSum
            return SleepStatisticsData(CTimeStamp,endCTimestamp,if (totalTime==0&&awakeSum==0){-1}else{totalTime},sleepTimeList)
        }else{
            return SleepStatisticsData(null,null, -1,sleepTimeList)
        }
    }

    /**
     * The query window runs from hour 16 of the previous day to hour 18 of the given day, with the
     * upper bound capped at the current time. A null DAO result becomes an empty list.
     */
    fun getSleepTimeByUserAndTimeStamp(user: User,timeStamp:Long): List<RingSleepData> {
        var startSecond=getSpecifiedHourByTimeStamp(timeStamp,18)
        val timeStampByNow=Calendar.getInstance().timeInMillis/1000
        if (startSecond>timeStampByNow){
            startSecond=timeStampByNow
        }
        // This helper takes milliseconds, so the second-based timestamp is scaled up. Its first
        // value is scaled back down before hour 16 is applied.
        val lastDayOfTimeStamp=getLastDayStartAndEndTsByAppointTs(timeStamp*1000)
        val lastDayOfTimeStampChange=getSpecifiedHourByTimeStamp(lastDayOfTimeStamp.first/1000,16)
        return AppDataBase.getInstance().ringDataDao().queryDailySleepDataByTimeStampRange(user.id,lastDayOfTimeStampChange,startSecond) ?: mutableListOf()

    }

    /**
     * The input is sorted newest first, in place. Walking backwards in time, each older fragment
     * is attached to the front of the segment being built, and the returned list is newest first.
     * An empty input gives an empty list.
     */
    private fun convertAndFillSleepDataToUninterrupted(sleepList: MutableList<UninterruptedSleepData>):MutableList<UninterruptedSleepData>{
        val returnList = mutableListOf<UninterruptedSleepData>()
        var countList: MutableList<Int>? = null
        var countTimeStamp: Long = 0
        if (sleepList.size > 1) {
            sleepList.sortByDescending { it.timeStamp }
        }
        // A countTimeStamp of 0 marks that no segment is open yet, so the first item starts one.
        sleepList.forEachIndexed(action = { index, item ->
            if (countTimeStamp == 0L) {
                countList = mutableListOf()
                countTimeStamp = item.timeStamp
                item.list?.let {
                    countList?.addAll(it)
                }
            } else {
                val bindUseSize = item.list?.size ?: 0//当前使用的睡眠数据占用了时间
                // Fragments with a null or empty list are skipped and leave the open segment
                // unchanged.
                if (bindUseSize > 0) {
                    val timeDifference = getMinterTimeStamp(item.timeStamp) + (bindUseSize * 60)
                    val differenceSize =
                        (getMinterTimeStamp(countTimeStamp) - timeDifference) / 60//中间间隔
                    LogUtils.d(differenceSize)
                    // differenceSize is the gap in minutes between the older item's end and the
                    // open segment's start. A gap of 30 or more closes the segment and starts a
                    // new one.
                    if (differenceSize >= 30) {
                        returnList.add(UninterruptedSleepData(countTimeStamp, countList))
                        countList = mutableListOf()
                        countTimeStamp = item.timeStamp
                        item.list?.let { countList?.addAll(it) }
                    } else {
                        // For a short gap, the item's tags plus one Awake tag per gap minute are
                        // put in front. For example, an item of 50 minutes at 09:00 before a
                        // segment at 10:00 has a gap of 10, giving 50 tags, then 10 Awake, then
                        // the segment.
                        if (differenceSize >= 0) {
                            countTimeStamp = item.timeStamp
                            val fillList = mutableListOf<Int>()
                            item.list?.let { fillList.addAll(it) }
                            for (fillIndex in 0 until differenceSize) {
                                fillList.add(SleepStatusType.Awake.typeTag)
                            }
                            countList?.addAll(0, fillList)
                        } else {
                            // For a negative gap the item overlaps the segment, so only its first
                            // bindUseSize-|gap| tags are kept. A 60-minute item ending 10 minutes
                            // into the segment keeps 50. An item overlapped completely is dropped.
                            if (abs(differenceSize) < bindUseSize) {
                                countTimeStamp = item.timeStamp
                                val fillList = mutableListOf<Int>()
                                item.list?.let { fillList.addAll(it) }
                                val size = bindUseSize - abs(differenceSize.toInt())
                                if (size > 0) {
                                    LogUtils.d(item.timeStamp, differenceSize, GsonUtils.toJson(fillList.subList(0, size)))
                                    countList?.addAll(0, fillList.subList(0, size))
                                }
                            }
                        }
                    }
                }
            }
            if (index == sleepList.size - 1) {
                // The segment still open at the last item is added here, even if it holds only the
                // first item.
                returnList.add(UninterruptedSleepData(countTimeStamp, countList))
            }
        })
        return returnList
    }
    /**
     * A null string gives an empty list, and any token that isNumber rejects is stored as 0, so
     * the list keeps one element per token.
     */
    private fun splitDataToInt(sleeps: String?):MutableList<Int>{
        val list= mutableListOf<Int>()
        sleeps?.split(",")?.forEach {
            if (isNumber(it)){
                list.add(it.toInt())
            }else{
                list.add(0)
            }
        }
        return list
    }

    /**
     * This runs the whole pipeline: parse, filter, merge and clip the raw rows, then compute
     * statistics on the result.
     */
    fun staticsSleepDataByOriginalData(startTimeStamp:Long,sleepList:List<RingSleepData>):RingSleepStatistics{
        return statisticsSleepData(getSleepTimeByOriginalAndTimeStamp(startTimeStamp,sleepList))
    }

    /**
     * The result covers the window that ends at startSecond, which is hour 18 of sleepTime capped
     * at the current time. The window starts at the point getTimeStampSpecialHourAfterDay returns
     * for startSecond with hour 18 and offset -1. The returned segments are in ascending time
     * order.
     */
    private fun getSleepTimeByOriginalAndTimeStamp(sleepTime:Long,sleepList:List<RingSleepData>?):MutableList<UninterruptedSleepData>{
        var startSecond=getSpecifiedHourByTimeStamp(sleepTime,18)
        val timeStampByNow=Calendar.getInstance().timeInMillis/1000
        if (startSecond>timeStampByNow){
            startSecond=timeStampByNow
        }
        val startByNextDay= getTimeStampSpecialHourAfterDay(startSecond,18,-1)
        val startData= mutableListOf<UninterruptedSleepData>()
        sleepList?.forEach {
            val splitData=splitDataToInt(it.sleeps)
            val convertData=UninterruptedSleepData(it.timestamp,splitData)
            startData.add(convertData)
        }
        val cleanList= mutableListOf<UninterruptedSleepData>()
        //第一轮过滤：不足30条的片段，只有与前后片段间隔小于30分钟时才保留
        if (startData.isNotEmpty()){
            // Neighbours here are list neighbours in the DAO's order, and the input is not sorted
            // first.
            startData.forEachIndexed {index,item->
                val successor = index + 1
                val itemSize=item.list?.size?:0
                // A fragment under 30 minutes survives only if it lies within 1800 seconds of the
                // previous fragment's end or of the next fragment's start. Because abs is used, an
                // overlap also counts as near. Fragments of 30 minutes or more are always kept.
                if (itemSize<30){
                    val prev=if (index>0) startData[index-1] else null
                    val prevTimeSTamp=prev?.timeStamp
                    if (prev!=null&&abs(prevTimeSTamp!!+(prev.list?.size?:0)*60-item.timeStamp)<1800){
                        cleanList.add(item)
                    }else{
                        val next = if (successor < startData.size) startData[successor] else null
                        val nextTimeStamp=item.timeStamp+itemSize*60
                        if (next!=null&&abs(nextTimeStamp-next.timeStamp)<1800){
                            cleanList.add(item)
                        }
                    }
                }else{
                    cleanList.add(item)
                }
            }
        }
        val transferData=convertAndFillSleepDataToUninterrupted(cleanList)
        // Reversing the newest-first merge output restores ascending order for clipping and later
        // statistics.
        transferData.reverse()
        val finalData= mutableListOf<UninterruptedSleepData>()
        transferData.forEach {
            if (it.list!=null&&it.list?.isNotEmpty() == true){
                val listSize=it.list?.size?:0
                val mintStamp=getMinterTimeStamp(it.timeStamp)
                val endTimeStamp=mintStamp+(listSize*60)
                // A segment that starts at or before the window start and ends after it is cut at
                // the head. Only this branch runs for it, so its tail is not cut at startSecond.
                if (endTimeStamp>startByNextDay&&mintStamp<=startByNextDay){//先判断是否满足跨天条件，取前一天的
                    // The dropped count covers the minutes up to and including the window start. A
                    // segment starting 600 seconds before it drops 11 elements, and its new start
                    // becomes window start plus 60, which matches the element at index 11.
                    val differenceStartIndex=((startByNextDay-mintStamp)/60).toInt()+1
                    var realDS=if (differenceStartIndex>=(it.list?.size?:0)){
                        it.list?.size?:0
                    }else if(differenceStartIndex<0){
                        0
                    }else{
                        differenceStartIndex
                    }
                    LogUtils.d(mintStamp + (realDS * 60), realDS)
                    finalData.add(UninterruptedSleepData(60+startByNextDay, it.list?.subList(realDS, it.list?.size?:0)))
                }else{
                    // A segment reaching startSecond keeps its elements up to the one nearest
                    // startSecond. The index is the distance in minutes, rounded half-up, plus
                    // one, and is clamped to the list size.
                    if (endTimeStamp>=startSecond){
                        val differenceIndex=abs(BigDecimal(mintStamp).subtract(BigDecimal(startSecond)).divide(BigDecimal(60),0,BigDecimal.ROUND_HALF_UP).toInt())
                        val realIndex=differenceIndex+1
                        var endIndex=if (realIndex>=(it.list?.size?:0)){
                            it.list?.size?:0
                        }else{
                            realIndex
                        }
                        if (!it.list.isNullOrEmpty()){
                            finalData.add(UninterruptedSleepData(it.timeStamp, it.list?.subList(0, endIndex)))
                        }
                    }else{
                        // Any other segment is kept whole only if it ends after the window start.
                        // This drops segments that lie entirely before the window.
                        if (endTimeStamp>startByNextDay){
                            finalData.add(it)
                        }
                    }
                }
            }
        }
        return finalData
    }

    /**
     * A null or empty list gives zeroed statistics with -1 for the leading-awake count. The list
     * is sorted ascending in place, so the caller's list is reordered.
     */
    fun statisticsSleepData(sleepList:MutableList<UninterruptedSleepData>?):RingSleepStatistics{
        if (!sleepList.isNullOrEmpty()){
            if (sleepList.size > 1) {
                sleepList.sortBy { it.timeStamp}//按时间戳排序
            }
            val startTime = sleepList[0].timeStamp
            var item=sleepList[sleepList.size - 1]
            // The end is the last minute of the segment with the latest start. This is not
            // necessarily the latest minute overall if an earlier segment is longer.
            val endTime =  if (!item.list.isNullOrEmpty()){
                item.timeStamp + (item.list!!.size - 1) * 60
            }else{
                item.timeStamp
            }
            if (startTime != 0L&&endTime != 0L){
                val sleepMap=HashMap<Long,SleepStatusType>()
                val startMinterTime=getMinterTimeStamp(startTime)
                val endMinterTime=getMinterTimeStamp(endTime)
                for (startT in startMinterTime..endMinterTime step 60){
                    sleepMap[startT]=SleepStatusType.Invalid
                }
                // Segments are laid onto the Invalid grid in ascending order, so a later segment
                // overwrites any overlapping minutes.
                sleepList.forEach nextEntry@{entry->
                    val entryCT=entry.timeStamp
                    val entryV=entry.list
                    val entryMinterTime=getMinterTimeStamp(entryCT)
                    entryV?.forEachIndexed { index, tag ->
                        val li=index*60+entryMinterTime
                        if (sleepMap.containsKey(li)){
                            sleepMap[li]=SleepStatusType.getTypeByTag(tag)
                        }
                    }

                }
                val statusDetails = mutableListOf<RingSleepStatusDetail>()
                var lastType = SleepStatusType.Invalid
                var count = 0
                var awakeSum = 0
                var eyesMoveSum = 0
                var sleepSum = 0
                var deepSleepSum = 0
                val sortedSleepMap = sleepMap.toSortedMap()
                var currentStartTime: Long? = sortedSleepMap.firstKey()
                var currentEndTime: Long? = null

                // Besides counting minutes per stage, each run records the keys of its first and
                // last minute. This gives RingSleepStatusDetail exact start and end times.
                sortedSleepMap.entries.forEachIndexed{index,item->
                    when(item.value){
                        SleepStatusType.Awake->{
                            awakeSum++
                        }
                        SleepStatusType.EyesMove->{
                            eyesMoveSum++
                        }
                        SleepStatusType.Core->{
                            sleepSum++
                        }
                        SleepStatusType.Depth->{
                            deepSleepSum++
                        }
                        else->{}
                    }
                    if (item.value == lastType){
                        count++
                    }else{
                        if (count!=0){
                            statusDetails.add(RingSleepStatusDetail(currentStartTime, currentEndTime, lastType.typeTag, count))
                        }
                        currentStartTime=item.key
                        lastType=item.value
                        count = 1
                    }
                    currentEndTime=item.key
                    if (index == sleepMap.size-1){
                        statusDetails.add(RingSleepStatusDetail(currentStartTime, currentEndTime, lastType.typeTag, count))
                    }
                }
                val totalTime=eyesMoveSum+sleepSum+deepSleepSum
                // thTotalTime is time in bed, meaning sleep plus Awake. Efficiency is
                // sleep*100/thTotalTime rounded half-up, with the divisor forced to 1 when it is
                // zero. For example, 420 sleep minutes and 30 Awake minutes give 42000/450, which
                // is 93.33 and rounds to 93.
                val thTotalTime=totalTime+awakeSum
                //睡眠效率，四舍五入
                val sleepPerformance=(BigDecimal(totalTime)).multiply(BigDecimal(100)).
                divide(BigDecimal(if(thTotalTime>0){thTotalTime} else {1}),0,BigDecimal.ROUND_HALF_UP).toInt()
                // The longest segment is picked by list length. maxByOrNull returns the first one
                // on a tie.
                val cItem=sleepList.maxByOrNull { it.list?.size ?: 0 }
                val cList=cItem?.list
                //最长片段开头清醒的分钟数
                val awakeSumOfStart = if (cItem != null && cList != null) {
                    var first = cList.indexOfFirst {
                        val type = SleepStatusType.getTypeByTag(it)
                        type != SleepStatusType.Awake
                    }
                    // A segment that starts exactly 60 seconds after its own hour-18 point is
                    // treated as having one awake lead-in minute instead of 0. Such a start is
                    // what the head cut in getSleepTimeByOriginalAndTimeStamp produces.
                    if (first==0&&getSpecifiedHourByTimeStamp(cItem.timeStamp,18)+60==cItem.timeStamp){
                        first = 1
                    }
                    // If no element is non-Awake, the whole segment counts as leading Awake time.
                    // A null list gives -1.
                    if (first == -1) cList.size else first
                } else -1
                val maxSize = cItem?.list?.size?:0//最长睡眠数据个数
                val cStartTime = if (cList != null) cItem?.timeStamp else null
                val cEndTime = cStartTime?.plus((maxSize - 1) * 60)
                // A score is only computed when the longest segment has at least 60 minutes;
                // otherwise it is null. cEndTime is that segment's last minute, not the minute
                // after it.
                val score=if (maxSize<60) null else {
                    val sTime=getHourMinuteByTimeStamp(cStartTime ?: 0L)
                    val eTime=getHourMinuteByTimeStamp(cEndTime ?: 0L)
                    val scoreD=RingScoreNativeUtils.getSleepScore(sTime.third,eTime.third,totalTime,deepSleepSum,sleepSum,eyesMoveSum,1.25f)
                    LogUtils.d(scoreD)
                    // A NaN from the native scorer becomes 0; any other value is rounded to the
                    // nearest integer.
                    if (scoreD.isNaN()){
                        0
                    }else{
                        scoreD.roundToInt()
                    }
                }
                return RingSleepStatistics(startTime,endTime,awakeSumOfStart, cStartTime, cEndTime,  sleepPerformance,totalTime,thTotalTime,awakeSum,eyesMoveSum,sleepSum,deepSleepSum, score,statusDetails,sleepList)
            }else{
                // Zero start or end times give the same empty statistics as an empty input.
                return RingSleepStatistics(null, null, -1, null, null, 0,0, 0,0, 0, 0,0, 0)
            }
        }else{
            return RingSleepStatistics(null, null, -1, null, null, 0,0, 0,0, 0, 0,0, 0)
        }
    }

    /**
     * Rows are grouped under day-start keys. Only days from startTime's day start up to today's
     * day start are returned, and no rows gives an empty map.
     */
    fun getSleepDataByTimeRange(userId: Long, startTime: Long, endTime: Long): Map<Long, List<RingSleepData>> {

        // The query starts at hour 16 of the previous day, so evening rows that belong to
        // startTime's day are included.
        var startTimeChange=getTimeStampSpecialHourAfterDay(startTime,16,-1)
        val timeStampByNow=Calendar.getInstance().timeInMillis/1000
        val dayStartTimeChange=getTimeStampSpecialHourAfterDay(startTime,0,0)
        val lastDayStartTime=getTimeStampSpecialHourAfterDay(timeStampByNow,0,0)

        val sleepList=getSleepData(userId,startTimeChange,endTime)

        val convertSleepList=mutableMapOf<Long,MutableList<RingSleepData>>()

        if(sleepList.isEmpty()){
            return convertSleepList
        }

        sleepList.forEach {
            val currentStartTime = getTimeStampSpecialHourAfterDay(it.timestamp,16,0)
            val currentEndTime = getTimeStampSpecialHourAfterDay(it.timestamp,18,0)
            // A row between hour 16 and hour 18 of its day is filed under both that day and the
            // next day. A later row goes only to the next day, and an earlier row only to its own
            // day.
            if (it.timestamp >= currentStartTime && it.timestamp <= currentEndTime) {
                val dayStartTime = getTimeStampSpecialHourAfterDay(it.timestamp,0,0)
                val dayStartList = convertSleepList[dayStartTime]
                if (dayStartList != null) {
                    val list = mutableListOf<RingSleepData>()
                    list.addAll(dayStartList)
                    list.add(it)
                    convertSleepList.put(dayStartTime, list)
                } else {
                    convertSleepList[dayStartTime] = mutableListOf(it)
                }

                // Each append builds a new list and puts it back into the map. The order within a
                // day follows the DAO's order.
                val nextDayStartTime = getTimeStampSpecialHourAfterDay(it.timestamp,0,1)
                val nextDayStartList = convertSleepList[nextDayStartTime]
                if (nextDayStartList != null) {
                    val list = mutableListOf<RingSleepData>()
                    list.addAll(nextDayStartList)
                    list.add(it)
                    convertSleepList.put(nextDayStartTime, list)
                } else {
                    convertSleepList[nextDayStartTime] = mutableListOf(it)
                }
            } else if (it.timestamp > currentEndTime) {
                val nextDayStartTime = getTimeStampSpecialHourAfterDay(it.timestamp,0,1)
                val nextDayStartList = convertSleepList[nextDayStartTime]
                if (nextDayStartList != null) {
                    val list = mutableListOf<RingSleepData>()
                    list.addAll(nextDayStartList)
                    list.add(it)
                    convertSleepList.put(nextDayStartTime, list)
                } else {
                    convertSleepList[nextDayStartTime] = mutableListOf(it)
                }
            } else {
                val dayStartTime = getTimeStampSpecialHourAfterDay(it.timestamp,0,0)
                val dayStartList = convertSleepList[dayStartTime]
                if (dayStartList != null) {
                    val list = mutableListOf<RingSleepData>()
                    list.addAll(dayStartList)
                    list.add(it)
                    convertSleepList.put(dayStartTime, list)
                } else {
                    convertSleepList[dayStartTime] = mutableListOf(it)
                }
            }

        }
        val finalCleanList=mutableMapOf<Long,List<RingSleepData>>()
        convertSleepList.entries.forEach {
         // Keys outside the range are dropped here. These include the extra previous day pulled in
         // by the earlier query start, and next-day keys after today.
         if (it.key>=dayStartTimeChange&&it.key<=lastDayStartTime){
            finalCleanList[it.key]=it.value
         }
        }
        return finalCleanList
    }

    /**
     * A null DAO result becomes an empty list.
     */
    private fun getSleepData(userId: Long, startTime: Long, endTime: Long): List<RingSleepData> {
        val cleanResult=mutableListOf<RingSleepData>()
        AppDataBase.getInstance().ringDataDao().queryDailySleepDataByTimeStampRange(userId,startTime,endTime)?.let { cleanResult.addAll(it) }
        return cleanResult
    }
}
