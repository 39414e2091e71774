/*
 * Backs the dialog where the user picks which hand the ring is worn on. initData loads the saved
 * user and ring settings and emits two selectable items, left then right. Each item's click lambda
 * writes wearingMethod straight into the shared ringSettings. updateSetting then checks the
 * connection and battery, writes the chosen hand to the ring, and only on success saves the
 * settings and dismisses. InitData has to run first, because with ringSettings still null the ring
 * is set to RIGHT and nothing is saved.
 */
package com.tormenix.module_ring.viewmodel.dialog

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.bean.HandFlag
import com.tormenix.module_ble.ring.bean.RingBasicInfo
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.HandsWearBean
import com.tormenix.module_ring.bean.RingSettings
import com.tormenix.module_ring.manager.RingSettingsManager
import kotlinx.coroutines.Job

class HandsWearViewModel(application: Application) :
    BaseIntentViewModel<HandsWearAction, HandsWearEvent>(application) {

    /**
     * Set by initData; while it is null, updateRingSetting saves nothing but still dismisses the
     * dialog.
     */
    private var masterUser: User? = null
    /**
     * The same instance is changed in place by the item click lambdas, read by updateSetting to
     * pick the hand, and serialized by updateRingSetting.
     */
    private var ringSettings: RingSettings? = null

    override suspend fun setIntentCase(action: HandsWearAction) {
        when (action) {
            is HandsWearAction.InitData -> initData()
            is HandsWearAction.UpdateSetting -> updateSetting()
        }
    }

    private fun updateSetting() = launchIO {
        val api = RingBleManager.getBleApi()
        // With no connected device the dialog closes after a toast, and no battery request is
        // sent.
        if (RingBleManager.getCurrentBleDevice() == null) {
            emitEvent(
                HandsWearEvent.ToastMsg(api.getString(R.string.key_dev_noconnection)),
                HandsWearEvent.Dismiss
            )
            return@launchIO
        } else {
            api.getBatteryInfo { it ->
                if (it.success) {
                    val data = it.data as RingBatteryInfo?
                    if (data == null) {
                        // A failed reply, or a successful one without data, ends here with no
                        // event, so the dialog stays open.
                        return@getBatteryInfo
                    }
                    // A charging ring cannot take the new setting
                    if (data.isCharging) {
                        emitEvent(
                            HandsWearEvent.ToastMsg(api.getString(R.string.key_ring_charging)),
                            HandsWearEvent.Dismiss
                        )
                        return@getBatteryInfo
                    }
                    val handFlag: HandFlag
                    // Only 0 maps to LEFT; 1, any other value, or null settings all give RIGHT.
                    if (ringSettings?.wearingMethod == 0) {
                        handFlag = HandFlag.LEFT
                    } else {
                        handFlag = HandFlag.RIGHT
                    }
                    // Saving and closing happen only after a successful battery read of a ring
                    // that is not charging and a successful write of the hand setting.
                    api.setBasicInfo(RingBasicInfo(false, handFlag)) {
                        // A failed write emits nothing, so the settings are not saved and the
                        // dialog stays open.
                        if (it.success) {
                            updateRingSetting()
                        }
                    }
                }
            }
        }
    }

    private fun updateRingSetting() = launchIO {
        masterUser?.also { user ->
            GsonUtils.toJson(ringSettings)?.also {
                RingSettingsManager.updateRingSetting(user, it)
            }

        }
        // Emitted even when masterUser or the JSON is null, so the dialog can close without
        // saving.
        emitEvent(HandsWearEvent.Dismiss)

    }


    private fun initData() = launchIO {
        // The pair holds the user first and the settings second.
        val data = RingSettingsManager.getRingSettings()
        masterUser = data.first
        ringSettings = data.second
        val leftBean = HandsWearBean(
            handsWearName = getString(R.string.key_left),
            handsWearIv = R.mipmap.icon_left_hand,
            handsWearIvSel = R.mipmap.icon_left_hand_sel,
            isSelect = ringSettings?.wearingMethod == 0,
            event = {
                ringSettings?.wearingMethod = 0
            }
        )
        val rightBean = HandsWearBean(
            handsWearName = getString(R.string.key_right),
            handsWearIv = R.mipmap.icon_right_hand,
            handsWearIvSel = R.mipmap.icon_right_hand_sel,
            isSelect = ringSettings?.wearingMethod == 1, event = {
                ringSettings?.wearingMethod = 1
            }
        )

        emitEvent(
            HandsWearEvent.SetAdapterData(
                mutableListOf(
                    leftBean,
                    rightBean
                )
            )
        )
    }

}
