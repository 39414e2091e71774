/*
 * Turns screen actions into LiveData updates and share events. It renders a view to a bitmap and
 * saves that bitmap to a file, then emits an event to share it to a third party or to the
 * community. Capture and saving both run on the IO launcher under one mutex, so they never
 * overlap. Saving does nothing until a bitmap has been captured.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.common.utils.ShareUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RingHealthIndexViewModel(application: Application) :
    BaseIntentViewModel<RingHealthIndexAction, RingHealthIndexEvent>(application) {

    private val _viewAlpha = MutableLiveData<Float>(0f)
    val viewAlpha: LiveData<Float> = _viewAlpha.asLiveData()

    private val _refreshState = MutableLiveData<Boolean>(false)
    val refreshState = _refreshState.asLiveData()

    private val _selectUser = MutableLiveData<User?>()
    val selectUser: LiveData<User?> = _selectUser.asLiveData()

    /**
     * Written only while holding bitmapMutex, and kept after saving, so later share requests reuse
     * the last capture.
     */
    private var sharedBitmap: Bitmap? = null

    /**
     * Holds the file from the most recent save; it stays null until a save returns a file.
     */
    internal var targetFile: File? = null

    // Serialises capturing the shared bitmap and saving it to a file
    private val bitmapMutex = Mutex()

    /**
     * ShardBitmap and GenerateSharedImage both reach generateSharedImage with the same two flags,
     * so either action gives the same result.
     */
    override suspend fun setIntentCase(intentAction: RingHealthIndexAction) {
        when (intentAction) {
            is RingHealthIndexAction.SetNavAlpha -> {
                // Uses setValue rather than postValue, so LiveData requires this to run on the
                // main thread.
                _viewAlpha.value = intentAction.alpha
            }

            is RingHealthIndexAction.ShardBitmap -> {
                generateSharedImage(intentAction.saveAlbum, intentAction.sharedThird)
            }

            is RingHealthIndexAction.ParseArguments -> {
                parseArguments()
            }

            is RingHealthIndexAction.GenerateSharedBitmap -> {
                generateSharedBitmap(intentAction.view)
            }

            is RingHealthIndexAction.GenerateSharedImage -> {
                generateSharedImage(intentAction.saveAlbum, intentAction.isSharedThird)
            }
        }
    }

    private fun parseArguments(): Job = launchUnconfined {
        // When the database instance is null, the selected user is left unchanged, which is null
        // at first.
        AppDataBase.INSTANCE?.let {
            _selectUser.value = it.userInfoDao().findSelectedUserMayNull()
        }
    }

    private fun generateSharedBitmap(view: View): Job = launchIO {
        bitmapMutex.withLock {
            sharedBitmap = ShareUtils.viewToBitmap(getApplication<Application>(), view)?.bitmap
        }
    }

    private fun generateSharedImage(saveAlbum: Boolean, sharedThird: Boolean): Job = launchIO({
        bitmapMutex.withLock {
            // With no captured bitmap, the block exits early, so no file is written and no event
            // is emitted.
            val bitmap = sharedBitmap ?: return@withLock
            targetFile = ShareUtils.saveImage(bitmap, saveAlbum)
            // Events are emitted on the main dispatcher. When saveImage returns null, no event is
            // sent.
            withContext(Dispatchers.Main) {
                targetFile?.let {
                    if (sharedThird) {
                        emitEvent(RingHealthIndexEvent.ShardToOther(it))
                    } else {
                        emitEvent(RingHealthIndexEvent.ShardToCommunity(it))
                    }
                }
            }
        }
    })

}
