/*
 * Decides which algorithm method, 2 or 5, a user is locked to, and locks a per-user revise flag;
 * both are pushed to the server. The user-center, login, device-binding and measurement entry
 * points each pick a method, either from the area rule or from the native AlgorithmJni judgment on
 * a measurement. The chosen method is stored on the User or in DataBaseApp.userMethod and then
 * reported through updateMethodByRemote. A failed report is queued in MMKV under
 * "update_method_user_list", a JSON map from user id to LockMethodFailBean. A successful report
 * removes that entry, and later calls retry it or use it to decide whether to show a dialog.
 * Revise flags are written to the database, and values still waiting for upload are kept under
 * "adjust_body_age_flag" until setRevise succeeds.
 */
package com.tormenix.module_ble.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.language.MultiLanguages
import com.qn.device.out.QNScaleData
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.bean.LockMethodFailBean
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.jni.AlgorithmJni
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module_ble.DeviceConstant
import com.example.module_network.natives.repository.RemoteRepository

import java.math.BigDecimal
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 已登录用户请使用下面接口进行算法锁定
 * 用户中心页：lockMethodOnRunningMachine
 *
 * 登录成功：lockMethodOnLogin
 *
 * 绑定设备：lockMethodOnBindDevice
 *
 * 已登录用户进行测量：lockMethodOnMeasure
 *
 */
object AlgorithmCalculateManager {

    // 根据地区（为空时取系统国家）决定算法：美国、墨西哥、加拿大为5，其余为2
    private fun resolveAreaMethod(user: User): Int {
        // The country comes from areaCode when one is set, otherwise from the system locale's
        // country. Only the exact codes MX, US and CA give 5, so a locale of en_US with no
        // areaCode gives 5, while "us" or an empty country gives 2.
        val country = if (user.areaCode.isNullOrEmpty()) {
            val systemLanguage = MultiLanguages.getSystemLanguage()
            systemLanguage.country
        } else {
            user.areaCode
        }
        return when (country) {
            "MX", "US", "CA" -> 5
            else -> 2
        }
    }

    /**
     * 进入用户中心 有数据，缺失，数据为2、5
     */
    fun lockMethodOnRunningMachine(context: Context, user: User): Int {
        // Only a method outside {2, 5} counts as unlocked. A user who is already locked is not
        // recomputed; instead the retry overload resends any queued failed report for that user.
        if (user.method != 2 && user.method != 5) {
            user.method = resolveAreaMethod(user)
            // The area method is saved locally before any upload, so it stays locked even if the
            // report later fails and is queued. isNormalMode 1 skips the upload completely.
            AppDataBase.getInstance(context).userInfoDao().upDataUser(user)
            if (user.isNormalMode == 1) {
                return user.method
            }
            updateMethodByRemote(context, user, user.method)
            return user.method
        }
        updateMethodByRemote(context)
        return user.method
    }

    /**
     * 登录成功 用户已绑定脂肪秤
     */
    fun lockMethodOnLogin(context: Context, user: User) {
        // Unlike the user-center path, an unlocked user with no bound body scale keeps the
        // unlocked method, and nothing is saved or reported.
        if (user.method != 2 && user.method != 5) {
            //自己绑定脂肪秤时，根据地区来计算锁算法
            val deviceTypeList =
                DeviceConstant.allLfBodyScales.map { it.tag }
            //用户绑定的脂肪秤
            val deviceTypeByUserId =
                AppDataBase.getInstance(context).deviceDao().queryTypeDevices(deviceTypeList, user.id)
            // The lookup matches this user's devices against every body-scale tag in
            // DeviceConstant.allLfBodyScales.
            if (deviceTypeByUserId.isNotEmpty()) {
                user.method = resolveAreaMethod(user)
                // DataBaseApp.userMethod mirrors the new method in memory here; the user-center
                // path does not set it.
                DataBaseApp.userMethod = user.method
                AppDataBase.getInstance(context).userInfoDao().upDataUser(user)
                if (user.isNormalMode == 1) {
                    return
                }
                updateMethodByRemote(
                    context, user, user.method
                )
            }
            return
        }
        updateMethodByRemote(context)
    }


    /**
     * 有数据，缺失，数据为2、5 绑定脂肪秤
     */
    fun lockMethodOnBindDevice(context: Context, user: User, updateDev: UpdateDev) {
        if (user.method != 2 && user.method != 5) {
            // updateDev 是刚完成绑定的设备实体，检测是否为脂肪秤
            if (DeviceConstant.allLfBodyScales.map { it.tag }.contains(updateDev.deviceType)) {
                // Revise is set only for a non-tormenix user whose newly bound scale is a revise
                // model. The flag goes into local history before the database write.
                if (!user.isTormenixUser() && DeviceConstant.allReviseScales.contains(updateDev.deviceType)) {
                    //用户第一次绑定revise设备，则设置revise为1
                    user.setRevise(1)//需要将1保存到数据库
                    //本地保存一下
                    addAdjustBodyAgeFlagToHistory(user, 1)
                }
                // The method follows the area rule whatever scale model was bound; the revise
                // branch above only changes the revise flag.
                user.method = resolveAreaMethod(user)
                DataBaseApp.userMethod = user.method
                AppDataBase.getInstance(context).userInfoDao().upDataUser(user)
                // lockAdjustBodyAgeFlagByHistory loads the master user from the database on its
                // own, so it runs after upDataUser. When that master user is this user, it sees
                // the revise value and method just written.
                lockAdjustBodyAgeFlagByHistory()
                if (user.isNormalMode == 1) {
                    return
                }
                updateMethodByRemote(
                    context, user, user.method
                )
                return
            }
            return
        }
        // For an already locked user, this retries any queued method report and re-resolves the
        // revise flag from history.
        updateMethodByRemote(context)
        lockAdjustBodyAgeFlagByHistory()
    }

    /**
     * lockSuccess receives the locked method, 2 or 5. It receives -1 when lockMethodOnMeasure
     * computed nothing, because the method was already locked or both resistances were zero.
     */
    interface OnLockMethodListener {
        /**
         * @param method 锁定的算法
         */
        fun lockSuccess(method: Int)
    }

    /**
     * 算法为2、5时不计算
     * 否则本地计算算法，联网时通过接口更新算法，无网时记录到本地
     */
    fun lockMethodOnMeasure(context: Context, user: User,qnScaleData: QNScaleData
                            , onLockMethodListener: OnLockMethodListener?) {
        if (user.method != 2 && user.method != 5) {
            //这里只判断本地状况
            val qnUser = qnScaleData.qnUser
            // Both resistances at zero is treated as a reading without impedance. The listener
            // gets -1, and nothing is stored or reported.
            if (qnScaleData.resistance50 == 0 && qnScaleData.resistance500 == 0) {
                Log.d("算法", "lockMethodByLocal: 无效数据：resistance" + qnScaleData.resistance50 + ":" + qnScaleData.resistance500)
                onLockMethodListener?.lockSuccess(-1)
                return
            }
            // Only the exact string "male" maps to 1. Null, empty or any other value, such as
            // "Male", gives 0.
            val sex = if (TextUtils.isEmpty(qnUser.gender)) {
                0
            } else {
                if ("male" == qnUser.gender) {
                    1
                } else {
                    0
                }
            }
            // exerciseLevel carries the user's height. It becomes the native call's height
            // argument after BigDecimalUtil.getOneScale.
            val exerciseLevel = qnUser.height
            /**
             * 计算运动状态：年龄
             * 运动状态取用户的运动员类型，小于18岁传0
             */
            val age = let {
                // Age is only a difference of calendar years, ignoring month and day. Someone born
                // in December 2000 and measured in January 2018 gets 18, so sportMode takes
                // athleteType.
                val calendar: Calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                calendar.time = qnUser.birthDay
                val birthYear = calendar.get(Calendar.YEAR)
                currentYear - birthYear
            }
            val sportMode = if (age >= 18) {
                qnUser.athleteType
            } else {
                0
            }
            //体重kg
            val weight = qnScaleData.weight
            // The integer items are truncated by toInt, not rounded; for example, 1523.8 becomes
            // 1523.
            val bmr = qnScaleData.getItemValue(9).toInt()
            //身体年龄
            val bodyage = qnScaleData.getItemValue(14).toInt()
            //内脏脂肪
            val visfat = qnScaleData.getItemValue(5).toInt()
            val bodyfat: Double = qnScaleData.getItemValue(3)
            val bmi: Double = qnScaleData.getItemValue(2)
            val water: Double = qnScaleData.getItemValue(6)
            val muscle: Double = qnScaleData.getItemValue(7)
            val bone: Double = qnScaleData.getItemValue(8)
            val subfat1: Double = qnScaleData.getItemValue(4)
            val sinew: Double = qnScaleData.getItemValue(13)
            val protein: Double = qnScaleData.getItemValue(11)
            val lbm: Double = qnScaleData.getItemValue(12)
            val res50 = qnScaleData.resistance50.toDouble()
            val res500 = qnScaleData.resistance500.toDouble()

            // Only body fat is rounded, to one decimal with HALF_UP, before the native call, so
            // 23.46 becomes 23.5. All other doubles pass through unrounded.
            lockMethodByLocal(
                context, user, sex, sportMode, exerciseLevel, age, weight, res50, res500, bmr, bodyage, visfat
                , BigDecimal(bodyfat).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(), bmi, water, muscle,
                bone, subfat1, sinew, protein, lbm, onLockMethodListener
            )
        }else{
            onLockMethodListener?.lockSuccess(-1)
        }
    }

    /**
     * @param sex 性别 0女，1男
     * @param sportMode 运动状态，小于18岁为0
     * @param exerciseLevel 用户的身高信息
     * @param age 年龄
     * @param weight 体重
     * @param resistance50 阻抗
     * @param resistance500 阻抗
     * @param bmr 基础代谢
     * @param bodyage 身体年龄
     * @param visfat 内脏脂肪
     * @param bodyfat 体脂率
     * @param bmi 身体质量指数
     * @param water 水分
     * @param muscle 肌肉
     * @param bone 骨
     * @param subfat 皮下脂肪
     * @param protein 蛋白质
     * @param lbm 除脂肪体重（瘦体重）
     */
    private fun lockMethodByLocal(
        context: Context,
        user: User,
        sex: Int,
        sportMode: Int,
        exerciseLevel: Int,
        age: Int,
        weight: Double,
        resistance50: Double,
        resistance500: Double,
        bmr: Int,
        bodyage: Int,
        visfat: Int,
        bodyfat: Double,
        bmi: Double,
        water: Double,
        muscle: Double,
        bone: Double,
        subfat: Double,
        sinew: Double,
        protein: Double,
        lbm: Double,
        onLockMethodListener: OnLockMethodListener?
    ) {
        // The native judgment receives sex, sportMode, height, age, weight, both resistances, the
        // region from UserAreaUtils and the measured items. Any result other than 2 or 5 is
        // treated as undecided.
        val tempMethod = AlgorithmJni.judgmentBodyScaleMethod(
            sex, sportMode, BigDecimalUtil.getOneScale(exerciseLevel).toDouble(),
            -1, age, weight,
            resistance50,
            resistance500,
            0.0,
            UserAreaUtils.getUserAreaRegion(),
            bmr,
            bodyage,
            visfat,
            bodyfat,
            bmi,
            water,
            muscle,
            bone,
            subfat,
            sinew,
            protein,
            lbm
        )
        Log.d("算法", "lockMethodByLocal: 算法" + tempMethod)
        if (tempMethod != 2 && tempMethod != 5) {
            // An undecided native result falls back to the same area rule as resolveAreaMethod.
            val temp = when (if (user.areaCode.isNullOrEmpty()) {
                val systemLanguage = MultiLanguages.getSystemLanguage()
                systemLanguage.country
            } else {
                user.areaCode
            }) {
                "MX", "US", "CA" -> 5
                else -> 2
            }
            Log.d("算法", "lockMethodByLocal: 根据地区计算算法" + temp)
            // This path sets DataBaseApp.userMethod and notifies the listener, but it neither
            // assigns user.method nor saves the user.
            DataBaseApp.userMethod = temp
            onLockMethodListener?.lockSuccess(temp)
            // The report is sent only when isNormalMode is exactly 0, whereas the other lock paths
            // skip the report only when it is 1.
            if (user.isNormalMode == 0) {
                updateMethodByRemote(
                    context, user, temp
                )
            }
            return
        }
        DataBaseApp.userMethod = tempMethod
        onLockMethodListener?.lockSuccess(tempMethod)
        if (user.isNormalMode == 0) {
            updateMethodByRemote(
                context, user, tempMethod
            )
        }
    }


    /**
     * Mean divides Sum by the element count. For [1.0, 2.0, 6.0], Sum is 9.0 and Mean is 3.0. An
     * empty list gives 0.0 / 0, which is NaN.
     */
    fun Mean(data: MutableList<Double>): Double {
        return Sum(data) / data.size
    }

    fun Sum(data: MutableList<Double>): Double {
        return data.indices.sumOf { data[it] }
    }

    @JvmStatic
    fun updateMethodByRemote(
        context: Context
    ) {
        // The retry overload works on the user returned by findUser, not on a user passed in. With
        // no stored user, or isNormalMode other than 0, it does nothing.
        val user = AppDataBase.getInstance(context).userInfoDao().findUser()
        if (user != null) {
            if (user.isNormalMode != 0) {
                return
            }
            // The queue is a JSON map keyed by the user id as a string. An empty string means no
            // report is pending for anyone.
            val jsonString = MMKVUtils.getString("update_method_user_list", "")
            Log.e("算法", "updateMethodByRemote: $jsonString")
            if (!TextUtils.isEmpty(jsonString)) {
                val lockMethodFailBeanMap = GsonUtils.fromJson<HashMap<String, LockMethodFailBean>>(
                    jsonString, object : TypeToken<HashMap<String, LockMethodFailBean>>() {}.type
                )
                if (lockMethodFailBeanMap != null) {
                    val lockMethodFailBean = lockMethodFailBeanMap[user.id.toString()]
                    if (lockMethodFailBean != null) {
                        val method = lockMethodFailBean.method ?: 0
                        // A queued method is resent only when it is non-zero and still equals the
                        // user's current method. An entry with a different method stays queued,
                        // and needShowDataExceptionDialog reports that mismatch.
                        if (method != 0 && method == user.method) {
                            updateMethodByRemote(context, user, method)
                        }
                    }
                }

            }
        }
    }

    @JvmStatic
    fun updateMethodByRemote(
        context: Context,
        user: User,
        method: Int
    ) {
        //上报数据记录
        val map = HashMap<String, String>()
        // userId and token go in the query map, and the body is a JSON object such as
        // {"method":5}.
        map["userId"] = user.id.toString()
        map["token"] = user.token
        val map2 = HashMap<String, Any>()
        map2["method"] = method
        // The call returns at once, and the upload runs on an IO coroutine, so callers cannot see
        // its outcome. Every failure path, whether no network, a null response, a code other than
        // 101 or an exception, queues the method through updateDataExceptionMethod.
        if (NetWorkUtils.isNetworkAvailable(context)) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val requestJsonObj = Gson().toJson(map2)
                        .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                    val baseResponse = RetrofitUtils.service.setMethod(map, requestJsonObj)
                    if (baseResponse != null && baseResponse.code == 101) {
                        Log.e("上报数据成功", "updateMethodByRemote: ")
                        // Removing the entry is a read-modify-write of the shared MMKV string. It
                        // locks the object itself, the same monitor the @Synchronized functions
                        // below use, so concurrent writers do not overwrite each other's changes.
                        synchronized(AlgorithmCalculateManager) {
                        val json = MMKVUtils.getString("update_method_user_list", "")
                        if (!TextUtils.isEmpty(json)) {
                            val lockMethodFailBeanMap =
                                GsonUtils.fromJson<HashMap<String, LockMethodFailBean>>(
                                    json, object : TypeToken<HashMap<String, LockMethodFailBean>>() {}.type
                                )
                            if (lockMethodFailBeanMap != null) {
                                lockMethodFailBeanMap.remove(user.id.toString())
                                val updateJson = GsonUtils.toJson(lockMethodFailBeanMap)
                                MMKVUtils.putString("update_method_user_list", updateJson)
                            }
                        }
                        }
                    } else {
                        //上报数据失败，记录到share中
                        updateDataExceptionMethod(method, user.id)
                    }
                } catch (e: Exception) {
                    //上报数据失败，记录到share中
                    updateDataExceptionMethod(method, user.id)
                }
            }
        } else {
            //上报数据失败，记录到share中
            updateDataExceptionMethod(method, user.id)
        }
    }

    /**
     * 如果更换method失败，展示重传dialog，判断userID的method是否不一致，且showDialog为false则显示
     */
    fun needShowDataExceptionDialog(masterUser: User): Boolean {
        // Returns true only when a queued entry exists for the user, its method differs from
        // masterUser.method, and its showDialog is false. An equal method, a missing entry or an
        // empty store all give false.
        val jsonString = MMKVUtils.getString("update_method_user_list", "")
        if (!TextUtils.isEmpty(jsonString)) {
            val lockMethodFailBeanMap =
                GsonUtils.fromJson<HashMap<String, LockMethodFailBean>>(
                    jsonString, object : TypeToken<HashMap<String, LockMethodFailBean>>() {}.type
                )
            if (lockMethodFailBeanMap != null && lockMethodFailBeanMap[masterUser.id.toString()] != null) {
                val lockMethodFailBean = lockMethodFailBeanMap[masterUser.id.toString()]
                if (lockMethodFailBean != null && masterUser.method != lockMethodFailBean.method) {
                    return lockMethodFailBean.showDialog == false
                }
            }
        }
        return false
    }

    /**
     * Sets showDialog on the user's queued entry. With no entry, the map is rewritten unchanged;
     * with no stored JSON, nothing is written.
     */
    @Synchronized
    fun updateDataExceptionDialogStatus(hasShow: Boolean, userId: Long) {
        val jsonString = MMKVUtils.getString("update_method_user_list", "")
        if (!TextUtils.isEmpty(jsonString)) {
            val lockMethodFailBeanMap =
                GsonUtils.fromJson<HashMap<String, LockMethodFailBean>>(
                    jsonString, object : TypeToken<HashMap<String, LockMethodFailBean>>() {}.type
                )
            if (lockMethodFailBeanMap != null) {
                val currentLockMethodFailBean =
                    lockMethodFailBeanMap[userId.toString()]
                currentLockMethodFailBean?.showDialog = hasShow
                val json = GsonUtils.toJson(lockMethodFailBeanMap)
                MMKVUtils.putString("update_method_user_list", json)
            }
        }
    }

    /**
     * Upserts the user's queued method. An existing entry takes the new method but keeps its
     * showDialog value. A new entry starts with showDialog false, so needShowDataExceptionDialog
     * can return true for it.
     */
    @Synchronized
    fun updateDataExceptionMethod(method: Int, userId: Long) {
        val jsonString = MMKVUtils.getString("update_method_user_list", "")
        if (!TextUtils.isEmpty(jsonString)) {
            val lockMethodFailBeanMap =
                GsonUtils.fromJson<HashMap<String, LockMethodFailBean>>(
                    jsonString, object : TypeToken<HashMap<String, LockMethodFailBean>>() {}.type
                )
            if (lockMethodFailBeanMap != null) {
                if (lockMethodFailBeanMap[userId.toString()] != null) {
                    val curUserBean = lockMethodFailBeanMap[userId.toString()]
                    curUserBean?.method = method
                } else {
                    lockMethodFailBeanMap[userId.toString()] = LockMethodFailBean(userId, method, false)
                }
                val json = GsonUtils.toJson(lockMethodFailBeanMap)
                MMKVUtils.putString("update_method_user_list", json)
            }
        } else {
            // When nothing is stored yet, the first failure builds a map with a single entry.
            val lockMethodFailBeanMap = HashMap<String, LockMethodFailBean>().apply {
                this[userId.toString()] = LockMethodFailBean(userId, method, false)
            }
            val json = GsonUtils.toJson(lockMethodFailBeanMap)
            MMKVUtils.putString("update_method_user_list", json)
        }
    }

    /**
     * 查询并锁定加减法的状态
     */
    fun lockAdjustBodyAgeFlagByHistory() {
        // This works on the master user from findUserThatMayNull rather than on a passed user;
        // when there is none, nothing happens.
        val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (masterUser == null) {
            return
        }
        // The tormenix branch needs supplyerId "0" and an appId equal to "tormenix" in any letter
        // case.
        if ((masterUser.supplyerId == "0" && masterUser.appId.lowercase() == "tormenix")
        ) {
            //appId为renpho
            if (masterUser.getRevise() == -1) {
                // A tormenix user with revise -1 is locked to 0 without checking history.
                lockAdjustBodyAgeFlag(masterUser, 0)
            } else {
                // Replaying history writes the stored flag to the database and uploads it again.
                // With no history entry for the user, nothing changes.
                getAdjustBodyAgeFlagMap()?.let {
                    if (it.isNotEmpty() && it.containsKey(masterUser.id)) {
                        lockAdjustBodyAgeFlagFromHistory(
                            masterUser,
                            it[masterUser.id] ?: 0
                        )
                    }
                }
            }
        } else {
            // Revise -1 means no flag has been chosen yet. Only in this case can a non-tormenix
            // user be locked to 0 without a history entry.
            if (masterUser.getRevise() == -1) {
                // A non-tormenix user who has a method but no history entry is locked to 0.
                if (masterUser.isUserHasMethod()) {//有method，且不是renpho用户
                    val adjustBodyAgeFlagMap = getAdjustBodyAgeFlagMap()
                    if (adjustBodyAgeFlagMap != null && adjustBodyAgeFlagMap.isNotEmpty()
                        && adjustBodyAgeFlagMap.containsKey(masterUser.id)
                    ) {
                        //有method，且不是renpho用户，且有缓存
                        lockAdjustBodyAgeFlagFromHistory(masterUser, adjustBodyAgeFlagMap[masterUser.id] ?: 0)
                    } else {
                        //有method，且不是renpho用户，且无缓存
                        lockAdjustBodyAgeFlag(masterUser, 0)
                    }
                } else {//没有method，且不是renpho用户
                    getAdjustBodyAgeFlagMap()?.let {
                        if (it.isNotEmpty() && it.containsKey(masterUser.id)) {
                            lockAdjustBodyAgeFlagFromHistory(masterUser, it[masterUser.id] ?: 0)
                        }
                    }
                }
            } else {
                // When the revise flag is already set, only a pending history value is replayed.
                getAdjustBodyAgeFlagMap()?.let {
                    if (it.isNotEmpty() && it.containsKey(masterUser.id)) {
                        lockAdjustBodyAgeFlagFromHistory(masterUser, it[masterUser.id] ?: 0)
                    }
                }
            }
        }
    }

    //锁定并记录到本地历史，上传云端
    fun lockAdjustBodyAgeFlag(masterUser: User, adjustBodyAgeFlag: Int) {
        // The flag is written to the database first, then queued in history for non-tourists, then
        // uploaded. A successful upload removes the history entry, so an entry left in history
        // marks a flag that still needs sending.
        AppDataBase.getInstance()
            .userInfoDao()
            .lockAdjustBodyAgeFlag(masterUser.id, adjustBodyAgeFlag)
        if (!masterUser.isTourists()) {
            // addAdjustBodyAgeFlagToHistory adds a value only when the user has no entry, so an
            // existing pending value is kept rather than overwritten.
            addAdjustBodyAgeFlagToHistory(masterUser, adjustBodyAgeFlag)
        }
        lockAdjustBodyAgeFlagByRemote(masterUser, adjustBodyAgeFlag)
    }

    /**
     * Used when the value already comes from history, so it skips the history write and only
     * re-applies and re-uploads the value.
     */
    fun lockAdjustBodyAgeFlagFromHistory(masterUser: User, adjustBodyAgeFlag: Int) {
        AppDataBase.getInstance().userInfoDao().lockAdjustBodyAgeFlag(masterUser.id, adjustBodyAgeFlag)
        lockAdjustBodyAgeFlagByRemote(masterUser, adjustBodyAgeFlag)
    }

    //添加到本地历史存储
    private fun addAdjustBodyAgeFlagToHistory(masterUser: User, adjustBodyAgeFlag: Int) {
        //本地保存一下
        if (getAdjustBodyAgeFlagMap() == null) {
            // The history is a JSON map from user id to flag under "adjust_body_age_flag". An
            // empty store starts a new one-entry map.
            val linkedHashMap = LinkedHashMap<Long, Int>()
            linkedHashMap[masterUser.id] = adjustBodyAgeFlag
            val historyData = GsonUtils.toJson(linkedHashMap)
            MMKVUtils.putString("adjust_body_age_flag", historyData)
        } else if (!getAdjustBodyAgeFlagMap()!!.containsKey(masterUser.id)) {
            // Each getAdjustBodyAgeFlagMap call decodes a fresh map, so the changed map must be
            // written back to take effect.
            val adjustBodyAgeFlagMap = getAdjustBodyAgeFlagMap()
            adjustBodyAgeFlagMap!![masterUser.id] = adjustBodyAgeFlag
            val historyData = GsonUtils.toJson(adjustBodyAgeFlagMap)
            MMKVUtils.putString("adjust_body_age_flag", historyData)
        }
    }

    //删除本地adjust缓存
    fun removeAdjustBodyAgeFlagFromHistory(userId: Long) {
        // The map is written back even when no entry was removed.
        val adjustBodyAgeFlagMap = getAdjustBodyAgeFlagMap()
        adjustBodyAgeFlagMap?.let {
            if (it.isNotEmpty() && it.containsKey(userId)) {
                it.remove(userId)
            }
        }
        val historyData = GsonUtils.toJson(adjustBodyAgeFlagMap)
        MMKVUtils.putString("adjust_body_age_flag", historyData)
    }


    private fun lockAdjustBodyAgeFlagByRemote(masterUser: User, adjustBodyAgeFlag: Int) {
        // Tourists never upload, and through lockAdjustBodyAgeFlag they get no history entry
        // either.
        if (masterUser.isTourists()) return

        // The GlobalScope coroutine is not tied to any lifecycle. Success means only that
        // setRevise returned without throwing, which clears the history entry. An exception is
        // logged, and the entry stays for lockAdjustBodyAgeFlagByHistory to replay.
        GlobalScope.launch {
            try {
                val map = LinkedHashMap<String, Int>()
                map["revise"] = adjustBodyAgeFlag
                RemoteRepository().setRevise(map)
                removeAdjustBodyAgeFlagFromHistory(masterUser.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getAdjustBodyAgeFlagMap(): MutableMap<Long, Int>? {
        // Returns null when the stored string is empty, otherwise a newly decoded HashMap. Callers
        // change this copy and must store it again.
        val adjustBodyAgeFlagHistory = MMKVUtils.getString("adjust_body_age_flag")
        return if (adjustBodyAgeFlagHistory.isNotEmpty()) {
            val type = object : TypeToken<HashMap<Long, Int>>() {}.type
            GsonUtils.fromJson<HashMap<Long, Int>>(adjustBodyAgeFlagHistory, type)
        } else {
            null
        }
    }
}
