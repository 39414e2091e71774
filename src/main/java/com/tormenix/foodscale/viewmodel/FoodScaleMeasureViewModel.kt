/*
 * Runs a food-weighing screen where the user records how much of a food they ate, either from a
 * connected scale (input mode 1) or by typed entry (mode 2, the default), and works out the
 * calories for that weight. Actions arrive through setIntentCase and go to private handlers. These
 * update the private logic fields (the food's reference calories, the scale's raw weight and unit,
 * the manual unit) and publish results through LiveData and ObservableField properties, or as
 * events carrying unit lists, the meal item and the final result. Both modes compute calories
 * through calRealTimeCal, which uses unitCal, foodUnit and foodAmount as set by InitParams.
 * ConfirmAdd reads inPutModel to decide whether the scale's values or the typed values are
 * reported.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.NatureScaleConstant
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
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.NatureScaleStatus
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import java.math.BigDecimal
import kotlinx.coroutines.Job

class FoodScaleMeasureViewModel(application: Application) :
    BaseIntentViewModel<FoodScaleMeasureAction, FoodScaleMeasureEvent>(application) {

    //当前输入模式 1：连接设备模式 2：手动输入模式
    var inPutModel = 2
    /**
     * Seeded from inPutModel only at construction; every later change to inPutModel must be posted
     * here explicitly, as inputModelChange and getCurrentDeviceStatus do.
     */
    val inputModelLive = MutableLiveData(inPutModel)

    //手动输入单位
    private var manualEntryUnit = 3

    //获取当前手动输入单位
    val manualEntryUnitLive = MutableLiveData(manualEntryUnit)

    //磅手动输入
    val manualEntryLb = ObservableField("")

    //单位手动输入
    val manualEntry = ObservableField("")

    //手动输入卡路里
    val manualEntryCal = MutableLiveData("")

    //手动输入重量 按单位G
    val weightManualByUnitG = MutableLiveData(0.0)

    //设备总卡路里
    private val _deviceTotalCal = MutableLiveData("")
    val deviceTotalCal = _deviceTotalCal.asLiveData()

    //设备重量显示文本
    private val _deviceWeightStr = MutableLiveData("")
    val deviceWeightStr = _deviceWeightStr.asLiveData()

    //原始设备单位
    private var deviceUnit = TuyaNatureScaleUnit.UNIT_G.unit

    //设备当前单位
    val deviceUnitLive = MutableLiveData(deviceUnit)

    //设备超重
    val deviceOverWeight = MutableLiveData(false)

    //设别重量 按单位G
    val weightDevByUnitG = MutableLiveData(0.0)

    //食物名称
    val foodNameLive = MutableLiveData("")

    //食物卡路里
    val foodCalLive = MutableLiveData("")

    /** 逻辑数据 */
    private var foodId: String? = ""
    private var foodName: String? = ""

    //每单位卡路里
    private var unitCal = 0.0
    /**
     * unitCal is the calorie count for foodAmount of foodUnit, as the foodCalLive text built in
     * initParams shows; 100 of UNIT_G stays in effect until InitParams supplies values.
     */
    private var foodUnit = TuyaNatureScaleUnit.UNIT_G.unit
    private var foodAmount = 100.0
    private var foodImage: String? = null

    //设备当前原始重量值
    private var deviceOriginWeight = 0

    //欧美食物搜索版本
    var foodSearchVersion = NatureScaleUtils.getLocalFoodSearchVersion()

    //国家码
    var countryCode = "US"

    /**
     * Set true by a connect action or by a non-null status at init. A ChangeDeviceConnectStatus
     * with connected=false does not change it; only a null status in getCurrentDeviceStatus sets
     * it false.
     */
    var deviceEnable = MutableLiveData(false)

    //是否根据食物单位自动切换设备单位
    private var autoSetDevUnit = false

    //餐类型
    var mealType: Int = -1

    //默认不能点击确认按钮
    val confirmEnable = MutableLiveData(false)


    /**
     * Each action maps to one handler. Most handlers publish with postValue, so observers receive
     * the new values later on the main thread rather than during this call.
     */
    override suspend fun setIntentCase(action: FoodScaleMeasureAction) {
        when (action) {
            is FoodScaleMeasureAction.InitParams -> {
                initParams(action.arguments, action.natureScaleStatus)
            }
            is FoodScaleMeasureAction.ChangeManualEntryUnit -> {
                manualInputUnitChange(action.unit)
            }
            is FoodScaleMeasureAction.ChangeInputModel -> {
                inputModelChange(action.model)
                // The copy runs after inputModelChange, so inPutModel already holds the new mode.
                // The copy itself acts only when that mode is manual.
                if (action.needCopyDevToManual){
                    manualInputCopyWhithDev(action.model)
                }
            }
            is FoodScaleMeasureAction.DeviceStatusChange -> {
                deviceStatusChange(action.originWeight, action.unit, action.overWeight)
            }
            is FoodScaleMeasureAction.ChangeDeviceConnectStatus -> {
                // Every status change is written to the local scale log with a timestamp, whether
                // it is a connect or a disconnect.
                LocalLogUtils.selfNutritionScaleLogWrite("状态改变，${action.connected}", System.currentTimeMillis())
                if (action.connected) {
                    deviceEnable.postValue(true)
                }
            }
            is FoodScaleMeasureAction.OnInputValueChange -> {
                onInputValueChange()
            }
            is FoodScaleMeasureAction.ChangeMealSelect -> {
                mealType = action.selectMeal.mealType
            }
            is FoodScaleMeasureAction.ChangeDeviceUnit -> {
                sendDeviceCommandToDevice(action.unit)
            }
            is FoodScaleMeasureAction.ConfirmAdd -> {
                confirmAdd()
            }
        }
    }

    /**
     * Builds the result event from whichever source is active. In device mode it uses the raw
     * weight as grams, its value in deviceUnit and deviceUnit. In manual mode it uses the typed
     * weight converted to grams, the typed value in manualEntryUnit and that unit. Null food id or
     * name is sent as an empty string.
     */
    private fun confirmAdd() {
        if (inPutModel == 1) {
            LogEventUtils.analyticsWeightFoodWay(WeightWayEnum.WEIGHT_WAY_DEVICE, WeightWayDetailEnum.WEIGHT_WAY_DEVICE)
            // The raw scale reading expressed in the scale's current unit; both this value and the
            // raw value feed calRealTimeCal.
            val deviceWeightInUnit = NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)
            val realTimeCal = calRealTimeCal(deviceOriginWeight.toDouble(), deviceWeightInUnit, deviceUnit)
            val calRealTimeCal = realTimeCal
            emitEvent(
                FoodScaleMeasureEvent.InputCheckResult(
                    foodId ?: "",
                    foodName ?: "",
                    calRealTimeCal,
                    deviceOriginWeight.toDouble(),
                    deviceWeightInUnit,
                    deviceUnit,
                    foodSearchVersion,
                    countryCode,
                    foodImage,
                    mealType,
                )
            )
        } else {
            try {
                val manualRealEnergy = getManualInputWeight()
                val originWeight = getOriginalWeight()
                val realTimeCal = calRealTimeCal(manualRealEnergy, originWeight, manualEntryUnit)
                val calRealTimeCal = realTimeCal
                emitEvent(
                    FoodScaleMeasureEvent.InputCheckResult(
                        foodId ?: "",
                        foodName ?: "",
                        calRealTimeCal,
                        manualRealEnergy,
                        originWeight,
                        manualEntryUnit,
                        foodSearchVersion,
                        countryCode,
                        foodImage,
                        mealType,
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Recomputes the confirm state (manual mode only) and the live calorie preview after any edit.
     * The fields are parsed first, so bad text throws before anything is posted, and the catch
     * leaves the previous values in place.
     */
    private fun onInputValueChange() {
        try {
            var lbEntry = 0.0
            var otherEntry = 0.0
            if (manualEntryUnit == TuyaNatureScaleUnit.UNIT_LB_OZ.unit) {
                otherEntry = if (TextUtils.isEmpty(manualEntry.get())) 0.0 else manualEntry.get()!!.toDouble()
                lbEntry = if (TextUtils.isEmpty(manualEntryLb.get())) 0.0 else manualEntryLb.get()!!.toDouble()
                if (inPutModel == 2) {
                    // Enabled unless both fields read as zero. Example: lb "1" with an empty oz
                    // field is enabled; "0" and "" is disabled.
                    confirmEnable.postValue(!(otherEntry == 0.0 && lbEntry == 0.0))
                }
            } else {
                otherEntry = if (TextUtils.isEmpty(manualEntry.get())) 0.0 else manualEntry.get()!!.toDouble()
                if (inPutModel == 2) {
                    confirmEnable.postValue(otherEntry != 0.0)
                }
            }
            val manualInputWeight = getManualInputWeight()
            // The first argument is the weight in grams and the second is the same weight in
            // manualEntryUnit; calRealTimeCal needs both.
            val manualInputRealTimeCal = calRealTimeCal(manualInputWeight, getOriginalWeight(),manualEntryUnit)
            manualEntryCal.postValue(NatureScaleConstant.numberFormat.format(manualInputRealTimeCal) + "kcal")
            weightManualByUnitG.postValue(manualInputWeight)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取原始单位重量，参数单位为当前输入框单位
     */
    private fun getOriginalWeight(): Double {
        var manualWeight = 0.0
        val manualUnitEntryText = manualEntry.get()
        val manualLbEntryText = manualEntryLb.get()
        // Unit 4 is handled as two fields: the lb text times 16 plus the unit text. Example: "2"
        // and "3.5" give 35.5. An empty field counts as 0.
        if (manualEntryUnit == 4) {
            if (TextUtils.isEmpty(manualUnitEntryText) && TextUtils.isEmpty(manualLbEntryText)) {
                return 0.0
            }
            val lb = if (TextUtils.isEmpty(manualLbEntryText)) 0.0 else manualLbEntryText!!.toDouble()
            manualWeight = lb * 16 + (if (TextUtils.isEmpty(manualUnitEntryText)) 0.0 else manualUnitEntryText!!.toDouble())
        } else {
            // For other units the text is used exactly as typed, with no integer truncation; for
            // example "12.5" returns 12.5.
            if (TextUtils.isEmpty(manualUnitEntryText)) {
                return 0.0
            } else {
                manualWeight = manualUnitEntryText!!.toDouble()
            }
        }
        return manualWeight
    }

    /**
     * While the scale reports overweight, the stored weight, unit and displayed values keep their
     * last good reading; only the overweight flag and, in device mode, the confirm button change.
     */
    private fun deviceStatusChange(originWeight: Int, unit: Int, overWeight: Boolean) {
        deviceOverWeight.postValue(overWeight);
        if (overWeight) {
            if (inPutModel == 1) {
                confirmEnable.postValue(false)
            }
        } else {
            deviceOriginWeight = originWeight
            deviceUnit = unit
            val deviceWeightInUnit = NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)

            _deviceTotalCal.postValue(NatureScaleConstant.numberFormat.format(calRealTimeCal(originWeight.toDouble(), deviceWeightInUnit, deviceUnit)) + " kcal")
            deviceUnitLive.postValue(deviceUnit)
            // Re-emits the scale unit list on every reading so the selected entry follows
            // deviceUnit when the unit is changed on the scale.
            getDeviceUnitList()
            postDevFormatStr(NatureScaleUtils.getDisplayWeight(deviceUnit, deviceWeightInUnit).first)
            // The raw reading is posted unconverted, matching the grams value that confirmAdd
            // reports.
            weightDevByUnitG.postValue(originWeight.toDouble())
            if (inPutModel == 1) {
                // A zero or negative raw reading keeps confirm disabled in device mode.
                confirmEnable.postValue(originWeight > 0)
            }
        }
    }

    /**
     * 按食物每单位卡路里计算当前重量对应的卡路里
     */
    private fun calRealTimeCal(weightG: Double, weightByUnit: Double, weightUnit: Int): Double{
        // Passes the weight in grams, the weight in its own unit and that unit, plus the food's
        // reference calories, unit and amount, to NatureScaleUtils.calRealTimeValue, along with a
        // fixed argument of 1.
        val calValuePerFood = NatureScaleUtils.calRealTimeValue(
            weightG,
            weightByUnit,
            weightUnit,
            unitCal,
            this.foodUnit,
            this.foodAmount,
            1,
        )
        return calValuePerFood;
    }



    /**
     * Confirm state follows the newly active source: the scale's raw weight in mode 1, or the
     * typed weight in grams otherwise. A parse failure in getManualInputWeight is not caught here.
     */
    private fun inputModelChange(model: Int) {
        inPutModel = model
        inputModelLive.postValue(model)
        if (model == 1) {
            confirmEnable.postValue(deviceOriginWeight > 0)
        } else {
            val inputWeight = getManualInputWeight()
            confirmEnable.postValue(inputWeight > 0.0)
        }
    }

    /**
     * Fills the manual fields with the current scale reading. This happens only when switching to
     * manual mode with deviceEnable true and a non-negative converted weight; otherwise the typed
     * values are kept.
     */
    private fun manualInputCopyWhithDev(newInputMode:Int) {
        if (newInputMode != 2) {
            return
        }
        LogUtils.d(deviceEnable.value)
        if (deviceEnable.value != true) {
            return
        }
        val deviceWeightInUnit = NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)

        if (deviceWeightInUnit < 0) {
            return
        }
        // Emits the manual unit list with the scale's unit selected, so the list matches the unit
        // that initDisplay switches to next.
        getInitManualInputUnitList(deviceUnit)
        initDisplay(deviceWeightInUnit, deviceUnit)
    }

    /**
     * Switches the manual unit and writes the weight into the text fields in that unit's format.
     * manualEntryLb is written only for LB_OZ, so other units leave its previous text.
     */
    private fun initDisplay(weight: Double, unit: Int) {
        LogUtils.d(weight,unit)
        manualEntryUnit = unit
        manualEntryUnitLive.postValue(unit)
        if (unit == TuyaNatureScaleUnit.UNIT_LB_OZ.unit) {
            //lb取整，oz按两位小数处理
            val lb = BigDecimal(weight.toString()).divide(BigDecimal("16")).toInt()
            val oz = BigDecimal(weight.toString()).remainder(BigDecimal("16"))
            val oz1 = BigDecimalUtil.getTwoScale(oz)
            manualEntryLb.set(lb.toString())
            setManualFormatStr(oz1.toString())
        } else if (unit == TuyaNatureScaleUnit.UNIT_ML.unit || unit == TuyaNatureScaleUnit.UNIT_G.unit) {
            // Grams and millilitres are shown as truncated integers (150.7 becomes "150") and
            // bypass postManualFormatStr.
            manualEntry.set(weight.toInt().toString())
        } else if (unit == TuyaNatureScaleUnit.UNIT_FL_OZ.unit) {
            // FL_OZ is rounded to one decimal through BigDecimalUtil.getOneScale; any other unit
            // falls to the two-decimal branch below.
            setManualFormatStr(BigDecimalUtil.getOneScale(weight).toString())
        } else {
            setManualFormatStr(BigDecimalUtil.getTwoScale(weight).toString())
        }
    }

    private fun setManualFormatStr(oriWeiStr: String) {
        manualEntry.set(NatureScaleUtils.postManualFormatStr(oriWeiStr))
    }

    /**
     * 获取当前手动输入重量，换算成单位g
     */
    private fun getManualInputWeight(): Double {
        // Returns 0.0 when the active field or fields are empty. Non-numeric text throws, and the
        // exception reaches the caller.
        var manualResult = 0.0

        val manualUnitEntryText = manualEntry.get()
        val manualLbEntryText = manualEntryLb.get()

        if (manualEntryUnit == TuyaNatureScaleUnit.UNIT_LB_OZ.unit) {
            // An empty field counts as 0; only both fields empty returns 0.
            if (TextUtils.isEmpty(manualUnitEntryText) && TextUtils.isEmpty(manualLbEntryText)) {
                return 0.0
            }
            // The lb text is parsed as a decimal, so text like "1.5" counts as 24 oz.
            val lb = if (TextUtils.isEmpty(manualLbEntryText)) 0.0 else manualLbEntryText!!.toDouble()
            val oz = lb * 16 + (if (TextUtils.isEmpty(manualUnitEntryText)) 0.0 else manualUnitEntryText!!.toDouble())
            // The combined ounce total, not the lb text alone, is converted to grams together with
            // the LB_OZ unit.
            manualResult = NatureScaleUtils.convertWeightToUnitG(manualEntryUnit, oz)
        } else {
            if (TextUtils.isEmpty(manualUnitEntryText)) {
                return 0.0
            } else {
                // Grams and millilitres are whole numbers, so the field is rewritten in integer
                // form. Decimal text makes toInt throw: the inner catch absorbs it for the
                // rewrite, and the conversion below truncates the decimal value.
                manualResult = if (manualEntryUnit == TuyaNatureScaleUnit.UNIT_ML.unit || manualEntryUnit == TuyaNatureScaleUnit.UNIT_G.unit
                ) {
                    try {
                        // Normalises integer text, for example "050" becomes "50". Setting the
                        // ObservableField updates any bound input view.
                        manualEntry.set(manualUnitEntryText?.toInt().toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    NatureScaleUtils.convertWeightToUnitG(manualEntryUnit, manualUnitEntryText?.toDouble()?.toInt()?.toDouble() ?: 0.0)
                } else {
                    // Units other than g, ml and LB_OZ keep the decimal as typed before conversion
                    // to grams.
                    NatureScaleUtils.convertWeightToUnitG(manualEntryUnit, manualUnitEntryText!!.toDouble())
                }
            }
        }
        return manualResult
    }

    /**
     * Both fields are cleared so old text is not read in the new unit; confirmEnable and
     * manualEntryCal are not recomputed here.
     */
    private fun manualInputUnitChange(unit: Int) {
        manualEntryUnit = unit
        manualEntryUnitLive.postValue(manualEntryUnit)
        manualEntry.set("")
        manualEntryLb.set("")
    }

    /**
     * Runs on the IO dispatcher through launchIO, whose error handler is empty. The user record is
     * read first because its areaCode is the fallback country code. Without a Bundle, or without
     * "params", the food defaults stay in place, and the manual fields show 100 in UNIT_G.
     */
    private fun initParams(arguments: Bundle?, natureScaleStatus: NatureScaleStatus?): Job = launchIO({
        //先初始化参数
        val userInfoDao = AppDataBase.getInstance().userInfoDao()
        val user = userInfoDao.findUserThatMayNull()
        var recentWeight = 0.0
        var recentUnit = TuyaNatureScaleUnit.UNIT_G.unit
        arguments?.let {
            val params: FoodWeightParamsBean? = it.getSerializable("params") as? FoodWeightParamsBean
            // The meal type is read even when "params" is missing; -1 means none was passed, and
            // getMealListByCurrentTime fills it in.
            mealType = it.getInt("params1", -1)
            if (params != null) {
                with(params) {
                    this@FoodScaleMeasureViewModel.foodId = foodId
                    this@FoodScaleMeasureViewModel.foodName = foodName
                    this@FoodScaleMeasureViewModel.unitCal = unitCal?.toDouble() ?: 0.0
                    // A missing amount keeps the current value of 100, while a missing unit falls
                    // back to UNIT_G.
                    this@FoodScaleMeasureViewModel.foodAmount = foodAmount?.toDouble() ?: this@FoodScaleMeasureViewModel.foodAmount
                    this@FoodScaleMeasureViewModel.foodUnit = foodUnit?.toInt() ?: TuyaNatureScaleUnit.UNIT_G.unit
                    recentWeight = params.recentWeight?.toDouble() ?: 0.0
                    // A missing recent unit becomes -1 rather than UNIT_G; the unit list below
                    // then selects foodUnit instead.
                    recentUnit = params.recentUnit?.toInt() ?: -1
                    this@FoodScaleMeasureViewModel.foodSearchVersion = foodSearchVersion?.toInt() ?: this@FoodScaleMeasureViewModel.foodSearchVersion
                    // Country code is taken from params first, then the user's areaCode, then
                    // "US".
                    this@FoodScaleMeasureViewModel.countryCode = countryCode ?: (user?.areaCode ?: "US")
                    this@FoodScaleMeasureViewModel.foodNameLive.postValue(this@FoodScaleMeasureViewModel.foodName)
                    val ggetDisplayFoodWeightUnit =
                        NatureScaleUtils.getDisplayWeight(
                            this@FoodScaleMeasureViewModel.foodUnit,
                            this@FoodScaleMeasureViewModel.foodAmount
                        )
                    val foodCalUnit = BigDecimalUtil.getOneScale(this@FoodScaleMeasureViewModel.unitCal)
                    // Text is the reference calories rounded to one decimal, then "kcal / ", then
                    // the amount and unit label from the pair returned by getDisplayWeight.
                    val foodCalStr =
                        foodCalUnit.toString() + "kcal" + " / " + ggetDisplayFoodWeightUnit.first + ggetDisplayFoodWeightUnit.second
                    this@FoodScaleMeasureViewModel.foodCalLive.postValue(foodCalStr)
                    this@FoodScaleMeasureViewModel.foodImage = params.foodImage
                    this@FoodScaleMeasureViewModel.autoSetDevUnit = params.autoSetDevUnit
                }
            }
        }
        //如果有最近一次自己输入的重量 就默认按自己输入的重量计算
        if (recentWeight > 0.0){
            initDisplay(recentWeight, recentUnit)
        }else{
            // Without a positive recent weight, the manual fields start at the food's reference
            // amount, such as 100 in UNIT_G.
            initDisplay(foodAmount, foodUnit)
        }
        // Device status is applied after the manual display is set, so a connected scale switches
        // the screen to mode 1 while the manual fields keep their prefilled values.
        getCurrentDeviceStatus(natureScaleStatus)
        getMealListByCurrentTime()
        getInitManualInputUnitList(if (recentUnit > 0) recentUnit else foodUnit)
    }, {})

    /**
     * With a null status the input mode is left unchanged. With a status, it mirrors
     * deviceStatusChange but ignores overweight and forces device mode. Errors are only printed.
     */
    private fun getCurrentDeviceStatus(natureScaleStatus: NatureScaleStatus?): Job =
        launchJob(
            {
                LocalLogUtils.selfNutritionScaleLogWrite("==>当前设备状态," + GsonUtils.toJson(natureScaleStatus), System.currentTimeMillis())
                LogManager.getInstance()?.info("food_scale_log","==>当前设备状态," + GsonUtils.toJson(natureScaleStatus));
                val natureScaleStatus = natureScaleStatus;
                if (null == natureScaleStatus) {
                    deviceEnable.postValue(false)
                } else {
                    deviceEnable.postValue(true)
                    // Device mode is forced whenever a status exists, overriding the manual
                    // default set at construction.
                    inPutModel = 1
                    inputModelLive.postValue(inPutModel)

                    deviceOriginWeight = natureScaleStatus.weight
                    deviceUnit = natureScaleStatus.unit
                    val deviceWeightInUnit = NatureScaleUtils.convertWeightToUnit(deviceUnit, deviceOriginWeight)
                    val realTimeCal = calRealTimeCal(deviceOriginWeight.toDouble(), deviceWeightInUnit, deviceUnit)
                    _deviceTotalCal.postValue(NatureScaleConstant.numberFormat.format(realTimeCal) + " kcal")
                    deviceUnitLive.postValue(natureScaleStatus.unit)
                    getDeviceUnitList()
                    postDevFormatStr(NatureScaleUtils.getDisplayWeight(deviceUnit, deviceWeightInUnit).first)
                    weightDevByUnitG.postValue(deviceOriginWeight.toDouble())
                    if (inPutModel == 1) {
                        confirmEnable.postValue(deviceOriginWeight > 0)
                    }
                    // When the food asks for it, the scale is told to switch to the food's unit.
                    // deviceUnit is changed only by later status readings.
                    if (autoSetDevUnit) {
                        //根据食物单位更改秤单位
                        sendDeviceCommandToDevice(foodUnit)
                    }
                }
            },
            {
                it.printStackTrace()
            }
        )

    /**
     * Requests a unit change on the connected scale; nothing happens if the manager instance is
     * null. Success is ignored and failure is only logged; deviceUnit is not touched here.
     */
    private fun sendDeviceCommandToDevice(unit: Int) {
        NatureScaleManager.getInstance()?.changeUnit(
            unit,
            object : NatureScaleManager.SendCommandToDeviceListener {
                override fun onSuccess() {
                }
                override fun onFailed(code: String?, msg: String?) {
                    LogUtils.d("下发单位失败"+code+"  :"+msg);
                }

            })
    }

    private fun postDevFormatStr(oriWeiStr: String) {
        _deviceWeightStr.postValue(NatureScaleUtils.postDevFormatStr(oriWeiStr))
    }

    /**
     * Falls back to the meal for the current time only when no meal type was passed, then emits
     * that meal item.
     */
    private fun getMealListByCurrentTime() {
        if (mealType == -1){
            mealType = NatureScaleUtils.getCurrentMeal()
        }
        val result = NatureScaleUtils.getMealItem(mealType)
        emitEvent(
            FoodScaleMeasureEvent.MealListResult(
                result
            )
        )
    }

    /**
     * 初始化输入单位
     */
    private fun getInitManualInputUnitList(initUnit: Int) {
        // The manual unit choices are always these five, in this order.
        val inputUnitList = mutableListOf<FoodUnitBean>().apply {
            add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_OZ.unitName,
                    TuyaNatureScaleUnit.UNIT_OZ.unit
                )
            )
            add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_ML.unitName,
                    TuyaNatureScaleUnit.UNIT_ML.unit
                )
            )
            add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_LB_OZ.displayName,
                    TuyaNatureScaleUnit.UNIT_LB_OZ.unit
                )
            )
            add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_G.unitName,
                    TuyaNatureScaleUnit.UNIT_G.unit
                )
            )

            add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_FL_OZ.unitName,
                    TuyaNatureScaleUnit.UNIT_FL_OZ.unit
                )
            )
        }

        inputUnitList.forEach {
            // Only an exact unit match is selected, so an unknown unit such as -1 leaves no entry
            // selected.
            it.isSelect = it.unit == initUnit
        }
        emitEvent(
            FoodScaleMeasureEvent.ManualInputUnitResult(inputUnitList)
        )
    }

    /**
     * 食物设备单位
     */
    private fun getDeviceUnitList() {
        // No event is emitted when no scale is connected. Scales whose productId is in
        // japanDevicePidList get the short ML/G list, and if deviceUnit is not in that list,
        // nothing is selected.
        val connectDevice = NatureScaleManager.getInstance()?.connectDevice
        if (connectDevice != null) {
            val foodUnitList = getFoodUnitList(NatureScaleConstant.japanDevicePidList.contains(connectDevice.deviceBean?.productId))
            foodUnitList.forEach {
                it.isSelect = it.unit == deviceUnit
            }
            emitEvent(
                FoodScaleMeasureEvent.FoodUnitResult(foodUnitList)
            )
        }
    }

    /**
     * Returns only ML and G for the short list; otherwise it returns the same five units, in the
     * same order, as the manual input list.
     */
    private fun getFoodUnitList(jpList: Boolean): List<FoodUnitBean> {
        val foodUnitList = mutableListOf<FoodUnitBean>()
        if (jpList) {
            foodUnitList.add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_ML.unitName,
                    TuyaNatureScaleUnit.UNIT_ML.unit
                )
            )
            foodUnitList.add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_G.unitName,
                    TuyaNatureScaleUnit.UNIT_G.unit
                )
            )

        } else {
            foodUnitList.add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_OZ.unitName,
                    TuyaNatureScaleUnit.UNIT_OZ.unit
                )
            )
            foodUnitList.add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_ML.unitName,
                    TuyaNatureScaleUnit.UNIT_ML.unit
                )
            )
            foodUnitList.add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_LB_OZ.displayName,
                    TuyaNatureScaleUnit.UNIT_LB_OZ.unit
                )
            )
            foodUnitList.add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_G.unitName,
                    TuyaNatureScaleUnit.UNIT_G.unit
                )
            )
            foodUnitList.add(
                FoodUnitBean(
                    TuyaNatureScaleUnit.UNIT_FL_OZ.unitName,
                    TuyaNatureScaleUnit.UNIT_FL_OZ.unit
                )
            )
        }
        return foodUnitList
    }
    
}
