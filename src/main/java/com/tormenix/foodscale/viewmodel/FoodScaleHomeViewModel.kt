/*
 * Drives the food scale home page by turning page actions into local database reads, server syncs
 * and events or LiveData posts for the view. setIntentCase routes each action to a handler, and
 * most handlers run in coroutines started by launchIO and answer through emitEvent. The handlers
 * share a few pieces of state: selectDate is the day being shown. dataStartTimeStamp to
 * dataEndTimeStamp is the loaded window, kept inside measureDateMinTimeStamp to
 * measureDateMaxTimeStamp. calendarList holds the week pages and natureScaleCalender the month
 * pages. In the usual order, getMealCountAll first brings local counts in line with the server,
 * then getUserMeasureAndGoalData loads the day and sets up the window. loadMoreData and
 * calenderSelectData then extend or move that window.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.beans.CalendarMonthData
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.DailyElementTotal
import com.tormenix.database.daoEntity.NatureScaleGoalData
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.FoodScaleHomeListBean
import com.tormenix.foodscale.entity.NatureScaleCalendarDayOfWeekData
import com.tormenix.foodscale.entity.NatureScaleCalendarMonthData
import com.tormenix.foodscale.entity.NatureScaleMeasureAndGoalData
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.functions.SyncNatureScaleDataFunction
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.NutritionScaleUnitType
import com.tormenix.module.manager.ARouterInvokeManager
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import com.tormenix.module_ble.naturescale.NatureScaleStatus
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import com.tormenix.foodscale.viewmodel.refreshCalenderData as refreshCalenderDataExt
import com.tormenix.foodscale.viewmodel.refreshDataWhenCopySuccess as refreshDataWhenCopySuccessExt

/**
 * The two type arguments are the action type that setIntentCase consumes and the event type sent
 * through emitEvent. Most handlers look up the signed-in user in AppDataBase and end quietly when
 * there is none.
 */
class FoodScaleHomeViewModel(application: Application) : BaseIntentViewModel<FoodScaleHomeAction, FoodScaleHomeEvent>(application) {

    /**
     * The day whose meals, goal and title are shown. It starts at today's zero timestamp. The
     * loaders read this field when their coroutine runs, not when they are launched, so a later
     * assignment changes which day they load.
     */
    internal var selectDate = SelectDate()

    var currentSelectPage = 0

    /**
     * Holds either the localized "today" string or a short locale date, posted by
     * gotSelectDateTitle.
     */
    val selectDayTitle: MutableLiveData<String> = MutableLiveData("")

    /**
     * True when the goal in force for the selected day has an energy above zero; posted by
     * getSelectDateTarget.
     */
    val hasGoal: MutableLiveData<Boolean> = MutableLiveData()

    //设置过目标
    val hasSetGoal: MutableLiveData<Boolean> = MutableLiveData(false)

    //是否找到目标
    val hasFindGoal: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Created on first use, which is in getMealCountAll or deleteMeal.
     */
    val remoteRepository by lazy {
        NatureScaleRemoteRepository()
    }

    /**
     * Built with this ViewModel. Being lazy, it is only created when getMealCountAll takes the
     * full resync path.
     */
    internal val syncNatureScaleDataFunction by lazy {
        SyncNatureScaleDataFunction(this)
    }

    /**
     * Posted by gotSelectDateTitle: true only when selectDate matches the current year, month and
     * day.
     */
    val isToday = MutableLiveData(true)

    /**
     * Posted true by getUserMeasureAndGoalData on both its success and failure paths.
     */
    val finishLoading = MutableLiveData(false)
    /**
     * In this class it is posted only from the failure block of gotUserCalenderData.
     */
    val finishCalender = MutableLiveData(false)

    /**
     * Month pages for the full calendar. showCalender and showCopyCalendar emit only when this
     * list has entries. updateCalenderGoal rewrites targetCal on its days in place.
     */
    val natureScaleCalender = mutableListOf<NatureScaleCalendarMonthData>()

    /**
     * These two fields bound the range the user can move through, and pageGetMeasureData sets
     * both. The lower bound is the start of the earliest day with measure, goal or water data,
     * capped at today. The upper bound is the last millisecond of the day returned by
     * getTimeStampMonthAfter(1).
     */
    internal var measureDateMaxTimeStamp = 0L
    internal var measureDateMinTimeStamp = 0L

    /**
     * The span whose data has been loaded. pageGetMeasureData sets it, and loadMoreData widens it
     * in two-month steps. Both paths clamp it to the min/max bounds above.
     */
    internal var dataEndTimeStamp = 0L
    internal var dataStartTimeStamp = 0L

    internal val needReloadIndex = 4

    @Volatile
    private var isLoadMore = false
    private var mealType = NatureScaleMeal.MEAL_SNACKS.mealType

    //日历当前周日期列表
    internal val calendarList = mutableListOf<MutableList<NatureScaleCalendarDayOfWeekData>>()

    /**
     * Sent with ShowCalender. It is true when the goal query in gotUserCalenderData or
     * updateCalenderGoal returned at least one goal.
     */
    private var calenDerHasGoal = false

    /**
     * Captured once at construction. pageGetMeasureData and gotUserCalenderData use it to keep the
     * range start from falling after today.
     */
    private var todayDate = SelectDate()

    /**
     * Lets getSelectDateMealData emit CheckPageFrom only after the first meal list of this
     * ViewModel.
     */
    private var isINit = true

    /**
     * Both dates are built from the same calendar, so they start out equal. selectDate moves as
     * the user navigates, while todayDate stays fixed.
     */
    init {
        val todayCalendar = TimeUtilsKt.getDayFirstCalendar(Calendar.getInstance().timeInMillis)
        selectDate= SelectDate(
            todayCalendar[Calendar.YEAR],
            todayCalendar[Calendar.MONTH],
            todayCalendar[Calendar.DAY_OF_MONTH],
            todayCalendar[Calendar.DAY_OF_WEEK],
            todayCalendar.timeInMillis
        )
        todayDate= SelectDate(
            todayCalendar[Calendar.YEAR],
            todayCalendar[Calendar.MONTH],
            todayCalendar[Calendar.DAY_OF_MONTH],
            todayCalendar[Calendar.DAY_OF_WEEK],
            todayCalendar.timeInMillis
        )
    }

    //当前选中日期数据
    fun getCurrentDate(): SelectDate {
        return selectDate
    }

    //刷新选中日期数据
    internal fun getSelectDateNatureScaleData() = launchIO({
        gotSelectDateTitle(selectDate)
        getSelectDateTarget()
        getSelectDateMealData()
    }, {})

    /**
     * Several branches only launch work and return at once. AddFoodSuccess and
     * HasDeleteMealInDetail share the same refresh of the selected day.
     */
    override suspend fun setIntentCase(action: FoodScaleHomeAction) {
        when (action) {
            is FoodScaleHomeAction.GotMealCountAll -> getMealCountAll()
            is FoodScaleHomeAction.ShowCalender -> showCalender()
            is FoodScaleHomeAction.CheckNatureGoalIsLatest -> checkNatureGoalIsLatest()
            is FoodScaleHomeAction.OnGoalUpdate -> natureGoalUpdate()
            is FoodScaleHomeAction.RouteToAnalysis -> routeNatureScaleAnalysis()
            is FoodScaleHomeAction.RouteMealDetail -> emitEvent(FoodScaleHomeEvent.RouteMealDetail(action.mealType, action.mealName, selectDate))
            is FoodScaleHomeAction.RouteAddFoodPage -> routeAddFoodPage(action.mealType)
            is FoodScaleHomeAction.GetTargetDayMeasureData -> getTargetDayMeasureData(action.selectDate)
            is FoodScaleHomeAction.ChangeSelectData -> changeSelectData(action.calendarList,action.selectDate,action.isChangeWeek);
            is FoodScaleHomeAction.ChangeSelectWeek -> changeSelectWeek(action.calendarList, action.week);
            is FoodScaleHomeAction.DeleteMeal -> deleteMeal(action.mealId)
            is FoodScaleHomeAction.AddFoodSuccess -> refreshSelectDateMeasureData()
            is FoodScaleHomeAction.HasDeleteMealInDetail -> refreshSelectDateMeasureData()
            is FoodScaleHomeAction.CheckHasGoal -> checkHasGoal()
            is FoodScaleHomeAction.RouteToTargetPage -> routeToTargetPage()
            is FoodScaleHomeAction.CalenderSelectData -> calenderSelectData(action.calendarList,action.selectDate,action.isChangeWeek)
            is FoodScaleHomeAction.OnScrollFinish -> onScrollFinish(action.currentSelectPage)
            is FoodScaleHomeAction.DrinkWaterChange -> drinkWater(action.waterCup)
            is FoodScaleHomeAction.ShowCopyCalendar -> showCopyCalendar(action.mealInfo)
            is FoodScaleHomeAction.CopyFoodSuccess -> refreshDataWhenCopySuccess(action.selectDate)
            is FoodScaleHomeAction.GetUSAFoodVersionTip -> getUSAFoodVersionTip()
            is FoodScaleHomeAction.SetUSAFoodVersionTip -> setUSAFoodVersionTip()
        }
    }

    /**
     * Logs the analytics click first, then pairs the cup count with the day currently shown.
     */
    private fun drinkWater(waterCup: Int) {
        logDrinkWater()
        emitEvent(FoodScaleHomeEvent.DrinkWater(waterCup, selectDate))
    }

    private fun logDrinkWater() {
        val extra = HashMap<String, Any>()
        extra["page_id"] = "P-nutrition-scale-measurement"
        logCustomerEvent("click_nutrition_scale_water", extra)
    }


    /**
     * The alias reaches the package-level function. An unaliased call with this name and argument
     * would resolve to this member, because members win over extensions, and it would call itself.
     */
    private fun refreshDataWhenCopySuccess(selectDate: SelectDate) = launchIO({
        refreshDataWhenCopySuccessExt(selectDate)
    }, {}, {})

    /**
     * A user with zero goals is routed toward goal setup. Otherwise SelectDayNotHasGoal is
     * emitted.
     */
    private fun checkHasGoal() = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        val dao = AppDataBase.getInstance().natureScaleGoalDao()
        val goalCount = dao.queryLocalGoalDataCount(user.id)
        if (goalCount == 0) {
            routeToTargetPage()
        } else {
            emitEvent(FoodScaleHomeEvent.SelectDayNotHasGoal)
        }
    })

    private fun routeToTargetPage() = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        // A dailyExercise of -1 sends the user to the exercise setting first, instead of the
        // target setting.
        if (user.dailyExercise == -1) {
            emitEvent(FoodScaleHomeEvent.RouteToDailyExerciseSetting)
        } else {
            emitEvent(FoodScaleHomeEvent.RouteToFoodScaleTargetSetting)
        }
    })

    private fun routeNatureScaleAnalysis() = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        val dao = AppDataBase.getInstance().natureScaleMeasureDao()
        // The analysis page opens only when the selected day's sum counts at least one entry
        // (dataNumber above 0). Otherwise a toast asks the user to log food first.
        val dailyElementSum = dao.queryDailyElementSumByTimeStamp(user.id, selectDate.zeroTimeStamp)
        if (dailyElementSum != null && dailyElementSum.dataNumber > 0) {
            emitEvent(FoodScaleHomeEvent.RouteToNutritionalAnalysis(selectDate))
        } else {
            emitEvent(FoodScaleHomeEvent.ShowToast(getString(R.string.key_log_food_first_toast)))
        }
    })

    private fun refreshSelectDateMeasureData() = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        val dao = AppDataBase.getInstance().natureScaleMeasureDao()
        val dailyElementSum = dao.queryDailyElementSumByTimeStamp(user.id, selectDate.zeroTimeStamp)
        // dataNumber above 0 tells the page whether the day still has entries. A null sum counts
        // as 0, which sends false.
        emitEvent(FoodScaleHomeEvent.SelectDateEnergyChange(selectDate, (dailyElementSum?.dataNumber ?: 0L) > 0L))
        // Both refreshes are launched rather than awaited, so they run after this event has been
        // emitted.
        getSelectDateNatureScaleData()
        refreshCalenderData(selectDate)
    })

    private fun deleteMeal(mealId: Long) = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        // Deletion needs the network, because the server is asked first. Offline, nothing local is
        // touched.
        if (!NetworkUtils.isConnected()) {
            emitEvent(FoodScaleHomeEvent.NetWorkError)
            return@launchIO
        }
        val params = HashMap<String, Any>()
        params["mealId"] = mealId
        val result = remoteRepository.deleteMealRecord(params)
        // The local row is removed only when the server answers code 101 with data true. Any other
        // answer leaves both the local data and the page unchanged. A thrown error lands in the
        // failure block and shows NetWorkError.
        if (result.code == 101 && result.data) {
            AppDataBase.getInstance().natureScaleMeasureDao().deleteMeasureData(user.id, mealId)
            val dailyElementSum = AppDataBase.getInstance().natureScaleMeasureDao().queryDailyElementSumByTimeStamp(user.id, selectDate.zeroTimeStamp)
            // An energy change is reported only when the day now has no sum or a total energy of
            // exactly 0.0. When other food remains, no energy event is sent.
            if (dailyElementSum == null || dailyElementSum.totalEnergy == 0.0) {
                emitEvent(FoodScaleHomeEvent.SelectDateEnergyChange(selectDate, false))
            }
            getSelectDateNatureScaleData()
            refreshCalenderData(selectDate)
        }
    }, {
        emitEvent(FoodScaleHomeEvent.NetWorkError)
    })

    private fun getTargetDayMeasureData(selectDate: SelectDate) {
        launchIO({
            // selectDate is assigned inside the coroutine, so it changes only when this block
            // runs.
            this@FoodScaleHomeViewModel.selectDate = selectDate
            getSelectDateNatureScaleData()
        })
    }

    private fun routeAddFoodPage(mealType: Int?) {
        val natureScaleManager = NatureScaleManager.getInstance()
        var deviceCurrentStatus: NatureScaleStatus? = null
        // A null mealType means the add page opens in search mode rather than for a specific meal.
        var isSearchFood = if (mealType == null) {
            true
        } else {
            false
        }
        // The device status stays null when there is no manager or no operation object.
        deviceCurrentStatus = natureScaleManager?.getNatureScaleOperation()?.getDeviceCurrentStatus()
        emitEvent(FoodScaleHomeEvent.RouteToAddFoodPage(selectDate, mealType, deviceCurrentStatus, isSearchFood))
    }

    private fun natureGoalUpdate() = launchIO({
        val todayStamp = TimeUtilsKt.getDayFirstTimeStamp(Calendar.getInstance().timeInMillis)
        // The day's goal panel is reloaded only when the selected day is today or later. Calendar
        // goals are refreshed in every case. The trailing empty lambda is the failure block.
        if (selectDate.zeroTimeStamp >= todayStamp) {
            getSelectDateTarget()
        }
        updateCalenderGoal()
    }) {}


    private fun getMealCountAll() = launchIO({
        val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        // Runs before any sync so the unit setting is in place when the page is loaded.
        getNutritionUnitType(masterUser)
        val tasks = mutableListOf<Job>()
        val params = HashMap<String, Any>()
        params["userId"] = masterUser.id
        // Offline: NetWorkError is reported, local meal rows are wiped if they are incomplete, and
        // the page is filled from whatever is left locally.
        if (!NetworkUtils.isConnected()) {
            emitEvent(FoodScaleHomeEvent.NetWorkError)
            if (checkNeedClearData(masterUser.id)) {
                AppDataBase.getInstance().natureScaleMeasureDao().deleteAllMeasureDataByUserSuspend(masterUser.id)
            }
            getUserMeasureAndGoalData()
            return@launchIO
        } else {
            emitEvent(FoodScaleHomeEvent.ShowLoading)
        }
        // Online: the server's meal, goal and drink counts are compared with the local counts.
        // Each shortfall starts its own sync job, and the jobs run in parallel.
        val result = remoteRepository.getFoodMealCount(params)
        val mealCountBean = result.data
        val localMeasureCount = AppDataBase.getInstance().natureScaleMeasureDao().queryLocalMeasureDataCount(masterUser.id)

        // 本地餐食数量少于服务端时拉取同步
        if (localMeasureCount < mealCountBean.mealCount) {
            tasks.add(launchJob {  syncMealCount(this@FoodScaleHomeViewModel, masterUser, mealCountBean) })
        } else {
            if (checkNeedClearData(masterUser.id)) {
                syncNatureScaleDataFunction.syncNatureScaleData(masterUser, mealCountBean.mealCount)
            }
        }
        val goalCount = mealCountBean.goalCount
        val localGoalCount = AppDataBase.getInstance().natureScaleGoalDao().queryLocalGoalDataCount(masterUser.id)
        if (localGoalCount < goalCount) {
            tasks.add(launchJob { syncServiceGoalCount(this@FoodScaleHomeViewModel, masterUser, Ref.IntRef().also { it.element = goalCount })  })
        }
        val drinkCount = mealCountBean.drinkCount
        val syncedDrinkCount = AppDataBase.getInstance().waterDrinkRecordDao().queryLocalGoalDataCountSynced(masterUser.id)
        // Only drink records already marked as synced are counted against the server's drink
        // count.
        if (syncedDrinkCount < drinkCount) {
            tasks.add(launchJob { syncServiceDrinkCount(this@FoodScaleHomeViewModel, masterUser, Ref.IntRef().also { it.element = drinkCount })})
        }
        // Waits for every sync job, so the page load below reads the synced rows. The status flag
        // is written only after this point.
        tasks.joinAll()
        MMKVUtils.putBoolean("user_sync_food_scale_data_status", true)
        getUserMeasureAndGoalData()
    }, {
        // On failure the page is still filled from local data. The last block emits SyncDataFinish
        // for the view.
        getUserMeasureAndGoalData()
        it.printStackTrace()
    }, {
        emitEvent(FoodScaleHomeEvent.SyncDataFinish)
    })

    private suspend fun getNutritionUnitType(masterUser: User): Unit {
        val natureScaleManager = NatureScaleManager.getInstance()
        // The unit is set only while no device is connected. Priority: an existing user setting,
        // then a legacy cached unit tag that gets migrated, then a unit derived from the user.
        // Each newly inserted setting is also uploaded.
        if (natureScaleManager?.connectDevice == null) {
            //增加用户设置中的oz计量单位
            val unitDB = AppDataBase.getInstance().userSettingDao()
                .queryUserSettingByUserIdAndType(masterUser.id, UserSettingType.Food_SCALE_FLOZ_UNIT_TYPE.type)
            if (unitDB == null) {
                val oldUnit = MMKVUtils.getString("nature_scale_unit_en_us", "")
                if (!TextUtils.isEmpty(oldUnit)) {
                    //取缓存
                    val oldUnitType = NutritionScaleUnitType.getScaleUnitTypeByTag(oldUnit)
                    MMKVUtils.putInt("nutrition_scale_floz_unit_type", oldUnitType)
                    UserSettingManager.insertUserSetting(masterUser.id, UserSettingType.Food_SCALE_FLOZ_UNIT_TYPE.type, oldUnitType.toString(), masterUser.id)
                    ARouterInvokeManager.uploadUserSetting()
                } else {
                    val unitType = NatureScaleUtils.getUnitTypeByUser(masterUser)
                    MMKVUtils.putInt("nutrition_scale_floz_unit_type", unitType)
                    UserSettingManager.insertUserSetting(masterUser.id, UserSettingType.Food_SCALE_FLOZ_UNIT_TYPE.type, unitType.toString(), masterUser.id)
                    ARouterInvokeManager.uploadUserSetting()
                }
            } else {
                // A stored config that is not numeric is ignored, and the cached unit type is left
                // as it was.
                if (isNumber(unitDB.config)) {
                    MMKVUtils.putInt("nutrition_scale_floz_unit_type", unitDB.config.toInt())
                }
            }
        }
    }

    private suspend fun checkNeedClearData(masterUserId: Long): Boolean {
        val dao = AppDataBase.getInstance().natureScaleMeasureDao()
        val localMeasureCount = dao.queryLocalMeasureDataCount(masterUserId)
        //检测未知 Gennec 的食物数量
        val unknownFoodCount = dao.queryUnknownGennecFoodCount(masterUserId)
        //检测是否有完整数据
        val fullDataCount = dao.queryLocalMeasureFullDataCount(masterUserId)

        // True when any local row lacks full data or any unknown Gennec food exists. Example: 20
        // rows with 18 full gives true; 20 full with 0 unknown gives false. An empty table gives
        // false.
        return !(localMeasureCount == fullDataCount && unknownFoodCount == 0)
    }


    private fun getUserMeasureAndGoalData() = launchIO({
        // Both loads are launched without waiting, so finishLoading and HideLoading are posted
        // before those coroutines finish.
        getSelectDateNatureScaleData()
        pageGetMeasureData(selectDate, true)
        finishLoading.postValue(true)
        emitEvent(FoodScaleHomeEvent.HideLoading)
        getOtherData()
    }, {
        finishLoading.postValue(true)
        emitEvent(FoodScaleHomeEvent.HideLoading)
        it.printStackTrace()
    })

    private fun pageGetMeasureData(selectDate: SelectDate, isInit: Boolean) = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        val measureRangeData = AppDataBase.getInstance().natureScaleMeasureDao().getMeasureDataRangeByUserId(user.id)
        val goalRangeData = AppDataBase.getInstance().natureScaleGoalDao().getGoalRangeByUserId(user.id)
        //查询喝水范围数据
        val drinkRangeData = AppDataBase.getInstance().waterDrinkRecordDao().getDataRangeByUserId(user.id)
        val waterStamp = drinkRangeData?.minTimeStamp ?: 0L
        // Zero means a source has no data, so zeros are dropped before taking the minimum.
        // Example: measure min 5,000, goal 0, water 3,000 gives 3,000. If all three are zero, the
        // current time is used instead.
        measureDateMinTimeStamp = if (measureRangeData.minTimeStamp != 0L && goalRangeData.minTimeStamp != 0L && waterStamp != 0L) {
            minOf(measureRangeData.minTimeStamp, goalRangeData.minTimeStamp, waterStamp)
        } else {
            listOf(measureRangeData.minTimeStamp, goalRangeData.minTimeStamp, waterStamp).filter { it > 0L }.minOrNull()
                ?: 0L
        }
        if (measureDateMinTimeStamp == 0L) {
            measureDateMinTimeStamp = System.currentTimeMillis()
        }

        measureDateMinTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(measureDateMinTimeStamp)
        if (measureDateMinTimeStamp > todayDate.zeroTimeStamp) {
            measureDateMinTimeStamp = todayDate.zeroTimeStamp
        }
        measureDateMaxTimeStamp = TimeUtilsKt.getDayLastTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(1))
        // On first load the window runs from two months before the selected day up to the upper
        // bound. Otherwise it is two months on each side of the selected day, clamped to both
        // bounds.
        if (isInit) {
            dataStartTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(-2, selectDate.zeroTimeStamp))
            dataEndTimeStamp = measureDateMaxTimeStamp
            if (dataStartTimeStamp <= measureDateMinTimeStamp) {
                dataStartTimeStamp = measureDateMinTimeStamp
            }
        } else {
            dataStartTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(-2, selectDate.zeroTimeStamp))
            dataEndTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(2, selectDate.zeroTimeStamp))
            if (dataStartTimeStamp <= measureDateMinTimeStamp) {
                dataStartTimeStamp = measureDateMinTimeStamp
            }
            if (dataEndTimeStamp >= measureDateMaxTimeStamp) {
                dataEndTimeStamp = measureDateMaxTimeStamp
            }
        }
        // isReload true asks the helper to rebuild its data for the whole window rather than add
        // to it.
        packNatureDataByTime(user, dataStartTimeStamp, dataEndTimeStamp, true, 0)
    })

    internal fun loadMoreData(arrow: Int) = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        // The check and set happen together under the lock, so a second concurrent call returns at
        // once instead of loading the same months twice.
        synchronized(this@FoodScaleHomeViewModel) {
            if (isLoadMore) return@launchIO
            isLoadMore = true
        }
        // An arrow of 0 extends the window into the past; any other value extends it into the
        // future.
        if (arrow == 0) {
            if (dataStartTimeStamp <= measureDateMinTimeStamp) {
                //第一个月不允许在往前加载
                isLoadMore = false
                return@launchIO
            }
            val previousEndTime = dataStartTimeStamp
            dataStartTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(-2, dataStartTimeStamp))
            if (dataStartTimeStamp <= measureDateMinTimeStamp) {
                dataStartTimeStamp = measureDateMinTimeStamp
            }
            // Only the new slice is loaded. It ends 1 ms before the old start, so the boundary
            // instant is not loaded twice. Example: start Mar 1 with min Jan 20 moves start to Jan
            // 20 and loads Jan 20 up to the last millisecond before Mar 1.
            packNatureDataByTime(user, dataStartTimeStamp, previousEndTime - 1, false, arrow)
        } else {
            if (dataEndTimeStamp >= measureDateMaxTimeStamp) {
                //最后一个月不允许再往后加载
                isLoadMore = false
                return@launchIO
            }
            val previousStartTime = dataEndTimeStamp
            dataEndTimeStamp = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(2, dataEndTimeStamp))
            if (dataEndTimeStamp >= measureDateMaxTimeStamp) {
                dataEndTimeStamp = measureDateMaxTimeStamp
            }
            // The mirror case: the new slice starts 1 ms after the old end and reaches the new
            // clamped end.
            packNatureDataByTime(user, previousStartTime + 1, dataEndTimeStamp, false, arrow)
        }
    }, {
        isLoadMore = false
    })

    //日历添加点击事件
    private fun calenderSelectData(calendarList: MutableList<MutableList<NatureScaleCalendarDayOfWeekData>>, selectDate: SelectDate, isChangeWeek: Boolean) {
        //当选择的日期在当前缓存中
        if (selectDate.zeroTimeStamp > dataStartTimeStamp && selectDate.zeroTimeStamp < dataEndTimeStamp) {
            // The inner zone is the loaded window shrunk by one month at each end. A tap inside it
            // only moves the highlight. A tap in an outer month loads two more months in that
            // direction, unless the window already touches the bound. Example: window Mar 1 to Jul
            // 1 gives an inner zone of Apr 1 to Jun 1, and a tap on Mar 15 calls loadMoreData(0).
            // A tap exactly on a zone edge falls to the else branch.
            this.selectDate = selectDate
            val correctStartTime = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(1, dataStartTimeStamp))
            val correctEndTime = TimeUtilsKt.getDayFirstTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(-1, dataEndTimeStamp))
            when {
                //所点击日期处于修正后的缓存中
                selectDate.zeroTimeStamp > correctStartTime && selectDate.zeroTimeStamp < correctEndTime -> {
                    //替换数据
                    changeSelectData(calendarList, selectDate, isChangeWeek)
                }
                //所点击日期处于缓存前两个月
                selectDate.zeroTimeStamp < correctStartTime -> {
                    if (dataStartTimeStamp <= measureDateMinTimeStamp) {
                        changeSelectData(calendarList, selectDate, isChangeWeek)
                        return
                    }
                    getSelectDateNatureScaleData()
                    loadMoreData(0)
                }
                //所点击日期处于缓存后两个月
                selectDate.zeroTimeStamp > correctEndTime -> {
                    if (dataEndTimeStamp >= measureDateMaxTimeStamp) {
                        changeSelectData(calendarList, selectDate, isChangeWeek)
                        return
                    }
                    getSelectDateNatureScaleData()
                    loadMoreData(1)
                }
                else -> changeSelectData(calendarList, selectDate, isChangeWeek)
            }
        } else {
            // A date outside the loaded window (or on its edges) rebuilds the window two months on
            // each side of it, and then reloads the day.
            this.selectDate = selectDate
            pageGetMeasureData(selectDate, false)
            getSelectDateNatureScaleData()
        }
    }


    private fun packNatureDataByTime(masterUser: User, monthAgoTime: Long, monthAfterTime: Long, isReload: Boolean, arrow: Int) = launchIO({
        // Calls the package-level overload, whose parameters are in a different order. The last
        // block clears isLoadMore, which releases the guard taken in loadMoreData.
        packNatureDataByTime(isReload, monthAgoTime,  monthAfterTime, masterUser, arrow)
    }, {

    }, {
        isLoadMore = false
    })


    private fun getOtherData() {
        // The two loads are launched independently, and neither waits for the other.
        queryFoodSetting()
        gotUserCalenderData()
    }

    private fun refreshWidget() {
        val targetCalendar = Calendar.getInstance()
        // The widget is only refreshed when the selected day is today. It also needs a top
        // activity and a provider registered at that route, and the safe cast skips a missing
        // provider.
        if (selectDate.year == targetCalendar[Calendar.YEAR] &&
            selectDate.month == targetCalendar[Calendar.MONTH] &&
            selectDate.day == targetCalendar[Calendar.DAY_OF_MONTH]
        ) {//当前日期等于今天则刷新卡路里显示
            val currentActivity = ActivityUtils.getTopActivity()
            if (currentActivity != null) {
                val provider = ARouter.getInstance().build("/app/widgetRefreshData")
                    .navigation() as? TormenixWidgetRefreshProvider
                provider?.refreshIntakeCalorieValue(currentActivity)
            }
        }
    }

    //根据选中日期显示最大能量
    private fun getSelectDateTarget() = launchIO({
        refreshWidget()
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        // 24 * 3600000 ms is one day, so this bound is the last millisecond of the selected day.
        // The goal used is the one returned for that moment. Missing totals become 0.0, and goal
        // fields stay null without a goal. Goal values are truncated by toInt, so 1850.7 becomes
        // 1850.
        val goalData = AppDataBase.getInstance().natureScaleGoalDao().queryNatureScaleGoalBeforeTime(user.id, selectDate.zeroTimeStamp + 24 * 3600000 - 1)
        val localGoalCount = AppDataBase.getInstance().natureScaleGoalDao().queryLocalGoalDataCount(user.id)
        val measureTotal = AppDataBase.getInstance().natureScaleMeasureDao().queryDailyElementSumByTimeStamp(user.id, selectDate.zeroTimeStamp)
        emitEvent(
            FoodScaleHomeEvent.SelectDayNatureData(
                NatureScaleMeasureAndGoalData(
                    selectDate.year, selectDate.month, selectDate.day, selectDate.dayOfWeek, selectDate.zeroTimeStamp, true,
                    totalEnergy = measureTotal?.totalEnergy ?: 0.0, totalTshhw = measureTotal?.totalTshhw ?: 0.0,
                    totalProtein = measureTotal?.totalProtein ?: 0.0, totalFat = measureTotal?.totalFat ?: 0.0,
                    goalEnergy = goalData?.energy?.toInt(),
                    goalTshhw = goalData?.tshhw?.toInt(), goalProtein = goalData?.protein?.toInt(), goalFat = goalData?.fat?.toInt()
                )
            )
        )
        hasGoal.postValue((goalData?.energy ?: 0.0) > 0.0)
        // hasSetGoal reflects whether any goal row exists at all, independent of the selected day.
        hasSetGoal.postValue(localGoalCount > 0)
    }, {})

    private fun getSelectDateMealData() = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        val measureList = AppDataBase.getInstance().natureScaleMeasureDao().queryMeasureListByTimeStamp(user.id, selectDate.zeroTimeStamp)
        // Rows are grouped by their stored mealType string. getMealListFromMeasureData looks
        // groups up by NatureScaleMeal.mealName, so a row appears only under the meal whose
        // mealName equals that string exactly.
        val mealGroup = mutableMapOf<String, MutableList<NatureScaleMeasureData>>()
        measureList.filterNotNull().forEach {
            mealGroup.getOrPut(it.mealType) {
                mutableListOf()
            }.add(it)
        }
        val list = mutableListOf<FoodScaleHomeListBean>()
        // The meals are always added in this order: breakfast, lunch, dinner, snacks. Empty meals
        // still contribute a header row.
        list.addAll(getMealListFromMeasureData( NatureScaleMeal.MEAL_BREAKFAST, getString(R.string.key_breakfast), mealGroup))
        list.addAll(getMealListFromMeasureData(NatureScaleMeal.MEAL_LAUNCH,  getString(R.string.key_lunch), mealGroup))
        list.addAll(getMealListFromMeasureData(NatureScaleMeal.MEAL_DINNER,  getString(R.string.key_dinner), mealGroup))
        list.addAll(getMealListFromMeasureData(NatureScaleMeal.MEAL_SNACKS, getString(R.string.key_snack), mealGroup))
        //增加喝水数据
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val format = formatter.format(selectDate.zeroTimeStamp)
        // Water records are keyed by a yyyy-MM-dd string of the selected day. Without a record,
        // the water row shows 0 cups.
        val drinkRecord = AppDataBase.getInstance().waterDrinkRecordDao().findWaterDrinkRecordByUserAndTime(user.id, format)
        list.add(FoodScaleHomeListBean(null, -1, 0.0, 5, hasMealData = false, waterCup = drinkRecord?.drinkCup ?: 0))
        // Two fixed rows follow the meals: a row of kind 5 carrying the cup count, then a row of
        // kind 1.
        list.add(FoodScaleHomeListBean(null, -1, 0.0, 1, hasMealData = false))

        emitEvent(FoodScaleHomeEvent.NatureScaleMealListResult(list))
        if (isINit) {
            isINit = false
            // Sent once per ViewModel, after the first meal list, with delayTime 100.
            emitEvent(FoodScaleHomeEvent.CheckPageFrom, delayTime = 100)
        }
    }, {
        it.printStackTrace()
    })

    /**
     * Builds one meal section. A header of kind 2 goes at index 0, one kind 3 row follows per
     * food, and a kind 4 footer is added only when the meal has foods. Example: foods with 120.0
     * and 80.5 kcal give a total of 200.5 and the order header, food, food, footer. A meal with no
     * foods yields only a header with hasMealData false.
     */
    private fun getMealListFromMeasureData(natureScaleMeal: NatureScaleMeal, mealName: String, mealGroup: MutableMap<String, MutableList<NatureScaleMeasureData>>): List<FoodScaleHomeListBean> {
        val mealList = mutableListOf<FoodScaleHomeListBean>()
        val subList = mealGroup[natureScaleMeal.mealName]
        var totalCal = 0.0
        subList?.forEach {
            val foodAmount = it.foodAmount
            // originalFoodAmount is preferred. Otherwise foodAmount is parsed when it is non-empty
            // and numeric. Anything else shows 0.0.
            val oldAmount = (it.originalFoodAmount ?: if (TextUtils.isEmpty(foodAmount) || !NatureScaleUtils.isNumber(foodAmount)) {
                0.0
            } else {
                foodAmount!!.toDouble()
            })
            val natureAmount = NatureScaleUtils.getDisplayWeightDeleteZero(
                TuyaNatureScaleUnit.getUnitByStrUnit(it.foodUnit).unit,
                oldAmount
            )
            var calories: String = ""
            // A blank totalEnergy leaves the calories text empty, and it also adds nothing to
            // totalCal below.
            if (!it.totalEnergy.isNullOrBlank()) {
                calories =
                    NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(it.totalEnergy ?: 0.0)) + " " + "kcal"
            }
            mealList.add(
                FoodScaleHomeListBean(
                    mealName,
                    natureScaleMeal.mealType,
                    0.0,
                    3,
                    it.foodUnit,
                    it.mealId,
                    it.foodId,
                    it.foodName,
                    it.originalFoodAmount,
                    foodAmount,
                    it.totalEnergy,
                    true,
                    calories,
                    "${natureAmount.first} ${natureAmount.second}",
                    foodSearchVersion = it.foodSearchVersion,
                    countryCode = it.countryCode,
                    thumbnailUrl = it.thumbnailUrl,
                    custom = it.custom,
                    isGennec = it.gennec ?: -1
                )
            )
            if (it.totalEnergy.isNullOrBlank().not()) {
                totalCal += it.totalEnergy?.toDouble() ?: 0.0
            }
        }
        if (subList?.isNotEmpty() == true) {
            mealList.add(
                FoodScaleHomeListBean(
                    mealName,
                    natureScaleMeal.mealType,
                    totalCal,
                    4,
                    hasMealData = true
                )
            )
        }
        // The header is inserted at the front after the loop, because its total is only known once
        // every food has been summed.
        mealList.add(
            0, FoodScaleHomeListBean(
                mealName,
                natureScaleMeal.mealType,
                totalCal,
                2,
                hasMealData = subList?.isNotEmpty() == true,
                totalEnergy = NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalCal)).toString(),
                mealRes = getMealIconByType(natureScaleMeal.mealType)
            )
        )

        return mealList
    }

    fun getMealIconByType(mealType: Int): Int? {

        // Any meal type outside the four known meals gets null, meaning no icon.
        return when (mealType) {
            NatureScaleMeal.MEAL_BREAKFAST.mealType -> {
                R.drawable.icon_breakfast
            }
            NatureScaleMeal.MEAL_LAUNCH.mealType -> {
                R.drawable.icon_lunch
            }
            NatureScaleMeal.MEAL_DINNER.mealType -> {
                R.drawable.icon_dinner
            }
            NatureScaleMeal.MEAL_SNACKS.mealType -> {
                R.drawable.icon_snacks
            }
            else -> null
        }
    }

    private fun queryFoodSetting() = launchIO({
        // Stores the local food search version, then tells the page to refresh whether the QR code
        // entry is enabled.
        MMKVUtils.putInt("user_food_scale_version", NatureScaleUtils.getLocalFoodSearchVersion())
        emitEvent(FoodScaleHomeEvent.RefreshQrCodeEnable)
    }, {})


    //前往日历
    private fun showCalender() {
        // When no month pages exist yet, nothing is shown now. The months are loaded instead, and
        // the page has to ask again.
        if (natureScaleCalender.isNotEmpty()) {
            // The preselected page is the month of selectDate. When no month matches, it falls
            // back to the last page.
            var currentSelectItem = natureScaleCalender.size - 1
            natureScaleCalender.forEachIndexed { index, data ->
                if (data.year == selectDate.year && data.month == selectDate.month) {
                    currentSelectItem = index
                }
            }
            emitEvent(FoodScaleHomeEvent.ShowCalender(selectDate, natureScaleCalender, currentSelectItem, calenDerHasGoal))
        } else {
            gotUserCalenderData()
        }
    }

    private fun showCopyCalendar(mealInfo: FoodScaleHomeListBean) {
        if (natureScaleCalender.isNotEmpty()) {
            // The copy calendar is anchored to a freshly computed today, not to selectDate. It
            // also falls back to the last page when today's month is missing.
            val todayCalendar = TimeUtilsKt.getDayFirstCalendar(Calendar.getInstance().timeInMillis)
            val today = SelectDate(
                todayCalendar[Calendar.YEAR],
                todayCalendar[Calendar.MONTH],
                todayCalendar[Calendar.DAY_OF_MONTH],
                todayCalendar[Calendar.DAY_OF_WEEK],
                todayCalendar.timeInMillis
            )
            var currentSelectItem = natureScaleCalender.size - 1
            natureScaleCalender.forEachIndexed { index, data ->
                if (data.year == today.year && data.month == today.month) {
                    currentSelectItem = index
                }
            }
            emitEvent(
                FoodScaleHomeEvent.ShowCopyCalender(
                    today,
                    natureScaleCalender,
                    currentSelectItem,
                    mealInfo
                )
            )
        } else {
            gotUserCalenderData()
        }
    }

    private fun gotSelectDateTitle(selectDate: SelectDate?) {
        if (selectDate != null) {
            val todayCalendar = Calendar.getInstance()
            // Compared with a live Calendar, not with todayDate, so the title follows the real
            // current day.
            if (selectDate.year == todayCalendar[Calendar.YEAR] &&
                selectDate.month == todayCalendar[Calendar.MONTH] &&
                selectDate.day == todayCalendar[Calendar.DAY_OF_MONTH]
            ) {
                selectDayTitle.postValue(selectDate.getString(R.string.key_today))
                isToday.postValue(true)
            } else {
                isToday.postValue(false)
                // The same Calendar is reused with year, month and day replaced. Its time of day
                // stays at now, which a SHORT date format does not show.
                todayCalendar[Calendar.YEAR] = selectDate.year
                todayCalendar[Calendar.MONTH] = selectDate.month
                todayCalendar[Calendar.DAY_OF_MONTH] = selectDate.day
                selectDayTitle.postValue(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(todayCalendar.getTimeInMillis())))
            }
        }
    }

    private fun checkNatureGoalIsLatest() = launchIO({
        val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        // The last millisecond of the selected day, since 24 * 3600000 ms is one day.
        val dayEndTime = selectDate.zeroTimeStamp + 24 * 3600000 - 1
        val dayAfterGoal = AppDataBase.getInstance().natureScaleGoalDao().queryNatureScaleGoalAfterTime(masterUser.id, dayEndTime)
        //当前之后没有目标
        if (dayAfterGoal == null) {
            routeToTargetPage()
            return@launchIO
        }
        val currentGoal = AppDataBase.getInstance().natureScaleGoalDao().queryNatureScaleGoalBeforeTime(masterUser.id, dayEndTime)
        if (currentGoal != null) {
            // The range runs from the current goal's stamp to one day before the next goal.
            // Example: next goal at N gives an end of N - 86,400,000. If no goal applies before
            // that moment, nothing is emitted.
            emitEvent(FoodScaleHomeEvent.CurrentGoalRange(currentGoal.goalStamp, dayAfterGoal.goalStamp - 24 * 3600000))
        }
    }, {})

    //切换日期 或则缓存刷新
    private fun changeSelectData(calendarList: MutableList<MutableList<NatureScaleCalendarDayOfWeekData>>, selectDate: SelectDate, isChangeWeek: Boolean) = launchIO({
        // selectWeek ends up as the index of the week that held the old selection, and
        // currentPageWeek as the week holding the new date. selectDate itself is not changed here,
        // because callers assign it.
        var selectWeek = 0
        var currentPageWeek = 0
        var selectItem: SelectDate? = null
        // Example: old selection in week 1 and new date in week 3. Week 1 is cleared with
        // selectWeek set to 1, week 3 gets the highlight with currentPageWeek set to 3, and the
        // event carries (1, 3).
        for ((index, weekList) in calendarList.withIndex()) {
            val any = weekList.filter { it.year == selectDate.year && it.month == selectDate.month && it.day == selectDate.day }
            if (any.isNotEmpty()) {
                val previousSelect = weekList.indexOfFirst { it.isSelected }
                if (previousSelect != -1) {
                    selectWeek = index
                }
                currentPageWeek = index
                weekList.forEach { item ->
                    item.isSelected = false
                }
                val dayOfWeekData = any[0]
                // A disabled date is replaced by an enabled one in the same week. Week 0 takes its
                // first enabled day and later weeks take their last. With no enabled day,
                // selectItem stays null.
                if (dayOfWeekData.dayEnable) {
                    dayOfWeekData.isSelected = true
                    selectItem = SelectDate(
                        dayOfWeekData.year,
                        dayOfWeekData.month,
                        dayOfWeekData.day,
                        dayOfWeekData.dayOfWeek,
                        dayOfWeekData.zeroTimeStamp
                    )
                } else {
                    val firstDayIndex = if (index == 0) {
                        weekList.indexOfFirst { it.dayEnable }
                    } else {
                        weekList.indexOfLast { it.dayEnable }
                    }
                    if (firstDayIndex != -1) {
                        weekList[firstDayIndex].isSelected = true
                        selectItem = SelectDate(
                            weekList[firstDayIndex].year,
                            weekList[firstDayIndex].month,
                            weekList[firstDayIndex].day,
                            weekList[firstDayIndex].dayOfWeek,
                            weekList[firstDayIndex].zeroTimeStamp
                        )
                    }
                }
                // If this week also held the old selection, the loop stops here. Earlier weeks
                // were already cleared and a single highlight is assumed, so later weeks need no
                // scan.
                if (previousSelect != -1) {
                    break
                }
            } else {
                weekList.forEach {
                    if (it.isSelected) {
                        selectWeek = index
                        it.isSelected = false
                    }
                }
            }
        }
        emitEvent(FoodScaleHomeEvent.ChangeSelectDateResult(selectWeek, currentPageWeek, selectItem, isChangeWeek))
    }, {})

    private fun changeSelectWeek(calendarList: MutableList<MutableList<NatureScaleCalendarDayOfWeekData>>, week: Int) = launchIO({
        // Calls the package-level overload, whose parameters are in a different order.
        changeSelectWeek( week, calendarList, this@FoodScaleHomeViewModel)
    }, {

    })

    private fun onScrollFinish(currentSelectPage: Int) {
        var selectItem: SelectDate? = null
        // Out-of-range pages are ignored. On a valid page, the day with the same weekday as
        // selectDate becomes the selection. Example: a Wednesday selected and a swipe to the next
        // week selects that week's Wednesday.
        if (currentSelectPage < 0 || currentSelectPage >= calendarList.size) {
            return
        }
        calendarList[currentSelectPage].forEachIndexed { index, data ->
            if (data.dayOfWeek == selectDate.dayOfWeek) {
                selectItem = SelectDate(data.year, data.month, data.day, data.dayOfWeek, data.zeroTimeStamp)
            }
        }
        selectItem?.let {
            selectDate = it
            startJob(it)
        }
    }

    /**
     * Holds the pending scroll refresh, so that startJob can cancel it.
     */
    var scrollDataJob: Job? = null

    internal fun startJob(selectDate: SelectDate) {
        // Quick swipes cancel the previous wait, so only the last page settles after 200 ms.
        // Cancelling only stops a job still in its delay, because changeSelectData starts its own
        // coroutine.
        scrollDataJob?.cancel()
        scrollDataJob = launchIO({
            delay(200)
            changeSelectData(calendarList, selectDate,true)
        })
    }

    private fun gotUserCalenderData() = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        val measureRangeData = AppDataBase.getInstance().natureScaleMeasureDao().getMeasureDataRangeByUserId(user.id)
        val goalRangeData = AppDataBase.getInstance().natureScaleGoalDao().getGoalRangeByUserId(user.id)
        //查询喝水范围数据
        val waterDrinkRangeByUserId = AppDataBase.getInstance().waterDrinkRecordDao().getDataRangeByUserId(user.id)
        val waterStamp = waterDrinkRangeByUserId?.minTimeStamp ?: 0L
        // The start is computed the same way as in pageGetMeasureData: the earliest non-zero
        // source, current time when every source is zero, start of day, and capped at today.
        var startTime = if (measureRangeData.minTimeStamp != 0L && goalRangeData.minTimeStamp != 0L && waterStamp != 0L) {
            minOf(measureRangeData.minTimeStamp, goalRangeData.minTimeStamp, waterStamp)
        } else {
            val min = listOf(
                measureRangeData.minTimeStamp,
                goalRangeData.minTimeStamp,
                waterStamp
            ).filter { it > 0 }.minOrNull() ?: 0L
            min
        }

        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        startTime = TimeUtilsKt.getDayFirstTimeStamp(startTime)
        if (startTime > todayDate.zeroTimeStamp) {
            startTime = todayDate.zeroTimeStamp
        }
        val endTime = TimeUtilsKt.getDayLastTimeStamp(TimeUtilsKt.getTimeStampMonthAfter(1))
        val monthList = CalenderDateUtils.getMonthListByLimitTimeSortByMonth(startTime, endTime)
        val measureTotal = AppDataBase.getInstance().natureScaleMeasureDao().queryDailyElementSumByRange(user.id, startTime, endTime)
        val goalList = AppDataBase.getInstance().natureScaleGoalDao().queryNatureScaleGoalListByTime(user.id, startTime, endTime)
        // The packing helper is launched, not awaited. calenDerHasGoal is set right after it
        // starts, and it is false for a null or empty goal list.
        packCalenderNatureDataAndTime(monthList.toMutableList(), measureTotal, goalList.filterNotNull().toMutableList())
        calenDerHasGoal = goalList.isNullOrEmpty().not()
    }, {
        finishCalender.postValue(true)
        it.printStackTrace()
    })

    private fun packCalenderNatureDataAndTime(monthList: MutableList<CalendarMonthData>, measureTotal: List<DailyElementTotal>?, goalList: MutableList<NatureScaleGoalData>?) = launchIO({
        // Calls the package-level overload with its arguments reordered.
        packCalenderNatureDataAndTime( measureTotal, monthList, this@FoodScaleHomeViewModel, goalList)
    }, {})

    private fun updateCalenderGoal() = launchIO({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val goalList = AppDataBase.getInstance().natureScaleGoalDao().queryNatureScaleGoalListByUser(user.id)
        calenDerHasGoal = goalList.isNullOrEmpty().not()
        // For each calendar day, the first goal in query order wins if it has the same yyyy-MM-dd
        // date or an earlier stamp. A missing energy becomes 0. Days with no matching goal keep
        // their previous targetCal.
        natureScaleCalender.forEach { monthData ->
            monthData.dayList.forEach { natureScaleCalendarDayData ->
                for (data in goalList.orEmpty().filterNotNull()) {
                    if (sdf.format(data.goalStamp) == sdf.format(natureScaleCalendarDayData.zeroTimeStamp)) {
                        natureScaleCalendarDayData.targetCal = data.energy?.toLong() ?: 0L
                        break
                    } else if (data.goalStamp < (natureScaleCalendarDayData.zeroTimeStamp ?: 0L)) {
                        natureScaleCalendarDayData.targetCal = data.energy?.toLong() ?: 0L
                        break
                    }
                }
            }
        }
    }, {
        it.printStackTrace()
    })


    //calender
    internal fun refreshCalenderData(selectDate: SelectDate) = launchIO({
        // Aliased for the same reason as refreshDataWhenCopySuccess: the member has an identical
        // name and argument.
        refreshCalenderDataExt(selectDate)
    })

    private fun getUSAFoodVersionTip() {
        launchIO({
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            user?.apply {
                val showByTip = AppDataBase.getInstance().userSettingDao()
                    .queryUserSettingByUserIdAndType(user.id, UserSettingType.FOOD_SCALE_NEW_FOOD_STOCKPILE_POPUP.type)
                // The tip is shown only while no setting row of that type exists for the user.
                if (showByTip == null) {
                    emitEvent(FoodScaleHomeEvent.ShowUSAFoodVersionTip)
                }
            }
        })
    }

    private fun setUSAFoodVersionTip() {
        launchIO({
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            user?.apply {
                // Stores "1" under that type, so later calls to getUSAFoodVersionTip find the row
                // and stop showing the tip.
                UserSettingManager.insertUserSetting(this.id, UserSettingType.FOOD_SCALE_NEW_FOOD_STOCKPILE_POPUP.type, "1", this.id)
                emitEvent(FoodScaleHomeEvent.SetUSAFoodVersionTipFinish)
            }
        })
    }
}
