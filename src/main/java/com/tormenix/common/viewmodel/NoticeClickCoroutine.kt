/*
 * Parses a push-notification JSON string and reports a click to the remote repository, skipping
 * notifications that have no push id.
 */
package com.tormenix.common.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.module.entity.PushNotificationBean

suspend fun noticeClickCoroutine(noticeInfoStr: String, model: HealthAppViewModel) {
    var pushNoticeplain = GsonUtils.fromJson(noticeInfoStr, PushNotificationBean::class.java)
    pushNoticeplain.pushId?.let {
        model.remoteRepository.noticeClick(it)
    }

}
