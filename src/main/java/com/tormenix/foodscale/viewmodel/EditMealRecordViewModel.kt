/*
 * Drives the screen that edits one recorded meal entry: it loads the food's detail, recalculates
 * its nutrients for the current weight, toggles the food's favorite state and submits the edited
 * amount, unit and meal type. Screen actions arrive through setIntentCase, and InitParams has to
 * come first because it sets foodId, mealId, foodSearchVersion and countryCode, which every later
 * request reads. Food detail, from the server or rebuilt offline from the bundle's defaults, is
 * stored in currDetailBean and the detailFood* fields, then flattened into initNutrientElement.
 * Every weight or mode change reruns calHeaderRealValue and getPageList on that shared state, and
 * results go out as events and posted LiveData.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.FoodDetailBean
import com.example.module_network.bean.ReqNatureScaleEditMeal
import com.example.module_network.bean.ReqNatureScaleEditMealItem
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.common.FoodSearchVersion
import com.tormenix.foodscale.entity.EditMealRecordParam
import com.tormenix.foodscale.entity.FoodDetailListBean
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * Handles EditMealRecordAction intents and answers with EditMealRecordEvent events through the
 * BaseIntentViewModel base class.
 */
class EditMealRecordViewModel(application: Application) : BaseIntentViewModel<EditMealRecordAction, EditMealRecordEvent>(application) {

    /**
     * Nutrient rows built from the current food detail. Access is wrapped in synchronized because
     * the list is rebuilt inside an IO coroutine while weight and expand actions can read it at
     * the same moment.
     */
    private val initNutrientElement = mutableListOf<FoodDetailListBean>()
    /**
     * Whether the full nutrient list is shown. While it is false, getPageList emits an empty list
     * and skips the per-nutrient calculation.
     */
    var expand = false
    var expandLiveData = MutableLiveData(false)

    private val _isCustomerFood = MutableLiveData(false)
    val isCustomerFood = _isCustomerFood.asLiveData()

    private val _isFavorite = MutableLiveData(false)
    val isFavorite = _isFavorite.asLiveData()

    /**
     * Image URL passed in through the bundle, loaded before the server detail arrives; a
     * successful detail load then loads result.imageUrl.
     */
    private var orignalPicUrl : String ?= null
    private var foodId = ""
    private var foodSearchVersion : Int? = null
    private var countryCode : String? = null
    /**
     * Food detail as last resolved, either the server result or the bundle-based fallback bean.
     */
    private val foodDetailLiveData = MutableLiveData<FoodDetailBean>()
    val foodDetail = foodDetailLiveData.asLiveData()
    /**
     * Set only after a successful detail query. addFoodCollect falls back to
     * NatureScaleUtils.getCountryCode() while it is null.
     */
    private var foodCountry :String? = null
    /**
     * Serving size text such as "100 g", built from the detail's amount and unit. It is "100 g"
     * whenever the detail has no amount.
     */
    val foodServiceSize = MutableLiveData("")
    private val remoteRepository by lazy {
        NatureScaleRemoteRepository()
    }
    /**
     * Server id of the meal record being edited. 0 means none was supplied, and finishAdd then
     * emits EditFailed without sending anything.
     */
    private var mealId = 0L
    /**
     * Enabled only after the server confirms that the food still exists (delFlag false). It stays
     * false offline and after a failed load.
     */
    private val _saveBtnEnable = MutableLiveData<Boolean>(false)
    val saveBtnEnable = _saveBtnEnable.asLiveData()

    // 2 means manual input, any other value uses the device weight
    private var realtimeWeightInputModel = 2
    /**
     * Unit codes reported by the device and by manual entry; getRTUnit picks one of them based on
     * the input mode.
     */
    private var realtimeDevUnit = TuyaNatureScaleUnit.UNIT_G.unit
    private var realtimeManualUnit = TuyaNatureScaleUnit.UNIT_G.unit

    /**
     * Dispatches each action. Weight actions always store their values, but they recalculate only
     * when their source matches the active input mode, so switching modes later uses up-to-date
     * numbers.
     */
    override suspend fun setIntentCase(event: EditMealRecordAction) {
        when(event) {
            is EditMealRecordAction.InitParams -> initParams(event.params)
            is EditMealRecordAction.ChangeExpandState -> changeExpandState()
            is EditMealRecordAction.ChangeFavoriteStatus -> changeFavoriteStatus()
            is EditMealRecordAction.FinishAdd -> finishAdd(event.foodMealBean)
            is EditMealRecordAction.ChangeRealTimeInputModel -> {
                // The getters read either the manual or the device fields depending on this mode,
                // so the header values and the list are both recomputed right away.
                realtimeWeightInputModel = event.inputModel
                LogUtils.d("fooddetail:change realt inputm, ${event.inputModel}")
                calHeaderRealValue()
                getPageList()
            }
            is EditMealRecordAction.ChangeRealTimeWeightDev -> {
                // Device readings keep arriving in manual mode; they are stored but change nothing
                // on screen until device mode is selected.
                realtimeWeightDevG = event.weightG
                realtimeWeightDevByUnit = event.weightByUnit
                realtimeDevUnit = event.unit
                LogUtils.d("fooddetail:change realt w dev, ${event.weightG}, ${event.weightByUnit}, ${event.unit}")
                if (realtimeWeightInputModel != 2) {
                    calHeaderRealValue()
                    getPageList()
                }
            }
            is EditMealRecordAction.ChangeRealTimeWeightManual -> {
                realtimeWeightManualG = event.weightG
                realtimeWeightManualByUnit = event.weightByUnit
                realtimeManualUnit = event.unit
                LogUtils.d("fooddetail:change realt w manual, ${event.weightG}, ${event.weightByUnit}, ${event.unit}")
                if (realtimeWeightInputModel == 2) {
                    calHeaderRealValue()
                    getPageList()
                }
            }
            is EditMealRecordAction.ChangeMealSelect -> {
                // Only stores the choice; finishAdd sends the meal type carried by FoodMealBean,
                // and this value is used only as the fallback when the server response has no
                // mealType.
                mealType = event.mealSelect.mealType
            }
        }
    }

    /**
     * Submits the edit: checks the network, user and mealId, shows loading, sends a one-item edit
     * request, then writes each returned record to the local database before emitting
     * EditRecordSuccess. Any exception hides loading and emits EditFailed.
     */
    private fun finishAdd(foodMealBean: FoodMealBean) = launchIO(
        block = {
            if(!NetworkUtils.isConnected()) {
                emitEvent(EditMealRecordEvent.NetWorkError)
                return@launchIO
            }
            val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            val reqBean = mutableListOf<ReqNatureScaleEditMealItem>()
            if (mealId == 0L) {
                emitEvent(EditMealRecordEvent.EditFailed)
                return@launchIO
            }
            emitEvent(EditMealRecordEvent.ShowLoading)
            reqBean.add(
                ReqNatureScaleEditMealItem(mealId.toString(),
                foodMealBean.foodAmount,
                foodMealBean.originalFoodAmount,
                TuyaNatureScaleUnit.getDpUnitByUnit(foodMealBean.foodUnit).unitName,
                NatureScaleMeal.getMealNameByType(foodMealBean.mealType)))
            val req = ReqNatureScaleEditMeal(userInfo.id, reqBean)
            val res = remoteRepository.editMealRecord(req)
            emitEvent(EditMealRecordEvent.HideLoading)
            val insertList = mutableListOf<NatureScaleMeasureData?>()
            if (res.data.isNotEmpty()) {
                // Each returned item overwrites the matching local row. Null strings become "", a
                // null mealId becomes 0, and a null mealType falls back to the name of the view
                // model's current mealType.
                res.data.forEach { dataItem ->
                    AppDataBase.getInstance().natureScaleMeasureDao().updateRecord(
                        userId = userInfo.id,
                        dataItem.mealId ?: 0L,
                        dataItem.foodUnit ?: "",
                        dataItem.foodAmount,
                        dataItem.totalEnergy ?: "",
                        dataItem.mealType ?: NatureScaleMeal.getMealNameByType(mealType),
                        dataItem.protein, dataItem.tshhw, dataItem.fat,
                        dataItem.originalFoodAmount, dataItem.foodSearchVersion,
                        dataItem.countryCode ?: "", dataItem.thumbnailUrl ?: "", dataItem.custom
                    )
                }
            }
            AppDataBase.getInstance().natureScaleMeasureDao().insert(insertList)
            emitEvent(EditMealRecordEvent.EditRecordSuccess(foodMealBean.mealType))
        },
        onError = {
            emitEvent(EditMealRecordEvent.HideLoading)
            emitEvent(EditMealRecordEvent.EditFailed)
        }
    )

    /**
     * Reads EditMealRecordParam from the "params" key, stores the ids, starts the detail load with
     * the bundle's name, calorie, unit and amount as offline fallbacks, then loads the image and
     * publishes the meal selection. A null bundle does nothing.
     */
    private fun initParams(params: Bundle?) {
        // With no stored user, the detail request is skipped, but the image and meal selection are
        // still published.
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (params != null) {
            val args = params.getSerializable("params") as EditMealRecordParam?
            foodId = args?.foodId ?: ""
            foodSearchVersion = args?.foodSearchVersion
            countryCode = args?.countryCode
            mealId = args?.mealId ?: 0L
            val defaultName = args?.initFoodWeightParams?.foodName
            // Calories are preformatted here so the fallback path can post them to detailFoodCal
            // without further work.
            val defaultCal = args?.initFoodWeightParams?.unitCal?.let {
                NatureScaleConstant.numberFormat.format(it)
            }
            val defaultUnit = args?.initFoodWeightParams?.foodUnit?.let {
                TuyaNatureScaleUnit.getDpUnitByUnit(it).unitName
            }
            val defaultAmount = args?.initFoodWeightParams?.foodAmount
            orignalPicUrl = args?.initFoodWeightParams?.foodImage
            userInfo?.let {
                // A missing version becomes FoodSearchVersion.V1 and a missing country becomes an
                // empty string before the query is sent.
                getFoodDetailById(it, foodId, foodSearchVersion ?: FoodSearchVersion.V1.ver, countryCode ?: "",
                    defaultName, defaultCal, defaultUnit, defaultAmount)
            }
            orignalPicUrl?.let {
                loadFoodImage(it)
            }
            // A mealType from the bundle overrides the -1 sentinel, so getMealListByCurrentTime
            // keeps it instead of using the time-based meal.
            args?.mealType?.let {
                mealType = it
            }
            getMealListByCurrentTime()
        }
    }

    /**
     * -1 means no meal has been chosen yet. It is replaced by the bundle value, by
     * ChangeMealSelect, or by the meal that matches the current time.
     */
    var mealType = -1

    /**
     * Resolves the meal type if it is still unset and emits the matching meal item so the selector
     * shows it.
     */
    private fun getMealListByCurrentTime() {
        if (mealType == -1) {
            mealType = NatureScaleUtils.getCurrentMeal()
        }//else means the user specifiy the meal
        var resMeal = NatureScaleUtils.getMealItem(mealType)
        emitEvent(EditMealRecordEvent.MealListResult(resMeal))
    }

    /**
     * Reads the current favorite flag; a null value counts as not a favorite, so the first tap
     * adds the food to the collection.
     */
    private fun changeFavoriteStatus() =launchJob({
        val isfavorite = isFavorite.value
        Dispatchers.IO.run {
            if(isfavorite == null || !isfavorite) { // add to collect
                addFoodCollect()
            } else { // remove collect
                cancelFoodCollect()
            }
        }
    })

    /**
     * Adds the food to the user's collection. Only a true data field counts as success, in which
     * case isFavorite flips to true; false or an exception emits CollectFoodFailed.
     */
    private fun addFoodCollect() =launchJob({
        withContext(Dispatchers.IO) {
             val userInfo =AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
             if (userInfo ==null) return@withContext
            val param = HashMap<String, Any>()
             param["userId"] = userInfo.id
             // The device id comes from MMKV storage under "FOOD_DEVICE_ID", with
             // Constant.DEFAULT_DEVICE_ID when nothing is stored.
             param["countryCode"] = (foodCountry ?: NatureScaleUtils.getCountryCode())
             param["devId"] = MMKVUtils.getString("FOOD_DEVICE_ID", Constant.DEFAULT_DEVICE_ID)
            param["foodId"] = foodId
            param["foodSearchVersion"] = (foodSearchVersion ?: 1)
             param["versionType"] = 1
            val res =remoteRepository.addCollectFood(param)
            val result : Boolean = res.data
            if(result) {
                emitEvent(EditMealRecordEvent.CollectFoodSuccess(foodId))
                _isFavorite.postValue(true)
            } else emitEvent(EditMealRecordEvent.CollectFoodFailed)
         }
    }, onError = {
        it.printStackTrace()
        emitEvent(EditMealRecordEvent.CollectFoodFailed)
    })

    /**
     * Removes this one food from the collection. Any call that does not throw is treated as
     * success and clears isFavorite; the response body is not inspected.
     */
    private suspend fun cancelFoodCollect() =launchJob({
        withContext(Dispatchers.IO) {
            val userInfo =AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (userInfo ==null) return@withContext
            val param = HashMap<String, Any>()
            param["userId"] = userInfo.id
             param["foodIdList"] = mutableListOf(foodId)
            remoteRepository.deleteCollectFood(param)
            emitEvent(EditMealRecordEvent.CancelCollectFoodSuccess(foodId))
            _isFavorite.postValue(false)
        }
    }, onError = {
        it.printStackTrace()
        emitEvent(EditMealRecordEvent.CancelCollectFoodFailed)
    })

    /**
     * The detail that all realtime calculations scale from. While it is null, amount and nutrient
     * values count as 0.0 and the unit is looked up from "".
     */
    private var currDetailBean: FoodDetailBean? = null
    /**
     * Cholesterol, dietary fiber and sugar are kept here because they are filtered out of the
     * expandable list yet still shown in the header.
     */
    private var detailFoodCholesteroNum = 0.0
    private var detailFoodDieFiberNum = 0.0
    private var detailFoodTotalSugarNum = 0.0

    /**
     * The list is emitted before the new state is posted; collapsing emits an empty list.
     */
    private fun changeExpandState() {
        expand = !expand
        getPageList()
        expandLiveData.postValue(expand)
    }

    /**
     * Fetches the food detail. Offline or on error, it builds a FoodDetailBean from the bundle
     * defaults. Unit and amount are applied only together, so a unit without an amount leaves both
     * at the bean's defaults.
     */
    private fun getFoodDetailById(userInfo: User, foodId:String, foodSearchVersion : Int,
                                  countryCode : String,
                                  defaultName : String ?= null, defaultCal: String? = null,
                                  defaultUnit: String? = null, defaultAmount: Double? = null) =
        launchIO(
            {
                // Offline fallback: it fills the list and serving size from the defaults and
                // returns without posting saveBtnEnable or favorite state.
                if(!NetworkUtils.isConnected()) {
                    emitEvent(EditMealRecordEvent.NetWorkError)
                    val defaultNewBean = FoodDetailBean()
                    if (!defaultName.isNullOrEmpty()) defaultNewBean.foodName = defaultName
                    if (!defaultUnit.isNullOrEmpty() && defaultAmount != null) {
                        defaultNewBean.foodUnit = defaultUnit
                        defaultNewBean.foodAmount = defaultAmount
                    }
                    defaultCal?.let { detailFoodCal.postValue(it)}
                    currDetailBean = defaultNewBean
                    getListFromFoodDetail(defaultNewBean)
                    foodDetailLiveData.postValue(defaultNewBean)
                    getFoodServiceSize(defaultNewBean)
                    return@launchIO
                }
                val param = HashMap<String, Any>()
                param["countryCode"] = countryCode
                param["foodSearchVersion"] = foodSearchVersion
                param["foodId"] = foodId
                param["userId"] = userInfo.id
                val res = remoteRepository.queryFoodDetail(param)
                // Only code 101 updates state; any other code leaves the screen as it was before
                // the call.
                if (res.code == 101) {
                    foodCountry = countryCode
                    val result: FoodDetailBean = res.data
                    currDetailBean = result
                    getListFromFoodDetail(result)
                    // Energy is formatted with numberFormat rather than the two-decimal format
                    // used for the other nutrients; null energy shows as 0.
                    val cal = NatureScaleConstant.numberFormat.format(result.energy ?: 0.0).toString()
                    detailFoodCal.postValue(cal)
                    foodDetailLiveData.postValue(result)
                    getFoodServiceSize(result)
                    _isCustomerFood.postValue(result.custom)
                    // Favorite state is taken from the server only for non-custom foods; for
                    // custom foods isFavorite keeps its earlier value.
                    if (result.custom == false) {
                        _isFavorite.postValue(result.collect)
                    }
                    // A deleted food disables saving, and FoodDeleted tells the screen about it.
                    _saveBtnEnable.postValue(!result.delFlag)
                    emitEvent(EditMealRecordEvent.FoodDeleted(result.delFlag))
                    // Runs after getListFromFoodDetail, so the cholesterol, fiber and sugar fields
                    // already hold this food's values when the header is computed.
                    calHeaderRealValue()
                    loadFoodImage(result.imageUrl)
                    emitEvent(EditMealRecordEvent.UpdateFoodDetail(
                        result.foodName,
                        result.energy,
                        result.foodAmount,
                        result.foodUnit,
                        result.imageUrl,
                        false))
                }
            },
            {
                // Error fallback: like the offline path, but it also disables save and recomputes
                // the header from the default bean.
                val defaultNewBean = FoodDetailBean()
                currDetailBean = defaultNewBean
                _saveBtnEnable.postValue(false)
                if (!defaultName.isNullOrEmpty()) defaultNewBean.foodName = defaultName
                if (!defaultUnit.isNullOrEmpty() && defaultAmount != null) {
                    defaultNewBean.foodUnit = defaultUnit
                    defaultNewBean.foodAmount = defaultAmount
                }
                defaultCal?.let { detailFoodCal.postValue(it)}
                getListFromFoodDetail(defaultNewBean)
                foodDetailLiveData.postValue(defaultNewBean)
                getFoodServiceSize(defaultNewBean)
                calHeaderRealValue()
                it.printStackTrace()
            }
        )

    /**
     * Converts the stored amount with NatureScaleUtils.getDisplayWeight into a value and unit pair
     * and joins them with a space. An unknown unit string goes through getUnitByStrUnit("").
     */
    private fun getFoodServiceSize(detailBean: FoodDetailBean ?) {
        val amount = detailBean?.foodAmount
        if (detailBean == null || amount == null) {
            foodServiceSize.postValue("100 g")
        } else {
            val resultTemp = NatureScaleUtils.getDisplayWeight(TuyaNatureScaleUnit.getUnitByStrUnit(detailBean?.foodUnit ?: "").unit, amount)
            foodServiceSize.postValue("${resultTemp.first} ${resultTemp.second}")
        }
    }

    /**
     * Rebuilds the nutrient rows. For each microelement that is not in lessElements, it reads the
     * property of FoodDetailBean named by paramsName through reflection and stores both the number
     * and its two-decimal text. It then refreshes the less-nutrient fields and emits the list.
     */
    private fun getListFromFoodDetail(detailBean: FoodDetailBean) {
        try {
            synchronized(initNutrientElement) {
            initNutrientElement.clear()

            val clazz = FoodDetailBean::class
            // Nutrients listed in lessElements are removed from the list; getLessNutrientNum reads
            // them separately for the header.
            val paramsListToRemove = NatureScaleConstant.lessElements.map {
                it.paramsName
            }
            NatureScaleConstant.microElements.filter {
                !paramsListToRemove.contains(it.paramsName)}.forEach {
                val foodItem = FoodDetailListBean(getString(it.microElementResId), it.unitName, it.unitTag, it.paramsName)
                // When no property matches paramsName, the row keeps its default count values.
                val reqParam: KProperty1<FoodDetailBean, *>? = clazz.memberProperties.firstOrNull { ee-> ee.name== it.paramsName }
                if (reqParam != null) {
                    // A null property value becomes 0.0; a value of another type throws and lands
                    // in the catch below.
                    foodItem.microelementCountNum = (reqParam.get(detailBean) as Double?) ?: 0.0
                    foodItem.microelementCountStr = NatureScaleConstant.twoPointNumberFormat.format(foodItem.microelementCountNum)
                        .toString()
                }
                initNutrientElement.add(foodItem)
            }
            getLessNutrientNum(detailBean)
            getPageList()
            }
        } catch (ex: Exception) {
            emitEvent(EditMealRecordEvent.ShowToast(getString(R.string.key_networkException_popup)))
            ex.printStackTrace()
        }
    }

    /**
     * Reads the lessElements properties by reflection and keeps only "dgc", "ssxw" and "sugar".
     * Other names are ignored, and a missing or null property gives 0.0.
     */
    private fun getLessNutrientNum(detailBean: FoodDetailBean) {
        val clazz = FoodDetailBean::class
        NatureScaleConstant.lessElements.forEach {
            val reqParam: KProperty1<FoodDetailBean, *>? = clazz.memberProperties.firstOrNull { ee-> ee.name== it.paramsName }
            val foodItemValueOri = reqParam?.get(detailBean) as Double?
            val foodItemValue = foodItemValueOri ?: 0.0
            when(it.paramsName) {
                "dgc" -> {
                    detailFoodCholesteroNum = foodItemValue
                }
                "ssxw" -> {
                    detailFoodDieFiberNum = foodItemValue
                }
                "sugar" -> {
                    detailFoodTotalSugarNum = foodItemValue
                }
            }
        }
    }

    /**
     * When expanded, fills each row's realtimeCount by scaling its stored count from the food's
     * reference amount and unit to the current weight, then emits a new list holding the same row
     * objects.
     */
    private fun getPageList() {
        if (expand) {
            val oriUnit = TuyaNatureScaleUnit.getUnitByStrUnit(currDetailBean?.foodUnit ?: "").unit
            val oriAmount = currDetailBean?.foodAmount ?: 0.0
            val rtwG = getRTWByG()
            val rtwUnit = getRTWByUnit()
            val rtUnit = getRTUnit()
            synchronized(initNutrientElement) {
                initNutrientElement.forEach { item ->
                    item.realtimeCount = NatureScaleConstant.twoPointNumberFormat.format(
                        NatureScaleUtils.calRealTimeValue(rtwG, rtwUnit, rtUnit, item.microelementCountNum ?: 0.0,
                        oriUnit, oriAmount, 5)
                    ).toString()
                }
                emitEvent(EditMealRecordEvent.FoodDetailResult(initNutrientElement.toMutableList()))
            }
        } else {
            emitEvent(EditMealRecordEvent.FoodDetailResult(mutableListOf()))
        }
    }

    /**
     * Calories per reference amount as formatted text. It is set from the server energy or from
     * the bundle default.
     */
    val detailFoodCal = MutableLiveData<String>("")
    val realtimeCal = MutableLiveData<String>("")
    val realtimeCarbs = MutableLiveData<String>("")
    val realtimeProtein = MutableLiveData<String>("")
    val realtimeFat = MutableLiveData<String>("")
    val realtimeTotalSugar = MutableLiveData<String>("")
    val realtimeDieFiber = MutableLiveData<String>("")
    val realtimeCholestero = MutableLiveData<String>("")

    /**
     * Scales energy, carbs, protein, fat, sugar, fiber and cholesterol from the food's reference
     * amount to the active weight, all with the same calRealTimeValue arguments. Calories use
     * numberFormat and the rest use two decimals.
     */
    private fun calHeaderRealValue() {
        val oriUnit = TuyaNatureScaleUnit.getUnitByStrUnit(currDetailBean?.foodUnit ?: "").unit
        val oriAmount = currDetailBean?.foodAmount ?: 0.0
        val rtwG = getRTWByG()
        val rtwUnit = getRTWByUnit()
        val rtUnit = getRTUnit()
        realtimeCal.postValue(NatureScaleConstant.numberFormat.format(
            NatureScaleUtils.calRealTimeValue(rtwG, rtwUnit, rtUnit, currDetailBean?.energy ?: 0.0,
            oriUnit, oriAmount, 5)
        ).toString())
        realtimeCarbs.postValue(NatureScaleConstant.twoPointNumberFormat.format(
            NatureScaleUtils.calRealTimeValue(rtwG, rtwUnit, rtUnit, currDetailBean?.tshhw ?: 0.0,
            oriUnit, oriAmount, 5)
        ).toString())
        realtimeProtein.postValue(NatureScaleConstant.twoPointNumberFormat.format(
            NatureScaleUtils.calRealTimeValue(rtwG, rtwUnit, rtUnit, currDetailBean?.protein ?: 0.0,
            oriUnit, oriAmount, 5)
        ).toString())
        realtimeFat.postValue(NatureScaleConstant.twoPointNumberFormat.format(
            NatureScaleUtils.calRealTimeValue(rtwG, rtwUnit, rtUnit, currDetailBean?.fat ?: 0.0,
            oriUnit, oriAmount, 5)
        ).toString())
        realtimeTotalSugar.postValue(NatureScaleConstant.twoPointNumberFormat.format(
            NatureScaleUtils.calRealTimeValue(rtwG, rtwUnit, rtUnit, detailFoodTotalSugarNum,
            oriUnit, oriAmount, 5)
        ).toString())
        realtimeDieFiber.postValue(NatureScaleConstant.twoPointNumberFormat.format(
            NatureScaleUtils.calRealTimeValue(rtwG, rtwUnit, rtUnit, detailFoodDieFiberNum,
            oriUnit, oriAmount, 5)
        ).toString())
        realtimeCholestero.postValue(NatureScaleConstant.twoPointNumberFormat.format(
            NatureScaleUtils.calRealTimeValue(rtwG, rtwUnit, rtUnit, detailFoodCholesteroNum,
            oriUnit, oriAmount, 5)
        ).toString())
    }

    /**
     * Latest weights in grams and in the chosen unit, kept separately for the device and manual
     * sources so that switching modes needs no new reading.
     */
    private var realtimeWeightDevG: Double = 0.0
    private var realtimeWeightDevByUnit: Double = 0.0
    private var realtimeWeightManualG: Double = 0.0
    private var realtimeWeightManualByUnit: Double = 0.0

    /**
     * Manual mode (2) uses the manual unit; any other mode uses the device unit.
     */
    private fun getRTUnit(): Int = if (realtimeWeightInputModel == 2) {
        realtimeManualUnit
    } else {
        realtimeDevUnit
    }

    /**
     * Negative weights are clamped to 0.0, so a reading of -3.5 counts as 0.0 and every scaled
     * nutrient becomes 0 instead of going negative.
     */
    private fun getRTWByUnit(): Double = if (realtimeWeightInputModel == 2) {
        if (realtimeWeightManualByUnit < 0.0) 0.0 else realtimeWeightManualByUnit
    } else {
        if (realtimeWeightDevByUnit < 0.0) 0.0 else realtimeWeightDevByUnit
    }

    /**
     * Gram weight of the active source, clamped at 0.0 in the same way as getRTWByUnit.
     */
    private fun getRTWByG(): Double = if (realtimeWeightInputModel == 2) {
        if (realtimeWeightManualG < 0.0) 0.0 else realtimeWeightManualG
    } else {
        if (realtimeWeightDevG < 0.0) 0.0 else realtimeWeightDevG
    }

    /**
     * Forwards the URL, which may be null, to the screen as a LoadFoodImage event.
     */
    private fun loadFoodImage(url: String ?) {
        emitEvent(EditMealRecordEvent.LoadFoodImage(url))
    }

}
