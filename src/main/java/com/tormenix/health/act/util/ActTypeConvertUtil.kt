/*
 * Converts activity data between forms: activity types and network beans become ActRecord rows,
 * ActRecord becomes an upload request, and ActRecord, rope and ring sport lists become
 * ActManagementListDataBean list items. Each list converter maps entries one to one in input order
 * and tags every item with itemType 93. The functions share no state.
 * ringSportUiListToRingAllInOneCard merges list items with ring step data into one summary item,
 * taking the duration from the items and the calories and time from the steps.
 */
package com.tormenix.health.act.util

import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.bean.ActManagementListNetworkBean
import com.example.module_network.bean.ActTypeBean
import com.example.module_network.bean.TrackActReqBean
import com.tormenix.database.daoEntity.ActRecord
import com.tormenix.database.daoEntity.RopeData
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingSportData
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActManagementListDataBean
import com.tormenix.health.act.entity.ActManagementListSourceType
import com.tormenix.module.base.getString
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.enums.RingExerciseType
import kotlin.math.roundToInt

object ActTypeConvertUtil {

    fun List<ActTypeBean>.actTypeToRecordList(
        uId: Long,
        durationMinute: Int,
        timeSecond: Long
    ): List<ActRecord> {
        val actRecordList = mutableListOf<ActRecord>()
        forEach {
            // A type without an id is stored with actTypeId 0 rather than being skipped.
            val actTypeId = it.getActId() ?: 0L
            val actRecord = ActRecord(
                autoId = 0,
                serverId = 0L,
                userId = uId,
                sourceType = it.isOfficial,
                actTypeId = actTypeId,
                recordTime = timeSecond,
                duration = durationMinute.toLong() * 60,
                kcal = with(ActUtil) { it.getDurationCalories(durationMinute) },
                title = it.getSaveTitleStr(),
                imageUrl = it.img,
                syncState = 0
            )
            actRecordList.add(actRecord)
        }
        return actRecordList
    }

    fun List<ActRecord>.actToActManagementBeanList(): List<ActManagementListDataBean> {
        val actManagementListDataBeanList = mutableListOf<ActManagementListDataBean>()
        forEach {
            val actManagementListDataBean = ActManagementListDataBean(
                itemType = 93,
                title = it.title,
                img = it.imageUrl,
                sourceType = ActManagementListSourceType.INPUT,
                durationSec = it.duration,
                deleteTimeSec = it.deleteTime,
                recordTimeSec = it.recordTime,
                kcal = it.kcal.toInt(),
                steps = 0,
                id = it.serverId.toString()
            )
            actManagementListDataBeanList.add(actManagementListDataBean)
        }
        return actManagementListDataBeanList
    }

    fun ActRecord.actRecordToReq(): TrackActReqBean {
        // The arguments are positional, so their order must match TrackActReqBean's constructor;
        // userId is sent as a string.
        return TrackActReqBean(
            duration,
            actTypeId,
            sourceType,
            kcal,
            userId.toString(),
            recordTime
        )
    }

    fun ActManagementListNetworkBean.networkBeanToRecord(user: User): ActRecord {
        return ActRecord(
            autoId = 0,
            serverId = id,
            userId = user.id,
            sourceType = isOfficial,
            actTypeId = sportTypeId,
            recordTime = recordTime,
            duration = duration,
            kcal = cal,
            title = getSaveTitleStr(),
            imageUrl = image,
            createTime = createTime,
            updateTime = updateTime,
            deleteTime = deleteTime,
            syncState = 1
        )
    }

    /**
     * 跳绳的初步转换
     */
    fun List<RopeData>.ropeToActManagementBeanList(): List<ActManagementListDataBean> {
        val actManagementListDataBeanList = mutableListOf<ActManagementListDataBean>()
        forEach {
            val actManagementListDataBean = ActManagementListDataBean(
                itemType = 93,
                title = this.getString(R.string.key_ring_sports_15),
                img = R.mipmap.exercisetype_icon_jump_rope,
                sourceType = ActManagementListSourceType.ROPE,
                durationSec = it.costTime.toLongOrNull() ?: 0L,
                deleteTimeSec = null,
                recordTimeSec = it.recordTime.toLongOrNull()
                    ?: (TimeUtils.getNowMills() / 1000),
                kcal = it.cal.toFloatOrNull()?.roundToInt() ?: 0,
                steps = 0,
                id = it.remoteId
            )
            actManagementListDataBeanList.add(actManagementListDataBean)
        }
        return actManagementListDataBeanList
    }

    /**
     * 智能戒指的初步转换
     */
    fun List<RingSportData>.ringToActManagementBeanList(): List<ActManagementListDataBean> {
        val actManagementListDataBeanList = mutableListOf<ActManagementListDataBean>()
        forEach {
            val actManagementListDataBean = ActManagementListDataBean(
                itemType = 93,
                title = RingExerciseType.getRingExerciseType(it.sportType)
                    .ringExerciseTitle,
                img = RingExerciseType.getRingExerciseType(it.sportType).ringExerciseIv,
                sourceType = ActManagementListSourceType.RING,
                durationSec = it.sportTime,
                deleteTimeSec = null,
                recordTimeSec = it.sportStartTimestamp,
                kcal = it.calorie.roundToInt(),
                steps = it.stepCount,
                id = it.serviceId.toString()
            )
            actManagementListDataBeanList.add(actManagementListDataBean)
        }
        return actManagementListDataBeanList
    }

    /**
     * 智能戒指多条运动记录合成一条，卡路里与时间戳取自步数数据
     */
    fun ringSportUiListToRingAllInOneCard(
        uiList: List<ActManagementListDataBean>,
        stepList: List<RingStepData>?
    ): ActManagementListDataBean? {
        stepList ?: return null
        if (stepList.isNullOrEmpty()) return null
        // A null calorie counts as 0, and the sum is rounded once, so 10.4 + 20.3 gives 31.
        val calAll = stepList.sumOf { it.calorie ?: 0.0 }.roundToInt()
        // A negative total gives no card, but a total of 0 still gives one.
        if (calAll < 0) return null
        // The step list is non-empty here, so maxOf has a value; the card takes the latest step
        // timestamp.
        val maxRecordTimestamp = stepList.maxOf { it.timestamp }
        val (hour, minute, second) = TimeUtilsKt.durationSecondsToHMS(uiList.sumOf { it.durationSec })
        // At one hour or more the seconds are dropped. For example, parts (1, 2, 5) give 3720,
        // while parts (0, 2, 5) keep all 125 seconds.
        val realDurationSeconds = if (hour > 0) {
            hour * 60 * 60 + minute * 60
        } else {
            minute * 60 + second
        }
        // The merged card has id "0" and steps 0, and its duration comes from the ui list, not
        // from the step data.
        return ActManagementListDataBean(
            itemType = 93,
            title = getString(R.string.key_ring_activity),
            img = R.mipmap.ic_smart_ring_blue,
            sourceType = ActManagementListSourceType.RING,
            durationSec = realDurationSeconds,
            deleteTimeSec = null,
            recordTimeSec = maxRecordTimestamp,
            kcal = calAll,
            steps = 0,
            id = "0"
        )
    }
}
