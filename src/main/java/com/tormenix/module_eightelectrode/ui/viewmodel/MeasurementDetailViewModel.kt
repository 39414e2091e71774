/*
 * Backs the measurement detail screen. Its actions load the selected user and one scale record
 * from the database, then expose the record's time and source through LiveData. They build an
 * index list for the UI, then capture a view as a bitmap and save it for sharing. ParseArguments
 * must finish before ConvertData can produce a list. GenerateSharedBitmap must fill sharedBitmap
 * before GenerateSharedImage has anything to save. Both sharing steps go through bitmapMutex.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.utils.ShareUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.manager.MeasureDataConvertUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

class MeasurementDetailViewModel(application: Application) :
    BaseIntentViewModel<MeasurementDetailAction, MeasurementDetailEvent>(application) {

    /**
     * Set by parseArguments and read by convertData, which returns early while it is still null.
     */
    private var userInfo: User? = null
    private var measureData: CompositionScaleMeasureData? = null
    /**
     * Written only by generateSharedBitmap and read only by generateSharedImage, both while
     * holding bitmapMutex.
     */
    private var sharedBitmap: Bitmap? = null
    private var targetFile: File? = null
    /**
     * Makes saving the image wait for a capture that already holds the lock, so the save never
     * reads a half-written bitmap field.
     */
    private val bitmapMutex = Mutex()

    private val _selectUser = MutableLiveData<User>()
    val selectUser = _selectUser.asLiveData()

    private val _viewAlpha = MutableLiveData<Float>(0f)
    val viewAlpha = _viewAlpha.asLiveData()

    private val _minHeight = MutableLiveData<Int>()
    val minHeight = _minHeight.asLiveData()

    private val _timeInfo = MutableLiveData<String>()
    val timeInfo = _timeInfo.asLiveData()

    private val _dataSource = MutableLiveData<String>()
    val dataSource = _dataSource.asLiveData()

    private val _showSourceTitle = MutableLiveData<Boolean>(false)
    val showSourceTitle = _showSourceTitle.asLiveData()

    override suspend fun setIntentCase(action: MeasurementDetailAction) {
        when (action) {
            is MeasurementDetailAction.ParseArguments -> {
                // Joining the launched job makes this case suspend until the user and record have
                // been loaded, so a ConvertData handled afterwards can see them.
                parseArguments(action.arguments).join()
            }
            is MeasurementDetailAction.ConvertData -> {
                convertData()
            }
            is MeasurementDetailAction.SetMinHeight -> {
                _minHeight.value = action.minHeight
            }
            is MeasurementDetailAction.SetNavAlpha -> {
                setNavAlpha(action.alpha)
            }
            is MeasurementDetailAction.GenerateSharedBitmap -> {
                generateSharedBitmap(action.rootView)
            }
            is MeasurementDetailAction.GenerateSharedImage -> {
                generateSharedImage(action.saveAlbum, action.isSharedThird)
            }
        }
    }

    /**
     * 组装分享图片
     */
    private fun generateSharedImage(saveAlbum: Boolean, isSharedThird: Boolean) = launchIO{
        bitmapMutex.withLock {
            // If no bitmap has been captured yet, the lock block ends here and no share event is
            // emitted; a null result from saveImage also skips both events.
            targetFile = ShareUtils.saveImage(sharedBitmap ?: return@withLock, saveAlbum)
            targetFile?.run {
                if (isSharedThird) {
                    emitEvent(MeasurementDetailEvent.ShardToOther(this))
                } else {
                    emitEvent(MeasurementDetailEvent.ShardToCommunity(this))
                }
            }
        }
    }

    /**
     * 将rootView转成bitmap
     */
    private fun generateSharedBitmap(rootView: View) = launchIO {
        bitmapMutex.withLock {
            sharedBitmap = ShareUtils.viewToBitmap(getApplication(), rootView)?.bitmap
        }
    }

    private fun setNavAlpha(alpha: Float) {
        // Only the upper bound is clamped: 1.4 becomes 1, 0.3 stays 0.3, and a negative value
        // passes through unchanged.
        _viewAlpha.value = if (alpha >= 1f) 1f else alpha
    }

    private fun parseArguments(arguments: Bundle?) = launchIO {
        // 获取用户信息
        userInfo = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchIO
        _selectUser.postValue(userInfo)
        arguments?.run {
            // A missing key gives 0, and only positive ids are looked up.
            val bodyScaleId = getLong("bodyScaleId", 0)
            if (bodyScaleId > 0) {
                // An unknown id ends the coroutine, leaving time and source unposted.
                measureData = AppDataBase.getInstance().cSMDao().findBodyScaleById(bodyScaleId) ?: return@launchIO
                val measureTime = measureData?.timeStamp ?: 0
                // The timestamp is scaled by 1000 before formatting, so 1700000000 is passed as
                // 1700000000000; a null timestamp falls back to 0.
                _timeInfo.postValue(TimeUtils.formatSportTime1(measureTime * 1000))
                val source = measureData?.isAuto
                // Both manual input types map to the manual-record string, while every other
                // value, including null, maps to the device-measure string.
                _dataSource.postValue(
                    when(source) {
                        // 手动输入的数据
                        ScaleDataSourceType.ManualInput.type -> getString(R.string.key_manual_record)
                        // 手动输入的数据
                        ScaleDataSourceType.QuickLogManualInput.type -> getString(R.string.key_manual_record)
                        else -> getString(R.string.key_device_measure)
                    }
                )
            }
        }
    }

    private fun convertData() = launchIO {
        val user = userInfo ?: return@launchIO

        // measureData may still be null here if no record was loaded; it is passed through as is.
        val list = MeasureDataConvertUtils.convertMeasureDataToIndexList(getApplication(), measureData, user)
        // Body map items start expanded; all other items keep whatever expand value the converter
        // gave them.
        list.filter { it.type == CompositionScaleVariousType.BodyMap }.forEach {
            it.expand = true
        }
        emitEvent(MeasurementDetailEvent.RefreshUI(list))

        // The source title shows only when a record exists and reports resistance; a null record
        // gives false.
        _showSourceTitle.postValue(measureData?.hasResistance() == true)

        // Waits 100 ms after RefreshUI before asking for the shared view, built from the same
        // list.
        delay(100)
        emitEvent(MeasurementDetailEvent.GenerateSharedView(list))
    }
}
