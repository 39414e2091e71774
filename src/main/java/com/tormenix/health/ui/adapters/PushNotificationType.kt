/*
 * Push notification categories, each mapped to a display label that is resolved when called.
 */
package com.tormenix.health.ui.adapters

import com.blankj.utilcode.util.StringUtils
import com.tormenix.health.R

enum class PushNotificationType {
    Community,Mall,System,EmailSubscription;
    companion object{
        /**
         * The when covers every constant, so a new constant will not compile until it gets a label
         * here.
         */
        fun getPushNotificationName(pushNotificationType: PushNotificationType) = when (pushNotificationType) {
            Community -> StringUtils.getString(R.string.key_Community)
            Mall -> "Mall"
            System -> StringUtils.getString(R.string.key_syetem)
            EmailSubscription -> StringUtils.getString(R.string.key_emailSubscription)
        }
    }
}
