/*
 * Runs one firmware update for a scale or ring. The firmware named in the arguments is downloaded
 * first, then handed to one of three update mechanisms: Nordic DFU for rings and most scales, the
 * LF delegate for LF scales, or the QN OTA API for device names starting with ES30M or ES28ML.
 * Every path writes into the same progress LiveData. Every path ends either in otaUpgradeCallback,
 * which reports the new version to the server and stores it locally, or in state 2 plus a
 * SetUpdateErrorMsg event. The Nordic listener only gets callbacks after
 * ChangeProgressListenerState(true) is dispatched, and ChangeProgressListenerState(false) both
 * unregisters it and aborts a running Nordic DFU.
 */
package com.tormenix.common.ui.fragments.device

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.qn.device.listener.QNBleOTAListener
import com.qn.device.out.QNBleDevice
import com.tormenix.common.R
import com.tormenix.common.functions.DownloadState
import com.tormenix.common.functions.FileDownloadFunction
import com.tormenix.common.ui.activity.DfuService
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.daoEntity.FileDownloadInfo
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.ZipUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.lf_dfu.dfu.OnDFUStateListener
import com.tormenix.module_ble.bodyfat.lf_dfu.dfu.TorreDelegate
import com.tormenix.module_ble.bodyfat.lf_dfu.util.ZipFileUtil
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.ring.RingBleManager
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * 设备固件更新
 * */
class DeviceFirmwareUpdateViewModel(application: Application) :
    BaseIntentViewModel<DeviceFirmwareUpdateAction, DeviceFirmwareUpdateEvent>(application) {
    private val remoteRepository by lazy { RemoteRepository() }

    //升级界面的状态 0:准备升级，1:升级成功 2:升级失败
    private val _updateState = MutableLiveData(0)
    val updateState: LiveData<Int> = _updateState.asLiveData()

    //升级进度
    private val _updateProgress = MutableLiveData<Int>()
    /**
     * Holds the download percentage first and the update percentage after that. The disconnect
     * handlers compare its current value with 100 to decide whether a lost connection counts as a
     * failure.
     */
    val updateProgress: LiveData<Int> = _updateProgress.asLiveData()

    //动画
    private val _updateStatePath = MutableLiveData<String>()
    /**
     * Animation asset name: ota_download.json while the file downloads, switched to
     * ota_upgrade.json once the device update begins.
     */
    val updateStatePath: LiveData<String> = _updateStatePath.asLiveData()

    //升级信息
    private val _updateMsg = MutableLiveData<String>()
    val updateMsg: LiveData<String> = _updateMsg.asLiveData()

    //成功提示
    private val _successMessage = MutableLiveData<String>()
    /**
     * Plain success text, with a second reminder line added only when otaUpgradeCallback runs with
     * needReset, which only the QN OTA completion does.
     */
    val successMessage: LiveData<String> = _successMessage.asLiveData()

    //底部提示
    private val _updateTipMsg = MutableLiveData<String>()
    /**
     * Filled once in parseArguments, with a ring-specific notice when ringDfuHighMac was supplied.
     */
    val updateTipMsg: LiveData<String> = _updateTipMsg.asLiveData()

    //固件信息
    private val _dfuInfo = MutableLiveData<DfuInfo>()

    //戒指升级使用的mac地址，不为空时表示戒指设备
    private var ringDfuHighMac: String? = null

    /**
     * Shared with fileDownloadFunction, which receives it when first used.
     */
    private val localRepository by lazy { LocalRepository() }

    //下载固件
    private val fileDownloadFunction by lazy { FileDownloadFunction(this, localRepository) }

    //dfu升级的控制类
    private var dfuServiceController: DfuServiceController? = null

    /**
     * Receives Nordic DFU callbacks only while registered through
     * ChangeProgressListenerState(true). Connection and start callbacks reset progress to 0, and
     * completion goes to the server report. Abort, error and an early disconnect all post state 2
     * with the same failure reason.
     */
    private val dfuProgressListener = object : DfuProgressListener {
        override fun onDeviceConnecting(deviceAddress: String) {
            LogUtils.d("DFU onDeviceConnecting$deviceAddress 0")
            _updateProgress.postValue(0)

        }

        override fun onDeviceConnected(deviceAddress: String) {
            LogUtils.d("DFU onDeviceConnected$deviceAddress 0")
            _updateProgress.postValue(0)

        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            LogUtils.d(
                BusStatus.scaleConnectStatus.get()?.connectStatus,
                "DFU onDfuProcessStarting$deviceAddress"
            )


            // deviceConnectState().first is true when the app no longer sees the target as
            // connected. In that case the update is marked failed here, although the DFU service
            // keeps running.
            if (deviceConnectState().first) {
                _updateState.postValue(2)
                emitEvent(
                    DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                        mutableListOf(
                            getString(
                                this, R.string.key_update_failedreason2
                            )
                        )
                    )
                )
            } else {
                _updateProgress.postValue(0)
                LogUtils.d("DFU onDfuProcessStarting 0")
            }

        }

        override fun onDfuProcessStarted(deviceAddress: String) {
            LogUtils.d("DFU onDfuProcessStarted$deviceAddress")
            _updateProgress.postValue(0)

        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            LogUtils.d("DFU onEnablingDfuMode$deviceAddress")

        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            // A percent of 37 shows the localized updating text followed by " 37%...".
            _updateProgress.postValue(percent)
            _updateMsg.postValue(getString(this, R.string.key_firmware_updating) + " " + percent + "%...")
            LogUtils.d("DFU onProgressChanged " + percent)

        }

        override fun onFirmwareValidating(deviceAddress: String) {
            LogUtils.d("DFU onFirmwareValidating" + deviceAddress)

        }

        override fun onDeviceDisconnecting(deviceAddress: String?) {
            LogUtils.d("DFU onDeviceDisconnecting$deviceAddress")

        }

        override fun onDeviceDisconnected(deviceAddress: String) {
            LogUtils.d("DFU onDeviceDisconnected$deviceAddress " + _updateProgress.value)
            // A disconnect after progress has reached 100 is the normal end of DFU and is ignored.
            // Any earlier disconnect is reported as a failure.
            if (_updateProgress.value != 100) {
                _updateState.postValue(2)
                emitEvent(
                    DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                        mutableListOf(
                            getString(
                                this,
                                R.string.key_update_failedreason2
                            )
                        )
                    )
                )
            }

        }

        override fun onDfuCompleted(deviceAddress: String) {
            LogUtils.d("DFU onDfuCompleted" + deviceAddress)
            // Reports success with needReset false, so the success text has no reminder line.
            otaUpgradeCallback()

        }

        override fun onDfuAborted(deviceAddress: String) {
            LogUtils.d("DFU onDfuAborted$deviceAddress")
            _updateState.postValue(2)
            emitEvent(
                DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                    mutableListOf(
                        getString(this, R.string.key_update_failedreason2)
                    )
                )
            )

        }

        // The error code, type and message are only logged. Every error maps to the same
        // user-facing reason.
        override fun onError(
            deviceAddress: String,
            error: Int,
            errorType: Int,
            message: String?
        ) {
            LogUtils.d("DFU onError$deviceAddress$error$errorType$message")
            _updateState.postValue(2)
            emitEvent(
                DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                    mutableListOf(
                        getString(this, R.string.key_update_failedreason2)
                    )
                )
            )

        }

    }

    //LF 秤的升级监听
    private val onDFUStateListener: OnDFUStateListener = object : OnDFUStateListener {
        // Listener handed to TorreDelegate.startDFU in startUpgradeLf. Its callbacks drive the
        // same state, progress and message LiveData as the Nordic listener.
        override fun onDfuStart() {
            LogUtils.d("开始升级")
            _updateState.postValue(0)
            _updateProgress.postValue(0)

        }

        override fun onDfuFail(errorType: String?) {
            LogUtils.d("升级失败")
            // Logs the MAC and type of the LF device connected at the moment of failure, together
            // with the error type.
            LogManager.getInstance()?.info(
                "update fail",
                LfScaleBleManager.getInstance()?.connectedDevice?.mac + "," + LfScaleBleManager.getInstance()?.connectedDevice?.deviceType + ",errorType:" + errorType
            )
            _updateState.postValue(2)
            emitEvent(
                DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                    mutableListOf(
                        getString(this, R.string.key_update_failedreason2)
                    )
                )
            )

        }

        override fun onInfoOout(outInfo: String?) {
            LogUtils.d("开始升级")

        }

        override fun onStartSendDfuData() {
            LogUtils.d("onStartSendDfuData")

        }

        override fun onDfuProgress(progress: Int) {
            LogUtils.d("升级中：$progress")
            _updateProgress.postValue(progress)
            _updateMsg.postValue(getString(this, R.string.key_firmware_updating) + " " + progress + "%...")

        }

        override fun onDfuSucess() {
            LogUtils.d("升级成功")
            // The success report is started before the LF device is disconnected, so the report
            // does not depend on the link staying up.
            otaUpgradeCallback()
            BleManager.disconnectLfDevice(null)


        }


    }


    /**
     * Dispatches the screen's actions. Only ParseArguments starts work. The other two actions
     * manage the Nordic listener and react to connection loss.
     */
    override suspend fun setIntentCase(action: DeviceFirmwareUpdateAction) {
        when (action) {
            is DeviceFirmwareUpdateAction.ParseArguments -> action.arguments?.let {
                // A null bundle is ignored, so no download starts and no tip is posted.
                parseArguments(it)
            }
            is DeviceFirmwareUpdateAction.ChangeProgressListenerState -> if (action.state) {
                //开启监听
                DfuServiceListenerHelper.registerProgressListener(
                    action.context, dfuProgressListener
                )
            } else {
                //取消监听
                DfuServiceListenerHelper.unregisterProgressListener(
                    action.context, dfuProgressListener
                )
                //停止升级
                dfuServiceController?.abort()
                // Cleared after abort so that a later stop does not abort the same controller
                // again.
                dfuServiceController = null
            }
            is DeviceFirmwareUpdateAction.ConnectChangeAction -> if (!action.isConnect && _updateProgress.value != 100) {
                // Connection loss before progress reaches 100 is logged with the LF device details
                // and reported as a failure. Loss after 100 is treated as the end of the update.
                LogManager.getInstance()?.info(
                    "update fail",
                    LfScaleBleManager.getInstance()?.connectedDevice?.mac + "," + LfScaleBleManager.getInstance()?.connectedDevice?.deviceType + ",device disconnect"
                )
                _updateState.postValue(2)
                emitEvent(
                    DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                        mutableListOf(
                            getString(
                                this, R.string.key_update_failedreason2
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Must run before anything else. It stores the ring MAC that isRingDevice and
     * deviceConnectState depend on, and it starts the download whose success triggers the actual
     * update.
     */
    private fun parseArguments(arguments: Bundle) {
        // The ring MAC is read before the DfuInfo, so the update branch and the tip below already
        // see whether this is a ring.
        arguments.getString("dfuRingHighMac")?.let {
            ringDfuHighMac = it
        }
        // Anything other than a DfuInfo under "dfuInfo" starts no download, but the tip message is
        // still posted.
        when (val dfuInfo = arguments.getSerializable("dfuInfo")) {
            is DfuInfo -> {
                _dfuInfo.value = dfuInfo
                _updateStatePath.value = "ota_download.json"
                _updateMsg.value = getString(this, R.string.key_firmware_download)
                // Each download state arrives in this callback. Only DownloadSuccess moves on to
                // the device update; pause and no-download are just logged.
                fileDownloadFunction.startDownloadFile(dfuInfo.firmwareUrl) { downloadState ->
                    when (downloadState) {
                        is DownloadState.NoDownload -> {
                            LogUtils.v("NoDownload")
                        }
                        is DownloadState.Downloading -> {
                            _updateProgress.postValue(downloadState.progress)
                            LogUtils.d("DFU downloading " + downloadState.progress)
                        }
                        is DownloadState.DownloadFailure -> {
                            // Download failure uses reason1, which keeps it apart from the reason2
                            // used for every device-side failure.
                            _updateState.postValue(2)
                            emitEvent(
                                DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                                    mutableListOf(
                                        getString(
                                            this, R.string.key_update_failedreason1
                                        )
                                    )
                                )
                            )
                        }
                        is DownloadState.DownloadPause -> {
                            LogUtils.v("DownloadPause")
                        }
                        is DownloadState.DownloadSuccess -> {
                            // The FileDownloadInfo carries the local completePath that the update
                            // branches read.
                            startDeviceFirmwareUpdate(downloadState.downloadInfo)
                        }
                    }
                }
            }
        }
        _updateTipMsg.postValue(
            getString(
                this,
                if (isRingDevice()) R.string.key_ring_ota_notice else R.string.key_updating_reminder
            )
        )
    }

    /**
     * Checks the connection first and fails at once if the device is not connected. It then picks
     * the update mechanism: ring, LF scale by connected device type, QN OTA for ES30M/ES28ML
     * names, and Nordic DFU otherwise. Any exception in the block posts state 2.
     */
    private fun startDeviceFirmwareUpdate(downloadInfo: FileDownloadInfo) = launchJob(block = {
        val connectState = deviceConnectState()
        if (connectState.first) {
            _updateState.postValue(2)
            emitEvent(
                DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                    mutableListOf(
                        getString(
                            this, R.string.key_update_failedreason2
                        )
                    )
                )
            )
            return@launchJob
        }
        _updateStatePath.value = "ota_upgrade.json"
        _updateMsg.value = getString(this, R.string.key_firmware_updating) + "..."
        _dfuInfo.value?.let {
            LogUtils.v(downloadInfo, downloadInfo.completePath)
            downloadInfo.completePath?.let { path ->
                if (isRingDevice()) {
                    LogUtils.d("ringUpgrade", path)
                    // The downloaded ring archive is unpacked next to itself, into the same
                    // directory.
                    val parentFile = File(path).parentFile ?: return@launchJob
                    val output = parentFile.path ?: return@launchJob
                    FileInputStream(path).use { ZipUtil.unZipFile(it, output) }
                    // Only a firmware.zip inside the unpacked archive is used. If it is absent,
                    // the method ends without starting DFU or changing state.
                    val realPath = output + File.separator + "firmware.zip"
                    if (File(realPath).exists()) {
                        LogUtils.d("ringUpgrade", "realPath:$realPath")
                        // Rings use the fixed DFU name "DFUR01" and the MAC from the arguments
                        // rather than the mac in DfuInfo.
                        startDfu("DFUR01", ringDfuHighMac ?: "", realPath)
                    }
                } else {
                    // The LF check uses the type of the device LfScaleBleManager currently holds,
                    // not the DfuInfo, so it only matches while an LF scale is connected.
                    if (DeviceConstant.allLfUpgradeUUIDScales.contains(LfScaleBleManager.getInstance()?.connectedDevice?.deviceType)) {
                        //LF 秤使用单独的升级方式
                        startUpgradeLf(path)
                    } else if (!it.deviceName.startsWith(DeviceConstant.AllDeviceName.ES30M.deviceName) && !it.deviceName.startsWith(
                            DeviceConstant.AllDeviceName.ES28ML.deviceName
                        )
                    ) {
                        LogUtils.d(it.deviceName, it.deviceNumber)
                        // The receipt flag is true only when the device number resolves to the
                        // MSB04 or RA018 scale type.
                        startDfu(
                            it.deviceName,
                            it.mac,
                            path,
                            DeviceConstant.getDeviceType(DeviceConstant.getDeviceTypeByDeviceNumber(it.deviceNumber)) == DeviceConstant.DeviceType.DeviceTypeMSB04Scale || DeviceConstant.getDeviceType(
                                DeviceConstant.getDeviceTypeByDeviceNumber(it.deviceNumber)
                            ) == DeviceConstant.DeviceType.DeviceTypeRA018Scale
                        )
                    } else {
                        // The remaining names, those starting with ES30M or ES28ML, go through the
                        // QN OTA API.
                        startYkbDfu(it.deviceName, it.mac, path)
                    }
                }
            }
        }

    }, onError = {
        _updateState.postValue(2)
        emitEvent(
            DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                mutableListOf(
                    getString(
                        this, R.string.key_update_failedreason2
                    )
                )
            )
        )
    })


    /**
     * Fails at once when the path is missing or is not a regular file. Otherwise it reads the
     * whole firmware into memory, installs a fresh QN OTA listener and passes the bytes to
     * applyOta.
     */
    private fun startYkbDfu(deviceName: String, deviceMac: String, filePath: String) =
        launchIO(block = {
            LogUtils.v(deviceName, deviceMac, filePath)
            if (!FileUtils.isFileExists(filePath) || !FileUtils.isFile(filePath)) {
                _updateState.postValue(2)
                emitEvent(
                    DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                        mutableListOf(
                            getString(
                                this, R.string.key_update_failedreason2
                            )
                        )
                    )
                )
                return@launchIO
            }
            val bs = FileUtils.getFileByPath(filePath).readBytes()
            //QN 秤的 OTA 升级监听
            BleManager.getQNBleApi().setQNBleOTAListener(object : QNBleOTAListener {
                override fun onOTAStart(p0: QNBleDevice?) {
                    _updateProgress.postValue(0)
                    LogUtils.d("DFU onOTAStart 0")

                }

                override fun onOTAUpgrading(p0: QNBleDevice?) {
                    LogUtils.v(p0)

                }

                override fun onOTACompleted(p0: QNBleDevice?) {
                    // needReset true adds the extra reminder line to the success message.
                    otaUpgradeCallback(true)

                }

                override fun onOTAFailed(p0: QNBleDevice?, code: Int) {
                    _updateState.postValue(2)
                    emitEvent(
                        DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                            mutableListOf(
                                getString(
                                    this,
                                    R.string.key_update_failedreason2
                                )
                            )
                        )
                    )

                }

                override fun onOTAProgress(p0: QNBleDevice?, progress: Int, part: Int) {
                    // Combines part and per-part progress into one percentage. Part 1 at progress
                    // 50 gives (50+100-100)/2 = 25, and part 2 at progress 100 gives
                    // (100+200-100)/2 = 100.
                    val percent = (progress + part * 100 - 100) / 2
                    _updateProgress.postValue(percent)
                    _updateMsg.postValue(getString(this, R.string.key_firmware_updating) + " " + percent + "%...")
                    LogUtils.d("DFU onOTAProgress $percent")

                }

            })
            BleManager.getQNBleApi().applyOta(bs) { i, s ->
                LogUtils.v(i, s)

            }

        }, onError = {
            _updateState.postValue(2)
            emitEvent(
                DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                    mutableListOf(
                        getString(
                            this, R.string.key_update_failedreason2
                        )
                    )
                )
            )

        })

    /**
     * Starts the Nordic DFU service from the top activity; if there is none, nothing starts and no
     * failure is posted. The returned controller is kept so ChangeProgressListenerState(false) can
     * abort it. Progress only reaches dfuProgressListener if it was registered beforehand.
     */
    private fun startDfu(
        deviceName: String,
        deviceMac: String,
        filePath: String,
        receipt: Boolean = false
    ) = launchJob(block = {
        LogUtils.d(receipt)
        val context = ActivityUtils.getTopActivity() ?: return@launchJob
        val starter = DfuServiceInitiator(deviceMac).apply {
            // Only the MSB04 and RA018 scale types get these extra settings.
            if (receipt) {
                setPacketsReceiptNotificationsEnabled(true)
                // A value of 1 requests a packet receipt notification after every single data
                // packet.
                setPacketsReceiptNotificationsValue(1)
                setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            }
        }
        dfuServiceController = starter.setDeviceName(deviceName).setKeepBond(false)
            .setForceDfu(true)
            .setForeground(false).setZip(filePath)
            .start(context, DfuService::class.java)
        LogUtils.v(deviceName, deviceMac)
    }, onError = {
        LogUtils.v(it)
        _updateState.postValue(2)
        emitEvent(
            DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                mutableListOf(
                    getString(
                        this, R.string.key_update_failedreason2
                    )
                )
            )
        )

    })

    /**
     * 升级完成 通知服务器
     * */
    private fun otaUpgradeCallback(needReset: Boolean = false) = launchJob(block = {
        val dfuInfo = _dfuInfo.value ?: return@launchJob
        val userInfo =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob
        if (userInfo.isTourists) {
            // Tourist users go through the overload below, which is launched separately and only
            // calls the server when the network is up. Its failures therefore do not reach this
            // method's onError.
            otaUpgradeCallback(
                dfuInfo.firmwareVersion,
                dfuInfo.deviceNumber,
                dfuInfo.deviceName,
                dfuInfo.internalModel
            )
        } else {
            // For signed-in users a failed server call throws into onError, which posts state 2
            // with the network error text. The local version update and the success state are then
            // skipped.
            remoteRepository.otaUpgradeCallback(
                dfuInfo.firmwareVersion,
                dfuInfo.deviceNumber,
                dfuInfo.deviceName,
                dfuInfo.internalModel
            )
        }
        //更新本地
        val version =
            NumberFormatUtils.getOnePointDecimalFormat().format(BigDecimal(dfuInfo.firmwareVersion).toFloat())
        AppDataBase.getInstance().deviceDao()
            .updateFirmwareVersionByDeviceNumber(dfuInfo.deviceNumber, version)
        //升级成功
        _updateState.postValue(1)
        if (needReset) {
            // Only the QN OTA path sets needReset, so only it shows this reminder line.
            _successMessage.postValue(
                getString(
                    this,
                    R.string.key_update_successful
                ) + "\n" + getString(this, R.string.key_ykbupdate_reminder)
            )
        } else {
            _successMessage.postValue(getString(this, R.string.key_update_successful))
        }
    }, onError = {
        _updateState.postValue(2)
        emitEvent(
            DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                mutableListOf(
                    getString(
                        this, R.string.key_networkException_popup
                    )
                )
            )
        )
    })

    /**
     * 升级完成 通知服务器
     * */
    private fun otaUpgradeCallback(
        firmwareVersion: String,
        deviceNumber: String,
        deviceName: String,
        internalModel: String?
    ) = launchJob(block = {
        if (NetworkUtils.isConnected()) {
            // Without a network connection the report is skipped without any error, and the caller
            // still records success locally.
            remoteRepository.otaUpgradeCallback(
                firmwareVersion,
                deviceNumber,
                deviceName,
                internalModel
            )
        }
    })

    /**
     * Unpacks the LF firmware archive into filesDir/dfu/ and hands the unpacked file path to
     * TorreDelegate together with onDFUStateListener. A missing top activity or a missing file
     * ends the method without posting any state.
     */
    private fun startUpgradeLf(filePath: String) = launchJob(block = {
        val context = ActivityUtils.getTopActivity() ?: return@launchJob
        val fileUri = File(filePath)
        if (!fileUri.exists()) return@launchJob
        val uri = Uri.fromFile(fileUri)


        //解压路径
        val dfuPath = context.filesDir?.absolutePath + "/dfu/"
        //获取zip文件中的文件
        val dfuFilePath = ZipFileUtil.zipUriToLocalFile(
            context,
            uri,
            dfuPath
        ) {
            // Logs the path the zip helper reports for the unpacked file.
            val content = "DFU 升级文件路径：$it"
            LogUtils.d("$content\n")
        }
        LogUtils.d("DFU 文件解压路径：$dfuFilePath")
        val versionName = dfuFilePath?.split("/")?.let {
            //firmware version
            it[it.size - 2]
        }
        if (versionName.isNullOrBlank()) {
            // The version is the second-to-last path segment and is only logged. For
            // ".../dfu/1.2.3/fw.bin" it is "1.2.3", and a blank result does not stop the update.
            LogUtils.d("固件版本:请选择正确的固件")
        } else {
            LogUtils.d("固件版本:\n$versionName")
        }
        TorreDelegate.getInstance().startDFU(dfuFilePath, onDFUStateListener)
    }, onError = {
        LogUtils.v(it)
        _updateState.postValue(2)
        emitEvent(
            DeviceFirmwareUpdateEvent.SetUpdateErrorMsg(
                mutableListOf(
                    getString(
                        this, R.string.key_update_failedreason2
                    )
                )
            )
        )

    })

    /**
     * 设备连接状态false: 已连接 true:未连接
     * */
    private fun deviceConnectState(): Pair<Boolean, Boolean> {
        // Pair.first is true when the target is not connected, and Pair.second tells whether the
        // target is a ring.
        val isCMDevice = isRingDevice()
        // Scales count as disconnected whenever the shared scale status is anything other than
        // Connected, including when no status is set.
        val isCMDisconnect =
            !isCMDevice && BusStatus.scaleConnectStatus.get()?.connectStatus != ConnectStatus.Connected
        // A ring counts as disconnected when RingBleManager holds no current device. A ring with
        // no current device gives (true, true).
        val isRingNoConnect =
            isCMDevice && RingBleManager.getCurrentBleDevice() == null

        LogUtils.d(
            ringDfuHighMac,
            isCMDevice,
            isCMDisconnect,
            isRingNoConnect
        )
        // Exactly one of the two disconnect flags can be true, because each one requires a
        // different device kind.
        return Pair(
            isCMDisconnect || isRingNoConnect,
            isCMDevice
        )
    }

    /**
     * True once parseArguments has read a "dfuRingHighMac" argument, even if that string is empty.
     */
    fun isRingDevice() = ringDfuHighMac != null
}
