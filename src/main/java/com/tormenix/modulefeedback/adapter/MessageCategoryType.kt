package com.tormenix.modulefeedback.adapter

import com.blankj.utilcode.util.StringUtils
import com.tormenix.modulefeedback.R

enum class MessageCategoryType(val type: Int) {

    Feedback(0),

    Activities(1),

    FriendMsg(2),

    SystemMsg(3);

    companion object {

        /**
         * A null or unknown type falls back to Feedback, so this never returns null.
         */
        fun getMessageCategoryType(type: Int?): MessageCategoryType {
            return when (type) {
                Feedback.type -> {
                    Feedback
                }

                Activities.type -> {
                    Activities
                }

                FriendMsg.type -> {
                    FriendMsg
                }

                SystemMsg.type -> {
                    SystemMsg
                }

                else -> {
                    Feedback
                }
            }
        }

        /**
         * Null gets the Feedback name.
         */
        fun getMessageCategoryName(messageCategoryType: MessageCategoryType?): String {
            return when (messageCategoryType) {
                Feedback -> {
                    StringUtils.getString(R.string.key_notification3)
                }

                Activities -> {
                    StringUtils.getString(R.string.key_activity)
                }

                FriendMsg -> {
                    StringUtils.getString(R.string.key_friend_message)
                }

                SystemMsg -> {
                    StringUtils.getString(R.string.key_system_message)
                }

                else -> StringUtils.getString(R.string.key_notification3)
            }
        }

        /**
         * The when has no else, so adding a constant fails compilation until it gets an icon here.
         */
        fun getMessageCategoryImg(messageCategoryType: MessageCategoryType): Int {
            return when (messageCategoryType) {
                Feedback -> {
                    R.mipmap.ic_black_feedback_message
                }

                Activities -> {
                    R.mipmap.ic_black_activities_message
                }

                FriendMsg -> {
                    R.mipmap.ic_black_friend_message
                }

                SystemMsg -> {
                    R.mipmap.ic_black_email_message
                }
            }
        }
    }
}
