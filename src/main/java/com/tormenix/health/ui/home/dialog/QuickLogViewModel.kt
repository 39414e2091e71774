package com.tormenix.health.ui.home.dialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.utils.handlerLbUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceData
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceEmptyData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.ColorScaleRealData
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.RealBodyScaleData
import com.tormenix.module_ble.bodyfat.RmsbScaleFinalData
import com.tormenix.module_ble.bodyfat.RmsbScaleRealData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleRealWeightData
import com.tormenix.module_ble.manager.LfScaleBleManager

/**
 * Turns quick-log actions into events: picks the content type and title, and turns live scale
 * readings into measure-dialog data.
 */
class QuickLogViewModel(application: Application) : BaseIntentViewModel<QuickLogAction, QuickLogEvent>(application) {

    //当前类型
    private var currentContentType = QuickLogContentType.SHORTCUT
    
    private val _titleStr = MutableLiveData<String?>(null)
    val titleStr: LiveData<String?> = _titleStr.asLiveData()

    // 测量数据传入
    private val measureDataIncome: FastMeasureData by lazy { 
        FastMeasureData()
    }
    /**
     * Takes priority over the shown data when working out the electrode type.
     */
    private var lastProcessData: ScalesDeviceData? = null

    override suspend fun setIntentCase(action: QuickLogAction) {
        when (action) {
            is QuickLogAction.InitData -> {
                initData(action.arguments)
            }
            is QuickLogAction.WeightEnter -> {
                whichWeightContent()
            }
            is QuickLogAction.UpdateTitle -> updateTitle(action.scalesDeviceData, action.isEightElectrodes)

            is QuickLogAction.ContentChanged -> {
                currentContentType = action.contentType
                _titleStr.postValue(getTitle(currentContentType))
            }
            is QuickLogAction.ReceiveDeviceData -> {
                handleDeviceData(action.deviceDataTag, action.user)
            }
            is QuickLogAction.SetMeasureDataIncome -> {
                measureDataIncome.inMeasureModel = action.inMeasureModel
                measureDataIncome.dataMeasureShow = action.dataMeasureShow
                measureDataIncome.userMeasureProcess = action.userMeasureProcess
                measureDataIncome.dataMeasureProcess = action.dataMeasureProcess
            }
            is QuickLogAction.SetLastProcessData -> {
                lastProcessData = action.data
            }
            is QuickLogAction.CheckGotoFood -> checkUSAFoodVersionTip()
        }
    }
    
    // 根据是否处于测量中决定体重入口展示的内容
    private fun whichWeightContent() {
        LogUtils.d(11111)
        if (measureDataIncome.inMeasureModel) {
            // Electrode type comes first from the last processed reading, then from whichever
            // shown data class is stored, and falls back to false when none is set.
            val isEightElectrodes = lastProcessData?.isEightElectrodes ?: (measureDataIncome.dataMeasureShow as? ScalesDeviceData?)?.isEightElectrodes
            ?: (measureDataIncome.dataMeasureShow as? ScalesDeviceEmptyData?)?.isEightElectrodes
            ?: false
            // A placeholder dialog is always emitted first; stored process data or shown data is
            // sent afterwards to fill it.
            emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(ScalesDeviceEmptyData(isEightElectrodes)))
            // Replaying the stored user and reading takes priority; the return stops the stored
            // shown data from also being emitted over it.
            if (measureDataIncome.userMeasureProcess != null && measureDataIncome.dataMeasureProcess != null) {
                handleDeviceData(
                    measureDataIncome.dataMeasureProcess!!,
                    measureDataIncome.userMeasureProcess!!
                )
                LogUtils.d(22211, measureDataIncome.dataMeasureProcess!!::class.java.simpleName)
                return
            }
            if (measureDataIncome.dataMeasureShow != null) {
                emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(measureDataIncome.dataMeasureShow!!))
            }
        } else {
            // When not measuring, the weight entry opens the manual record view.
            emitEvent(QuickLogEvent.ContentChangeEvent(QuickLogContentType.RECORD))
        }
    }
    
    private fun getTitle(type: QuickLogContentType): String {
        return when (type) {
            QuickLogContentType.SHORTCUT -> getString(R.string.key_quick_log)
            // The measure view has no fixed title; UpdateTitle sets it from the electrode type.
            QuickLogContentType.MEASURE -> ""
            QuickLogContentType.RECORD -> getString(R.string.key_add_weight2)
            QuickLogContentType.WATER -> getString(R.string.key_add_water)
        }
    }
    
    private fun initData(arguments: Bundle?) = launchIO{
        // A missing key gives the default type; a null bundle passes null on to fromType.
        val contentType = arguments?.getInt("contentType", QuickLogContentType.default.type)
        currentContentType = QuickLogContentType.fromType(contentType)
        
        emitEvent(QuickLogEvent.ContentChangeEvent(currentContentType))
    }
    
    private fun updateTitle(scalesDeviceData: ScalesDeviceData?, isEightElectrodes: Boolean) {
        val isEightElectrodesValue = scalesDeviceData?.isEightElectrodes ?: isEightElectrodes
        // The flag on the device data wins over the flag passed with the action.
        val titleResId = if (isEightElectrodesValue) {
            R.string.key_body_compositon_scale
        } else {
            R.string.key_bodyfatscale
        }
        _titleStr.postValue(getString(titleResId))
    }
    
    /**
     * 处理设备数据
     */
    private fun handleDeviceData(deviceDataTag: DeviceDataTag, user: User) = launchJob {
        when (deviceDataTag) {
            is FinallWSPBodyScaleData -> {
                emitEvent(QuickLogEvent.ReceiveFinalScalesMeasureData(deviceDataTag))
            }

            is FinallBodyScaleData -> {
                emitEvent(QuickLogEvent.ReceiveFinalScalesMeasureData(deviceDataTag))
            }

            is RealBodyScaleData -> {
                // Readings under the threshold count as no weight and show the empty placeholder
                // (third flag true) instead of a number.
                if (deviceDataTag.weightValue / 100 < 0.1) {
                    emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(ScalesDeviceData("", "", true)))
                } else {
                    val textUnit = getWeightUnit(user.weightUnit)
                    val realWeight = handlerLbUnit(
                        deviceDataTag.weightValue.toFloat(),
                        user.weightUnit
                    )
                    val weightNum = getRealWeight(
                        user.weightUnit,
                        realWeight,
                        MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
                    )
                    emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(ScalesDeviceData(weightNum, textUnit, false)))
                }
            }

            is ColorScaleFinalData -> {
                emitEvent(QuickLogEvent.ReceiveFinalScalesMeasureData(deviceDataTag))
                // Only scales in the TFT list are sent a reply after their final data is
                // forwarded.
                if (DeviceConstant.allTftScales.contains(deviceDataTag.deviceType)) {
                    LfScaleBleManager.getInstance()?.finallyDataReply()
                }
            }

            is ColorScaleRealData -> {
                // This type is compared against 10 directly, unlike the divide-by-100 check used
                // for the other real-time types.
                if (deviceDataTag.measureWeight < 10) {
                    emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(ScalesDeviceData("", "", true)))
                } else {
                    val userWeightUnit = getWeightUnit(user.weightUnit)
                    val realWeight = handlerLbUnit(
                        deviceDataTag.measureWeight.toFloat(),
                        user.weightUnit
                    )
                    val weightNum = getRealWeight(
                        user.weightUnit,
                        realWeight,
                        MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
                    )
                    emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(ScalesDeviceData(weightNum, userWeightUnit, false)))
                }
            }

            is EightScaleRealWeightData -> {
                // Eight-electrode placeholders also carry the eight-electrode flag, so the empty
                // dialog keeps that layout.
                if (deviceDataTag.weight < 0.01) {
                    emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(ScalesDeviceData("", "", true, true)))
                } else {
                    val textUnit = getWeightUnit(user.weightUnit)
                    // The eight-electrode weight skips the lb handling and the stored
                    // SUPPORT_TYPE, and is rounded to one decimal place instead.
                    val realWeight = getRealWeight(
                        user.weightUnit,
                        deviceDataTag.weight,
                        1,
                        1
                    )
                    emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(ScalesDeviceData(realWeight, textUnit, false, true)))
                }
            }

            is EightScaleFinalWeightData, is EightScaleData -> {
                // The extra true marks final data from eight-electrode scales.
                emitEvent(QuickLogEvent.ReceiveFinalScalesMeasureData(deviceDataTag, true))
            }

            is RmsbScaleRealData -> {
                if (deviceDataTag.measureWeight / 100 < 0.1) {
                    emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(ScalesDeviceData("", "", true)))
                } else {
                    val textUnit = getWeightUnit(user.weightUnit)
                    val realWeight = handlerLbUnit(
                        deviceDataTag.measureWeight.toFloat(),
                        user.weightUnit
                    )
                    val weightNum = getRealWeight(
                        user.weightUnit,
                        realWeight,
                        MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
                    )
                    emitEvent(QuickLogEvent.ShowFastScalesMeasureDialog(ScalesDeviceData(weightNum, textUnit, false)))
                }
            }

            is RmsbScaleFinalData -> {
                emitEvent(QuickLogEvent.ReceiveFinalScalesMeasureData(deviceDataTag))
            }
            else -> {
                // 其他类型数据暂不处理
            }
        }
    }

    private fun checkUSAFoodVersionTip() {
        launchIO {
            // Stays true when no user row exists; otherwise it is true only if the popup setting
            // row is stored.
            var new = true
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (user != null) {
                new = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    user.id,
                    UserSettingType.FOOD_SCALE_NEW_FOOD_STOCKPILE_POPUP.type
                ) != null
            }
            emitEvent(QuickLogEvent.GotoFood(new))
        }
    }
}
