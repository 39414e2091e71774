/*
 * Drives the add-food screen: each incoming action is routed by setIntentCase to a handler that
 * emits a one-shot event, posts LiveData, or both. An in-memory plate list holds the foods picked
 * so far and is capped at MEAL_PLATE_FOOD_MAX. Each addition regroups the plate into header, food
 * and divider rows and republishes its count and calorie total. Finishing uploads the food rows on
 * the IO dispatcher, saves the records the server returns into the local database, then emits
 * FinishAdd. Search handling stores the last non-empty keyword and forwards it, sometimes after a
 * short delay, so the search views can appear first.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.ReqNatureScaleAddMeal
import com.example.module_network.bean.ReqNatureScaleAddMealItem
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.FoodScaleListType
import com.tormenix.foodscale.common.FoodSearchVersion
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.FoodClassifySelect
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.entity.FoodMealBeanMultiItem
import com.tormenix.foodscale.entity.FoodMealItemBean
import com.tormenix.foodscale.entity.FoodMealLineBean
import com.tormenix.foodscale.entity.FoodMealTypeBean
import com.tormenix.foodscale.manager.NatureScaleSelectDateManager
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchDefault
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AddFoodViewModel(application: Application) :
    BaseIntentViewModel<AddFoodAction, AddFoodEvent>(application) {

    /**
     * Cap on plate entries, checked before the add dialog opens, before the add animation runs and
     * again when the food is actually added.
     */
    private val MEAL_PLATE_FOOD_MAX = 100

    /**
     * Selected classify tab; its values match the types built in gotFoodClassify (0 recent, 1
     * favorites, 2 custom), and the default 0 matches the tab marked selected there.
     */
    val foodClassifySelect = MutableLiveData(0)

    /**
     * Plate count and formatted calorie total, both refreshed on every add (via
     * revertFoodListToMultiList) and every removal.
     */
    val mealFoodSize = MutableLiveData(0)

    val mealFoodCal = MutableLiveData("0")

    /**
     * The plate itself, changed only by addFoodToPlate and removeFoodInMeal; every entry gets a
     * distinct order value, which removal uses as its key.
     */
    private val foodMealList = ArrayList<FoodMealBean>()

    /**
     * True while a non-empty keyword is active; startSearchFoodByKeyWord reads it to decide
     * whether to delay the keyword event.
     */
    val inSearchModel = MutableLiveData(false)

    val mealFoodContent = MutableLiveData<AddFoodMealSelect>()

    val mealPlateTitle = MutableLiveData("")

    /**
     * Posted by getHasSearchClassfiy: true only when the local food search version is V2.
     */
    val hasFoodSearchClassify = MutableLiveData(true)

    private val remoteRepository by lazy {
        NatureScaleRemoteRepository()
    }

    /**
     * Last non-empty keyword; an empty one leaves it unchanged, and notifyChangeFragment resends
     * it so a tab switch keeps the current search.
     */
    var keyWord = ""
        private set

    var initMealType = -1

    /**
     * Read from the "params2" extra, -1 when absent; finishAddFood uses it for the meal name when
     * a returned record has none.
     */
    var mealType = -1

    var countryCode = "US"

    val selectDateTitle = MutableLiveData("")

    private val _select_meal_type = MutableLiveData(-1)

    val selectMealType: LiveData<Int> = _select_meal_type.asLiveData()

    /**
     * Some actions only relay an event to the UI; others change plate or search state before
     * emitting.
     */
    override suspend fun setIntentCase(intent: AddFoodAction) {
        when (intent) {
            is AddFoodAction.InitParams -> {
                initParams(intent.extras)
            }
            is AddFoodAction.GotFoodClassify -> {
                gotFoodClassify()
            }
            is AddFoodAction.ChangeFoodClassifySelect -> {
                changeFoodClassifySelect(intent.type)
            }
            is AddFoodAction.ExitDeleteModel -> {
                emitEvent(AddFoodEvent.ExitDeleteModel)
            }
            is AddFoodAction.EnterDeleteModel -> {
                emitEvent(AddFoodEvent.EnterDeleteModel)
            }
            is AddFoodAction.ShowFoodAddDialog -> {
                // Refusing here lets the user know the plate is full before filling in the add
                // dialog.
                if (foodMealList.size >= MEAL_PLATE_FOOD_MAX) {
                    emitEvent(AddFoodEvent.FoodPlateIsFull(MEAL_PLATE_FOOD_MAX))
                } else {
                    emitEvent(AddFoodEvent.ShowFoodAddDialog(intent.weightParamsBean))
                }
            }
            is AddFoodAction.RemoveFoodInMeal -> {
                removeFoodInMeal(intent.order)
            }
            is AddFoodAction.SearchKeyWordChange -> {
                startSearchFoodByKeyWord(intent.keyWord, intent.isSearchAction)
            }
            is AddFoodAction.AddCustomerFood -> {
                routeToCustomerFoodAdd()
            }
            is AddFoodAction.AddFoodToPlateResult -> {
                addFoodToPlate(intent.foodMealBean)
            }
            is AddFoodAction.FinishAddFood -> {
                finishAddFood(intent.data, intent.fromType)
            }
            is AddFoodAction.RouteToFoodDetailPage -> {
                // Search version and country code come from NatureScaleUtils when the route is
                // requested, not from the action.
                emitEvent(
                    AddFoodEvent.RouteToFoodDetailPage(
                        intent.thirdFoodId,
                        NatureScaleUtils.getLocalFoodSearchVersion(),
                        NatureScaleUtils.getCountryCode(),
                        intent.name,
                        intent.unit,
                        intent.unitCal,
                        intent.amount,
                        intent.autoSetDevUnit,
                        intent.foodImage
                    )
                )
            }
            is AddFoodAction.StartFoodAddAnimation -> {
                // At capacity the animation is skipped silently; the full-plate message comes from
                // the dialog and add paths instead.
                if (foodMealList.size >= MEAL_PLATE_FOOD_MAX) {
                    return
                } else {
                    emitEvent(AddFoodEvent.StartFoodAddAnimation(intent.startX, intent.startY))
                }
            }
            is AddFoodAction.HideKeyboard -> {
                emitEvent(AddFoodEvent.HideKeyboard)
            }
            is AddFoodAction.ChangeSearchClassifySelect -> {
                changeSearchClassifySelect(intent.type)
            }
            is AddFoodAction.ChangeSearchResultFragment -> {
                notifyChangeFragment(intent.type)
            }
            is AddFoodAction.GetHasSearchClassify -> {
                getHasSearchClassfiy()
            }
            is AddFoodAction.AutoChangeTab -> {
                emitEvent(AddFoodEvent.OnAutoChangeTab)
            }
        }
    }

    /**
     * With null extras mealType keeps its current value (-1 at first); the date title is computed
     * either way.
     */
    private fun initParams(extras: Bundle?) {
        extras?.let {
            mealType = it.getInt("params2",-1)
        }
        gotSelectDateTitle()
    }

    /**
     * Shows the "today" string when the selected date equals the current day, otherwise a short
     * locale date; the month check compares straight against Calendar.MONTH, so it only matches
     * with the same zero-based month numbering.
     */
    private fun gotSelectDateTitle() {
        val selectDate = NatureScaleSelectDateManager.getInstance()?.getSelectDate()
        val nowCalender = Calendar.getInstance()
        if (selectDate != null) {
            if (selectDate.year == nowCalender.get(Calendar.YEAR)
                && selectDate.month == nowCalender.get(Calendar.MONTH)
                && selectDate.day == nowCalender.get(Calendar.DAY_OF_MONTH)
            ) {
                selectDateTitle.postValue(getString(R.string.key_today))
            } else {
                // Only the date fields are replaced, so the current time of day stays, but the
                // SHORT date format prints just the date.
                nowCalender.set(Calendar.YEAR, selectDate.year)
                nowCalender.set(Calendar.MONTH, selectDate.month)
                nowCalender.set(Calendar.DAY_OF_MONTH, selectDate.day)
                val formatter: DateFormat =
                    DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                val dateFormat = formatter.format(Date(nowCalender.getTimeInMillis()))
                selectDateTitle.postValue(dateFormat)
            }
        } else {
            nowCalender.set(Calendar.HOUR_OF_DAY, 0)
            nowCalender.set(Calendar.SECOND, 0)
            nowCalender.set(Calendar.MINUTE, 0)
            nowCalender.set(Calendar.MILLISECOND, 0)
            selectDateTitle.postValue(getString(R.string.key_today))
        }
    }

    /**
     * Exits early in three cases: an empty list finishes at once without touching the network, no
     * connection emits NetWorkError, and a missing user hides the loading view and stops. The
     * failure callback also hides loading, so a thrown call does not leave the spinner up.
     */
    private fun finishAddFood(data: List<FoodMealBeanMultiItem>, fromType: String): Job {
        return launchJob({
            withContext(Dispatchers.IO) {
                if (data.isEmpty()) {
                    emitEvent(AddFoodEvent.FinishAdd)
                    return@withContext
                }
                if (!NetworkUtils.isConnected()) {
                    emitEvent(AddFoodEvent.NetWorkError)
                    return@withContext
                }
                emitEvent(AddFoodEvent.ShowLoading)
                val user =
                    AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: run {
                        emitEvent(AddFoodEvent.HideLoading)
                        return@withContext
                    }
                val mealDataBeanList = ArrayList<ReqNatureScaleAddMealItem>()
                data.forEach {
                    // Only food rows become request items; meal headers and divider rows are
                    // skipped, and a null foodId is sent as an empty string.
                    if (it is FoodMealItemBean) {
                        val itemChildData = ReqNatureScaleAddMealItem(
                            it.foodId ?: "",
                            it.foodAmount, it.originalFoodAmount,
                            TuyaNatureScaleUnit.getDpUnitByUnit(it.foodUnit).unitName,
                            it.foodSearchVersion,
                            it.countryCode,
                            NatureScaleMeal.getMealNameByType(it.mealType)
                        )
                        mealDataBeanList.add(itemChildData)
                    }
                }
                // Meal time is the selected date with the current time of day, or simply now when
                // no date is selected.
                val nowCalender = Calendar.getInstance()
                val selectDate = NatureScaleSelectDateManager.getInstance()?.getSelectDate()
                if (selectDate != null) {
                    nowCalender.set(Calendar.YEAR, selectDate.year)
                    nowCalender.set(Calendar.MONTH, selectDate.month)
                    nowCalender.set(Calendar.DAY_OF_MONTH, selectDate.day)
                }
                // The last argument is 1 only when the screen was opened from quick log, otherwise
                // null.
                val mealDataBean = ReqNatureScaleAddMeal(
                    user.id,
                    Constant.DEFAULT_DEVICE_ID,
                    nowCalender.getTimeInMillis(),
                    mealDataBeanList,
                    0,
                    if (fromType == "quick_log_food_to_add") 1 else null
                )
                val response = remoteRepository.addMealV2(mealDataBean)
                emitEvent(AddFoodEvent.HideLoading)
                // Fewer returned records than sent items is reported as a partial failure, but the
                // returned ones are still saved and FinishAdd still follows.
                if (response.data.size < mealDataBeanList.size) {
                    emitEvent(AddFoodEvent.PartDataAddFailed)
                }
                if (fromType == "quick_log_food_to_add") {
                    emitEvent(AddFoodEvent.ChangeHomeIntakeCard)
                }
                // Each returned record is stored with id 0L and mealStatus 1; missing fields fall
                // back to mealId 0, mealTime now, and this screen's mealType name.
                val measureBeanList = ArrayList<NatureScaleMeasureData?>()
                if (response.data.isNotEmpty()) {
                    for (item in response.data) {
                        val measureData = NatureScaleMeasureData(
                            0L,
                            userId = user.id,
                            mealId = item.mealId ?: 0L,
                            foodId = item.foodId ?: "",
                            foodName = item.foodName ?: "",
                            foodUnit = item.foodUnit ?: "",
                            foodAmount = item.foodAmount,
                            totalEnergy = item.totalEnergy ?: "",
                            mealStatus = 1,
                            mealTime = item.mealTime ?: System.currentTimeMillis(),
                            mealType = item.mealType
                                ?: NatureScaleMeal.getMealNameByType(mealType),
                            protein = item.protein,
                            tshhw = item.tshhw,
                            fat = item.fat,
                            originalFoodAmount = item.originalFoodAmount,
                            foodSearchVersion = item.foodSearchVersion,
                            countryCode = item.countryCode,
                            thumbnailUrl = item.thumbnailUrl,
                            custom = item.custom,
                            gennec = item.gennec ?: 0
                        )
                        measureBeanList.add(measureData)
                    }
                }
                val daoMeasure = AppDataBase.getInstance().natureScaleMeasureDao()
                // Saving happens only after the upload, so the local table receives what the
                // server sent back rather than the request items.
                daoMeasure.insert(measureBeanList)
                emitEvent(AddFoodEvent.FinishAdd)
            }
        }, {
            emitEvent(AddFoodEvent.HideLoading)
        })
    }


    private fun routeToCustomerFoodAdd() {
        emitEvent(AddFoodEvent.RouteToCustomerFoodAdd)
    }

    /**
     * Replaces the bracketed placeholder of the resource string with the title: a string such as
     * "My [x] plate" with title "Lunch" becomes "My Lunch plate". The string must contain '['
     * before ']', otherwise the substring calls fail.
     */
    private fun getMealPlateTitle(title: String) {
        val localTitle = getString(R.string.key_plate_title)
        val pre = localTitle.substring(0, localTitle.indexOf("["))
        val suffix = localTitle.substring(localTitle.indexOf("]") + 1, localTitle.length)
        mealPlateTitle.postValue(pre + title + suffix)
    }

    /**
     * An empty keyword leaves search mode and emits EmptySearchKW without overwriting keyWord.
     */
    private fun startSearchFoodByKeyWord(keyWord: String, isSearchAction: Boolean): Job {
        return launchJob({
            if (TextUtils.isEmpty(keyWord)) {
                inSearchModel.postValue(false)
                emitEvent(AddFoodEvent.EmptySearchKW)
                return@launchJob
            }
            this@AddFoodViewModel.keyWord = keyWord
            // postValue is applied later on the main thread, so the inner check can still read
            // false just after entering search mode; that case waits 100 ms so the search views
            // exist before ChangeKeyWord arrives.
            if (inSearchModel.value == false) {
                inSearchModel.postValue(true)
            }
            LogUtils.dTag("searchfood", "emit ChangeKeyWord")
            launchDefault({
                if (inSearchModel.value == false) {
                    delay(100)
                }
                emitEvent(AddFoodEvent.ChangeKeyWord(keyWord, isSearchAction))
            })
        },
            complete = {

            }
        )
    }

    /**
     * Removes every entry with this order, which is one at most because addFoodToPlate keeps
     * orders distinct; only count and calories are republished here, with no MealFoodChange event.
     */
    private fun removeFoodInMeal(order: Long) {
        foodMealList.removeIf { it.order == order }
        mealFoodSize.postValue(foodMealList.size)
        mealFoodCal.postValue(calculateFoodCal(foodMealList))
    }

    // Groups the plate foods by meal type into header, food and divider rows
    private fun revertFoodListToMultiList(foodMealList: List<FoodMealBean>): List<FoodMealBeanMultiItem> {
        // Posts the plate count and calorie total as a side effect, so every caller refreshes
        // those two values.
        val multiFoodList = ArrayList<FoodMealBeanMultiItem>()
        mealFoodSize.postValue(foodMealList.size)
        mealFoodCal.postValue(calculateFoodCal(foodMealList))
        val groupByMealType = foodMealList.groupBy { it.mealType }
        // Groups are ordered by NatureScaleMeal.getSortType, not by key. groupBy keeps insertion
        // order inside each group, so breakfast A, lunch B, breakfast C gives breakfast header, A,
        // C, line, lunch header, B, line, if breakfast sorts first.
        groupByMealType.toSortedMap { o1, o2 ->
            val sort1 = NatureScaleMeal.getSortType(o1!!)
            val sort2 = NatureScaleMeal.getSortType(o2!!)
            sort1.compareTo(sort2)
        }.forEach {
            val meal = NatureScaleUtils.getMealRes(NatureScaleMeal.getNatureScaleMealByType(it.key!!))
            // Each header carries the calorie subtotal of its own group only.
            val mealCal = calculateFoodCal(it.value)
            multiFoodList.add(
                FoodMealTypeBean(
                    FoodScaleListType.LIST_TYPE_MEAL.type,
                    meal.first,
                    meal.second,
                    mealCal,
                    it.key!!
                )
            )
            it.value.forEach { itemChild ->
                multiFoodList.add(
                    FoodMealItemBean(
                        FoodScaleListType.LIST_TYPE_FOOD.type,
                        itemChild.foodId,
                        itemChild.foodName,
                        itemChild.foodAmount,
                        itemChild.foodCal,
                        itemChild.originalFoodAmount,
                        itemChild.foodUnit,
                        itemChild.foodSearchVersion,
                        itemChild.countryCode,
                        itemChild.thumbnailImage,
                        itemChild.mealType,
                        itemChild.order
                    )
                )
            }
            multiFoodList.add(
                FoodMealLineBean(
                    FoodScaleListType.LIST_TYPE_LINE.type,
                    it.key!!
                )
            )
        }
        return multiFoodList
    }

    /**
     * Null calories count as 0.0, so an empty list sums to 0.0. The sum goes through
     * BigDecimalUtil.getOneScale and NatureScaleConstant.numberFormat, and "0" is used when the
     * format result is null.
     */
    private fun calculateFoodCal(foodMealBeanList: List<FoodMealBean>): String {
        var allCal = 0.0
        foodMealBeanList.forEach {
            allCal += it.foodCal?:0.0
        }
        return NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(allCal))?:"0"
    }

    /**
     * Order is one more than the current maximum, so the first food gets 1 and orders 1, 2, 5 lead
     * to 6. Removing the top entry lets its order be reused, yet it stays unique within the list.
     * Exceptions are only printed, and the food may already be in the list if the regrouping
     * fails.
     */
    private fun addFoodToPlate(foodMealBean: FoodMealBean) {
        try {
            if (foodMealList.size >= MEAL_PLATE_FOOD_MAX) {
                emitEvent(AddFoodEvent.FoodPlateIsFull(MEAL_PLATE_FOOD_MAX))
            } else {
                val max = foodMealList.maxByOrNull { it.order }?.order
                foodMealBean.order = (max?:0L) + 1L
                foodMealList.add(foodMealBean)
                val result = revertFoodListToMultiList(foodMealList)
                emitEvent(AddFoodEvent.MealFoodChange(result))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null type is ignored; otherwise the selection LiveData and the view pager event both get
     * the same index.
     */
    private fun changeFoodClassifySelect(type: Int?): Job {
        return launchJob({
            type?.let {
                foodClassifySelect.postValue(it)
                emitEvent(AddFoodEvent.ChangeViewPagerSelect(it))
            }
        }, complete = {

        })
    }

    /**
     * Builds the three classify tabs from localized strings, with recent (type 0) selected at
     * first to match foodClassifySelect's default.
     */
    private fun gotFoodClassify(): Job {
        return launchJob({
            val classifys = ArrayList<FoodClassifySelect>()
            classifys.add(
                FoodClassifySelect(
                    getString(R.string.key_recent),
                    true,
                    type = 0
                )
            )
            classifys.add(
                FoodClassifySelect(
                    getString(R.string.key_favorites),
                    false,
                    type = 1
                )
            )
            classifys.add(
                FoodClassifySelect(
                    getString(R.string.key_custom),
                    false,
                    type = 2
                )
            )
            emitEvent(AddFoodEvent.FoodClassifyList(classifys))
        }, {

        })
    }

    /**
     * A null type is ignored and nothing is emitted.
     */
    private fun changeSearchClassifySelect(type: Int?) {
        type?.let {
            emitEvent(AddFoodEvent.ChangeSearchClassifySelect(it))
        }
    }

    /**
     * The 100 ms delay comes before the result fragment is told to switch, and it receives the
     * stored keyWord.
     */
    private fun notifyChangeFragment(type: Int) {
        launchDefault({
            delay(100)
            emitEvent(AddFoodEvent.ChangeSearchResultFragment(type, keyWord))
        })
    }

    /**
     * Posts whether the local search version is V2.
     */
    private fun getHasSearchClassfiy() {
        val hasFoodSearchClassify = NatureScaleUtils.getLocalFoodSearchVersion() == FoodSearchVersion.V2.ver
        this.hasFoodSearchClassify.postValue(hasFoodSearchClassify)
    }
}
