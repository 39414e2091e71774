/*
 * Loads the icon picture library for the activity-type picker and reports it to the screen through
 * events. The only action, InitData, checks connectivity first. When offline, it emits a toast
 * event and stops. Otherwise it calls the remote repository on an IO coroutine, wraps each
 * returned icon string in ActTypePicData, and emits the whole list at once.
 */
package com.tormenix.health.act.viewmodel

import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.health.R
import com.tormenix.health.act.adapters.ActTypePicData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO

class ActTypePicLibViewModel(application: Application) :
    BaseIntentViewModel<ActTypePicLibAction, ActTypePicLibEvent>(application) {

    /**
     * Created on first use and then reused for every later request.
     */
    private val remoteRepository by lazy {
        ActRemoteRepository()
    }

    override suspend fun setIntentCase(action: ActTypePicLibAction) {
        when (action) {
            is ActTypePicLibAction.InitData -> initData(action.arguments)
        }
    }

    private fun initData(arguments: Bundle?) = launchIO {
        if (!NetworkUtils.isConnected()) {
            emitEvent(ActTypePicLibEvent.ShowToast(getString(R.string.key_networkException_popup)))
            return@launchIO
        }
        val picLibList = mutableListOf<ActTypePicData>()
        val params = HashMap<String, Any>()
        val icData: BaseResponse<ArrayList<String>>? = remoteRepository.getIcon(params)
        // If the response or its data is null, no items are added, and an empty TypePicList is
        // still emitted.
        icData?.data?.forEach {
            val bean = ActTypePicData(it)
            picLibList.add(bean)
        }
        emitEvent(ActTypePicLibEvent.TypePicList(picLibList))
    }
}
