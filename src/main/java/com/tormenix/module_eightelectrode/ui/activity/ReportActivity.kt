/*
 * Shows a body-composition report image and lets the user share it or save it as a PDF. The image
 * path arrives either as an intent extra read in initObserve or through a ReportFileEvent
 * delivered by EventBus while the screen is resumed. Both paths store it in imageFilePath and load
 * it into ivReport with Glide. The share and PDF actions, reached through the bound ReportConfig,
 * decode a fresh Bitmap from that path and pass it to ReportViewModel as a ReportAction. The
 * ViewModel replies through viewEvents, which initObserve collects to share or show a success
 * toast.
 */
package com.tormenix.module_eightelectrode.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.manager.BusinessCodeManager
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.utils.ShareUtils
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ActivityReportBinding
import com.tormenix.module_eightelectrode.event.ReportFileEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.ReportAction
import com.tormenix.module_eightelectrode.ui.viewmodel.ReportEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.ReportViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.ArrayList

/**
 * 自定义组合-报告
 */
class ReportActivity : BaseViewDataActivity<ReportViewModel>(), DialogClickBottomEventListener {

    companion object {
        /**
         * The path is put under the imgFilePath key only when non-null, so a null path opens the
         * screen with no image until a ReportFileEvent arrives.
         */
        fun actionStart(activity: Activity, filePath: String?) {
            Intent(activity, ReportActivity::class.java).apply {
                filePath?.let {
                    putExtra(imgFilePath, it)
                }
            }.run {
                activity.startActivity(this)
            }
        }
    }

    /**
     * Holds the latest report path; getBitmapFromFile reads it, so share and PDF use the most
     * recently received path.
     */
    private var imageFilePath: String? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the ViewModel as BR.state and a new ReportConfig as BR.config, which supplies the
        // layout's title and its back, share and PDF handlers.
        return DataBindingConfig(layout = R.layout.activity_report, BR.state, getStateViewModel())
            .addBindingParam(BR.config, ReportConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        // The collector runs in lifecycleScope until the activity is destroyed; if
        // getStateViewModel() returns null, nothing is collected.
        lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect { event ->
                when (event) {
                    is ReportEvent.ShardToOther -> {// 分享到其他平台
                        ShareUtils.shardToOther(this@ReportActivity, event.file)
                    }

                    is ReportEvent.ShardToCommunity -> {// 分享到community
                        ShareUtils.shardToCommunity(
                            this@ReportActivity,
                            event.file,
                            BusinessCodeManager.getBodyFatScaleCoding()
                        )
                    }

                    is ReportEvent.ToastPDFSuc -> {// 弹窗提示 下载PDF成功
                        ToastUtil.showCenterMsg(
                            this@ReportActivity.getString(R.string.key_download_successfully),
                            ToastUtil.IconType.Success
                        )
                    }
                }
            }
        }

        // showSharedDialog and onClick later read selectUser from the ViewModel to decide whether
        // the community option exists.
        getStateViewModel()?.disposeIntent(ReportAction.InitUserData)

        intent?.let {
            val filePath = it.getStringExtra(imgFilePath)

            // Empty and missing extras are both skipped, leaving imageFilePath null, so share and
            // PDF do nothing.
            if (filePath?.isNotEmpty() == true) {
                this.imageFilePath = filePath
                getBinding<ActivityReportBinding>()?.let { binding ->
                    LogUtils.d("report file path : $filePath")
                    // Unlike receiveFilePath, this load goes straight into the view with no size
                    // checks or downscaling.
                    Glide.with(this@ReportActivity).asBitmap().load(filePath).into(binding.ivReport)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so a ReportFileEvent posted while the
        // screen is paused is not received here.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode runs this on the UI thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun receiveFilePath(reportFileEvent: ReportFileEvent) {
        val filePath = reportFileEvent.filePath
        // Stored before the emptiness check, so a null or empty path still replaces the old one,
        // and afterwards share and PDF find no bitmap.
        this.imageFilePath = filePath

        if (filePath?.isNotEmpty() == true) {
            getBinding<ActivityReportBinding>()?.let { binding ->
                LogUtils.d("report file path : new,${this.imageFilePath}")

                try {

                    // A CustomTarget lets the bitmap be shrunk before display; the catch covers
                    // only exceptions thrown while building the request, not load failures Glide
                    // reports later.
                    Glide.with(this@ReportActivity)
                        .asBitmap()
                        .load(this.imageFilePath)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // 获取Bitmap的信息
                                var bitmap = resource
                                // The limit 80 * 1024 * 1024 is 83,886,080 bytes. Example: a 5000
                                // x 5000 bitmap at 4 bytes per pixel uses 100,000,000 bytes, over
                                // the limit; its RGB_565 copy at 2 bytes per pixel uses
                                // 50,000,000, so no scaling follows.
                                val byteCount = bitmap.allocationByteCount

// 检查图片大小是否超过80MB
                                if (byteCount > 80 * 1024 * 1024) {
                                    // 转换为Bitmap.Config.RGB_565以减少内存占用
                                    bitmap = bitmap.copy(Bitmap.Config.RGB_565, false)
                                }

// 再次检查图片大小是否超过80MB
                                if (bitmap.allocationByteCount > 80 * 1024 * 1024) {
                                    // 缩放图片
                                    val newWidth = 1080
                                    // Keeps the aspect ratio at 1080 pixels wide, e.g. 4320 x
                                    // 12000 becomes 1080 x 3000.
                                    val newHeight = (bitmap.height * (newWidth.toFloat() / bitmap.width)).toInt()
                                    bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                                }

// 设置图片到ImageView
                                binding.ivReport.setImageBitmap(bitmap.copy(Bitmap.Config.RGB_565, false))
                            }

                            // With a null placeholder, the last bitmap stays in the view after the
                            // request is cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                if (placeholder != null) {
                                    binding.ivReport.setImageDrawable(placeholder)
                                }
                            }
                        })

                } catch (e: Exception) {
                    Glide.with(this@ReportActivity).asBitmap().load(filePath)
                        .into(binding.ivReport)
                }

            }
        }
    }

    /**
     * The "ReportShared" event type must match the string onClick checks.
     */
    private fun showSharedDialog() {
        /// Shared 显示bottom弹窗
        showGeneralBottomDialog(
            fragmentManager = supportFragmentManager, generalBottomDialogData = GeneralBottomDialogData.Builder()
                .setEventType("ReportShared")
                .setBottomDialogItemBeanList(ArrayList<BottomDialogItemBean>().apply {
                    // Community is added first and only for registered users, so item positions
                    // depend on the user type.
                    if (getStateViewModel()?.selectUser?.value?.isRegisterUser() == true) {
                        // 分享到社区
                        this.add(BottomDialogItemBean(getString(R.string.key_Community)))
                    }
                    // 分享到其他
                    this.add(BottomDialogItemBean(getString(R.string.key_other)))
                })
                .build()
        )
    }

    override fun onClick(event: DialogBottomEventType) {
        when (event) {
            is DialogBottomEventType.CancelEvent -> {
                when (event.type) {
                    "ReportShared" -> {

                    }
                }

            }

            is DialogBottomEventType.OtherEvent -> {
                when (event.type) {
                    "ReportShared" -> {
                        when (event.position) {
                            // For a registered user, position 0 is Community, so isSharedThird is
                            // false; for anyone else, the only item, Other, sits at position 0 and
                            // isSharedThird is true.
                            0 -> {// 是否是 注册用户
                                permissionVerify(getStateViewModel()?.selectUser?.value?.isRegisterUser() != true)
                            }

                            // Position 1 exists only for registered users and is Other.
                            1 -> {
                                permissionVerify(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * In the verifyPermission1 callback, a null storage result counts as not granted; if no bitmap
     * can be decoded, no share image is requested.
     */
    private fun permissionVerify(isSharedThird: Boolean) {
        Optimization4Function.verifyPermission1(this, 5) { _, storageGranted, _ ->
            this.getBitmapFromFile()?.let {
                getStateViewModel()?.disposeIntent(ReportAction.GenerateSharedImage(it, storageGranted == true, isSharedThird))
            }
        }
    }

    private fun permissionVerifyPDF() {
        // From Android Q on, no permission step is made here; the Downloads folder is only checked
        // for availability, and SavePDFHigh receives the activity instead of the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 获取文件夹信息
            this.getDownloadDirectoryPath()?.let {
                // 获取bitmap 信息
                val bitmap = this.getBitmapFromFile()
                bitmap?.let {
                    getStateViewModel()?.disposeIntent(ReportAction.SavePDFHigh(this, bitmap))
                }
            }
        } else {
            // Below Q, the callback's grant results are ignored; the PDF is requested whenever the
            // folder and bitmap are available.
            Optimization4Function.verifyPermission1(this, 5) { _, _, _ ->
                // 获取文件夹信息
                this.getDownloadDirectoryPath()?.let { directory ->
                    // 获取bitmap 信息
                    val bitmap = this.getBitmapFromFile()
                    bitmap?.let {
                        getStateViewModel()?.disposeIntent(ReportAction.SavePDFLow(it, directory))
                    }
                }
            }
        }
    }

    /**
     * Returns null unless external storage is mounted, which stops permissionVerifyPDF.
     */
    private fun getDownloadDirectoryPath(): File? {
        var downloadDirectoryPath: File? = null
        if (Environment.getExternalStorageDirectory() != null &&
            Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        ) {
            downloadDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        }

        return downloadDirectoryPath
    }

    /**
     * Decodes the whole file on each call; returns null when no path is set, the path yields no
     * file path, the file is missing, or BitmapFactory cannot decode it.
     */
    private fun getBitmapFromFile(): Bitmap? {
        imageFilePath?.let {
            Uri.parse(it)?.path?.let { path ->
                val file = File(path)
                var bitmap: Bitmap? = null

                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(file.absolutePath)
                }

                return bitmap
            }
        }

        return null
    }


    /**
     * An inner class, so its handlers can call the activity's private methods; title is read once,
     * when getDataBindingConfig creates the config.
     */
    inner class ReportConfig() {
        val title: String = getString(R.string.key_bodyComposition_report)

        fun back() {
            popBackStack()
        }

        fun share(){
            // showSharedDialog runs only if ShareUtils.checkNetworkAndExecute invokes the block.
            ShareUtils.checkNetworkAndExecute {
                showSharedDialog()
            }
        }

        fun downloadPDF(){
            permissionVerifyPDF()
        }

    }

}
