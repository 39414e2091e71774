/*
 * Drives a two-step hold-baby weighing screen by turning scale readings and user actions into
 * LiveData for the view and one-off events. Actions enter through setIntentCase, which routes them
 * to private handlers. _curInStage moves from 0 to 1 to 2 on each stable reading.
 * firstWeighCalibrationWeight carries the first locked weight forward for comparison with the
 * second. Readings are ignored until GetSelectUser has loaded a user, so that action must come
 * first. RetryWeigh returns the stage and all display values to their starting state.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.refactor.bean.BabyHoldingBannerBean
import com.tormenix.common.refactor.manager.BlueDataManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.refactor.bean.ConnectDevice
import com.tormenix.module_ble.refactor.bean.ScaleStableData
import com.tormenix.module_ble.refactor.bean.ScaleTypeEnum
import com.tormenix.module_ble.refactor.bean.ScaleUnsteadyData
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import com.tormenix.module_base.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.math.abs

class HoldBabyMeasureViewModel(application: Application) :
    BaseIntentViewModel<HoldBabyMeasureAction, HoldBabyMeasureEvent>(application) {

    //选择的用户信息
    private val _selectUserInfo = MutableLiveData<User?>()
    val selectUser = _selectUserInfo.asLiveData()

    //第一次称重数值
    private val _firstWeighWeightValue = MutableLiveData<String?>("--")
    val firstWeighWeightValue = _firstWeighWeightValue.asLiveData()

    //第二次称重数值
    private val _secondWeighWeightValue = MutableLiveData<String?>("--")
    val secondWeighWeightValue = _secondWeighWeightValue.asLiveData()

    //第一次称重单位
    private val _firstWeightUnit = MutableLiveData<String?>()
    val firstWeightUnit = _firstWeightUnit.asLiveData()

    //第二次称重单位
    private val _secondWeightUnit = MutableLiveData<String?>()
    val secondWeightUnit = _secondWeightUnit.asLiveData()

    //第一次称重数字颜色是否高亮
    private val _firstWeightHighlight = MutableLiveData<Boolean?>(false)
    val firstWeightHighlight = _firstWeightHighlight.asLiveData()

    //第二次称重数字颜色是否高亮
    private val _secondWeightHighlight = MutableLiveData<Boolean?>(false)
    val secondWeightHighlight = _secondWeightHighlight.asLiveData()

    /**
     * 当前进入状态 0 第一次称重 1 第二次称重 2 称重完成
     */
    private val _curInStage = MutableLiveData<Int>(0)
    val curInStage = _curInStage.asLiveData()

    //第一次称重成功的体重
    private var firstWeighCalibrationWeight = 0.0f

    //是否展示重新称重控件
    private val _showRetryCl = MutableLiveData<Boolean?>(false)
    val showRetryCl = _showRetryCl.asLiveData()

    //当前连接的设备
    var curDevice: ConnectDevice? = null


    /**
     * Only GetSelectUser waits for its coroutine to finish before returning. Stable and unsteady
     * readings and banner loading are launched and left running, while RetryWeigh and UpdateDevice
     * run synchronously.
     */
    override suspend fun setIntentCase(action: HoldBabyMeasureAction) {
        when (action) {
            is HoldBabyMeasureAction.GetSelectUser -> {
                getSelectUserInfo().join()
            }
            is HoldBabyMeasureAction.GetBannerData->{
                getBannerData()
            }
            is HoldBabyMeasureAction.RetryWeigh->{
                retryWeigh()
            }
            is HoldBabyMeasureAction.OnGetScaleUnsteadyWeight->{
                disposeScaleUnsteadyWeight(action.unStableWeight )
            }
            is HoldBabyMeasureAction.OnGetScaleStableData->{
                disposeScaleStableData(action.stableData)
            }
            is HoldBabyMeasureAction.UpdateDevice->{
                updateCurConnectDevice()
            }
        }
    }

    /**
     * Locks in one stage's weight per stable reading. Readings that arrive in stage 2, or before a
     * user is loaded, change nothing.
     */
    private fun disposeScaleStableData(stableData: EightScaleData) = launchJob{
        val selectUser = selectUser.value?:return@launchJob
        // The float weight is multiplied by 100 and converted to a whole number via getZeroScaleUp
        // before being wrapped as ScaleStableData.
        val realValue = ScaleStableData(
            ScaleTypeEnum.WOLAI, stableData.deviceType,
            stableData.deviceMac, stableData.isPregnantMode,
            BigDecimalUtil.getZeroScaleUp(stableData.weight * 100).toLong(), 0, false
        )
        // The returned triple gives the display text (first), the unit text (second) and a numeric
        // weight (third), which is used for the comparison.
        val realWeightData = BlueDataManager.getRealityWeightByStableData(selectUser, realValue)
        // In stage 0, the first weight is frozen and the stage advances to 1. This shows the retry
        // control and stores the numeric weight for the second step.
        if (curInStage.value == 0) {//第一次称重
            _firstWeightHighlight.value = true
            _firstWeighWeightValue.value = realWeightData.first
            _firstWeightUnit.value = realWeightData.second
            _curInStage.value = 1
            _showRetryCl.value = true
            //保存第一次称量的体重
            firstWeighCalibrationWeight = realWeightData.third.toFloat()
        }else if( curInStage.value == 1){
            _secondWeightHighlight.value = true
            _secondWeighWeightValue.value = realWeightData.first
            _secondWeightUnit.value = realWeightData.second
            _curInStage.value = 2
            // The difference is taken in whatever unit the third value uses. For example, first
            // 70.0 and second 62.5 give 7.5, which is at least 2, so the weight is saved. First
            // 70.0 and second 69.0 give 1.0, so the re-weigh dialog is shown instead.
            val differ = abs(firstWeighCalibrationWeight-realWeightData.third.toFloat())
            //判断前后两次数据差值是否小于 2
            if (differ >= 2.0f) {
                // The save event is postponed 50 ms after the stage-2 LiveData updates.
                delay(50)
                LogManager.instance?.infoAndPrint(
                    "v logger tag", "抱婴模式测量结束， 差值:${differ} 稳定数据:${stableData}"
                )
                // Both the computed difference and the raw scale data are handed to the view.
                emitEvent(HoldBabyMeasureEvent.SaveMeasureWeight(differ, stableData))
            } else {
                emitEvent(HoldBabyMeasureEvent.ShowReWeighDialog)
            }
        }
    }

    //处理不稳定数据
    private fun disposeScaleUnsteadyWeight(unStableWeight:Float) = launchJob {
        val selectUser = selectUser.value ?: return@launchJob
        val weightData = unStableWeight
        val unSteadyWeightData =
            ScaleUnsteadyData(ScaleTypeEnum.WOLAI, BigDecimalUtil.getZeroScaleUp(weightData * 100).toLong())
        // A zero reading is dropped only while neither stage is highlighted, that is, before any
        // live value has been shown since start or since the last retry. Once something is shown,
        // zeros pass through so the display can follow them.
        if(unSteadyWeightData.weightValue == 0L && firstWeightHighlight.value == false && secondWeightHighlight.value == false) return@launchJob
        val realValue =
            BlueDataManager.getRealityWeightByUnStableData(selectUser, unSteadyWeightData)
        // Here the third element is a flag. When it is false, the current stage shows "--" with an
        // empty unit. Readings in stage 2 are ignored.
        when (curInStage.value) {
            0 -> {
                _firstWeighWeightValue.value = if (realValue.third) realValue.first else "--"
                _firstWeightUnit.value = if (realValue.third) realValue.second else ""
                _firstWeightHighlight.value = true
            }
            1 -> {
                _secondWeighWeightValue.value = if (realValue.third) realValue.first else "--"
                _secondWeightUnit.value = if (realValue.third) realValue.second else ""
                _secondWeightHighlight.value = true
            }
            else -> { }
        }
    }

    /**
    * 重新称重
     * 1 重置页面
    * */
    private fun retryWeigh() {
        // firstWeighCalibrationWeight is left as it is because the next stage-0 stable reading
        // overwrites it before it is read again.
        _curInStage.value = 0
        _showRetryCl.value = false
        _firstWeighWeightValue.value = "--"
        _firstWeightUnit.value = ""
        _secondWeighWeightValue.value = "--"
        _secondWeightUnit.value = ""
        _firstWeightHighlight.value = false
        _secondWeightHighlight.value = false
    }

    /**
     * Builds the two banner pages on the IO dispatcher. Both pages share the same note string and
     * differ only in image and tip.
     */
    private fun getBannerData() = launchIO {
        val bannerData = mutableListOf<BabyHoldingBannerBean>()
        bannerData.add(
            BabyHoldingBannerBean(
                R.mipmap.baby_second_weighing_bg, getString(R.string.key_baby_hold_weigh_tips1),
                getString(R.string.key_baby_hold_weigh_note2)
            )
        )
        bannerData.add(
            BabyHoldingBannerBean(
                R.mipmap.baby_first_weighing_bg, getString(R.string.key_baby_hold_weigh_tips2),
                getString(R.string.key_baby_hold_weigh_note2)
            )
        )
        emitEvent(HoldBabyMeasureEvent.SetBannerData(bannerData))
    }


    //更新当前连接的设备
    private fun updateCurConnectDevice() {
        // Replaces curDevice with whatever the connection manager reports now, which may be null.
        curDevice = ScaleConnectStateManager.getConnectDevice()
    }

    /**
     * 获取当前选择的用户
     */
    private fun getSelectUserInfo() = launchJob {
        // The user is null when the database instance or the selected user is missing. In that
        // case both reading handlers return early.
        _selectUserInfo.value = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUser()
        //更新最新连接数据
        updateCurConnectDevice()
    }
}
