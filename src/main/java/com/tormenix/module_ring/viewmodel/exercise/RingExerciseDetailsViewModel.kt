/*
 * Backs a ring-workout detail screen. Actions from the base intent view model reach setIntentCase,
 * which either sets the nav alpha, loads one stored sport record by id into display LiveData, or
 * builds and saves a share image. parseArguments reads the record on an IO coroutine, posts
 * formatted fields, then emits GenerateSharedView and, when its conditions hold, ShowGotoScaleDlg.
 * Sharing needs generateSharedBitmap to run before generateSharedImage. Both run on IO coroutines
 * behind the same mutex, so they never interleave.
 */
package com.tormenix.module_ring.viewmodel.exercise

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.common.utils.ShareUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.AverageHeartRateBean
import com.tormenix.module_ring.bean.GradientChartBean
import com.tormenix.module_ring.bean.HeartRateStageBean
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.utils.RingExerciseUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import kotlin.math.roundToInt

class RingExerciseDetailsViewModel(application: Application) :
    BaseIntentViewModel<RingExerciseDetailsAction, RingExerciseDetailsEvent>(application) {

    // 个人信息表数据
    var masterUser: User? = null

    // 渐变导航栏透明度
    private val _viewAlpha = MutableLiveData(0f)
    val viewAlpha = _viewAlpha.asLiveData()

    // 总运动时长-顶部展示
    private val _duration = MutableLiveData<String>()
    val duration = _duration.asLiveData()

    // 运动类型-顶部展示
    private val _type = MutableLiveData<String>()
    val type = _type.asLiveData()

    // 运动-图标-顶部展示
    private val _typeIv = MutableLiveData<Int>()
    val typeIv = _typeIv.asLiveData()

    // 运动开始时间-顶部展示
    private val _sportStartTime = MutableLiveData<String>()
    val sportStartTime = _sportStartTime.asLiveData()

    // 心率数据--在线数据展示平均心率，离线数据展示最大心率
    private val _heartRate = MutableLiveData<Pair<String, String>>()
    /**
     * First is the value text, second is the label string: the average label for online records,
     * the max label for offline ones.
     */
    val heartRate = _heartRate.asLiveData()

    // 消耗 cal-公共展示
    private val _cal = MutableLiveData<String>()
    val cal = _cal.asLiveData()

    // 步数--公共展示
    private val _steps = MutableLiveData<String>()
    val steps = _steps.asLiveData()

    /**
     * 运动配速
     */
    private val _pace = MutableLiveData<String>()
    val pace = _pace.asLiveData()

    /**
     * 运动距离
     */
    private val _distancePair = MutableLiveData<Pair<String, String>>()
    /**
     * First is the formatted distance number, second is the unit's display text for the current
     * mileage unit.
     */
    val distancePair = _distancePair.asLiveData()

    // 心率图
    private val _heartRateChartData = MutableLiveData<GradientChartBean>()
    val heartRateChartData = _heartRateChartData.asLiveData()

    // 心率区间图数据
    private val _heartRateStageBeanList = MutableLiveData<List<HeartRateStageBean>>()
    val heartRateStageBeanList = _heartRateStageBeanList.asLiveData()

    // 是否为在线数据（在线数据使用平均心率）
    private val _isOnline = MutableLiveData(false)
    val isOnline = _isOnline.asLiveData()

    // 是否展示计步速度和距离
    private val _showStepSpeedDistance = MutableLiveData(true)
    val showStepSpeedDistance = _showStepSpeedDistance.asLiveData()

    // 共享的bitmap
    private var sharedBitmap: Bitmap? = null

    // 目标文件
    private var targetFile: File? = null

    // 根据action类型分发
    override suspend fun setIntentCase(action: RingExerciseDetailsAction) {
        // SetNavAlpha assigns value directly, which LiveData allows only on the main thread. The
        // other branches launch IO coroutines and return at once.
        when (action) {
            is RingExerciseDetailsAction.SetNavAlpha -> _viewAlpha.value = action.alpha
            is RingExerciseDetailsAction.ParseArguments -> parseArguments(action.arguments)
            is RingExerciseDetailsAction.GenerateSharedBitmap -> generateSharedBitmap(action.recyclerView)
            is RingExerciseDetailsAction.GenerateSharedImage -> generateSharedImage(
                action.saveAlbum,
                action.isSharedThird
            )
        }
    }

    // 生成共享图片
    private val bitmapMutex = Mutex() // 创建一个互斥锁
    private fun generateSharedImage(saveAlbum: Boolean, isSharedThird: Boolean) =
        launchIO {
            bitmapMutex.withLock {
                // If no bitmap exists, targetFile is reset to null and the block below emits
                // nothing.
                targetFile = sharedBitmap?.let { ShareUtils.saveImage(it, saveAlbum) }
                targetFile?.let {
                    // isSharedThird chooses the external-share event; otherwise the same file goes
                    // to the community event.
                    if (isSharedThird) {
                        emitEvent(RingExerciseDetailsEvent.ShardToOther(it))
                    } else {
                        emitEvent(RingExerciseDetailsEvent.ShardToCommunity(it))
                    }
                }
            }
        }

    // 生成共享图片的bitmap
    private fun generateSharedBitmap(recyclerView: RecyclerView) =
        launchIO {
            bitmapMutex.withLock {
                // A null result from viewToBitmap overwrites any earlier bitmap with null.
                sharedBitmap = ShareUtils.viewToBitmap(getApplication<Application>(), recyclerView)?.bitmap
            }
        }

    // 解析传进来的参数
    private fun parseArguments(arguments: Bundle?) = launchIO {
        // 解析来源类型和用户信息
        val fromType = arguments?.getInt("fromType", -1)
        masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // 解析运动数据
        val exerciseAutoId = arguments?.getLong("exerciseAutoId") ?: 0L
        // Declared outside the let so the scale-dialog check after it can read it. It stays null
        // when no record is found or the sport type maps to nothing.
        var type: RingExerciseType? = null
        AppDataBase.getInstance().ringSportDao().querySportDataByAutoId(exerciseAutoId)
            ?.let { ringSportData ->
                _isOnline.postValue(ringSportData.isOnlineData())
                // 公共部分
                _duration.postValue(RingExerciseUtils.getDuration(ringSportData.sportTime.toInt()))
                type = RingExerciseType.getRingExerciseType(ringSportData.sportType)
                _type.postValue(type?.ringExerciseTitle)
                _typeIv.postValue(type?.ringExerciseIv)
                // The stored timestamp is multiplied by 1000 before formatting, so 60 becomes
                // 60000.
                _sportStartTime.postValue(RingExerciseUtils.getTime(ringSportData.sportStartTimestamp * 1000))
                // 在线处理部分
                // 没有平均心率显示为- -，离线数据在isOnlineData为false时处理
                if (ringSportData.isOnlineData()) {
                    // An average of 0 is shown as "- -" rather than "0".
                    val value =
                        if (ringSportData.averageHeartRate == 0) "- -" else ringSportData.averageHeartRate.toString()
                    _heartRate.postValue(Pair(value, getString(R.string.key_heartrate_avg)))
                    // Chart and stage data are posted only when their JSON text is non-empty.
                    // Otherwise those LiveData never receive a value.
                    if (ringSportData.heartRateArray.isNotEmpty()) {
                        _heartRateChartData.postValue(GradientChartBean(ringSportData.highestHeartRate,
                            ringSportData.maxHeartRate,
                            ringSportData.minHeartRate,
                            ringSportData.sportTime,
                            GsonUtils.fromJson(ringSportData.heartRateArray,
                                object : TypeToken<List<AverageHeartRateBean>>() {}.type)))
                    }
                    if (ringSportData.heartRateStageArray.isNotEmpty()) {
                        _heartRateStageBeanList.postValue(GsonUtils.fromJson(ringSportData.heartRateStageArray,
                            object : TypeToken<List<HeartRateStageBean>>() {}.type))
                    }
                } else {
                    // Offline records show only the max heart rate; no chart or stage data is
                    // posted for them.
                    val value = ringSportData.maxHeartRate.toString()
                    _heartRate.postValue(Pair(value, getString(R.string.key_heartrate_max)))
                }
                // 公共部分
                _cal.postValue(RingExerciseUtils.getThousandthPlace(ringSportData.calorie.roundToInt()))
                _steps.postValue(RingExerciseUtils.getThousandthPlace(ringSportData.stepCount))
                // 根据单位分开处理
                when (MileageUnitUtils.getMileageUnit()) {
                    MileageUnit.Km -> {
                        _pace.postValue(ringSportData.paceKm)
                        _distancePair.postValue(Pair(BigDecimalUtil.getTwoScaleToRemoveZero(ringSportData.distance),
                            MileageUnit.Km.getShowText(getApplication<Application>())))
                    }
                    MileageUnit.Mi -> {
                        _pace.postValue(ringSportData.paceMile)
                        _distancePair.postValue(Pair(MileageUnit.kmToMi(ringSportData.distance.toDouble()),
                            MileageUnit.Mi.getShowText(getApplication<Application>())))
                    }
                }
                // When type is null, the flag keeps its initial true.
                type?.let {
                    _showStepSpeedDistance.postValue(RingExerciseUtils.showStepSpeedDistance(it))
                }
            }
        // Emitted whether or not a record was found, so the view builds its share layout either
        // way.
        emitEvent(RingExerciseDetailsEvent.GenerateSharedView)
        //===================处理运动结束跳换绑弹框部分===================
        if (fromType != null && fromType == 1 && RingExerciseUtils.isShowGotoScaleType(type)) {
            emitEvent(RingExerciseDetailsEvent.ShowGotoScaleDlg, delayTime = 200, beforeDelay = true)
        }
    }
}
