/*
 * Handles a user's goal records: saving a new goal locally and on the server, reporting a reached
 * goal, exposing DAO LiveData queries, and fetching or answering promotions. save and
 * commitPromotion give callers no return value; they report outcomes by posting string events on
 * EventBus, built from a fixed prefix plus the goal type or outcome. promotion posts matching
 * items themselves. Database and network work for save, and the network part of reachedGoal, run
 * on ThreadUtils executors, while the promotion calls launch IO coroutines.
 */
package com.tormenix.bodyscale.manager

import android.content.Context

import androidx.lifecycle.LiveData

import com.example.module_network.manager.UserManager
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.dao.GoalRecordDao
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

object GoalRecordManager {
    /**
     * 存储数据
     */
    fun save(goalRecord: GoalRecord, user: User, context: Context, type: Int) {
        // Database and network work run off the caller's thread, on the executor from
        // ThreadUtils.getSingleThreadExecutor.
        ThreadUtils.getSingleThreadExecutor().execute {
            val goalRecordDao: GoalRecordDao = AppDataBase.getInstance(context).goalRecord()

            // The stored user from userInfoDao supplies the mode flag and the credentials sent as
            // query parameters, while the user argument only provides the id the goal belongs to.
            val tempUser = (AppDataBase.getInstance(context)).userInfoDao().findUser()!!
            // When isNormalMode is 1 the goal is stored only locally: earlier goals of this type
            // are reset before the insert, and the tourist event is posted without any request.
            if (tempUser.isNormalMode == 1) {
                goalRecordDao.resetWeightStatus(user.id,type)
                goalRecordDao.insert(goalRecord)
                MMKVUtils.putBoolean("just_set_the_goal", true)
                EventBus.getDefault().post("tourist_goal_success" + goalRecord.type);
                return@execute
            }

            // When offline, a toast is shown and internet_error plus the goal type is posted;
            // nothing is written to the database.
            if (!NetWorkUtils.isNetworkAvailable(context)) {
                ToastUtil.showCenterMsg(R.string.key_networkException_popup);
                EventBus.getDefault().post("internet_error" + goalRecord.type);
                return@execute
            }

            try {
                // Credentials go in the query map, and the goal fields are sent as a JSON body
                // whose userId comes from the user argument rather than the stored user.
                val query = HashMap<String, String>()
                query["userId"] = tempUser.id.toString()
                query["token"] = tempUser.token
                val paramsMap = HashMap<String, Any>()
                paramsMap["userId"] = user.id.toString()
                paramsMap["status"] = goalRecord.status
                paramsMap["type"] = goalRecord.type
                paramsMap["startTime"] = goalRecord.startTime
                paramsMap["completeTime"] = goalRecord.completeTime
                paramsMap["goalValue"] = goalRecord.goalValue
                paramsMap["goalUnit"] = goalRecord.goalUnit
                paramsMap["direction"] = goalRecord.direction
                paramsMap["offsetTime"] = goalRecord.offsetTime
                paramsMap["initialValue"] = goalRecord.initialValue
                val body =
                    Gson().toJson(paramsMap)
                        .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                val call = RetrofitUtils.getService().updateGoalRecord(query, body)
                // execute() blocks this executor thread until the server answers or throws; a
                // thrown error lands in the catch below and is reported as goal_fail.
                val response = call.execute();
                if (response.isSuccessful) {
                    // Previous goals of this type are reset and the new one is inserted only after
                    // a successful response, so a failed call leaves local goals unchanged.
                    goalRecordDao.resetWeightStatus(user.id,type)
                    EventBus.getDefault().post("goal_success" + goalRecord.type);
                    val data: BaseResponse<List<GoalRecord>>? = response.body()
                    val find =
                        data?.data?.find { it.status == 1 }
                    if (find != null) {
                        goalRecord.serverId = find.id
                    }
                    goalRecordDao.insert(goalRecord)
                } else {
                    EventBus.getDefault().post("goal_fail" + goalRecord.type);
                }
                // The flag is set after any HTTP response, successful or not, but not when an
                // exception is thrown.
                MMKVUtils.putBoolean("just_set_the_goal", true)
            } catch (e: Exception) {
                e.printStackTrace()
                EventBus.getDefault().post("goal_fail" + goalRecord.type);
            }
        }

    }

    /**
     * 查询当前数据
     */
    fun observeGoalRecord(userId: Long, context: Context): LiveData<MutableList<GoalRecord>> {
        // Returns the DAO's LiveData as is, so callers observe the user's weight goals rather than
        // reading a one-time snapshot.
        val goalRecordDao: GoalRecordDao = AppDataBase.getInstance(context).goalRecord()
        return goalRecordDao.queryWeightGoal(userId);

    }

    fun observeBodyFatGoalRecord(userId: Long, context: Context): LiveData<MutableList<GoalRecord>> {
        // Same pattern as observeGoalRecord, but backed by the DAO's body-fat goal query.
        val goalRecordDao: GoalRecordDao = AppDataBase.getInstance(context).goalRecord()
        return goalRecordDao.queryBodyFatGoal(userId);

    }

    /**
     * 达成目标
     */
    fun reachedGoal(goalRecord: GoalRecord) {
        // The local update runs first, on the caller's thread. The server call that follows is
        // skipped entirely when the stored user's isNormalMode is 1.
        AppDataBase.getInstance().goalRecord().update(goalRecord)
        ThreadUtils.getRoomDatabaseThread().execute {
            val tempUser = AppDataBase.getInstance().userInfoDao().findUser()!!
            if (tempUser.isNormalMode == 1) return@execute
            val query = HashMap<String, String>()
            query["userId"] = tempUser.id.toString()
            query["token"] = tempUser.token
            val paramsMap = HashMap<String, String>()
            // serverId is the id captured in save from the server's reply; status is sent as the
            // fixed string "3" along with the record's completeTime.
            paramsMap["id"] = goalRecord.serverId.toString()
            paramsMap["status"] = "3"
            paramsMap["completeTime"] = goalRecord.completeTime.toString()
            try {
                val body =
                    Gson().toJson(paramsMap)
                        .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                RetrofitUtils.getService()
                    .updateGoalRecordStatus(query, body)
                    .execute()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun promotion(context: Context) {
        // Requests the first page of 10 promotions on an IO coroutine. When the response code is
        // 101, each non-null item whose activityId reads "1" is itself posted on EventBus.
        CoroutineScope(Dispatchers.IO).async {
            val paramsMap = HashMap<String, Any>()
            paramsMap["pageNum"] = 1
            paramsMap["pageSize"] = 10
            RetrofitUtils.getService().requestPromotion(UserManager.getRequestBody(paramsMap))
                .let {
                    if (it.code == 101) {
                        it.data?.forEach { itemData ->
                            if (itemData != null && itemData.activityId.toString() == "1") {
                                EventBus.getDefault().post(itemData)
                            }
                        }
                    }
                }
        }
    }

    fun commitPromotion(
        context: Context,
        activityId: Long,
        emailString: String?,
        goalType: String?
    ) {
        CoroutineScope(Dispatchers.IO).async {
            val paramsMap = HashMap<String, Any>()
            paramsMap["activityId"] = activityId;
            // pushType is added only when goalType is non-null.
            goalType?.let {
                paramsMap["pushType"] = goalType;
            }
            // A non-null email means joining: it is sent as contactEmail and events start with
            // join_promotion_. A null email sends cancel=true, and events start with
            // refuse_promotion_.
            val result = if (null != emailString) {
                paramsMap["contactEmail"] = emailString
                "join_promotion_"
            } else {
                paramsMap["cancel"] = true
                "refuse_promotion_"
            }

            try {
            RetrofitUtils.getService().commitPromotion(UserManager.getRequestBody(paramsMap))
                .let {
                    // With code 101 the suffix is success only if msg equals "success"; any other
                    // code, msg or thrown exception gives the fail suffix. For example, a null
                    // email and a failed call post refuse_promotion_fail.
                    if (it.code == 101) {
                        var result2 = "fail"
                        if (it.msg == "success") {
                            result2 = "success"
                        }
                        EventBus.getDefault().post(result + result2)
                    } else {
                        EventBus.getDefault().post(result + "fail")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EventBus.getDefault().post(result + "fail")
            }
        }
    }
}
