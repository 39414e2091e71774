/*
 * Holds the community screen's state as LiveData: a news value and whether the add icon is shown.
 * The picture preview sets up the selector's preview with a Glide image engine and opens it at the
 * given position. The new-message check reads the stored user and queries the server only for
 * registered users.
 */
package com.tormenix.module_community.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.luck.picture.lib.basic.PictureSelectionPreviewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module_community.R
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.util.GlideEngine

class CommunityViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at 0 and is replaced only when a registered user's check returns code 101 with
     * non-null data that differs from the current value.
     */
    val isHaveNews = MutableLiveData(0)

    val showAddIcon = MutableLiveData(false)

    var language: Int = -2

    /**
     * 预览图片
     */
    fun reviewPicture(
        pictureSelectionPreviewModel: PictureSelectionPreviewModel,
        localMedias: ArrayList<LocalMedia>,
        position: Int
    ) {
        pictureSelectionPreviewModel
            .setImageEngine(GlideEngine.createGlideEngine(R.drawable.tormenix_default))
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }

                override fun onPreviewDelete(position: Int) {

                }

            })
            .startActivityPreview(position, false, localMedias)
    }

    fun isHaveNewMessage() {
        launch({
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (user != null && user.isRegisterUser) {
                val result = RetrofitUtils.service.isHaveNewMsg()
                if (result.code == 101) {
                    val havNews = result.data
                    if (havNews != null) {
                        // Comparing first avoids notifying observers when the value is unchanged.
                        if (isHaveNews.value != havNews) {
                            isHaveNews.value = havNews
                        }
                    }
                }
            }
        }, {
            // Database or network failures are only printed, so isHaveNews keeps its previous
            // value.
            it.printStackTrace()
        })
    }

    /**
     * 非游客且无需展示提示详情时显示添加图标
     */
    fun changeAddIconState(user: User) {
        // Tourists never see the icon, and a non-tourist sees it only when showTipDetail returns
        // false; postValue lets this run off the main thread.
        showAddIcon.postValue(!user.isTourists && !CountUtils.showTipDetail(user.isTourists, user.birthday))
    }
}
