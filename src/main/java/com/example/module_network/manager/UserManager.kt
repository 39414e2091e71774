/*
 * Wraps the local database's user table and many per-user data tables behind one object. The
 * account calls set which stored user is the master, which is selected and which mode is active.
 * Each of the three cleanup methods first runs the logoutEventExt callback and then looks up the
 * current user. Unless that user's isNormalMode is 1, they delete data for every user returned for
 * normal mode 0. getHeaders and getRequestBody turn the stored user and a map into request headers
 * and a JSON body.
 */
package com.example.module_network.manager

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.SyncStateInfo
import com.tormenix.module.service.TormenixWidgetRefreshProvider

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object UserManager {
    const val ID = ""
    const val TOKEN = ""
    /**
     * Callback that deleteUserInfo, deleteSyncData and deleteData run before any row is read or
     * deleted. It does nothing until a caller assigns it.
     */
    var logoutEventExt: () -> Unit = {}

    //判断 user是否为空
    fun checkUserIsExist(context: Context): Boolean {
        // Uses the nullable lookup, so the result is true only when findUserThatMayNull returns a
        // row.
        return AppDataBase.getInstance(context).userInfoDao().findUserThatMayNull() != null
    }

    fun findMainUser(context: Context): User? {
        return AppDataBase.getInstance(context).userInfoDao().findUser()
    }

    fun exitAccount(context: Context) {//退出账号
        // Leaves normal mode first and clears the master mark second.
        AppDataBase.getInstance(context).userInfoDao().exitNormalMode()
        AppDataBase.getInstance(context).userInfoDao().clearMaster()

    }

    //切换普通账号
    fun selectedAccount(context: Context) {
        AppDataBase.getInstance(context).userInfoDao().selectedNormalMode()
        // After switching to normal mode, passes 0 as the selected user id.
        AppDataBase.getInstance(context).userInfoDao().setSelectedUser(0)
    }

    //保存当前user
    fun saveMainUser(user: User) {
        val provide = AppDataBase.getInstance()
        // clearMaster runs before the insert, so whatever it resets cannot reach the row that is
        // saved below with isMaster 1.
        provide.userInfoDao().clearMaster()
        user.superId = user.id//将superId赋值为user的id
        user.isSelected = 1//设置为selected
        // The user is stored as both selected and master, and its superId equals its own id (id 42
        // gives superId 42). saveMemberUser inserts without setting any of these fields.
        user.isMaster = 1
        provide.userInfoDao().insertAll(user)
    }

    fun deleteUserInfo() {
        // The callback runs even when no user is stored.
        logoutEventExt.invoke()
        val mainUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // 删除数据
        if (mainUser != null) {
            // Any mode other than 1, such as 0, takes the full deletion path. A user in mode 1
            // only loses its target upload records further down.
            if (mainUser.isNormalMode != 1) {
                val list = AppDataBase.getInstance().userInfoDao().findUserByNormalMode(0)
                // Each mode-0 user is cleared by its id. The tape-undelete, login and panel
                // deletions take no id, so they repeat once per listed user and do not run at all
                // when the list is empty.
                list.indices.forEach {
                    AppDataBase.getInstance().tapeGoalsDao().deleteAll(list[it].id)//删除本地卷尺的目标数据
                    AppDataBase.getInstance().tapeUndeleteDao().deleteAll()// 删除删除的数据
                    AppDataBase.getInstance().tapeUserDao()
                        .delete(list[it].id)//  卷尺的用户信息
                    AppDataBase.getInstance().deviceDao().deleteDeviceInfo(list[it].id)//设备信息
                    AppDataBase.getInstance().bodyScaleDao().deleteAll(list[it].id)//主用户的 体重体脂数据
                    AppDataBase.getInstance().goalRecord()
                        .deleteById(list[it].id)//主用户的目标体重、体脂
                    AppDataBase.getInstance().ropeDataDao().deleteStatusById(list[it].id, 1)
                    AppDataBase.getInstance().remoteRequestCacheDao()
                        .deleteUserId(list[it].id)//删除远程请求的缓存
                    AppDataBase.getInstance().userNutritionDataDao()
                        .deleteUserNutritionData(list[it].id)//营养
                    AppDataBase.getInstance().removeLoginData()//删除登录的数据
                    AppDataBase.getInstance().allPanelDao().deleteAllPanel()//删除仪表盘的数据
                }
                //删除秤用户、体重及体成份数据
                if (mainUser.id != 0L) {
                    AppDataBase.getInstance().cSGDao().deleteGoalByUserId(mainUser.id)
                    AppDataBase.getInstance().cSMDao().deleteMeasureByUserId(mainUser.id)
                    AppDataBase.getInstance().userInfoDao().deleteUserInfo(mainUser.id)
                    //删除自然秤测量数据
                    AppDataBase.getInstance().natureScaleMeasureDao()
                        .deleteAllMeasureDataByUser(mainUser.id)
                    //删除自然秤目标数据
                    AppDataBase.getInstance().natureScaleGoalDao()
                        .deleteAllGoalDataByUser(mainUser.id)
                    //删除戒指数据
                    AppDataBase.getInstance().ringDataDao()
                        .deleteAllRingSleepDataByUser(mainUser.id)
                    AppDataBase.getInstance().ringDataDao().deleteAllRingHrvDataByUser(mainUser.id)
                    AppDataBase.getInstance().ringDataDao()
                        .deleteAllRingHeartRateDataByUser(mainUser.id)
                    AppDataBase.getInstance().ringDataDao()
                        .deleteAllRingStepDataByUser(mainUser.id)
                    AppDataBase.getInstance().ringDataDao()
                        .deleteAllRingBloodOxygenDataByUser(mainUser.id)
                    //删除戒指运动上传记录
                    AppDataBase.getInstance().ringSportDao()
                        .deleteRingSportUploadRecordByUserId(mainUser.id)
                    //删除戒指目标
                    AppDataBase.getInstance().ringDataDao()
                        .deleteAllRingGoalDataByUser(mainUser.id)
                    //删除饮水数据
                    AppDataBase.getInstance().waterDrinkRecordDao()
                        .deleteAllDrinkRecordByUserId(mainUser.id)
                    //删除经期记录
                    AppDataBase.getInstance().menstruationDao()
                        .deleteUploadedRecordByUserId(mainUser.id)
                    //删除症状记录
                    AppDataBase.getInstance().symptomsDao()
                        .deleteUploadedRecordByUserId(mainUser.id)
                    //删除老用户目标数据
                    AppDataBase.getInstance().caloriesGoalsDao()
                        .deleteRecordByUserId(mainUser.id)
                    //删除通用运动数据
                    AppDataBase.getInstance().actRecordDao()
                        .deleteAllRecordsByUser(mainUser.id)
                }
                AppDataBase.getInstance().userInfoDao().clearMaster()
                //清除第三方记录
                AppDataBase.getInstance().thirdPartDao().deleteAll(mainUser.id)
            }
            //删除当前设备绑定的用户的目标数据
            AppDataBase.getInstance().targetRecordDao().deleteMeasureUserUploadRecord()
        }
        // 刷新小组件的用户数据
        ActivityUtils.getTopActivity()?.let {
            // The widget refresh runs whether or not a user was found, but only while a top
            // activity exists. The service is looked up by route path through ARouter.
            val refreshService =
                ARouter.getInstance().build("/app/widgetRefreshData").navigation()
            // Any result that is not a TormenixWidgetRefreshProvider, including null, leaves
            // service null, so refreshUser is skipped.
            val service = if (refreshService is TormenixWidgetRefreshProvider) {
                refreshService
            } else null
            service?.refreshUser(it)
        }
    }

    /**
     * 删除同步数据时清除数据
     */
    fun deleteSyncData() {
        // Follows the same path as deleteUserInfo but deletes less. Device info, panel data,
        // clearMaster, third-party records and the widget refresh are not touched.
        logoutEventExt.invoke()
        val mainUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // 删除数据
        if (mainUser != null) {
            // After the loop, the calories goals of the main user are deleted without the id-0
            // check that deleteUserInfo applies.
            if (mainUser.isNormalMode != 1) {
                val list = AppDataBase.getInstance().userInfoDao().findUserByNormalMode(0)
                list.indices.forEach {
                    AppDataBase.getInstance().tapeGoalsDao().deleteAll(list[it].id)//删除本地卷尺的目标数据
                    AppDataBase.getInstance().tapeUndeleteDao().deleteAll()// 删除删除的数据
                    AppDataBase.getInstance().tapeUserDao()
                        .delete(list[it].id)//  卷尺的用户信息
                    AppDataBase.getInstance().bodyScaleDao().deleteAll(list[it].id)//主用户的 体重体脂数据
                    AppDataBase.getInstance().goalRecord()
                        .deleteById(list[it].id)//主用户的目标体重、体脂
                    AppDataBase.getInstance().ropeDataDao().deleteStatusById(list[it].id, 1)
                    AppDataBase.getInstance().remoteRequestCacheDao()
                        .deleteUserId(list[it].id)//删除远程请求的缓存
                    AppDataBase.getInstance().userNutritionDataDao()
                        .deleteUserNutritionData(list[it].id)//营养
                    AppDataBase.getInstance().removeLoginData()//删除登录的数据
                }
                //删除老用户目标数据
                AppDataBase.getInstance().caloriesGoalsDao().deleteRecordByUserId(mainUser.id)
            }
            // Runs for any stored user, including one in mode 1, as in deleteUserInfo.
            AppDataBase.getInstance().targetRecordDao().deleteMeasureUserUploadRecord()
        }
    }

    /**
     * For every mode-0 user, deletes only the categories whose flag in syncStateInfo is false. For
     * example, tapeSyncState true with scaleSyncState false keeps tape rows but deletes body scale
     * data and goal records.
     */
    fun deleteData(syncStateInfo: SyncStateInfo) {
        logoutEventExt.invoke()
        val mainUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // 删除数据
        if (mainUser != null && mainUser.isNormalMode != 1) {
            // A missing user or mode 1 ends the method after the callback. Unlike the other
            // cleanups, this one never deletes target upload records.
            val list = AppDataBase.getInstance().userInfoDao().findUserByNormalMode(0)
            for (i in list.indices) {
                if (!syncStateInfo.tapeSyncState) {
                    AppDataBase.getInstance().tapeGoalsDao().deleteAll(list[i].id)//删除本地卷尺的目标数据
                    // This call takes no id, so it repeats for each user while tape data is
                    // unsynced.
                    AppDataBase.getInstance().tapeUndeleteDao().deleteAll()// 删除删除的数据
                    AppDataBase.getInstance().tapeUserDao()
                        .delete(list[i].id)//  卷尺的用户信息
                }
                if (!syncStateInfo.scaleSyncState) {
                    AppDataBase.getInstance().bodyScaleDao().deleteAll(list[i].id)//主用户的 体重体脂数据
                    AppDataBase.getInstance().goalRecord()
                        .deleteById(list[i].id)//主用户的目标体重、体脂
                }
                if (!syncStateInfo.ropeSyncState)
                    AppDataBase.getInstance().ropeDataDao().deleteStatusById(list[i].id, 1)
                if (!syncStateInfo.runningSyncState) {
                    // runningSyncState false removes both running records and fat info records for
                    // each user.
                    AppDataBase.getInstance().runningSportRecordDao().deleteAllRecord(list[i].id)
                    AppDataBase.getInstance().fatInfoRecordDao().deleteUserRecord(list[i].id)
                }
                if (!syncStateInfo.staticGoalState) {
                    AppDataBase.getInstance().caloriesGoalsDao().deleteRecordByUserId(list[i].id)
                }
            }
        }
    }

    /**
     * 删除亲友帐号数据
     * @param userId Long
     */
    fun deleteSubUserInfo(userId: Long) {
        // Deletes one member's data by id without calling logoutEventExt and without the
        // tape-undelete cleanup. The user row is removed through deleteMemberUser rather than
        // deleteUserInfo.
        AppDataBase.getInstance().tapeGoalsDao().deleteAll(userId)//删除本地卷尺的目标数据
        AppDataBase.getInstance().tapeUserDao().delete(userId)//  卷尺的用户信息
        AppDataBase.getInstance().bodyScaleDao().deleteAll(userId)//主用户的 体重体脂数据
        AppDataBase.getInstance().goalRecord().deleteById(userId)//主用户的目标体重、体脂
        AppDataBase.getInstance().userInfoDao().deleteMemberUser(userId)
        AppDataBase.getInstance().cSMDao().deleteByUserId(userId)
        AppDataBase.getInstance().cSGDao().deleteByUserId(userId)
    }

    // 查找临时用户
    fun findTempUser(context: Context): User? {
        return AppDataBase.getInstance(context).userInfoDao().findTempUser()
    }

    // 保存成员用户
    fun saveMemberUser(context: Context, user: User) {
        // Inserts the user as given, so its selected and master fields keep whatever the caller
        // set.
        AppDataBase.getInstance(context).userInfoDao().insertAll(user)
    }

    fun updateCurrentUser(id: Long, context: Context) {
        AppDataBase.getInstance(context).userInfoDao().setSelectedUser(id)
    }

    fun deleteUser(id: Long, context: Context) {
        AppDataBase.getInstance(context).userInfoDao().deleteUserFromId(id)
    }

    fun deleteAllUser(context: Context) {
        AppDataBase.getInstance(context).userInfoDao().deleteAll()
    }

    fun getHeaders(application: Application): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        // Uses findUser, not the nullable lookup that checkUserIsExist uses. Both keys are always
        // present: a stored user with id 42 yields userId "42" and its token, and without a user
        // both values are empty.
        val mainUser = AppDataBase.getInstance(application).userInfoDao().findUser()
        if (mainUser != null) {
            headers["userId"] = mainUser.id.toString()
            headers["token"] = mainUser.token
        } else {
            headers["userId"] = ""
            headers["token"] = ""
        }
        return headers
    }

    fun getRequestBody(maps: Map<String, Any>): RequestBody {
        // Gson serializes the map as a JSON object, so mapOf("page" to 1) becomes {"page":1},
        // which is sent with a UTF-8 JSON media type.
        val strEntity = Gson().toJson(maps)
        return strEntity.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

}
