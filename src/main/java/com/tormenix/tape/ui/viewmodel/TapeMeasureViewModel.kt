/*
 * Drives a tape-measure editing screen. The screen sends actions to setIntentCase, which updates
 * LiveData streams that the screen observes and emits save or toast events. Device readings, ruler
 * drags and values loaded from the database all write one shared length, _selectLength. SaveData
 * later reads that length and takes its unit from the type of the ruler config. Connection state
 * and body part decide which guide steps are built. A duplicate name found by CheckInputName sets
 * needIntercept, and a delayed SaveData consumes that flag to cancel the save.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.BodyParts
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.tape.R
import com.tormenix.tape.ui.view.CmSelectLengthWithGoalConfig
import com.tormenix.tape.ui.view.EditTextInfo
import com.tormenix.tape.ui.view.InchSelectLengthWithGoalConfig
import com.tormenix.tape.ui.view.SelectLengthWithGoalConfig
import com.tormenix.tape.ui.view.TapeMeasureGuideInfo

import kotlinx.coroutines.delay

/**
 * Most writes use postValue, so a read of .value right after a post can still see the old value.
 */
class TapeMeasureViewModel(application: Application) :
    BaseIntentViewModel<TapeMeasureAction, TapeMeasureEvent>(application) {

    /**
     * Posted only by ChangeDeviceState.
     */
    private val _deviceConnectState = MutableLiveData<Boolean>()
    val deviceConnectState = _deviceConnectState.asLiveData()

    private val _bottomMarginValue = MutableLiveData<Int>()
    val bottomMarginValue = _bottomMarginValue.asLiveData()

    /**
     * Becomes true exactly when a ChangeBottomValue arrives with a margin of 0, and false for any
     * other margin.
     */
    private val _needClearInputFocus = MutableLiveData(false)
    val needClearInputFocus = _needClearInputFocus.asLiveData()

    private val _measureGuideInfoList = MutableLiveData<List<TapeMeasureGuideInfo>>()
    val measureGuideInfoList = _measureGuideInfoList.asLiveData()

    /**
     * Toggled by ChangeGuideState, but only while the guide list exists and is non-empty.
     */
    private val _guideState = MutableLiveData(false)
    val guideState = _guideState.asLiveData()

    /**
     * Null for body parts outside the standard and custom groups in getEditInfo. It is re-posted
     * with a true flag when checkInputName finds a duplicate.
     */
    private val _editTextInfo = MutableLiveData<EditTextInfo?>()
    val editTextInfo = _editTextInfo.asLiveData()

    private val _selectLengthConfig = MutableLiveData<SelectLengthWithGoalConfig>()
    val selectLengthConfig = _selectLengthConfig.asLiveData()

    /**
     * Set to null when a new measure info arrives and when the typed name clashes with another
     * part.
     */
    private val _inputNewName = MutableLiveData<String>()
    val inputName = _inputNewName.asLiveData()

    // -1 表示未赋值
    private val _selectLength = MutableLiveData(-1F)

    /**
     * Written by ChangeDeviceState and again by getCurrentBodyPartGuideInfo, so the most recent
     * post wins.
     */
    private val _dialogTitle = MutableLiveData<String>()
    val dialogTitle = _dialogTitle.asLiveData()

    private val _showDragPoint = MutableLiveData(true)
    val showDragPoint = _showDragPoint.asLiveData()

    /**
     * Set only by checkInputName. It is cleared only by a SaveData that asked for a delay.
     */
    private var needIntercept = false

    override suspend fun setIntentCase(intentCase: TapeMeasureAction) {
        when (intentCase) {
            // 改变底部高度
            is TapeMeasureAction.ChangeBottomValue -> {
                _bottomMarginValue.postValue(intentCase.newValue)
                _needClearInputFocus.postValue(intentCase.newValue == 0)
            }
            // 改变页面展示引导
            is TapeMeasureAction.ChangeGuideState -> {
                _measureGuideInfoList.value?.run {
                    if (this.isNotEmpty()) {
                        // A null state counts as false, so the first toggle shows the guide.
                        _guideState.postValue(!(_guideState.value ?: false))
                    }
                }
            }
            // 改变输入框中的文字
            is TapeMeasureAction.OnTextChange -> {
                _inputNewName.postValue(intentCase.newStr)
            }
            // 改变了塑性尺中值的变化
            is TapeMeasureAction.OnValueChange -> {
                _selectLength.postValue(intentCase.newValue)
            }
            // 保存数据
            is TapeMeasureAction.SaveData -> {
                // 需要延迟一定时间后保存
                if (intentCase.needDelay) {
                    // The 200 ms wait gives a name check a chance to set needIntercept before the
                    // flag is read below.
                    delay(200)
                }
                // 输入的名字与其他部位重名时，需要把保存流程终止掉
                if (intentCase.needDelay && needIntercept) {
                    needIntercept = false
                    return
                }
                // Null falls back to 0. The unset marker -1 is passed through unchanged.
                val data = _selectLength.value ?: 0F
                // Any config that is not the cm type, including a null config, is reported as
                // INCH.
                val unit = if (_selectLengthConfig.value is CmSelectLengthWithGoalConfig) {
                    LengthUnit.CM
                } else {
                    LengthUnit.INCH
                }
                // Null means nothing was typed. An empty string means the name equals the current
                // text, so no rename is needed.
                var newName = _inputNewName.value?.trim()
                // 重命名后的名字跟当前相等，就不需要保存
                if (newName == _editTextInfo.value?.text) {
                    newName = ""
                }
                emitEvent(TapeMeasureEvent.SaveMeasureData(data, unit, newName))
                return
            }
            // 更新连接状态和引导集合
            is TapeMeasureAction.ChangeDeviceState -> {
                _deviceConnectState.postValue(intentCase.newState)
                // With a null context, the posted title is null.
                _dialogTitle.postValue(
                    intentCase.context?.getString(
                        if (intentCase.newState) {
                            R.string.key_tapev4_view_methods
                        } else {
                            R.string.key_select_size
                        }
                    )
                )
                // 未连接的时候需要赋空
                if (intentCase.newState) {
                    getCurrentBodyPartGuideInfo(intentCase.context, intentCase.bodyParts)
                } else {
                    // An empty list is non-null, so a later ReceiveMeasureInfo still rebuilds the
                    // guides, but ChangeGuideState will not toggle.
                    _measureGuideInfoList.postValue(arrayListOf())
                }
            }
            // 设备返回数据，存储数据，等待保存时取用
            is TapeMeasureAction.ReceiveDeviceMeasureData -> {
                receiveDeviceMeasureData(intentCase.data)
            }
            // 检查输入框中的文字
            is TapeMeasureAction.CheckInputName -> {
                checkInputName(intentCase.bodyPart, intentCase.allBodyPartList)
            }
            // 控制滑动圆点的显示
            is TapeMeasureAction.ChangeDragPointState -> {
                _showDragPoint.postValue(intentCase.state)
            }
            is TapeMeasureAction.ReceiveMeasureInfo -> {
                // Clears the name typed for the previous body part before this part's info is
                // loaded.
                _inputNewName.postValue(null)
                getEditInfo(intentCase.userEditTapeEntity)
                getCurrentLengthAndGoalInfo(
                    intentCase.userEditTapeEntity,
                    intentCase.connectState
                )
                // 已有引导集合时刷新当前部位的引导
                if (_measureGuideInfoList.value != null) {
                    getCurrentBodyPartGuideInfo(
                        intentCase.context,
                        intentCase.userEditTapeEntity.bodyPart
                    )
                }
            }
        }
    }

    /**
     * A deviceUnit of 0 is handled as cm. When the reading is already in the device unit, it is
     * kept, rounded to one decimal for a Y002 device in cm. Otherwise it is converted to cm when
     * deviceUnit is 0. For other units it is converted to inch, with two decimals for a Y002
     * device, or through getRealData, which converts and applies the connected device's rounding
     * rule.
     */
    private fun receiveDeviceMeasureData(dmv: DeviceMeasureValue) {
        val realValue = if (dmv.sourceValueUnit == dmv.deviceUnit) {
            // Y002设备单位为CM时，展示保留1位小数
            if (dmv.isY002 == true && dmv.deviceUnit == 0) {
                BigDecimalUtil.getOneScale(dmv.sourceValue).toFloat()
            } else {
                dmv.sourceValue
            }
        } else {
            if (dmv.deviceUnit == 0) {
                UnitSwitchUtils.inchToCm(dmv.sourceValue)
            } else {
                if (dmv.isY002 == true) {
                    UnitSwitchUtils.cmToInch(dmv.sourceValue).let {
                        BigDecimalUtil.getTwoScale(it).toFloat()
                    }
                } else {
                    getRealData(
                        LengthUnit.INCH,
                        dmv.sourceValue,
                        TapeBleManager.bleDevice?.bleName ?: ""
                    )
                }
            }
        }
        // The ruler config is rebuilt only when one already exists. Otherwise only the length is
        // updated.
        _selectLength.postValue(realValue)
        _selectLengthConfig.value?.let { selectConfig ->
            _selectLengthConfig.value = if (dmv.deviceUnit == 0) {
                if (selectConfig is CmSelectLengthWithGoalConfig) {
                    CmSelectLengthWithGoalConfig(
                        realValue,
                        selectConfig.goal / 10
                    )
                } else {
                    CmSelectLengthWithGoalConfig(
                        realValue,
                        UnitSwitchUtils.inchToCm(selectConfig.goal / 10)
                    )
                }
            } else {
                if (selectConfig is InchSelectLengthWithGoalConfig) {
                    InchSelectLengthWithGoalConfig(
                        realValue,
                        selectConfig.goal / 10
                    )
                } else {
                    InchSelectLengthWithGoalConfig(
                        realValue,
                        UnitSwitchUtils.cmToInch(selectConfig.goal / 10)
                    )
                }
            }
        }
        LogUtils.v(dmv, _selectLengthConfig.value)
    }

    /**
     * Runs in launchUnconfined. A null or custom body part gets the select-size title and an empty
     * guide list. A standard part gets the methods title, then three steps for an RY002 V4 device
     * or a single tip step for any other device.
     */
    private fun getCurrentBodyPartGuideInfo(context: Context?, bodyParts: BodyParts?) =
        launchUnconfined {
            LogUtils.v(bodyParts)
            _measureGuideInfoList.apply {
                val infoList = arrayListOf<TapeMeasureGuideInfo>()
                val deviceName = TapeBleManager.bleDevice
                if (bodyParts == null || BodyParts.isCustomPart(bodyParts)) {
                    _dialogTitle.postValue(context?.getString(R.string.key_select_size))
                } else {
                    _dialogTitle.postValue(context?.getString(R.string.key_tapev4_view_methods))
                    if (TapeDeviceTypeUtils.deviceIsRy002V4(deviceName)) {
                        infoList.add(
                            TapeMeasureGuideInfo(
                                // 步骤1
                                String.format(getString(R.string.key_step_xx), "01"),
                                TapeHomeEditFunction.getTapeTakeStr(context, bodyParts),
                                TapeHomeEditFunction.getTapeTakeImg(bodyParts)
                            )
                        )
                        infoList.add(
                            TapeMeasureGuideInfo(
                                String.format(getString(R.string.key_step_xx), "02"),
                                TapeHomeEditFunction.getMeasureStr(context, bodyParts),
                                TapeHomeEditFunction.getMeasureImg(bodyParts)
                            )
                        )
                        infoList.add(
                            TapeMeasureGuideInfo(
                                String.format(getString(R.string.key_step_xx), "03"),
                                TapeHomeEditFunction.getTapeOperateStr(context, bodyParts),
                                TapeHomeEditFunction.getTapeOperateImg(bodyParts)
                            )
                        )
                    } else {
                        infoList.add(
                            TapeMeasureGuideInfo(
                                context?.getString(R.string.key_select_size),
                                TapeHomeEditFunction.getMeasureTip(context, bodyParts),
                                TapeHomeEditFunction.getMeasureImg(bodyParts)
                            )
                        )
                    }
                }
                LogUtils.v(bodyParts, infoList)
                // Posts a new list every time, even an empty one, which replaces any earlier
                // guides.
                postValue(infoList)
            }
        }

    /**
     * Compares the trimmed, non-empty typed name with every other part's current name, girth type
     * and custom name; the part being edited is skipped. On the first match it clears the input,
     * re-posts the edit text with its old text and a true flag, sets needIntercept and shows a
     * toast. A blank name or a null or empty list does nothing.
     */
    private fun checkInputName(
        bodyParts: BodyParts?,
        allBodyPartList: List<UserEditTapeEntity>?
    ) {
        _inputNewName.value?.trim()?.takeIf { it.isNotEmpty() }?.let {
            allBodyPartList?.run {
                if (isNotEmpty()) {
                    forEach { item ->
                        if ((bodyParts != item.bodyPart) && (item.currentBodyName == it || item.bodyPart.girthType == it || item.customBodyName == it)) {
                            _inputNewName.postValue(null)
                            _editTextInfo.value?.let { editInfo ->
                                _editTextInfo.postValue(
                                    EditTextInfo(
                                        true,
                                        editInfo.text
                                    )
                                )
                            }
                            needIntercept = true
                            emitEvent(TapeMeasureEvent.ShowToast(R.string.key_rename_bodypart))
                            // forEach is inline, so this returns from checkInputName and stops
                            // after the first clash.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * userEditTapeEntity 数据库当前存储的数据
     * connectState 当前是否连接
     */
    private suspend fun getCurrentLengthAndGoalInfo(
        userEditTapeEntity: UserEditTapeEntity,
        connectState: Boolean
    ) = launchIO {
        // Runs on the IO dispatcher, which is why only postValue is used below.
        val lengthUnit = LengthUnit.getNowLengthUnit()
        // 查询当前用户
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchIO
        // 查询当前用户有没有对应部位的目标
        val currentBodyPartInfo = AppDataBase.getInstance().tapeGoalsDao()
            .findBodyLength(user.id, userEditTapeEntity.bodyPart.girthType)
        // 塑性尺中间展示的数据
        var centerData = (_selectLength.value ?: -1F)
        if (centerData < 0) {
            // For example, a new length of 0 with a last length of 0 picks the default value for
            // this body part and gender, rounded without any device rule.
            centerData = if (userEditTapeEntity.getNewBodyLength() > 0 || userEditTapeEntity.lastBodyLength > 0) {
                getRealData(
                    lengthUnit,
                    userEditTapeEntity.getCurrentBodyLength(),
                    userEditTapeEntity.deviceName
                )
            } else {
                getRealData(
                    lengthUnit, BodyParts.getDefaultBodyPartValue(
                        userEditTapeEntity.bodyPart, user.gender
                    ), ""
                )
            }
        }

        val preConfig = _selectLengthConfig.value
        LogUtils.d(_selectLength.value, centerData, preConfig, lengthUnit, userEditTapeEntity)
        _selectLength.postValue(centerData)
        // The type of the previous config wins over the preferred unit. If the unit is cm but the
        // ruler was in inch, it stays in inch. With no previous config, the preferred unit
        // decides.
        if (lengthUnit == LengthUnit.CM) {
            // 之前是inch
            if (preConfig is InchSelectLengthWithGoalConfig) {
                _selectLengthConfig.postValue(
                    InchSelectLengthWithGoalConfig(
                        centerData,
                        currentBodyPartInfo?.let {
                            // The stored goal is converted from cm to inch before rounding. With
                            // no goal record, 0 is used.
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(it.girthValue), 1)
                                .toFloat()
                        } ?: 0F,
                        !connectState
                    )
                )
            } else {
                _selectLengthConfig.postValue(
                    CmSelectLengthWithGoalConfig(
                        BigDecimalUtil.getOneScale(centerData).toFloat(),
                        currentBodyPartInfo?.let {
                            UnitSwitchUtils.keepOnePoint(it.girthValue, 1).toFloat()
                        } ?: 0F,
                        !connectState
                    )
                )
            }
        } else {
            if (preConfig is CmSelectLengthWithGoalConfig) {
                _selectLengthConfig.postValue(
                    CmSelectLengthWithGoalConfig(
                        centerData,
                        currentBodyPartInfo?.let { UnitSwitchUtils.keepOnePoint(it.girthValue, 1).toFloat() }
                            ?: 0F,
                        !connectState
                    )
                )
            } else {
                // Only this inch config gets the extra true argument.
                _selectLengthConfig.postValue(
                    InchSelectLengthWithGoalConfig(
                        centerData,
                        currentBodyPartInfo?.let {
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(it.girthValue), 1)
                                .toFloat()
                        } ?: 0F,
                        !connectState,
                        true
                    )
                )
            }
        }
    }

    /**
     * Without a top activity the method returns early, so the previous edit info stays.
     */
    private fun getEditInfo(userEditTapeEntity: UserEditTapeEntity) {
        LogUtils.v(userEditTapeEntity.bodyPart, userEditTapeEntity.toString())
        val activity = ActivityUtils.getTopActivity() ?: return
        val bodyParts = userEditTapeEntity.bodyPart
        val editInfo = when (bodyParts) {
            // Standard parts get a false flag and a name without the left/right marker.
            BodyParts.Neck,
            BodyParts.Shoulder,
            BodyParts.ArmLeft,
            BodyParts.ArmRight,
            BodyParts.Chest,
            BodyParts.Waist,
            BodyParts.Abdomen,
            BodyParts.Hip,
            BodyParts.ThighLeft,
            BodyParts.ThighRight,
            BodyParts.CalfLeft,
            BodyParts.CalfRight,
            -> {
                EditTextInfo(
                    false,
                    BodyParts.noLRBodyPartName(activity, bodyParts)
                )
            }
            BodyParts.Custom1,
            BodyParts.Custom2,
            BodyParts.Custom3,
            BodyParts.Custom4,
            BodyParts.Custom5,
            BodyParts.Custom6,
            -> {
                // For custom parts, a saved custom name is used first. If there is none and the
                // current name still equals the girth type, the localized default is shown.
                // Otherwise the current name is shown.
                var name = userEditTapeEntity.customBodyName.ifEmpty {
                    // current没有被修改过的情况下
                    if (userEditTapeEntity.currentBodyName == userEditTapeEntity.bodyPart.girthType) {
                        BodyParts.getDefaultBodyPartName(activity, bodyParts)
                    } else {
                        userEditTapeEntity.currentBodyName
                    }
                }
                EditTextInfo(true, name)
            }
            else -> null
        }
        _editTextInfo.postValue(editInfo)
    }

    /**
     * 获取保留小数后的值：cm保留1位，inch保留2位
     */
    private fun getRealData(lengthUnit: LengthUnit, data: Float, deviceName: String): Float {
        val roundingDown = TapeDeviceTypeUtils.isRoundingDown(deviceName)
        return try {
            if (lengthUnit == LengthUnit.CM) {
                UnitSwitchUtils.keepOnePoint(data, roundingDown)
            } else {
                UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(data), roundingDown)
            }.toFloat()
        } catch (e: Exception) {
            if (lengthUnit != LengthUnit.CM) {
                UnitSwitchUtils.cmToInch(data)
            } else {
                data
            }
        }
    }
}
