/*
 * Runs the firmware download step of an upgrade screen and publishes its text and progress through
 * LiveData. On creation it looks up stored download info for a fixed URL. If a finished file
 * already exists, it moves to UpgradePause. Otherwise it works out a resume percentage from the
 * temp file and starts the download. Each DownloadState callback goes through
 * onDownloadStateChange to an UpgradeState. dispatchState records that state and writes the
 * matching hint, button and progress values.
 */
package com.tormenix.module_rope.ui.state

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.tormenix.common.functions.DownloadState
import com.tormenix.common.functions.FileDownloadFunction
import com.tormenix.database.api.LocalRepository
import com.tormenix.module_rope.R
import java.math.BigDecimal
import java.math.RoundingMode

class RopeFirmwareUpgradeViewModel constructor(
    application: Application,
    val localRepository: LocalRepository
) : AndroidViewModel(application) {
    /**
     * Download hint text, set only from string resources in dispatchState. Each private mutable
     * field here is paired with a read-only LiveData view for observers.
     */
    private val _downloadHilt = MutableLiveData<String>()
    val downloadHilt = _downloadHilt as LiveData<String>

    private val _downloadProgress = MutableLiveData<Int>()
    val downloadProgress = _downloadProgress as LiveData<Int>

    private val _upgradeState = MutableLiveData<String>()
    val upgradeState = _upgradeState as LiveData<String>

    private val _upgradeHilt = MutableLiveData<String>()
    val upgradeHilt = _upgradeHilt as LiveData<String>

    private val _upgradeProgress = MutableLiveData<Int>()
    val upgradeProgress = _upgradeProgress as LiveData<Int>

    private val _buttonHilt = MutableLiveData<String>()
    val buttonHilt = _buttonHilt as LiveData<String>

    /**
     * Latest UpgradeState, set first in every dispatchState call; userStateEvent reads it to
     * decide how a button click is handled.
     */
    private val _pageState = MutableLiveData<UpgradeState>()

    /**
     * Lazy, so it is built on first use in init, with this view model and the repository passed
     * in.
     */
    private val fileDownloadFunction: FileDownloadFunction by lazy {
        FileDownloadFunction(
            this,
            localRepository
        )
    }

    init {
        val downloadUrl =
            "https://cdn.example/app/music/jumpRopeMusicVeryFast.mp3"
        fileDownloadFunction.getDownloadInfo(
            downloadUrl
        ) {
            // When no download info is found, nothing is dispatched and no download starts, so
            // every LiveData keeps its initial empty value.
            it ?: return@getDownloadInfo
            if (!it.completePath.isNullOrEmpty() && FileUtils.isFileExists(it.completePath)) {
                dispatchState(
                    UpgradeState.UpgradePause
                )
            } else {
                // Resume progress from the partially downloaded temp file, if any
                val progress = if (it.tempPath.isNotEmpty() && FileUtils.isFileExists(it.tempPath)) {
                    // Percentage of the temp file already on disk. For example, 512 of 2048 bytes
                    // gives 51200 / 2048 = 25.00, which becomes 25. A fileSize of 0 makes
                    // BigDecimal divide throw ArithmeticException.
                    BigDecimal(FileUtils.getLength(it.tempPath) * 100).divide(
                        BigDecimal(it.fileSize), 2, RoundingMode.HALF_UP
                    ).toInt()
                } else {
                    0
                }
                dispatchState(
                    UpgradeState.Downloading(progress)
                )
                // The first Downloading state is dispatched before this call, so the UI shows the
                // resumed percentage before any callback arrives.
                fileDownloadFunction.startDownloadFile(
                    it.downloadUrl
                ) { downloadState ->
                    onDownloadStateChange(downloadState)
                }
            }
        }
    }

    /**
     * Entry point for UI actions; only BtnClick is routed, and every other action is ignored.
     */
    fun dispatchAction(action: UpgradeAction) {
        when (action) {
            UpgradeAction.BtnClick -> userStateEvent()
            else -> {

            }
        }
    }

    private fun dispatchState(state: UpgradeState) {
        // Stored before the branches, so it changes even for states that update no LiveData.
        _pageState.value = state
        when (state) {
            is UpgradeState.NoDownload -> {
                _downloadProgress.value = 0
                _downloadHilt.value = ""
            }

            UpgradeState.UpgradePause -> {
            }

            is UpgradeState.Downloading -> {
                // Entering Downloading sets the button text, the percentage and the hint together.
                _buttonHilt.value = getString(R.string.cancel)
                _downloadProgress.value = state.progress
                _downloadHilt.value = getString(R.string.key_downloading)
            }

            is UpgradeState.DownloadPause -> {
                // Only the hint changes; the progress and button text keep their last Downloading
                // values.
                _downloadHilt.value = getString(R.string.key_downloading)
            }

            is UpgradeState.Upgrading -> {

            }
            else -> {}
        }

    }

    private fun onDownloadStateChange(state: DownloadState) {
        when (state) {
            is DownloadState.NoDownload -> {
                dispatchState(
                    UpgradeState.NoDownload
                )
            }

            is DownloadState.Downloading -> {
                dispatchState(
                    UpgradeState.Downloading(
                        state.progress
                    )
                )
            }

            is DownloadState.DownloadPause -> {
                dispatchState(
                    UpgradeState.DownloadPause(
                        "Download Pause"
                    )
                )
            }

            is DownloadState.DownloadSuccess -> {
                // A finished download moves straight to Upgrading with progress 0.
                dispatchState(
                    UpgradeState.Upgrading(0)
                )
            }

            is DownloadState.DownloadFailure -> {
                // A failure is shown as a paused download with an error message, not as a separate
                // state.
                dispatchState(
                    UpgradeState.DownloadPause(
                        "Download Error"
                    )
                )
            }
        }
    }


    private fun userStateEvent() {
        when (_pageState.value) {
            is UpgradeState.Downloading -> {

            }
            else -> {

            }
        }
    }


    /**
     * Resolves strings through the Application context, so the view model holds no Activity
     * reference.
     */
    private fun getString(v: Int) = getApplication<Application>().getString(v)

}
