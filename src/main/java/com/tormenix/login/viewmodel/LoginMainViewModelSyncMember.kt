/*
 * Fetches the member list using UserManager headers and a body built from an empty map.
 */
package com.tormenix.login.viewmodel

import com.example.module_network.manager.UserManager

import kotlin.collections.emptyMap

internal suspend fun LoginMainViewModel.syncMember() =
    remoteApi.queryMemberList(UserManager.getHeaders(getApplication()), UserManager.getRequestBody(emptyMap()))
