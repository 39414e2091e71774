/*
 * Looks up a user's scale devices in the local database by device category. Each public lookup
 * builds a list of type strings from the SCALE and/or COMPOSITION_SCALE groups of DeviceConstant
 * and passes it, with the user's id, to queryDbDev, which runs one DAO query. isCompositionScale
 * checks a single type against the composition group without touching the database.
 */
package com.tormenix.common.utils.bodyscale

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.DeviceConstant

/**
 * Description: 公共体脂秤管理类
 */
object CommonBodyScaleUtils {

    suspend fun hasScaleForUser(user: User) = allScaleForUser(user).isNotEmpty()

    /**
     * Merges both groups, so a user who has only one kind of scale still gets a non-empty result;
     * hasScaleForUser relies on this.
     */
    suspend fun allScaleForUser(user: User): List<Device> {
        return mutableListOf<String>().run {
            addAll(DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE))
            addAll(DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE))
            queryDbDev(this, user.id)
        }
    }

    suspend fun scaleForUser(user: User): List<Device> {
        return  mutableListOf<String>().run {
            addAll(DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE))
            queryDbDev(this, user.id)
        }
    }

    suspend fun compositionScaleForUser(user: User): List<Device>{
        return  mutableListOf<String>().run {
            addAll(DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE))
            queryDbDev(this, user.id)
        }
    }

    /**
     * Copies the DAO result into a new list, so a null result is logged and comes back as an empty
     * list, never null.
     */
    private fun queryDbDev(deviceType: List<String>, userId: Long): List<Device> {
        return mutableListOf<Device>().run {
            AppDataBase.getInstance().deviceDao().queryTypeDevices(deviceType, userId).let {
                LogUtils.d("queryDbDev", deviceType, it?.size)
                if (it != null) {
                    addAll(it)
                }
            }
            return@run this
        }
    }

    /**
     * A null type returns false before the group is looked up.
     */
    fun isCompositionScale(deviceType: String?) = deviceType != null && DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE).contains(deviceType)
}
