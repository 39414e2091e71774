/*
 * Both entry points end in upload. It stamps the record with the current time zone and time, saves
 * it through deviceDao().insertAllVA, and then sends the same fields to setDualModeUser without
 * waiting for the reply. syncUserToVa first fills the record from the user, the latest body-scale
 * weight and the scale's model id. syncTimeToVa resends the stored record unchanged apart from the
 * new stamp. The object keeps no state of its own.
 */
package com.tormenix.module_ble.manager

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ykb 双模秤（VA）用户坑位的同步：注册返回的坑位写入本地并上报服务器，秤要求同步时间时刷新上报时间
 */
object YkbUserScaleManager {

    /**
     * 把 [user] 的资料填入秤注册返回的 [vaDeviceUser]（deviceNumber、scaleType、slot 已填），保存并上报
     */
    fun syncUserToVa(vaDeviceUser: VADeviceUser, user: User) {
        vaDeviceUser.userId = user.id
        // 本地已有该用户在此秤上的记录时覆盖它
        AppDataBase.getInstance().deviceDao().queryVAUserByMacAndId(user.id, vaDeviceUser.deviceNumber)?.let { vaDeviceUser.id = it.id }
        // 未设置算法时按用户地区选择默认算法
        val settingMethod = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.method
        // A method of null or 0 counts as unset. Region 0 picks algorithm 2 and any other region
        // picks 5, while a set method such as 3 is kept as 3.
        vaDeviceUser.algorithm = if (settingMethod == null || settingMethod == 0) {
            if (UserAreaUtils.getUserAreaRegion() == 0) 2 else 5
        } else {
            settingMethod
        }
        vaDeviceUser.area = UserAreaUtils.getUserAreaRegion()
        vaDeviceUser.gender = user.gender
        // Heights under 30 are replaced by 180. An unset 0 or a 25 goes to the scale as 180, while
        // 30 passes through.
        vaDeviceUser.height = if (user.height < 30) 180f else user.height
        vaDeviceUser.weightUnit = user.weightUnit
        vaDeviceUser.birthday = user.birthday
        vaDeviceUser.sportFlag = user.personType
        vaDeviceUser.deviceKey = 8
        // deviceKey is always 8. userKey becomes 8 only while it is still 0, so a nonzero key
        // already on the record survives.
        if (vaDeviceUser.userKey == 0) vaDeviceUser.userKey = 8
        // The user's most recent body-scale weight wins. With no such record, a profile weight
        // below 1 (for example 0) becomes 5, and any other profile weight is used as is.
        vaDeviceUser.lastWeight =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id)?.weight
                ?: if (user.weight < 1) 5f else user.weight
        // An absent model id becomes the empty string, and upload then leaves modelId out of the
        // request.
        vaDeviceUser.modelId = YKBBodyScaleBleManager.deviceModelId ?: ""
        upload(vaDeviceUser)
    }

    /**
     * 秤要求同步时间：刷新当前用户在该秤上的坑位记录的时区与时间并上报
     */
    fun syncTimeToVa(deviceNumber: String) {
        // Returns without saving or sending anything when no user is selected or that user has no
        // record for this scale.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return
        val vaDeviceUser = AppDataBase.getInstance().deviceDao().queryVAUserByMacAndId(user.id, deviceNumber) ?: return
        upload(vaDeviceUser)
    }

    private fun upload(vaDeviceUser: VADeviceUser) {
        // Stamped here, so the saved row and the request carry the same time zone and time.
        vaDeviceUser.timeZone = TimeUtils.getTimeZone()
        vaDeviceUser.synUnixEpoch = System.currentTimeMillis()
        // The row is saved before the request is made, so it stays stored even when the upload
        // fails.
        AppDataBase.getInstance().deviceDao().insertAllVA(vaDeviceUser)

        val mapData = hashMapOf<String, Any?>(
            "slot" to vaDeviceUser.slot,
            "userId" to vaDeviceUser.userId,
            "algorithm" to vaDeviceUser.algorithm,
            "timeZone" to vaDeviceUser.timeZone,
            "area" to vaDeviceUser.area,
            "deviceNumber" to vaDeviceUser.deviceNumber,
            "deviceKey" to vaDeviceUser.deviceKey,
            "synUnixEpoch" to vaDeviceUser.synUnixEpoch,
            "scaleType" to vaDeviceUser.scaleType,
            "gender" to vaDeviceUser.gender,
            "height" to vaDeviceUser.height,
            "lastWeight" to vaDeviceUser.lastWeight,
            "weightUnit" to vaDeviceUser.weightUnit,
            "birthday" to vaDeviceUser.birthday,
            "userKey" to vaDeviceUser.userKey,
            "sportFlag" to vaDeviceUser.sportFlag
        )
        if (vaDeviceUser.modelId.isNotEmpty()) mapData["modelId"] = vaDeviceUser.modelId
        try {
            // enqueue returns at once and the reply arrives on the callback. The catch only covers
            // exceptions thrown while building or queueing the call.
            RetrofitUtils.getService().setDualModeUser(mapData).enqueue(object : Callback<BaseResponse<Any>> {
                override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                    // Only the HTTP code is logged; the response body is not read and nothing is
                    // retried.
                    LogManager.getInstance()?.infoAndPrint("双模秤", "setDualModeUser code:${response.code()}")
                }

                override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                    // A network failure is only printed, and the saved row is left as it was.
                    t.printStackTrace()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
