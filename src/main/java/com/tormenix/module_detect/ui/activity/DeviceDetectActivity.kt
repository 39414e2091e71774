/*
 * Hosts the device detection flow by driving a navigation graph from the view model's detectState
 * LiveData. It moves between the guide, detecting, normal, unusual and error screens only when the
 * current destination is the expected starting screen. Scale readings posted on EventBus are
 * forwarded to the view model's receiveData. HandleIntent view events are turned into loading
 * dialog or toast calls. EventBus registration happens in initObserve and is undone in onDestroy,
 * which also stops detection, clears BLE listeners and resets scan options.
 */
package com.tormenix.module_detect.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.dialog.MessageLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_detect.BR
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.viewmodel.DetectState
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectAction
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectEvent
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceDetectActivity : BaseViewDataActivity<DeviceDetectViewModel>() {

    /**
     * Keeps the last dialog created, so that later ShowLoading events refresh its message instead
     * of stacking new dialogs.
     */
    private var messageLoadingDialog: MessageLoadingDialog? = null

    /**
     * 显示dialog
     * @param msg 显示的卡片消息
     */
    internal fun showLoading(msg: String) {
        // A null dialog compares unequal to true, so the first call falls through to creating and
        // showing one.
        if (messageLoadingDialog?.isVisible == true) {
            //刷新message
            //message 更新
            messageLoadingDialog?.refreshMsg(msg)
        } else {
            //防止多次加载dialog
            messageLoadingDialog = MessageLoadingDialog(msg)
                .also {
                    it.showDialogLossState(supportFragmentManager)
                }
        }
    }

    /**
     * 关闭dialog
     */
    internal fun hideLoading() {
        // Does nothing if no dialog was ever created.
        messageLoadingDialog?.dismissAllowingStateLoss()
    }


    override fun getNavFragmentID(): Int {
        return R.id.fragment_detect_host
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_device_detect,
            BR.state, stateViewModel
        )
    }

    /**
     * When a saved state exists, a new instance of this activity is started and false is returned
     * without calling super, so the recreated instance is not built further.
     */
    override fun continueCreate(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState != null) {
            /**
             *
             * 页面被销毁重建时，重新启动界面，不再继续创建
             */
            ActivityUtils.startActivity(Intent(this, DeviceDetectActivity::class.java))
            return false
        }
        return super.continueCreate(savedInstanceState)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Registration must happen before scale events arrive and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        // Each state navigates only from a specific current destination, because NavController
        // throws when an action is not defined from where it is. States arriving on any other
        // screen are ignored.
        stateViewModel?.detectState?.observe(this, Observer {
            when (it) {
                is DetectState.Scaning -> {
                    //扫描步骤 回到向导界面
                    if (navController?.currentDestination?.id == R.id.deviceErrorDetectFragment) {//当前档在错误界面
                        // For example, a Scaning state arriving while on the error screen returns
                        // to the guide screen. On the detecting or normal screens, Scaning does
                        // nothing.
                        navController?.navigate(R.id.action_deviceErrorDetectFragment_to_deviceGuideDetectFragment)
                    }
                    if (navController?.currentDestination?.id == R.id.deviceStateUnusualFragment) {//当前档在异常界面
                        navController?.navigate(R.id.action_deviceStateUnusualFragment_to_deviceGuideDetectFragment)
                    }
                }
                is DetectState.Detecting -> {
                    //扫描到设备 到正在检测界面
                    if (navController?.currentDestination?.id == R.id.deviceGuideDetectFragment)
                        // Detecting is handled only from the guide screen, so a repeated Detecting
                        // state while already detecting does not navigate again.
                        navController?.navigate(R.id.action_deviceGuideDetectFragment_to_deviceDetectingFragment)
                }
                is DetectState.Normal -> {
                    //检测正常 到达正常界面
                    if (navController?.currentDestination?.id == R.id.deviceDetectingFragment)
                        navController?.navigate(R.id.action_deviceDetectingFragment_to_deviceStateNormalFragment)
                }
                is DetectState.Unusual -> {
                    //检测异常 到达异常界面
                    when (navController?.currentDestination?.id) {
                        R.id.deviceErrorDetectFragment -> {//当前档在错误界面
                            navController?.navigate(R.id.action_deviceErrorDetectFragment_to_deviceStateUnusualFragment)
                        }
                        R.id.deviceDetectingFragment -> {//当前档在正在测量界面
                            navController?.navigate(R.id.action_deviceDetectingFragment_to_deviceStateUnusualFragment)
                        }
                        R.id.deviceGuideDetectFragment -> {//当前档在向导界面
                            navController?.navigate(R.id.action_deviceGuideDetectFragment_to_deviceStateUnusualFragment)
                        }
                        R.id.deviceStateUnusualFragment -> {//当前档在异常界面 刷新
                            // Unusual arriving while already on the unusual screen navigates the
                            // self action, so the screen is shown again for the new state.
                            navController?.navigate(R.id.action_deviceStateUnusualFragment_self)
                        }
                    }
                }
                else -> {}
            }


        })

        // Any route into the error screen dispatches StopDetect, whichever state or action led
        // there.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.deviceErrorDetectFragment) {
                //到达错误界面 停止检测
                stateViewModel?.disposeIntent(DeviceDetectAction.StopDetect)
            }

        }
        // The collection is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DeviceDetectEvent.HandleIntent -> {
                        when (it.uiIntent) {
                            is UiIntent.ShowLoading -> {
                                // A null message is shown as an empty string.
                                showLoading(it.uiIntent.msg ?: "")
                            }
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(it.uiIntent.msg)
                            }
                            is UiIntent.HideLoading -> {
                                hideLoading()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * This reading is delivered on the main thread. The two subscribers below run on a background
     * thread, so receiveData is called from both kinds of thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverEndWeight(weight: FinallBodyScaleData) {
        stateViewModel?.receiveData(weight)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiverFinalWeight(weight: ColorScaleFinalData) {
        stateViewModel?.receiveData(weight)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiverWSPEndWeight(weight: FinallWSPBodyScaleData) {
        stateViewModel?.receiveData(weight)
    }


    override fun onDestroy() {
        // Detection is stopped before unregistering, and the listeners are cleared so that BLE
        // callbacks do not reach this destroyed activity.
        stateViewModel?.stopDectect()
        EventBus.getDefault().unregister(this)
        BleManager.setConnectStatusListener(null)
        YKBBodyScaleBleManager.setConnectionChangeListener(null)
        NatureScaleManager.getInstance()?.clearListener()
        //Options 参数重置
        Ble.options().setIgnoreRepeat(true).setScanPeriod(60000L)
        super.onDestroy()
    }
}
