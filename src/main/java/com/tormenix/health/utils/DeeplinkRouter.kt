/*
 * Turns deeplink URLs that begin with BASE_DEEPLINK_URL into in-app navigation. jump strips that
 * prefix and branches on the remaining path to open the main screen or the login screen, or to
 * record a community link. The calls share mutable state: URLs queued by addPendingAction are
 * replayed through jump by flushPendingJump. A tab stored for a community link is handed out once
 * by flushMainTabPendingAction.
 */
package com.tormenix.health.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.database.AppDataBase

object DeeplinkRouter {
    val ACTION_TYPE = "actionType"
    val INTENT_DATA_TYPE = "deeplinkUrl"
    val BASE_DEEPLINK_URL = "https://link.app.example/open"

    val PATH_MAIN = "/main"
    val PATH_LOGIN = "/login"
    val PATH_MAIN_TAB_COMMUNITY = "/community"

    /**
     * A value of -1 means no pending tab; otherwise it holds the MainMenuItemType tag set by the
     * community branch of jump.
     */
    var mainTabPendingAction: Int = -1
    var communityRoutePendingUrl =""
    val pendingJumpList = mutableListOf<String>()

    fun isDeeplinkUrl(url: String) =
        url.startsWith(BASE_DEEPLINK_URL)

    fun addPendingAction(url: String) {
        pendingJumpList.add(url)
    }

    fun flushPendingJump() {
        pendingJumpList.forEach {
            jump(it)
        }
        // The list is cleared only after every entry has been replayed, and each replay uses
        // isInMainActivity = false.
        pendingJumpList.clear()
    }

    fun flushMainTabPendingAction(): Int {
        val pendingAction = mainTabPendingAction
        mainTabPendingAction = -1
        return pendingAction
    }

    /**
     * @param isInMainActivity 为true时，表示已经在mainActivity页面，不需要再次跳转
     */
    fun jump(url: String, isInMainActivity: Boolean = false): Boolean {
        LogUtils.dTag("communityRoute","jump","url: $url")
        if (url.isEmpty() || !url.startsWith(BASE_DEEPLINK_URL)) {
            return false
        }
        // replace removes every occurrence of the prefix, so for example ...open/community/post
        // gives the path /community/post.
        val path = url.replace(BASE_DEEPLINK_URL, "")
        if (path.isEmpty()) {
            return false
        }

        if (path.startsWith(PATH_MAIN)) {
            if (!isInMainActivity) {
                ARouter.getInstance().build("/main/mainActivity").navigation()
            }
            return true
        }

        // This branch only stores state and then falls through to the final return false.
        if (path.startsWith(PATH_MAIN_TAB_COMMUNITY)) {
            // 记录待处理的社区链接和待切换的 tab，由主页面稍后取用
            communityRoutePendingUrl = url
            mainTabPendingAction = MainMenuItemType.Community.tag
        } else if (path.startsWith(PATH_LOGIN)) {
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // A logged-in user who is not a tourist gets false and no login screen.
            if (user != null && !user.isTourists) {
                return false
            }
            ARouter.getInstance().build("/login/loginMainActivity").navigation()
            return true
        }
        return false
    }
}
