/*
 * Drives an avatar-setting screen: it loads the user being edited, records which avatar is picked,
 * and turns that pick into an uploaded image URL handed back through events. avatarUrl, avatarId,
 * avatarInfo and isChange hold the shared state. Choosing a built-in picture clears avatarUrl, so
 * a later SaveImgAction decodes that picture from resources, writes it to a file and uploads it
 * before finishing. A gallery image is compressed with Luban and uploaded at once, and its
 * returned URL makes the next save finish directly.
 */
package com.tormenix.member.viewModel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.functions.isBindingTft
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import com.tormenix.common.screenshot.utils.deleteFile
import com.tormenix.common.screenshot.utils.savingBitmapIntoFile
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.member.event.AvatarDotDismissEvent
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class SettingAvatarViewModel(application: Application) : BaseIntentViewModel<SetAvatarAction, SetAvatarEvent>(application) {

    /**
     * Posted with the row found for the edited user id, and only when that row exists.
     */
    val userInfo: MutableLiveData<User> = MutableLiveData()

    /**
     * Holds the picked picture's picId, which is later passed as a resource id to decode. Zero
     * means no built-in picture is picked.
     */
    val avatarId: MutableLiveData<Int> = MutableLiveData(0)

    var avatarInfo: AvatarInfo? = null

    var avatarUrl: MutableLiveData<String> = MutableLiveData()

    private var editUser: User? = null

    /**
     * Passed unchanged as the first field of every FinishEvent sent here.
     */
    var lastAvatar = "0"

    val isChange: MutableLiveData<Boolean> = MutableLiveData(false)
    override suspend fun setIntentCase(action: SetAvatarAction) {
        when (action) {
            is SetAvatarAction.CurrentAvatarAction -> {
                // A missing row leaves editUser null, so no user is posted and no dot event is
                // sent, but the avatar URL is still posted.
                editUser = AppDataBase.getInstance().userInfoDao().findUserByUserId(action.editUserId)
                editUser?.let {
                    userInfo.postValue(it)
                    //删除小圆点显示
                    EventBus.getDefault().post(AvatarDotDismissEvent())
                    if (isBindingTft(it.superId.toString())) {
                        // The key includes superId, so each bound user's dot flag is cleared
                        // separately.
                        MMKVUtils.putBoolean("tft_avatar_dot${it.superId}", false)
                    }
                }
                avatarUrl.postValue(action.avatarUrl)
            }

            is SetAvatarAction.SelectAction -> {
                isChange.postValue(true)
                avatarInfo = action.avatarInfo
                // Clearing the URL sends the next SaveImgAction down the decode-and-upload path
                // rather than finishing with an old URL.
                avatarUrl.postValue(null)
                avatarId.postValue(action.avatarInfo?.picId ?: 0)
            }

            is SetAvatarAction.SaveImgAction -> {
                //不更换头像，直接返回结束
                if (avatarUrl.value == null || avatarUrl.value?.isBlank() == true) {
                    // With no URL and an avatarId of 0, nothing is emitted and the save does
                    // nothing.
                    if ((avatarId.value ?: 0) > 0) {
                        emitEvent(SetAvatarEvent.DialogEvent(true))
                        imageSaveLocal(action.context, avatarId.value!!)
                    }
                } else {
                    // The index falls back to -1 when no picture was selected, for example after a
                    // gallery upload cleared avatarInfo.
                    emitEvent(SetAvatarEvent.FinishEvent(lastAvatar,avatarUrl.value, avatarInfo?.index ?: -1))
                }
            }

            is SetAvatarAction.CompressAction -> {
                compressPic(action.context, action.url)
            }

            is SetAvatarAction.TouristSetAction -> {
                touristSysPic(action.path)
            }
        }
    }

    //游客更换系统头像
    private fun touristSysPic(path: String) {
        isChange.postValue(true)
        avatarUrl.postValue(path)
        avatarId.postValue(0)
    }

    private fun imageSaveLocal(context: Context, resId: Int) {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // The decoded bitmap goes to a file first, because the upload below sends a file path. A
        // null result or a blank path stops the flow.
        savingBitmapIntoFile(context, BitmapFactory.decodeResource(context.resources, resId, options), object : IScreenShotCallBack {
            override fun onResult(screenBitmap: ScreenBitmap?) {
                if (screenBitmap != null) {
                    if (screenBitmap.filePath.isNotBlank()) {
                        upLoadAvatar(screenBitmap.filePath, 1)
                    }
                }
            }
        })
    }

    private fun compressPic(context: Context, path: String) {
        Luban.with(context).load(path).setTargetDir(FileUtils.getImageCacheDir(context))
            .ignoreBy(100).filter(object : CompressionPredicate {
                override fun apply(path: String?): Boolean {
                    return !(TextUtils.isEmpty(path) || path!!.lowercase().endsWith(".gif"))
                }
            }).setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(index: Int, compressFile: File?) {
                    compressFile?.let {
                        isChange.postValue(true)
                        avatarId.postValue(0)
                        // Type 2 marks a gallery upload: avatarId is reset so the save step uses
                        // the uploaded URL instead of a built-in picture.
                        upLoadAvatar(it.absolutePath, 2)
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    // Failure only closes the progress dialog; avatarUrl and isChange stay as they
                    // were.
                    emitEvent(SetAvatarEvent.DialogEvent(false))
                }
            }).launch()
    }

    private fun upLoadAvatar(path: String, type: Int): Job = launchJob({
        val params: HashMap<String, String> = HashMap()
        // The logged-in user's id and token are sent with the upload. If no user row exists, the
        // !! throws and the error block below handles it.
        val user = AppDataBase.getInstance().userInfoDao().findUser()!!
        params["userId"] = user.id.toString()
        params["token"] = user.token
        val file = File(path)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestBodyBuilder = MultipartBody.Builder().addFormDataPart("file", file.name, requestBody).setType(MultipartBody.FORM).build()
        val response = RetrofitUtils.getService().uploadAvatar("avatar", requestBodyBuilder.parts)
        if (response.isSuccessful) {
            emitEvent(SetAvatarEvent.DialogEvent(false))
            // Only code 101 counts as success. Any other code shows the network error toast. A
            // success with a null URL closes the dialog but shows no toast.
            if (response.body()!!.code == 101) {
                val url  = response.body()!!.data?.url
                if (url != null){
                    avatarUrl.value = url
                    // Type 1 comes from the built-in-picture path, so its temporary file is
                    // deleted and the screen finishes right away. Type 2 instead clears avatarInfo
                    // and waits for the user to save.
                    if (type == 1) {
                        deleteFile(File(path))
                        emitEvent(SetAvatarEvent.FinishEvent(lastAvatar,url, avatarInfo?.index))
                    }else{
                        avatarInfo = null
                    }
                    ToastUtil.showCenterMsg(getString(R.string.key_upload_succeeded))
                }

            } else {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            }
        } else {
            emitEvent(SetAvatarEvent.DialogEvent(false))
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
        }
    }, {
        // Any exception thrown in the upload block closes the dialog and shows the same network
        // error toast.
        it.printStackTrace()
        emitEvent(SetAvatarEvent.DialogEvent(false))
        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
    })
}
