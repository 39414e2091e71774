/*
 * Requests the token sync time, posting a body built from an empty parameter map.
 */
package com.tormenix.login.viewmodel

import com.example.module_network.natives.repository.RemoteRepository

internal suspend fun LoginMainViewModel.syncTokenTime() =
    remoteApi.getSyncTokenTime(RemoteRepository.getRequestBody(mutableMapOf<String, Any>()))
