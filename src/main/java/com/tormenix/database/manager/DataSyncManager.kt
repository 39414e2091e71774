/*
 * Pulls the current user's device and goal data from the server through RetrofitUtils services and
 * mirrors it into the local AppDataBase tables. Each sync method first reads the stored user and
 * builds a JSON request body with Gson. It then runs the blocking Retrofit call off the caller's
 * thread, on a GlobalScope coroutine or the ThreadUtils network executor, writes the results
 * through the DAOs, and reports true or false to SyncDataCallBack. Callbacks therefore arrive on a
 * background thread, and some early exits return without calling back at all.
 */
package com.tormenix.database.manager

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.ThreadUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object DataSyncManager {

    val jpScaleModel = arrayListOf("ES-CS20M(V3.2)", "ES-32MD(V3.2)", "MAES-28P1(V3.2)")

    /**
     * Replaces the user's stored devices with the server's list. With no stored user it returns
     * before any request is made and never calls back.
     */
    fun asyncDeviceStatus(context: Context, callBack: SyncDataCallBack) {
        val userInfo = AppDataBase.getInstance(context).userInfoDao().findUser() ?: return
        val eqType =
            arrayListOf("00002", "00003", "00007", "00008", "00010", "00012", "00016")
        // The body is a bare JSON array of the seven type codes, unlike syncDeviceList, which
        // wraps the same codes in an object.
        val requestBody: RequestBody = Gson().toJson(eqType).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        Log.d("TAG", "上传参数=${Gson().toJson(eqType)}")
        val api = RetrofitUtils.getService(context)

        GlobalScope.launch {
            try {
                val execute = api.queryDevice(requestBody).execute()
                if (execute.isSuccessful) {
                    execute.body()?.let {
                        Log.d("TAG", "同步设备信息$it")
                        // A null data list throws here before the delete; the catch then reports
                        // false with the user's devices still stored.
                        val data = it.data!!
                        // Old rows for this user are removed before the new ones are inserted one
                        // at a time, so after success the table mirrors the server's list for this
                        // user.
                        AppDataBase.getInstance(context).deviceDao()
                            .deleteDeviceInfo(userInfo.id)

                        for (datum in data) {
                            datum.userId = userInfo.id.toString()
                            AppDataBase.getInstance(context).deviceDao().insertAll(datum)
                        }
                    }

                    // Also reached when the body is null, so true here means an HTTP success, not
                    // that any rows were written.
                    callBack.syncSuccess(true)
                } else {
                    callBack.syncSuccess(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callBack.syncSuccess(false)
            }
        }
    }

    /**
     * Rebuilds the local goal records from the server on the ThreadUtils network thread. If no
     * user is stored or isNormalMode equals 1, nothing is requested and the callback is never
     * invoked.
     */
    fun syncGoalRecord(context: Context, callBack: SyncDataCallBack) {
        ThreadUtils.getNetWorkThread().execute {
            val userInfo = AppDataBase.getInstance(context).userInfoDao().findUser()
            userInfo?.let {
                if (it.isNormalMode != 1) {
                    val api = RetrofitUtils.getService(context)
                    val params: HashMap<String, Any> = HashMap()

                    // The paging values are sent as strings, and only this one request is made, so
                    // at most one page of records is fetched.
                    params["page_size"] = "100"
                    params["page_num"] = "0"
                    val strEntity = Gson().toJson(params)
                    val requestBody: RequestBody = strEntity.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                    try {
                        val execute = api.queryAllGoalRecord(requestBody).execute()
                        if (execute.isSuccessful) {
                            // A successful response with a null body throws here, and the catch
                            // reports false before anything is deleted.
                            Log.d("TAG", execute.body()!!.data.toString())
                            // The table is cleared first, so the mapped server records replace
                            // what was stored rather than adding to it.
                            AppDataBase.getInstance(context).goalRecord().deleteAll()
                            val arrayList: ArrayList<GoalRecord> = arrayListOf()
                            execute.body()!!.data.forEach {
                                // Each server item is copied field by field into a new GoalRecord,
                                // with its id stored as serverId.
                                val goal = GoalRecord()
                                goal.serverId = it.id
                                goal.userId = it.userId
                                goal.status = it.status
                                goal.type = it.type
                                goal.startTime = it.startTime
                                goal.completeTime = it.completeTime
                                goal.goalValue = it.goalValue
                                goal.goalUnit = it.goalUnit
                                goal.direction = it.direction
                                goal.offsetTime = it.offsetTime
                                arrayList.add(goal)
                            }
                            AppDataBase.getInstance(context).goalRecord().insertList(arrayList)
                            callBack.syncSuccess(true)
                        } else {
                            callBack.syncSuccess(false)
                        }
                    } catch (e: Exception) {
                        callBack.syncSuccess(false)
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Stores the user's bound Bluetooth devices from the server, sending {"deviceTypes": [...]}
     * with the seven codes. When wifiFlag is true, or when the body, data or bluetooth list is
     * null or empty, nothing is written, yet the callback still gets true.
     */
    fun syncDeviceList(context: Context, callBack: SyncDataCallBack, wifiFlag: Boolean) {
        val userInfo = AppDataBase.getInstance(context).userInfoDao().findUser()
        val params: HashMap<String?, MutableList<String>?> = HashMap()
        val eqType = arrayListOf("00002", "00003", "00007", "00008", "00010", "00012", "00016")
        params["deviceTypes"] = eqType.toMutableList()
        val strEntity = Gson().toJson(params)
        val requestBody: RequestBody = strEntity!!.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val api = RetrofitUtils.getService(context)

        GlobalScope.launch {
            try {
                val execute = api.getBindingDeviceList(requestBody).execute()
                if (execute.isSuccessful) {
                    execute.body()?.let { bean ->
                        bean.data?.let { dataBean ->
                            if (!wifiFlag) {
                                dataBean.bluetooth?.let { bluetooth ->
                                    if (bluetooth.isNotEmpty()) {
                                        bluetooth.forEach { datum ->
                                            datum.userId = userInfo.id.toString()
                                            AppDataBase.getInstance(context).deviceDao()
                                                .insertAll(datum)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    callBack.syncSuccess(true)
                } else {
                    callBack.syncSuccess(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callBack.syncSuccess(false)
            }
        }
    }

}
