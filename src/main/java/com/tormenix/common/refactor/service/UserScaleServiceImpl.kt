/*
 * Implements UserScaleIService by passing each of its four scale callbacks (user registration
 * complete, scale event change, and the two command replies) unchanged to the shared
 * UserScaleManager.mInstance. The init method only stores the context it is given.
 */
package com.tormenix.common.refactor.service

import android.content.Context
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNUser
import com.tormenix.common.refactor.manager.UserScaleManager
import com.tormenix.module.entity.CommandReplyEvent
import com.tormenix.module.service.UserScaleIService

class UserScaleServiceImpl : UserScaleIService {

    /**
     * Stays null until init is called, and init may also store null.
     */
    private var context: Context?= null

    override fun ykbRegisterUserComplete(qnBleDevice: QNBleDevice, qnUser: QNUser) {
        UserScaleManager.mInstance.ykbRegisterUserComplete(qnBleDevice, qnUser)
    }

    override fun ykbScaleEventChange(qnBleDevice: QNBleDevice, event: Int) {
        UserScaleManager.mInstance.ykbScaleEventChange(qnBleDevice, event)
    }

    override fun lfColorScaleCommandReply(commandReplyEvent: CommandReplyEvent) {
        UserScaleManager.mInstance.lfColorScaleCommandReply(commandReplyEvent)
    }

    override fun compositionScaleCommandReply(commandReplyEvent: CommandReplyEvent) {
        UserScaleManager.mInstance.compositionScaleCommandReply(commandReplyEvent)
    }

    override fun init(context: Context?) {
        this.context = context
    }
}
