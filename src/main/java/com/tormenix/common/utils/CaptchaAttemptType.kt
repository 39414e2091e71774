/*
 * Gives each captcha attempt kind a storage key and limit.
 */
package com.tormenix.common.utils

enum class CaptchaAttemptType(val mmkvKey: String,val limitCount: Int) {
    CaptchaAttemptLogin("CaptchaAttemptLogin", 3),
    CaptchaAttemptFeedBack("CaptchaAttemptFeedBack", 3),
}
