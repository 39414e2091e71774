/*
 * Backs a food detail screen. It loads one food's nutrition record from the remote repository and
 * turns it into two things: a header of calories and macro values, and an expandable list of
 * micronutrients. All of these are rescaled to the weight currently entered by hand or read from
 * the scale. Actions arrive through setIntentCase, which changes the view model's state and then
 * publishes results through LiveData fields and FoodDetailEvent emissions. InitParams has to come
 * first, because it sets foodId, search version, country and page type, and the fetch, the
 * favorite calls and RefreshFoodInfo all reuse them. After a fetch, currDetailBean and the three
 * sugar/fiber/cholesterol fields form the per-serving basis that every later weight change is
 * recomputed against.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.FoodDetailBean
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.common.FoodSearchVersion
import com.tormenix.foodscale.entity.FoodDetailListBean
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.NatureScaleDetailPageParam
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import com.tormenix.foodscale.entity.NotifyServerData
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Network work runs inside launchIO or withContext(Dispatchers.IO), so LiveData fields are updated
 * with postValue, which may be called off the main thread; events go out through emitEvent from
 * the same blocks.
 */
class FoodDetailViewModel(application: Application) :
    BaseIntentViewModel<FoodDetailAction, FoodDetailEvent>(application) {

    /**
     * Micronutrient rows for the expanded list, rebuilt for each fetched bean. getPageList writes
     * realtimeCount into these same item objects whenever the weight changes, and the list is
     * rebuilt from a coroutine, so both paths lock on this list before touching it.
     */
    private val initNutrientElement = mutableListOf<FoodDetailListBean>()
    /**
     * Per-serving amounts of the three nutrients named in lessElements. They are kept out of the
     * row list and rescaled only in calHeaderRealValue, and they stay 0.0 until getLessNutrientNum
     * has read a bean.
     */
    private var detailFoodDieFiberNum = 0.0
    private var detailFoodCholesteroNum = 0.0
    private var detailFoodTotalSugarNum = 0.0
    /**
     * Basis for every rescale and the bean handed to the edit page. It is null before the first
     * fetch ends, and then the calculations fall back to a 0.0 amount and an empty unit string;
     * after a failed or offline fetch it holds a placeholder bean.
     */
    private var currDetailBean: FoodDetailBean? = null
    /**
     * expand is the value the code reads; expandLiveData only mirrors it to the view after each
     * toggle.
     */
    var expandLiveData = MutableLiveData(false)
    var expand = false
    val foodTitle: MutableLiveData<String> = MutableLiveData("")
    private val _isCustomerFood = MutableLiveData(false)
    val isCustomerFood = _isCustomerFood.asLiveData()
    private val _isFavorite = MutableLiveData(false)
    val isFavorite = _isFavorite.asLiveData()
    private val _finishSearch = MutableLiveData(false)
    val finishSearch = _finishSearch.asLiveData()
    /**
     * Set from the "params" bundle entry; an empty string when the entry or its thirdFoodId is
     * missing.
     */
    private var foodId: String = ""
    private val foodDetailLiveData = MutableLiveData<FoodDetailBean?>()
    val foodDetail = foodDetailLiveData.asLiveData()
    /**
     * Serving text the nutrition values refer to, e.g. "100 g" when the bean has no amount.
     */
    val foodServiceSize = MutableLiveData("")
    private val remoteRepository by lazy {
        NatureScaleRemoteRepository()
    }
    private var countryCode: String? = null
    /**
     * Carried in AddToMealPlate. The two scan page types also make the first fetch ask the view to
     * fill the weight input.
     */
    private var pageType = NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_LIST
    /**
     * Image supplied by the caller. When present it is shown at once and it stops notifyServer
     * from refreshing the recent or favorite list.
     */
    private var orignalPicUrl: String? = null
    private var _saveBtnEnable = MutableLiveData(false)
    val saveBtnEnable = _saveBtnEnable.asLiveData()
    /**
     * Set only when "params2" holds a NotifyServerData; its type selects which server list
     * notifyServer refreshes.
     */
    private var notifyServerData: NotifyServerData? = null
    /**
     * Scale and manual weights are stored separately, each in grams and in its own unit, so
     * switching input mode recomputes from the other source's last value without waiting for a new
     * reading.
     */
    private var realtimeWeightDevByUnit = 0.0
    private var realtimeWeightDevG = 0.0
    private var realtimeWeightManualByUnit = 0.0
    private var realtimeWeightManualG = 0.0
    // 2 = manual weight input, anything else = weight from the device
    private var realtimeWeightInputModel = 2
    /**
     * Both sources start in the grams unit until a weight action supplies another.
     */
    private var realtimeDevUnit = TuyaNatureScaleUnit.UNIT_G.unit
    private var realtimeManualUnit = TuyaNatureScaleUnit.UNIT_G.unit
    val detailFoodCal = MutableLiveData("")
    val realtimeCal = MutableLiveData("")
    val realtimeCarbs = MutableLiveData("")
    val realtimeProtein = MutableLiveData("")
    val realtimeFat = MutableLiveData("")
    val realtimeTotalSugar = MutableLiveData("")
    val realtimeDieFiber = MutableLiveData("")
    val realtimeCholestero = MutableLiveData("")
    /**
     * -1 means no meal chosen yet; getMealListByCurrentTime swaps it for the meal that fits the
     * current time.
     */
    var mealType = -1
    private var foodSearchVersion: Int? = null
    /**
     * Country used by the last fetch that returned code 101. addFoodCollect prefers it, so the
     * favorite is stored under the same country as the data on screen.
     */
    private var foodCountry: String?= null

    override suspend fun setIntentCase(action: FoodDetailAction) {

        when (action) {
            is FoodDetailAction.InitParams -> {
                initParams(action.params)
            }
            is FoodDetailAction.FinishAdd -> {
                finishAdd(action.foodMealBean)
            }
            is FoodDetailAction.ChangeExpandState -> {
                changeExpandState()
            }
            is FoodDetailAction.RouteToEditPage -> {
                // Passes currDetailBean as it stands, which can be null before a fetch or a
                // placeholder bean after a failed one.
                emitEvent(*arrayOf(FoodDetailEvent.RouteToEditPage(foodId,
                    foodSearchVersion, countryCode ,currDetailBean)))
            }
            is FoodDetailAction.ChangeFavoriteStatus -> {
                changeFavoriteStatus()
            }
            is FoodDetailAction.RefreshFoodInfo -> {
                // Re-fetches the same food. Unlike InitParams it falls back to
                // NatureScaleUtils.getCountryCode() instead of an empty string, and always sets
                // autoSetInput. Without a stored user nothing happens.
                val currentUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                if (currentUser != null) {
                    getFoodDetailById(currentUser, foodId,foodSearchVersion
                        ?: FoodSearchVersion.V1.ver,
                        countryCode ?: NatureScaleUtils.getCountryCode(), autoSetInput = true)
                }
            }
            is FoodDetailAction.ChangeRealTimeInputModel -> {
                // The mode switch recomputes at once from the stored weights of the newly chosen
                // source, for both the header and the list.
                realtimeWeightInputModel = action.inputModel
                LogUtils.d("fooddetail:change realt inputm, ${action.inputModel}")
                calHeaderRealValue()
                getPageList()
            }
            is FoodDetailAction.ChangeRealTimeWeightDev -> {
                realtimeWeightDevG = action.weightG
                realtimeWeightDevByUnit = action.weightByUnit
                realtimeDevUnit = action.unit

                LogUtils.d("fooddetail:change realt w dev, ${action.weightG}, ${action.weightByUnit}, ${action.unit}")
                // A scale reading is always stored but only shown in device mode; in manual mode
                // it waits until the mode changes. The manual branch below mirrors this for mode
                // 2.
                if (realtimeWeightInputModel != 2) {
                    calHeaderRealValue()
                    getPageList()
                }
            }
            is FoodDetailAction.ChangeRealTimeWeightManual -> {
                realtimeWeightManualG = action.weightG
                realtimeWeightManualByUnit = action.weightByUnit
                realtimeManualUnit = action.unit
                LogUtils.d("fooddetail:change realt w manual, ${action.weightG}, ${action.weightByUnit}, ${action.unit}")
                if (realtimeWeightInputModel == 2) {
                    calHeaderRealValue()
                    getPageList()
                }
            }
            is FoodDetailAction.ChangeMealSelect -> {
                // Only stored here; it is read when the meal plate is built elsewhere, and no
                // event is emitted.
                mealType = action.mealSelect.mealType
            }
        }
    }

    /**
     * Logs the analytics tap, then hands the meal and the page type to the view; the error handler
     * is empty.
     */
    private fun finishAdd(foodMealBean: FoodMealBean) = launchJob({
        LogEventUtils.analyticsPlusButton("food-info-plus")
        emitEvent(*arrayOf(FoodDetailEvent.AddToMealPlate(foodMealBean, pageType)))
    }, {

    })

    /**
     * A null bundle does nothing at all: no fetch, no image and no meal selection. A missing
     * stored user skips only the fetch, not the image or the meal.
     */
    private fun initParams(params: Bundle?) {
        val currentUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (params != null) {
            // "params" uses a plain cast, so a non-null value of another type throws
            // ClassCastException, while "params1" uses as?, so a wrong type just yields null.
            val param = params.getSerializable("params") as NatureScaleDetailPageParam?
            val param1 = params.getSerializable("params1") as? FoodWeightParamsBean
            this.foodId = param?.thirdFoodId ?: ""
            this.foodSearchVersion = param?.foodSearchVersion
            this.pageType = param?.pageType ?: NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_LIST
            this.countryCode = param?.countryCode
            val foodName = param1?.foodName
            // Caller-supplied name, calories, unit and amount are only placeholders, used if the
            // fetch fails or the device is offline. The calories are formatted with numberFormat,
            // the same as the fetched energy.
            val calorieStr =
                param1?.unitCal?.let { NatureScaleConstant.numberFormat.format(it) }
            val unit = param1?.foodUnit?.let {
                TuyaNatureScaleUnit.getDpUnitByUnit(it).unitName
            }
            val foodServiceSize = param1?.foodAmount
            this.orignalPicUrl = param1?.foodImage
            val param2 = params.getSerializable("params2")
            notifyServerData = if (param2 is NotifyServerData) param2 else null

            // isScanPage is passed as autoSetInput, so only scan entries ask the view to fill the
            // weight input on the first load.
            val isScanPage =
                this.pageType == NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_SCAN || this.pageType == NatureScaleDetailPageType.PAGE_TYPE_HOME_SCAN
            if (currentUser != null) {
                getFoodDetailById(
                    currentUser,
                    param?.thirdFoodId ?: "",
                    foodSearchVersion
                        ?: FoodSearchVersion.V1.ver,
                    countryCode ?: "",
                    foodName,
                    calorieStr,
                    unit,
                    foodServiceSize,
                    isScanPage
                )
            }
            // The caller's image is shown before the fetch; loadFoodImage runs again with the
            // server image if the fetch succeeds.
            orignalPicUrl?.let {
                loadFoodImage(it)
            }
            // "params3" is the preselected meal; a missing key gives -1, which the next call
            // resolves.
            mealType = params.getInt("params3", -1)
            getMealListByCurrentTime()
        }
    }

    /**
     * Always emits a MealListResult, with either the given meal or the one for the current time.
     */
    private fun getMealListByCurrentTime() {
        if (mealType == -1) {
            mealType = NatureScaleUtils.getCurrentMeal()
        }
        emitEvent(*arrayOf(FoodDetailEvent.MealListResult(NatureScaleUtils.getMealItem(mealType))))
    }

    /**
     * A null isFavorite counts as not favorite, so the first tap before any fetch tries to add.
     */
    private fun changeFavoriteStatus() = launchJob({
        if (isFavorite.value != true) {
            addFoodCollect()
        } else {
            cancelFoodCollect()
        }
    })

    /**
     * If no user is stored, returns quietly, with no event and no state change.
     */
    private fun addFoodCollect() = launchJob(onError = {
        it.printStackTrace()
        emitEvent(*arrayOf(FoodDetailEvent.CollectFoodFailed))
    }, block = {
        withContext(Dispatchers.IO) {
            val currentUser =
                AppDataBase.getInstance().userInfoDao()
                    .findUserThatMayNull() ?: return@withContext
            // countryCode falls back to NatureScaleUtils.getCountryCode() when no fetch has
            // succeeded. foodSearchVersion defaults to 1 when InitParams gave none.
            val body =
                hashMapOf<String, Any>().apply {
                    put("userId", currentUser.id)
                    put(
                        "countryCode",
                        if (this@FoodDetailViewModel.foodCountry == null) NatureScaleUtils.getCountryCode() else
                            this@FoodDetailViewModel.foodCountry!!
                    )
                    put(
                        "devId",
                        MMKVUtils.getString(
                            "FOOD_DEVICE_ID",
                            Constant.DEFAULT_DEVICE_ID
                        )
                    )
                    put("foodId", foodId)
                    put(
                        "foodSearchVersion",
                        this@FoodDetailViewModel.foodSearchVersion ?: 1
                    )
                    put("versionType", 1)
                }
            val response = remoteRepository.addCollectFood(body)
            // The response data is cast straight to Boolean. True emits CollectFoodSuccess and
            // sets isFavorite; false emits CollectFoodFailed and leaves isFavorite unchanged.
            if (response.data as Boolean) {
                emitEvent(*arrayOf(FoodDetailEvent.CollectFoodSuccess(foodId)))
                _isFavorite.postValue(true)
            } else {
                emitEvent(*arrayOf(FoodDetailEvent.CollectFoodFailed))
            }
        }
    })

    /**
     * Needs a stored user, like addFoodCollect.
     */
    private suspend fun cancelFoodCollect() = launchJob(onError = {
        it.printStackTrace()
        emitEvent(*arrayOf(FoodDetailEvent.CancelCollectFoodFailed))
    }, block = {
        withContext(Dispatchers.IO) {
            val currentUser =
                AppDataBase.getInstance().userInfoDao()
                    .findUserThatMayNull() ?: return@withContext
            val body =
                hashMapOf<String, Any>().apply {
                    put("userId", currentUser.id)
                    put(
                        "foodIdList", mutableListOf(foodId)
                    )
                }
            // The delete response is not inspected. Success is emitted and isFavorite cleared as
            // soon as deleteCollectFood returns without throwing.
            remoteRepository.deleteCollectFood(body)
            emitEvent(*arrayOf(FoodDetailEvent.CancelCollectFoodSuccess(foodId)))
            _isFavorite.postValue(false)
        }
    })

    /**
     * The list is rebuilt before the state is posted, so expanding emits computed rows and
     * collapsing emits an empty list.
     */
    private fun changeExpandState() {
        expand = !expand
        getPageList()
        expandLiveData.postValue(expand)
    }

    /**
     * Three outcomes. Offline or on an exception it builds a placeholder bean from the default*
     * arguments and disables saving. With code 101 it publishes the fetched bean and may notify
     * the server. Any other code changes no state.
     */
    private fun getFoodDetailById(
        user: User,
        foodId: String,
        foodSearchVersion: Int,
        countryCode: String,
        defaultName: String? = null,
        defaultCal: String? = null,
        defaultUnit: String? = null,
        defaultAmount: Double? = null,
        autoSetInput: Boolean = false
    ) =
        launchIO(onError = {
            val emptyDetail = FoodDetailBean()
            currDetailBean = emptyDetail
            _saveBtnEnable.postValue(false)
            if (!defaultName.isNullOrEmpty()) {
                // The placeholder keeps the caller's name. Unit and amount are copied only as a
                // pair, so a unit without an amount leaves both empty and the serving text falls
                // back to "100 g".
                emptyDetail.foodName = defaultName
            }
            if (!defaultUnit.isNullOrEmpty() && defaultAmount != null) {
                emptyDetail.foodUnit = defaultUnit
                emptyDetail.foodAmount = defaultAmount
            }
            defaultCal?.run {
                detailFoodCal.postValue(this)
            }
            getListFromFoodDetail(emptyDetail)
            foodDetailLiveData.postValue(emptyDetail)
            getFoodServiceSize(emptyDetail)
            LogUtils.d("fooddetail:getdetailbyid f")
            calHeaderRealValue()
            it.printStackTrace()
        }, block = {
            if (!NetworkUtils.isConnected()) {
                emitEvent(*arrayOf(FoodDetailEvent.NetWorkError))
                val emptyDetail = FoodDetailBean()
                if (!defaultName.isNullOrEmpty()) {
                    emptyDetail.foodName = defaultName
                }
                if (!defaultUnit.isNullOrEmpty() && defaultAmount != null) {
                    emptyDetail.foodUnit = defaultUnit
                    emptyDetail.foodAmount = defaultAmount
                }
                defaultCal?.run {
                    detailFoodCal.postValue(this)
                }
                this@FoodDetailViewModel.currDetailBean = emptyDetail
                _saveBtnEnable.postValue(false)
                getListFromFoodDetail(emptyDetail)
                foodDetailLiveData.postValue(emptyDetail)
                getFoodServiceSize(emptyDetail)
                calHeaderRealValue()
                return@launchIO
            }
            val params = HashMap<String, Any?>()
            params["countryCode"] = countryCode
            params["foodSearchVersion"] = foodSearchVersion
            params["foodId"] = foodId
            params["userId"] = user.id
            val result = remoteRepository.queryFoodDetail(params as Map<String, Any>)
            if (result.code == 101) {
                foodCountry = countryCode
                // The data is cast without a check; a failed cast goes to the onError placeholder
                // path.
                val foodDetailBean = result.data as FoodDetailBean
                currDetailBean = foodDetailBean
                // This must run before calHeaderRealValue, because it fills the sugar, fiber and
                // cholesterol fields the header rescales; in the reverse order the header would
                // use the previous food's values.
                getListFromFoodDetail(foodDetailBean)
                detailFoodCal.postValue(
                    NatureScaleConstant.numberFormat
                        .format(foodDetailBean.energy ?: 0.0).toString()
                )
                foodDetailLiveData.postValue(foodDetailBean)
                getFoodServiceSize(foodDetailBean)
                LogUtils.d("fooddetail:getdetailbyid s")
                _isCustomerFood.postValue(foodDetailBean.custom)
                // Custom foods never update isFavorite, so it keeps its earlier value.
                if (foodDetailBean.custom == false) {
                    _isFavorite.postValue(foodDetailBean.collect)
                }
                _finishSearch.postValue(true)
                // A deleted food disables saving and emits FoodDeleted(true); otherwise saving is
                // enabled and FoodDeleted(false) is sent.
                _saveBtnEnable.postValue(!foodDetailBean.delFlag)
                emitEvent(*arrayOf(FoodDetailEvent.FoodDeleted(foodDetailBean.delFlag)))
                calHeaderRealValue()
                loadFoodImage(foodDetailBean.imageUrl)
                updateFoodDetail(
                    foodDetailBean.foodName,
                    foodDetailBean.energy,
                    foodDetailBean.foodAmount,
                    foodDetailBean.foodUnit,
                    foodDetailBean.imageUrl,
                    autoSetInput
                )
                // Runs last and is a no-op unless the caller passed NotifyServerData.
                notifyServer(user, foodId, countryCode, foodSearchVersion, foodDetailBean.imageUrl)
            }
        })


    /**
     * A null bean or a null amount gives the fixed "100 g". Otherwise the unit string is mapped to
     * a unit code, and NatureScaleUtils.getDisplayWeight returns a value and a unit label, which
     * are joined with a space.
     */
    private fun getFoodServiceSize(detailBean: FoodDetailBean?) {
        if (detailBean?.foodAmount == null) {
            this.foodServiceSize.postValue("100 g")
        } else {
            val displayWeight = NatureScaleUtils.getDisplayWeight(
                TuyaNatureScaleUnit.getUnitByStrUnit(
                    detailBean.foodUnit
                ).unit,
                detailBean.foodAmount
            )
            this.foodServiceSize.postValue("${displayWeight.first} ${displayWeight.second}")
        }
    }

    /**
     * Clears and refills the rows under the same lock getPageList takes. Any exception, including
     * a failed reflective cast, is caught and shown as the network exception toast.
     */
    private fun getListFromFoodDetail(detailBean: FoodDetailBean) {
        try {
            synchronized(initNutrientElement) {
            initNutrientElement.clear()
            // Names in lessElements are left out of the rows, so those three nutrients appear only
            // in the header.
            val lessElementNames = NatureScaleConstant.lessElements.map {
                it.paramsName
            }
            NatureScaleConstant.microElements.filter {
                !lessElementNames.contains(it.paramsName)
            }.forEach { microElement ->
                val item = FoodDetailListBean(
                    getString(microElement.microElementResId),
                    microElement.unitName,
                    microElement.unitTag,
                    microElement.paramsName
                )
                // The bean property is found by reflection whose name equals paramsName. If no
                // property matches, the row keeps its default counts; a null value becomes 0.0 and
                // is formatted with two decimals.
                FoodDetailBean::class.memberProperties.find { it.name == microElement.paramsName }
                    ?.let { property ->
                        item.microelementCountNum = property.get(detailBean) as Double? ?: 0.0
                        item.microelementCountStr =
                            NatureScaleConstant.twoPointNumberFormat
                                .format(item.microelementCountNum).toString()
                    }
                initNutrientElement.add(item)
            }
            // Fills the header nutrient fields and emits the list while the lock is still held.
            getLessNutrientNum(detailBean)
            getPageList()
            }
        } catch (e: Exception) {
            emitEvent(*arrayOf(FoodDetailEvent.ShowToast(getString(R.string.key_networkException_popup))))
            e.printStackTrace()
        }
    }

    /**
     * Reads the same way as the rows, with a missing property or null value giving 0.0. Names
     * other than the three matched below are read and ignored.
     */
    private fun getLessNutrientNum(detailBean: FoodDetailBean) {
        NatureScaleConstant.lessElements.forEach { microElement ->
            val initBean =
                FoodDetailBean::class.memberProperties.find { it.name == microElement.paramsName }
                    ?.get(detailBean) as Double?
            val num = initBean ?: 0.0
            when (microElement.paramsName) {
                "sugar" -> {
                    detailFoodTotalSugarNum = num
                }
                "ssxw" -> {
                    detailFoodDieFiberNum = num
                }
                "dgc" -> {
                    detailFoodCholesteroNum = num
                }
            }
        }
    }

    /**
     * Collapsed emits an empty list without touching the rows. Expanded rescales every row from
     * its per-serving count to the current weight.
     */
    private fun getPageList() {
        if (expand) {
            val displayUnit = currDetailBean?.foodUnit ?: ""
            val currDisplayUnit = TuyaNatureScaleUnit.getUnitByStrUnit(displayUnit).unit
            // The serving amount of the bean, in the bean's own unit; 0.0 before any bean is
            // loaded.
            val realDisplayWeightG = currDetailBean?.foodAmount ?: 0.0
            val rtWeightG = getRTWByG()
            val rtWeightByUnit = getRTWByUnit()
            val rtUnit = getRTUnit()
            synchronized(initNutrientElement) {
                initNutrientElement.forEach {
                    // The same weight, unit and last argument (5) are used as in
                    // calHeaderRealValue, so header and rows stay consistent for one weight.
                    val getRealTimeValue = NatureScaleUtils.calRealTimeValue(
                        rtWeightG,
                        rtWeightByUnit,
                        rtUnit,
                        it.microelementCountNum ?: 0.0,
                        currDisplayUnit,
                        realDisplayWeightG,
                        5
                    )
                    it.realtimeCount =
                        NatureScaleConstant.twoPointNumberFormat.format(getRealTimeValue).toString()
                }
                // toMutableList emits a new list, so a later clear() in getListFromFoodDetail does
                // not empty what the view holds; the row objects themselves are still shared.
                emitEvent(*arrayOf(FoodDetailEvent.FoodDetailResult(initNutrientElement.toMutableList())))
            }
        } else {
            emitEvent(*arrayOf(FoodDetailEvent.FoodDetailResult(arrayListOf())))
        }
    }

    /**
     * Rescales seven per-serving values with the same weight arguments. Calories use numberFormat
     * and the rest use twoPointNumberFormat, and each result is posted to its own LiveData.
     */
    private fun calHeaderRealValue() {
        val displayUnit = currDetailBean?.foodUnit ?: ""
        val currDisplayUnit = TuyaNatureScaleUnit.getUnitByStrUnit(displayUnit).unit
        val realDisplayWeightG = currDetailBean?.foodAmount ?: 0.0
        val rtWeightG = getRTWByG()
        val rtWeightByUnit = getRTWByUnit()
        val rtUnit = getRTUnit()
        val getRealTimeValueCal = NatureScaleUtils.calRealTimeValue(
            rtWeightG,
            rtWeightByUnit,
            rtUnit,
            currDetailBean?.energy ?: 0.0,
            currDisplayUnit,
            realDisplayWeightG,
            5
        )
        realtimeCal.postValue(NatureScaleConstant.numberFormat.format(getRealTimeValueCal).toString())
        LogUtils.d("fooddetail:cal header realt cal,$rtWeightG,$rtWeightByUnit, $rtUnit, ${currDetailBean?.energy ?: 0.0}, $currDisplayUnit, $realDisplayWeightG, $getRealTimeValueCal")
        val getRealTimeValueCarbs = NatureScaleUtils.calRealTimeValue(
            rtWeightG,
            rtWeightByUnit,
            rtUnit,
            currDetailBean?.tshhw ?: 0.0,
            currDisplayUnit,
            realDisplayWeightG,
            5
        )
        realtimeCarbs.postValue(
            NatureScaleConstant.twoPointNumberFormat.format(getRealTimeValueCarbs).toString()
        )
        val getRealTimeValueProtein = NatureScaleUtils.calRealTimeValue(
            rtWeightG,
            rtWeightByUnit,
            rtUnit,
            currDetailBean?.protein ?: 0.0,
            currDisplayUnit,
            realDisplayWeightG,
            5
        )
        realtimeProtein.postValue(
            NatureScaleConstant.twoPointNumberFormat
                .format(getRealTimeValueProtein).toString()
        )
        val getRealTimeValueFat = NatureScaleUtils.calRealTimeValue(
            rtWeightG, rtWeightByUnit, rtUnit, currDetailBean?.fat
                ?: 0.0, currDisplayUnit, realDisplayWeightG, 5
        )
        realtimeFat.postValue(
            NatureScaleConstant.twoPointNumberFormat.format(getRealTimeValueFat).toString()
        )
        // Sugar, fiber and cholesterol come from the fields set by getLessNutrientNum, not from
        // currDetailBean, so they reflect whichever bean was parsed last.
        val getRealTimeValueTotalSugar =
            NatureScaleUtils.calRealTimeValue(
                rtWeightG,
                rtWeightByUnit,
                rtUnit,
                detailFoodTotalSugarNum,
                currDisplayUnit,
                realDisplayWeightG,
                5
            )
        realtimeTotalSugar.postValue(
            NatureScaleConstant.twoPointNumberFormat
                .format(getRealTimeValueTotalSugar).toString()
        )
        val getRealTimeValueDieFiber =
            NatureScaleUtils.calRealTimeValue(
                rtWeightG,
                rtWeightByUnit,
                rtUnit,
                detailFoodDieFiberNum,
                currDisplayUnit,
                realDisplayWeightG,
                5
            )
        realtimeDieFiber.postValue(
            NatureScaleConstant.twoPointNumberFormat
                .format(getRealTimeValueDieFiber).toString()
        )
        val getRealTimeValueCholestero =
            NatureScaleUtils.calRealTimeValue(
                rtWeightG,
                rtWeightByUnit,
                rtUnit,
                detailFoodCholesteroNum,
                currDisplayUnit,
                realDisplayWeightG,
                5
            )
        realtimeCholestero.postValue(
            NatureScaleConstant.twoPointNumberFormat
                .format(getRealTimeValueCholestero).toString()
        )
    }

    /**
     * Mode 2 takes the manual unit; every other value takes the scale's unit.
     */
    private fun getRTUnit(): Int {
        return if (realtimeWeightInputModel == 2) {
            realtimeManualUnit
        } else {
            realtimeDevUnit
        }
    }

    /**
     * Negative readings are clamped: -12.0 becomes 0.0, while 80.5 passes unchanged.
     */
    private fun getRTWByUnit(): Double {
        return (if (realtimeWeightInputModel == 2) realtimeWeightManualByUnit else realtimeWeightDevByUnit).run {
            if (this < 0) 0.0 else this
        }
    }

    /**
     * Same selection and clamp in grams, so a negative scale reading never yields negative
     * nutrient values.
     */
    private fun getRTWByG(): Double {
        return (if (realtimeWeightInputModel == 2) realtimeWeightManualG else realtimeWeightDevG).run {
            if (this < 0) 0.0 else this
        }
    }

    /**
     * A null url is still emitted, leaving it to the view to show no image.
     */
    private fun loadFoodImage(url: String?) {
        emitEvent(*arrayOf(FoodDetailEvent.LoadFoodImage(url)))
    }

    /**
     * autoSetInput tells the view whether to copy the fetched amount and unit into the weight
     * input.
     */
    private fun updateFoodDetail(
        foodName: String?,
        energy: Double?,
        foodAmount: Double?,
        foodUnit: String?,
        image: String?,
        autoSetInput: Boolean
    ) {
        emitEvent(
            *arrayOf(
                FoodDetailEvent.UpdateFoodDetail(
                    foodName,
                    energy,
                    foodAmount,
                    foodUnit,
                    image,
                    autoSetInput
                )
            )
        )
    }

    /**
     * Notifies the server only when NotifyServerData exists, the caller gave no image, and the
     * server returned one. Type 0 refreshes recent foods, type 1 refreshes favorites, and any
     * other type does nothing.
     */
    private fun notifyServer(
        user: User,
        foodId: String,
        countryCode: String,
        foodSearchVersion: Int,
        serverPicUrl: String?
    ) {
        if (this.notifyServerData != null) {
            if (!this.orignalPicUrl.isNullOrEmpty()) {
                return
            }
            if (!serverPicUrl.isNullOrEmpty()) {
                when (notifyServerData?.type) {
                    0 -> {
                        notifyRecent(user, foodId, countryCode, foodSearchVersion)
                    }
                    1 -> {
                        notifyFavorite(user, foodId, countryCode, foodSearchVersion)
                    }
                }
            }
        }
    }

    /**
     * Errors are only printed. Code 101 emits NotifyRefreshFinish with the same NotifyServerData
     * so the caller can refresh its list entry; other codes emit nothing.
     */
    private fun notifyRecent(
        user: User,
        foodId: String,
        countryCode: String,
        foodSearchVersion: Int
    ) {
        launchIO(onError = {
            it.printStackTrace()
        }, block = {
            val body = hashMapOf<String, Any?>().apply {
                put("userId", user.id)
                put("foodId", foodId)
                put("countryCode", countryCode)
                put(
                    "devId",
                    MMKVUtils.getString(
                        "FOOD_DEVICE_ID",
                        Constant.DEFAULT_DEVICE_ID
                    )
                )
                put("foodSearchVersion", foodSearchVersion)
            }
            val response = remoteRepository.notifyRefreshRecent(body as Map<String, Any>)
            if (response.code == 101) {
                this@FoodDetailViewModel.notifyServerData?.apply {
                    emitEvent(
                        *arrayOf(FoodDetailEvent.NotifyRefreshFinish(this))
                    )
                }
            }
        })
    }

    /**
     * Same body and handling as notifyRecent, but sent to the favorite refresh endpoint.
     */
    private fun notifyFavorite(
        user: User,
        foodId: String,
        countryCode: String,
        foodSearchVersion: Int
    ) {
        launchIO(onError = {
            it.printStackTrace()
        }, block = {
            val body = hashMapOf<String, Any?>().apply {
                put("userId", user.id)
                put("foodId", foodId)
                put("countryCode", countryCode)
                put(
                    "devId",
                    MMKVUtils.getString(
                        "FOOD_DEVICE_ID",
                        Constant.DEFAULT_DEVICE_ID
                    )
                )
                put("foodSearchVersion", foodSearchVersion)
            }
            val response = remoteRepository.notifyRefreshFavorite(body as Map<String, Any>)
            if (response.code == 101) {
                this@FoodDetailViewModel.notifyServerData?.apply {
                    emitEvent(
                        *arrayOf(FoodDetailEvent.NotifyRefreshFinish(this))
                    )
                }
            }
        })
    }
}
