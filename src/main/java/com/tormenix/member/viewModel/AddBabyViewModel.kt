/*
 * Adds and edits child member profiles, choosing a server path or a local-only path on each call
 * by reading the stored user from the user DAO. When that user is missing or its isNormalMode is
 * not 1, avatar files are uploaded and the member is sent to the server; otherwise the member is
 * written straight into the local database. Both methods drive the shared isShowLoading and
 * isAddSuccess LiveData. On success they announce the change through Bus string keys and an
 * EventBus UserSwitch event. pageFrom is a public field that these methods never read.
 */
package com.tormenix.member.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class AddBabyViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Built from the Application on first use, so the repository is only created once a method
     * runs.
     */
    private val mRepository by lazy {
        AppRepository(application)
    }

    // 操作是否成功
    private val isAddSuccess = MutableLiveData<Boolean>()
    /**
     * Returns the mutable LiveData itself. Observers get true once an add or edit finishes, and
     * false from uploadData's second block.
     */
    fun isAddSuccess(): MutableLiveData<Boolean> {
        return isAddSuccess
    }

    /**
     * Starts at -1 and is not read in this class; callers set it.
     */
    var pageFrom: Int = -1

    /**
     * Runs inside launch. The second lambda posts ADD_NEW_MEMBER_SUCCESS as false and clears both
     * LiveData flags.
     */
    fun uploadData(imgList: List<String?>, gender: Int, accountName: String, birthday: String) {
        launch({
            isShowLoading().value = true
            val user = mRepository.getUserInfoDao().findUser()
            // 有登录账号，绑定记忆特殊处理
            var relativePath = ""
            // The server path runs for a missing user or any isNormalMode other than 1. The local
            // path runs only when isNormalMode equals 1.
            if (user == null || user.isNormalMode != 1) {
                if (imgList.isNotEmpty()) {
                    var parts: ArrayList<MultipartBody.Part> = ArrayList()
                    if (imgList.size >= 1) {
                        // Each path becomes a separate "file" form part, and all of them are sent
                        // in one uploadPic call. relativePath stays empty if the body is null or
                        // carries no url, and the member is still created.
                        for (picPath in imgList) {
                            val file = File(picPath)
                            val requestBody =
                                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file);
                            val part =
                                MultipartBody.Part.createFormData("file", file.name, requestBody);
                            parts.add(part)
                        }
                        val headersMap = UserManager.getHeaders(getApplication())
                        //upload avatar
                        val responseUpload = mRepository.uploadPic("avatar", headersMap, parts)
                        if (responseUpload?.body() != null) {
                            relativePath = responseUpload.body()?.data?.url ?: ""
                        }
                    }
                }

                val hashMap = hashMapOf<String, Any>()
                hashMap["gender"] = gender
                hashMap["avatar"] = relativePath
                hashMap["accountName"] = accountName
                hashMap["birthday"] = birthday
                // The local path sets the same categoryType 1 on user1.
                hashMap["categoryType"] = 1

                var mUserInfo = AppDataBase.getInstance(getApplication()).userInfoDao().findUser()!!
                hashMap["heightUnit"] = mUserInfo.heightUnit
                // A stored weightUnit of 0 is sent as 1; for example, 0 becomes 1 while 2 is sent
                // as 2. heightUnit is copied unchanged.
                hashMap["weightUnit"] = if (mUserInfo.weightUnit == 0) 1 else mUserInfo.weightUnit
                val headersMap = UserManager.getHeaders(getApplication())
                val params = UserManager.getRequestBody(hashMap)
                val result = mRepository.addBabyMember(headersMap, params)

                // Only code 101 counts as success. Any other code hides the loading flag without
                // setting isAddSuccess or showing a message.
                if (result.code == 101) {
                    ToastUtil.showCenterMsg(getString(R.string.key_add_success))
                    var user: User = result.data
                    // The returned member is linked to the stored user through superId and marked
                    // selected before it is saved.
                    user.superId = mRepository.getUserInfoDao().findUser()!!.id
                    user.isSelected = 1
                    // resetSetSelectedUser runs before insertAll of the member that carries
                    // isSelected = 1. The 10 ms delays space out the two DAO calls.
                    mRepository.getUserInfoDao().resetSetSelectedUser()
                    delay(10);
                    mRepository.getUserInfoDao().insertAll(user)
                    delay(10);
                    // Both notifications are posted only after the insert has run.
                    Bus.post<Boolean>("ADD_NEW_MEMBER_SUCCESS", true)
                    EventBus.getDefault().post(CommonEventType.UserSwitch(user));
                    isAddSuccess().value =
                        true
                    isShowLoading().value = false
                } else {
                    isShowLoading().value = false
                }

            } else {
                val user1 = User()
                // The local id is whole seconds taken from currentTimeMillis; for example, 5,999
                // ms gives 5. Two adds within the same second therefore get the same id.
                user1.id = System.currentTimeMillis() / 1000
                user1.isNormalMode = 1
                user1.gender = gender
                // On this path the first picked path is stored as the avatar without any upload.
                user1.avatar = if (imgList.isNotEmpty()) imgList[0] else relativePath
                user1.categoryType = 1
                user1.accountName = accountName
                user1.birthday = birthday

                user1.heightUnit = user.heightUnit
                user1.weightUnit = user.weightUnit
                user1.heightUnit = user.heightUnit

                val user2 =   mRepository.getUserInfoDao().findUser()!!
                user1.superId = user2.id
                user1.isSelected = 1
                // resetSelectUser receives the new User already marked isSelected = 1, with
                // superId taken from the stored user.
                mRepository.getUserInfoDao().resetSelectUser(user1)

                isAddSuccess().value = true
                isShowLoading().value = false
                Bus.post<Boolean>("ADD_NEW_MEMBER_SUCCESS", true)
                EventBus.getDefault().post(CommonEventType.UserSwitch(user1));

            }


        }, {
            Bus.post<Boolean>("ADD_NEW_MEMBER_SUCCESS", false)
            isAddSuccess().value = false
            isShowLoading().value = false
        })

    }


    /**
     * Edits an existing member. The server path sends the changes under secondBUserId and copies
     * them into user only on code 101. The local path changes user and saves it directly.
     */
    fun updateBabyInfo(
        user: User?,
        imgList: List<String?>,
        gender: Int,
        accountName: String,
        birthday: String
    ) {
        launch({
            isShowLoading().value = true
            val currentUser = mRepository.getUserInfoDao().findUser()
            // 有登录账号，绑定记忆特殊处理
            var relativePath = ""
            if (currentUser == null || currentUser.isNormalMode != 1) {
                if (imgList.isNotEmpty()) {
                    var parts: ArrayList<MultipartBody.Part> = ArrayList()
                    if (imgList.size >= 1) {
                        for (picPath in imgList) {
                            val file = File(picPath)
                            val requestBody =
                                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file);
                            val part =
                                MultipartBody.Part.createFormData("file", file.name, requestBody);
                            parts.add(part)
                        }
                        val headersMap = UserManager.getHeaders(getApplication())
                        //upload avatar
                        val responseUpload = mRepository.uploadPic("avatar", headersMap, parts)
                        if (responseUpload?.body() != null) {
                            relativePath = responseUpload.body()?.data?.url ?: ""
                        }
                    }
                }
            } else {
                // In a local edit, only the first image path replaces the avatar, and an empty
                // list keeps the old one.
                user?.let {
                    if (!imgList.isEmpty()) {
                        it.avatar = imgList[0]
                    }

                    it.gender = gender
                    it.accountName = accountName
                    it.birthday = birthday
                }

                // With no user to edit, the local path still shows the edit-success message and
                // sets isAddSuccess to true without writing anything.
                if (user == null) {
                    isShowLoading().value = false
                    ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                    isAddSuccess().value =
                        true
                    return@launch
                }
                mRepository.getUserInfoDao().upDataUser(user)
                // UPDATE_SELECT_USER_INFO and UserSwitch are posted only when the edited member
                // has the id returned by findSelectedUserMayNull. UPDATE_INFO is posted for every
                // saved edit.
                val selectUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
                if (user != null && selectUser?.id == user?.id) {
                    Bus.post<Boolean>("UPDATE_SELECT_USER_INFO", true)
                    EventBus.getDefault().post(CommonEventType.UserSwitch(user));
                }

                Bus.post<Boolean>("UPDATE_INFO", true)
                isShowLoading().value = false

                ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                isAddSuccess().value =
                    true
                return@launch
            }

            val params = HashMap<String, Any>()
            params["gender"] = gender
            params["avatar"] = relativePath
            params["accountName"] = accountName
            params["birthday"] = birthday
            // The member id is sent as a string.
            params["secondBUserId"] = user?.id.toString()
            val headers = UserManager.getHeaders(getApplication())
            val requestBody = UserManager.getRequestBody(params)
            val mapDetailResult = mRepository.updateBabyInfo(headers, requestBody)
            // Loading is hidden before the result code is checked, so a result other than 101 ends
            // with no message and isAddSuccess untouched.
            isShowLoading().value = false

            if (mapDetailResult.code == 101) {
                ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                // An empty relativePath, from having no images or from an upload that returned no
                // url, leaves the stored avatar as it was.
                if (relativePath.isNotEmpty()) {
                    user?.avatar = relativePath
                }
                user?.gender = gender
                user?.accountName = accountName
                user?.birthday = birthday
                mRepository.getUserInfoDao().upDataUser(user!!)
                var selectUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
                if (user != null && selectUser?.id == user?.id) {
                    Bus.post<Boolean>("UPDATE_SELECT_USER_INFO", true)
                    EventBus.getDefault().post(CommonEventType.UserSwitch(user));
                }

                Bus.post<Boolean>("UPDATE_INFO", true)
                isAddSuccess().value =
                    true
            }
        }, {
            // Only clears the loading flag. Unlike uploadData's second block, it leaves
            // isAddSuccess and the Bus unchanged.
            isShowLoading().value = false
        })
    }


}
