/*
 * Updates a family member's profile, with two paths chosen by the current user's isNormalMode
 * flag. When the flag is 1, only the local User row is changed. Otherwise, the chosen images are
 * uploaded first, the profile is posted to the server, and the local row is changed only if the
 * reply code is 101. A successful update saves the row, shows a toast and sets isAddSuccess to
 * true. The UI watches isShowLoading and isAddSuccess to follow progress and outcome.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UserManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class TapeUpdateInfoViewModel(application: Application) : MyViewModel(application) {

    //更新家庭成员信息
    fun uploadData(user: User, imgList: List<String>) {
        // This is set before launch so loading shows while the coroutine runs; the success path,
        // the non-101 return and the error handler all set it back to false.
        isShowLoading.value = true
        launch({
            var avatar = ""
            val u: User
            // findUser()!! throws if there is no current user. A value of 1 takes the local-only
            // path, which makes no network calls.
            if (mRepository.getUserInfoDao().findUser()!!.isNormalMode == 1) {
                u = mRepository.getUserInfoDao().findUserById(user.id)!!
                u.accountName = user.accountName
                u.birthday = user.birthday
                u.height = user.height
                u.heightUnit = user.heightUnit
                u.gender = user.gender
                u.personType = user.personType
                if (imgList.isNotEmpty()) {
                    // On this path only the first path is used, as is, with no upload, and an
                    // empty list keeps the stored avatar.
                    avatar = imgList[0]
                }
                if (avatar.isNotEmpty()) {
                    u.avatar = avatar
                }
            } else {
                if (imgList.isNotEmpty()) {
                    val list: MutableList<String> = ArrayList()
                    val sbUrl = StringBuffer()
                    if (imgList.size < 1) {
                        sbUrl.append("#")
                    } else {
                        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        imgList.forEach {
                            val file = File(it)
                            builder.addFormDataPart(
                                "files",
                                file.name,
                                file.asRequestBody("image/*".toMediaTypeOrNull())
                            )
                        }
                        val multipartBody: MultipartBody = builder.build()
                        // A null response or null data leaves sbUrl empty, so no avatar is set or
                        // sent.
                        mRepository.feedbackUploadPic(
                            UserManager.getHeaders(getApplication()),
                            multipartBody.parts
                        )?.data?.let { data ->
                            if (data.urls.isNotEmpty()) {
                                // Each URL gets a trailing '#'. For example, urls [a, b] give
                                // "a#b#", which is trimmed to "a#b" below. An empty url list
                                // appends just "#", which trims to an empty avatar.
                                data.urls.forEach {
                                    sbUrl.append("$it#")
                                }
                            } else {
                                sbUrl.append("#")
                            }
                        }
                    }
                    if (sbUrl.isNotEmpty()) {
                        avatar = sbUrl.substring(0, sbUrl.length - 1)
                    }
                }

                // These are the server request fields. The id goes as a string under
                // secondBUserId, and avatar is added only when it is non-empty.
                val map = HashMap<String, Any>()
                map["secondBUserId"] = user.id.toString()
                map["accountName"] = user.accountName
                map["birthday"] = user.birthday
                map["height"] = user.height
                map["heightUnit"] = user.heightUnit
                map["gender"] = user.gender
                map["personType"] = user.personType
                if (avatar.isNotEmpty()) {
                    map["avatar"] = avatar
                }
                val requestBody = UserManager.getRequestBody(map)
                // Any code other than 101 sets isAddSuccess to false and returns before the local
                // record or the toast.
                if (mRepository.updateMemberInfo(
                        UserManager.getHeaders(getApplication()),
                        requestBody
                    ).code != 101
                ) {
                    isAddSuccess.value = false
                    isShowLoading.value = false
                    return@launch
                }
                // The local row is loaded only after the server accepts the update; !! throws if
                // no row has this id.
                u = mRepository.getUserInfoDao().findUserById(user.id)!!
                u.accountName = user.accountName
                u.birthday = user.birthday
                u.height = user.height
                u.heightUnit = user.heightUnit
                u.gender = user.gender
                u.personType = user.personType
                if (avatar.isNotEmpty()) {
                    u.avatar = avatar
                }
            }
            // Both branches reach this line, so the edited record is stored before success is
            // signalled.
            mRepository.getUserInfoDao().upDataUser(u)
            ToastUtil.showCenterMsg(getString(R.string.tape_add_success))
            isAddSuccess.value = true
            isShowLoading.value = false
        }, {
            // The error handler only logs and clears loading; it leaves isAddSuccess as it was.
            Logger.d(it)
            isShowLoading.value = false
        })
    }


    //创建成功
    val isAddSuccess = MutableLiveData<Boolean>()

}
