/*
 * Backs the food-scale goal screen: it loads the user's latest stored nutrition goal, lets the UI
 * adjust total calories, the carbs/protein/fat split and optional micro-element targets, and saves
 * the result. Actions arrive through setIntentCase and go to handlers that either answer at once
 * or launch coroutines; results return as FoodScaleTargetEvent emissions, LiveData posts and the
 * targetCal observable. The macro split is held as two cumulative slider positions, rangMin (carbs
 * percent) and rangMax (carbs plus protein percent), and fat takes the rest up to 100.
 * Micro-element values are matched to NatureScaleGoalData properties by name through Kotlin
 * reflection when they are read, compared and saved. disposeData must run before updateIntakeCal
 * can recompute goal days, because it fills masterUser, mUnit and mLevel.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.manager.GoalDataManager
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.utils.MyClickable
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.view.DailyCalorieBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CaloriesGoalsData
import com.tormenix.database.daoEntity.NatureScaleGoalData
import com.tormenix.database.daoEntity.StaticGoalUpdateSource
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.FoodScaleTargetItemBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getColor
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.getLanguage

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.jvmErasure

/**
 *    desc   : 食重秤目标
 */
class FoodScaleTargetViewModel(application: Application) :
    BaseIntentViewModel<FoodScaleTargetAction, FoodScaleTargetEvent>(application) {

    //目标天数
    private var goalDays = 0

    //是否展开
    var expandState = false

    //是否含有微量元素的值
    var hasMircoElementGoal = false

    /**
     * Cached by disposeData; updateIntakeCal only recomputes goal days when this is set, and it
     * overwrites the cached user's exercise, height and gender in memory.
     */
    private var masterUser: User? = null

    //当前摄入卡路里
    @Volatile
    private var newestIntakeCal = 0

    //碳水范围
    var rangMin = 65

    //脂肪范围
    var rangMax = 80

    //碳水比例
    private val _carbsCount = MutableLiveData<String>("")
    /**
     * calMicroelement posts strings such as "65% / 325g" here: the percentage, then the grams
     * derived from the calorie total.
     */
    val carbsCount = _carbsCount.asLiveData()

    //蛋白质比例
    private val _proteinCount = MutableLiveData<String>("")
    val proteinCount = _proteinCount.asLiveData()

    //脂肪比例
    private val _fatCount = MutableLiveData<String>("")
    val fatCount = _fatCount.asLiveData()

    //目标卡路里
    val targetCal = ObservableField<String>("")

    //食重秤列表
    private val foodScaleTargetList = ArrayList<FoodScaleTargetItemBean>()

    //展开状态
    var expandLiveData: MutableLiveData<Boolean> = MutableLiveData(expandState)

    //Repository
    val remoteRepository: NatureScaleRemoteRepository by lazy { NatureScaleRemoteRepository() }


    /**
     * Set from the calorie goal's dailyExercise in disposeData and passed to
     * GoalDataManager.getGoalDays when the intake changes.
     */
    private var mLevel = ExerciseLevel.NO_ACTIVE;

    //目标体重描述
    private val _weightGoalStr = MutableLiveData<SpannableString>(SpannableString(""))
    val weightGoalStr = _weightGoalStr.asLiveData()

    /**
     * Taken from the user's weightUnit in disposeData; it controls how goal weights are converted
     * and labelled in the goal text.
     */
    private var mUnit = WeightUnit.Kg

    //每天卡路里摄取目标
    private val _dailyCalorieData = MutableLiveData<DailyCalorieBean>()
    /**
     * Posted by disposeData with the goal type, the min/max intake bounds, the current intake and
     * the recommended intake.
     */
    val dailyCalorieData = _dailyCalorieData.asLiveData()

    /**
     * Routes each UI action to its handler. getH5Url, changeExpandState, gotFoodScaleTargetList,
     * getTargetHeader and both calMicroelement overloads run inside this suspend call; the other
     * handlers launch their own coroutines and return at once.
     */
    override suspend fun setIntentCase(action: FoodScaleTargetAction) {
        when (action) {
            is FoodScaleTargetAction.InitTargetValue -> initTargetValue()
            is FoodScaleTargetAction.OnSliderRangeChange -> calMicroelementByRange(
                action.minValue,
                action.maxValue
            )
            is FoodScaleTargetAction.GotFoodScaleTargetList -> gotFoodScaleTargetList()
            is FoodScaleTargetAction.ChangeExpandState -> changeExpandState(action.data)
            is FoodScaleTargetAction.GotMicroeleMentValue -> calMicroelement()
            is FoodScaleTargetAction.SaveTargetAction -> saveTarget(action.data)
            is FoodScaleTargetAction.CheckPageDataHasChange -> checkPageDataHasChange(action.data)
            is FoodScaleTargetAction.RouteToH5Page -> getH5Url()
            is FoodScaleTargetAction.InitTargetHeader -> getTargetHeader()
            is FoodScaleTargetAction.disposeData -> disposeData(action.goalsData)
            is FoodScaleTargetAction.GotAdjustValue -> calMicroelement(action.values)
            is FoodScaleTargetAction.UpdateIntakeCal -> updateIntakeCal(action.intake)
            is FoodScaleTargetAction.SaveGoals -> saveGoals(action.data)
        }
    }

    /**
     * Builds the goal-setting web page address from the current language and the suggested daily
     * calories, or an empty value when no user is stored, and asks the UI to open it. The database
     * lookup runs on the calling thread.
     */
    private fun getH5Url() {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val url = if (user != null) {
            String.format(
                "https://html.scale-vendor.example/setGoals/index.html?lang=%1s&rni=%1s",
                getLanguage(), getSuggestCalByUser(user)
            )
        } else {
            String.format(
                "https://html.scale-vendor.example/setGoals/index.html?lang=%1s&rni=%1s",
                getLanguage(), ""
            )
        }
        emitEvent(FoodScaleTargetEvent.RouteToH5Page(url))
    }


    /**
     * Tells the UI whether the page differs from the last stored nature-scale goal. Checks run in
     * order: calorie total, macro split, then micro-element values. The first mismatch emits
     * CheckHasChange(true) and stops; if every check passes, CheckHasChange(false) is emitted.
     * With no stored user nothing is emitted.
     */
    private fun checkPageDataHasChange(data: List<FoodScaleTargetItemBean>) =
        launchJob(
            block = {
                withContext(Dispatchers.IO) {
                    //碳水含量
                    var userCarbs = 65
                    //蛋白质含量
                    var userProtein = 15
                    // Without a user the block returns before any event, so the UI gets no answer
                    // at all.
                    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                        ?: return@withContext
                    val userCarbsVALUE = rangMin
                    val userProteinVALUE = rangMax - rangMin

                    val goalsData =
                        AppDataBase.getInstance().natureScaleGoalDao()
                            .queryLastNatureScaleGoalByUser(user.id)

                    // A blank or null calorie field counts as 0. With no stored goal goalsDataCal
                    // is also 0, so an untouched "0" field is not a change.
                    val pageCal =
                        if (!TextUtils.isEmpty(targetCal.get())) targetCal.get()?.toInt() ?: 0 else 0

                    val goalsDataCal = goalsData?.energy?.toInt() ?: 0
                    if (pageCal != goalsDataCal) {
                        emitEvent(FoodScaleTargetEvent.CheckHasChange(true))
                        return@withContext
                    }

                    // When no goal is stored, the page split is compared against the defaults 65%
                    // carbs and 15% protein.
                    if (goalsData != null) {
                        goalsData.carbsRatio?.let {
                            userCarbs = it
                        }
                        goalsData.proteinRatio?.let {
                            userProtein = it
                        }
                    }
                    // The page protein ratio is derived as rangMax minus rangMin; for example,
                    // thumbs at 50 and 75 give 25% protein.
                    if (userCarbsVALUE != userCarbs || userProteinVALUE != userProtein) {
                        emitEvent(FoodScaleTargetEvent.CheckHasChange(true))
                        return@withContext
                    }

                    //微量元素是否展开
                    if (expandState) {
                        // Each row is matched by paramsName to a NatureScaleGoalData property.
                        // Only Double properties are compared, and the comparison is done on
                        // truncated integers, so a stored 12.7 and an entered "12" count as equal.
                        // Rows with no matching property are ignored.
                        if (goalsData != null) {
                            for (bean in data) {
                                val value = bean.microelementCount.get()
                                val property = NatureScaleGoalData::class.memberProperties.firstOrNull {
                                    it.name == bean.paramsName
                                }
                                property?.let { prop ->
                                    val propClType = prop.returnType.jvmErasure
                                    if (propClType == Double::class) {
                                        val realValue = prop.get(goalsData) as Double?
                                        if (value.isNullOrBlank()) {
                                            // A blank row only counts as a change when the stored
                                            // value for it is positive.
                                            if ((realValue ?: 0.0) > 0) {
                                                emitEvent(FoodScaleTargetEvent.CheckHasChange(true))
                                                return@withContext
                                            }
                                        } else {
                                            if ((realValue?.toInt() ?: 0) != value.toInt()) {
                                                emitEvent(FoodScaleTargetEvent.CheckHasChange(true))
                                                return@withContext
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no stored goal, any positive entered value is a change, and
                            // blank rows are skipped.
                            for (bean in data) {
                                val value = bean.microelementCount.get()
                                if (value?.isBlank() == true || value?.isEmpty() == true) {
                                    continue
                                }
                                if (value?.toInt() ?: 0 > 0) {
                                    emitEvent(FoodScaleTargetEvent.CheckHasChange(true))
                                    return@withContext
                                }
                            }
                        }
                    } else if (hasMircoElementGoal) {
                        emitEvent(FoodScaleTargetEvent.CheckHasChange(true))
                        return@withContext
                    }

                    emitEvent(FoodScaleTargetEvent.CheckHasChange(false))
                    return@withContext
                }
            },
            onError = {

            }
        )

    /**
     * 初始化目标值
     */
    private fun initTargetValue() =
        launchJob(
            block = {
                //碳水含量
                var userCarbs = 65
                //蛋白质含量
                var userProtein = 15

                val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    ?: return@launchJob

                val goalsData =
                    AppDataBase.getInstance().natureScaleGoalDao()
                        .queryLastNatureScaleGoalByUser(user.id)
                if (goalsData != null) {

                    // Null ratios in the stored goal keep the defaults of 65 and 15.
                    goalsData.carbsRatio?.let {
                        userCarbs = it
                    }
                    goalsData.proteinRatio?.let {
                        userProtein = it
                    }
                    // A null energy leaves the calorie field empty rather than "0"; only a missing
                    // goal sets "0".
                    targetCal.set(goalsData.energy?.toInt()?.toString() ?: "")
                    // Runs before rangMin and rangMax are updated, so its list emission comes
                    // before the slider range event.
                    initMicroElement(goalsData)
                } else {
                    targetCal.set("0")
                }
                rangMin = userCarbs
                rangMax = userCarbs + userProtein

                getTargetHeader()

                emitEvent(FoodScaleTargetEvent.GetSliderRange(rangMin, rangMax))

                calMicroelement()
                //初始化无问题
                delay(500)

                emitEvent(FoodScaleTargetEvent.OnInitFinish)
            },
            onError = {
                it.printStackTrace()
            },

            )

    /**
     * 初始化微量元素
     */
    private fun initMicroElement(natureScaleGoal: NatureScaleGoalData) {
        // Builds one row per configured micro-element and fills it from the stored goal's
        // same-named Double property. Values are truncated to integers, and zero or missing values
        // become an empty string.
        val list = arrayListOf<FoodScaleTargetItemBean>()
        for (element in NatureScaleConstant.microElements) {
            val bean = FoodScaleTargetItemBean(
                getString(element.microElementResId),
                element.unitName,
                element.unitTag,
                element.paramsName
            )
            val property = NatureScaleGoalData::class.memberProperties.firstOrNull {
                it.name == element.paramsName
            }
            property?.let { prop ->
                val propClType = prop.returnType.jvmErasure
                if (propClType == Double::class) {
                    val realValue = prop.get(natureScaleGoal) as Double?

                    if ((realValue ?: 0.0) > 0) {
                        // Becomes true if any stored micro-element value is positive; no code in
                        // this class sets it back to false.
                        hasMircoElementGoal = true
                    }
                    // For example, a stored 0.4 truncates to 0 and shows as blank, while 12.9
                    // shows as "12".
                    bean.microelementCount.set(if ((realValue?.toInt() ?: 0) > 0) (realValue?.toInt() ?: 0).toString() else "")
                }
                // Rows are only added when a same-named property exists, so elements without one
                // are dropped from the list.
                list.add(bean)
            }
        }
        // The filled rows go into the cache, and the panel opens only when some target was set;
        // otherwise gotFoodScaleTargetList later builds blank rows when the user expands.
        if (hasMircoElementGoal) {
            expandState = true
            expandLiveData.postValue(true)
            foodScaleTargetList.addAll(list)
        }
        gotFoodScaleTargetList()
    }

    /**
     * 保存用户目标
     */
    private fun saveTarget(data: List<FoodScaleTargetItemBean>) =
        launchJob(
            block = {
                withContext(Dispatchers.IO) {
                    // Saves the current page as a new goal: it posts the values to the remote
                    // repository, then inserts the same values locally with the server's result as
                    // the goal timestamp. Any exception, including a failed request, shows the
                    // network error toast instead of AddGoalSuccess.
                    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                        ?: return@withContext
                    val userCarbs = rangMin
                    val userProtein = rangMax - rangMin
                    val userFat = 100 - rangMax

                    //卡路里摄入
                    val mCal = targetCal.get()
                    // Grams use 400 as the divisor for carbs and protein and 900 for fat, rounded
                    // half up; for example, 2000 kcal at 65/15/20 gives 325 g, 75 g and 44 g
                    // (2000*20/900 = 44.4).
                    val powCal = if (!TextUtils.isEmpty(mCal)) mCal?.toInt() ?: 0 else 0

                    //碳水公式：碳水=总热量*碳水比例/400
                    val carbs =
                        BigDecimal(powCal).multiply(BigDecimal(userCarbs))
                            .divide(BigDecimal(400), 0, BigDecimal.ROUND_HALF_UP)
                            .toInt()

                    //蛋白质
                    val protein = BigDecimal(powCal).multiply(BigDecimal(userProtein))
                        .divide(BigDecimal(400), 0, BigDecimal.ROUND_HALF_UP)
                        .toInt()

                    //脂肪 脂肪=总热量*脂肪比例/900
                    val fat =
                        BigDecimal(powCal).multiply(BigDecimal(userFat))
                            .divide(BigDecimal(900), 0, BigDecimal.ROUND_HALF_UP)
                            .toInt()

                    // These keys become the request body; micro-element keys from configMap are
                    // added only while the panel is expanded.
                    val map = hashMapOf(
                        "userId" to user.id,
                        "tshhw" to carbs,
                        "protein" to protein,
                        "energy" to powCal,
                        "fat" to fat,
                        "carbsRatio" to userCarbs,
                        "proteinRatio" to userProtein,
                        "fatRation" to userFat
                    )

                    //配置对象
                    val configMap = hashMapOf<String, Int>()

                    // Blank rows are sent as 0, so clearing a field clears that target.
                    for (bean in data) {
                        val value = bean.microelementCount.get()
                        if (value?.isBlank() == true || value?.isEmpty() == true) {
                            configMap[bean.paramsName] = 0
                        } else {
                            configMap[bean.paramsName] = value?.toInt() ?: 0
                        }
                    }

                    // Map addition lets a configMap entry replace a macro key of the same name.
                    val params = if (expandState) map + configMap else map

                    val response = remoteRepository.insertNatureScaleGoal(params)

                    //插入数据
                    val todayTimeStamp = System.currentTimeMillis()
                    // goalStamp starts at 0 and is replaced by the server's Long result, or by the
                    // current time when the result is null.
                    val userGoal = NatureScaleGoalData(goalStamp = 0L, rhUserId = user.id).apply {
                        this.tshhw = carbs.toDouble()
                        this.protein = protein.toDouble()
                        this.fat = fat.toDouble()
                        this.carbsRatio = userCarbs
                        this.proteinRatio = userProtein
                        this.fatRation = userFat
                        this.energy = powCal.toDouble()
                        // The cast assumes the response data is a Long or null.
                        this.goalStamp = (response.data as Long?) ?: todayTimeStamp
                    }

                    //遍历插入微量元素
                    //比较并赋值
                    configMap.forEach { entry ->
                        val propName = entry.key
                        //获取对应的属性
                        val prop = userGoal::
                        class.memberProperties.find {
                            // Micro-element values are written to the local record through
                            // reflection on the matching property, even when the panel is
                            // collapsed.
                            it.name == propName
                        }
                        // Names with no matching property are skipped; matched properties must be
                        // mutable for the cast to work.
                        prop?.let {
                            //设置可访问
                            it.isAccessible = true
                            //设置属性值
                            (it as KMutableProperty1<NatureScaleGoalData, Any?>).set(userGoal,
                                entry.value.toDouble())
                        }
                    }
                    // The local insert runs only after the remote call returns, so a failed
                    // request leaves the local table unchanged.
                    AppDataBase.getInstance().natureScaleGoalDao().insert(mutableListOf(userGoal))

                    //成功展示成功结果
                    emitEvent(FoodScaleTargetEvent.AddGoalSuccess)
                }
            },
            onError = {
                emitEvent(FoodScaleTargetEvent.ShowToast(getString(R.string.key_networkException_popup)))
                it.printStackTrace()
            },
            complete = {

            }
        )

    /**
     * 更多详情文字
     */
    fun getSuggestContent(): Spanned = Html.fromHtml(
        "<u> ${getString(R.string.key_moredetails)} </u>"
    )

    /**
     * 获取建议卡路里
     */
    fun getSuggestCal(): SpannableString {
        // Builds the recommended-intake sentence and colours the calorie figure. The figure is
        // wrapped in '#' markers inside the localized template so that its position can be found
        // after formatting.
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        val cal = user?.let {
            getSuggestCalByUser(it)
        }

        // With no stored user, des is null and the result is an empty string without a span.
        val des =
            cal?.let { String.format(getString(R.string.key_rni_recommend), "#${cal} kcal#") }
        var startIndex = 0;
        var endIndex = 0
        var content = des ?: ""
        //寻找#索引
        if (content.contains("#")) {
            // For "A #1584 kcal# B", startIndex is 2 and lastIndexOf gives 12. Subtracting 1 makes
            // up for the first marker being removed, so the span 2..11 covers "1584 kcal" in "A
            // 1584 kcal B". This relies on exactly two markers.
            startIndex = content.indexOf("#")
            endIndex = content.lastIndexOf("#") - 1
            content = content.replace("#", "")
        }
        val spannableStr = SpannableString(content)
        // Equal indices mean no marker was found, so no colour span is added.
        if (startIndex != endIndex) {
            spannableStr.setSpan(
                ForegroundColorSpan(getColor(R.color.color_0a79c3)),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStr
    }

    /**
     * Suggested daily calories are the activity factor times the resting estimate, rounded to a
     * whole number; for example, factor 1.2 and a resting value of 1320.25 give "1584".
     */
    private fun getSuggestCalByUser(user: User): String {
        val pal = user.dailyExercise
        val factor = getPalByUserDailyExercise(pal)
        val bmr = getBmrByUser(user)
        return Math.round(factor * bmr).toString()
    }

    /**
     * 根据用户数据换算基础代谢
     */
    private fun getBmrByUser(user: User) =
        if (user.gender == 0)
            /**
             * Gender 0 uses -161 and any other value uses +5. For weight 60, height 165 and age 30
             * with gender 0: 600 + 1031.25 - 150 - 161 = 1320.25.
             */
            10 * user.weight + 6.25 * user.height - 5 * AgeUtils.calculateUserAge(user.birthday) - 161
        else
            10 * user.weight + 6.25 * user.height - 5 * AgeUtils.calculateUserAge(user.birthday) + 5


    /**
     * Maps the stored daily exercise code to a multiplier; codes outside 0 to 4 fall back to 1.2.
     */
    private fun getPalByUserDailyExercise(dailyExercise: Int) =
        when (dailyExercise) {
            0 -> 1.2F
            1 -> 1.55F
            2 -> 1.725F
            3 -> 1.375F
            4 -> 1.9F
            else -> 1.2F
        }

    /**
     * 改变展开状态
     */
    private fun changeExpandState(data: List<FoodScaleTargetItemBean>) {
        // Collapsing keeps the rows the UI passed in as the cache, so entered values return on the
        // next expand, but it emits an empty list. Expanding emits the cache, or fresh blank rows
        // if it is empty.
        if (expandState) {
            expandState = false
            emitEvent(FoodScaleTargetEvent.HideKeyboard)
            foodScaleTargetList.clear()
            foodScaleTargetList.addAll(data)
            gotFoodScaleTargetList()
        } else {
            expandState = true
            gotFoodScaleTargetList()
        }
        expandLiveData.postValue(expandState)
    }

    /**
     * 获取食重称列表
     */
    private fun gotFoodScaleTargetList() {
        // The cache is filled lazily, and only when it is empty, so existing rows and their
        // entered values are kept.
        if (expandState) {
            if (foodScaleTargetList.isEmpty()) {
                for (element in NatureScaleConstant.microElements) {
                    val bean = FoodScaleTargetItemBean(
                        getString(element.microElementResId),
                        element.unitName,
                        element.unitTag,
                        element.paramsName
                    )
                    foodScaleTargetList.add(bean)
                }
            }
            emitEvent(FoodScaleTargetEvent.GetFoodScaleListResult(foodScaleTargetList))
        } else {
            // A collapsed panel always gets an empty list, whatever the cache holds.
            emitEvent(FoodScaleTargetEvent.GetFoodScaleListResult(arrayListOf()))
        }
    }

    /**
     * Loads the stored user and one calorie goal on an IO coroutine. It caches the user, weight
     * unit and exercise level, starts building the goal text, posts the daily calorie bounds and
     * records the goal intake as the newest value. A null item only refreshes the user and unit.
     */
    private fun disposeData(item: CaloriesGoalsData?) = launchIO(
        block = {
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (user != null) {
                masterUser = user

                // mUnit is set before disposeGoalStr is launched, so the goal text uses the user's
                // unit.
                mUnit = WeightUnit.getWeightUnit(user.weightUnit)

                item?.let {
                    disposeGoalStr(it)

                    mLevel = ExerciseLevel.formIntToLevel(it.dailyExercise)

                    // Unknown goal types are treated as LostWeight for the calorie widget.
                    val intakeType = TargetRecordType.fromInt(it.goalType)
                        ?: TargetRecordType.LostWeight
                    _dailyCalorieData.postValue(
                        DailyCalorieBean(
                            goalType = intakeType,
                            minValue = it.minGoalIntakeCal,
                            maxValue = it.maxGoalIntakeCal,
                            currentValue = it.goalIntakeCal,
                            recommendValue = it.goalRecommendIntakeCal
                        )
                    )
                    newestIntakeCal = it.goalIntakeCal
                }
            }
        }
    )

    /**
     * Builds the weight goal sentence on a separate IO coroutine. Gain and loss goals show target
     * weight and days; keep-weight goals fill XX and YY in the template with the converted lower
     * and upper limits. Other types post nothing, but goalDays is still stored.
     */
    private fun disposeGoalStr(item: CaloriesGoalsData) =
        launchIO(
            block = {
                //目标值
                val goalValue = item.goalValue
                //天数
                val goalDays = item.goalDays

                //体重下限值
                val keepWeightLowerLimitValue = item.keepWeightLowerLimitValue
                val keepWeightUpperLimitValue = item.keepWeightUpperLimitValue

                val intakeType = TargetRecordType.fromInt(item.goalType)
                when (intakeType) {
                    // Both gain and loss goals use the same days title, with the target weight
                    // converted to the user's unit.
                    TargetRecordType.LostWeight, TargetRecordType.IncreaseWeight -> {
                        updateDaysTitle(goalValue, goalDays, mUnit)
                    }
                    TargetRecordType.KeepWeight -> {
                        val content = getString(R.string.key_todaycalories_maintain)
                        val leftStr =
                            "${getRealWeight(mUnit.unit, keepWeightLowerLimitValue.toFloat())} ${mUnit.value}"
                        val rightStr =
                            "${
                                getRealWeight(
                                    mUnit.unit,
                                    keepWeightUpperLimitValue.toFloat()
                                )
                            } ${mUnit.value}"
                        // The placeholders are replaced ignoring case, and every occurrence is
                        // replaced.
                        val text =
                            content.replace("XX", leftStr, true)
                        val finalText = text.replace("YY", rightStr, true)
                        _weightGoalStr.postValue(SpannableString(finalText))
                    }
                    else -> {
                    }
                }

                this@FoodScaleTargetViewModel.goalDays = goalDays
            }
        )


    /**
     * Puts the weight text into XX and the day count into YY, then colours the day count and makes
     * it clickable. Span positions come from the template, so YY's index is shifted when XX comes
     * before it.
     */
    private fun updateDaysTitle(weight: String?, days: Int?, unit: WeightUnit) {
        val content = getString(R.string.key_todaycalories_targettime)

        val text1 =
            weight?.toFloat()?.let { getRealWeight(mUnit.unit, it) }
        val text2 = "${text1} ${unit.value}"
        val text3 = days.toString()


        // Only the first occurrence of each placeholder is used for the span position, but replace
        // changes every occurrence.
        var mStartIndex = content.indexOf("XX")
        var pStartIndex = content.indexOf("YY")

        var targetStr = content.replace("XX", text2).replace("YY", text3)
        val spanStr = SpannableString(targetStr)
        //表示存在目标值
        if (pStartIndex >= 0) {
            //如果体重值索引在目标天数之前
            if (mStartIndex in 0 until pStartIndex) {
                // For "Reach XX in YY days", YY starts at 12. A 7-character weight text adds 5
                // characters, moving YY to 17, so a day count of "30" is spanned at 17..19.
                pStartIndex += (text2.length - "XX".length)
            }
            // The span length follows the day text, so a null day count gives the four characters
            // of "null".
            val pEndIndex = pStartIndex + text3.length
            spanStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        getApplication(),
                        R.color.color_0a79c3
                    )
                ),
                pStartIndex,
                pEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanStr.setSpan(
                MyClickable(ContextCompat.getColor(getApplication(), R.color.color_0a79c3), false) {
                },
                pStartIndex,
                pEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Posted even when the template has no YY, just without spans.
        _weightGoalStr.postValue(spanStr)
    }

    /**
     * Stores the new slider thumbs and recomputes the three macro labels from the current calorie
     * field.
     */
    private fun calMicroelementByRange(minValue: Int, maxValue: Int) =
        launchJob(
            block = {
                rangMin = minValue
                rangMax = maxValue
                calMicroelement()
            },
            onError = {
                it.printStackTrace()
            }
        )

    /**
     * 计算 碳水物和脂肪和蛋白质的微量元素
     */
    private fun calMicroelement() {
        // Uses the calorie field as the total; blank or null means 0, which gives 0 g for every
        // macro while still showing the percentages.
        val powCal =
            if (!TextUtils.isEmpty(targetCal.get())) targetCal.get()?.toLong() ?: 0L else 0L
        //碳水公式：碳水=总热量*碳水比例/400
        val carbs =
            BigDecimal(powCal).multiply(BigDecimal(rangMin))
                .divide(BigDecimal(400), 0, BigDecimal.ROUND_HALF_UP)
                .toLong()
        // Long arithmetic is used here; with 2000 kcal and rangMin 65 the label is "65% / 325g".
        _carbsCount.postValue("${rangMin}% / ${carbs}g")

        val userProtein = rangMax - rangMin
        //蛋白质
        val protein = BigDecimal(powCal).multiply(BigDecimal(userProtein))
            .divide(BigDecimal(400), 0, BigDecimal.ROUND_HALF_UP)
            .toLong()
        _proteinCount.postValue("${userProtein}% / ${protein}g")
        // Fat is whatever the slider leaves above rangMax; rangMax 80 gives 20%, or 44 g at 2000
        // kcal.
        val userFat = 100 - rangMax
        //脂肪 脂肪=总热量*脂肪比例/900
        val fat =
            BigDecimal(powCal).multiply(BigDecimal(userFat))
                .divide(BigDecimal(900), 0, BigDecimal.ROUND_HALF_UP)
                .toLong()
        _fatCount.postValue("${userFat}% / ${fat}g")
    }

    /**
     * Emits the header state together with the calorie goal. The header is marked usable only when
     * a goal exists and the user's age is between 16 and 70 inclusive. Nothing is emitted without
     * a stored user.
     */
    private fun getTargetHeader() {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user != null) {
            val goalData =
                AppDataBase.getInstance().caloriesGoalsDao().queryGoalByUserId(user.id)
            val userAge = AgeUtils.calculateUserAge(user.birthday, null)
            val ageEffect = !(userAge in 16..70)
            emitEvent(FoodScaleTargetEvent.getTargetHeaderResult(goalData != null && !ageEffect, goalData))
        }
    }

    /**
     * Same macro labels as the no-argument overload, but computed from a calorie value passed in
     * by the UI; targetCal is not changed.
     */
    private fun calMicroelement(value: Int) {
        val powCal = value.toLong()
        //碳水公式：碳水=总热量*碳水比例/400
        val carbs =
            BigDecimal(powCal).multiply(BigDecimal(rangMin))
                .divide(BigDecimal(400), 0, BigDecimal.ROUND_HALF_UP)
                .toLong()
        _carbsCount.postValue("${rangMin}% / ${carbs}g")

        val userProtein = rangMax - rangMin
        //蛋白质
        val protein = BigDecimal(powCal).multiply(BigDecimal(userProtein))
            .divide(BigDecimal(400), 0, BigDecimal.ROUND_HALF_UP)
            .toLong()
        _proteinCount.postValue("${userProtein}% / ${protein}g")
        val userFat = 100 - rangMax
        //脂肪 脂肪=总热量*脂肪比例/900
        val fat =
            BigDecimal(powCal).multiply(BigDecimal(userFat))
                .divide(BigDecimal(900), 0, BigDecimal.ROUND_HALF_UP)
                .toLong()
        _fatCount.postValue("${userFat}% / ${fat}g")
    }

    /**
     * Applies a new intake value. It updates the calorie field at once and, for gain or loss
     * goals, recomputes the number of goal days from the stored calorie goal and refreshes the
     * days title. Calls can overlap on IO threads, and newestIntakeCal decides which one wins.
     */
    private fun updateIntakeCal(intakeCal: Int) =
        launchIO(
            block = {
                newestIntakeCal = intakeCal
                targetCal.set("${intakeCal}")
                masterUser?.let { user ->
                    val oldCaloriesGoal =
                        AppDataBase.getInstance().caloriesGoalsDao()
                            .queryGoalByUserId(user.id)
                    // The goal's exercise, height and gender are copied onto the cached user so
                    // that getGoalDays works with the values the goal was set with.
                    if (oldCaloriesGoal != null) {
                        user.dailyExercise = oldCaloriesGoal.dailyExercise
                        user.height = oldCaloriesGoal.height
                        user.gender = oldCaloriesGoal.gender
                        val recordType = TargetRecordType.fromInt(oldCaloriesGoal.goalType)
                            ?: TargetRecordType.LostWeight
                        // Keep-weight goals have no day count, so goalDays and the title stay
                        // unchanged.
                        if (recordType.isGainOrLoseWeight) {
                            val goalDays = GoalDataManager.getGoalDays(
                                user,
                                intakeCal,
                                oldCaloriesGoal.weight.toFloat(),
                                oldCaloriesGoal.goalInitValue.toFloat(),
                                oldCaloriesGoal.goalValue.toFloat(),
                                mLevel,
                                recordType,
                                oldCaloriesGoal.age
                            )
                            // Holding the view model's lock makes the stale check and the
                            // goalDays/title update one step, so an older result cannot overwrite
                            // a newer one once the newer value is stored.
                            synchronized(this@FoodScaleTargetViewModel) {
                                // A newer intake value has arrived meanwhile; its own update sets the days.
                                if (newestIntakeCal != intakeCal) return@launchIO
                                this@FoodScaleTargetViewModel.goalDays = goalDays
                                updateDaysTitle(oldCaloriesGoal.goalValue, goalDays, mUnit)
                            }
                        }
                    }
                }
            }
        )

    /**
     * Saves the page through CaloriesGoalsManager together with the current goalDays and newest
     * intake. Without a network connection it only shows the error toast. Loading and result
     * callbacks are passed on as events.
     */
    private fun saveGoals(data: List<FoodScaleTargetItemBean>) =
        launchJob(
            block = {
                if (!NetworkUtils.isConnected()) {
                    // The connection check happens before any data is read, so nothing is built or
                    // saved when offline.
                    emitEvent(FoodScaleTargetEvent.ShowToast(getString(R.string.key_networkException_popup)))
                    return@launchJob
                }
                val mIntake = newestIntakeCal
                val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    ?: return@launchJob
                val userCarbs = rangMin
                val userProtein = rangMax - rangMin
                val userFat = 100 - rangMax

                //碳水公式：碳水=总热量*碳水比例/400
                val carbs =
                    BigDecimal(mIntake).multiply(BigDecimal(userCarbs))
                        .divide(BigDecimal(400), 0, BigDecimal.ROUND_HALF_UP)
                        .toInt()

                //蛋白质
                val protein = BigDecimal(mIntake).multiply(BigDecimal(userProtein))
                    .divide(BigDecimal(400), 0, BigDecimal.ROUND_HALF_UP)
                    .toInt()
                //脂肪 脂肪=总热量*脂肪比例/900
                val fat =
                    BigDecimal(mIntake).multiply(BigDecimal(userFat))
                        .divide(BigDecimal(900), 0, BigDecimal.ROUND_HALF_UP)
                        .toInt()

                //配置对象
                val configMap = hashMapOf<String, Int>()
                for (bean in data) {
                    // Blank rows become 0. Unlike saveTarget, these values are always applied,
                    // whether or not the panel is expanded.
                    val value = bean.microelementCount.get()
                    if (value?.isBlank() == true || value?.isEmpty() == true) {
                        configMap[bean.paramsName] = 0
                    } else {
                        configMap[bean.paramsName] = value?.toInt() ?: 0
                    }
                }

                val todayTimeStamp = System.currentTimeMillis()
                //插入数据
                val stepGoalData = NatureScaleGoalData(
                    rhUserId = user.id,
                    goalStamp = todayTimeStamp
                ).apply {
                    // The user id is also set as a string here, in addition to rhUserId.
                    this.userId = user.id.toString()
                    this.tshhw = carbs.toDouble()
                    this.protein = protein.toDouble()
                    this.fat = fat.toDouble()
                    this.carbsRatio = userCarbs
                    this.proteinRatio = userProtein
                    this.fatRation = userFat
                    // The energy saved is the newest intake from updateIntakeCal or disposeData,
                    // not the text in the calorie field.
                    this.energy = mIntake.toDouble()
                }
                //遍历插入微量元素
                //比较并赋值
                configMap.forEach { entry ->
                    val propName = entry.key
                    //获取对应的属性
                    val prop = stepGoalData::
                    class.memberProperties.find {
                        // Each micro-element value is written to the goal record through the
                        // matching property; names without one are skipped.
                        it.name == propName
                    }
                    prop?.let {
                        //设置可访问
                        it.isAccessible = true
                        //设置属性值
                        (it as KMutableProperty1<NatureScaleGoalData, Any?>).set(stepGoalData,
                            entry.value.toDouble())
                    }
                }

                CaloriesGoalsManager.save(
                    this@FoodScaleTargetViewModel,
                    days = goalDays,
                    intakeCal = mIntake,
                    natureGoals = stepGoalData,
                    source = StaticGoalUpdateSource.NatureScale.type,
                    invoker = {
                        emitEvent(FoodScaleTargetEvent.EditGoalsResult(it))
                    },
                    onLoading = {
                        emitEvent(FoodScaleTargetEvent.EditGoalsLoading(it))
                    }
                )
            }
        )
}
