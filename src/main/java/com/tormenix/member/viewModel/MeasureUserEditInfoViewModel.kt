/*
 * Backs a screen that edits a family member (sub-user) profile for the logged-in master user. The
 * screen sends actions to setIntentCase, which routes them either to coroutine jobs or to direct
 * LiveData writes. Results return as one-shot events such as loading, toasts and finishing the
 * activity. getUserInfoAndExtras must run first: it fills the sub-user and the master, and
 * uploadAvatar and saveUserInfo return quietly while either is null.
 */
package com.tormenix.member.viewModel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.member.constant.MemberAvatarManager
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.Bus
import com.tencent.mmkv.MMKV
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

class MeasureUserEditInfoViewModel(application: Application) : BaseIntentViewModel<MeasureUserEditInfoAction, MeasureUserEditInfoEvent>(application) {
    private val _subUserInfoLiveData = MutableLiveData<User>()
    val subUserInfo = _subUserInfoLiveData.asLiveData()
    private val _masterUserInfoLiveData = MutableLiveData<User>()
    val masterUserInfo = _masterUserInfoLiveData.asLiveData()
    /**
     * Confirm button state, false until a SetConfirmColorStatus action sets it; unlike the user
     * data it is exposed as a writable MutableLiveData.
     */
    val confirmIsEnable = MutableLiveData<Boolean>(false)
    /**
     * Built on first use, so no repository exists until a non-tourist save reaches the remote
     * update.
     */
    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    override suspend fun setIntentCase(action: MeasureUserEditInfoAction) {

        when (action) {
            is MeasureUserEditInfoAction.GetUserInfoAndExtras -> getUserInfoAndExtras(action.intent)
            is MeasureUserEditInfoAction.UploadAvatar -> uploadAvatar(action.path)
            is MeasureUserEditInfoAction.RefreshSubUser ->  _subUserInfoLiveData.value = action.user
            is MeasureUserEditInfoAction.SetConfirmColorStatus -> confirmIsEnable.value = action.isEnable
            is MeasureUserEditInfoAction.SaveUserInfo -> saveUserInfo(action.avatarIndex,action.hasChangeAvatar)
        }
    }

    /**
     * Sends the sub-user to the server (skipped for tourist masters), always writes it to the
     * local database, pushes the avatar index when needed, notifies listeners and closes the
     * screen. The onError branch hides loading and shows the network error toast without
     * finishing.
     */
    private fun saveUserInfo(avatarIndex:Int,hasChangeAvatar:Boolean) = launchJob(block = {
        val masterUser = _masterUserInfoLiveData.value ?: return@launchJob
        val subUser = _subUserInfoLiveData.value ?: return@launchJob
        emitEvent(MeasureUserEditInfoEvent.ShowLoading)
        if (!masterUser.isTourists()) {
            // These auth fields are the master's userId and token, not the sub-user's, and they
            // travel apart from the profile body.
            val requestMap1 = mutableMapOf<String, String>()
            requestMap1["userId"] = masterUser.id.toString()
            requestMap1["token"] = masterUser.token

            val requestMap2 = mutableMapOf<String, Any?>()
            requestMap2["secondBUserId"] = subUser.id.toString()
            requestMap2["accountName"] = subUser.accountName
            requestMap2["height"] = subUser.height
            requestMap2["heightUnit"] = subUser.heightUnit
            requestMap2["birthday"] = subUser.birthday
            requestMap2["gender"] = subUser.gender
            requestMap2["weight"] = subUser.weight
            requestMap2["weightUnit"] = subUser.weightUnit
            requestMap2["personType"] = subUser.personType
            // A null avatar is sent as an empty string; the other nullable fields are passed
            // through unchanged.
            requestMap2["avatar"] = subUser.avatar ?: ""
            val requestBody = RHHttpUtil.getRequestBody(requestMap2)
            // The local database update below runs once this call returns, whatever the response
            // contains.
            remoteRepository.updateFamilyMemberInfoNew(requestMap1, requestBody)
        }

        //本地更新
        AppDataBase.getInstance()!!.userInfoDao().upDataUser(subUser)

        if (masterUser.isMeasureUser() && hasChangeAvatar) {
            // Only measure-type masters whose sub-user avatar changed push the chosen avatar
            // index.
            MemberAvatarManager.uploadUserSettingData(subUser.id, avatarIndex)
        }
        val selectUser = AppDataBase.getInstance()!!.userInfoDao().findSelectedUserMayNull()
        //事件通知
        if (selectUser != null && selectUser.id == subUser.id) {
            // The selected user is read after the local write. Only when it is the edited sub-user
            // do these two events fire: selected id 7 and edited id 7 posts both, while edited id
            // 8 posts neither.
            Bus.post("UPDATE_SELECT_USER_INFO",true)
            EventBus.getDefault().post(CommonEventType.UserSwitch(selectUser))
        }
        Bus.post("UPDATE_INFO",true)
        //关闭
        emitEvent(*arrayOf(MeasureUserEditInfoEvent.HideLoading,MeasureUserEditInfoEvent.ShowToast(getString(R.string.key_edit_successful)),MeasureUserEditInfoEvent.FinishActivity))
    }, onError = {
        emitEvent(*arrayOf(MeasureUserEditInfoEvent.HideLoading, MeasureUserEditInfoEvent.ShowToast(getString(R.string.key_networkException_popup))))
    })

   /**
    * Uploads the image at path as a multipart part named file, using the master's userId and
    * token. The file name reuses the last segment of the sub-user's current avatar, so a/b/42.png
    * gives 42.png. With no avatar, the name is the master's email plus epoch seconds, so
    * 1700000000999 ms gives -1700000000.png.
    */
   private fun uploadAvatar(path:String)= launchJob(block = {
          val masterUser = _masterUserInfoLiveData.value ?: return@launchJob
          val masterSubUser = subUserInfo.value ?: return@launchJob
          val uploadParams = mutableMapOf<String, String>()
          uploadParams["userId"] = masterUser.id.toString()
          uploadParams["token"] = masterUser.token
              var fileName = "${masterUser.email}-${System.currentTimeMillis() / 1000}.png"
              if (!(masterSubUser).avatar.isNullOrEmpty()) {
                  val avatars = (masterSubUser).avatar?.split("/")
                  fileName = avatars!![avatars.size - 1]
              }
              val file = File(path)
              val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
              val requestBody = MultipartBody.Builder().addFormDataPart("file", fileName, requestFile)
                  .setType(MultipartBody.FORM)
                  .build()
              val loadService = RetrofitUtils.getService()
              val uploadSubAvatar = loadService.uploadSubAvatar("avatar", uploadParams, requestBody.parts)
              if (!uploadSubAvatar.isSuccessful) {//失败后处理
                  // An HTTP-level failure shows the error and stops before the body is read.
                  emitEvent(*arrayOf(MeasureUserEditInfoEvent.ShowToast(getString(R.string.key_networkException_popup)), MeasureUserEditInfoEvent.HideLoading))
                  return@launchJob
              }
              val response = uploadSubAvatar.body() as BaseResponse<HttpResponseData>? ?: run {
                  // A successful response with no body is treated like a failure.
                  emitEvent(*arrayOf(MeasureUserEditInfoEvent.ShowToast(getString(R.string.key_networkException_popup)), MeasureUserEditInfoEvent.HideLoading))
                  return@launchJob
              }
              if (response.code == 101 && response.data?.url != null) {
                  // Bumps a counter stored under key glide with a default of 1, so the first
                  // successful upload stores 2.
                  val glide = MMKV.defaultMMKV().getLong("glide", 1L)
                  MMKV.defaultMMKV().putLong("glide", glide+1)
                  (masterSubUser).avatar = response.data?.url.toString()
                  // The new URL was written into the sub-user object in place, not through a new
                  // LiveData value. RefreshConfirmStatus is emitted before the success toast.
                  emitEvent(*arrayOf(MeasureUserEditInfoEvent.RefreshConfirmStatus, MeasureUserEditInfoEvent.ShowToast(getString(R.string.key_upload_succeeded)), MeasureUserEditInfoEvent.HideLoading))
              } else {
                  // Any other code, or code 101 without a url, counts as a failure.
                  emitEvent(*arrayOf(MeasureUserEditInfoEvent.ShowToast(getString(R.string.key_networkException_popup)), MeasureUserEditInfoEvent.HideLoading))
              }
      },onError ={
          emitEvent(*arrayOf(MeasureUserEditInfoEvent.ShowToast(getString(R.string.key_networkException_popup)), MeasureUserEditInfoEvent.HideLoading))
      })

    /**
     * Takes the sub-user from the Intent extra sub_measure_info and the master from the database;
     * InitView is emitted only after both are set.
     */
    private fun getUserInfoAndExtras(intent: Intent) =
        launchJob(block = {
        _subUserInfoLiveData.value = intent.getSerializableExtra("sub_measure_info") as User
                _masterUserInfoLiveData.value = AppDataBase.getInstance()!!.userInfoDao().findUserThatMayNull()
                emitEvent(MeasureUserEditInfoEvent.InitView)
        })
}
