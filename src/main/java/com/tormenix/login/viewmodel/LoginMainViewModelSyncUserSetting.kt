/*
 * Pulls user settings through remoteApi, posting a body built from an empty map.
 */
package com.tormenix.login.viewmodel

import com.example.module_network.utils.RHHttpUtil

import kotlin.collections.emptyMap

internal suspend fun LoginMainViewModel.syncUserSetting() =
    remoteApi.userSettingPull(RHHttpUtil.getRequestBody(emptyMap()))
