/*
 * Drives the baby-weighing screen for a composition scale: intents arriving through setIntentCase
 * update LiveData that the UI observes for the selected user, the weight circle, its animation,
 * the baby record card and the goal circle. History comes from the database. disposeBodyScale
 * formats the first record of a list and compares it with the second one. Live readings flow from
 * getScaleUnsteadyWeight to getScaleStableData, which emits DealWithScaleStableData. A 5-second
 * CountDownTimer links the two: each accepted unstable reading restarts it, and a stable reading
 * cancels it. If readings stop before a stable one arrives, the circle falls back to the most
 * recent stored measurement.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.refactor.bean.CircleContentBean
import com.tormenix.common.refactor.function.MeasureSoundsFunction
import com.tormenix.common.refactor.manager.BlueDataManager
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.common.view.measureView.ScaleMeasureShowView
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.entity.CircleGoalProgressBean
import com.tormenix.module.enums.HeightUnit
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module.view.measureView.MeasureAnimationView
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.refactor.bean.ScaleStableData
import com.tormenix.module_ble.refactor.bean.ScaleTypeEnum
import com.tormenix.module_ble.refactor.bean.ScaleUnsteadyData
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.BabyDataBean

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Most handlers read the selected user from selectUserInfo and do nothing while it is null, so
 * RefreshUserInfo must have run before scale data is processed.
 */
class CompositionScaleBabyViewModel(application: Application) :
    BaseIntentViewModel<CompositionScaleBabyAction, CompositionScaleBabyEvent>(
        application
    ) {
    /**
     * Holds the user whose weightUnit and heightUnit format every value shown on this screen.
     */
    private val _userInfo = MutableLiveData<User>()
    val selectUserInfo = _userInfo.asLiveData()

    private val _masterUserInfo = MutableLiveData<User>()
    val masterUserInfo = _masterUserInfo.asLiveData()

    /**
     * Written by history loading, unstable and stable readings, and the timer fallback, so the
     * last writer decides what the circle shows.
     */
    private val _weightCircleContent = MutableLiveData<CircleContentBean>()
    val weightCircleContent = _weightCircleContent.asLiveData()

    // 外圈动画状态
    private val _scaleAnimStatus = MutableLiveData<Boolean?>()
    val scaleAnimStatus = _scaleAnimStatus.asLiveData()

    /**
     * Card data built by disposeBodyScale; empty or missing measurements appear as "- -" with an
     * empty unit.
     */
    private val _babyLiveData = MutableLiveData<BabyDataBean>()
    val babyDataLiveData = _babyLiveData.asLiveData()

    /**
     * Set to the Common state after each stable reading has been handed on.
     */
    private val _goalCircle = MutableLiveData<CircleGoalProgressBean>()
    val goalCircle = _goalCircle.asLiveData()

    /**
     * Runs for 5000 ms with empty ticks; only onFinish matters, and getScaleUnsteadyWeight
     * restarts it on every accepted reading.
     */
    private val timer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        // Reached only when 5 s pass with no new accepted unstable reading and no stable reading
        // to cancel the timer.
        override fun onFinish() {
            showRecentScaleData().run {
            }
        }
    }

    private val measureSoundsFunction by lazy {
        MeasureSoundsFunction(application)
    }

    //刷新用户信息
    private fun refreshUser(selectUser: User?) = launchUnconfined {
        // Uses the passed user if given; otherwise it asks the database for the selected user,
        // which may also be null and is stored as is.
        var userNew = selectUser
        if (userNew == null) {
            userNew = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
        }
        _userInfo.value = userNew
    }


    /**
     * Refresh and unit-change actions are joined, so a following intent sees the updated user; the
     * remaining actions start their work and return at once.
     */
    override suspend fun setIntentCase(action: CompositionScaleBabyAction) {
        when (action) {
            is CompositionScaleBabyAction.RefreshUserInfo -> {
                // Joining here ensures that getHomeData or scale data sent right after this can
                // read the new user from selectUserInfo.
                refreshUser(action.user).join()
            }

            is CompositionScaleBabyAction.UpdateUserWeightUnit -> {
                updateUserWeightUnit(action.unit).join()
            }

            is CompositionScaleBabyAction.UpdateUserHeightUnit -> {
                updateUserHeightUnit(action.unit).join()
            }

            is CompositionScaleBabyAction.OnGetScaleUnsteadyWeight -> {
                // Runs on the caller's coroutine with no launch of its own, so it only posts
                // values and never switches thread.
                getScaleUnsteadyWeight(action.unStableData)
            }

            is CompositionScaleBabyAction.OnGetScaleStableData -> {
                getScaleStableData(action.eightScaleData)
            }

            is CompositionScaleBabyAction.GetHomeData -> {
                getHomeData()

            }

            is CompositionScaleBabyAction.DisposeBodyScale -> {
                disposeBodyScale(action.bodyScaleList)

            }

            is CompositionScaleBabyAction.StopRotateAnimator -> {
                // Stops the outer ring animation without changing the displayed weight.
                _scaleAnimStatus.value = false
            }

            is CompositionScaleBabyAction.ShowRecentScaleData -> {
                showRecentScaleData()

            }

            is CompositionScaleBabyAction.ReceiverConnectStatus -> {

            }
        }
    }

    /**
     * Index 0 is shown as the current record and index 1, when present, is the earlier record it
     * is compared against. A null or empty list shows placeholders instead. With records present
     * but no selected user, nothing is posted.
     */
    private fun disposeBodyScale(
        bodyScaleList: List<CompositionScaleMeasureData>?
    ) = launchIO {
        if (bodyScaleList != null && bodyScaleList.isNotEmpty()) {
            selectUserInfo.value?.let { user ->
                val data = bodyScaleList[0]

                // Converts the stored weight into the user's weight unit as a value/unit pair; a
                // null weight is formatted as 0.0.
                val pair = getRealWeightAndUnitDisplay(
                    user.weightUnit,
                    data.weight ?: 0.0f, data.displayModuleType
                )
                // timeStamp is in seconds and is multiplied by 1000 for milliseconds; a missing
                // stamp falls back to the current time in seconds, so the same scaling still
                // applies.
                _weightCircleContent.postValue(
                    CircleContentBean(
                        ScaleMeasureShowView.CircleContentState.RealData,
                        pair.first,
                        pair.second,
                        BlueDataManager.getDataAndTime(
                            getApplication(),
                            (data.timeStamp ?: System.currentTimeMillis() / 1000) * 1000
                        )
                    )
                )
                val pair1 = getRealWeightAndUnitDisplay(
                    user.weightUnit,
                    data.weight ?: 0.0f, data.displayModuleType
                )

                // With only one record there is nothing to compare, so the status line stays empty
                // and haveMore is false.
                val differByBodyScale = if (bodyScaleList.size > 1)
                    getDifferByBodyScale(
                        user, data,
                        bodyScaleList[1]
                    ) else ""
                // Height and head are shown only when non-zero (head also when non-null), and are
                // converted with the user's heightUnit. A blank picture string becomes a null
                // imgUrl.
                _babyLiveData.postValue(
                    BabyDataBean(
                        time = TimeUtils.formatSportTime1((data.timeStamp ?: (System.currentTimeMillis() / 1000)) * 1000),
                        imgUrl = data.babyPicture.takeIf {
                            !it.isNullOrEmpty()
                        },
                        originWeight = data.weight,
                        weightValue = if (data.weight == null) "- -" else pair1.first,
                        weightUnit = if (data.weight == null) "" else pair1.second,
                        heightValue = if (data.height == 0f) "- -" else UnitSwitchUtils.handleWithUnit2(
                            data.height, user.heightUnit),
                        heightUnit = if (data.height == 0f) "" else HeightUnit.getUnitDisplayStyle(
                            user.heightUnit
                        ),
                        headValue = if ((data.headValue
                                ?: 0f) == 0f
                        ) "- -" else UnitSwitchUtils.handleWithUnit2(
                            data.headValue ?: 0f,
                            user.heightUnit
                        ),
                        headUnit = if ((data.headValue
                                ?: 0f) == 0f
                        ) "" else HeightUnit.getUnitDisplayStyle(
                            user.heightUnit
                        ),
                        stateDes = differByBodyScale,
                        haveMore = bodyScaleList.size > 1
                    )
                )

            }
        } else {
            //显示信息为 -- --
            _weightCircleContent.postValue(
                CircleContentBean(
                    ScaleMeasureShowView.CircleContentState.RealData, "--", "",
                    Pair("", "")
                )
            )
            // Uses the "no measurement" text in place of a date, so the card reads as empty rather
            // than as a zero reading.
            _babyLiveData.postValue(
                BabyDataBean(
                    time = getString(R.string.key_no_measurement),
                    imgUrl = null,
                    originWeight = null,
                    weightValue = "- -",
                    weightUnit = "",
                    heightValue = "- -",
                    heightUnit = "",
                    headValue = "- -",
                    headUnit = "",
                    stateDes = "",
                    haveMore = false
                )
            )
        }
    }

    /**
     * Builds a status line such as "weight increased X, height increased Y, head increased Z".
     * Each part replaces "XXX" in a localized template, and parts after the weight are joined with
     * " ,".
     */
    private fun getDifferByBodyScale(
        user: User, curBodyScale: CompositionScaleMeasureData,
        lastBodyScale: CompositionScaleMeasureData
    ): String {
        // Weight is always reported: a null weight counts as 0, so current 5.2 against a missing
        // previous weight gives an increase of 5.2.
        val sb = StringBuilder()
        //体重差值处理
        val differWeight =
            (curBodyScale.weight ?: 0f) - (lastBodyScale.weight ?: 0f)
        // A difference of exactly 0 goes to the increase text; for example, 4.8 then 4.8 reports
        // an increase of 0 in the user's unit.
        if (differWeight >= 0) {//增加
            sb.append(
                getString(R.string.key_babyweight_increase)
                    .replace(
                        "XXX", getRealWeightAndUnitDisplay(
                            user.weightUnit, differWeight
                        ).run { first + second }, false
                    )
            )
        } else if (differWeight < 0) {//减少
            sb.append(
                getString(R.string.key_babyweight_decrease)
                    .replace(
                        "XXX", getRealWeightAndUnitDisplay(
                            user.weightUnit, abs(differWeight)
                        ).run { first + second }, false
                    )
            )
        }
        // Height is compared only when both records have a non-zero height, since 0 means it was
        // not measured; for example, 60 then 62.5 gives an increase of 2.5 before unit conversion.
        if (curBodyScale.height != 0f && lastBodyScale.height != 0f) {
            val differHeight =
                (curBodyScale.height) - (lastBodyScale.height)
            if (differHeight >= 0) {//增加
                sb.append(
                    " ," + getString(R.string.key_height_increase1)
                        .replace(
                            "XXX", UnitSwitchUtils.handleWithUnit2(
                                (differHeight),
                                user.heightUnit
                            ) + HeightUnit.getUnitDisplayStyle(user.heightUnit), true
                        )
                )
            } else if (differHeight < 0) {//减少
                sb.append(
                    " ," + getString(R.string.key_height_decrease)
                        .replace(
                            "XXX", UnitSwitchUtils.handleWithUnit2(
                                abs(differHeight),
                                abs(user.heightUnit)
                            ) + HeightUnit.getUnitDisplayStyle(
                                user.heightUnit
                            ), false
                        )
                )
            }
        }
        // Head circumference needs a non-null, non-zero value on both records; otherwise the head
        // part is left out entirely.
        if (curBodyScale.headValue != null && curBodyScale.headValue != 0f && lastBodyScale.headValue != null && lastBodyScale.headValue!! != 0f) {
            val headValue =
                (curBodyScale.headValue
                    ?: 0f) - (lastBodyScale.headValue
                    ?: 0f)
            if (headValue >= 0) {//增加
                sb.append(
                    " ," + getString(R.string.key_head_increase)
                        .replace(
                            "XXX", UnitSwitchUtils.handleWithUnit2(
                                headValue, user.heightUnit
                            ) + HeightUnit.getUnitDisplayStyle(user.heightUnit), false
                        )
                )
            } else if (headValue < 0) {//减少
                sb.append(
                    " ," + getString(R.string.key_head_decrease)
                        .replace(
                            "XXX", UnitSwitchUtils.handleWithUnit2(
                                abs(headValue), abs(
                                    user.heightUnit
                                )
                            ) + HeightUnit.getUnitDisplayStyle(user.heightUnit), false
                        )
                )
            }
        }
        return sb.toString()

    }


    /**
     * 从数据库获取首页展示的数据
     */
    private fun getHomeData() = launchIO {
        // Loads all stored composition records for the selected user's id. With no selected user
        // it passes null, so the card shows placeholders.
        selectUserInfo.value?.let {
            disposeBodyScale(
                AppDataBase.getInstance(getApplication()).cSMDao()
                    .findBodyScaleByUserId(it.id)
            )
        } ?: disposeBodyScale(null)
    }

    //展示最近一次的测量数据
    private fun showRecentScaleData() = launchIO {
        // The lookup runs on the IO dispatcher, and only the result is set on Main, because
        // setValue may only be called from the main thread.
        selectUserInfo.value?.let {
            val record = BlueDataManager.showCompositionRecentScaleData(getApplication(), it)
            withContext(Dispatchers.Main) {
                _weightCircleContent.value = CircleContentBean(
                    ScaleMeasureShowView.CircleContentState.RealData,
                    record.first,
                    record.second,
                    record.third
                )
            }
        }
    }

    //处理不稳定数据
    private fun getScaleUnsteadyWeight(unStableWeight: Float) {
        // Readings are ignored while no user is selected.
        selectUserInfo.value?.let {
            // The weight is scaled by 100 and passed through getZeroScaleUp before truncation to
            // Long; for example, 3.25 becomes 325 and 0.08 becomes 8.
            val unStableData =
                BigDecimalUtil.getZeroScaleUp(unStableWeight * 100).toLong()

            // Values of 10 or less after scaling are dropped as scale noise, so an empty platform
            // does not start the animation or the timer.
            if (unStableData > 10) {
                val record =
                    BlueDataManager.getRealityWeightByUnStableData(
                        it,
                        ScaleUnsteadyData(ScaleTypeEnum.WOLAI, unStableData)
                    )
                // The third element tells whether the reading is accepted for display. When true,
                // the fallback timer restarts and the converted value and unit are shown as an
                // in-progress reading.
                if (record.third) {
                    timer.cancel()
                    timer.start()

                    //处理不稳定状态
                    _weightCircleContent.postValue(
                        CircleContentBean(
                            ScaleMeasureShowView.CircleContentState.ReportData,
                            record.first,
                            record.second,
                            Pair("", "")
                        )
                    )
                } else {
                    // A rejected reading blanks the circle to "--" but keeps the ReportData state.
                    _weightCircleContent.postValue(
                        CircleContentBean(
                            ScaleMeasureShowView.CircleContentState.ReportData,
                            "--",
                            "",
                            Pair("", "")
                        )
                    )
                }
                // The animation follows acceptance, so it keeps spinning only while readings are
                // accepted.
                _scaleAnimStatus.postValue(record.third)
                LogUtils.e(
                    "BodyFatScaleScanConnectViewModel 不稳定数据",
                    record.toString()
                )
            }
        }

    }

    /**
     * Turns the final weight into a ScaleStableData, converts it for the user and passes the
     * result on through an event instead of saving it here.
     */
    private fun getScaleStableData(eightScaleData: EightScaleData) = launchIO {
        selectUserInfo.value?.let {
            // Cancelled first so the 5 s fallback cannot replace the stable reading with the older
            // stored one.
            timer.cancel()
            // Scaled the same way as unstable readings (weight × 100, then getZeroScaleUp), so
            // both paths give BlueDataManager comparable integers.
            val longWeight = BigDecimalUtil.getZeroScaleUp(eightScaleData.weight * 100).toLong()
            val rawData = ScaleStableData(
                ScaleTypeEnum.WOLAI, eightScaleData.deviceType,
                eightScaleData.deviceMac, eightScaleData.isPregnantMode, longWeight, 0, false
            )
            val record = BlueDataManager.getRealityWeightByStableData(it, rawData)

            _weightCircleContent.postValue(
                CircleContentBean(
                    ScaleMeasureShowView.CircleContentState.RealData,
                    record.first,
                    record.second,
                    Pair("", "")
                )
            )
            _scaleAnimStatus.postValue(false)
            // record.third is logged here as the difference and is forwarded with the raw
            // EightScaleData in the event below, so its receiver decides what happens to the
            // reading.
            LogManager.getInstance()?.infoAndPrint("v logger tag", "婴儿用户稳定数据入库：差值：${record.third} 稳定数据：${eightScaleData.weight}")
            //处理稳定数据
            emitEvent(
                CompositionScaleBabyEvent.DealWithScaleStableData(record.third, eightScaleData),
            )
            _goalCircle.postValue(CircleGoalProgressBean(MeasureAnimationView.CircleState.Common))
        }
    }

    /**
     * Changes the field on the current User object in place without setting a new value, so
     * observers are not notified; later formatting reads the new unit.
     */
    private fun updateUserHeightUnit(heightUnit: Int) = launchUnconfined {
        _userInfo.value?.let {
            it.heightUnit = heightUnit

        }
    }

    /**
     * Same in-place update as for height, applied to weightUnit, which disposeBodyScale and
     * getDifferByBodyScale read when formatting weights.
     */
    private fun updateUserWeightUnit(weightUnit: Int) = launchUnconfined {
        (_userInfo.value)?.let {
            it.weightUnit = weightUnit
        }
    }
}
