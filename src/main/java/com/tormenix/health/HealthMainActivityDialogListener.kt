/*
 * Reacts to main-page dialog events for HealthMainActivity by sending intents to its scan and main
 * view models. Showing a dialog may disconnect the Bluetooth device. Acting on a dialog dispatches
 * on the runtime type of its tag. Dismissing does nothing.
 */
package com.tormenix.health

import com.tormenix.common.viewmodel.DialogWeights
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.NotificationInfo
import com.tormenix.common.viewmodel.PairNewDevice
import com.tormenix.common.viewmodel.SatisfactionSelectInfo
import com.tormenix.common.viewmodel.UpgradeVersionInfo
import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.health.functions.HealthMainDialogListener
import com.tormenix.health.ui.home.viewmodel.HomePageScanAction

/**
 * 对话框交互配置类
 */
class HealthMainActivityDialogListener(private val activity: HealthMainActivity) : HealthMainDialogListener {
    /**
     * The tag is unused here; only the weight decides whether to disconnect.
     */
    override fun show(dialogWeights: DialogWeights, dialogInfoTag: DialogInfoTag?) {
        if (dialogWeights != DialogWeights.FindDevice && dialogWeights != DialogWeights.MeasureDevice) {   //如果是点击跳转射频页面到找设备状态，就维持蓝牙数据连接，其余都断开
            activity.scanViewModel?.disposeIntent(HomePageScanAction.DisconnectBleDevice)
        }
    }

    /**
     * Tags that match none of the three branches are ignored.
     */
    override fun action(dialogWeights: DialogWeights, dialogInfoTag: DialogInfoTag) {
        if (dialogInfoTag is NotificationInfo) {
            // Marks the notification's message as read, using its id and type.
            val data = (dialogInfoTag as NotificationInfo).notificationUserMsgBean.data
            activity.healthMainViewModel?.setMessageReading(data.id, data.type)
        } else if (dialogInfoTag is PairNewDevice) {
            // Asks the main view model to pair the device carried by the tag.
            activity.healthMainViewModel?.disposeIntent(HealthMainAction.PairNewBleDevice(dialogInfoTag.device))
        } else if (dialogInfoTag is SatisfactionSelectInfo || dialogInfoTag is UpgradeVersionInfo) {
            // Satisfaction and upgrade dialogs share one action that saves their shown state
            // together with the weight.
            activity.healthMainViewModel?.disposeIntent(HealthMainAction.SaveDialogShowState(dialogWeights, dialogInfoTag))
        }
    }

    override fun dismiss(dialogWeights: DialogWeights, dialogInfoTag: DialogInfoTag) {
    }
}
