/*
 * Fills a shared reference with the user's login badge config. When a top activity exists, it
 * swaps the badge image URL for a locally preloaded path. Callers read the result from the
 * reference after run returns.
 */
package com.tormenix.common.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.functions.HealthBadgeFunction
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

private class LoadLoginBadgeCoroutine(
    private val loginBadgeInfo: Ref.ObjectRef<BadgeInfoConfig?>,
    private val user: User,
    private val viewModel: HealthMainViewModel,
){
    suspend fun run() {
        //勋章
        loginBadgeInfo.element = HealthBadgeFunction.getInstance().checkUserOpenCount(user)
        //预加载勋章图片，成功后替换为本地路径
        loginBadgeInfo.element?.also { bean ->
            ActivityUtils.getTopActivity()?.also {
                var logo = bean.badgeUrlObtained
                // Preloads at 180dp converted to pixels; a null result leaves the remote URL in
                // place.
                viewModel.loadImagePath(it,logo,ConvertUtils.dp2px(180f)).also {
                    if (it != null) bean.badgeUrlObtained = it
                }
            }
        }
    }

}
