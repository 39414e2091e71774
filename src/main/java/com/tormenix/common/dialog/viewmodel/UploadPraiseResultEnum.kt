package com.tormenix.common.dialog.viewmodel

/**
 * type is sent to the server as askPraiseResult, so keep these values fixed.
 */
enum class UploadPraiseResultEnum(val type: Int) {
    FeelsGood(0),//Feel good
    FeedBack(1),//Feedback
    Later(2),//Later
}
