/*
 * Helpers for turning on-screen content into an image and sharing it. A View is captured on its UI
 * thread by suspending until the screenshot tool's callback fires. A Bitmap is written to JPEG by
 * saveImage, which returns the File. A File goes either to the system share chooser through a
 * FileProvider URI, or into the app's community tab through a sticky EventBus event followed by
 * navigation. The object holds no state, and checkNetworkAndExecute gates any of these actions on
 * connectivity.
 */
package com.tormenix.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.R
import com.tormenix.common.beans.ShareToCommunityInfo
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.data.entity.SwitchHomeTab
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import com.tormenix.module.base.getString
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.coroutines.resume

object ShareUtils {
    /**
     * The authority is packageName + ".fileProvider", so a provider with that authority must be
     * declared. getUriForFile throws IllegalArgumentException for a file outside the provider's
     * configured paths.
     */
    fun shardToOther(context: Context, file: File) {
        // 创建 URI（File 分享必须要用 FileProvider 创建受共享的内容 uri）
        val shareFileUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileProvider",
            file
        )
        // 创建分享 Intent
        val shareIntent = Intent()
        // 设置分享行为
        shareIntent.action = Intent.ACTION_SEND
        // 设置分享内容的类型
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareFileUri)
        shareIntent.setType("image/*")
        // 设置分享内容和跳转
        context.startActivity(Intent.createChooser(shareIntent, ""))
    }

    /**
     * 分享到社区
     */
    fun shardToCommunity(context: Context, file: File, businessCode: String) {
        // Sticky posting keeps the event retained, so a subscriber that registers only after the
        // navigation below still receives it. A plain post with no subscriber registered yet would
        // be lost.
        EventBus.getDefault().postSticky(
            SwitchHomeTab(
                MainMenuItemType.Community, ShareToCommunityInfo(file, businessCode)
            )
        )
        // The event is posted first, so it is already held when the destination comes up.
        ARouter.getInstance().build("/main/mainActivity")
            .navigation(context)
    }

    /**
     * view转bitmap(并保存)
     */
    suspend fun viewToBitmapAndSave(context: Context, view: View): ScreenBitmap? {
        // View.post queues the capture onto the view's UI thread. The callback is then bridged
        // into a suspending result.
        return suspendCancellableCoroutine { continuation ->
            view.post {
                try {
                    ScreenShotTools.getInstance()
                        .takeCapture(context, view, object : IScreenShotCallBack {
                            override fun onResult(screenBitmap: ScreenBitmap?) {
                                // The isActive check skips resuming after cancellation or after an
                                // earlier resume. A second resume would throw
                                // IllegalStateException.
                                if (continuation.isActive) {
                                    continuation.resume(screenBitmap)
                                }
                            }
                        })
                } catch (e: Exception) {
                    // A synchronous exception from takeCapture becomes a null result, so null
                    // means failure to callers. If takeCapture neither throws nor calls onResult,
                    // the caller stays suspended until cancelled.
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }
        }
    }

    /**
     * view转bitmap不保存
     */
    suspend fun viewToBitmap(context: Context, view: View): ScreenBitmap? {
        // This has the same suspension and null-on-failure contract as viewToBitmapAndSave; only
        // the capture call differs.
        return suspendCancellableCoroutine { continuation ->
            view.post {
                try {
                    ScreenShotTools.getInstance()
                        .takeCaptureToBitmap(context, view, object : IScreenShotCallBack {
                            override fun onResult(screenBitmap: ScreenBitmap?) {
                                if (continuation.isActive) {
                                    continuation.resume(screenBitmap)
                                }
                            }
                        })
                } catch (e: Exception) {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }
        }
    }

    /**
     * 保存图片
     *
     * @param sharedBitmap 分享的图片
     * @param isSaveAlbum  是否保存至系统相册
     */
    fun saveImage(sharedBitmap: Bitmap, isSaveAlbum: Boolean): File {
        val file: File
        // Both branches write JPEG. With !!, a null from save2Album ends in NullPointerException
        // instead of a returned File. The app-directory name comes from getNowMills, so two calls
        // in the same millisecond target the same path.
        file = if (isSaveAlbum) {
            //保存至系统相册
            ImageUtils.save2Album(sharedBitmap, Bitmap.CompressFormat.JPEG)!!
        } else {
            //保存至应用图片目录
            File(PathUtils.getExternalAppPicturesPath() + "/" + TimeUtils.getNowMills() + ".jpeg")
                .apply {
                    // check throws IllegalStateException with this message when the write fails,
                    // so the caller never receives an unwritten file.
                    check(ImageUtils.save(sharedBitmap, this, Bitmap.CompressFormat.JPEG)) {
                        "Unable to save image to $this"
                    }
                }

        }
        return file
    }

    /**
     * 公共的分享
     * 检测到网络再执行分享操作
     */
    fun checkNetworkAndExecute(onConnected: () -> Unit) {
        // When offline, the action is dropped rather than queued; the user only sees a centered
        // toast.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
        } else {
            onConnected()
        }
    }

}
