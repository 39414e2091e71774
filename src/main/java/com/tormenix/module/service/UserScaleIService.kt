/*
 * ARouter provider contract through which scale events reach another module. Two methods take a
 * CommandReplyEvent, one for each scale kind. The other two take a QNBleDevice together with an
 * event code or a QNUser.
 */
package com.tormenix.module.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNUser
import com.tormenix.module.entity.CommandReplyEvent

interface UserScaleIService: IProvider {
    fun lfColorScaleCommandReply(commandReplyEvent: CommandReplyEvent)
    fun compositionScaleCommandReply(commandReplyEvent: CommandReplyEvent)
    fun ykbScaleEventChange(qnBleDevice: QNBleDevice, event:Int)
    fun ykbRegisterUserComplete(qnBleDevice: QNBleDevice, qnUser: QNUser)
}
