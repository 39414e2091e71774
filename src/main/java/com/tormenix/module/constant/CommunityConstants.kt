/*
 * String keys for passing community post and user values between screens and for post outcomes.
 * Most values equal their names, but POST_SERVICE_ERROR is lower case, and matching is exact.
 */
package com.tormenix.module.constant

// ARouter parameter name
object CommunityConstants {
    const val POST_USER_ID = "POST_USER_ID"
    const val POST_USER_NAME = "POST_USER_NAME"
    const val POST_USER_AVATAR = "POST_USER_AVATAR"

    const val POST_LIKE_FAIL = "POST_LIKE_FAIL"
    const val POST_UNLIKE_FAIL = "POST_UNLIKE_FAIL"
    const val POST_NOT_EXIST = "POST_NOT_EXIST"
    const val POST_SERVICE_ERROR = "post_service_error"
    const val USER_CURRENT_BIO = "USER_CURRENT_BIO"
    const val USER_ID = "USER_ID"
    const val FOLLOW_STATE = "FOLLOW_STATE"
    const val FOLLOW_STATE_CHANGE = "FOLLOW_STATE_CHANGE"

}
