/*
 * Keeps the badge and user in LiveData and handles the save-image action. Saving draws the given
 * view into a bitmap inside an IO coroutine and writes it as a PNG. The file name is the current
 * millis plus the badge business code. The result is emitted as a community or other-app share
 * event.
 */
package com.tormenix.health.ui.fragments.badge

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat.PNG
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.ImageUtil
import java.io.File
import kotlinx.coroutines.Job

class BadgePostViewModel(application: Application) :
    BaseIntentViewModel<BadgePostAction,BadgePostEvent>(application) {

    /**
     * The business code is read from here for the file name and for the community event.
     */
    private val _badgeDetailInfo = MutableLiveData<BadgeInfoConfig>()
    val badgeDetailInfo: LiveData<BadgeInfoConfig> = _badgeDetailInfo.asLiveData()

    private val _userInfo = MutableLiveData<User>()
    val userInfo: LiveData<User> = _userInfo.asLiveData()


    override suspend fun setIntentCase(action: BadgePostAction)
    {
        when( action ) {
            is BadgePostAction.SetBadgeInfo -> _badgeDetailInfo.postValue(action.badgeInfo)
            is BadgePostAction.SetUserInfo -> _userInfo.postValue(action.user)
            is BadgePostAction.SaveShareImage -> {
                saveShareImage(action.shareView, action.save2Album, action.type)
            }
        }
    }

    /** 保存分享图片 **/
    private fun saveShareImage(targetView: View, save2Album: Boolean, type:Int): Job {

        return launchIO({

            // A view that has not been laid out yet (zero width or height) produces no file and no
            // event.
            if (targetView.width > 0 && targetView.height > 0) {

                targetView.isDrawingCacheEnabled = true

                targetView.buildDrawingCache()

                // ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 view needs about 8.3 MB.
                val b = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(b)

                targetView.draw(canvas)

                targetView.isDrawingCacheEnabled = false

                val file = if (save2Album) {
                    ImageUtil.save2Album(
                        b,
                        path = PathUtils.getExternalPicturesPath(),
                        fileName = "${TimeUtils.getNowMills()}_${badgeDetailInfo.value?.businessCode}.png",
                        PNG,
                        100,
                        true
                    )
                } else {
                    val path =
                        "${PathUtils.getExternalAppPicturesPath()}/${TimeUtils.getNowMills()}_${badgeDetailInfo.value?.businessCode}.png"

                    val file = File(path)

                    // A failed save yields null, so no event is sent.
                    if (ImageUtils.save(b, file, PNG)) {
                        file
                    } else {
                        null
                    }
                }

                LogUtils.v(file)

                file?.let {

                    // A null business code is sent to the community share as "".
                    if (type == 1) {
                        // 分享到社区
                        emitEvent(BadgePostEvent.ShareBadgeToCommunity(it,badgeDetailInfo.value?.businessCode ?: ""))
                    } else {
                        // 分享到其他地方
                        emitEvent(BadgePostEvent.ShareBadgeToOther(it))
                    }
                }
            }
        })
    }
}
