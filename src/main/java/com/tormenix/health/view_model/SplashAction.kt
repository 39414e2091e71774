/*
 * Actions for splash logic: fetching the config, reporting success or failure, skipping, preparing
 * a cold launch, and handling ad clicks with an Intent.
 */
package com.tormenix.health.view_model

import android.content.Intent

import com.tormenix.database.api.bean.SplashConfigBean

sealed class SplashAction {
    object ShowSplashFailed : SplashAction()

    object SkipAction : SplashAction()

    data class ShowSplashSuccess(val config: SplashConfigBean) : SplashAction()

    object GetSplashConfig : SplashAction()

    object PrepareForColdLaunching : SplashAction()

    data class ClickAds(val intent: Intent) : SplashAction()
}
