/*
 * Wraps a NotificationUserMsgBean so it can be handled as a DialogInfoTag.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.api.bean.NotificationUserMsgBean
import com.tormenix.database.bean.DialogInfoTag

data class NotificationInfo(val notificationUserMsgBean: NotificationUserMsgBean): DialogInfoTag
