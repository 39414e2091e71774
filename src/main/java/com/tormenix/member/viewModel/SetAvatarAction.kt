/*
 * Models the five avatar-setting requests as one sealed type, so a when over them can be
 * exhaustive without an else branch.
 */
package com.tormenix.member.viewModel

import android.content.Context

/**
 * SaveImgAction and CompressAction hold a Context, which stays reachable as long as the action
 * object does.
 */
sealed class SetAvatarAction {
    /**
     * 展示当前头像
     */
    data class CurrentAvatarAction(val avatarUrl:String,val editUserId: Long): SetAvatarAction()

    /**
     * avatar selection action
     */
    data class SelectAction(val avatarInfo: AvatarInfo?): SetAvatarAction()

    /**
     * save avatar action
     */
    data class SaveImgAction(val context: Context): SetAvatarAction()

    /**
     * compress image action
     */
    data class CompressAction(val context: Context, val url:String): SetAvatarAction()

    /**
     * 游客模式设置头像
     */
    data class TouristSetAction(val path:String): SetAvatarAction()
}
