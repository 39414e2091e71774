/*
 * Holds preview-screen state as LiveData and changes it only in response to actions routed through
 * setIntentCase. The bundle action sets canBack at once through value. The photo path and the next
 * state go through postValue, so observers get them after a main-thread dispatch.
 */
package com.tormenix.module_community.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob

class AlbumPreviewViewModel(application: Application) :
    BaseIntentViewModel<AlbumPreviewAction, AlbumPreviewEvent>(application) {

    private val _nextState = MutableLiveData(false)
    val nextState: LiveData<Boolean> = _nextState.asLiveData()

    private val _canBack = MutableLiveData(false)
    val canBack: LiveData<Boolean> = _canBack.asLiveData()

    /**
     * Internal rather than private, so other code in the module can also write the preview path.
     */
    internal val _previewPhotoPath = MutableLiveData<String?>()
    val previewPhotoPath = _previewPhotoPath.asLiveData()

    override suspend fun setIntentCase(action: AlbumPreviewAction) {
        when (action) {
            is AlbumPreviewAction.SetLastSelectInfo -> {
                setLastSelectInfo(action.albumPhotoInfo)
            }
            is AlbumPreviewAction.ParseArgument -> {
                // A null bundle and a bundle without this key both give false. Assigning value
                // must happen on the main thread.
                _canBack.value = action.arguments?.getBoolean("canBack") ?: false
            }
            is AlbumPreviewAction.SetNextState->{
                _nextState.postValue(action.state)
            }
        }
    }

    /**
     * The path is logged as JSON at verbose level, then posted unchanged, even when it is null.
     */
    private fun setLastSelectInfo(photoPath: String?) = launchJob {
        LogUtils.v(GsonUtils.toJson(photoPath))
        _previewPhotoPath.postValue(photoPath)
    }
}
