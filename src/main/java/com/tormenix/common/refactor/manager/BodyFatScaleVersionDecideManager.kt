/*
 * Keeps a per-user body fat scale version flag in the BODY_FAT_SCALE_VERSION user setting and uses
 * it to pick which scale screen to open. Writes query the current setting, then update it or
 * insert a new one, and then upload user settings. Reads find the current user in the local
 * database, load that setting, and compare its config with the BodyFatScaleVersionType strings.
 * getIntoScaleHomePath may first raise the stored flag to ForceNew for device types in
 * allNoSupportOldScales, so the lookup that follows already sees the raised value.
 */
package com.tormenix.common.refactor.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.common.manager.BodyFatScaleVersionType
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.manager.ARouterInvokeManager
import com.tormenix.module_ble.DeviceConstant

object BodyFatScaleVersionDecideManager {

    suspend fun setBodyFatScaleToOldVersion(userId: Long) {
    }

    /**
     * Stores NewVersion through the shared update-or-insert path, which also uploads the settings.
     */
    suspend fun setBodyFatScaleToNewVersion(userId: Long) {
        setBodyFatScaleVersion(userId, BodyFatScaleVersionType.NewVersion.type)
    }

    /**
     * 不支持老版本的秤，将版本标记设置为强制使用新版本
     * **/
    private fun setBodyFatScaleToForceNewVersion() {
        // Does nothing when there is no user row. It overwrites only a missing config or
        // OldVersion, so a stored NewVersion or ForceNew stays unchanged.
        AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()?.let { user ->
            val userId = user.id
            val setting = UserSettingManager.queryUserSetting(
                userId,
                UserSettingType.BODY_FAT_SCALE_VERSION.type
            )
            val config = setting?.config
            if (config == null || config == BodyFatScaleVersionType.OldVersion.type) {
                val newConfig = BodyFatScaleVersionType.ForceNew.type
                val userSettingTypeValue = UserSettingType.BODY_FAT_SCALE_VERSION.type
                val userSetting = UserSettingManager.queryUserSetting(userId, userSettingTypeValue)
                if (userSetting != null) {
                    AppDataBase.getInstance().userSettingDao().updateUserSettingByTypeAndSubUserIdPure(
                        userSettingTypeValue,
                        userId,
                        newConfig,
                        UserSettingManager.getCurrentTokenVersion(),
                        true
                    )
                } else {
                    UserSettingManager.insertUserSetting(
                        userId,
                        userSettingTypeValue,
                        newConfig,
                        userId
                    )
                }
                // The upload runs only on the branch that changed the flag.
                ARouterInvokeManager.uploadUserSetting()
            }
        }
    }

    /**
     * If a setting row exists it is updated, otherwise the suspend insert creates it. The upload
     * runs after either branch.
     */
    private suspend fun setBodyFatScaleVersion(currentUserId: Long, version: String) {
        val userSettingType = UserSettingType.BODY_FAT_SCALE_VERSION.type
        val userSetting: UserSettingData? = UserSettingManager.queryUserSetting(
            currentUserId,
            userSettingType
        )
        if (userSetting != null) {
            UserSettingManager.updateUserSettingByTypeAndSubUserId(
                userSettingType,
                currentUserId,
                version
            )
        } else {
            //create
            UserSettingManager.insertUserSettingBySuspend(
                currentUserId,
                userSettingType,
                version,
                currentUserId
            )
        }
        ARouterInvokeManager.uploadUserSetting()
    }

    fun isForceToNewVersion(): Boolean {
        var isForceNew = false
        // With no user or no setting, isForceNew keeps its initial false.
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let { user ->
            val userId = user.id
            val setting = UserSettingManager.queryUserSetting(
                userId,
                UserSettingType.BODY_FAT_SCALE_VERSION.type
            )
            // Only an exact ForceNew match gives true. NewVersion gives false here, unlike
            // getCurIsNewVersion.
            isForceNew = setting?.config == BodyFatScaleVersionType.ForceNew.type
        }
        return isForceNew
    }

    /**
     * 根据是否已经引导，给一个跳转对应版本页面的方法
     * **/
    fun enterIntoScaleHome(
        skipWay: Int = 0,
        device: String? = null,
        isComposition: Boolean? = false,
        forceToGuide: Boolean? = false
    ) {
        // With no top activity the method returns without navigating.
        ActivityUtils.getTopActivity()?.let {
            // When the guide screen is already on top, it returns so that no second guide screen
            // opens.
            if (it.localClassName == "com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity") {
                return
            }
            // Composition scales skip the version lookup and go straight to their own home screen.
            if (isComposition == true) {
                ARouter.getInstance().build("/module_eightelectrode/CompositionScaleHomeActivity")
                    .navigation()
                return
            }
        } ?: return
        // With no user row no navigation happens.
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let { user ->
            val userId = user.id
            val setting = UserSettingManager.queryUserSetting(
                userId,
                UserSettingType.BODY_FAT_SCALE_VERSION.type
            )
            setting?.also {
                val config = it.config
                // A forced user gets the guide with GUIDE_HIDE_CLOSED set to true, unlike the
                // plain guide launches further down.
                if (config == BodyFatScaleVersionType.ForceNew.type) {
                    ARouter.getInstance()
                        .build("/bodyScale/newVersionGuideActivity")
                        .withBoolean(GUIDE_HIDE_CLOSED, true)
                        .navigation()
                    return
                }
                if (config == BodyFatScaleVersionType.NewVersion.type) {
                    ARouter.getInstance()
                        .build("/bodyScale/bodyFatScaleHomeActivity")
                        .navigation()
                    return
                }
                // Any other stored config, for example OldVersion, ends here. forceToGuide chooses
                // between the guide and the measure screen.
                if (forceToGuide == true) {
                    ARouter.getInstance()
                        .build("/bodyScale/newVersionGuideActivity")
                        .navigation()
                } else {
                    // The measure screen always receives skipWay. It receives device only when
                    // device is non-null.
                    ARouter.getInstance()
                        .build("/bodyScale/measure/ScaleMeasureActivity")
                        .withInt("skipWay", skipWay)
                        .apply {
                            device?.let {
                                withString("device", it)
                            }
                        }
                        .navigation()
                }
            } ?: run {
                // A missing setting is handled the same way as an unrecognised config.
                if (forceToGuide == true) {
                    ARouter.getInstance()
                        .build("/bodyScale/newVersionGuideActivity")
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/bodyScale/measure/ScaleMeasureActivity")
                        .withInt("skipWay", skipWay)
                        .apply {
                            device?.let {
                                withString("device", it)
                            }
                        }
                        .navigation()
                }
            }
        }
    }

    /**
     * 根据是否已经引导，给一个返回对应版本页面 URL 的方法
     * **/
    fun getIntoScaleHomePath(deviceType: String?, isDistinguish: Boolean? = false): String {
        // Side effect: for listed device types the stored flag may be rewritten to ForceNew and
        // uploaded before the lookup below.
        if (DeviceConstant.allNoSupportOldScales.contains(deviceType)) {
            setBodyFatScaleToForceNewVersion()
        }
        // Results: NewVersion leads to home, ForceNew leads to guide, any other config leads to
        // measure only if isDistinguish is true and the device is not listed, and otherwise to
        // guide. Example: a listed device with OldVersion stored is first raised to ForceNew at
        // 176, so guide is returned.
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let { user ->
            val userId = user.id
            UserSettingManager.queryUserSetting(
                userId,
                UserSettingType.BODY_FAT_SCALE_VERSION.type
            )?.let {
                val config = it.config
                if (config == BodyFatScaleVersionType.NewVersion.type) {
                    return "/bodyScale/bodyFatScaleHomeActivity"
                }
                if (config == BodyFatScaleVersionType.ForceNew.type) {
                    return "/bodyScale/newVersionGuideActivity"
                } else if ((isDistinguish == true) && (!DeviceConstant.allNoSupportOldScales.contains(deviceType))) {
                    return "/bodyScale/measure/ScaleMeasureActivity"
                }
                return "/bodyScale/newVersionGuideActivity"
            } ?: run {
                // When there is no setting and isDistinguish is true, nothing is returned here and
                // control falls through to the home path at 200.
                if (isDistinguish != true) {
                    return "/bodyScale/newVersionGuideActivity"
                }
            }
        }
        // Also reached when no user row exists.
        return "/bodyScale/bodyFatScaleHomeActivity"
    }

    /**
     * 是否为强制使用新版本的秤
     * **/
    fun isForceDevice(deviceType: String?): Boolean {
        // Checks only the Rmsb04 test and the MSB05 tag. It does not consult
        // allNoSupportOldScales.
        return DeviceConstant.DeviceType.isRmsb04Scale(deviceType)
                || deviceType == DeviceConstant.DeviceType.DeviceTypeScaleMSB05.tag
    }


    /** [getCurIsNewVersion] read as a property, the way part of the callers use it. */
    val curIsNewVersion: Boolean @JvmName("curIsNewVersionValue") get() = getCurIsNewVersion()

    fun getCurIsNewVersion(): Boolean {
        // ForceNew and NewVersion both count as new. A missing user, a missing setting or any
        // other config gives false.
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let { user ->
            UserSettingManager.queryUserSetting(
                user.id,
                UserSettingType.BODY_FAT_SCALE_VERSION.type
            )?.let {
                val config = it.config
                return (config == BodyFatScaleVersionType.ForceNew.type) || (config == BodyFatScaleVersionType.NewVersion.type)
            }
        }
        return false
    }
}
