/*
 * Handles a scale's reply to command type 22, whose Int result in 1..8 is taken as a slot. For a
 * selected non-guest user with categoryType 0, it writes that slot into the converted VA user and
 * syncs it. Then, once per isSendSetToTft arming and only on a TFT scale, it pushes display
 * settings, goal and avatar name to the scale.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.common.functions.LfColorFunction
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.CommandReplyEvent
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.ConnectCommonLFScaleFunction
import com.tormenix.module_ble.manager.LfScaleBleManager

/*
接收命令回复 CommandReplyEvent
 */
internal fun MeasureViewModel.receiveCommandReply(event: CommandReplyEvent) {
    val result = event.result
    if (event.type.toInt() == 22) {
        (result as? Int)?.let { reply ->
            if (reply in 1..8) {
                val selectedUser: User? =
                    AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
                selectedUser?.also { user ->
                    if (!user.isTourists && user.categoryType == 0) { //普通VA用户且不是体验码
                        LfColorFunction.userToVaUser(user)?.apply {
                            // The slot is set on the converted copy before syncVaUser, so the sync
                            // carries the new value.
                            slot = reply  //先变更本地再同步
                        }?.also { vinaUser ->
                            syncVaUser(user, vinaUser, true)
                        }
                    }

                    if (!user.isTourists && user.categoryType == 0 && isSendSetToTft) { //TFT秤重新推送显示设置、目标和头像名字
                        if (BleManager.mDevice?.deviceType == DeviceConstant.DeviceType.DeviceTypeTFTScale.tag) {
                            // Clearing the flag first means later replies skip this push until the
                            // flag is set true again.
                            isSendSetToTft = false
                            LfScaleBleManager.getInstance()?.setDisplay(
                                ConnectCommonLFScaleFunction().getTftDisplay(user.superId))
                            // A null goal skips only the goal command; display and avatar name are
                            // still sent.
                            ConnectCommonLFScaleFunction().getTftScaleGoalData(reply, user)
                                ?.apply {
                                    LfScaleBleManager.getInstance()?.setGoalToScale(this)
                                }
                            LfScaleBleManager.getInstance()?.setAvatarName(
                                ConnectCommonLFScaleFunction().getTftHeaderAndName(reply, user))
                        }

                    }
                }

            }


        }
    }
}
