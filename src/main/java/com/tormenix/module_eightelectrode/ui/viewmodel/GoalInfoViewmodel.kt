/*
 * Loads the selected user's most recent body-fat or weight goal from the local database. It turns
 * that goal into display strings and progress percentages, which it posts to LiveData for the goal
 * card. It also stores and uploads the user's show-goal-card setting. Actions enter through
 * setIntentCase. The setting actions run inside launchIO, while GetLastGoal queries the database
 * directly in the calling coroutine. The selected user is cached in selectUser by whichever path
 * resolves it first, and compositionScaleGoalData is replaced by each goal load.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.retrofit.isNumber
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalDataManager
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexType
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.manager.convertToIndexData
import kotlinx.coroutines.Job
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class GoalInfoViewmodel(
    application: Application
) : BaseIntentViewModel<GoalInfoAction, GoalInfoEvent>(application) {

    /**
     * Cached selected user. getLastGoal and getSettingGoalCardState look it up only while it is
     * null, so once set it is reused for the life of the ViewModel.
     */
    var selectUser: User? = null
    /**
     * Goal from the latest getLastGoal call. It is null when the user has none for the requested
     * classification.
     */
    var compositionScaleGoalData: CompositionScaleGoalData? = null

    /**
     * Placeholder values shown until a goal load posts real strings.
     */
    val typeStr = MutableLiveData(getString(R.string.key_lose_weight))
    val currentStr = MutableLiveData(" 60 ")
    val unitStr = MutableLiveData("kg")
    val startWeight = MutableLiveData("60")
    val goalWeight = MutableLiveData("50")
    /**
     * Goal progress from 0 to 100. The percentage helpers cap the computed path at 99, so 100
     * comes only from the explicit clamps or a completed status.
     */
    val goalPro = MutableLiveData(0F)
    val maintainWeight = MutableLiveData<String>()
    val goalCycleStr = MutableLiveData<String>()

    /**
     * Percentage of the goal period already elapsed. It is not capped at 100.
     */
    val timePro = MutableLiveData(0F)
    val elapsedTime = MutableLiveData("")
    val cycleStr = MutableLiveData("6 weeks")
    /**
     * False when the goal has no duration (targetPersistentTime 0). In that case timePro and
     * elapsedTime keep their previous values.
     */
    val isShowCycle = MutableLiveData(true)
    /**
     * Posted true only for KeepWeight goals, which show the maintain text instead of a progress
     * bar.
     */
    val isShowMain = MutableLiveData(true)
    /**
     * Only ever set to false here, when the stored card setting is "0". No path in this class sets
     * it back to true.
     */
    val isShowGoalCardOld = MutableLiveData(true)
    /**
     * Assigned with value=, which LiveData permits only on the main thread, so PageOnPause must be
     * delivered there.
     */
    val isFirstShow = MutableLiveData(true)


    /**
     * True when a goal of the requested classification exists. Nothing is posted when no selected
     * user can be found.
     */
    private val _isExitsGoals = MutableLiveData<Boolean>()
    val isExitsGoals: LiveData<Boolean> =  asLiveData(_isExitsGoals)

    override suspend fun setIntentCase(action: GoalInfoAction) {
        when(action){
            is GoalInfoAction.GetLastGoal ->{
                getLastGoal(action.context,action.goalType)
            }
            is GoalInfoAction.ShowCardState ->{
                getSettingGoalCardState()
            }
            is GoalInfoAction.ChangeShowGoalCard->{
                changeGoalCardState(action.isShow)
            }
            is GoalInfoAction.PageOnPause ->{
                isFirstShow.value = false
            }
        }
    }

    /**
     * Replaces the local goal-card setting row for the user, then, for non-tourist users, uploads
     * every modified setting row and clears the modified flags. Any exception is printed and ends
     * the job.
     */
    private fun changeGoalCardState(show:Boolean = true): Job {
        return launchIO({
                // Falls back to the database lookup without caching the result in selectUser.
                val user =  this@GoalInfoViewmodel.selectUser?: AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
                user?: return@launchIO
                val userSet =  UserSettingData(
                    0,user.superId, UserSettingType.COMPOSITION_GOAL_SETTING.type,if(show)"1" else "0"
                    ,MMKVUtils.getLong("token_time_start", 0L),user.superId,true)

                // Deleting by sub-user and type before inserting keeps at most one row of this
                // type per sub-user.
                AppDataBase.getInstance().userSettingDao().deleteUserAndType(userSet.subUserId,userSet.type)
                AppDataBase.getInstance().userSettingDao().let {
                    it.insertUserSettingBySuspend(userSet)
                }

                // Tourist users keep the setting only locally.
                if (user!!.isTourists){
                    return@launchIO
                }

                val userDataList = AppDataBase.getInstance().userSettingDao().queryUserSettingListByUser(user.id)
                if(userDataList.isEmpty()){
                    return@launchIO
                }
                val user_sets = ArrayList<UserSettingData>()
                for (data in userDataList) {
                    if (data.isModification)
                        user_sets.add(data)
                }

                // Upload happens only when modified rows exist and the network is connected.
                // Otherwise the flags stay set and those rows are included in a later upload.
                // Flags are cleared only after the upload call returns, so if it throws, the rows
                // stay flagged.
                if (user_sets.isNotEmpty() && NetworkUtils.isConnected()) {
                    RemoteRepository().userSettingUpload(RHHttpUtil.getRequestBody(user_sets))
                    for (data in user_sets) {
                        AppDataBase.getInstance().userSettingDao().updateUserSettingStateByTypeAndSubUserId(data.type, data.subUserId, false)
                    }
                }

            },{
               it.printStackTrace()
            },
        )
    }

    /**
     * Hides the goal card when the stored config is exactly "0". A missing setting or any other
     * value leaves isShowGoalCardOld unchanged.
     */
    private fun getSettingGoalCardState(): Job {

        return launchIO({
            if (this@GoalInfoViewmodel.selectUser==null) {
                this@GoalInfoViewmodel.selectUser = AppDataBase.getInstance().userInfoDao().findSelectedUser()
            }
            val selectUser = this@GoalInfoViewmodel.selectUser
            selectUser?.let {
                val data = UserSettingManager.queryUserSetting(it.superId,UserSettingType.COMPOSITION_GOAL_SETTING.type)
                data?.let {
                    if (data.config == "0"){
                        isShowGoalCardOld.postValue(false)
                        return@launchIO
                    }

                }
            }
        },{
            it.printStackTrace()
        },
        )

    }

    /**
     * FAT loads the body-fat goal. Every other classification loads the weight goal.
     */
    private fun getLastGoal(context: Context,goalType:GoalClassification){
        if (selectUser==null){
            selectUser = AppDataBase.getInstance().userInfoDao().findSelectedUser()
        }

        selectUser?.let {
            if (goalType == GoalClassification.FAT){
                //拿体脂的目标
                initFatGoalData(it)


            }else{
                //体重的目标
                initWeightGoalData(context,it)
            }
        }



    }

    /**
     * The outer let returns Unit whenever a goal exists, so the trailing elvis posts false only
     * when no fat goal is found. Progress is based on the first measurement after the goal was
     * set: the goal timestamp is divided by 1000 to convert milliseconds to seconds before the
     * query.
     */
    private fun initFatGoalData(user : User){

        //拿体脂的目标
        compositionScaleGoalData = AppDataBase.getInstance().cSGDao().findRecentFatGoalByUserId(user.id)
        compositionScaleGoalData?. let {
            _isExitsGoals.postValue(true)
            startWeight.postValue(getString(R.string.key_starting_bodyfat) + ": " + it.targetInitValue + " %")
            goalWeight.postValue(GoalInfoViewmodel@ getString(R.string.key_goal) + ": " + it.targetValue + " %")

            initGoalViewData(it)
            //计算体脂的百分比 体脂的为起始值减目标值的绝对值  已减重量/上述的绝对值
            val laterData = AppDataBase.getInstance().cSMDao()
                .queryTimeLaterFatByUserIdAndTime(user.id, it.targetSetTimestamp / 1000)
            // No later measurement, or one without a body-fat value, leaves progress at 0.
            laterData?.bodyfat?.let { measureBodyfat ->
                var percent = 0F
                // A body-fat reading of 0 posts 0 and returns immediately.
                if (measureBodyfat == 0F) {
                    goalPro.postValue(percent)
                    return
                }

                // Status 3 always shows full progress, whatever the measurement.
                if (it.targetStatus == 3) {
                    percent = 100f
                } else {
                    // Losing fat: at or below the target gives 100, at or above the start gives 0,
                    // and otherwise the value is interpolated. For example, start 30, target 20
                    // and measured 24 give |24−30|·100/|20−30| = 60.
                    if (it.targetType == TargetRecordType.LostFat.type){
                        //减脂
                        percent = when {
                            measureBodyfat <= it.targetValue.toFloat() -> { //测量的值小于等于目标值 进度展示为百分之百
                                100f
                            }
                            measureBodyfat >= it.targetInitValue.toFloat() -> { //测量值大于初始值 进度展示为零
                                0f
                            }
                            else -> {
                                calculatePercent(
                                    measureBodyfat.toString(),
                                    it.targetInitValue, it.targetValue
                                ).toFloat()
                            }
                        }
                    }else{
                        //增脂
                        percent = when {
                            // Gaining fat mirrors the loss case with the comparisons reversed.
                            measureBodyfat >= it.targetValue.toFloat() -> { //测量的值大于等于目标值 进度展示为百分之百
                                100f
                            }
                            measureBodyfat <= it.targetInitValue.toFloat() -> { //测量值小于初始值 进度展示为零
                                0f
                            }
                            else -> {
                                calculatePercent(
                                    measureBodyfat.toString(),
                                    it.targetInitValue, it.targetValue
                                ).toFloat()
                            }
                        }
                    }

                }

                goalPro.postValue(percent)
            } ?: goalPro.postValue(0f)
        } ?: _isExitsGoals.postValue(false)
    }

    /**
     * Emits the current-weight card, then fills the weight goal fields. The early return below
     * skips both when there is no weight goal.
     */
    private fun initWeightGoalData(context: Context,user: User){
        //拿体重数据
        compositionScaleGoalData = AppDataBase.getInstance().cSGDao().findRecentWeightGoalByUserId(user.id)
        compositionScaleGoalData?.also {
            _isExitsGoals.postValue(true)
        } ?: _isExitsGoals.postValue(false)

        compositionScaleGoalData ?: let {
            return
        }


        // Uses the latest scale measurement. If there is none, it builds a record from the user's
        // most recent recorded weight.
        val scaleMeasureData = AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(user.id)
        val data: CompositionScaleMeasureData = scaleMeasureData?:
            GoalDataManager.buildCompositionScaleMeasureData(user,GoalDataManager.getRecentUserInfoWeight(user.id))


        // Emitted before any goal strings are posted.
        val bean = CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.Weight).apply {

            this.data =  convertToIndexData(context, data, type, user)
        }

        emitEvent(GoalInfoEvent.CurrentWeightInfo(bean))

        compositionScaleGoalData?.also { compositionGoal ->
            val item = AppDataBase.getInstance().cSMDao()
                .queryTimeLaterDataByUserIdAndTime(user.id, compositionGoal.targetSetTimestamp / 1000)

            // First measurement taken after the goal was set. It is 0 when none exists, which the
            // clamps below turn into 0 progress.
            val baseWeight = item?.weight ?:0F

            try {

                initGoalViewData(compositionGoal)

                // Shows the latest weight (data), not baseWeight, defaulting to 50 when the record
                // has no weight.
                currentStr.postValue(
                    " " + getRealWeightAndUnitDisplay(
                        user.weightUnit, data.weight ?: 50F, data.displayModuleType
                    ).first + " "
                )
                unitStr.postValue(getWeightUnit(user.weightUnit))

                startWeight.postValue(getString(R.string.key_start_weight) + ": " + getRealWeightAndUnitDisplay(
                    user.weightUnit,
                    compositionGoal.targetInitValue.toFloat(),
                    0
                ).first + " " + getWeightUnit(
                    user.weightUnit
                )
                )

                goalWeight.postValue(getString(R.string.key_goal) + ": " + getRealWeightAndUnitDisplay(user.weightUnit, compositionGoal.targetValue.toFloat(), 0).first + " " + getWeightUnit(user.weightUnit))

                // Maintain goals fill the template as follows: XX is the lower of start and
                // target, BB is the higher plus the unit, and AA is the duration. AA uses floor
                // division, whereas cycleStr rounds weeks up, so 10 days in week units gives AA =
                // 1 while cycleStr shows 2.
                if (compositionGoal.targetType == TargetRecordType.KeepWeight.type) {//is 保持体重 KeepWeight

                    maintainWeight.postValue(
                        getString(
                            if (compositionGoal.timeUnit == 2) {
                                R.string.key_period_time_tips5

                            } else {
                                R.string.key_period_time_tips6
                            }).replace("XX",
                            getRealWeightAndUnitDisplay(
                                user.weightUnit,
                                (if (compositionGoal.targetValue.toFloat() < compositionGoal.targetInitValue.toFloat())  compositionGoal.targetValue else compositionGoal.targetInitValue).toFloat(), 1
                            ).first.toString(), true).replace("BB",
                            (getRealWeightAndUnitDisplay(
                                user.weightUnit,
                                (if (compositionGoal.targetValue.toFloat() >= compositionGoal.targetInitValue.toFloat())  compositionGoal.targetValue else compositionGoal.targetInitValue).toFloat(), 1
                            ).first.toString() + " " + getWeightUnit(
                                user.weightUnit
                            ) + " ").toString(), true
                        ).replace("AA", (if (compositionGoal.timeUnit == 2) {
                            // one week 604800000 ms
                            compositionGoal.targetPersistentTime / 604800000
                        } else {
                            // one day 86400000 ms
                            (compositionGoal.targetPersistentTime / 86400000)
                        }).toString(), false)
                    )

                    isShowMain.postValue(true)

                } else {
                    isShowMain.postValue(false)

                    // The computed percentage is used only when the measurement lies strictly
                    // between start and target. The clamps below override it otherwise.
                    var percent = calGoalPercent(
                        baseWeight, compositionGoal.targetInitValue.toFloat(),
                        compositionGoal.targetValue.toFloat(),
                        item?.displayModuleType ?: 0
                    ).toFloat()
                    if (compositionGoal.targetStatus != 3) {
                        //第二条  体重类型为减重的情况
                        if (compositionGoal.targetType == TargetRecordType.LostWeight.type)  {
                            //测量值为0
                            percent = when {
                                // Losing weight, for example start 80, target 70 and measured 76:
                                // calGoalPercent gives 4·100/10 = 40. A measurement of 70 or less
                                // gives 100.
                                baseWeight == 0F -> {
                                    0f
                                }
                                baseWeight <= compositionGoal.targetValue.toFloat() -> { //和目标值比较
                                    100f
                                }
                                baseWeight >= compositionGoal.targetInitValue.toFloat() -> { //和初始值比较
                                    0f
                                }
                                else -> {
                                    percent
                                }
                            }
                        }else {
                            //体重类型为增重的情况
                            percent = when {
                                // Gaining weight checks the target first with the comparisons
                                // reversed.
                                baseWeight == 0F -> {
                                    0f
                                }
                                baseWeight >= compositionGoal.targetValue.toFloat() -> { //和目标值比较
                                    100f
                                }
                                baseWeight <= compositionGoal.targetInitValue.toFloat() -> { //和初始值比较
                                    0f
                                }
                                else -> {
                                    percent
                                }
                            }
                        }
                    }else{
                        // Status 3 always shows full progress.
                        percent = 100f
                    }
                    goalPro.postValue(percent)
                }
            } catch (e: java.lang.Exception) {
                // Any failure here leaves the strings already posted in place.
                e.printStackTrace()
            }

        }
    }

    /**
     * Integer division rounded up for positive values. For example, 864,000,000 ms (10 days)
     * divided by 604,800,000 gives 1 with a remainder, so the result is 2.
     */
    private fun ceilDiv(x: Long, y: Long) = x / y + if (x % y != 0L) 1 else 0

    /**
     * Posts the goal type label, the period text and the time progress shared by fat and weight
     * goals. Unknown target types fall back to the lose-weight label.
     */
    private fun initGoalViewData(
        compositionGoal: CompositionScaleGoalData
    ) {
        typeStr.postValue( when(compositionGoal.targetType){
            TargetRecordType.IncreaseWeight.type -> {
                getString(R.string.key_gain_weight)
            }
            TargetRecordType.KeepWeight.type -> {
                getString(R.string.key_maintain_weight)
            }
            TargetRecordType.IncreaseFat.type -> {
                getString(R.string.key_gain_bodyfat)
            }
            TargetRecordType.LostFat.type -> {
                getString(R.string.key_lose_bodyfat)
            }
            else -> {
                getString(R.string.key_lose_weight)
            }
        })
        LogUtils.d("goal info detail",compositionGoal.toString())
        //第一个数据 目标周期
        if (compositionGoal.timeUnit == 2) {
            goalCycleStr.postValue(
                getString(R.string.key_goal_period) + ": " + ceilDiv(compositionGoal.targetPersistentTime, 604800000L) + " " + getString(R.string.key_weeks)
            )
            cycleStr.postValue(
                ceilDiv(compositionGoal.targetPersistentTime, 604800000L).toString() + " " + getString(R.string.key_weeks)
            )
        } else {
            goalCycleStr.postValue(getString(R.string.key_goal_period) + ": " + (compositionGoal.targetPersistentTime / 86400000L) + " " + getString(R.string.key_days)
            )
            cycleStr.postValue( (compositionGoal.targetPersistentTime / 86400000L).toString() + " " + getString(R.string.key_days)
            )
        }
        LogUtils.d("goal info detail","goalCycleStr:${goalCycleStr.value},cycleStr:${cycleStr.value}")


        //第二个数据 目标进度
        //页面展示是否已过
        isShowCycle.postValue(compositionGoal.targetPersistentTime != 0L)
        // Example: 14 elapsed days (1,209,600,000 ms) of a 6-week goal (3,628,800,000 ms) gives
        // 33.33. That is rounded to one decimal, 33.3, then truncated to 33.
        if (compositionGoal.targetPersistentTime != 0L) {
            val elapse = getDaysLong(compositionGoal.targetSetTimestamp)
            timePro.postValue(
                BigDecimalUtil.getOneScale((100 * elapse).toFloat() / compositionGoal.targetPersistentTime).toInt().toFloat()
            )
            val elapseTime = elapse / 86400000L
            // The displayed day count is capped at 364.
            elapsedTime.postValue(String.format(GoalInfoViewmodel@ getString(R.string.key_day_xx), if (elapseTime > 364) 364L else elapseTime))
        }

        LogUtils.d("goal info detail" ,"isShowCycle:${isShowCycle.value},timePro:${timePro.value},elapsedTime:${elapsedTime.value}")
    }

    /**
     * Returns 0 when any input is not numeric or when the start equals the target. Otherwise it
     * returns floor(|c−s|·100/|se−s|), capped at 99. It measures distance from the start
     * regardless of direction, so callers clamp values outside the range first.
     */
    private fun calculatePercent(c: String, s: String, se: String): Int {
        if ((isNumber(c) && isNumber(s)) && isNumber(se)) {
            //setValue 减去 initValue
            val i = BigDecimal(se).subtract(BigDecimal(s)).abs()
            //如果i的结果值为0，说明目标值和起始值相同，则进度为0%
            return if (i.toFloat() == 0f) {
                0
            } else {
                val i1 = BigDecimal(c).subtract(BigDecimal(s)).abs()

                //（i1/i ）*100
                i1.multiply(BigDecimal(100)).divide(i, 0, BigDecimal.ROUND_DOWN).toInt()
                    .coerceAtMost(99) //最大99%
            }
        } else return 0
    }

    /**
     * Converts all three weights with getRealWeight before applying the same formula as
     * calculatePercent, so progress is computed on displayed values. The unit comes from the user
     * returned by findUserThatMayNull, defaulting to 1, and unit 3 is treated as 2. Only the
     * measured value uses its own display type; start and target use 0.
     */
    private fun calGoalPercent(c: Float, s: Float, se: Float, type: Int): Int {
        var weightUnit = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.weightUnit ?: 1
        if (weightUnit == 3)
            weightUnit = 2

        val weight = getRealWeight(weightUnit, c, type, 1)
        val iniWeight = getRealWeight(weightUnit, s, 0, 1)
        val setWeight = getRealWeight(weightUnit, se, 0, 1)

        if ((isNumber(weight) && isNumber(iniWeight)) && isNumber(setWeight)) {
            //setValue 减去 initValue
            val i = BigDecimal(setWeight).subtract(BigDecimal(iniWeight)).abs()
            //如果i的结果值为0，说明目标值和起始值相同，则进度为0%
            return if (i.toFloat() == 0f) {
                0
            } else {
                val i1 = BigDecimal(weight).subtract(BigDecimal(iniWeight)).abs()

                //（i1/i ）*100
                i1.multiply(BigDecimal(100)).divide(i, 0, BigDecimal.ROUND_DOWN).toInt()
                    .coerceAtMost(99) //最大99%
            }
        } else return 0
    }

    /**
     * Formats both instants as yyyy-MM-dd in the default time zone and parses them back. The
     * difference is therefore whole days in milliseconds: set at 23:50 yesterday and read at 00:10
     * today gives 86,400,000. A start date in the future is clamped to 0.
     */
    private fun getDaysLong(timeStamp: Long):Long{
        val apiFormat = SimpleDateFormat("yyyy-MM-dd")
        val startTime: String = apiFormat.format(Date(timeStamp))
        val currentTime: String = apiFormat.format(Date(System.currentTimeMillis()))
        val startTimestamp = TimeUtils.date2TimeStamp2(startTime, "yyyy-MM-dd")
        val currentTimestamp =
            TimeUtils.date2TimeStamp2(currentTime, "yyyy-MM-dd")

        return (currentTimestamp - startTimestamp).coerceAtLeast(0L)
    }

    
}
