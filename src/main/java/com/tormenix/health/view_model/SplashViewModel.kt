/*
 * Drives the splash screen and decides when the app moves on to the next page. Two paths run side
 * by side. Cold-launch preparation loads local device-model data, sets up location and picks the
 * stored user. The splash path fetches the remote splash config under a short load timer and then
 * either emits ShowSplash or gives up. Each path sets its own AtomicBoolean and calls
 * triggerToNextPage. GoNextPage is emitted only once both flags are set, and nextPageTriggered
 * lets only one caller (that method or skipAction) emit it.
 */
package com.tormenix.health.view_model

import android.app.Application
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.common.tuya.utils.LocationUtil
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.Detailed
import com.tormenix.database.api.bean.SplashConfigBean
import com.tormenix.database.daoEntity.SplashRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.health.manager.PreloadManager
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUI
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 开屏页的viewmodel
 */
class SplashViewModel(application: Application) : BaseIntentViewModel<SplashAction, SplashEvent>(application) {

    // 获取开屏页配置时的CountDownTimer
    private class LoadCountDownTimer(private val millisInFuture: Long, private val timeoutCallback: () -> Unit) :
        CountDownTimer(millisInFuture, millisInFuture) {

        /**
         * Set by doCancel so that an onFinish that still arrives after cancel() does not run
         * timeoutCallback.
         */
        private var mCancelled = false

        fun doCancel() {
            mCancelled = true
            cancel()
        }

        override fun onFinish() {
            if (!mCancelled) {
                timeoutCallback()
            }
        }

        /**
         * The tick interval equals the whole duration, so ticks carry nothing and only onFinish
         * matters.
         */
        override fun onTick(millisUntilFinished: Long) {
        }
    }

    // 开屏页显示的CountDownTimer
    private class SplashShowCountDownTimer(
        millisInFuture: Long,
        val finishCallback: () -> Unit
    ) : CountDownTimer(millisInFuture, millisInFuture) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            finishCallback()
        }
    }

    /**
     * 开屏页资源的类型
     */
    enum class SplashShowType(val type: Int) {

        /**
         * 静态图片
         */
        StaticImage(101),

        /**
         * 动图
         */
        DynamicImage(102),

        /**
         * 视频
         */
        Video(103);
    }

    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    private var user: User? = null

    // 开屏页配置数据
    var splashConfigBean: SplashConfigBean? = null

    /**
     * Set only in the last block passed to launchIO in prepareForColdLaunching. Until then neither
     * triggerToNextPage nor skipAction can leave the page.
     */
    private var prepareCompleted = AtomicBoolean(false)

    /**
     * Marks the splash side as done: the load timed out, the config failed or was unusable, the
     * show timer ended, or an ad was clicked.
     */
    private var timeoutToNextPageFlag = AtomicBoolean(false)

    /**
     * Set once the load timer fires. After that, a late config or ShowSplashSuccess no longer
     * cancels the timer or starts the show timer.
     */
    private var loadTimeoutFlag = AtomicBoolean(false)

    // Taken by the one call that emits GoNextPage (see triggerToNextPage).
    private val nextPageTriggered = AtomicBoolean(false)

    override suspend fun setIntentCase(action: SplashAction) {
        when (action) {
            SplashAction.GetSplashConfig -> {
                getSplashConfig()
            }

            SplashAction.PrepareForColdLaunching -> {
                prepareForColdLaunching()
            }

            is SplashAction.ShowSplashSuccess -> {
                showSplashSuccess(action.config)
            }

            is SplashAction.ShowSplashFailed -> {
                // A failed display leaves with no ad intent, just as a missing config does.
                gotoNextPage()
            }

            is SplashAction.ClickAds -> {
                gotoNextPage(action.intent)
            }

            SplashAction.SkipAction -> {
                skipAction()
            }
        }
    }

    private var showCountDownTimer: SplashShowCountDownTimer? = null

    /**
     * The load window is 1000 ms when RetrofitUtils.isPreEnvironment() is true and 500 ms
     * otherwise. A config that arrives after 500 ms in the normal environment is saved and
     * preloaded but not shown.
     */
    private val loadCountDownTimer = LoadCountDownTimer(if (RetrofitUtils.isPreEnvironment()) 1000L else 500L) {
        onLoadCountTimeout()
    }

    /**
     * Runs when the load window ends without doCancel. It marks the load as timed out and, if the
     * splash side is not already done, finishes it so navigation waits only on preparation.
     */
    private fun onLoadCountTimeout() {
        LogUtils.dTag("splashPage", "onLoadCountTimeout", "timeoutToNextPageFlag.get(): ${timeoutToNextPageFlag.get()}")
        loadTimeoutFlag.set(true)
        if (!timeoutToNextPageFlag.get()) {
            timeoutToNextPageFlag.set(true)
            triggerToNextPage()
        }
        LogManager.getInstance()?.info("splashPage", "onLoadCountTimeout")
    }

    fun loadTimeout() = loadTimeoutFlag.get()

    /**
     * Ends the splash side at once and stops any running show timer. GoNextPage still waits for
     * prepareCompleted, and adIntent is passed only if preparation has already finished.
     */
    private fun gotoNextPage(adIntent: Intent? = null) {
        LogUtils.dTag("splashPage", "showSplashFailed")
        timeoutToNextPageFlag.set(true)
        showCountDownTimer?.cancel()
        triggerToNextPage(adIntent)
    }

    private fun showSplashSuccess(config: SplashConfigBean) {
        LogUtils.dTag("splashPage", "showSplashSuccess", "loadTimeoutFlag: ${loadTimeoutFlag.get()}")
        // A success that arrives after the load timeout is ignored, so the show timer and the
        // shown-today record are never set for it.
        if (!loadTimeoutFlag.get()) {
            loadCountDownTimer.doCancel()
            startShowTimer(config.delayTime)
            launchIO {
                updateSplashLastTime(config)
            }
        }
    }

    /**
     * 优化冷启动时间需要做的工作
     */
    private fun prepareForColdLaunching() {
        // The first block runs the preparation steps in order, and an exception from any of them
        // is printed by the second block. The third block then marks preparation complete and
        // tries to navigate.
        launchIO({
            parserFoodScaleModel()
            getDeviceModelListFromFile()
            LocationUtil.getInstance().init(getApplication())
            // The user found here is marked as the selected one and later goes out with
            // GoNextPage; it stays null if none is stored.
            var getUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            getUser?.run {
                AppDataBase.getInstance().userInfoDao().setSelectUser(getUser.id)
            }
            user = getUser
        }, {
            it.printStackTrace()
        }, {
            LogUtils.dTag("splashPage", "prepareForColdLaunching is end, user: ${user?.accountName}")
            prepareCompleted.set(true)
            triggerToNextPage()
        })

    }

    private fun getDeviceModelListFromFile() {
        // The asset JSON is parsed only when the device-model file does not exist yet. A null
        // parse result throws at the !! and is caught here, so nothing is saved.
        if (!DeviceModuleManager.isFileExits(getApplication())) {
            val json = LocalJsonResolutionUtils.getJson(getApplication(), "DeviceModelList.json")
            if (!TextUtils.isEmpty(json)) {
                try {
                    val deviceModuleList: List<Detailed>? = GsonUtils.fromJson(json, object : TypeToken<List<Detailed>>() {}.type)
                    DeviceModuleManager.parseModuleList(deviceModuleList!!)
                    DeviceModuleManager.saveDeviceModelListToFile(getApplication(), deviceModuleList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun parserFoodScaleModel() {
        // The food-scale model JSON is read from assets only when nothing is stored under this
        // MMKV key; otherwise the stored value is kept.
        var deviceModuleJson = MMKVUtils.getString("tuya_device_model", "")
        if (TextUtils.isEmpty(deviceModuleJson)) {
            deviceModuleJson = LocalJsonResolutionUtils.getJson(getApplication(), "FoodScaleDeviceModel.json")
            MMKVUtils.putString("tuya_device_model", deviceModuleJson!!)
        }
    }

    /**
     * 跳过
     */
    private fun skipAction() {
        LogUtils.dTag("splashPage", "skipAction: ${prepareCompleted.get()}")
        // Skipping needs only preparation, not the splash flag. Claiming nextPageTriggered here
        // stops a later show-timer finish from emitting a second GoNextPage.
        if (prepareCompleted.get() && nextPageTriggered.compareAndSet(false, true)) {
            showCountDownTimer?.cancel()
            emitEvent(
                SplashEvent.GoNextPage(
                    user
                )
            )
        }
    }

    private fun triggerToNextPage(adIntent: Intent? = null) {
        LogUtils.dTag(
            "splashPage",
            "triggerToNextPage",
            "prepareCompleted： ${prepareCompleted.get()}",
            "timeoutToNextPage： ${timeoutToNextPageFlag.get()}"
        )
        // Both conditions are needed. Cold-launch preparation and the timeout or show path each
        // set one flag and call this, so whichever finishes last emits GoNextPage. The two may
        // finish at once on two threads and both see both flags: only the first emits.
        if (prepareCompleted.get() && timeoutToNextPageFlag.get() && nextPageTriggered.compareAndSet(false, true)) {
            // Only the caller that won the compareAndSet reaches this emit, so GoNextPage is sent
            // once.
            launchUI {
                emitEvent(SplashEvent.GoNextPage(user, adIntent))
            }
        }
    }

    /**
     * 开屏页是否已经展示过了
     *
     * @param config 配置数据
     */
    private fun splashHasBeenShowed(config: SplashConfigBean): Boolean {
        val record = AppDataBase.getInstance().splashRecordDao().selectSplashRecord(config.id)
        // Returns true only if the stored lastShowTime equals today's zero timestamp. If there is
        // no record for this config id, it returns false.
        return record?.run {
            // 当天是否已经展示过了，今天不会再展示
            val flag = (lastShowTime == TimeUtilsKt.getZeroTimeStampByTimestamp(System.currentTimeMillis()))
            LogUtils.dTag("splashPage", "splashHasBeenShowed: $flag")
            flag
        } ?: false
    }

    /**
     * 检查是否有开屏页的资源
     */
    private fun getSplashConfig() {
        LogUtils.dTag("splashPage", ">>>>>>>>>>>>>>>>> getSplashConfig")

        // 无网络则直接进入下一页面
        if (!NetWorkUtils.isNetworkAvailable(getApplication())) {
            gotoNextPage()
            return
        }

        launchIO({
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // Tourists and a missing user get no splash, and the code returns before the load
            // timer starts.
            val userId = if (user == null || user.isTourists) null else user.id.toString()

            if (userId == null) {
                gotoNextPage()
                return@launchIO
            }

            // The timer starts before the request, so a slow getSplashConfig ends in
            // onLoadCountTimeout instead of holding the page.
            loadCountDownTimer.start()
            val begin = System.currentTimeMillis()
            val response = remoteRepository.getSplashConfig(userId)
            // With any other code, or with null data, nothing here navigates, and the
            // still-running load timer moves the page on when it fires.
            if (response.code == 101) {
                response.data?.run {
                    splashConfigBean = this

                    // 没有超时，决定是否展示
                    if (!loadTimeoutFlag.get()) {
                        loadCountDownTimer.doCancel()
                        if (splashHasBeenShowed(this) || getSplashUrl().isBlank()) {
                            // 资源已经展示过了，或者没有数据，进入下一页面
                            gotoNextPage()
                        } else {

                            // 判断是否已经缓存好
                            if (!PreloadManager.isCached(getSplashUrl())) {
                                // 资源没有缓存，去下一页，后台会加载好的
                                gotoNextPage()
                            } else {
                                // 进入展示页面
                                val parseShow = PreloadManager.convert(getSplashUrl())
                                launchUI {
                                    emitEvent(SplashEvent.ShowSplash(this@run, parseShow))
                                }
                            }
                        }
                    }

                    // 保存资源url地址
                    saveSplashInfo(this)

                    // 开始加载
                    PreloadManager.preload(getSplashUrl())
                }
            }
        }, {
            LogUtils.dTag("splashPage", "failed: ${it.message}")

            // After a timeout the timeout path has already finished the splash side, so a failure
            // only gets logged.
            if (!loadTimeoutFlag.get()) {
                loadCountDownTimer.doCancel()
                gotoNextPage()
            }
            LogManager.getInstance()?.info("splashPage", "get config failed: ${it.message}")
        })
    }

    /**
     * 设置展示的倒计时
     *
     * @param showTime 展示时间，单位秒
     */
    private fun startShowTimer(showTime: Long) {
        // Any earlier show timer is cancelled so that only one finish callback can fire.
        showCountDownTimer?.cancel()

        // A delayTime of 0 leaves at once without showing a countdown.
        if (showTime < 1) {
            gotoNextPage()
            return
        }

        // delayTime is in seconds; for example, 3 becomes a 3000 ms timer whose finish completes
        // the splash side.
        showCountDownTimer = SplashShowCountDownTimer(showTime * 1000) {
            LogUtils.dTag("splashPage", "showCountDownTimer timeout: $showTime")
            timeoutToNextPageFlag.set(true)
            triggerToNextPage()
        }
        showCountDownTimer?.start()
    }

    // 保存数据到数据库中
    private fun saveSplashInfo(config: SplashConfigBean, newLastShowTime: Long? = null) {
        val dao = AppDataBase.getInstance().splashRecordDao()
        val record = dao.selectSplashRecord(config.id)
        if (record != null) {
            dao.updateUrl(config.id, config.getSplashUrl())
            LogUtils.dTag("splashPage", "update url", config)
        } else {
            val insertRecord = SplashRecord().apply {
                configId = config.id
                url = config.getSplashUrl()
                createTime = System.currentTimeMillis()
                newLastShowTime?.run {
                    lastShowTime = newLastShowTime
                }
            }
            insertRecord.run {
                dao.insert(insertRecord)
                LogUtils.dTag("splashPage", "insert", config)
            }
        }
    }

    // 更新显示的日期
    private fun updateSplashLastTime(config: SplashConfigBean) {
        val dao = AppDataBase.getInstance().splashRecordDao()
        // Today's zero timestamp is stored so that splashHasBeenShowed can match it exactly on any
        // later launch the same day.
        val currentTimestamp = TimeUtilsKt.getZeroTimeStampByTimestamp(System.currentTimeMillis())
        val record = dao.selectSplashRecord(config.id)
        if (record != null) {
            dao.update(record.configId, currentTimestamp)
            LogUtils.dTag("splashPage", "update", record)
        } else {
            LogUtils.dTag("splashPage", "update null")
            // 记录不存在则应该新建一条
            saveSplashInfo(config, currentTimestamp)
        }
    }

}
