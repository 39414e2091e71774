/*
 * Adds a family member from a form, either only to the local Room database or first to the server
 * and then locally. uploadData raises the loading flag and then, inside launch, reads the stored
 * current user's isNormalMode. A value of 1 takes the local path with a generated id. Otherwise
 * the images are uploaded as multipart, the returned urls are joined with '#', and the new member
 * is posted with that avatar string. On success each path inserts the User and thirteen
 * TapeGoalsData rows keyed by its id, with superId copied from the first stored user. The screen
 * learns the outcome through isAddSuccess and isShowLoading.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.FeedBackUrlBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeIds
import com.tormenix.database.daoEntity.TapeGoalsData
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UserManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.UUIDUtils
import com.tormenix.tape.R
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

class TapeAddMembersViewModel(application: Application) : MyViewModel(application) {

    /**
     * Posted true after a member is saved. The online path posts false for any other code, and the
     * error lambda posts nothing.
     */
    val isAddSuccess = MutableLiveData<Boolean>()

    fun uploadData(
        accountName: String,
        birthday: String,
        height: String,
        heightUnit: Int,
        gender: Int,
        personType: Int,
        imgList: List<String>,
    ) {
        // Raised before launch so the indicator shows while the work runs. Each exit of both
        // lambdas sets it back to false.
        isShowLoading.value = true
        // The first lambda does the work. The second lambda logs the throwable it is given and
        // hides the indicator, for example when findUser() returns null and the !! throws.
        launch({
            // Offline mode: the member is only stored locally
            if (mRepository.getUserInfoDao().findUser()!!.isNormalMode == 1) {
                val user = User()
                // Read only for the superId of its first entry. An empty list throws at index 0.
                val allUserListByRoom = mRepository.getAllUserListByRoom()
                user.accountName = accountName
                user.birthday = birthday
                // Keeps only the digits, so "170 cm" becomes 170. A value with no digits leaves ""
                // and toFloat() throws, which ends in the second lambda.
                user.height = Pattern.compile("[^0-9]").matcher(height).replaceAll("")
                    .trim().toString().toFloat()
                user.heightUnit = heightUnit
                user.gender = gender
                user.personType = personType
                // Only the first image path is kept. This path uploads nothing, so the avatar is a
                // local path, not a url.
                user.avatar = if (imgList.isNotEmpty()) imgList[0] else ""
                user.isNormalMode = 1
                // With no server id, a UUID becomes the key that the goal rows below refer to.
                user.id = UUIDUtils.getUUID()
                user.superId = allUserListByRoom[0].superId
                // Inserted before the goal rows, which carry this user.id.
                AppDataBase.getInstance(getApplication()).userInfoDao().insertAll(user)
                // Thirteen rows, one per girth type including whr, give the new member a goal
                // entry for each part. Only the user id and girthType are passed, so other fields
                // take the TapeGoalsData defaults.
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "neck"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "shoulder"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "chest"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "waist"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "abdomen"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "hip"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "left_arm"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "right_arm"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "left_thigh"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "right_thigh"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "left_calf"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "right_calf"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "whr"))
                ToastUtil.showCenterMsg(getString(R.string.tape_add_success))
                isAddSuccess.value = true
                isShowLoading.value = false
                // Returns so the image upload and server call below are skipped.
                return@launch
            }
            // An empty imgList sends an empty avatar without any upload request.
            val imgStr: String = if (imgList.isEmpty()) {
                ""
            } else {
                val list = ArrayList<String>()
                val stringBuffer = StringBuffer()

                if (imgList.size < 1) {
                    stringBuffer.append("#")
                } else {
                    val multipartBuilder = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                    imgList.forEach {
                        val file = File(it)
                        val requestBody = RequestBody.create(
                            "image/*".toMediaTypeOrNull(),
                            file
                        )

                        multipartBuilder.addFormDataPart(
                            "files",
                            file.name,
                            requestBody
                        )
                    }
                    val body = multipartBuilder.build()
                    val response = mRepository.feedbackUploadPic(
                        UserManager.getHeaders(
                            getApplication()
                        ), body.parts
                    )
                    if ((response != null) && (response.data != null)) {
                        if ((response.data as FeedBackUrlBean).urls.isNullOrEmpty()) stringBuffer.append(
                            "#"
                        ) else {
                            (response.data as FeedBackUrlBean).urls.forEach {
                                stringBuffer.append(it + "#")

                            }
                        }

                    }
                }

                // Drops the trailing '#': urls ["a", "b"] build "a#b#" and give "a#b", while empty
                // urls give "#" and then "". If the response or its data is null, the buffer stays
                // empty and the avatar is "".
                if (stringBuffer.isEmpty()) "" else stringBuffer.substring(0, stringBuffer.length - 1)
            }
            // Read before the server call. The superId of its first entry is copied to the new
            // user on success.
            val allUserListByRoom = mRepository.getAllUserListByRoom()

            // Height is sent as an Int built from its digits alone, so "170cm" sends 170, and
            // weightUnit is always 1. A height with no digits throws at toInt before the request
            // is made.
            val response = mRepository.uploadNewUser(
                UserManager.getHeaders(getApplication()),
                UserManager.getRequestBody(
                    mutableMapOf(
                        Pair(
                            "accountName",
                            accountName
                        ),
                        Pair("birthday", birthday),
                        Pair(
                            "height",
                            Pattern.compile("[^0-9]")
                                .matcher(height)
                                .replaceAll("")
                                .trim().toString().toInt()
                        ),
                        Pair("heightUnit", heightUnit),
                        Pair("weightUnit", 1),
                        Pair("gender", gender),
                        Pair("personType", personType),
                        Pair("avatar", imgStr)
                    )
                )

            )
            // 101 is the only code treated as success. The local insert and the goal rows happen
            // only then.
            if (response.code == 101) {
                val user = User()
                user.accountName = accountName
                user.birthday = birthday
                // Parsed a second time, now as a Float, from the same digits that were sent as an
                // Int.
                user.height = Pattern.compile("[^0-9]").matcher(height).replaceAll("")
                    .trim().toString().toFloat()
                user.heightUnit = heightUnit
                user.gender = gender
                user.personType = personType
                user.avatar = imgStr
                // The server's id becomes the local key. data is cast to a list of TapeIds and its
                // first id is taken, so local rows and goals match the server member.
                user.id = (response.data as List<TapeIds>)[0].id
                // 0 marks a member held on the server, against 1 on the local path.
                user.isNormalMode = 0

                user.superId = allUserListByRoom[0].superId
                AppDataBase.getInstance(getApplication()).userInfoDao().insertAll(user)
                //初始化各部位 massurt
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "neck"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "shoulder"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "chest"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "waist"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "abdomen"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "hip"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "left_arm"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "right_arm"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "left_thigh"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "right_thigh"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "left_calf"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "right_calf"))
                mRepository.getTapeGoalsDao().insert(TapeGoalsData(user.id, girthType = "whr"))
                ToastUtil.showCenterMsg(getString(R.string.tape_add_success))

            }
            // Any code other than 101 posts false, so the screen stays open.
            isAddSuccess.value = response.code == 101
            isShowLoading.value = false

        }, {
            // Only the throwable is logged and the indicator hidden. isAddSuccess keeps its last
            // value, so the screen stays open.
            Logger.d(it)
            isShowLoading.value = false
        })


    }
}
