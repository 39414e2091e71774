/*
 * Saves a baby measurement and uploads a baby photo, reporting progress through the shared loading
 * flag and results through two LiveData fields. In tourist mode both actions stay on the device:
 * the measurement goes straight into the local table, and the photo's own path is posted as the
 * result. Otherwise the measurement is sent to the server and stored locally with the returned
 * server id. The photo is sent as a multipart file, and the returned URL is posted.
 */
package com.tormenix.bodyscale.ui.babymode.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.example.module_network.manager.UserManager
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.babymode.bean.PicUploadResult
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil

import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BodyScalesAddMullyBabyViewModel(application: Application) : BaseViewModel(application) {

    private val mRepository by lazy { AppRepository(application) }

    /**
     * Unused in the shown code.
     */
    private val isBabyMode by lazy { AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.categoryType == 1 }

    /**
     * Lazy, so the selected user's flag is read once per ViewModel. A later change of user is not
     * seen.
     */
    private val isTouristMode by lazy { AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.isNormalMode == 1 }

    val isAddSuccess: MutableLiveData<Boolean> = MutableLiveData()

    val uploadResult = MutableLiveData<PicUploadResult>()

    fun uploadBabyData(baby: BodyScale) {
        launch({
            isShowLoading().value = true
            // Both height and head value are scaled when heightUnit is 1. For example, 20 becomes
            // 50.8.
            if (baby.heightUnit == 1) {
                baby.height = (baby.height * 2.54).toFloat()
                baby.headValue = (baby.headValue * 2.54).toFloat()
            }
            // Tourist mode skips the server and the server id, and reports success at once.
            if (isTouristMode) {
                mRepository.getUserBodyScaleDao().insertAll(baby)
                isAddSuccess.value = true
                isShowLoading().value = false
                return@launch
            }
            // Throws if no user is selected.
            val user = mRepository.getUserInfoDao().findSelectedUser()!!
            val params: MutableMap<String, Any?> = HashMap()
            baby.categoryType = 1
            params["categoryType"] = 1
            if (!TextUtils.isEmpty(baby.babyPicture)) {
                params["babyPicture"] = baby.babyPicture
            }
            params["bUserId"] = baby.bUserId
            params["headValue"] = baby.headValue
            // Both unit fields take the selected user's height unit, not the baby's own.
            params["headUnit"] = user.heightUnit
            params["height"] = baby.height
            params["heightUnit"] = user.heightUnit
            //体重
            params["weight"] = baby.weight
            params["weightUnit"] = user.weightUnit
            //时间戳
            params["timeStamp"] = baby.timeStamp
            //标记是新的数据
            params["isNew"] = true
            params["deviceType"] = baby.deviceType
            params["isAuto"] = baby.isAuto
            // The timestamp is in seconds, so it is multiplied to milliseconds for Date. For
            // example, 1,700,000,000 becomes 1,700,000,000,000.
            params["localCreatedAt"] = TimeUtils.getTime(Date(baby.timeStamp * 1000), TimeUtils.yyyyMMddHHMMSS)
            @Suppress("UNCHECKED_CAST")
            val body = UserManager.getRequestBody(params as Map<String, Any>)
            val result = mRepository.uploadBabyMeasureData(UserManager.getHeaders(getApplication<Application>()), body)
            // Only code 101 saves the row and signals success. Any other code just hides the
            // loading flag, and isAddSuccess is never set.
            if (result.code == 101) {
                //说明有数据返回，可以更新body里的id
                val data = result.data as ServerBodyScale?
                baby.serverId = data!!.id
                mRepository.getUserBodyScaleDao().insertAll(baby)
                isAddSuccess.value = true
            }
            isShowLoading().value = false
        }, {
            // Second lambda given to launch: the row is marked unsynced, tied to the current user
            // if one exists, saved locally, and still reported as success.
            baby.isSyncNote = 0
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (user != null) {
                baby.userId = user.id
            }
            mRepository.getUserBodyScaleDao().insertAll(baby)
            isAddSuccess.value = true
            isShowLoading().value = false
        }
        )
    }

    /**
     * 上传头像
     */
    fun uploadAvator(path: String?, baby: BodyScale) {
        launch({
            isShowLoading().value = true
            // A null path shows the network-error toast and stops early.
            if (path == null) {
                ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                isShowLoading().value = false
                return@launch
            }
            if (isTouristMode) {
                // The local path stands in for a server URL.
                uploadResult.postValue(PicUploadResult(path))
                isShowLoading().value = false
                return@launch
            }
            val fileList: MutableList<MultipartBody.Part> = ArrayList()
            val file = File(path)
            // The file is sent under the form field "file" with its own name.
            val fileBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            fileList.add(MultipartBody.Part.createFormData("file", file.name, fileBody))

            val response =
                mRepository.uploadPic("avatar", UserManager.getHeaders(getApplication<Application>()), fileList)
            // Loading is hidden before the response is checked, so both branches below run with it
            // already off.
            isShowLoading().value = false
            if (response.body() != null && response.body()!!.code == 101) {
                val url: String =
                    (response.body()?.data as HttpResponseData?)?.url ?: ""
                uploadResult.postValue(PicUploadResult(url))
            } else {
                ToastUtil.showCenterMsg(R.string.key_networkException_popup)
            }
        }, {
            // Shows the same toast as a bad response and clears the loading flag.
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
            isShowLoading().value = false
        })
    }

}
