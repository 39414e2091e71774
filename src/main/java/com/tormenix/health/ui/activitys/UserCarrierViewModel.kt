/*
 * Adds no logic to BaseViewModel; it only holds the remote and local repositories passed in, as
 * public properties.
 */
package com.tormenix.health.ui.activitys

import android.app.Application
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.api.LocalRepository
import com.tormenix.module.base.BaseViewModel

class UserCarrierViewModel(
    application: Application,
    val remoteRepository: RemoteRepository,
    val localRepository: LocalRepository
) :
    BaseViewModel(application) {

}
