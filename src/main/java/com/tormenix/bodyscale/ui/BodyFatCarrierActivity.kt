/*
 * Hosts a navigation graph of body-fat and colour-screen scale settings screens and picks the
 * start screen from the launching intent. It collects view-model events to drive a loading dialog,
 * centre toasts and a one-time shortcut guide overlay. A connection observer and each resume
 * re-check the colour-scale link on the colour-screen destinations and show a single disconnect
 * dialog, whose confirm closes the activity. The needDisconnect flag decides whether pausing posts
 * a device disconnect: each resume sets it, and finish or back clears it first, so leaving this
 * screen deliberately skips that post.
 */
package com.tormenix.bodyscale.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.appcompat.widget.ContentFrameLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.view.ShortcutGuideView
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierEvent
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.common.base.EventType
import com.tormenix.common.dialog.GeneralTipData
import com.tormenix.common.dialog.GeneralTipDialog
import com.tormenix.common.dialog.showGeneralTip
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ConnectDeviceType
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus

class BodyFatCarrierActivity: BaseViewDataActivity<BodyFatCarrierViewModel>(), DialogClickEventListener {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_body_fat_carrier, com.tormenix.bodyscale.BR.state, stateViewModel)
    }

    /**
     * Lazy, so the dialog is built only when a loading intent, or the showing check in onDestroy,
     * first touches it.
     */
    private val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(this, false)
    }

    override fun onResume() {
        super.onResume()
        checkColorfulScaleState()
        // Set again on every resume so that a later pause, such as going to the background,
        // disconnects unless finish or back clears it first.
        needDisconnect = true
    }

    override fun onPause() {
        super.onPause()
        // finish and onBackPressed clear the flag before calling super, so the pause that follows
        // them sees false and posts nothing.
        if (needDisconnect) {
            EventBus.getDefault()
                .post(EventType.CommonEvent("disconnectDevice"))
        }
    }

    /**
     * Acts only while one of the listed colour-screen fragments is shown, so a lost connection on
     * other settings screens raises no dialog.
     */
    private fun checkColorfulScaleState() {
        val list = mutableListOf(
            R.id.colorfulSettingFragment,
            R.id.measuringColorFragment,
            R.id.moreColorFragment,
            R.id.judgementSwitchFragment,
            R.id.voiceControlFragment,
            R.id.reminderFragment,
            R.id.ambientLightFragment
        )
        // A missing controller or destination gives a null id, which the list never contains, so
        // the check returns early.
        if (!list.contains(navController?.currentDestination?.id)) return
        val scaleState = BusStatus.colorfulScaleState.get()
        // A scale state that was never published counts as disconnected, the same as connectState
        // being false.
        if (scaleState == null) {
            showDisconnectDialog()
        } else if (!scaleState.connectState) {
            showDisconnectDialog()
        }
    }

    private fun showDisconnectDialog() {
        // 如果已经弹出了蓝牙断开的弹窗 就不再弹出
        supportFragmentManager.fragments.forEach {
            // The connection observer and onResume can both land here, so an existing tip with
            // this type blocks a second copy.
            if (it is GeneralTipDialog && it.getCurrentType() == "DeviceDisconnected") {
                return
            }
        }
        showGeneralTip(
            supportFragmentManager,
            GeneralTipData(
                eventType = "DeviceDisconnected",
                content = getString(R.string.key_bluetooth_pop_disconnection),
                title = getString(R.string.key_reminder),
                confirm = getString(R.string.key_confirm)
            ),
            false
        )
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Collection lasts for the lifecycle scope; if stateViewModel is null nothing is collected
        // and no event is handled.
        lifecycleScope.launch {
            stateViewModel?.let {
                it.viewEvents.collect { event ->
                    when (event) {
                        is BodyFatCarrierEvent.SetShortcutGuideInfo -> setShortcutGuideInfo(event.rect)
                        is BodyFatCarrierEvent.HandleIntent -> {
                            when (val uiIntent = event.uiIntent){
                                is UiIntent.ShowLoading -> {
                                    // A repeated ShowLoading only refreshes the text of an already
                                    // visible dialog instead of showing it again.
                                    if (!loadingDialog.isShowing){
                                        loadingDialog.showLoading()
                                    }
                                    loadingDialog.refreshMsg(uiIntent.msg)
                                }
                                UiIntent.HideLoading -> {
                                    loadingDialog.dismiss()
                                }
                                is UiIntent.ShowToast -> {
                                    ToastUtil.showCenterMsg(uiIntent.msg)
                                }
                            }
                        }
                    }
                }
            }

        }

    }

    override fun getResources(): Resources {
        // Each call runs AutoSize's global density conversion on the UI thread and returns the
        // base resources.
        runOnUiThread { AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources()) }
        return super.getResources()
    }

    override fun getNavFragmentID(): Int = R.id.fragment_body_fat_content

    override fun addCreateEvent() {
        // 动态设置 startDestination
        navController?.let { controller ->
            val navGraph = controller.navInflater.inflate(R.navigation.nav_body_fat)
            // For example, an extra of 55 starts at colorfulSettingFragment, while a missing extra
            // reads as -1 and falls to changeThemeFragment.
            navGraph.setStartDestination(when (intent.getIntExtra("body_fat_type", -1)) {
                11 -> R.id.changeThemeFragment          // 更换主题 ChangeThemeFragment
                22 -> R.id.bodyFatSettingsFragment      // 体脂设置BodyFatSettingsFragment
                33 -> R.id.bodyFatGoalFragment          // 设置体脂目标BodyFatGoalFragment
                44 -> R.id.selectMemberFragment         // 更换数据使用对象  SelectMemberFragment
                55 -> R.id.colorfulSettingFragment      // 彩屏设置  ColorfulSettingFragment
                66 -> R.id.allocatedFragment            // 使用家人体脂称 AllocatedFragment
                77 -> R.id.replenishGoalFragment        // 设置补充代谢目标 ReplenishGoalFragment
                88 -> R.id.buzzerFragment               // 设置测量结束蜂鸣次数 BuzzerFragment
                else -> R.id.changeThemeFragment        // 默认值
            })
            // The intent extras become the start destination's arguments.
            controller.setGraph(navGraph, intent.extras)
        }
        // Attached after the graph is set, so a disconnect callback can already read the current
        // destination.
        scaleConnectStateFunction.attachObserver()
    }

    private val scaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object: ScaleConnectStateFunction.ScaleConnectStateChangeListener{
            override fun onConnected(connectDeviceType: ConnectDeviceType) {

            }

            override fun onConnecting(connectDeviceType: ConnectDeviceType) {

            }

            // Closes any link BleManager still holds, then shows the dialog only if a
            // colour-screen destination is current.
            override fun onDisconnect(connectDeviceType: ConnectDeviceType?, errorCode: Int?) {
                BleManager.mDevice?.let {
                    BleManager.disconnectDevice(it)
                }
                checkColorfulScaleState()
            }

        })
    }

    private var needDisconnect = true

    override fun finish() {
        needDisconnect = false
        super.finish()
    }

    override fun onBackPressed() {
        // 通知清除等待中的数据
        LiveEventBus.get(Bus.CLEAR_WAIT_DATA, Boolean::class.java).post(true)
        needDisconnect = false
        super.onBackPressed()
    }

    private fun setShortcutGuideInfo(rect: Rect?) {
        // A null rect adds no overlay and never sends GotGuide.
        if (rect == null) return
        val rootView =
            findViewById<ContentFrameLayout>(android.R.id.content)!!
        // Only one guide overlay may exist under the content root; if one is found the method
        // stops before telling the view model.
        for (i in 0 until rootView.childCount) {
            val childAt = rootView.getChildAt(i)
            if (childAt is ShortcutGuideView) {
                return
            }
        }
        val shortcutGuideView = ShortcutGuideView(rootView.context)
        shortcutGuideView.setShortcutInfo(rect)
        // The view model hears GotGuide before the overlay is attached.
        stateViewModel?.disposeIntent(BodyFatCarrierAction.GotGuide)
        // -1 is MATCH_PARENT, so the guide covers the whole content area.
        rootView.addView(shortcutGuideView, ViewGroup.LayoutParams(-1, -1))
    }

    override fun onDestroy() {
        super.onDestroy()
        scaleConnectStateFunction.detachObserver()
        // Removes the soft-input listener registered on this window so it does not outlive the
        // activity.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                // Confirming the disconnect tip finishes the activity, and finish clears
                // needDisconnect so the pause that follows posts no disconnect.
                if (dialogEventType.type == "DeviceDisconnected") {
                    finish()
                }
            }
            is DialogEventType.CancelEvent -> {

            }
            is DialogEventType.OtherEvent -> {

            }
        }
    }
}
