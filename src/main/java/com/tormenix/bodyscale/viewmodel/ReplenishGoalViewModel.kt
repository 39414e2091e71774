/*
 * Lets the user fill in the starting value of in-progress weight and body-fat goals, then saves
 * that value locally or on the server. An InitViewDataAction has to come first: initViewData reads
 * the last weight, the last fat and the processing goals from the database, keeps the goal records
 * in fields, and posts ruler configs and goal texts to LiveData. Change actions only store the
 * value the user picked. A ReplenishAction copies either the last measured values or the picked
 * values into each kept goal's initialValue, then hands the goals to saveNewGoal. saveNewGoal
 * checks every goal against its direction, updates the database directly for tourists, and
 * otherwise saves through the server first, emitting ReplenishSucEvent on success.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.functions.getRulerParam
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.utils.onePoint
import com.tormenix.common.view.ScrollSelectedConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.ToastUtil

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ReplenishGoalViewModel(application: Application):BaseIntentViewModel<ReplenishGoalAction, ReplenishGoalEvent>(application) {

    /**
     * Posted only when a processing goal of type 1 exists, and likewise the fat ruler only for
     * type 2.
     */
    val weightRulerParam = MutableLiveData<ScrollSelectedConfig>()
    val fatRulerParam = MutableLiveData<ScrollSelectedConfig>()

    val isShowSetWeight = MutableLiveData(false)
    val isShowSetFat = MutableLiveData(false)

    val fatGoalValue = MutableLiveData<String>()
    val weightGoalValue = MutableLiveData<String>()

    //上次测量体重值
    private var lastWeight  = 0F
    //上次测量体脂值
    private var lastFat = 0F

    //设置的和当前显示的体重值
    private var setWeightValue = 0F
    //设置的和当前显示的体脂值
    private var setFatValue = 0F



    /**
     * Set in initViewData and changed in place by replenishGoal; each stays null when no
     * processing goal of its type exists.
     */
    private var weightGoal:GoalRecord? = null
    private var fatGoal:GoalRecord? = null

    /**
     * The change actions post nothing; they only record the picked value for a later manual save.
     */
    override suspend fun setIntentCase(action: ReplenishGoalAction) {
        when (action) {

            is ReplenishGoalAction.InitViewDataAction -> {
                initViewData(action.userId,action.weightUnit,action.colorInt)
            }
            is ReplenishGoalAction.ReplenishAction -> {
                replenishGoal(action.saveType)
            }

            is ReplenishGoalAction.ChangeWeightAction -> {
                setWeightValue = action.weight
            }

            is ReplenishGoalAction.ChangeFatAction -> {
                setFatValue = action.fat
            }
        }
    }

    /**
     * A missing last record leaves 0F. If the list holds several goals of one type, the last one
     * overwrites the earlier ones in the kept field.
     */
    private fun initViewData(userId:Long,weightUnit:Int,colorInt:Int) {
        //从数据库获取上次的体重，体脂肪
        val lastWeights = AppDataBase.getInstance().bodyScaleDao().getLastWeight(userId)
        lastWeight = lastWeights?.weight ?: 0F
        val lastFats = AppDataBase.getInstance().bodyScaleDao().getLastFat(userId)
        lastFat = lastFats?.bodyfat ?: 0F
        //从数据库获取进行中的目标
        val goalList = AppDataBase.getInstance().goalRecord().queryProcessingGoal(userId)
        goalList?.apply {
            forEach {item->
                if (item.type==1) {
                    isShowSetWeight.postValue(true)
                    weightGoal = item
                    //没有有效的上次体重时，以目标值±5作为默认值
                    if (lastWeight < 5F) {
                        lastWeight = if (item.direction == 1) (item.goalValue -5).toFloat() else (item.goalValue +5).toFloat()
                    }
                    setWeightValue = lastWeight
                    // The weight is scaled by 100 to a whole number before getRealWeight, e.g.
                    // 55.5 becomes 5550.
                    val rulerSelectedConfig = getRulerParam(
                        getRealWeight(weightUnit, (lastWeight * 100).toLong()).toFloat(),
                        weightUnit,
                        colorInt
                    )
                    weightRulerParam.postValue(rulerSelectedConfig)
                    weightGoalValue.postValue("${getRealWeight(weightUnit,item.goalValue)}${getWeightUnit(weightUnit)}")
                    LogUtils.d("replenish weightRulerParam : ${GsonUtils.toJson(weightRulerParam)}")
                }
                if (item.type==2) {
                    isShowSetFat.postValue(true)
                    fatGoal = item
                    if (lastFat < 5F) {
                        lastFat = if (item.direction == 1) (item.goalValue -5).toFloat() else (item.goalValue +5).toFloat()
                    }
                    setFatValue = lastFat
                    fatRulerParam.postValue(getRulerParam(lastFat,5,colorInt))
                    // The fat goal text is the goal passed through onePoint, followed by a percent
                    // sign.
                    fatGoalValue.postValue("${onePoint(item.goalValue)}%")
                    LogUtils.d("replenish fatRulerParam : ${GsonUtils.toJson(fatRulerParam)}")
                }
            }
        }
        LogUtils.d("replenish setWeightValue : $setWeightValue,lastWeight : $lastWeight,setFatValue : $setFatValue,lastFat : $lastFat,")
    }

    /**
     * saveType 2 uses the last measured values; any other type uses the picked ones. With no kept
     * goal the list is empty, and saveNewGoal returns without any event.
     */
    private fun replenishGoal(saveType:Int) {
        if (saveType == 2) {
            //补录最后一次测量
            weightGoal?.initialValue = lastWeight
            fatGoal?.initialValue = lastFat
        } else {
            //手动补录
            weightGoal?.initialValue = setWeightValue
            fatGoal?.initialValue = setFatValue
        }
        val goalList =ArrayList<GoalRecord>()
        weightGoal?.apply {
            goalList.add(this)
        }
        fatGoal?.apply {
            goalList.add(this)
        }
        saveNewGoal(saveType,goalList)
    }


    /**
     * All goals are checked before anything is saved, so the first one that fails shows a single
     * toast and nothing is stored. The kept records still hold the new initialValue from
     * replenishGoal.
     */
    private fun saveNewGoal(saveType: Int,goalList:List<GoalRecord>) = launchJob({
        if (goalList.isEmpty()) return@launchJob
        val record = ArrayList<Map<String, Any>>()
        goalList.forEach {item->
            if (item.direction ==1 && item.initialValue>=item.goalValue) {
                emitEvent(*arrayOf(ReplenishGoalEvent.ToastEvent(getString(R.string.key_toast_over_goal))))
                return@launchJob
            }
            if (item.direction ==2 && item.initialValue<=item.goalValue) {
                emitEvent(*arrayOf(ReplenishGoalEvent.ToastEvent(getString(R.string.key_toast_over_goal))))
                return@launchJob
            }
            // LinkedHashMap keeps id before initialValue in the JSON, e.g.
            // {"id":…,"initialValue":55.0}.
            val map = LinkedHashMap<String,Any>()
            map["id"] = item.serverId
            map["initialValue"] = item.initialValue
            record.add(map)
        }
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        // With no selected user the job ends silently, with no toast and no event.
        if (user == null) return@launchJob
        // Tourists are saved only to the local database, with no request sent.
        if (user.isTourists) {
            AppDataBase.getInstance().goalRecord().updateList(goalList)
            emitEvent(*arrayOf(ReplenishGoalEvent.ReplenishSucEvent(saveType)))
            return@launchJob
        }
        val jsonRecord = Gson().toJson(record)
        val requestRecord = jsonRecord.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val response = RetrofitUtils.service.replenishBodyGoal(requestRecord)
        // Only code 101 counts as success. The database is updated only after the server accepts
        // the values; any other code shows the network error toast and emits no event.
        if (response.code == 101) {
            AppDataBase.getInstance().goalRecord().updateList(goalList)
            emitEvent(*arrayOf(ReplenishGoalEvent.ReplenishSucEvent(saveType)))
        } else {
            ToastUtil.showCenterMsg(R.string.network_error)
        }
    },{
        it.printStackTrace()
        ToastUtil.showCenterMsg(R.string.network_error)
    }
    )
}
