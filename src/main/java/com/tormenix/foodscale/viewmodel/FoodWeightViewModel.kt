/*
 * Drives a food-weighing screen that gets a weight either from a connected scale (device mode,
 * inPutModel 1) or from typed text (manual mode, 2), turns it into calories for the selected food
 * and emits the result as an event. Actions enter through setIntentCase. InitParams loads the
 * food's calorie reference from the Bundle, prefills the manual fields and reads the scale status,
 * which switches to device mode when a status is given. DeviceStatusChange and OnInputValueChange
 * then refresh the weight, calorie and confirm LiveData. ConfirmAdd or ConfirmAddWithoutDlg emits
 * the weight of whichever mode is active. Every calorie figure uses unitCal, foodUnit and
 * foodAmount, so InitParams or UpdateParams should set them first.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.ResNatureScaleFoodQualityBean
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.entity.FoodUnitBean
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.utils.WeightWayDetailEnum
import com.tormenix.foodscale.utils.WeightWayEnum
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import com.tormenix.module_ble.naturescale.NatureScaleStatus
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * 食物称重：获取设备当前数据，处理手动输入参数等
 */
class FoodWeightViewModel(application: Application) :
    BaseIntentViewModel<FoodWeightAction, FoodWeightEvent>(application) {
    //设备连接的单位
    private var deviceUnit = TuyaNatureScaleUnit.UNIT_G.unit

    //录入方式 1 DEVICE    2  MANUAL
    var inPutModel: Int = 2
    //录入方式
    val inputModelLive: MutableLiveData<Int> = MutableLiveData(inPutModel)
    //设备重量值
    private var deviceOriginWeight: Int = 0

    /**
     * 用户选中状态的数据对象
     */
    private var foodId: String? = ""
    /**
     * Shown in foodNameLive and copied into each emitted result; the result gets "" when this is
     * null.
     */
    private var foodName: String? = ""
    /**
     * Calories for foodAmount of foodUnit. foodCalLive shows it as "<unitCal>kcal /
     * <amount><unit>". calRealTimeCal scales it to the weighed amount, so while it is 0.0 every
     * computed calorie is 0.
     */
    private var unitCal: Double = 0.0
    /**
     * Holds a TuyaNatureScaleUnit unit code. When autoSetDevUnit is set, this code is also sent to
     * the scale.
     */
    private var foodUnit: Int = TuyaNatureScaleUnit.UNIT_G.unit//选择的单位
    /**
     * Reference amount for unitCal. It is also the manual prefill when the Bundle has no positive
     * recentWeight.
     */
    private var foodAmount: Double = 100.0//选择的数量：100g
    /**
     * Starts from the locally stored search version. Bundle params can override it, and it is
     * copied into each emitted result.
     */
    var foodSearchVersion: Int = NatureScaleUtils.getLocalFoodSearchVersion()
    /**
     * Fallback order in initParams is the Bundle's countryCode, then the user's areaCode, then
     * "US".
     */
    var countryCode = "US"
    /**
     * When true, getCurrentDeviceStatus sends foodUnit to the scale after reading its status.
     */
    private var autoSetDevUnit: Boolean = false
    /**
     * Passed through unchanged into both kinds of confirm event.
     */
    private var foodImage: String? = null

    //手动输入选用的单位
    private var manualEntryUnit = 3

    //手动输入模式上 选用的单位
    val manualEntryUnitLive: MutableLiveData<Int> = MutableLiveData(manualEntryUnit)
    //手动输入模式上 是否可以更换单位
    val manualEntryUnitEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    //手动输入
    val manualEntryLb: ObservableField<String> = ObservableField("")
    /**
     * In lb:oz mode this holds only the ounces part and manualEntryLb holds the pounds. In other
     * units it holds the whole amount.
     */
    val manualEntry: ObservableField<String> = ObservableField("")
    //选中确定可用 状态
    val confirmEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Posted again by initParams and updateParams each time the food reference changes.
     */
    val foodNameLive: MutableLiveData<String> = MutableLiveData("")
    /**
     * Text such as "250kcal / 100g", built from unitCal and getDisplayWeight's number and unit
     * label.
     */
    val foodCalLive: MutableLiveData<String> = MutableLiveData("")

    //连接的设备是否是日本秤
    private var _isJpDev: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read-only view of _isJpDev. Only sendFoodUnitList changes that value, and it only ever sets
     * true.
     */
    val isJpDevLive: LiveData<Boolean> = _isJpDev.asLiveData()

    //设备上的热量
    private val _deviceTotalCal = MutableLiveData<String>("")
    /**
     * Calories for the current scale weight, with " kcal" appended. It is recomputed on each
     * status read and on each status change that is not overweight.
     */
    val deviceTotalCal: LiveData<String> = _deviceTotalCal.asLiveData()

    //设备上的重量字段
    private val _deviceWeightStr = MutableLiveData("")
    /**
     * Display text of the scale weight after postDevFormatStr has collapsed zero forms.
     */
    val deviceWeightStr: LiveData<String> = _deviceWeightStr.asLiveData()

    //设备连接的单位
    val deviceUnitLive = MutableLiveData<Int>(deviceUnit)

    /**
     * 显示相关字段
     */
    //手动计算的卡路里
    val manualEntryCal: MutableLiveData<String> = MutableLiveData("")
    //手动输入重量 选用g转化显示（设备、手动输入公用）
    val weightManualByUnitG: MutableLiveData<Double> = MutableLiveData(0.0)
    //设备输入重量 转g通用一个单位，方便 联动计算热量
    val weightDevByUnitG: MutableLiveData<Double> = MutableLiveData(0.0)
    //设备是否可用
    var deviceEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    //设备过重情况
    val deviceOverWeight: MutableLiveData<Boolean> = MutableLiveData(false)

    //常用重量
    val commonList: MutableList<ResNatureScaleFoodQualityBean> = ArrayList()

    /**
     * Created on first use, which is inside getCommonWeight.
     */
    private val remoteRepository by lazy { NatureScaleRemoteRepository() }

    /**
     * Single entry point for screen actions. Each action maps to one or two private steps that run
     * in the order written.
     */
    override suspend fun setIntentCase(intent: FoodWeightAction) {
        when (intent) {
            is FoodWeightAction.InitParams -> {
                // Returns the launched Job without waiting, so later actions can run before the
                // Bundle and device status are applied.
                initParams(intent.arguments, intent.natureScaleStatus)
            }
            is FoodWeightAction.ChangeInputModel -> {
                // The confirm state for manual mode is computed here from the manual text as it
                // stands before the optional copy below fills it.
                inputModelChange(intent.model)
                if (intent.needCopyDevToManual) {
                    // Only acts when switching to mode 2 while deviceEnable is already true. It
                    // then prefills the manual fields with the scale reading in the scale's unit.
                    manualInputCopyWhithDev(intent.model)
                }
            }
            is FoodWeightAction.ChangeManualEntryUnit -> {
                // Clears both manual fields first, then flips manualEntryUnitEnable from its
                // current value.
                manualInputUnitChange(intent.unit)
                changeManualEntryUnitEnable()
            }
            is FoodWeightAction.ChangeDeviceUnit -> {
                // Only sends the command. deviceUnit and deviceUnitLive change when the scale
                // reports back through DeviceStatusChange.
                sendDeviceCommandToDevice(intent.unit)
            }
            is FoodWeightAction.ChangeManualEntryUnitEnable -> {
                changeManualEntryUnitEnable()
            }
            is FoodWeightAction.DeviceStatusChange -> {
                // overWeight is checked first. An overweight report leaves the previous weight and
                // unit in place.
                deviceStatusChange(intent.originWeight, intent.unit, intent.overWeight)
            }
            is FoodWeightAction.ChangeDeviceConnectStatus -> {
                // A disconnect does not post false here. The Japanese-scale check still runs in
                // both cases.
                if (intent.connected) {
                    deviceEnable.postValue(true)
                }
                sendFoodUnitList()
            }
            is FoodWeightAction.OnInputValueChange -> {
                // Recomputes the confirm state, manual calories and gram weight from the current
                // text fields.
                onInputValueChange()
            }
            is FoodWeightAction.ConfirmAdd -> {
                confirmAdd()
            }
            is FoodWeightAction.SelectCommonWeight -> {
                // Fills the manual fields from a common-weight entry and recomputes calories. It
                // does not change confirmEnable.
                selectCommonWeight(intent.foodAmount, intent.foodUnit)
            }
            is FoodWeightAction.GetDevFoodUnitList -> {
                sendFoodUnitList()
            }
            is FoodWeightAction.UpdateParams -> {
                // Null arguments keep the current food values. The manual fields are refilled only
                // when autoSetInput is true, the screen is in manual mode and both amount and unit
                // are given.
                updateParams(intent.foodName, intent.energy, intent.foodAmount, intent.foodUnit, intent.image, intent.autoSetInput)
            }
            is FoodWeightAction.ConfirmAddWithoutDlg -> {
                // A null meal type falls back to MEAL_SNACKS inside confirmAddWithoutDlg.
                confirmAddWithoutDlg(intent.mealType)
            }
        }
    }

    /**
     * A null amount is ignored. The unit string goes through getUnitByStrUnit, so manualEntryUnit
     * and the LiveData get the same code.
     */
    private fun selectCommonWeight(foodAmount: Double?, foodUnit: String?) {
        if (foodAmount == null) return
        manualEntryUnit = TuyaNatureScaleUnit.getUnitByStrUnit(foodUnit).unit
        when (foodUnit) {
            TuyaNatureScaleUnit.UNIT_LB_OZ.unitName -> {
                // Splits a total in ounces into pounds and ounces. For 35.0, 35/16 = 2.1875
                // truncates to 2 lb, and 35 rem 16 = 3 oz. Dividing by 16 always gives a
                // terminating decimal, so divide without a scale does not throw here.
                val lb = BigDecimal(foodAmount.toString()).divide(BigDecimal("16")).toInt()
                val oz = BigDecimal(foodAmount.toString()).remainder(BigDecimal("16")).toDouble()
                val two = BigDecimalUtil.getTwoScale(oz).toDouble()
                // The remainder goes through getTwoScale before being stored as text in the ounces
                // field.
                manualEntry.set(two.toString())
                manualEntryLb.set(lb.toString())
            }
            TuyaNatureScaleUnit.UNIT_G.unitName, TuyaNatureScaleUnit.UNIT_ML.unitName -> {
                // g and ml are shown as whole numbers, so 150.7 becomes "150".
                manualEntry.set(foodAmount.toInt().toString())
                this.manualEntryLb.set("")
            }
            else -> {
                // Other units keep Double.toString, so 3.5 becomes "3.5". The pounds field is
                // cleared so it does not add to the total.
                manualEntry.set(foodAmount.toString())
                this.manualEntryLb.set("")
            }
        }
        manualEntryUnitLive.postValue(TuyaNatureScaleUnit.getUnitByStrUnit(foodUnit).unit)
        // ObservableField.set above is synchronous, so the text just written is what gets parsed
        // here.
        val weight = getManualInputWeight()
        val calRealTimeCal = NatureScaleConstant.numberFormat.format(
            calRealTimeCal(weight, getOriginalWeight(), manualEntryUnit)
        )
        manualEntryCal.postValue("${calRealTimeCal}kcal")
    }

    /**
     * 给设备下发单位
     * @unit 设备可接受的单位 枚举类
     */
    private fun sendDeviceCommandToDevice(unit: Int) {
        // When getInstance returns null, no command is sent and neither callback runs.
        NatureScaleManager.getInstance()?.changeUnit(unit, object :
            NatureScaleManager.SendCommandToDeviceListener {
            override fun onSuccess() {
            }

            override fun onFailed(code: String?, msg: String?) {
                // A failure is only logged. No UI state is reverted or retried.
                LogUtils.d("下发单位失败" + code + "  :" + msg)
            }
        })
    }

    /**
     * 录入方式改变
     */
    private fun inputModelChange(model: Int) {
        // Only values 1 and 2 are handled. Any value other than 1 is treated as manual when the
        // confirm state is computed.
        inPutModel = model
        inputModelLive.postValue(inPutModel)
        if (model == 1) {
            // In device mode, confirm is allowed only for a positive raw scale weight, so an empty
            // scale reading 0 keeps it disabled.
            confirmEnable.postValue(deviceOriginWeight > 0)
        } else {
            //是否校验OK应该也有一个判断的方法，手动输入的逻辑判断也需要和  原赋值的逻辑一样
            val manualInputWeight = getManualInputWeight()
            confirmEnable.postValue(manualInputWeight > 0)
        }
    }

    /**
     *  读取设备当前的数据(当然有连接的时候才能读取到)
     */
    private fun getCurrentDeviceStatus(natureScaleStatus: NatureScaleStatus?): Job {
        // Called from initParams. The status object is a snapshot passed in by the caller and is
        // not queried from the scale.
        return launchJob({
            LogManager.instance?.info("food_scale_log", "==>当前设备状态")
            if (natureScaleStatus == null) {
                // A null status marks the device unusable and leaves the input mode as it was.
                deviceEnable.postValue(false)
                return@launchJob
            }
            deviceEnable.postValue(true)
            // A known status always switches the screen to device mode, after initParams has
            // already prefilled the manual fields.
            inPutModel = 1
            inputModelLive.postValue(inPutModel)
            deviceOriginWeight = natureScaleStatus.weight
            deviceUnit = natureScaleStatus.unit
            // The raw weight is passed to calRealTimeCal as weightG, while weightByUnit is the
            // value shown in the scale's unit.
            val weightByUnit =
                NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)
            _deviceTotalCal.postValue("${NatureScaleConstant.numberFormat.format(
                calRealTimeCal(deviceOriginWeight.toDouble(), weightByUnit, deviceUnit)
            )} kcal")
            deviceUnitLive.postValue(natureScaleStatus.unit)
            postDevFormatStr(
                NatureScaleUtils.getDisplayWeight(
                    deviceUnit,
                    weightByUnit
                ).first
            )
            // The raw scale weight is posted unconverted as the gram value.
            weightDevByUnitG.postValue(deviceOriginWeight.toDouble())

            if (inPutModel == 1) {
                //是否选中可用状态
                confirmEnable.postValue(deviceOriginWeight > 0)
            }
            if (autoSetDevUnit) {
                // Asks the scale to switch to the food's own unit. The reply comes back later as a
                // DeviceStatusChange.
                sendDeviceCommandToDevice(foodUnit)
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 设备状态的改变，放下物品、取下物体
     */
    private fun deviceStatusChange(originWeight: Int, unit: Int, overWeight: Boolean) {
        // The overweight flag is posted on every report, overweight or not.
        deviceOverWeight.postValue(overWeight)
        if (overWeight) {
            if (inPutModel == 1) {
                // Disables confirm only in device mode. Manual confirm state does not depend on
                // the scale.
                confirmEnable.postValue(false)
            }
            return
        }
        // Stored for confirmAdd, getDevWByUnit and later copies into manual mode.
        deviceOriginWeight = originWeight
        deviceUnit = unit
        val weightByUnit =
            NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)
        // Same calculation as getCurrentDeviceStatus: the raw weight as grams, plus the weight
        // converted into the reported unit.
        _deviceTotalCal.postValue("${NatureScaleConstant.numberFormat.format(
            calRealTimeCal(originWeight.toDouble(), weightByUnit, deviceUnit)
        )} kcal")
        deviceUnitLive.postValue(deviceUnit)
        postDevFormatStr(NatureScaleUtils.getDisplayWeight(deviceUnit, weightByUnit).first)
        weightDevByUnitG.postValue(originWeight.toDouble())
        if (inPutModel == 1) {
            // Enables confirm only for a positive weight while in device mode.
            confirmEnable.postValue(originWeight > 0)
        }
    }

    /**
     * Replaces zero-valued display strings with a short form. "0.00" becomes "0" and "0:0.00"
     * becomes "0:0", while "1:2.50" passes through unchanged.
     */
    private fun postDevFormatStr(oriWeiStr: String) {
        val format = when (oriWeiStr) {
            "0.0" -> {
                "0"
            }
            "0.00" -> {
                "0"
            }
            "0:0.0" -> {
                "0:0"
            }
            "0:0.00" -> {
                "0:0"
            }
            else -> {
                oriWeiStr
            }
        }

        _deviceWeightStr.postValue(format)
    }


    /**
     * Manual-field version of postDevFormatStr. It handles only "0.0" and "0.00" and writes into
     * manualEntry alone, leaving manualEntryLb untouched.
     */
    private fun setManualFormatStr(oriWeiStr: String) {
        val format = when (oriWeiStr) {
            "0.0" -> {
                "0"
            }
            "0.00" -> {
                "0"
            }
            else -> {
                oriWeiStr
            }
        }

        manualEntry.set(format)
    }

    /**
     * 从页面参数中初始化
     */
    private fun initParams(arguments: Bundle?, natureScaleStatus: NatureScaleStatus?): Job {
        // Reads the user record, then the Bundle's "params", then prefills the display, checks the
        // scale and checks for a Japanese scale, in that order.
        return launchIO({
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            var weight: Double = 0.0
            var unit: Int = TuyaNatureScaleUnit.UNIT_G.unit
            arguments?.apply {
                val foodWeightParamsBean = getSerializable("params")
                // A missing or differently typed "params" entry leaves every food field at its
                // default: 100 g and 0 kcal.
                if (foodWeightParamsBean != null && foodWeightParamsBean is FoodWeightParamsBean) {
                    foodId = foodWeightParamsBean.foodId
                    foodName = foodWeightParamsBean.foodName
                    unitCal = foodWeightParamsBean.unitCal ?: 0.0
                    foodAmount =
                        foodWeightParamsBean.foodAmount ?: foodAmount
                    foodUnit = foodWeightParamsBean.foodUnit
                        ?: TuyaNatureScaleUnit.UNIT_G.unit
                    // The most recent weight is captured here so it can take priority over the
                    // food's reference amount below.
                    weight = foodWeightParamsBean.recentWeight ?: 0.0
                    unit = foodWeightParamsBean.recentUnit
                        ?: TuyaNatureScaleUnit.UNIT_G.unit
                    foodSearchVersion = foodWeightParamsBean.foodSearchVersion
                        ?: foodSearchVersion
                    countryCode =
                        foodWeightParamsBean.countryCode ?: user?.areaCode
                                ?: "US"
                    foodNameLive.postValue(foodName)

                    // Built from the food's own amount and unit, not from the recent weight.
                    val displayWeight = NatureScaleUtils.getDisplayWeight(foodUnit, foodAmount)
                    foodCalLive.postValue("${NatureScaleConstant.numberFormat.format(unitCal)}kcal / ${displayWeight.first}${displayWeight.second}")
                    foodImage = foodWeightParamsBean.foodImage
                    autoSetDevUnit = foodWeightParamsBean.autoSetDevUnit
                }
            }
            // A positive recent weight is preferred for prefilling. For example, with recentWeight
            // 0, the manual field shows the 100 g reference amount.
            if (weight > 0) {
                initDisplay(weight, unit)
            } else {
                initDisplay(foodAmount, foodUnit)
            }
            // Runs after the manual prefill, so a connected scale then switches the input mode to
            // device.
            getCurrentDeviceStatus(natureScaleStatus)
            sendFoodUnitList()
        }, {
        })
    }

    /**
     * Sets the manual unit and writes the value into the text fields. The weight is read as the
     * amount in that unit, and for lb:oz as total ounces.
     */
    private fun initDisplay(weight: Double, unit: Int) {
        LogUtils.d(weight, unit)
        manualEntryUnit = unit
        manualEntryUnitLive.postValue(unit)
        when (unit) {
            //   lb : oz
            TuyaNatureScaleUnit.UNIT_LB_OZ.unit -> {
                // For 35.5 oz this gives "2" in the pounds field and 3.5 in the ounces field,
                // rounded to two places before formatting.
                val lb = BigDecimal(weight.toString()).divide(BigDecimal("16")).toInt()
                val oz = BigDecimal(weight.toString()).remainder(BigDecimal("16"))
                val two = BigDecimalUtil.getTwoScale(oz)
                manualEntryLb.set(lb.toString())
                setManualFormatStr(two.toString())
            }
            //   ml   或者  g    取整数
            TuyaNatureScaleUnit.UNIT_ML.unit, TuyaNatureScaleUnit.UNIT_G.unit -> {
                // Truncates rather than rounds, and skips setManualFormatStr.
                manualEntry.set(weight.toInt().toString())
            }
            //   fl :oz    取 1位小数
            TuyaNatureScaleUnit.UNIT_FL_OZ.unit -> {
                // fl oz is rounded to one decimal place, and a zero collapses to "0".
                val one = BigDecimalUtil.getOneScale(weight)
                setManualFormatStr(one.toString())
            }
            // oz      取 2位小数
            else -> {
                // Any remaining unit, including ones outside the listed cases, is rounded to two
                // decimal places.
                val two = BigDecimalUtil.getTwoScale(weight)
                setManualFormatStr(two.toString())
            }
        }
    }

    /**
     * 连接设备之后，判断是否是日本设备
     */
    private fun sendFoodUnitList() {
        // Nothing happens when there is no manager or no connected device.
        val connectDevice = NatureScaleManager.getInstance()?.connectDevice
        if (connectDevice != null) {
            // Matches the connected device's product id against japanDevicePidList.
            if (NatureScaleConstant.japanDevicePidList.contains(connectDevice.deviceBean?.productId)) {
                _isJpDev.postValue(true)
            }
        }
    }

    /**
     * Each non-null argument replaces its field. The display LiveData is then re-posted from the
     * merged state whether or not anything changed.
     */
    private fun updateParams(
        name: String?,
        energy: Double? = null,
        amount: Double? = null,
        unit: String?,
        image: String?,
        autoSetInput: Boolean = false
    ) {

        if (name != null) {
            this.foodName = name
        }
        if (energy != null) {
            this.unitCal = energy
        }
        if (amount != null) {
            this.foodAmount = amount
        }
        if (unit != null) {
            this.foodUnit = TuyaNatureScaleUnit.getUnitByStrUnit(unit).unit
        }
        if (image != null) {
            this.foodImage = image
        }

        foodNameLive.postValue(foodName)
        val displayWeight = NatureScaleUtils.getDisplayWeight(foodUnit, foodAmount)
        foodCalLive.postValue("${NatureScaleConstant.numberFormat.format(unitCal)}kcal / ${displayWeight.first}${displayWeight.second}")

        // Refills the fields only in manual mode, so device mode keeps showing the scale reading.
        if (autoSetInput && inPutModel == 2 && amount != null && unit != null) {
            initDisplay(amount, TuyaNatureScaleUnit.getUnitByStrUnit(unit).unit)
        }
    }

    //获取当前支持的单位
    private fun getFoodUnitList(isJapanDevice: Boolean, isEnable: Boolean = false): List<FoodUnitBean> {
        //日本秤列表调整顺序
        val resList = ArrayList<FoodUnitBean>()
        // A Japanese scale offers ml and g only, in that order. Other scales offer five units.
        if (isJapanDevice) {
            resList.add(FoodUnitBean(TuyaNatureScaleUnit.UNIT_ML.unitName, TuyaNatureScaleUnit.UNIT_ML.unit, isEnable))
            resList.add(FoodUnitBean(TuyaNatureScaleUnit.UNIT_G.unitName, TuyaNatureScaleUnit.UNIT_G.unit, isEnable))
        } else {
            resList.add(FoodUnitBean(TuyaNatureScaleUnit.UNIT_OZ.unitName, TuyaNatureScaleUnit.UNIT_OZ.unit, isEnable))
            resList.add(FoodUnitBean(TuyaNatureScaleUnit.UNIT_ML.unitName, TuyaNatureScaleUnit.UNIT_ML.unit, isEnable))
            resList.add(FoodUnitBean(TuyaNatureScaleUnit.UNIT_LB_OZ.unitName, TuyaNatureScaleUnit.UNIT_LB_OZ.unit, isEnable))
            resList.add(FoodUnitBean(TuyaNatureScaleUnit.UNIT_G.unitName, TuyaNatureScaleUnit.UNIT_G.unit, isEnable))
            resList.add(FoodUnitBean(TuyaNatureScaleUnit.UNIT_FL_OZ.unitName, TuyaNatureScaleUnit.UNIT_FL_OZ.unit, isEnable))
        }
        // Marks the entry for the scale's current unit as selected. If deviceUnit is not in the
        // list, nothing is selected.
        resList.find {
            it.unit == deviceUnit
        }?.isSelect = true
        return resList
    }

    /**
     * 获取常用重量
     */
    private fun getCommonWeight(foodId: String?, masterUser: User?): Job {
        // Results land in commonList, which confirmAdd uses to label analytics. They are also
        // emitted as CommonWeightResult.
        return launchJob({
            withContext(Dispatchers.IO) {
                if (masterUser == null) {
                    // A missing user or food id returns without clearing commonList and without
                    // emitting any event.
                    return@withContext
                }
                if (foodId == null) {
                    return@withContext
                }
                val param = HashMap<String, Any>()
                param["userId"] = masterUser.id
                param["foodId"] = foodId
                val data = remoteRepository.queryFoodQuality(param).data
                // The old list is cleared before the new data is added. A null response leaves the
                // list empty, and the null is still emitted.
                commonList.clear()
                if (data != null) {
                    commonList.addAll(data)
                }
                emitEvent(FoodWeightEvent.CommonWeightResult(data))
            }
        }, {
        })
    }

    /**
     * 输入的值是否可确定，并计算手动输入的热量
     */
    private fun onInputValueChange() {
        try {
            if (manualEntryUnit == TuyaNatureScaleUnit.UNIT_LB_OZ.unit) {
                // Text that does not parse as a number throws here. The catch below then skips
                // every remaining post, so the previous confirm and calorie values stay on screen.
                val manualWeight =
                    if (TextUtils.isEmpty(manualEntry.get())) 0.0 else manualEntry.get()?.toDouble()
                val manualWeightLb =
                    if (TextUtils.isEmpty(manualEntryLb.get())) 0.0 else manualEntryLb.get()
                        ?.toDouble()
                if (inPutModel == 2) {
                    // In lb:oz mode, confirm is allowed as soon as either field is non-zero. For
                    // example, 0 lb and 4 oz is allowed.
                    confirmEnable.postValue(!(manualWeight == 0.0 && manualWeightLb == 0.0))
                }
            } else {
                val manualWeightLb =
                    if (TextUtils.isEmpty(manualEntry.get())) 0.0 else manualEntry.get()?.toDouble()
                if (inPutModel == 2) {
                    // In other units, only an exactly zero or blank amount disables confirm.
                    confirmEnable.postValue(!(manualWeightLb == 0.0))
                }
            }
            // For g and ml, this call also rewrites manualEntry as a whole number.
            val weight = getManualInputWeight()
            val calRealTimeCal = NatureScaleConstant.numberFormat.format(
                calRealTimeCal(weight, getOriginalWeight(), manualEntryUnit)
            )
            manualEntryCal.postValue("${calRealTimeCal}kcal")
            // Posts the grams from getManualInputWeight, not the typed value.
            weightManualByUnitG.postValue(weight)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 按当前食物的热量计算实时热量
     * @weightG 换算成克的重量
     * @weightByUnit 按单位显示的重量
     * @weightUnit 重量的单位
     */
    private fun calRealTimeCal(weightG: Double, weightByUnit: Double, weightUnit: Int): Double {
        // Pairs the weighed amount with the selected food's reference (unitCal per foodAmount
        // foodUnit), so its result follows whatever initParams or updateParams last set.
        return NatureScaleUtils.calRealTimeValue(
            weightG,
            weightByUnit,
            weightUnit,
            unitCal,
            foodUnit,
            foodAmount,
            1
        )
    }

    /**
     * 手动输入的时候，切换单位
     */
    private fun manualInputUnitChange(unit: Int) {
        // Both fields are cleared so text typed in one unit is not read as a value in the new
        // unit.
        manualEntryUnit = unit
        manualEntryUnitLive.postValue(unit)
        manualEntry.set("")
        manualEntryLb.set("")
    }

    /**
     * 切换到手动录入的时候，把设备的数值复制到手动输入中显示
     */
    private fun manualInputCopyWhithDev(newInputMode: Int) {
        if (newInputMode != 2) {
            return
        }
        // Reads the current LiveData value, so a deviceEnable post still pending on the main
        // thread is not seen yet.
        if (deviceEnable.value != true) {
            return
        }
        // Converts the raw scale weight into the scale's display unit so initDisplay can format it
        // like a typed value.
        val weight = NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)
        if (weight >= 0) {
            initDisplay(weight, deviceUnit)
        }
    }

    /**
     * 获取用户手动输入的最终的重量（换算成克）
     */
    private fun getManualInputWeight(): Double {
        // Reads both text fields and converts to grams by unit. A blank field gives 0.0, and
        // unparsable text throws to the caller.
        val manualWeight = manualEntry.get()
        val manualWeightLb = manualEntryLb.get()
        var intputG: Double = 0.0
        when (manualEntryUnit) {
            TuyaNatureScaleUnit.UNIT_LB_OZ.unit -> {
                // A blank field counts as 0, so "2" lb with a blank ounces field yields 32 oz.
                if (!TextUtils.isEmpty(manualWeight) || !TextUtils.isEmpty(manualWeightLb)) {
                    val lb =
                        if (!TextUtils.isEmpty(manualWeightLb)) manualWeightLb!!.toDouble() else 0.0
                    // The pounds text is parsed as a decimal, so "2.5" counts as 40 oz.
                    val ounce = lb * 16
                    val ounceTotal = ounce.plus(if (!TextUtils.isEmpty(manualWeight)) manualWeight!!.toDouble() else 0.0)
                    //转为重量克
                    intputG = NatureScaleUtils.convertWeightToUnitG(manualEntryUnit, ounceTotal)
                }

            }
            TuyaNatureScaleUnit.UNIT_ML.unit, TuyaNatureScaleUnit.UNIT_G.unit -> {
                if (!TextUtils.isEmpty(manualWeight)) {
                    // For ml and g the field is rewritten as a whole number: "007" becomes "7".
                    // Text like "12.7" is not rewritten, and the conversion below truncates it.
                    try {
                        // Text like "12.7" makes toInt throw. The exception is caught here, and
                        // the conversion below still runs.
                        val inputWeight = manualWeight?.toInt()
                        manualEntry.set("$inputWeight")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //转为重量克
                    intputG = NatureScaleUtils.convertWeightToUnitG(
                        manualEntryUnit,
                        manualWeight?.toDouble()?.toInt()?.toDouble() ?: 0.0
                    )

                }
            }
            else -> {
                if (!TextUtils.isEmpty(manualWeight)) {
                    //转为重量克
                    intputG = NatureScaleUtils.convertWeightToUnitG(
                        manualEntryUnit,
                        manualWeight!!.toDouble()
                    )
                }
            }
        }
        return intputG
    }

    /**
     * 获取设备模式下按单位展示的重量与单位
     * 展示多少 返回多少，不经过多余转换
     */
    fun getDevWByUnit(): Pair<Double, Int> {
        // Same conversion that feeds the device weight display, paired with the scale's unit code.
        val showWeight = NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)
        return Pair(showWeight, deviceUnit)
    }

    /**
     * 获取手动录入模式的数值与单位
     * 展示多少 返回多少，不经过多余转换
     */
    fun getManualWByUnit(): Pair<Double, Int> {
        // Returns the value in the manual unit, unconverted, paired with manualEntryUnit.
        val showWeight = getOriginalWeight()
        return Pair(showWeight, manualEntryUnit)
    }

    /**
     * 手动输入的单位，原值
     */
    private fun getOriginalWeight(): Double {
        // Returns the typed amount in its own unit. Only code 4 combines the two fields: pounds ×
        // 16 plus the other field, so "2" and "3" give 35. A blank input returns 0.0.
        val manualWeight = manualEntry.get()
        val manualWeightLb = manualEntryLb.get()
        when (manualEntryUnit) {
            4 -> {
                if (!TextUtils.isEmpty(manualWeight) || !TextUtils.isEmpty(manualWeightLb)) {
                    val lb =
                        if (!TextUtils.isEmpty(manualWeightLb)) manualWeightLb!!.toDouble() else 0.0
                    val ounce = lb * 16
                    return ounce.plus(if (!TextUtils.isEmpty(manualWeight)) manualWeight!!.toDouble() else 0.0)
                }

            }
            else -> {
                if (!TextUtils.isEmpty(manualWeight)) {
                    // Text that is not a number throws to the caller.
                    return manualWeight?.toDouble() ?: 0.0
                }
            }
        }
        return 0.0
    }

    /**
     * 确定添加：按录入方式计算热量并发送结果
     */
    private fun confirmAdd() {
        // The event carries the raw scale weight as the gram value and the converted value in
        // deviceUnit. It is emitted even when the weight is 0.
        if (inPutModel == 1) {
            LogEventUtils.analyticsWeightFoodWay(
                WeightWayEnum.WEIGHT_WAY_DEVICE,
                WeightWayDetailEnum.WEIGHT_WAY_DEVICE
            )
            //设备模式确定：需要换算一下按单位显示的重量
            val weight = NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)
            // Uses the same arguments as the live device calorie display, so the emitted calories
            // match what the screen showed.
            val calRealTimeCal = calRealTimeCal(deviceOriginWeight.toDouble(), weight, deviceUnit)
            emitEvent(
                FoodWeightEvent.InputCheckResult(
                    foodId ?: "",
                    foodName ?: "",
                    calRealTimeCal,
                    deviceOriginWeight.toDouble(),
                    weight,
                    deviceUnit,
                    foodSearchVersion,
                    countryCode,
                    foodImage
                )
            )
        } else {
            //手动录入,手动求热量,这种是用户选中的输入，
            try {
                //1 输入的数值   2 输入的单位        3 计算出的热量
                val manualInputWeight = getManualInputWeight()
                // Both weights are read before emitting. If either throws, nothing is emitted and
                // no analytics are logged.
                val originalWeight = getOriginalWeight()
                val calRealTimeCal =
                    calRealTimeCal(manualInputWeight, originalWeight, manualEntryUnit)
                emitEvent(
                    FoodWeightEvent.InputCheckResult(
                        foodId ?: "",
                        foodName ?: "",
                        calRealTimeCal,
                        manualInputWeight,
                        originalWeight,
                        manualEntryUnit,
                        foodSearchVersion,
                        countryCode,
                        foodImage
                    )
                )
                // The analytics label depends on whether the typed amount and unit exactly match a
                // common-weight entry.
                val resList =
                    commonList.filter {
                        // The manual unit code is mapped to a unit name and compared with the
                        // entry's unit string. The amount is compared with exact Double equality,
                        // so "150" matches an entry of 150.0.
                        it.foodUnit == TuyaNatureScaleUnit.getDpUnitByUnit(manualEntryUnit).unitName
                                && it.foodAmount == originalWeight
                    }
                if (resList.isEmpty()) {
                    LogEventUtils.analyticsWeightFoodWay(
                        WeightWayEnum.WEIGHT_WAY_MANUAL,
                        WeightWayDetailEnum.WEIGHT_WAY_MANUAL_INPUT
                    )
                } else {
                    LogEventUtils.analyticsWeightFoodWay(
                        WeightWayEnum.WEIGHT_WAY_MANUAL,
                        WeightWayDetailEnum.WEIGHT_WAY_MANUAL_USED
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 确定添加：按录入方式计算热量并发送结果
     * 不经过二次检查dlg
     */
    private fun confirmAddWithoutDlg(mealType: Int?) {
        // Same weights and calories as confirmAdd, wrapped in a FoodMealBean with a meal type. No
        // analytics event is logged.
        if (inPutModel == 1) {
            val weight = NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)
            val calRealTimeCal = calRealTimeCal(deviceOriginWeight.toDouble(), weight, deviceUnit)

            // The device branch passes the raw scale weight as text in the third position and the
            // converted weight with deviceUnit after the calories.
            emitEvent(
                FoodWeightEvent.InputCheckResultWithoutDlg(
                    FoodMealBean(
                        foodId,
                        foodName ?: "",
                        deviceOriginWeight.toDouble().toString(),
                        calRealTimeCal,
                        weight,
                        deviceUnit,
                        foodSearchVersion,
                        countryCode,
                        foodImage,
                        mealType ?: NatureScaleMeal.MEAL_SNACKS.mealType
                    )
                )
            )
        } else {
            // A parse failure is only printed, and no event is emitted.
            try {
                //1 输入的数值   2 输入的单位        3 计算出的热量
                val manualInputWeight = getManualInputWeight()
                val originalWeight = getOriginalWeight()
                val calRealTimeCal =
                    calRealTimeCal(manualInputWeight, originalWeight, manualEntryUnit)

                // The manual branch passes the grams as text and the typed amount in
                // manualEntryUnit, mirroring the device branch's order.
                emitEvent(
                    FoodWeightEvent.InputCheckResultWithoutDlg(
                        FoodMealBean(
                            foodId,
                            foodName ?: "",
                            manualInputWeight.toString(),
                            calRealTimeCal,
                            originalWeight,
                            manualEntryUnit,
                            foodSearchVersion,
                            countryCode,
                            foodImage,
                            mealType ?: NatureScaleMeal.MEAL_SNACKS.mealType
                        )
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     *取反
     */
    private fun changeManualEntryUnitEnable() {
        // A null value counts as false. The read uses the current value, so a flip still pending
        // from postValue is not reflected.
        val enable = manualEntryUnitEnable.value ?: false
        manualEntryUnitEnable.postValue(!enable)
    }
}
