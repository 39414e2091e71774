/*
 * Decides whether a React Native panel bundle on disk can be opened, must be downloaded, or needs
 * an update, and installs bundles from a downloaded zip or from app assets. checkPanel compares
 * server panel info with the local Panel row, while checkPanelUsableOrDown compares two local
 * database tables and passes the case where both rows exist to comparePanel. Results reach the
 * caller only through the onPanelStateChange callback, and StartCheck comes first once a check is
 * actually launched. decompressPanel and basePanel unzip into a folder, delete the zip and insert
 * a Panel row whose localFilePath points at index.android.bundle, which the check methods later
 * read back.
 */
package com.tormenix.common.functions

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.R
import com.tormenix.common.event.UnZipSucEvent
import com.tormenix.common.utils.PanelVersionCheck
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.Panel
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.PanelBean
import com.tormenix.module.utils.ZipUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Keeps no state of its own. viewModel scopes every job started through launchJob.
 * remoteRepository is used only by checkPanel, and localRepository by checkPanel and
 * checkLocalPanelFile. The other methods go to AppDataBase directly.
 */
class EditPanelFunction(private val viewModel: AndroidViewModel, private val remoteRepository:RemoteRepository,private val localRepository:LocalRepository) {

   /**
    * Without a connection it reports CheckError at once and never emits StartCheck. CheckFailure
    * carries the server PanelBean and is sent when there is no local row, no local rnVersion, a
    * version mismatch or a missing bundle file. CheckSuccess is sent only when the versions match
    * and the file exists.
    */
   fun checkPanel(category:PanelTypeCategory,onPanelStateChange:(CheckPanelState) -> Unit) {

        // 检测本地和远程面板
        if (NetworkUtils.isConnected()) {
            onPanelStateChange(CheckPanelState.StartCheck)
            // The second lambda handles failures. An IOException whose message is "Canceled"
            // reports CheckError with a null message, so the caller can tell it apart from other
            // errors, which carry the network error string.
            launchJob(viewModel,{
                delay(100)
                val panelInfoReq = mutableMapOf<String, String>()
                panelInfoReq["panelName"] = category.panelName
                panelInfoReq["appName"] = "tormenixHealth"
                panelInfoReq["type"] = "android"
                panelInfoReq["versionNo"] = AppUtils.getAppVersionName()
                val response=remoteRepository.getPanelInfo(panelInfoReq)
                // A null data payload is reported the same way as a network failure.
                val body=(response as BaseResponse<*>).data as PanelBean?
                if (body == null) {
                    onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
                    return@launchJob
                }

                val supportAndroidVersion = body.supportAndroidVersion
                if (supportAndroidVersion.isNullOrEmpty()) {
                    onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
                    return@launchJob
                }

                val currentVersionName = AppUtils.getAppVersionName()
                // A false result here also ends in the network error string, so the caller cannot
                // tell an unsupported app version from a failed request.
                val isPanelSupport =
                    PanelVersionCheck.supportPanelVersion(currentVersionName, body.supportAndroidVersion!!)
                if (!isPanelSupport) {
                    onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
                    return@launchJob
                }
                val currentPanel=localRepository.queryPanelByName(category.panelName)
                if (currentPanel == null || currentPanel.rnVersion == null) {
                    onPanelStateChange(CheckPanelState.CheckFailure(body))
                } else {
                    // TextUtils.equals treats two nulls as equal. A null server rnVersion against
                    // a non-null local one counts as a mismatch and leads to CheckFailure.
                    if (!TextUtils.equals(body.rnVersion, currentPanel.rnVersion)) {
                        onPanelStateChange(CheckPanelState.CheckFailure(body))
                    } else {
                        //判断本地是否有这个包
                        val packageFile = File(currentPanel.localFilePath)
                        // replace swaps every occurrence of the file name. For example,
                        // ".../android/index.android.bundle" becomes
                        // ".../android/dataPointConfig.json". A path without that name comes back
                        // unchanged.
                        val dataPointPath = currentPanel.localFilePath.replace(
                            "index.android.bundle",
                            "dataPointConfig.json"
                        )
                        if (packageFile.exists()) {
                            onPanelStateChange(CheckPanelState.CheckSuccess(category, currentPanel.localFilePath,dataPointPath))
                        } else {
                            onPanelStateChange(CheckPanelState.CheckFailure(body))
                        }
                    }
                }

            },{ err->
                if (err is IOException && err.message == "Canceled") {
                    onPanelStateChange(CheckPanelState.CheckError(null))
                } else {
                    onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
                }


            })

        } else {
            onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
        }
    }



    /**
     * Both database reads run on the calling thread before the job starts. Outcomes: with only the
     * local row, CheckSuccess if its file exists, otherwise CheckError; with only the allPanelDao
     * row, CheckFailure so a download can follow; with neither row, CheckError; with both rows,
     * comparePanel decides.
     */
    fun checkPanelUsableOrDown(category: PanelTypeCategory, onPanelStateChange:(CheckPanelState) -> Unit) {
        if (!NetworkUtils.isConnected()) {
            onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
            return
        }
        val currentPanel = AppDataBase.getInstance().panelDao().queryPanelByName(category.panelName)
        val linePanel = AppDataBase.getInstance().allPanelDao().selectPanelInfo(category.panelName)
        onPanelStateChange(CheckPanelState.StartCheck)
        launchJob(viewModel,{
            delay(100)
            if (currentPanel != null && linePanel == null) {
                val packageFile = File(currentPanel.localFilePath)
                val dataPointPath = currentPanel.localFilePath.replace(
                    "index.android.bundle",
                    "dataPointConfig.json"
                )
                if (packageFile.exists()) {
                    onPanelStateChange(
                        CheckPanelState.CheckSuccess(
                            category, currentPanel.localFilePath, dataPointPath//dataPoint 为本地数据
                        )
                    )
                } else {
                    onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
                }
                return@launchJob
            }

            if (currentPanel == null) {
                if (linePanel != null) {
                    // Converts the database entity to PanelBean by a JSON round trip, so only
                    // fields whose serialized names match carry over.
                    val linePanelBean =
                        GsonUtils.fromJson(GsonUtils.toJson(linePanel), PanelBean::class.java)
                    onPanelStateChange(CheckPanelState.CheckFailure(linePanelBean))
                } else {
                    onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
                }
            } else {
                // Reaching this point means both rows exist, because the case with a local row and
                // no allPanelDao row returned above.
                if (linePanel != null) {
                    val linePanelBean =
                        GsonUtils.fromJson(GsonUtils.toJson(linePanel), PanelBean::class.java)
                    comparePanel(
                        linePanelBean, onPanelStateChange, currentPanel, category
                    )

                }
            }

        })
    }



    /**
     * Runs inside the job launched by checkPanelUsableOrDown. A missing supportAndroidVersion, or
     * one the app does not satisfy, gives CheckError. If the bundle file is missing or the
     * rnVersion differs, it sends PanelExistAndUpdate with the local row, the server bean and the
     * local data point path. Otherwise it sends CheckSuccess.
     */
    private fun comparePanel(
        linePanel: PanelBean,
        onPanelStateChange:(CheckPanelState) -> Unit,
        currentPanel: Panel,
        category: PanelTypeCategory
    ) {
        val currentVersionName = AppUtils.getAppVersionName()
        val supportAndroidVersion = linePanel.supportAndroidVersion
        if (supportAndroidVersion.isNullOrEmpty()) {
            onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
            return
        }
        val isSupport =
            PanelVersionCheck.supportPanelVersion(
                currentVersionName, supportAndroidVersion
            )
        if (!isSupport) {
            onPanelStateChange(CheckPanelState.CheckError(StringUtils.getString(R.string.key_networkException_popup)))
            return
        }
        val packageFile = File(currentPanel.localFilePath)
        val dataPointPath = currentPanel.localFilePath.replace(
            "index.android.bundle",
            "dataPointConfig.json"
        )
        if (packageFile.exists()) {
            if (!TextUtils.equals(linePanel.rnVersion, currentPanel.rnVersion)) {
                onPanelStateChange(
                    CheckPanelState.PanelExistAndUpdate(
                        category, currentPanel, linePanel,
                        dataPointPath
                    )
                )//本地的dataPoint 数据
            } else {

                onPanelStateChange(
                    CheckPanelState.CheckSuccess(
                        category, currentPanel.localFilePath,
                        dataPointPath//本地的dataPoint 数据
                    )
                )
            }
        } else {
            onPanelStateChange(
                CheckPanelState.PanelExistAndUpdate(
                    category, currentPanel, linePanel,
                    dataPointPath
                )
            )//本地的dataPoint 数据
        }
    }


    /**
     * 检查本地panel是否存在
     */
    suspend fun checkLocalPanelFile(panelName:String): Boolean {
        // Returns true only when a row exists with a non-null rnVersion and its bundle file is
        // present. It does not compare versions with any server data.
        val currentPanel= localRepository.queryPanelByName(panelName)
        return if(currentPanel == null || currentPanel.rnVersion == null){
            false
        }else{
            FileUtils.isFileExists(currentPanel.localFilePath)
        }
    }

    /**
     * Unpacks into <external files>/<panelName>/<rnVersion>. For panel "A" with rnVersion "1.2",
     * the bundle path is .../A/1.2/android/index.android.bundle. success is called only after a
     * successful unzip and database insert. An MD5 mismatch, a failed unzip or an IOException ends
     * the job without any callback.
     */
    fun decompressPanel(category:PanelTypeCategory,panel: PanelBean,zipPath:String,success:(rnBundle:String,datapoinPath:String)->Unit): Job {
        return launchJob(viewModel,{
            delay(100)
            val directoryPath =
                PathUtils.getExternalAppFilesPath() + File.separator + category.panelName + File.separator + panel.rnVersion
            val rnBundle = directoryPath + File.separator + "android" + File.separator + "index.android.bundle"
            val dpConfigPath = directoryPath + File.separator + "android" + File.separator + "dataPointConfig.json"
            LogUtils.d("down panel", "directoryPath:$directoryPath", "rnBundle:$rnBundle","dpConfigPath:$dpConfigPath")
            val expectedMd5 = panel.md5Android
            // An empty or null md5Android skips verification entirely.
            if (!expectedMd5.isNullOrEmpty()) {
                val actualMd5 = FileUtils.getFileMD5ToString(zipPath)
                // Compared case-insensitively because the hex case may differ between the stored
                // and the computed digest.
                if (!expectedMd5.equals(actualMd5, ignoreCase = true)) {
                    LogUtils.d("down panel", "md5 mismatch, expected:$expectedMd5", "actual:$actualMd5")
                    return@launchJob
                }
            }
            val directoryPathFile = File(directoryPath)
            // deleteOnExit only schedules removal for when the VM terminates and does not clear
            // the folder now. mkdirs then creates the path, or does nothing if it already exists.
            directoryPathFile.deleteOnExit()
            directoryPathFile.mkdirs()
            try {
                val unZipSuc = FileInputStream(zipPath).use { ZipUtil.unZipFile(it, directoryPath) }
                if (unZipSuc) {
                    //解压缩成功,数据库存名字 和包版本号
                    val panelZipFile = File(zipPath)
                    // The zip is removed only after a successful unzip. On failure it stays on
                    // disk.
                    if (panelZipFile.exists()) {
                        panelZipFile.delete()
                    }
                    val localPanel = Panel()
                    localPanel.downLoadAndroidUrl = panel.downLoadAndroidUrl
                    localPanel.panelName = category.panelName
                    localPanel.rnVersion = panel.rnVersion
                    localPanel.md5Android = panel.md5Android
                    localPanel.supportAndroidVersion = panel.supportAndroidVersion
                    localPanel.uploadDate = panel.uploadDate
                    localPanel.rnLibraryVersion = panel.rnLibraryVersion
                    localPanel.localFilePath = rnBundle
                    // This row is what checkPanel and checkLocalPanelFile later look up by
                    // panelName. What happens on a duplicate name is left to the DAO's insert.
                    AppDataBase.getInstance().panelDao().insert(localPanel)
                    success(rnBundle,dpConfigPath)

                }
            } catch (ex:IOException) {
                LogUtils.d("down panel", "un zip exception:" + ex.message)
                ex.printStackTrace()
            }
        })

    }


    /**
     * Copies assets/<oldPath>.zip into newPath and unzips it into newPath+oldPath. Paths are
     * joined without a separator, so newPath must end with one. For example, newPath "/x/" and
     * oldPath "CommunityRN" give the zip "/x/CommunityRN.zip" and the bundle
     * "/x/CommunityRN/android/index.android.bundle". Any exception is logged and swallowed.
     */
    fun basePanel(context: Context,oldPath:String, newPath:String, rnVersion:String) :Job{
        return launchJob(viewModel,{

            val panelFileName = "$oldPath.zip"
            val panelZipPath = File(newPath)
            if (!panelZipPath.exists()) {
                panelZipPath.mkdirs()
            }
            //拷贝文件
            val panelFile = File(newPath + panelFileName)
            RnTrackingLog.startTracking("EditPanelFunction", "basePanel", "panelFile 路径是否为空:${panelFile.exists()}")
            // A successful run deletes the zip, so this check skips work only when an earlier copy
            // left the zip behind.
            if (!panelFile.exists()) {
                try {
                    val open = context.assets.open(panelFileName)
                    open.use {
                        val fos = FileOutputStream(File(newPath+panelFileName))
                        fos.use {
                            // Copies in 1 KB chunks until read returns -1 at end of stream.
                            val readBytes = ByteArray(1024)
                            var byteCount = open.read(readBytes)
                            while (byteCount != -1) {
                                fos.write(readBytes, 0, byteCount)
                                byteCount = open.read(readBytes)
                            }
                            fos.flush()
                        }
                    }
                    val directoryPath = newPath+oldPath + File.separator
                    val resultPath = directoryPath + "android" + File.separator + "index.android.bundle"
                    val unZipSuc = FileInputStream("$newPath$panelFileName").use { ZipUtil.unZipFile(it, directoryPath) }
                    if (unZipSuc) {
                        val panelZipFile = File("$newPath$panelFileName")
                        if (panelZipFile.exists()) {
                            panelZipFile.delete()
                        }
                        val localPanel = Panel()
                        localPanel.panelName = oldPath
                        localPanel.rnVersion = rnVersion
                        localPanel.localFilePath = resultPath
                        // Records the running app's version as the supported version, so later
                        // support checks against this row use the current app.
                        localPanel.supportAndroidVersion = AppUtils.getAppVersionName()
                        AppDataBase.getInstance().panelDao().insert(localPanel)
                        // Only panels whose name contains "CommunityRN" post UnZipSucEvent on the
                        // default EventBus.
                        if (oldPath.contains("CommunityRN")){
                            EventBus.getDefault().post(UnZipSucEvent())
                        }
                        LogUtils.dTag("panel", "localPanel: $localPanel", "unzip success:$oldPath")
                        RnTrackingLog.startTracking(
                            "EditPanelFunction", "basePanel",
                            "基础包解压成功:localPanel.panelName: ${localPanel.panelName}, localPanel.rnVersion:${localPanel.rnVersion}," +
                                    "localPanel.localFilePath:${localPanel.localFilePath},localPanel.supportAndroidVersion:${localPanel.supportAndroidVersion}," +
                                    "oldPath:$oldPath"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.d(e.message)
                    RnTrackingLog.startTracking(this::class.simpleName.toString(), "basePanel", "catchException:$e")
                }
            }

        })
    }



}
