/*
 * Drives the detail screen for one scale record synced from a third-party health service, and
 * turns that screen into a shareable image. The base class routes each ThirdPartDetailAction to
 * setIntentCase. ParseArguments reads the selected user and the record from the database on an IO
 * coroutine, then posts the user, the formatted time and a source label. getDataInfo then builds
 * the detail rows and sends them to the UI in two events. GenerateSharedBitmap renders a view into
 * sharedBitmap, and GenerateSharedImage saves that bitmap to a file and emits a share event. The
 * two run under one mutex, so they never overlap.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.bodyscale.R
import com.tormenix.common.beans.ThirdPartDetailBean
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.ShareUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUI
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.TimeUtils

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThirdPartDetailViewModel(application: Application): BaseIntentViewModel<ThirdPartDetailAction, ThirdPartDetailEvent>(application) {

    private val _selectUser: MutableLiveData<User> = MutableLiveData()
    val selectUser: LiveData<User> = _selectUser.asLiveData()

    private val _viewAlpha: MutableLiveData<Float> = MutableLiveData(0f)
    val viewAlpha: LiveData<Float> = _viewAlpha.asLiveData()

    private val _minHeight: MutableLiveData<Int> = MutableLiveData()
    val minHeight: LiveData<Int> = _minHeight.asLiveData()

    private val _timeInfo: MutableLiveData<String> = MutableLiveData()
    val timeInfo: LiveData<String> = _timeInfo.asLiveData()

    private val _showContent: MutableLiveData<Boolean> = MutableLiveData(false)
    val showContent: LiveData<Boolean> = _showContent.asLiveData()

    private val _dataSource: MutableLiveData<String> = MutableLiveData()
    val dataSource: LiveData<String> = _dataSource.asLiveData()

    /**
     * Guards sharedBitmap and targetFile, so saving never reads a bitmap that is only half
     * assigned.
     */
    private val bitmapMutex: Mutex = Mutex()
    private var sharedBitmap: Bitmap? = null
    private var targetFile: File? = null

    override suspend fun setIntentCase(action: ThirdPartDetailAction) {
        when (action) {
            is ThirdPartDetailAction.ParseArguments -> {
                // join suspends this handler until the IO loading job ends, unlike the other
                // branches, which return as soon as their job is launched.
                parseArguments(action.arguments).join()
            }

            is ThirdPartDetailAction.GenerateSharedBitmap -> {
                generateSharedBitmap(action.rootView)
            }

            is ThirdPartDetailAction.GenerateSharedImage -> {
                generateSharedImage(action.saveAlbum, action.isSharedThird)
            }

            is ThirdPartDetailAction.SetMinHeight -> {
                // Uses setValue, which LiveData allows only on the main thread, unlike the
                // postValue calls made from IO code.
                _minHeight.value = action.minHeight
            }

            is ThirdPartDetailAction.SetNavAlpha -> {
                setNavAlpha(action.alpha)
            }
        }
    }

    private fun generateSharedImage(saveAlbum: Boolean, sharedThird: Boolean): Job = launchIO {
        bitmapMutex.withLock {
            // If no bitmap has been rendered yet, targetFile becomes null and no share event is
            // emitted.
            targetFile = sharedBitmap?.let { ShareUtils.saveImage(it, saveAlbum) }
            targetFile?.let {
                if (sharedThird) {
                    // sharedThird picks the event: true shares outside the app, false shares to
                    // the community.
                    emitEvent(ThirdPartDetailEvent.ShardToOther(it))
                } else {
                    emitEvent(ThirdPartDetailEvent.ShardToCommunity(it))
                }

            }
        }

    }

    private fun generateSharedBitmap(rootView: View): Job = launchIO {
        bitmapMutex.withLock {
            // A null result leaves sharedBitmap null, and a later save is then skipped.
            sharedBitmap = ShareUtils.viewToBitmap(getApplication(), rootView)?.bitmap
        }
    }

    private fun setNavAlpha(alpha: Float) {
        // Caps alpha at 1 only, with no lower bound: 1.4 gives 1f, 0.3 stays 0.3.
        _viewAlpha.value = if (alpha >= 1) 1f else alpha
    }

    private fun parseArguments(arguments: Bundle?): Job = launchIO {
        // Without a selected user the whole parse stops and nothing is posted.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?: return@launchIO
        _selectUser.postValue(user)
        arguments?.let {
            // A missing key defaults to 0, which fails the check below, so only the user is
            // posted.
            val uuid = it.getLong("thirdPartUUID", 0)
            if (uuid > 0) {
                // The !! throws if no record has this UUID.
                val data = AppDataBase.getInstance().thirdPartDao().findThirdPartDataByUUID(uuid)!!
                _timeInfo.run {
                    // The stored timestamp is multiplied by 1000 before formatting.
                    postValue(TimeUtils.formatSportTime1(data.timeStamp*1000))
                }

                // isAuto holds the source type code, and any unlisted code gives an empty label.
                val source = when(data.isAuto) {
                    ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type -> {
                        getString(R.string.key_datasync_from_healthconnect)
                    }

                    ScaleDataSourceType.THIRD_PARTY_FITBIT.type -> {
                        getString(R.string.key_datasync_from_fitbit)
                    }

                    ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type -> {
                        getString(R.string.key_datasync_from_samsung)
                    }

                    ScaleDataSourceType.THIRD_PARTY_APPLE_HEALTH.type -> {
                        getString(R.string.key_datasync_from_apple)
                    }

                    else -> {""}
                }

                _dataSource.run {
                    postValue(source)
                }

                getDataInfo(data)
            }
        }
    }

    private suspend fun getDataInfo(third: ThirdPartScaleData) {
        val data = ArrayList<ThirdPartDetailBean>()
        // The field names come from a JSON list built by VariousType, and their order sets the row
        // order.
        val dataTypes = GsonUtils.fromJson<ArrayList<String>>(VariousType.buildThirdPartSetting(), object : TypeToken<ArrayList<String?>?>() {}.type)
        dataTypes.forEach {
            val variousType = VariousType.getVariousTypeByDatabaseField(it)
            // Each row pairs a type with the value that type reads from this record.
            val detailBean = ThirdPartDetailBean(variousType, variousType.getThirdPartFieldByVariousType(third))
            data.add(detailBean)
        }
        // Both events get the same list: one fills the screen, the other builds the view that is
        // later rendered for sharing.
        launchUI {
            emitEvent(ThirdPartDetailEvent.RefreshUI(data))
        }

        launchUI {
            emitEvent(ThirdPartDetailEvent.GenerateSharedView(data))
        }
    }
}
