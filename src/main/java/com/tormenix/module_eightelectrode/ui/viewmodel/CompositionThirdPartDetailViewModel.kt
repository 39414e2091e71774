/*
 * Backs a detail screen for one body-composition record imported from a third-party health source,
 * turning incoming actions into LiveData values and one-off events. A ParseArguments action loads
 * the selected user and the record named by the thirdPartUUID argument on an IO coroutine. It then
 * posts the record's time and source label, builds one detail row per configured field, and emits
 * the rows twice on the UI side. GenerateSharedBitmap captures a view into sharedBitmap, and
 * GenerateSharedImage later saves that bitmap and emits a share event. Both steps run under one
 * mutex, so saving only finds a bitmap if a capture has finished first.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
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
import com.tormenix.module_eightelectrode.R
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CompositionThirdPartDetailViewModel(application: Application) : BaseIntentViewModel<CsThirdPartDetailAction, CsThirdPartDetailEvent>(application) {

    private val _selectUser: MutableLiveData<User> = MutableLiveData()
    val selectUser: LiveData<User> = _selectUser.asLiveData()

    //header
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
     * Written by generateSharedBitmap and read by generateSharedImage, both inside bitmapMutex.
     * While it is null, a share request saves nothing and emits no event.
     */
    private var sharedBitmap: Bitmap? = null
    /**
     * Overwritten on every share attempt, so it becomes null when there is no bitmap or when
     * saving returns null.
     */
    private var targetFile: File? = null
    private val bitmapMutex = Mutex()

    override suspend fun setIntentCase(action: CsThirdPartDetailAction) {
        when (action) {
            is CsThirdPartDetailAction.ParseArguments -> {
                // join() keeps this action suspended until the loading coroutine finishes,
                // including every post it makes.
                parseArguments(action.arguments).join()
            }
            is CsThirdPartDetailAction.GenerateSharedImage -> {
                generateSharedImage(action.saveAlbum, action.isSharedThird)
            }
            is CsThirdPartDetailAction.GenerateSharedBitmap -> {
                generateSharedBitmap(action.rootView)
            }
            is CsThirdPartDetailAction.SetNavAlpha -> {
                setNavAlpha(action.alpha)
            }
            is CsThirdPartDetailAction.SetMinHeight->{
                // Assigned through value rather than postValue, which LiveData only allows on the
                // main thread.
                _minHeight.value = action.minHeight
            }

        }
    }

    /**
     * 保存分享图片并发送分享事件
     */
    private fun generateSharedImage(saveAlbum: Boolean, sharedThird: Boolean) =
            launchIO {
                bitmapMutex.withLock {
                    targetFile = sharedBitmap?.let { ShareUtils.saveImage(it, saveAlbum) }

                    targetFile?.let {
                        // sharedThird picks the share target: true emits ShardToOther and false
                        // emits ShardToCommunity, both carrying the saved file.
                        if (sharedThird) {
                            emitEvent(CsThirdPartDetailEvent.ShardToOther(it))
                        } else {
                            emitEvent(CsThirdPartDetailEvent.ShardToCommunity(it))
                        }
                    }
                }
            }

    /**
     * 生成图片转Bitmap
     */
    private fun generateSharedBitmap(rootView: View) =
            launchIO {
                bitmapMutex.withLock {
                    // A null result from viewToBitmap clears any bitmap captured earlier.
                    sharedBitmap = ShareUtils.viewToBitmap(getApplication(), rootView)?.bitmap
                }
            }

    private fun setNavAlpha(alpha: Float) {
        // Only the upper end is capped, so 1.3 becomes 1.0 and 0.4 stays 0.4, while negative
        // values pass through unchanged.
        _viewAlpha.value = if (alpha >= 1.0f) 1.0f else alpha
    }


    private fun parseArguments(arguments: Bundle?) =
            launchIO {
                val user = AppDataBase.getInstance(). userInfoDao().findSelectedUserMayNull()
                // Without a selected user nothing is posted at all, not even the record details.
                user?: return@launchIO
                _selectUser.postValue(user)

                arguments?.let {
                    // getLong returns 0 when the key is absent, so the > 0 check also skips a
                    // bundle that carries no id.
                    val thirdUUID = it.getLong("thirdPartUUID")
                    if (thirdUUID > 0) {
                        val third = AppDataBase.getInstance().thirdPartDao().findThirdPartDataByUUID(thirdUUID)
                        third ?: return@launchIO

                        // timeStamp is stored in seconds and formatted as milliseconds, e.g. 60
                        // becomes 60000. A UUID with no matching row returns above.
                        _timeInfo.postValue(TimeUtils.formatSportTime1(third?.timeStamp!! * 1000))

                        // isAuto holds the source type code. Any code outside these four
                        // third-party types gives an empty label.
                        val source = when (third.isAuto) {
                            ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type -> getString(R.string.key_datasync_from_healthconnect)
                            ScaleDataSourceType.THIRD_PARTY_FITBIT.type -> getString(R.string.key_datasync_from_fitbit)
                            ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type -> getString(R.string.key_datasync_from_samsung)
                            ScaleDataSourceType.THIRD_PARTY_APPLE_HEALTH.type -> getString(R.string.key_datasync_from_apple)
                            else -> ""
                        }
                        _dataSource.postValue(source)

                        getDataInfo(third)
                    }
                }
            }

    private suspend fun getDataInfo(third:ThirdPartScaleData) {
        val list = arrayListOf<ThirdPartDetailBean>()
        // The row order follows the JSON list of field names that VariousType builds, with exactly
        // one row per name in that list.
        val settingFields = GsonUtils.fromJson<ArrayList<String>>(
                VariousType.buildThirdPartSetting(), object : TypeToken<ArrayList<String>>() {}.type)
        for (fieldName in settingFields) {
            val type = VariousType.getVariousTypeByDatabaseField(fieldName)
            // with(type) makes type the receiver, so the lookup reads from third the value of the
            // field that matches this type.
            val value = with(type) { third.getThirdPartFieldByVariousType() }
            list.add(ThirdPartDetailBean(type, value))
        }

        // Both events carry the same list instance: RefreshUI feeds the on-screen rows and
        // GenerateSharedView feeds the shareable layout.
        launchUI {
            emitEvent(CsThirdPartDetailEvent.RefreshUI(list))
        }

        launchUI {
            emitEvent(CsThirdPartDetailEvent.GenerateSharedView(list))
        }
    }
}
