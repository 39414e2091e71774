/*
 * Adds and edits baby members for the account, taking a local-only path when the stored owner has
 * isNormalMode 1 and a server path otherwise. Both methods run in launch with an error handler,
 * set isShowLoading to true first and clear it on every exit. On the server path, picked images
 * are uploaded as multipart parts, and the returned URL is sent with the member fields. Only a
 * response code of 101 leads to the local table being updated. Success is reported through
 * isAddSuccess and, for additions, an ADD_NEW_MEMBER_SUCCESS event.
 */
package com.tormenix.bodyscale.ui.babymode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.tormenix.bodyscale.R
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UserManager
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.ToastUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BodyScalesAddBabyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use; serves both the local user DAO and the network calls.
     */
    private val mRepository by lazy { AppRepository(application) }
    /**
     * Set to true only after an add or a server-side update succeeds; the local-only path of
     * updateBabyInfo never sets it.
     */
    val isAddSuccess = MutableLiveData<Boolean>()

    fun uploadData(imgList: List<String>, gender: Int, accountName: String, birthday: String) {

        launch({
            isShowLoading.value = true
            // findUser supplies the account owner whose isNormalMode picks the path; if no user is
            // stored, `!!` throws and the error handler hides the loading indicator.
            val user = mRepository.getUserInfoDao().findUser()!!
            // Stays empty in normal mode, when no image is picked, or when the upload response has
            // no URL.
            var avatarUrl = ""
            if (imgList.isNotEmpty() && user.isNormalMode != 1) {
                val formDataList = arrayListOf<MultipartBody.Part>()
                if (imgList.size >= 1) {
                    for (p in imgList) {
                        val file = File(p)
                        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                        // Every picked image becomes its own part named "file" in one upload
                        // request, but only a single URL is read back from the response.
                        val docFileToUpload: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                        formDataList.add(docFileToUpload)
                    }
                }
                val uploadPicData = mRepository.uploadPic("avatar", UserManager.getHeaders(getApplication()), formDataList)
                // A missing body or data gives an empty URL instead of failing.
                avatarUrl = uploadPicData.body()?.data?.url ?: ""
            }

            // Normal mode: the member is only stored locally
            if (user.isNormalMode == 1) {
                val newUser = User()
                // The creation time in milliseconds is used as the local id, since no server id
                // exists on this path.
                newUser.id = System.currentTimeMillis()
                newUser.isNormalMode = 1
                newUser.gender = gender
                newUser.avatar = avatarUrl
                // Nothing is uploaded in normal mode, so the avatar keeps the local file path of
                // the first picked image.
                if (imgList.isNotEmpty())
                    newUser.avatar = imgList[0]
                newUser.birthday = birthday
                // Uses the same categoryType value 1 that the server request sends for a new
                // member.
                newUser.categoryType = 1
                newUser.accountName = accountName
                // superId links the new member to the account owner.
                newUser.superId = mRepository.getUserInfoDao().findUser()!!.id

                mRepository.getUserInfoDao().insertAll(newUser)

                isAddSuccess.value = true
                isShowLoading.value = false
                // Posted after the insert, so listeners that reload members can already read the
                // new row.
                LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS", Boolean::class.java).post(true)
                return@launch
            }
            val map: HashMap<String, Any> = hashMapOf()
            map["gender"] = gender
            map["avatar"] = avatarUrl
            map["accountName"] = accountName
            map["birthday"] = birthday
            map["categoryType"] = 1

            val result = mRepository.addBabyMember(UserManager.getHeaders(getApplication()), UserManager.getRequestBody(map))
            // Any code other than 101 only hides the loading indicator, with no message and no
            // local change.
            if (result.code == 101) {
                ToastUtil.showCenterMsg(getString(R.string.saveSuccess))

                val responseUser = result.data
                // The server's copy of the member is stored locally, with superId pointing at the
                // owner as on the local path.
                responseUser.superId = mRepository.getUserInfoDao().findUser()!!.id
                mRepository.getUserInfoDao().insertAll(responseUser)

                LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS", Boolean::class.java).post(true)
                isAddSuccess.value = true
                isShowLoading.value = false
            } else {
                isShowLoading.value = false
            }
        }, {
            // Throws from the uploads, repository calls or `!!` lookups all end here.
            Logger.d(it)
            isShowLoading.value = false
        })
    }

    /**
     * Edits whichever member the DAO reports as selected, not the account owner.
     */
    fun updateBabyInfo(imgList: List<String>, gender: Int, accountName: String, birthday: String) {
        launch({
            isShowLoading.value = true
            var avatarUrl = ""
            val user = mRepository.getUserInfoDao().findUser()!!
            if (user.isNormalMode == 1) {
                // This shadows the owner looked up above, so the edits go to the selected member.
                val user = mRepository.getUserInfoDao().findSelectedUser()!!
                if (imgList.isNotEmpty())
                    user.avatar = imgList[0]
                user.gender = gender
                user.accountName = accountName
                user.birthday = birthday
                mRepository.getUserInfoDao().upDataUser(user)
                isShowLoading.value = false
                // Returns without setting isAddSuccess or posting any event.
                return@launch
            }

            // Normal mode has already returned, so the upload here always goes to the server.
            if (imgList.isNotEmpty()) {
                val formDataList = arrayListOf<MultipartBody.Part>()
                if (imgList.size >= 1) {
                    for (p in imgList) {
                        val file = File(p)
                        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                        val docFileToUpload: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                        formDataList.add(docFileToUpload)
                    }
                }
                val uploadPicData = mRepository.uploadPic("avatar", UserManager.getHeaders(getApplication()), formDataList)
                avatarUrl = uploadPicData.body()?.data?.url ?: ""
            }

            val map: HashMap<String, Any> = hashMapOf()
            map["gender"] = gender
            // With no new image an empty avatar is sent, while the local copy keeps its old avatar
            // below.
            map["avatar"] = avatarUrl
            map["accountName"] = accountName
            map["birthday"] = birthday

            val result = mRepository.updateBabyInfo(UserManager.getHeaders(getApplication()), UserManager.getRequestBody(map))
            if (result.code == 101) {
                ToastUtil.showCenterMsg(getString(R.string.saveSuccess))

                val user = mRepository.getUserInfoDao().findSelectedUser()!!
                // The stored avatar is replaced only when an upload produced a URL.
                if (avatarUrl.isNotEmpty())
                    user.avatar = avatarUrl
                user.gender = gender
                user.accountName = accountName
                user.birthday = birthday

                mRepository.getUserInfoDao().upDataUser(user)

                isAddSuccess.value = true
                isShowLoading.value = false
            } else {
                isShowLoading.value = false
            }
        }, {
            Logger.d(it)
            isShowLoading.value = false
        })
    }
}
