/*
 * Turns one day's meal record from the remote repository into state for a nutrition analysis
 * screen. A GotMealDailyInfo action posts a date title and then, on the IO dispatcher, checks
 * connectivity, loads the local user and requests that day's data. On response code 101 it emits
 * three list events: per-meal calorie shares, macronutrients and micro-elements. Calorie totals
 * and the title go out through LiveData fields, and the lists go out through emitEvent. When
 * offline, or when launchJob reports an error, zero-valued lists and a NetWorkError event are
 * emitted instead.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.NatureScaleMealDailyInfo
import com.example.module_network.bean.NatureScaleMealGoalInfo
import com.example.module_network.bean.NatureScaleMealNutritionInfo
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.MacronutrientElement
import com.tormenix.foodscale.entity.NatureScaleElement
import com.tormenix.foodscale.entity.NatureScaleElementPercent
import com.tormenix.foodscale.viewmodel.NutritionalAnalysisEvent.MacronutrientElementListResult
import com.tormenix.foodscale.viewmodel.NutritionalAnalysisEvent.MealCalListResult
import com.tormenix.foodscale.viewmodel.NutritionalAnalysisEvent.MicroElementListResult
import com.tormenix.foodscale.viewmodel.NutritionalAnalysisEvent.NetWorkError
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.BigDecimalUtil
import java.math.BigDecimal
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.jvmErasure

/**
 *  @desc : 营养分析 ViewModel
 *  @file : NutritionalAnalysisViewModel
 */
class NutritionalAnalysisViewModel(application: Application) : BaseIntentViewModel<NutritionalAnalysisAction, NutritionalAnalysisEvent>(application) {

  /**
   * Created on first use, the first time a day's data is requested.
   */
  private val remoteRepository by lazy { NatureScaleRemoteRepository() }

  /**
   * The title and the fetch read the same timestamp, and null means the current time for both.
   */
  override suspend fun setIntentCase(intentViewAction: NutritionalAnalysisAction) {
    when (intentViewAction) {
      is NutritionalAnalysisAction.GotMealDailyInfo -> {
        getSelectTimeTitle(intentViewAction.startTimeStamp)
        getMealDailyInfo(intentViewAction.startTimeStamp)
      }
    }
  }

  // 选择的时间标题
  val selectTime = MutableLiveData("")
  // 如果是当天，显示今天 否则显示具体日期
  private fun getSelectTimeTitle(startTimeStamp: Long?) {
    // A null timestamp falls back to now, so the title then shows the today string.
    val calendarSrc = Calendar.getInstance().apply {
      timeInMillis = startTimeStamp ?: System.currentTimeMillis()
    }
    val calendarNow = Calendar.getInstance()
    // Only year, month and day are compared, in the default time zone. A timestamp from 08:00
    // today gives the today string, while one from yesterday gives a short date in the default
    // locale.
    val time = if (calendarNow[Calendar.YEAR] == calendarSrc[Calendar.YEAR] && calendarNow[Calendar.MONTH] == calendarSrc[Calendar.MONTH] && calendarNow[Calendar.DAY_OF_MONTH] == calendarSrc[Calendar.DAY_OF_MONTH]) {
      "${getString(R.string.key_today)}"
    } else {
      val timeStamp = startTimeStamp ?: System.currentTimeMillis()
      DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(timeStamp)).toString()
    }
    // postValue lets this run off the main thread, and observers receive the value later.
    selectTime.postValue(time)
  }

  // 当天的摄入摄入卡路里
  val dailyMealCal = MutableLiveData("--")
  // 当天的目标卡路里
  val dailyGoalCal = MutableLiveData("")
  /**
   * 获取一天总的数据
   */
  private fun getMealDailyInfo(startTimeStamp: Long?) = launchJob(block = {
    withContext(Dispatchers.IO) {
      // No request is made while offline; zeroed placeholder lists and NetWorkError are emitted
      // instead.
      if (!NetworkUtils.isConnected()) {
        showOnNetWorkError()
        return@withContext
      }
      val userDao = AppDataBase.getInstance().userInfoDao()
      // Without a stored user this returns without emitting anything, so the screen keeps whatever
      // it showed before.
      val user = userDao.findUserThatMayNull() ?: return@withContext
      // Truncates to local midnight, so 15:42 on a day becomes 00:00:00.000 of that same day.
      val calendar = Calendar.getInstance().apply {
        timeInMillis = startTimeStamp ?: System.currentTimeMillis()
        set(Calendar.SECOND, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MILLISECOND, 0)
      }
      val startTime = calendar.timeInMillis
      // The same calendar is moved to 23:59:59.999, so startTime and endTime span the whole local
      // day inclusively.
      calendar.apply {
        set(Calendar.SECOND, 59)
        set(Calendar.MINUTE, 59)
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MILLISECOND, 999)
      }
      val endTime = calendar.timeInMillis
      val param = HashMap<String, Any>().apply {// 请求接口参数
        put("userId", user.id)
        put("startTime", startTime)
        put("endTime", endTime)
      }
      val response = remoteRepository.getDailyMealInfo(param)
      // Any other code returns silently, unlike the offline path, which emits placeholders.
      if (response.code != 101) return@withContext
      // A null or differently typed data field makes this cast throw.
      val mealDailyInfo = response.data as NatureScaleMealDailyInfo
      // 一天摄入列表
      getMealCalList(mealDailyInfo)
      // 宏量营养素 列表
      getMacronutrientList(mealDailyInfo)
      // 微量元素列表
      getMicroElementList(mealDailyInfo.goalInfo, mealDailyInfo.nutritionInfo)
    }
  }, onError = {
    showOnNetWorkError()
    it.printStackTrace()
  })

  /**
   * Emits the same three list events as a successful load, all zeroed, and then NetWorkError, so
   * the lists are reset before the error is signalled.
   */
  private fun showOnNetWorkError() {
    // 微量元素列表
    val microElementList = arrayListOf<NatureScaleElement>()
    // One entry per configured micro-element, with both goal and value forced to 0.0.
    NatureScaleConstant.microElements.forEach {
      microElementList.add(NatureScaleElement(getString(it.microElementResId), unitName = it.unitName).apply {
        elementGoal = 0.0
        elementVal = 0.0
      })
    }
    emitEvent(MicroElementListResult(microElementList))
    // 宏量营养素 列表
    val macronutrientList = arrayListOf<MacronutrientElement>()
    // Uses the same names and colours as getMacronutrientList, so placeholder rows match real
    // ones; here the goals are 0.0 rather than possibly null.
    macronutrientList.add(MacronutrientElement(getString(R.string.key_carbs), 0.0, 0.0, R.color.color_b47eff))
    macronutrientList.add(MacronutrientElement(getString(R.string.key_protein), 0.0, 0.0,  R.color.color_0acab7))
    macronutrientList.add(MacronutrientElement(getString(R.string.key_fat1), 0.0, 0.0, R.color.color_ff6a78))
    emitEvent(MacronutrientElementListResult(macronutrientList))
    // 一天摄入列表
    emitEvent(MealCalListResult(arrayListOf()))
    
    emitEvent(NetWorkError)
  }

  /**
   * 一天摄入列表
   */
  private fun getMealCalList(mealDailyInfo: NatureScaleMealDailyInfo) {
    // Total intake is the plain sum of the four meal energies.
    val totalCal = mealDailyInfo.run {
      breakfastEnergy + lunchEnergy + dinnerEnergy + snacksEnergy
    }
    val totalDailyCal = totalCal.let {
      // A blank journal gets a 1 kcal minimum to avoid 0/0 in the percentages.
      if (it <= 0.0) return@let 1.0
      return@let it
    }
    // When the goal has no energy, calGoal stays 0.0 and dailyGoalCal keeps its previous value,
    // initially an empty string.
    var calGoal = 0.0
    if (mealDailyInfo.goalInfo?.energy != null) {
      // 热量目标
      calGoal = mealDailyInfo.goalInfo?.energy ?: 0.0
      dailyGoalCal.postValue(BigDecimalUtil.getZeroScale(calGoal).toString())
    }
    // 总摄入热量
    dailyMealCal.postValue(BigDecimal(totalCal).setScale(0, BigDecimal.ROUND_HALF_UP).toString())
    // Shares are taken of whichever is larger, the goal or the intake. With a goal of 2000, a 500
    // kcal breakfast is 25%; with 2500 eaten against a 2000 goal, the denominator becomes 2500.
    val denominator = Math.max(calGoal, totalDailyCal)
    // 早餐折算百分比
    var breakfastPercent = BigDecimal(mealDailyInfo.breakfastEnergy.toString())
        .multiply(BigDecimal("100")).divide(BigDecimal(denominator.toString()), 0, BigDecimal.ROUND_HALF_UP).toInt()
    // Rounding half up can push a single share past 100, so it is clamped.
    if( breakfastPercent>100) breakfastPercent = 100
    // 午餐折算百分比
    var lunchPercent = BigDecimal(mealDailyInfo.lunchEnergy.toString())
        .multiply(BigDecimal("100")).divide(BigDecimal(denominator.toString()), 0, BigDecimal.ROUND_HALF_UP).toInt()
    // Each later meal is capped at what remains of 100. With a denominator of 200, breakfast 150
    // gives 75 and lunch 60 gives 30; their sum is 105, so lunch becomes 25.
    if( (breakfastPercent+lunchPercent)>100) lunchPercent = 100-breakfastPercent
    // 晚餐折算百分比
    var dinnerPercent = BigDecimal(mealDailyInfo.dinnerEnergy.toString())
        .multiply(BigDecimal("100")).divide(BigDecimal(denominator.toString()), 0, BigDecimal.ROUND_HALF_UP).toInt()
    // Dinner is capped the same way. After this, snacks take the remainder whenever total intake
    // is at least the goal, which soaks up rounding loss.
    if( (breakfastPercent+lunchPercent+dinnerPercent)>100) dinnerPercent = 100-(breakfastPercent+lunchPercent)
    // 加餐折算百分比
    var snackPercent = BigDecimal(mealDailyInfo.snacksEnergy.toString())
        .multiply(BigDecimal("100")).divide(BigDecimal(denominator.toString()), 0, BigDecimal.ROUND_HALF_UP).toInt()
    // 发现超过100%时，将所有食物每餐都可见
    if( (breakfastPercent+lunchPercent+dinnerPercent+snackPercent)>100) snackPercent = 100-(breakfastPercent+lunchPercent+dinnerPercent)
    // 总摄入不低于目标时，加餐占满剩余百分比
    if( totalCal>=calGoal) snackPercent = 100-(breakfastPercent+lunchPercent+dinnerPercent)
    // 发布一天 四餐的列表
    val mealsList = arrayListOf<NatureScaleElementPercent>()
    // 有早餐
    if( mealDailyInfo.breakfastEnergy>0 ){
      // A row is added only for a meal with positive energy. For example, with breakfast, lunch
      // and dinner at 1 kcal each and no goal, each share is 33, and snacks get the leftover 1,
      // but no snack row appears because snacksEnergy is 0.
      mealsList.add(NatureScaleElementPercent(getString(R.string.key_breakfast), "${BigDecimalUtil.getZeroScale(mealDailyInfo.breakfastEnergy)} kcal", breakfastPercent, R.color.color_ffd690))
    }
    // 有午餐
    if( mealDailyInfo.lunchEnergy>0 ){
      mealsList.add(NatureScaleElementPercent(getString(R.string.key_lunch), "${BigDecimalUtil.getZeroScale(mealDailyInfo.lunchEnergy)} kcal", lunchPercent, R.color.color_ffb651))
    }
    // 有晚餐
    if( mealDailyInfo.dinnerEnergy>0 ){
      mealsList.add(NatureScaleElementPercent(getString(R.string.key_dinner), "${BigDecimalUtil.getZeroScale(mealDailyInfo.dinnerEnergy)} kcal", dinnerPercent, R.color.color_ff8c3e))
    }
    // 有加餐
    if( mealDailyInfo.snacksEnergy>0 ){
      mealsList.add(NatureScaleElementPercent(getString(R.string.key_snack), "${BigDecimalUtil.getZeroScale(mealDailyInfo.snacksEnergy)} kcal", snackPercent, R.color.color_ff660f))
    }
    // 四餐列表
    emitEvent(MealCalListResult(mealsList))
  }


  /**
   * 宏量营养素部分
   */
  private suspend fun getMacronutrientList(mealDailyInfo: NatureScaleMealDailyInfo) {
    // Missing intake values become 0.0, while goals are passed on as they are and may be null; the
    // carbs row reads tshhw.
    val dailyIntakeList = arrayListOf<MacronutrientElement>()
    dailyIntakeList.add(MacronutrientElement(getString(R.string.key_carbs), mealDailyInfo.nutritionInfo?.tshhw ?: 0.0, mealDailyInfo.goalInfo?.tshhw, R.color.color_b47eff))
    dailyIntakeList.add(MacronutrientElement(getString(R.string.key_protein), mealDailyInfo.nutritionInfo?.protein ?: 0.0, mealDailyInfo.goalInfo?.protein, R.color.color_0acab7))
    dailyIntakeList.add(MacronutrientElement(getString(R.string.key_fat1), mealDailyInfo.nutritionInfo?.fat ?: 0.0, mealDailyInfo.goalInfo?.fat, R.color.color_ff6a78))
    emitEvent(MacronutrientElementListResult(dailyIntakeList))
  }

  /**
   * 微量元素列表
   */
  private suspend fun getMicroElementList(goalInfo: NatureScaleMealGoalInfo?, nutritionInfo: NatureScaleMealNutritionInfo?){
    val microElementList = arrayListOf<NatureScaleElement>()
    // Property lists are read by reflection once per call and then searched by name for each
    // element.
    val goalProperties = NatureScaleMealGoalInfo::class.memberProperties
    val nutritionProperties = NatureScaleMealNutritionInfo::class.memberProperties
    // Each element's paramsName must equal a property name in the bean class. If no property
    // matches, that side's field is left untouched.
    NatureScaleConstant.microElements.forEach {
      microElementList.add(NatureScaleElement(getString(it.microElementResId), unitName = it.unitName).apply {
        if (goalInfo != null) {
          // 得到指定属性名的属性
          val property = goalProperties.firstOrNull { p -> p.name == it.paramsName }
          // Only properties whose erased type is Double are read. A null value becomes 0.0, and a
          // matching name of another type leaves elementGoal unset.
          if (property != null && property.returnType.jvmErasure == Double::class) {
            elementGoal = property.get(goalInfo) as Double? ?: 0.0
          }
        }
        if (nutritionInfo != null) {
          // 得到指定属性名的属性
          val property = nutritionProperties.firstOrNull { p -> p.name == it.paramsName }
          // Mirrors the goal lookup, this time against the intake bean.
          if (property != null && property.returnType.jvmErasure == Double::class) {
            elementVal = property.get(nutritionInfo) as Double? ?: 0.0
          }
        }
      })
    }
    // One event carries all entries, in the order of NatureScaleConstant.microElements.
    emitEvent(MicroElementListResult(microElementList))
  }

}
