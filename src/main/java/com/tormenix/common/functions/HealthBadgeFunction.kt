/*
 * Keeps the badge catalogue and each user's badge progress in the local database in step with the
 * backend, and decides when a user has earned new badges. One shared instance holds two background
 * jobs: one rebuilds a user's badge records from the server, the other reports the daily app-open
 * count at most once per calendar day. Badge config and user data are read from the database first
 * and fetched remotely only when nothing is stored. checkUserConformBadge compares counts with
 * badge conditions, claims unowned badges from the server and then starts a resync that posts the
 * refreshed list on EventBus, while checkUserOpenCount waits for both jobs so it reads their
 * latest writes.
 */
package com.tormenix.common.functions

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BadgeCategoryInfo
import com.tormenix.database.api.bean.BadgeCheckInfo
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.database.daoEntity.ObtainUserBadgeRes
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserBadgeData
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.getLanguage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * Private constructor, so getInstance is the only way to obtain the object, and the job fields
 * below are shared by every caller.
 */
class HealthBadgeFunction private constructor() {

    companion object {
        /**
         * Volatile so a write made inside the synchronized block is visible to threads that read
         * instance without taking the lock.
         */
        @Volatile
        private var instance: HealthBadgeFunction? = null

        /**
         * 单例
         */
        fun getInstance(): HealthBadgeFunction {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both passed the outer check from each
            // creating an instance.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = HealthBadgeFunction()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Reassigned on every launch in checkUserBadgeDataJob(); checkUserBadgeData queues behind it
     * and checkUserOpenCount joins it.
     */
    private var checkUserBadgeDataJob: Job? = null  //同步用户勋章数据的job
    /**
     * Checked by uploadUserOpenCount to refuse a second concurrent upload, and joined by
     * checkUserOpenCount before it reads the open count.
     */
    private var uploadUserOpenCountJob: Job? = null //同步用户每日打开App次数的job

    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }

    /***************************** 从后台同步勋章配置 ******************************************************/

    /**
     * 从后台同步勋章配置信息
     *
     */
    fun checkRemoteBadgeConfig(callback: (Boolean) -> Unit = {}): Job {
        return GlobalScope.launchIO({
            val languageCode = getLanguage()
            // Timestamp of the newest stored config for the current language, or 0 when none is
            // stored; it is sent along with the language to the config request.
            val lastUpdateTime =
                (AppDataBase.getInstance().badgeInfoConfigDao().findLastUpdateTimestamp(languageCode)
                    ?: 0L)
            val badgeConfigInfo = remoteRepository.getBadgeConfig(languageCode, lastUpdateTime)
            val badgeConfigList =
                remoteBadgeInfoToLocalBadgeInfo(languageCode, badgeConfigInfo.data)

            // A null or empty server list converts to an empty list, in which case nothing is
            // written, but the callback below still reports true.
            if (badgeConfigList.isNotEmpty()) {
                AppDataBase.getInstance().badgeInfoConfigDao().insetNewData(badgeConfigList)
            }

            callback.invoke(true)
        }, {
            // Second block given to launchIO; it reports false to the caller.
            callback.invoke(false)
        })
    }

    /**
     * 获取用户勋章数据，本地没有数据时从后台同步
     *
     */
    suspend fun getUserBadgeData(userId: Long, notOldConfig: () -> Unit): List<UserBadgeData> {
        val userBadgeDataList = arrayListOf<UserBadgeData>()
        val userBadgeDataDao = AppDataBase.getInstance().userBadgeDataDao()
        val localUserBadgeData = userBadgeDataDao.getAllUserBadgeData(userId)
        if (!localUserBadgeData.isNullOrEmpty()) {
            userBadgeDataList.addAll(localUserBadgeData)
        } else {
            // Runs only when no local records exist, just before the network request.
            notOldConfig.invoke()
            val languageCode = getLanguage()
            //从后台获取用户的勋章数据
            val userBadgeInfo = remoteRepository.getUserBadgeInfo(languageCode)
            // Each badge in each category becomes one record with lastTime 0; formatted as a date
            // that gives 1970-01-01, which never equals today, so uploadUserOpenCount will proceed
            // for a fresh record.
            userBadgeInfo.data!!.forEach { info ->
                info.badgeResList.forEach { badgeInfo ->
                    userBadgeDataList.add(
                        UserBadgeData().applyBadgeData(
                            userId,
                            info.id,
                            info.badgeTypeCode,
                            0L,
                            badgeInfo
                        )
                    )
                }
            }
            userBadgeDataDao.insertNewData(userId, userBadgeDataList)
        }

        return userBadgeDataList
    }

    /**
     * 获取勋章配置信息，本地没有配置时从后台获取
     *
     */
    suspend fun getRemoteBadgeConfig(notOldConfig: () -> Unit): List<BadgeInfoConfig> {
        val badgeConfigList = arrayListOf<BadgeInfoConfig>()
        val languageCode = getLanguage()
        val lastUpdateTime =
            (AppDataBase.getInstance().badgeInfoConfigDao().findLastUpdateTimestamp(languageCode)
                ?: 0L)
        // A stored timestamp above 0 is treated as "config present", so the local list is
        // returned; at 0 the full config is requested and saved.
        if (lastUpdateTime > 0L) {
            AppDataBase.getInstance().badgeInfoConfigDao()
                .getAllBadgeInfoConfig(languageCode)?.let { badgeConfigList.addAll(it) }
        } else {
            notOldConfig.invoke()
            val badgeConfigInfo = remoteRepository.getBadgeConfig(languageCode, lastUpdateTime)
            badgeConfigList.addAll(remoteBadgeInfoToLocalBadgeInfo(languageCode, badgeConfigInfo.data))
            AppDataBase.getInstance().badgeInfoConfigDao().insetNewData(badgeConfigList)
        }

        return badgeConfigList
    }

    /**
     * 将后台勋章配置转换为本地勋章配置
     * @param languageCode 勋章语言编号
     * @param badgeInfo BadgeCategoryInfo
     * @return List<BadgeInfoConfig>
     */
    private fun remoteBadgeInfoToLocalBadgeInfo(
        languageCode: String,
        badgeInfo: List<BadgeCategoryInfo>?
    ): List<BadgeInfoConfig> {
        val arrayList = arrayListOf<BadgeInfoConfig>()
        // A category with three badges yields three rows; a category with no badges still yields
        // one row with a null badge, so the category itself is kept.
        badgeInfo?.forEach { info ->
            if (info.badgeResList.isNullOrEmpty()) {
                arrayList.add(
                    BadgeInfoConfig().applyBadgeInfo(
                        languageCode,
                        info.id,
                        info.badgeTypeCode,
                        info.badgeTypeName,
                        info.badgeTypeSort,
                        null
                    )
                )
            } else {
                info.badgeResList?.forEach {
                    arrayList.add(
                        BadgeInfoConfig().applyBadgeInfo(
                            languageCode,
                            info.id,
                            info.badgeTypeCode,
                            info.badgeTypeName,
                            info.badgeTypeSort,
                            it
                        )
                    )
                }
            }
        }
        return arrayList
    }

    /***************************** 从后台同步勋章配置 ******************************************************/

    /**
     * 检查用户的勋章获取情况
     *
     * @param userId Long
     */
    fun checkUserBadgeData(userId: Long, needPost: Boolean = false) {
        // When a sync is running, another sync is registered to start after it finishes, so two
        // syncs never overlap; each call made meanwhile registers its own follow-up run.
        if (checkUserBadgeDataJob != null && checkUserBadgeDataJob!!.isActive) {
            checkUserBadgeDataJob?.invokeOnCompletion {
                checkUserBadgeDataJob(userId, needPost)
            }
        } else {
            checkUserBadgeDataJob(userId, needPost)
        }
    }

    /**
     * 同步用户勋章数据
     *
     * @param userId Long
     * @param needPost Boolean
     */
    private fun checkUserBadgeDataJob(userId: Long, needPost: Boolean) {
        // Rebuilds the whole list from the server but carries over lastTime from the local record
        // with the same conditionCode; a condition seen for the first time gets a null lastTime.
        checkUserBadgeDataJob = GlobalScope.launchIO({
            val userBadgeDataDao = AppDataBase.getInstance().userBadgeDataDao()
            val localUserBadgeData = userBadgeDataDao.getAllUserBadgeData(userId)

            val languageCode = getLanguage()
            //从后台获取用户的勋章数据
            val userBadgeInfo = remoteRepository.getUserBadgeInfo(languageCode)
            val userBadgeDataList = arrayListOf<UserBadgeData>()
            userBadgeInfo.data!!.forEach { info ->
                info.badgeResList.forEach { badgeInfo ->
                    val oldBadgeData =
                        localUserBadgeData?.firstOrNull { it.conditionCode == badgeInfo.conditionCode }
                    userBadgeDataList.add(
                        UserBadgeData().applyBadgeData(
                            userId,
                            info.id,
                            info.badgeTypeCode,
                            oldBadgeData?.lastTime,
                            badgeInfo
                        )
                    )
                }
            }
            userBadgeDataDao.insertNewData(userId, userBadgeDataList)

            if (needPost) {
                // Subscribers receive the rebuilt list by its type; only done when needPost is
                // set, as checkUserConformBadge does after a badge is granted.
                EventBus.getDefault().post(userBadgeDataList)
            }
        })
    }

    /**
     * 校验用户打开App次数
     *
     * @param user User
     * @return BadgeInfoConfig?
     */
    suspend fun checkUserOpenCount(user: User): BadgeInfoConfig? {
        // Waiting for the sync and upload jobs means the open-count record read below reflects
        // their writes rather than a partly updated state.
        if (checkUserBadgeDataJob != null && checkUserBadgeDataJob!!.isActive) {
            checkUserBadgeDataJob?.join()
            delay(10)
        }
        if (uploadUserOpenCountJob != null && uploadUserOpenCountJob!!.isActive) {
            uploadUserOpenCountJob?.join()
        }

        //获取用户打开App数据
        val userBadgeDataDao = AppDataBase.getInstance().userBadgeDataDao()
        val userOpenBadgeData =
            userBadgeDataDao.getUserBadgeDataByCode(user.id, "login_open_app_days")
                ?.firstOrNull() ?: return null
        //检查用户打开App次数是否满足勋章条件
        val checkBadgeInfo =
            BadgeCheckInfo("login_open_app_days", userOpenBadgeData.count)
        val badgeDataList = checkUserConformBadge(user.id, listOf(checkBadgeInfo))
        LogUtils.v("checkUserOpenCount", userOpenBadgeData.count)
        // Of the badges granted by this check, returns the one with the highest badgeSort, or null
        // when none was granted.
        return badgeDataList?.maxByOrNull { it.badgeSort }
    }

    /**
     * 同步用户打开App次数
     *
     * @param userId Long
     */
    fun uploadUserOpenCount(userId: Long) {
        // Unlike checkUserBadgeData, a call made while an upload is running is dropped rather than
        // queued.
        if (uploadUserOpenCountJob != null && uploadUserOpenCountJob!!.isActive) return
        uploadUserOpenCountJob = GlobalScope.launchIO({
            delay(2000)
            val userBadgeDataDao = AppDataBase.getInstance().userBadgeDataDao()
            val userOpenBadgeData =
                userBadgeDataDao.getUserBadgeDataByCode(userId, "login_open_app_days")
                    ?.firstOrNull() ?: return@launchIO
            //判断今日是否已经发起过数据同步
            val nowTimeStamp = TimeUtils.getNowMills()
            // Compares calendar days, not elapsed time: lastTime yesterday 23:59 and now today
            // 00:01 differ, so the upload proceeds; two opens on the same day stop here.
            if (TimeUtils.millis2String(
                    nowTimeStamp,
                    "yyyy-MM-dd"
                ) == TimeUtils.millis2String(userOpenBadgeData.lastTime, "yyyy-MM-dd")
            ) return@launchIO
            //更新用户打开App次数到后台
            val userOpenAppInfo =
                remoteRepository.userOpenApp(userOpenBadgeData.count + 1)
            //更新本地用户打开App次数
            userBadgeDataDao.updateUserBadgeData(
                userId,
                "login_open_app_days",
                userOpenAppInfo.data.openCount,
                nowTimeStamp
            )
        })
    }

    /**
     * 校验用户是否符合获取勋章条件
     *
     * @param checkInfo List<BadgeCheckInfo> 勋章校验条件
     */
    suspend fun checkUserConformBadge(
        userId: Long,
        checkInfo: List<BadgeCheckInfo>
    ): List<BadgeInfoConfig>? {

        // Both lookups are keyed by the condition codes in checkInfo; a null result from either
        // one ends the check with null.
        val languageCode = getLanguage()
        //获取该语言下校验条件对应的勋章配置信息
        val allSupportedBadgeConfig = AppDataBase.getInstance().badgeInfoConfigDao()
            .getBadgeInfoConfigInList(languageCode, checkInfo.map { it.badgeType }) ?: return null
        //获取用户拥有的勋章
        val obtainedBadgeData = AppDataBase.getInstance().userBadgeDataDao()
            .getUserBadgeDataInList(userId, checkInfo.map { it.badgeType }) ?: return null
        //获取可以提交到后台的勋章条件，且用户未拥有的勋章
        val canGetBadgeIdList = mutableListOf<Long>()
        // A badge qualifies when its condition matches and its threshold is reached: count 7 with
        // thresholds 1, 3, 7 and 15 gives the first three, added in badgeSort order.
        checkInfo.forEach { info ->
            allSupportedBadgeConfig.filter {
                it.conditionCode == info.badgeType && it.conditionNum <= info.count
            }.sortedBy { it.badgeSort }.forEach { canGetBadgeIdList.add(it.badgeId) }
        }
        val obtainedBadgeIdList = mutableListOf<Long>()
        obtainedBadgeData.forEach { data ->
            data.obtainUserBadgeResList?.forEach { obtainBadge ->
                obtainedBadgeIdList.add(obtainBadge.badgeId)
            }
        }
        // Drops badges the user already owns; if none remain, returns null without a network
        // request.
        canGetBadgeIdList.removeAll(obtainedBadgeIdList)
        if (canGetBadgeIdList.isEmpty()) return null
        //获取勋章并返回新获得的勋章配置
        val badgeGetRes = remoteRepository.userGetBadge(languageCode, canGetBadgeIdList)
        // A non-empty grant triggers a resync that posts the refreshed records on EventBus.
        if (badgeGetRes.data!!.isNotEmpty()) checkUserBadgeData(userId, needPost = true)
        return badgeGetRes.data!!.map { it.toBadgeConfig(languageCode) }
    }

    /**
     * 获取用户最近获得的勋章图片地址
     * @param userId Long
     * @return List<String>
     */
    suspend fun getUserRecentBadge(userId: Long): List<String> {
        val recentBadgeUrlList = mutableListOf<String>()
        // Both helpers may fetch from the server when the database is empty; empty lambdas are
        // passed because no signal is needed here.
        val userBadgeDataList = getUserBadgeData(userId) {}
        val userObtainedBadgeDataList =
            userBadgeDataList.filter { !it.obtainUserBadgeResList.isNullOrEmpty() }
        val badgeConfigList = getRemoteBadgeConfig {}
        // With no badge earned, the not-obtained image of the login badge with the lowest
        // conditionNum is shown instead.
        if (userObtainedBadgeDataList.isEmpty()) {
            //当用户未获取任何一个勋章时，展示条件最低的登录勋章
            badgeConfigList.filter { it.badgeTypeCode == "login" }.minByOrNull { it.conditionNum }
                ?.let { recentBadgeUrlList.add(it.badgeUrlNotObtained) }
        } else {
            //将用户当前已获得的勋章按照时间排序，从已有勋章寻找5个最新的显示
            val obtainBadgeId = arrayListOf<ObtainUserBadgeRes>()
            userObtainedBadgeDataList.forEach { badgeData ->
                badgeData.obtainUserBadgeResList?.let { obtainBadgeId.addAll(it) }
            }
            val obtainBadgeInfo = arrayListOf<BadgeInfoConfig>()
            // Copies each obtain time onto the matching config object and keeps only the configs
            // the user owns.
            badgeConfigList.forEach {
                val badgeInfo = obtainBadgeId.firstOrNull { info -> info.badgeId == it.badgeId }
                badgeInfo?.let { obtainInfo ->
                    it.badgeGetTime = obtainInfo.getBadgeTime
                    obtainBadgeInfo.add(it)
                }
            }
            // Newest first by negating the time, then by type sort and condition sort ascending,
            // with a higher badgeSort first on a full tie.
            val sortBadgeInfo = obtainBadgeInfo.sortedWith(compareBy(
                { -it.badgeGetTime },
                { it.badgeTypeSort },
                { it.conditionSort },
                { -it.badgeSort }
            ))
            // Returns at most five obtained-image URLs, or fewer when the user owns fewer badges.
            recentBadgeUrlList.addAll(sortBadgeInfo.map { it.badgeUrlObtained }.take(5))
        }

        return recentBadgeUrlList
    }
}
