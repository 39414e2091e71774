/*
 * Handles the taps on the scale "more" menu of the measure screen, each leaving for another screen
 * from the activity. Manual entry opens the baby form or the normal form, chosen by isBabyMode.
 * Device management goes to the main route, tells it to show the device tab, and then finishes
 * this activity. Color settings check the shared colorful scale state and the connected device
 * type first. If that check fails, a DeviceConnectTipDialog is shown instead of navigating.
 */
package com.tormenix.bodyscale.measure

import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.bodyscale.AddManullyActivity
import com.tormenix.bodyscale.ui.BodyFat
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesAddMullyBabyActivity
import com.tormenix.bodyscale.ui.dialog.DeviceConnectTipDialog
import com.tormenix.bodyscale.ui.view.ScaleMoreView
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ColorfulScaleState
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.LfScaleBleManager

import org.greenrobot.eventbus.EventBus

class ScaleMoreActionListener(val activity: ScaleMeasureActivity) : ScaleMoreView.ScaleMoreActionClickListener {
    override fun addManu() {
        if (activity.isBabyMode) {
            activity.startActivity(Intent(activity, BodyScalesAddMullyBabyActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, AddManullyActivity::class.java))
        }
    }

    override fun devManage() {
        ARouter.getInstance().build("/main/mainActivity").navigation()
        // Posted as sticky so the event is kept and delivered to the main screen even if it
        // subscribes after this post.
        EventBus.getDefault().postSticky(MainMenuItemType.Device)
        activity.finish()
    }

    override fun colorSetting() {
        val colorfulState = BusStatus.colorfulScaleState.get()
        // Only open color settings when a connected scale is one of the LF color scales
        if (colorfulState != null && colorfulState.connectState && DeviceConstant.lfColorScales.map { it.tag }.contains(BleManager.mDevice?.deviceType)) {
            // The flag is cleared and the scale is switched into color setting mode before the
            // next screen is started.
            activity.needDisconnect = false
            LfScaleBleManager.getInstance()?.switchColorSet(true)
            BodyFat.startBodyFatCarrier(activity, 55)
        } else {
            // Reached when there is no colorful state, it reports not connected, or the device
            // type is not an LF color scale.
            val mDialog = DeviceConnectTipDialog()
            mDialog.showDialog(activity.supportFragmentManager)
        }
    }

    override fun tftScaleSetting() {
        startDeviceCarrier(activity, 35)
    }

    override fun buzzerSetting() {
        BodyFat.startBodyFatCarrier(activity, 88)
    }
}
