/*
 * Runs a two-reading weighing flow in which the scale is read twice and the gap between the two
 * calibrated weights is reported. Actions enter through setIntentCase, which hands each one to a
 * private handler. Scale readings fill the first or second display values depending on curInStage,
 * which moves from 0 to 1 to 2 on stable readings; retryWeigh sets it back to 0. Both scale
 * handlers return early while selectUser is null, so GetSelectUser must run first. Results leave
 * as events: SaveMeasureWeight, ShowReWeighDialog or SetBannerData.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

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
import com.tormenix.module_base.R
import com.tormenix.module_ble.refactor.bean.ConnectDevice
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.math.abs

class BabyHoldingMeasureViewModel(application: Application) :
    BaseIntentViewModel<BabyHoldingMeasureAction, BabyHoldingMeasureEvent>(application) {
    /**
     * Numeric calibrated weight (third of the stable result) from the first reading; it is written
     * only at stage 0 and subtracted from the second reading at stage 1.
     */
    private var firstWeighCalibrationWeight = 0f

    private val _selectUserInfo = MutableLiveData<User?>()
    val selectUser = _selectUserInfo.asLiveData()

    private val _firstWeighWeightValue = MutableLiveData<String>("--")
    val firstWeighWeightValue = _firstWeighWeightValue.asLiveData()

    private val _secondWeighWeightValue = MutableLiveData<String>("--")
    val secondWeighWeightValue = _secondWeighWeightValue.asLiveData()

    private val _firstWeightUnit = MutableLiveData<String>()
    val firstWeightUnit = _firstWeightUnit.asLiveData()

    private val _secondWeightUnit = MutableLiveData<String>()
    val secondWeightUnit = _secondWeightUnit.asLiveData()

    private val _firstWeightHighlight = MutableLiveData<Boolean>(false)
    val firstWeightHighlight = _firstWeightHighlight.asLiveData()

    private val _secondWeightHighlight = MutableLiveData<Boolean>(false)
    val secondWeightHighlight = _secondWeightHighlight.asLiveData()

    /**
     * At stage 2 both stable and unstable readings are ignored until retryWeigh resets the stage
     * to 0.
     */
    private val _curInStage = MutableLiveData<Int>(0) //0：第一次称重中 1：第一次称重完毕   2:第二次称重完毕
    val curInStage = _curInStage.asLiveData()

    private val _showRetryCl = MutableLiveData<Boolean>(false)
    val showRetryCl = _showRetryCl.asLiveData()

    override suspend fun setIntentCase(action: BabyHoldingMeasureAction) {
        when (action) {
            is BabyHoldingMeasureAction.GetSelectUser -> {
                // join suspends until the user lookup has finished, so this handler returns only
                // after selectUser has been set.
                getSelectUserInfo().join()
            }

            is BabyHoldingMeasureAction.GetBannerData -> {
                getBannerData()
            }

            is BabyHoldingMeasureAction.RetryWeigh -> {
                retryWeigh()
            }

            is BabyHoldingMeasureAction.OnGetScaleUnsteadyWeight -> {
                disposeScaleUnsteadyWeight(action.unStableData)
            }

            is BabyHoldingMeasureAction.OnGetScaleStableData -> {
                disposeScaleStableData(action.stableData)
            }

            is BabyHoldingMeasureAction.UpdateDevice -> {
                updateCurConnectDevice()
            }
        }
    }

    /**
     * Uses the first two items of the result as the display text and unit, and the third as the
     * numeric weight. For example, a first weight of 60.0 and a second of 63.5 give a difference
     * of 3.5, which is at least 2.0, so SaveMeasureWeight(3.5, stableData) is emitted. A second
     * weight of 61.0 gives 1.0, so ShowReWeighDialog is emitted instead. Either way the stage
     * stays at 2.
     */
    private fun disposeScaleStableData(stableData: StableData) = launchJob {
        // Without a selected user the reading is dropped and the stage does not advance.
        if (selectUser.value == null) return@launchJob
        val getWeightResult =
            BlueDataManager.getRealityWeightByStableData(selectUser.value!!, stableData)
        if (curInStage.value == 0) {
            _firstWeightHighlight.value = true
            _firstWeighWeightValue.value = getWeightResult.first
            _firstWeightUnit.value = getWeightResult.second
            _curInStage.value = 1
            _showRetryCl.value = true
            firstWeighCalibrationWeight = getWeightResult.third.toFloat()
        } else if (curInStage.value == 1) {
            _secondWeightHighlight.value = true
            _secondWeighWeightValue.value = getWeightResult.first
            _secondWeightUnit.value = getWeightResult.second
            _curInStage.value = 2
            // abs makes the order of the readings irrelevant, so a second weight lower than the
            // first also counts.
            val differenceWeight =
                abs(getWeightResult.third.toFloat() - firstWeighCalibrationWeight)
            if (differenceWeight >= 2.0f) {
                delay(50)
                LogManager.getInstance()?.infoAndPrint(
                    "v logger tag",
                    "抱婴模式测量结束， 差值:${differenceWeight} 稳定数据:${stableData}"
                )
                emitEvent(
                    BabyHoldingMeasureEvent.SaveMeasureWeight(
                        differenceWeight,
                        stableData
                    )
                )
            } else {
                emitEvent(BabyHoldingMeasureEvent.ShowReWeighDialog)
            }
        }
    }

    /**
     * Shows the live, not yet stable, reading for the current stage without changing the stage.
     * When the third item of the result is false, the value shows "--" with an empty unit.
     * Highlight is set in both cases.
     */
    private fun disposeScaleUnsteadyWeight(unStableData: UnStableData) = launchJob {
        if (selectUser.value == null) return@launchJob
        val getWeightResult =
            BlueDataManager.getRealityWeightByUnStableData(selectUser.value!!, unStableData)
        if (curInStage.value == 0) {
            _firstWeighWeightValue.value = if (getWeightResult.third) {
                getWeightResult.first
            } else {
                "--"
            }
            _firstWeightUnit.value = if (getWeightResult.third) {
                getWeightResult.second
            } else {
                ""
            }
            _firstWeightHighlight.value = true
        } else if (curInStage.value == 1) {
            _secondWeighWeightValue.value = if (getWeightResult.third) {
                getWeightResult.first
            } else {
                "--"
            }
            _secondWeightUnit.value = if (getWeightResult.third) {
                getWeightResult.second
            } else {
                ""
            }
            _secondWeightHighlight.value = true
        }
    }

    /**
     * Returns every display field to its starting state. firstWeighCalibrationWeight is left as it
     * is because the next stable reading at stage 0 overwrites it.
     */
    private fun retryWeigh() {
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
     * Emits two banner items from an IO coroutine. Each item has its own background and tip text,
     * and both share the same note string.
     */
    private fun getBannerData() = launchIO {
        emitEvent(BabyHoldingMeasureEvent.SetBannerData(arrayListOf<BabyHoldingBannerBean>().apply {
            add(
                BabyHoldingBannerBean(
                    R.mipmap.baby_second_weighing_bg,
                    getString(R.string.key_baby_hold_weigh_tips1),
                    getString(R.string.key_baby_hold_weigh_note)
                )
            )
            add(
                BabyHoldingBannerBean(
                    R.mipmap.baby_first_weighing_bg,
                    getString(R.string.key_baby_hold_weigh_tips2),
                    getString(R.string.key_baby_hold_weigh_note)
                )
            )
        }))
    }

    /**
     * Holds the device last returned by ScaleConnectStateManager. It stays null until
     * GetSelectUser or UpdateDevice has run.
     */
    var curDevice: ConnectDevice? = null
    private fun updateCurConnectDevice() {
        curDevice = ScaleConnectStateManager.getConnectDevice()
    }

    /**
     * If AppDataBase.INSTANCE is null, selectUser becomes null and every scale reading is ignored.
     */
    private fun getSelectUserInfo() = launchJob {
        _selectUserInfo.value = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUser()
        updateCurConnectDevice()
    }
}
