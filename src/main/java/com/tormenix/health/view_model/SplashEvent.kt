/*
 * Events for the splash UI: toggling the skip button, moving on with an optional user and ad
 * Intent, and showing a config with a URL.
 */
package com.tormenix.health.view_model

import android.content.Intent

import com.tormenix.database.api.bean.SplashConfigBean
import com.tormenix.database.daoEntity.User

sealed class SplashEvent {
    data class ShowSkipButton(val show: Boolean = true) : SplashEvent()

    data class GoNextPage(val user: User?, val adIntent: Intent? = null) : SplashEvent()

    /**
     * 显示广告配置信息
     */
    data class ShowSplash(val config: SplashConfigBean, val convertUrl: String) : SplashEvent()
}
