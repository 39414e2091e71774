/*
 * Backs the ring home screen. It turns RingHomeAction intents into database reads and publishes
 * the results as LiveData, or as RingHomeEvent values through emitEvent. Loading a selected day
 * produces several results in turn: the health index, the mileage unit, step, calorie and distance
 * totals, and a list of the latest vitals and sleep. The women's health card is built in a
 * separate, independent load. The cached user, the selectTimeRequest counter and
 * lastPostedHealthIndexData are shared by these loads, so that only the newest day request
 * publishes and identical health index results are not posted again.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.ui.customize.SleepStatusType
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.common.utils.RingUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UserActivityData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.setDayEndTime
import com.tormenix.module.base.setDayStartTime
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.utils.TimeUtilsKt.getDataByYMD
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.RingDataType
import com.tormenix.module_ring.adapter.RingMainDataBean
import com.tormenix.module_ring.adapter.RingMainNormalDataBean
import com.tormenix.module_ring.adapter.RingMainSleepDataBean
import com.tormenix.module_ring.bean.MenstrualCycle
import com.tormenix.module_ring.bean.RingHomeHealthIndexBean
import com.tormenix.module_ring.enums.MenstruationStateCard
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.manager.RingAlgorithmFactorManager
import com.tormenix.module_ring.utils.HealthIndexDataUtils
import com.tormenix.module_ring.utils.MenstruationDataUtils
import com.tormenix.module_ring.utils.UserGoalUtils
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong

class RingHomeViewModel(application: Application) : BaseIntentViewModel<RingHomeAction, RingHomeEvent>(application) {

    /**
     * Starts at 0f and changes only through SetNavAlpha. setIntentCase assigns it with value,
     * which LiveData allows only on the main thread.
     */
    private val _viewAlpha = MutableLiveData<Float>(0f)
    val viewAlpha = _viewAlpha.asLiveData()

    /**
     * Cached user for every query here. It is filled lazily by setIntentCase and is not exposed to
     * observers. Background blocks read it, and do nothing while it is null.
     */
    private val _userInfo = MutableLiveData<User>()
    /**
     * Replaced by getUserActivityData only when the new totals serialize to different JSON than
     * the current value.
     */
    private val _activityData = MutableLiveData<UserActivityData>()
    val activityData = _activityData.asLiveData()

    private val _selectTimeData = MutableLiveData<RingHomeHealthIndexBean>()
    val selectTimeData = _selectTimeData.asLiveData()

    private val _currentMileageUnit = MutableLiveData<MileageUnit>()
    val currentMileageUnit = _currentMileageUnit.asLiveData()

    /**
     * The second element depends on the state: null for GONE, a Boolean telling whether a period
     * setting exists for FALLBACK, or whatever getCardStateData puts in its pair.
     */
    private val _menstruationCardData = MutableLiveData<Pair<MenstruationStateCard, Any?>>()
    val menstruationCardData = _menstruationCardData.asLiveData()

    /**
     * Incremented once per day load. Each load keeps its own id and checks it against the current
     * value before publishing. This object is also the lock that guards lastPostedHealthIndexData.
     */
    private val selectTimeRequest = AtomicLong(0)
    /**
     * Last health index posted to _selectTimeData. It is read and written only inside
     * synchronized(selectTimeRequest).
     */
    private var lastPostedHealthIndexData: RingHomeHealthIndexBean? = null


    /**
     * The user lookup runs on every action for as long as no user is found. With no user, day
     * loads and the woman card quietly do nothing, while alpha and routing still work.
     */
    override suspend fun setIntentCase(intent: RingHomeAction) {
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (intent) {
            is RingHomeAction.ReceiveUserSelectTime -> {
                // newTime is in epoch milliseconds. Zero or less means today, as handled in
                // getUserSelectTimeData.
                getUserSelectTimeData(intent.newTime)
            }
            is RingHomeAction.SaveDeviceDataToDb -> {
                //延迟100ms后再查询
                delay(100)
                // Reuses the normal day load after the pause, so this request also takes a fresh
                // id and supersedes any earlier one.
                getUserSelectTimeData(intent.selectTime)
            }
            is RingHomeAction.SetNavAlpha -> {
                _viewAlpha.value = intent.alpha
            }
            is RingHomeAction.RouteToDeviceInfo -> {
                routeToDeviceInfo()
            }
            is RingHomeAction.UpdateWomanHealthCard -> {
                updateWomanHealthCard()
            }
        }
    }

    //从数据库拿用户选择日期数据
    private fun getUserSelectTimeData(selectTime: Long) = selectTimeRequest.incrementAndGet().let { requestId -> launchIO {
        // The request id is taken before launchIO starts the coroutine. Call order therefore
        // decides which request is newest, even if coroutines start or finish out of order.
        LogUtils.v(selectTime, _userInfo.value)
        //首先确定是哪个用户，查数据库使用
        _userInfo.value?.let { user ->
            // 使用 Calendar 确保时间准确性
            val calendar = Calendar.getInstance()
            // With selectTime zero or negative, the calendar keeps the current instant, so the
            // window becomes today.
            if (selectTime > 0){
                calendar.timeInMillis = selectTime
            }


            // Start and end come from the setDayStartTime and setDayEndTime extensions, applied to
            // the same calendar one after the other.
            calendar.setDayStartTime()
            val startTime = calendar.timeInMillis
            // 设置结束时间为当天结束
            calendar.setDayEndTime()
            // For today the window stops at the present. If today is selected at 15:00, endTime is
            // 15:00 instead of the end of the day. Past days are not affected.
            val endTime = calendar.timeInMillis.coerceAtMost(TimeUtils.getNowMills())
            LogUtils.v(startTime,endTime)
            //计算指标数据
            val newHealthIndexData = HealthIndexDataUtils.getHealthIndexData(
                startTime,
                endTime,
                user
            )
            //先取消息，拉取多个异步数据，确保是当前时间
            //在更新值到ui
            synchronized(selectTimeRequest) {
                // Only the most recently requested day posts its result.
                if (requestId != selectTimeRequest.get()) return@launchIO
                // The id check, the comparison and the store run under one lock. This keeps two
                // finishing loads from interleaving between the check and the update of
                // lastPostedHealthIndexData.
                val oldHealthIndexData = lastPostedHealthIndexData
                // The first result is always posted. After that, a result is posted only when its JSON
                // differs, so identical reloads do not notify observers. The value compared is the
                // last one posted here.
                if (oldHealthIndexData == null) {
                    _selectTimeData.postValue(newHealthIndexData)
                } else {
                    // Equality is decided by the Gson JSON strings, so only fields that Gson
                    // serializes count as a change.
                    val newHealthIndexDataJson = GsonUtils.toJson(newHealthIndexData)
                    val oldHealthIndexDataJson = GsonUtils.toJson(oldHealthIndexData)
                    if (newHealthIndexDataJson != oldHealthIndexDataJson) {
                        _selectTimeData.postValue(newHealthIndexData)
                    }
                }
                // Stored even when nothing was posted, so the next comparison uses the newest
                // computed value.
                lastPostedHealthIndexData = newHealthIndexData
            }

            val currentMileageUnit = MileageUnitUtils.getMileageUnit()
            // Posted before the next staleness check, so a superseded request can still post the
            // unit.
            _currentMileageUnit.postValue(currentMileageUnit)
            if (requestId != selectTimeRequest.get()) return@launchIO
            // The DAO helpers take epoch seconds. Integer division drops the milliseconds:
            // 1_700_000_000_999 becomes 1_700_000_000.
            getUserActivityData(user, startTime / 1000, endTime / 1000, currentMileageUnit)
            // The list is filled in this order: sleep, heart rate, blood oxygen, HRV, stress. That
            // makes five entries, because the HRV helper returns two.
            val heroDailyData = mutableListOf<RingMainDataBean>()
            // Sleep receives only the end second and works out its own day bounds from it.
            val dailySleepData = getDailySleepData(user, endTime / 1000)
            heroDailyData.add(dailySleepData)
            val dailyBpmData = getDailyHeartRateData(user, startTime / 1000, endTime / 1000)
            heroDailyData.add(dailyBpmData)
            val dailyBloodOxygenData = getDailyBloodOxygenData(user, startTime / 1000, endTime / 1000)
            heroDailyData.add(dailyBloodOxygenData)
            val dailyHrvData = getDailyHrvData(user, startTime / 1000, endTime / 1000)
            heroDailyData.addAll(dailyHrvData)

            //发更新事件
            if (requestId != selectTimeRequest.get()) return@launchIO
            // Emitted only if no newer day was requested while the queries ran.
            emitEvent(RingHomeEvent.GotStatisticsDataResult(heroDailyData))

        }

    } }

    /**
     * Reads the user from the database again instead of using _userInfo. No event is emitted when
     * there is no user, no ring device, or the first device has a null mac.
     */
    private fun routeToDeviceInfo() {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        val devices = AppDataBase.getInstance().deviceDao().queryTypeDevices(
            DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.Ring),
            user.id
        )

        devices.firstOrNull()?.mac?.let { mac ->
            emitEvent(RingHomeEvent.RouteToDeviceInfo(mac))
        }
    }

    /**
     * Always returns two entries, HRV then Stress. Each falls back to "- -" with timestamp 0 when
     * no record exists in the second-based range [startTime, timeStamp].
     */
    internal suspend fun getDailyHrvData(
        user: User,
        startTime: Long,
        timeStamp: Long
    ): List<RingMainDataBean> {
        // This can be null when no activity is on top. The ms unit label is then an empty string.
        val context = ActivityUtils.getTopActivity()
        val ringDataDao = AppDataBase.getInstance().ringDataDao()
        val hrvData = ringDataDao.queryLatestDailyHrvData(user.id, startTime, timeStamp)
        val result = mutableListOf<RingMainDataBean>()
        if (hrvData != null) {
            result.add(
                RingMainNormalDataBean(
                    RingDataType.HRV,
                    hrvData.hrv.toString(),
                    context?.getString(R.string.key_ms) ?: "",
                    hrvData.timestamp
                )
            )
        } else {
            result.add(
                RingMainNormalDataBean(
                    RingDataType.HRV,
                    "- -",
                    context?.getString(R.string.key_ms) ?: "",
                    0L
                )
            )
        }
        // Stress entries carry no unit text.
        val stressData = ringDataDao.queryLatestDailyPressData(user.id, startTime, timeStamp)
        if (stressData != null) {
            result.add(
                RingMainNormalDataBean(
                    RingDataType.Stress,
                    stressData.press.toString(),
                    "",
                    stressData.timestamp
                )
            )
        } else {
            result.add(
                RingMainNormalDataBean(
                    RingDataType.Stress,
                    "- -",
                    "",
                    0L
                )
            )
        }
        return result
    }

    /**
     * Single entry with a "%" unit. It uses the "- -" placeholder and timestamp 0 when the range
     * has no reading.
     */
    internal suspend fun getDailyBloodOxygenData(
        user: User,
        startTime: Long,
        timeStamp: Long
    ): RingMainDataBean {
        val ringDataDao = AppDataBase.getInstance().ringDataDao()
        val bloodOxygenData = ringDataDao.queryLatestBloodOxygenData(user.id, startTime, timeStamp)
        return if (bloodOxygenData != null) {
            RingMainNormalDataBean(
                RingDataType.BloodOxygen,
                bloodOxygenData.bloodyOxygen.toString(),
                "%",
                bloodOxygenData.timestamp
            )
        } else {
            RingMainNormalDataBean(
                RingDataType.BloodOxygen,
                "- -",
                "%",
                0L
            )
        }
    }


    /**
     * Same placeholder rule as blood oxygen, with a bpm label from the top activity, or empty text
     * if there is none.
     */
    internal suspend fun getDailyHeartRateData(
        user: User,
        startTime: Long,
        timeStamp: Long
    ): RingMainDataBean {
        val ringDataDao = AppDataBase.getInstance().ringDataDao()
        val heartRateData = ringDataDao.queryLatestHeartRateDataData(user.id, startTime, timeStamp)
        val context = ActivityUtils.getTopActivity()
        return if (heartRateData != null) {
            RingMainNormalDataBean(
                RingDataType.HeartRate,
                heartRateData.heartRate.toString(),
                context?.getString(R.string.key_bpm) ?: "",
                heartRateData.timestamp
            )
        } else {
           RingMainNormalDataBean(
                RingDataType.HeartRate,
                "- -",
                context?.getString(R.string.key_bpm) ?: "",
                0L
                )
        }
    }


    /**
     * timeStamp is in epoch seconds. The function recomputes the whole calendar day around it. The
     * sleep lookup reads the id from _userInfo, with 0 as the fallback. Any case with no usable
     * sleep returns a bean with total -1, null start and end, and an empty detail list.
     */
    internal suspend fun getDailySleepData(user: User, timeStamp: Long): RingMainDataBean {

        // 创建一个 Calendar 实例
        val calendar = Calendar.getInstance()
        // Seconds are converted back to milliseconds for Calendar.
        calendar.timeInMillis = timeStamp * 1000
        calendar.setDayEndTime()
        // The end of the day is taken first. Zeroing the hour through the millisecond on the same
        // calendar then gives midnight of the same date, in seconds.
        val thisEndTime = calendar.timeInMillis / 1000
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0) // 将毫秒也清零
        val thisStartTime = calendar.timeInMillis / 1000

        // The returned map is read by the day's start second, so only the entry keyed exactly at
        // thisStartTime is used.
        val sleepMap = RingUtils.getSleepDataByTimeRange(
            _userInfo.value?.id ?: 0,
            thisStartTime,
            thisEndTime
        )
        return if (sleepMap.isEmpty()) {
            RingMainSleepDataBean(
                RingDataType.Sleep,
                "",
                "",
                -1,
                null,
                null,
                ArrayList()
            )
        } else {
            // 取当前时间的睡眠数据
            val data = sleepMap[thisStartTime]
            if (data.isNullOrEmpty()) {
                RingMainSleepDataBean(
                    RingDataType.Sleep,
                    "",
                    "",
                    -1,
                    null,
                    null,
                    ArrayList()
                )
            } else {
                val sleepDetailBean =
                    RingUtils.staticsSleepDataByOriginalData(thisStartTime, data)
                // A null startTimeStamp from the statistics is treated as no sleep, the same as an
                // empty map.
                if (sleepDetailBean.startTimeStamp != null) {
                   val detailList =  mutableListOf<Pair<SleepStatusType, Int>>()
                  // Each segment becomes a pair of its SleepStatusType, resolved from the status
                  // tag, and its costTime.
                  sleepDetailBean.sleepList?.forEach {
                       detailList.add(Pair(SleepStatusType.getTypeByTag(it.status),it.costTime))
                   }
                    RingMainSleepDataBean(
                        RingDataType.Sleep,
                        "",
                        "",
                        sleepDetailBean.totalSleepTime.toLong(),
                        sleepDetailBean.startTimeStamp,
                        sleepDetailBean.endTimeStamp,
                        detailList
                    )
                } else {
                    RingMainSleepDataBean(RingDataType.Sleep, "","",-1, null, null, ArrayList())

                }
            }
        }

    }

    /**
     * startTime and endTime are epoch seconds. The result is published into _activityData rather
     * than returned.
     */
    internal suspend fun getUserActivityData(
        user: User,
        startTime: Long,
        endTime: Long,
        currentMileageUnit: MileageUnit
    ) {
        val ringDataDao = AppDataBase.getInstance().ringDataDao()
        // The end is clamped to the present in seconds, matching the millisecond clamp done by the
        // caller.
        val stepList = ringDataDao.queryStepByTime(user.id, startTime, endTime.coerceAtMost(TimeUtils.getNowMills()/1000))
        // A null result leaves every total at zero, so progress is 0 whenever the targets are
        // positive.
        val mList = RingAlgorithmFactorManager.getNewActivityData(stepList.toMutableList())
        /**
         * 距离按小时分组
         */
        val mTempMap = mutableMapOf<Long, Double>()
        // Buckets are whole hours counted from startTime. With startTime 1000 and a timestamp of
        // 8300: (7300 / 3600) * 3600 + 1000 = 8200. A null distance adds 0.0.
        mList?.forEach { newActivity ->
            // 计算当前时间属于哪个小时段
            val currentTimeDuration =
                (((newActivity.timestamp - startTime) / 3600) * 3600) + startTime
            // 累加同一小时内的距离
            mTempMap[currentTimeDuration] =
                (mTempMap[currentTimeDuration] ?: 0.0) + (newActivity.distance ?: 0.0)
        }
        // Each hourly sum is converted from km into the chosen unit before summing, so the total
        // is in that unit.
        for ((key, value) in mTempMap) {
            mTempMap[key] =
                MileageUnit.kmToCurrentUnit(value, currentMileageUnit)
        }
        val thisActivity: UserActivityData = UserActivityData()
        var totalSteps = 0
        mList?.forEach {
            totalSteps += it.total
        }
        thisActivity.totalSteps =totalSteps
        var totalCal = 0.0
        mList?.forEach {
            totalCal += it.calorie ?: 0.0
        }
        thisActivity.totalCal = totalCal
        // 计算 totalDistance
        var totalDistance = BigDecimal.valueOf(0)
        mTempMap.values.forEach { distance ->
            totalDistance =
                totalDistance.add(BigDecimal(distance.toDouble().toString()))
        }
        thisActivity.totalDistance = totalDistance.toDouble()

        // Goals are looked up at the end of the window in milliseconds. The type's default is used
        // when no goal is stored.
        val stepGoal = UserGoalUtils.getUserGoal(user.id,endTime * 1000,RingGoalType.GoalSteps)?: RingGoalType.GoalSteps.getGoalTypeDefault()
        thisActivity.targetSteps = stepGoal.toInt()
        val calGoal = UserGoalUtils.getUserGoal(user.id,endTime * 1000,RingGoalType.GoalCal)?: RingGoalType.GoalCal.getGoalTypeDefault()
        thisActivity.targetCal = calGoal.toInt()
        val distanceGoal = UserGoalUtils.getUserGoal(user.id,endTime * 1000,RingGoalType.GoalDistance)?: RingGoalType.GoalDistance.getGoalTypeDefault()
        //需要根据单位进行变换
        thisActivity.targetDistance = if (currentMileageUnit == MileageUnit.Km){
            distanceGoal
        }else{
            MileageUnit.kmToMiValue(distanceGoal.toDouble()).toFloat()
        }



        // Progress is a percentage with no cap. 4500 steps against a goal of 6000 gives 75f, while
        // 9000 gives 150f. A target of zero or less gives 0 rather than dividing by zero.
        thisActivity.progressSteps =
            if (thisActivity.targetSteps <= 0) 0f else thisActivity.totalSteps * 100f / thisActivity.targetSteps
        thisActivity.progressCal =
            if (thisActivity.targetCal <= 0) 0f else (thisActivity.totalCal * 100f / thisActivity.targetCal).toFloat()
        thisActivity.progressDistance =
            if (thisActivity.targetDistance <= 0f) 0f else (thisActivity.totalDistance * 100f / thisActivity.targetDistance).toFloat()
        LogUtils.v(activityData)
        //先取消息，拉取多个异步数据，确保是当前时间
        //在更新值到ui
        val oldActivityData = _activityData.value
        if (oldActivityData == null) {
            _activityData.postValue(thisActivity)
        } else {
            val newActivityJson = GsonUtils.toJson(thisActivity)
            val oldActivityJson = GsonUtils.toJson(oldActivityData)
            if (newActivityJson != oldActivityJson) {
                _activityData.postValue(thisActivity)
            }
        }

    }

    /**
     * The card ends in one of three states. GONE is posted for a male user with no period setting.
     * FALLBACK is posted when the setting or the past record group is missing. Otherwise the card
     * carries the state computed by getCardStateData.
     */
    private fun updateWomanHealthCard() = launchIO {
        _userInfo.value?.let { user ->
            //先读数据库判断周期和姨妈期有几天
            //首先判断是否是男生
            //是男生直接不展示
            val periodSetting = UserSettingManager.queryUserSetting(
                user.id,
                UserSettingType.WOMAN_HEALTH_PERIOD.type
            )//这个是前往设置保存的字段
            val menstruationDao = AppDataBase.getInstance().menstruationDao()
            val menstruationData = menstruationDao.queryUserAllDataByUserId(user.id)//这个是打点保存的字段
            // Nulls are dropped before future-dated records are filtered out.
            val filterFutureDates =
                MenstruationDataUtils.filterFutureDates(menstruationData.filterNotNull())//过滤未来日期
            // A male user who has saved a period setting still continues and gets a card.
            if (user.isManUser() && periodSetting == null) {
                //男生不进行展示
                _menstruationCardData.postValue(
                    Pair(
                        MenstruationStateCard.GONE,
                        null
                    )
                )
                return@launchIO
            }
            // Only the most recent run of continuous records feeds the card.
            val lastContinuousGroup =
                MenstruationDataUtils.getLastContinuousGroup(
                    filterFutureDates
                )
            if (periodSetting == null || lastContinuousGroup.isEmpty()) {
                //给默认值并提示去设置
                //没有设置过或者没有远吗字段
                _menstruationCardData.postValue(
                    Pair(
                        MenstruationStateCard.FALLBACK,
                        periodSetting != null
                    )
                )
                return@launchIO
            }
            // The saved setting config is JSON parsed into MenstrualCycle for the cycle and period
            // lengths.
            val config = GsonUtils.fromJson(periodSetting.config, MenstrualCycle::class.java)

            // The card state is computed from today's date, the first date of the last group (read
            // by getDataByYMD), both lengths and the group itself.
            val mCardStateData = MenstruationDataUtils.getCardStateData(
                getApplication(),
                Calendar.getInstance().time,
                getDataByYMD(lastContinuousGroup.first().createDate),
                config.cycleLength,
                config.periodLength,
                lastContinuousGroup
            )
            _menstruationCardData.postValue(mCardStateData)


        }


    }


}
