/*
 * Drives the home screen for a tape measuring device. It binds the layout to TapeHomeViewModel,
 * the adapter and a TapeHomeConfig, then turns clicks, Bus messages, EventBus events and lifecycle
 * callbacks into TapeAction intents sent through disposeIntent. It renders TapeEvent values
 * collected from viewEvents through the decorator, which shows the dialogs, loading and guides,
 * and through the adapter. isJumpActivity is set in onStop and read in onResume, so user data
 * reloads only after another activity has covered this one. initObserve registers with EventBus
 * and onDestroy unregisters, so the @Subscribe methods receive events only between those two
 * calls.
 */
package com.tormenix.tape.ui.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.base.BasePermissionActivity
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.functions.SubUserGuideFunction
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.member.activity.SwitchMemberActivity
import com.tormenix.module.activityhelper.ActivityRoute
import com.tormenix.module.activityhelper.TapePageType
import com.tormenix.module.application.BaseApplication
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.module.utils.AppLanguageUtils
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.module_ble.tape.bean.RYTapeData
import com.tormenix.module_ble.tape.bean.RYTapeOnLineData
import com.tormenix.module_ble.tape.bean.TapeData
import com.tormenix.module_ble.tape.bean.TapeOfflineData
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeHomeBinding
import com.tormenix.tape.ui.adapter.TapeHomeAdapter
import com.tormenix.tape.ui.fragment.TapeMeasureEventListener
import com.tormenix.tape.ui.view.TapeTabLayout
import com.tormenix.tape.ui.viewmodel.TapeAction
import com.tormenix.tape.ui.viewmodel.TapeEvent
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TapeHomeActivity : BasePermissionActivity<TapeHomeViewModel>(), TapeMeasureEventListener {

    /**
     * True only while another activity sits on top after onStop; onResume then resets the data
     * state, reloads user tape data, and clears the flag, so a plain pause and resume with this
     * screen still on top does not reload.
     */
    private var isJumpActivity = false

    /**
     * Built on first use. Its three callbacks become intents: an item click sends the item with
     * its position, an edit opens TapeEditCollectActivity with a null argument, and a notice click
     * forces NORMAL measure mode.
     */
    private val tapeHomeAdapter by lazy {
        TapeHomeAdapter(onItemClick = { position, item ->
            stateViewModel?.disposeIntent(TapeAction.ClickBodyPartItem(item, position))
        }, onEditCollect = {
            TapeEditCollectActivity.start(this, null)
        }, onNoticeClick = {
            stateViewModel?.disposeIntent(TapeAction.ChangeMeasureMode(TapeDeviceMode.NORMAL))
        })
    }

    private val iDecorator: ITapeHomeDecorator by lazy {
        // The callback argument's name picks the intent to send. A name not listed in the when is
        // ignored without any error.
        TapeHomeDecorator(this) {
            when (it.name) {
                "HideChangeUser" -> {
                    stateViewModel?.disposeIntent(TapeAction.ResetTruncateState)
                }

                "CustomTip" -> {
                    stateViewModel?.disposeIntent(TapeAction.SendCollectToDevice)
                }

                "ContinueMeasure" -> {
                    stateViewModel?.disposeIntent(TapeAction.ConfirmSaveData(true))
                }

                "SaveDataType" -> {
                    stateViewModel?.disposeIntent(TapeAction.CheckGoalState)
                }

                "ChangeUserTip" -> {
                    stateViewModel?.disposeIntent(TapeAction.DialogIsChangeUser(false))
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        (application as? BaseApplication)?.appProxy?.dispatchTouchEvent(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Passed to the layout as BR.config, so the layout's bindings reach these listeners and click
     * handlers. A new instance is created each time getDataBindingConfig runs.
     */
    inner class TapeHomeConfig {

        /**
         * Pull to refresh asks for the sync state and the goals. The spinner stops only when the
         * view model later emits TapeEvent.FinishRefresh, which initObserve handles.
         */
        private val refreshListener =
            OnRefreshListener { _: RefreshLayout? ->
                stateViewModel?.disposeIntent(
                    TapeAction.GetSyncState,
                    TapeAction.RefreshGoals
                )
            }

        /**
         * Created eagerly with the config, so the header and its lottie asset exist before the
         * layout asks for them.
         */
        private val lottieRefreshHeader: LottieRefreshHeader = LottieRefreshHeader(
            context = this@TapeHomeActivity,
            lottieName = "lottie_blue_loading.json"
        )

        private val viewMoreClickListener = View.OnClickListener {
            stateViewModel?.disposeIntent(TapeAction.ClickMoreView(it))
        }

        private val defaultOnTabSelected = object : TapeTabLayout.OnTabSelected() {
            override fun onSelect(mode: TapeDeviceMode) {
                LogUtils.v("TapeTabLayout", mode)
                stateViewModel?.disposeIntent(TapeAction.ChangeMeasureMode(mode))
            }
        }

        fun syncData() {
            stateViewModel?.disposeIntent(TapeAction.SyncTapeData)
        }

        fun lookRecent() {
            // Disconnects the tape before opening the carrier page with the recent page tag;
            // routeSetting and switchUser also disconnect first.
            disconnectTape()
            ActivityRoute.navigation("/tape/TapeCarrierActivity", arrayOf(), pageTag = TapePageType.TAPE_RECENT.pageTag)
        }

        fun getRefreshListener(): OnRefreshListener {
            return refreshListener
        }

        fun getLottieRefreshHeader(): LottieRefreshHeader {
            return lottieRefreshHeader
        }

        fun backEvent() {
            // If unsaved new data exists, a finish tip is shown instead of closing. A null view
            // model, resource or value counts as no new data, and the activity finishes.
            if (stateViewModel?.userDataResource?.value?.hasNewData() == true) {
                iDecorator.showFinishTip()
            } else {
                finish()
            }
        }

        fun saveData() {
            stateViewModel?.disposeIntent(TapeAction.PromptSaveData)
        }

        fun viewHistory() {
            startActivity(Intent(this@TapeHomeActivity, TapeHistoryDataActivity::class.java))
        }

        fun viewTrend() {
            TapeTrendActivity.start(this@TapeHomeActivity)
        }

        fun routeSetting() {
            disconnectTape()
            ActivityRoute.navigation("/tape/TapeCarrierActivity", arrayOf(), pageTag = TapePageType.ALL_SETTINGS.pageTag)
        }

        fun switchUser() {
            disconnectTape()
            SwitchMemberActivity.start(this@TapeHomeActivity, CommonUserManagerOrigin.Tape.type)
        }

        fun getViewMoreClickListener(): View.OnClickListener {
            return viewMoreClickListener
        }

        fun getLayoutManager(): GridLayoutManager {
            // Three columns. Positions 0 to 11 alternate 2 spans (even) and 1 span (odd), so each
            // pair fills one row: 0 and 1 make row one, and 10 and 11 make row six. From position
            // 12 on, each item takes 1 span, giving three items per row.
            val gridLayoutManager = GridLayoutManager(this@TapeHomeActivity, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position < 12) {
                        if (position % 2 == 0) {
                            2
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                }
            }
            return gridLayoutManager
        }

        fun getDefaultOnTabSelected(): TapeTabLayout.OnTabSelected {
            return defaultOnTabSelected
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model binds as BR.model, alongside a fresh TapeHomeConfig and the shared lazy
        // adapter.
        return DataBindingConfig(R.layout.tape_activity_tape_home, BR.model, stateViewModel)
            .addBindingParam(BR.config, TapeHomeConfig())
            .addBindingParam(BR.adapter, tapeHomeAdapter)
    }


    //region 观察数据
    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Registration must come before any posted RYTapeOnLineData or TapeDeviceMode event can
        // reach the subscriber methods below.
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        // Clears any BLE connection status listener by setting it to null.
        BleManager.setConnectStatusListener(null)
        // A non-null master user triggers the guide check for that user's id; a null user does
        // nothing.
        stateViewModel?.masterUser?.observe(this) {
            //查看用户是否显示引导
            it?.let { checkShowGuide(it.id) }
        }
        // first holds the selected item. The measure dialog opens only when the mode is not
        // RECENT, an item is selected, and the decorator is not already in measure mode, so an
        // open dialog is not stacked again.
        stateViewModel?.currentSelectedBodyPart?.observe(this) {
            LogUtils.v(it.first, it.second)
            try {
                tapeHomeAdapter.changeSelectItem(it.first)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val currentDeviceMode = stateViewModel?.currentDeviceMode?.value
            if (currentDeviceMode != TapeDeviceMode.RECENT && it.first != null && !iDecorator.inMeasureMode()) {
                iDecorator.showTapeMeasureDialog()
            }
        }
        // Each Bus key is bound to this activity as lifecycle owner and mapped to one intent. Keys
        // must match the sender's spelling exactly, including SNED.
        Bus.observe<Boolean>("NETWORK_CONNECT_CHANGE", this) {
            stateViewModel?.disposeIntent(TapeAction.NetworkConnectChange(it))
        }
        Bus.observe<Boolean>("HISTORY_DELETE", this) {
            stateViewModel?.disposeIntent(TapeAction.UserDeleteHistory)
        }
        Bus.observe<Boolean>("OFFLINE_DATA_ASSIGN_SUCCESS", this) {
            stateViewModel?.disposeIntent(TapeAction.OfflineDataAssignSuccess)
        }
        Bus.observe<Boolean>("SWITCH_MEMBER", this) {
            stateViewModel?.disposeIntent(TapeAction.SwitchUserMember(it))
        }
        Bus.observe<Boolean>("UPDATE_SELECT_USER_INFO", this) {
            stateViewModel?.disposeIntent(TapeAction.RefreshUserInfo, TapeAction.RefreshGuideModel)
        }
        Bus.observe<Boolean>("CHANGE_BODY_MODEL", this) {
            stateViewModel?.disposeIntent(TapeAction.RefreshGuideModel)
        }
        Bus.observe<Boolean>("CHANGE_UNIT", this) {
            stateViewModel?.disposeIntent(TapeAction.ChangeLengthUnit)
        }
        Bus.observe<Int>("BLUETOOTH_TAPE_CONNECT_STATUS", this) {
            stateViewModel?.disposeIntent(TapeAction.TapeConnectStatusChange(it))
        }
        // The measure mode flag is read from the decorator when each packet arrives, not when the
        // observer was registered.
        Bus.observe<TapeData>("SNED_TAPE_BLUETOOTH_DATA", this) {
            stateViewModel?.disposeIntent(
                TapeAction.ReceiveTapeBlueToothData(
                    tapeData = it,
                    inMeasureMode = iDecorator.inMeasureMode()
                )
            )
        }
        Bus.observe<Int>("SNED_TAPE_RY002_SWITCH_MEASURE_PART", this) {
            stateViewModel?.disposeIntent(TapeAction.SwitchMeasurePart(it))
        }
        Bus.observe<RYTapeData>("SNED_TAPE_RY002_BLUETOOTH_DATA", this) {
            stateViewModel?.disposeIntent(TapeAction.ReceiveRYTapeData(it))
        }
        Bus.observe<TapeOfflineData>("SNED_TAPE_RY002_OFFLINE_DATA", this) {
            stateViewModel?.disposeIntent(TapeAction.ReceiveOfflineData(it))
        }
        Bus.observe<Boolean>("ADD_NEW_MEMBER_SUCCESS", this) {
            stateViewModel?.disposeIntent(TapeAction.AddUserMember)
        }
        Bus.observe<Boolean>("BLUETOOTH_TAPE_NOTIFY_SUCCESS", this) {
            stateViewModel?.disposeIntent(TapeAction.BlueToothNotifyState(it))
        }
        // Collects for the life of the lifecycle scope. If stateViewModel is null, collect is
        // never called and no events are rendered.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is TapeEvent.FinishRefresh -> {
                        getBinding<TapeActivityTapeHomeBinding>()?.apply {
                            refreshContent?.finishRefresh()
                        }
                    }

                    is TapeEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(event.msg)
                    }

                    is TapeEvent.ShowLoading -> {
                        iDecorator.showLoading(event.msg)
                    }

                    is TapeEvent.HideLoading -> {
                        iDecorator.hideLoading()
                    }

                    is TapeEvent.RefreshBodyParts -> {
                        try {
                            tapeHomeAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is TapeEvent.RefreshBodyPartsValue -> {
                        try {
                            tapeHomeAdapter.changeSelectItem(event.userEditTapeEntity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is TapeEvent.ShowSaveDataTip -> {
                        iDecorator.showSaveConfirm(event.count) {
                            stateViewModel?.disposeIntent(TapeAction.ConfirmSaveData(true))
                        }
                    }

                    is TapeEvent.ShowComplete -> {
                        iDecorator.showComplete(event.data)
                    }

                    is TapeEvent.SetTapeEditData -> {
                        try {
                            tapeHomeAdapter.setDataModeUnit(
                                event.selectUser,
                                event.data,
                                event.mode,
                                event.lengthUnit,
                                event.showCustomPart
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is TapeEvent.ShowSaveTip -> {
                        iDecorator.showSaveTip(event.count) {
                            stateViewModel?.disposeIntent(TapeAction.CheckGoalState)
                        }
                    }

                    is TapeEvent.HideOffLineData -> {
                        iDecorator.hideOffLineDataDialog()
                    }

                    is TapeEvent.HideTapeMeasure -> {
                        iDecorator.hideTapeMeasureDialog()
                    }

                    is TapeEvent.ShowCollectModeChangeRemind -> {
                        iDecorator.showCollectModeChangeRemind()
                    }

                    is TapeEvent.HideCollectModeChangeRemind -> {
                        iDecorator.hideCollectModeChangeRemind()
                    }

                    is TapeEvent.CloseExistDialog -> {
                        iDecorator.closeExistDialog()
                    }

                    is TapeEvent.CheckCollectModeChangeRemindIsShow -> {
                        // Acts only when the reminder is not already showing: it runs the event's
                        // notShow callback, closes the measure dialog, then shows the reminder. If
                        // the reminder is showing, nothing happens.
                        if (!iDecorator.collectModeChangeRemindIsShow()) {
                            event.notShow.invoke()
                            iDecorator.hideTapeMeasureDialog()
                            iDecorator.showCollectModeChangeRemind()
                        }
                    }

                    is TapeEvent.ShowSelectUser -> {
                        iDecorator.showSelectUserDialog(
                            event.tapeDeviceMode
                        ) {
                            stateViewModel?.disposeIntent(TapeAction.DialogIsChangeUser(it))
                        }
                    }
                    is TapeEvent.HideSelectUser -> {
                        iDecorator.hideSelectUserDialog()
                    }
                    is TapeEvent.ShowOffLineData -> {
                        // On confirm, the event's confirm callback runs first, then the offline
                        // sync screen opens with the event's record count.
                        iDecorator.showOffLineDataDialog(event.cancel) {
                            event.confirm.invoke()
                            TapeSynOfflineDataActivity.start(this@TapeHomeActivity, event.count)
                        }
                    }
                    is TapeEvent.ShowMore -> {
                        iDecorator.showMoreView(event.content, event.data)
                    }
                    is TapeEvent.IsShowRecentGuideEvent -> {
                        getBinding<TapeActivityTapeHomeBinding>()?.apply {
                            iDecorator.showRecentGuide(ivRecent)
                        }
                    }
                }
            }
        }
        // The !! throws if the intent has no extras. A missing key gives -1, which counts as
        // non-zero, so the device is treated as connected. Only 0 starts a scan, and only 1 shows
        // the recent guide. For example, -1 sends ChangeDeviceConnectState(true),
        // CheckRecentState(true) and IsShowRecentGuide(false).
        val skipWay = intent.extras!!.getInt("skipWay", -1)

        if (skipWay != 0) {
            stateViewModel?.disposeIntent(TapeAction.ChangeDeviceConnectState(true))
            TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)
        } else {
            stateViewModel?.disposeIntent(TapeAction.StartScan)
        }
        // These startup intents are sent in one call, in the order listed, after the connect or
        // scan choice above.
        stateViewModel?.disposeIntent(
            TapeAction.UploadHistoryCollectData,
            TapeAction.CheckRecentState(skipWay != 0),
            TapeAction.RefreshGuideModel,
            TapeAction.CheckHasOfflineData,
            TapeAction.CheckMemberHasGoals,
            TapeAction.IsShowRecentGuide(skipWay == 1),
        )
        checkBleIsUsable()
    }
    //endregion

    //region lifecycle
    override fun onResume() {
        super.onResume()
        AppLanguageUtils.setConfiguration()
        // Marks the page visible before anything else so that later intents run with the page
        // active.
        stateViewModel?.disposeIntent(
            TapeAction.PageChangeState(true)
        )
        if (isJumpActivity) {
            stateViewModel?.disposeIntent(
                TapeAction.ResetDataState,
                TapeAction.GetUserTapeData("onResume"),
                TapeAction.CheckChangeUserTapeMode(false)
            )
            isJumpActivity = false
            // The binding cast is nullable, so the trend guide is hidden only when a binding
            // exists.
            iDecorator.hideTrendGuide((binding as TapeActivityTapeHomeBinding?)?.tapeHomeBottomCl)
        }
        // Runs on every resume, whether or not another activity covered this one.
        stateViewModel?.disposeIntent(
            TapeAction.RefreshGoals,
            TapeAction.GetSyncState,
            TapeAction.SynTapeNewCustomState
        )
        // Passes the current Bluetooth permission result so that the permission dialog can be
        // dismissed.
        dialogDismiss(Optimization4Function.blueToothPermissionIsOk(), this)
        stateViewModel?.disposeIntent(TapeAction.StartScan)

        // A scan is requested first, then the scan center's device list is cleared so that only
        // devices found from now on remain.
        BleScanCenter.removeAllDevice()
    }

    override fun onPause() {
        super.onPause()
        stateViewModel?.disposeIntent(
            TapeAction.PageChangeState(false)
        )
    }

    override fun onStop() {
        super.onStop()
        // Scanning stops whenever the screen is hidden. The flag records whether the top activity
        // is now a different class.
        stateViewModel?.disposeIntent(TapeAction.StopScan)
        isJumpActivity = ActivityUtils.getTopActivity() !is TapeHomeActivity
    }

    override fun onDestroy() {
        // Loading is hidden and EventBus unregistered before the tape disconnects; super.onDestroy
        // runs last.
        iDecorator.hideLoading()
        EventBus.getDefault().unregister(this)
        disconnectTape()
        super.onDestroy()
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with result code 101 triggers CollectCallback; any other pair is
        // ignored after super handles it.
        if (requestCode == 100 && resultCode == 101) {
            stateViewModel?.disposeIntent(
                TapeAction.CollectCallback
            )
        }
    }

    override fun initDialog(permissionBean: PermissionBean) {
        // The dialog shows only when this activity is on top. It is created once and reused, so
        // later calls keep the first PermissionBean.
        if (ActivityUtils.getTopActivity() is TapeHomeActivity) {
            if (permissionDialog == null) {
                permissionDialog = PermissionDialog(permissionBean)
            }
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * Runs on the main thread for each RYTapeOnLineData posted to the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getTapeOnlineData(onLineData: RYTapeOnLineData) {
        stateViewModel?.disposeIntent(
            TapeAction.GainOnlineTapeData(onLineData)
        )
    }

    /**
     * Any posted TapeDeviceMode switches back to NORMAL; the received value is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backNormalModel(tabModel: TapeDeviceMode) {
        stateViewModel?.disposeIntent(
            TapeAction.ChangeMeasureMode(TapeDeviceMode.NORMAL)
        )
    }

    /**
     * Called through TapeMeasureEventListener. It clears the selection with a null item and
     * position and the flag false, then redraws the whole list.
     */
    override fun cancel() {
        stateViewModel?.disposeIntent(TapeAction.ClickBodyPartItem(null, null, false))
        try {
            tapeHomeAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 断开连接
     */
    fun disconnectTape() {
        // Cancels a pending connect and notification setup, disconnects every BLE link, forgets
        // the stored device and stops scanning. Screen changes and onDestroy rely on this to leave
        // no live connection.
        TapeBleManager.getInstance()?.cancelConnecting()
        TapeBleManager.getInstance()?.cancelEnableNotify()
        BleManager.disConnectAll()
        TapeBleManager.bleDevice = null
        stateViewModel?.disposeIntent(
            TapeAction.StopScan
        )
    }

    private fun checkShowGuide(userId: Long) {
        getBinding<TapeActivityTapeHomeBinding>()?.apply {
            // The MMKV key is the prefix plus the user id, for example user 42 gives
            // BubbleTapeTrend42. The main guide runs only while that flag is false or unset.
            if (MMKVUtils.getBoolean("BubbleTapeTrend" + userId, false).not()) {
                SubUserGuideFunction(this@TapeHomeActivity).guideMain(
                    tapeHomeBottomCl,
                    R.id.tape_home_bottom_nav_cl
                )
            }
            // The trend guide is requested whatever the flag is, with the same per-user key as its
            // bubble type.
            iDecorator.showTrendGuide(
                parent = tapeHomeBottomCl,
                bubbleType = "BubbleTapeTrend" + userId,
                menuView = bottomMenu
            )
        }
    }
}
