/*
 * Turns goal-cycle actions into a recommended-pace sentence and saves a body-composition goal.
 * setIntentCase routes each action. InitialCycle1 stores the GoalParam that both later steps read.
 * UpdateCycle records the chosen cycle and rebuilds the sentence, and SaveGoal and NoTimesSet save
 * with or without that cycle. initCycleInfo reads the selected user's weight unit on an IO
 * coroutine and posts HTML-tagged text to recommendCycleStr. saveGoal uploads the goal for
 * non-tourist users, then replaces the local goal records and emits loading, toast and SaveSuc
 * events.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.binding_adapter.AnimationBindingAdapter
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.function.GoalFunction
import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.math.abs

class GoalCyclesViewModel(application: Application):
    BaseIntentViewModel<GoalCyclesAction, GoalCyclesEvent>(application) {

    /**
     * Stays null until an InitialCycle1 action arrives; until then every reader falls back to
     * LoseWeight and to 50/60 for the start and goal values.
     */
    private var goalParam: GoalParam? = null

    //推荐周期
    private val _recommendCycleStr = MutableLiveData<String>("")
    val recommendCycleStr= _recommendCycleStr.asLiveData()

    //选择周期
    private var selectCycle = Pair(6,true)

    //选择周期
    private val _setCycle = MutableLiveData<Pair<Int,Boolean>>(Pair(6,true))
    /**
     * Holds (times, isWeek) and starts at six weeks; InitialCycle reads this pair, while
     * UpdateCycle writes only selectCycle.
     */
    val setCycle= _setCycle.asLiveData()

    //页面动画
    private val _pageCycleAction = MutableLiveData<AnimationBindingAdapter.ViewAction>()
    val pageCycleAction = _pageCycleAction.asLiveData()

    //网络请求
    private val remoteRepository by lazy {
        RemoteRepository()
    }



    override suspend fun setIntentCase(action: GoalCyclesAction) {
        when(action){
            is GoalCyclesAction.InitialCycle-> {
                // The pair is (times, isWeek), so its halves are swapped to match initCycleInfo's
                // (isWeek, times) order.
                setCycle.value?.let {
                    initCycleInfo(it.second,it.first)
                }
            }

            is GoalCyclesAction.UpdateCycle->{
                // Kept so that a later SaveGoal turns this selection into a duration and a time
                // unit.
                selectCycle=Pair(action.times,action.isWeek)
                initCycleInfo(action.isWeek,action.times)
            }

            is GoalCyclesAction.NoTimesSet->{
                // Saving without a cycle leaves the persistent time at 0 and the time unit at 0,
                // so no targetPersistentTime is sent.
                saveGoal(false)
            }

            is GoalCyclesAction.SaveGoal->{
                saveGoal(true)
            }

            is GoalCyclesAction.InitialCycle1->{
                this.goalParam =action.goalParam
            }
        }
    }


    //显示周期数据
    private fun initCycleInfo(isWeek:Boolean,times:Int):Job{
        // The onError handler is empty, so a failed database read or string lookup leaves
        // recommendCycleStr at its previous text.
        return launchIO(block={
            val userInfo= AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            val weightUnit = userInfo?.weightUnit ?: 0
            val unitStr = getWeightUnit(weightUnit)
            val goalTypeValue=goalParam?.goalTypeValue?:GoalTypeValue.LoseWeight
            val bodyWeight1=goalParam?.initValue?.first?:50f
            val goalWeight1=goalParam?.goalValue?.first?:60f
            val bodyFat=goalParam?.initValue?.second?:50f
            val goalFat=goalParam?.goalValue?.second?:60f
            LogUtils.d("1111111111111,$goalTypeValue,$bodyWeight1,$bodyFat,$goalWeight1,$goalFat")
            val strArray = when(goalTypeValue){
                // For a maintain goal the two weights are ordered by comparing the fat values, not
                // the weights, and each is formatted with times 1, so it is only divided by 10 and
                // converted.
                GoalTypeValue.MaintainWeight->{
                    if(bodyFat>goalFat){
                        Pair(getValueByUnit(weightUnit,goalWeight1,1),getValueByUnit(weightUnit,bodyWeight1,1))
                    }else{
                        Pair(getValueByUnit(weightUnit,bodyWeight1,1),getValueByUnit(weightUnit,goalWeight1,1))
                    }
                }
                else->{
                    // The other goal types show the per-cycle change. For example, start 70 and
                    // goal 64 with times 6 give abs(-6) / 10 / 6 = 0.1 before unit conversion.
                    Pair(getValueByUnit(weightUnit,abs(goalWeight1-bodyWeight1),times),"")
                }
            }
            var info =""
            when(goalTypeValue){
                GoalTypeValue.LoseWeight->{
                    if(isWeek){
                        info= this@GoalCyclesViewModel.getString(R.string.key_period_time_tips1)
                    }else{
                        info= this@GoalCyclesViewModel.getString(R.string.key_period_time_tips2)
                    }
                    // The third argument ignores case, so every "xx" or "XX" becomes the
                    // highlighted value followed by the unit label.
                    info=info.replace("XX","<font color = \"#0A79C3\"><big>"+strArray.first+"</big></font> "+unitStr+" ",true)
                }
                GoalTypeValue.GainWeight->{
                    if(isWeek){
                        info= this@GoalCyclesViewModel.getString(R.string.key_period_time_tips3)
                    }else{
                        info= this@GoalCyclesViewModel.getString(R.string.key_period_time_tips4)
                    }
                    info=info.replace("XX","<font color = \"#0A79C3\"><big>"+strArray.first+"</big></font> "+unitStr+" ",true)
                }
                GoalTypeValue.MaintainWeight->{
                    if(isWeek){
                        info= this@GoalCyclesViewModel.getString(R.string.key_period_time_tips5)
                    }else {
                        info = this@GoalCyclesViewModel.getString(R.string.key_period_time_tips6)
                    }
                    // The maintain templates take four substitutions: XX and BB become the two
                    // highlighted weights, the dash is highlighted, and AA becomes the raw cycle
                    // count.
                    info=info.replace("XX","<font color = \"#0A79C3\"><big>"+strArray.first+"</big></font>",true)
                        .replace("-","<font color = \"#0A79C3\"><big>"+"-"+"</big></font>",true)
                        .replace("BB","<font color = \"#0A79C3\"><big>"+strArray.second+"</big></font> "+unitStr+" ",true)
                        .replace("AA",times.toString())
                }
                else -> {}
            }
            _recommendCycleStr.postValue(info)
        }, onError = {
        })
    }

    /**
     * Divides by 10 and then by times. Unit 2 is rounded to one decimal, unit 3 is multiplied by
     * 14 and converted as pounds, and any other unit goes through getYkbWeightValueByKgOrOther. A
     * times of 0 makes the float division infinite.
     */
    private fun getValueByUnit(unit: Int,value: Float,times: Int):String{
        val startWt =  value/10/times
        val finalValue= when(unit){
            2-> BigDecimalUtil.getOneScale(startWt.toString()).toString()
            3-> WeightTransitionByUnit.getStLbValueByLb(startWt*14)
            else->WeightTransitionByUnit.getYkbWeightValueByKgOrOther(startWt)
        }
        LogUtils.d("1111111111111,$startWt,$finalValue")
        return finalValue
    }

    //保存目标
    private fun saveGoal(isSetCycle:Boolean):Job{
        return launchIO(block = {
            if(!NetworkUtils.isConnected()){
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return@launchIO
            }
            val goalTypeValue=goalParam?.goalTypeValue?:GoalTypeValue.LoseWeight
            val targetType=goalTypeValue.value
            val bodyWeight1=goalParam?.initValue?.first
            val goalWeight1=goalParam?.goalValue?.first
            val bodyFat=goalParam?.initValue?.second?:50f
            val goalFat=goalParam?.goalValue?.second?:60f
            val goalContinueTime= if(isSetCycle && selectCycle.first >0){
                // Days per cycle unit: 7 when the selection is in weeks, 1 when it is in days.
                val unit =  if(selectCycle.second){
                    7
                } else{
                    1
                }
                // Converts the duration to milliseconds, for example 6 weeks gives 6*7*24*3600 =
                // 3,628,800 seconds, then *1000L = 3,628,800,000 ms. The final Long operand makes
                // only that last multiply 64-bit.
                selectCycle.first*unit*24*3600*1000L
            }else{
                0L
            }
            val db= AppDataBase.getInstance()
            val userInfo= db.userInfoDao().findSelectedUserMayNull()?:return@launchIO
            val csg = CompositionScaleGoalData(
                userInfo.id, 0L, targetType, 1, System.currentTimeMillis(),
                goalFat.toString(),
                bodyFat.toString(),
                if(targetType == 3 )if(bodyFat >goalFat)bodyFat.toString() else goalFat.toString() else "",
                if(targetType == 3 )if(bodyFat <goalFat)bodyFat.toString() else goalFat.toString() else "",
                goalContinueTime, 0L, "", 0,
                if(isSetCycle){
                    // timeUnit mirrors selectCycle: 2 for weeks, 1 for days, and 0 when no cycle
                    // is saved.
                    if(selectCycle.second)2 else 1
                }else{
                    0
                }
            )
            if(!userInfo.isTourists()){
                // Loading is shown only for non-tourist users, because only they go through the
                // server request below.
                emitEvent(GoalCyclesEvent.IsShowLoading(true))
                val map = mutableMapOf(
                        Pair("userId", csg.userId),
                        Pair("targetType", csg.targetType),
                        Pair("targetStatus", csg.targetStatus),
                        Pair("targetSetTimestamp", csg.targetSetTimestamp.toString()),
                        Pair("targetInitValue", csg.targetInitValue),
                        Pair("isNewVersionRecord", 1),
                        Pair("targetValue", csg.targetValue),
                        Pair("dataSource",1),
                        Pair("timeUnit",csg.timeUnit))
                // The duration is added only when positive, so goals saved without a cycle omit
                // the key.
                if(csg.targetPersistentTime>0){
                    map["targetPersistentTime"]=csg.targetPersistentTime.toString()
                }
                // The id key is included only when csg.serverId is positive; otherwise the request
                // carries no id.
                if (csg.serverId>0){
                    map["id"]=csg.serverId
                }
                val saveUserGoal= remoteRepository.saveUserGoal(
                        RemoteRepository.getRequestBody(map)
                )
                // Keeps the loading indicator up another 200 ms after the response before hiding
                // it.
                delay(200)
                emitEvent(GoalCyclesEvent.IsShowLoading(false))
                // Code 101 counts as success: the returned id becomes serverId and the record is
                // marked synced. Any other code shows a toast and returns before the local records
                // are touched.
                if(saveUserGoal.code == 101){
                    csg.serverId = saveUserGoal.data!!
                    csg.isSync = 1
                }else{
                    emitEvent(GoalCyclesEvent.ToastEvent(this@GoalCyclesViewModel.getString(R.string.key_require), iconType = ToastUtil.IconType.None))
                    return@launchIO
                }
            }
            db.cSGDao().changeGoalStateByUserId(userInfo.id, com.tormenix.module.enums.TargetRecordType.values().map { it.type })
            db.cSGDao().insertAll(csg)
            delay(200)
            GoalFunction(this@GoalCyclesViewModel).checkGoalComplete(userInfo)
            emitEvent(
                GoalCyclesEvent.ToastEvent(getString(R.string.key_set_succeeded),ToastUtil.IconType.Success),
                GoalCyclesEvent.SaveSuc
            )
        }, onError = {
            emitEvent(GoalCyclesEvent.IsShowLoading(false))
            it.printStackTrace()
            LogUtils.d("$Unit")
            val error=if(it is RequestException){
                // Any exception from the save block ends here after hiding the loading indicator.
                // A RequestException with code 1100 gets its own message, and every other failure
                // gets the generic one.
                if(it.errorCode==1100){
                    this@GoalCyclesViewModel.getString(R.string.key_use_current_time)
                }else{
                    this@GoalCyclesViewModel.getString(R.string.key_require)
                }
            }else{
                this@GoalCyclesViewModel.getString(R.string.key_require)
            }
            emitEvent(GoalCyclesEvent.ToastEvent(
                error,iconType = ToastUtil.IconType.FAIL))
        })
    }
}
