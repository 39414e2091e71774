/*
 * Moves per-user settings between the MMKV key-value cache and the user-setting table in
 * AppDataBase. cacheSaveToDataBase turns cached values into UserSettingData rows, and
 * dataBaseUserSettingToModificationCache writes such rows back into the cache. Every write made
 * through this object marks the row as modified and stamps it with the long stored under
 * "token_time_start", which is 0 when unset. Most helpers come in both suspend and blocking forms.
 * The blocking forms run their database calls on the caller's thread.
 */
package com.tormenix.common.manager

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ScaleCompareData
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.utils.MMKVUtils

object UserSettingManager {
    /**
     * These keys hold reminder-tone integers in MMKV; cacheSaveToDataBase reads each with a
     * default of 1.
     */
    const val WEIGHT_STABLE_VOICE = "weight_stable_voice"
    const val WEIGHT_DECREASE_VOICE = "weight_decrease_voice"
    const val WEIGHT_ADD_VOICE = "weight_add_voice"


    /**
     * Rows are collected in memory and inserted with a single call at the end. No existing rows
     * are looked up first, so insertUserSettingList decides what happens when a row is already
     * present.
     */
    fun cacheSaveToDataBase(user: User) {
        // This reads the same key as getCurrentTokenVersion, so every row in this batch shares one
        // version.
        val currentTokenVersion =
            MMKVUtils.getLong("token_time_start", 0)
        val beanList = mutableListOf<UserSettingData>()
        //皮肤配置
        val bgCacheValue = MMKVUtils.getString("ScaleMeasureBg", "blue")
        // The cached background name (default "blue") is converted by SkinPeeler into its upload
        // form. This account-wide row uses user.id as both userId and subUserId.
        beanList.add(
            buildUserSetting(
                user.id,
                UserSettingType.SKIN_PEELER.type,
                SkinPeeler.getConfigByValue(bgCacheValue),
                currentTokenVersion,
                user.id
            )
        )

        // Per-member rows use user.superId as userId and each member's own id as subUserId.
        val userList = AppDataBase.getInstance().userInfoDao().getUserAndSubUser(user.id)
        //卷尺配置
        userList.forEach {
            //没有配置时按性别取默认值
            val tapeModelLocalCacheData = MMKVUtils.getInt(
                it.id.toString(),
                if (user.gender == 1) TapeModelEnum.TAPE_MODE_ONE.localCacheValue else TapeModelEnum.TAPE_MODE_TWO.localCacheValue
            )
            beanList.add(
                buildUserSetting(
                    user.superId,
                    UserSettingType.TAPE_MODE.type,
                    TapeModelEnum.getUploadConfigValueByLocalCacheValue(tapeModelLocalCacheData),
                    currentTokenVersion,
                    it.id
                )
            )

            // The comparison timestamp is uploaded only if a body-scale record still exists at
            // that timestamp. Otherwise the selection row is deleted, so later reads find no
            // selection.
            val selectScaleData =
                AppDataBase.getInstance().scaleCompareDataDao().querySelectDataByUserId(it.id)
            if (selectScaleData != null) {
                val scaleData = AppDataBase.getInstance().bodyScaleDao()
                    .queryBodyScaleByTimeStamp(it.id, selectScaleData.timeStamp)
                if (scaleData != null) {
                    //上传对比项配置
                    beanList.add(
                        buildUserSetting(
                            user.superId,
                            UserSettingType.SCARE_STANDARD_DATA.type,
                            selectScaleData.timeStamp.toString(),
                            currentTokenVersion,
                            it.id
                        )
                    )
                } else {
                    //删掉缓存里的对比数据
                    AppDataBase.getInstance().scaleCompareDataDao()
                        .deleteSelectDataById(selectScaleData.id)
                }
            }
        }

        //上传添加音量的配置
        val addWeightRemindTone = MMKVUtils.getInt(WEIGHT_ADD_VOICE, 1)
        // Volumes are stored as decimal strings, which dataBaseUserSettingToModificationCache
        // parses back with toInt.
        beanList.add(
            buildUserSetting(
                user.id,
                UserSettingType.WEIGHT_ADD_SOUND.type,
                addWeightRemindTone.toString(),
                currentTokenVersion,
                user.id
            )
        )

        //上传减少音量的配置
        val subWeightRemindTone = MMKVUtils.getInt(WEIGHT_DECREASE_VOICE, 1)
        beanList.add(
            buildUserSetting(
                user.id,
                UserSettingType.WEIGHT_SUB_SOUND.type,
                subWeightRemindTone.toString(),
                currentTokenVersion,
                user.id
            )
        )

        //上传平稳音量的配置
        val stableWeightRemindTone = MMKVUtils.getInt(WEIGHT_STABLE_VOICE, 1)
        beanList.add(
            buildUserSetting(
                user.id,
                UserSettingType.WEIGHT_SMOOTH_SOUND.type,
                stableWeightRemindTone.toString(),
                currentTokenVersion,
                user.id
            )
        )
        AppDataBase.getInstance().userSettingDao().insertUserSettingList(beanList)
    }

    /**
     * Each known row type restores its cache entry, and unknown types are ignored. A non-numeric
     * config makes toInt or toLong throw NumberFormatException, which stops the loop; rows handled
     * before the failure stay applied.
     */
    fun dataBaseUserSettingToModificationCache(userSettingList: List<UserSettingData>) {
        userSettingList.forEach {
            when (it.type) {
                UserSettingType.SKIN_PEELER.type -> {
                    MMKVUtils.putString(
                        "ScaleMeasureBg",
                        SkinPeeler.getValueByConfig(it.config)
                    )
                }
                UserSettingType.TAPE_MODE.type -> {
                    // The key is subUserId as a string, the same key cacheSaveToDataBase reads. A
                    // config outside "1" to "6" is stored as 4.
                    MMKVUtils.putInt(
                        it.subUserId.toString(),
                        TapeModelEnum.getLocalCacheValueByUploadConfigValue(it.config)
                    )
                }
                UserSettingType.WEIGHT_ADD_SOUND.type -> {
                    MMKVUtils.putInt(WEIGHT_ADD_VOICE, it.config.toInt())
                }
                UserSettingType.WEIGHT_SUB_SOUND.type -> {
                    MMKVUtils.putInt(WEIGHT_DECREASE_VOICE, it.config.toInt())
                }
                UserSettingType.WEIGHT_SMOOTH_SOUND.type -> {
                    MMKVUtils.putInt(WEIGHT_STABLE_VOICE, it.config.toInt())
                }
                UserSettingType.SCARE_STANDARD_DATA.type -> {
                    // The config holds the timestamp string written by cacheSaveToDataBase. It
                    // becomes a new ScaleCompareData with id 0 for this sub-user.
                    val id = it.config.toLong()
                    AppDataBase.getInstance().scaleCompareDataDao()
                        .insertSelectData(ScaleCompareData(0L, it.subUserId, id))
                }
            }
        }
    }

    /**
     * 获取token version
     */
    fun getCurrentTokenVersion(): Long {
        return MMKVUtils.getLong("token_time_start", 0)
    }

    /**
     * 修改用户配置
     */
    fun updateUserSetting(
        userSettingData: UserSettingData,
        config: String
    ) {
        // This changes the caller's object in place, so it carries the new config, flag and
        // version after the call.
        userSettingData.apply {
            this.config = config
            this.isModification = true
            this.version = getCurrentTokenVersion()
        }
        AppDataBase.getInstance().userSettingDao().updateUserSetting(userSettingData)
    }

    /**
     * The trailing true marks the row as modified, matching the other update paths.
     */
    suspend fun updateUserSettingByTypeAndSubUserId(type: Int, subUserId: Long, config: String) {
        AppDataBase.getInstance().userSettingDao()
            .updateUserSettingByTypeAndSubUserId(
                type,
                subUserId,
                config,
                getCurrentTokenVersion(),
                true
            )
    }

    /**
     * This takes the same arguments as updateUserSettingNotSuspend and passes them in the same
     * order to the DAO; only the DAO method differs.
     */
    suspend fun updateUserSetting(
        config: String,
        userId: Long,
        type: Int
    ) {
        AppDataBase.getInstance().userSettingDao().updateUserSettingByType(
            config,
            getCurrentTokenVersion(),
            userId,
            type,
            true
        )
    }

    fun updateUserSettingNotSuspend(
        config: String,
        userId: Long,
        type: Int
    ) {
        AppDataBase.getInstance().userSettingDao().updateUserSettingByTypeNotSuspend(
            config,
            getCurrentTokenVersion(),
            userId,
            type,
            true
        )
    }

    /**
     * With no user, this returns an empty list. If no BODY_INDEX_SORT row exists, the default from
     * VariousType is inserted first. The stored config is then parsed as a JSON array of strings.
     */
    fun getBodyIndexSort(): ArrayList<String> {
        val user =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?: return arrayListOf()
        val config =
            (queryUserSetting(user.id, UserSettingType.BODY_INDEX_SORT.type)
                ?: insertUserSetting(
                    user.id,
                    UserSettingType.BODY_INDEX_SORT.type,
                    VariousType.buildBodyIndexSortSetting(),
                    user.id
                )).config
        return GsonUtils.fromJson<ArrayList<String>>(
            config,
            object : TypeToken<ArrayList<String>>() {}.type
        )
    }

    suspend fun insertUserSettingBySuspend(
        userId: Long,
        type: Int,
        config: String,
        subUserId: Long
    ): UserSettingData {
        // The row is inserted, and the same in-memory object is returned to the caller.
        val userSettingData =
            buildUserSetting(
                userId = userId,
                type = type,
                value = config,
                version = getCurrentTokenVersion(),
                subUserId
            )
        AppDataBase.getInstance().userSettingDao().insertUserSettingBySuspend(userSettingData)
        return userSettingData
    }

    fun insertUserSetting(
        userId: Long,
        type: Int,
        config: String,
        subUserId: Long
    ): UserSettingData {
        val userSettingData =
            buildUserSetting(
                userId = userId,
                type = type,
                value = config,
                version = getCurrentTokenVersion(),
                subUserId = subUserId
            )
        AppDataBase.getInstance().userSettingDao().insertUserSetting(userSettingData)
        return userSettingData
    }

    /**
     * New rows start as modified, so they are handled the same way as edited ones.
     */
    private fun buildUserSetting(
        userId: Long,
        type: Int,
        value: String,
        version: Long,
        subUserId: Long = 0
    ): UserSettingData {
        return UserSettingData(
            settingId = 0,
            userId = userId,
            type = type,
            config = value,
            version = version,
            subUserId = subUserId,
            isModification = true
        )
    }

    /**
     * Returns null when no row matches the userId and type.
     */
    fun queryUserSetting(userId: Long, type: Int): UserSettingData? {
        return AppDataBase.getInstance().userSettingDao()
            .queryUserSettingByUserIdAndType(userId, type)
    }

    /**
     * Both the lookup and the update pass subUserId as the userId argument; only the insert keeps
     * userId and subUserId separate. The lookup and the write are separate calls, not one atomic
     * step.
     */
    suspend fun insertOrUpdateUserSetting(userId: Long, type: Int, config: String, subUserId: Long) {
        val finalSubUserId = subUserId
        val userSettingData = queryUserSetting(finalSubUserId, type)
        if (userSettingData != null) {
            updateUserSetting(config, finalSubUserId, type)
        } else {
            insertUserSettingBySuspend(userId, type, config, finalSubUserId)
        }
    }
}
