/*
 * Keeps a per-day attempt counter for each CaptchaAttemptType in MMKV, stored as JSON of a date
 * string and a count, and answers whether a captcha is now required. Both public calls pick the
 * type's private checker object, which forwards to the shared by-type function under the type's
 * mmkvKey. A check is true only when the stored date equals today's UTC date from the remote
 * server time and the count has reached the type's limitCount. An update increments the count,
 * restarting from zero when the date has changed, and without a server time, checks return false
 * and updates are skipped.
 */
package com.tormenix.common.utils

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.utils.RemoteServerTimeUtil
import com.tormenix.common.utils.CaptchaAttemptType.CaptchaAttemptFeedBack
import com.tormenix.common.utils.CaptchaAttemptType.CaptchaAttemptLogin
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtilsKt

object CaptchaAttemptLimiterHelper {

    private interface CaptchaAttemptLimiterCheck {
        fun checkNeedCaptcha(): Boolean
        fun updateCaptchaNum()
    }

    /**
     * The when lists each type without else, so a new CaptchaAttemptType will not compile until it
     * gets a branch here and in updateCaptchaNum.
     */
    fun checkNeedCaptcha(type: CaptchaAttemptType): Boolean {
        return when(type) {
            CaptchaAttemptLogin -> LoginCaptchaAttemptLimiterCheck
            CaptchaAttemptFeedBack -> FeedBackCaptchaAttemptLimiterCheck
        }.checkNeedCaptcha()
    }

    fun updateCaptchaNum(type: CaptchaAttemptType) {
        when(type) {
            CaptchaAttemptLogin -> LoginCaptchaAttemptLimiterCheck
            CaptchaAttemptFeedBack -> FeedBackCaptchaAttemptLimiterCheck
        }.updateCaptchaNum()
    }

    /**
     * The persisted record: the UTC date string the count belongs to and the number of attempts
     * counted on that date.
     */
    private data class CaptchaAttemptLimiter(
        val captchaAttemptDate: String? = null,
        var captchaAttemptCount: Long = 0
    )

    private object LoginCaptchaAttemptLimiterCheck: CaptchaAttemptLimiterCheck {

        override fun checkNeedCaptcha(): Boolean {
            return checkNeedCaptchaByType(CaptchaAttemptLogin)
        }

        override fun updateCaptchaNum() {
            updateCaptchaNumByType(CaptchaAttemptLogin)
        }
    }

    private object FeedBackCaptchaAttemptLimiterCheck: CaptchaAttemptLimiterCheck {

        override fun checkNeedCaptcha(): Boolean {
            return checkNeedCaptchaByType(CaptchaAttemptFeedBack)
        }

        override fun updateCaptchaNum() {
            updateCaptchaNumByType(CaptchaAttemptFeedBack)
        }
    }

    private fun checkNeedCaptchaByType(captchaAttemptType: CaptchaAttemptType): Boolean {
        // No stored record means no attempts yet, so no captcha is needed.
        var captchaAttemptLimiterStr = MMKVUtils.getString(captchaAttemptType.mmkvKey, "")
        var isEmpty = TextUtils.isEmpty(captchaAttemptLimiterStr)
        if (isEmpty) {
            return false
        } else {
            var captchaAttemptLimiterBean = GsonUtils.fromJson(
                captchaAttemptLimiterStr, CaptchaAttemptLimiter::class.java
            )

            var currentTime = RemoteServerTimeUtil.getRemoteServerTime() ?: return false
            var currentUtcTimeTitle = TimeUtilsKt.formatTimestampToUtcDate(currentTime)
            // A record from an earlier date counts as expired, so the limit applies per server UTC
            // day. With limitCount 3, the third update of a day makes this true.
            return if (captchaAttemptLimiterBean.captchaAttemptDate == currentUtcTimeTitle
                && (captchaAttemptLimiterBean.captchaAttemptCount >= captchaAttemptType.limitCount)) {
                true
            } else {
                false
            }

        }
    }

    private fun updateCaptchaNumByType(captchaAttemptType: CaptchaAttemptType) {
        var key = captchaAttemptType.mmkvKey

        // Read before the server time, but only used once a time is available. Without one,
        // nothing is written.
        var captchaAttemptLimiterStr = MMKVUtils.getString(key, "")

        RemoteServerTimeUtil.getRemoteServerTime()?.let {
            var currentTime = it
            var currentUtcTimeTitle = TimeUtilsKt.formatTimestampToUtcDate(currentTime)

            var isEmpty = TextUtils.isEmpty(captchaAttemptLimiterStr)
            var captchaAttemptLimiterBean: CaptchaAttemptLimiter? = null
            if (isEmpty) {
                // A fresh record starts at 0 and is incremented below, so the first attempt of a
                // day stores 1.
                captchaAttemptLimiterBean = CaptchaAttemptLimiter(currentUtcTimeTitle, 0)
            } else {
                captchaAttemptLimiterBean = GsonUtils.fromJson(
                    captchaAttemptLimiterStr, CaptchaAttemptLimiter::class.java
                )
                // A record dated on another day is replaced, which resets the count for today.
                if (captchaAttemptLimiterBean.captchaAttemptDate != currentUtcTimeTitle) {
                    captchaAttemptLimiterBean = CaptchaAttemptLimiter(currentUtcTimeTitle, 0)
                }
            }


            captchaAttemptLimiterBean?.apply {
                captchaAttemptCount++
                MMKVUtils.putString(key, GsonUtils.toJson(captchaAttemptLimiterBean))
            }
        }
    }

}
