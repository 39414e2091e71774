/*
 * Drives a profile-entry screen around one User held in _userInfo. setIntentCase loads the stored
 * user once, then routes each action to build display rows, apply edits, save, or change the
 * avatar. Each display row carries a click callback that emits an event with the current User, and
 * each edit re-runs a readiness check that enables or disables saving. Saving and avatar changes
 * branch on isTourists: tourist users are written only to the local database and preferences,
 * while other users go to the remote repository first and are then written locally. Failures
 * inside these coroutine jobs reach the screen as toast events.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.pictureselector.FileUtils
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.DailyExerciseUtils
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getInch
import com.tormenix.common.utils.getNormalRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.login.R
import com.tormenix.login.ui.adapter.InputInformation
import com.tormenix.login.ui.adapter.InputInformationViewType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getResources
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.event.AgeChangeEvent
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.manager.CalculateManager
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Receives InputInformationAction values and answers with InputInformationEvent values. All state
 * is the single User in _userInfo, which every branch reads and some branches mutate in place.
 */
class InputInformationViewModel(application: Application) :
    BaseIntentViewModel<InputInformationAction, InputInformationEvent>(application) {

    /**
     * The repository is created on first use, so a tourist-only flow never builds it.
     */
    private val remoteRepository by lazy { RemoteRepository() }

    //------------------------------- observe start --------------------------------------

    private val _userInfo = MutableLiveData<User>()
    /**
     * This is a read-only view of the same user that the screen observes.
     */
    val userInfo = _userInfo.asLiveData()

    //------------------------------- observe end --------------------------------------

    //------------------------ update data start -----------------------------------

    override suspend fun setIntentCase(action: InputInformationAction) {
        // This loads the stored user on the first action only. If the dao returns null, the value
        // stays null, and later handlers that read _userInfo.value either return early or skip
        // their updates.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is InputInformationAction.InputUserInfo -> {
                // A null info is ignored entirely, so the held user and the save state stay as
                // they were.
                if (action.info != null) {
                    _userInfo.value = action.info!!
                    changeInputUserInfo(action.info!!)
                }
            }

            is InputInformationAction.GetInputInformationAction -> {
                getInputInformationActions()
            }

            is InputInformationAction.SaveInputInformation -> {
                saveInputInfo()
            }

            is InputInformationAction.DealSelectImg -> {
                dealSelectImg(action.data)
            }

            is InputInformationAction.UpdateUserWorkLoad -> {
               updateUserWorkLoad(action.dailyExercise)
            }
        }
    }

    /**
     * The daily exercise value is written into the held User object in place, then readiness is
     * recomputed.
     */
    private fun updateUserWorkLoad(dailyExercise: Int) {
        _userInfo.value?.dailyExercise = dailyExercise
        _userInfo.value?.let { changeInputUserInfo(it) }
    }

    /**
     * Saves the held user. The second block is the failure path: it emits HideLoading and then the
     * save-failed toast, spaced by delayTime 100.
     */
    private fun saveInputInfo(): Job = launchJob({
        val inputInfo = _userInfo.value ?: return@launchJob
        // Tourist users never reach the network and are saved only to local storage.
        if (inputInfo.isTourists){
            if (inputInfo.avatar.isNullOrEmpty()){
                // When no avatar is set, a bundled image is chosen by gender: 1 selects the male
                // image, and any other value selects the female one.
                inputInfo.avatar= User.imageTranslateUri(getResources(),if (inputInfo.gender==1) R.mipmap.ic_blue_male else R.mipmap.ic_yellow_female)
            }
            AppDataBase.getInstance().userInfoDao().upDataUser(inputInfo)
            // The height unit is stored under IS_CM_NOW for other screens to read.
            MMKVUtils.putInt("IS_CM_NOW", inputInfo.heightUnit)

            // A fixed three-item answer list is stored as JSON for tourist mode.
            MMKVUtils.putString(
                "questionnaire_answer_in_tourist_mode",  GsonUtils.toJson(
                    mutableListOf("weight","nutritionScale","cal")))
            emitEvent(InputInformationEvent.QuestionnaireSelect)
        }else{
            // For account users, the save is aborted with a network toast before any loading is
            // shown or any data is written.
            if (!NetworkUtils.isConnected()) {
                emitEvent(
                    InputInformationEvent.HandleUiIntent(
                        UiIntent.ShowToast(
                            getString(R.string.key_networkException_popup)
                        )
                    )
                )
                return@launchJob
            }
            // The stored selected user is read before the save so that the age comparison below
            // uses the old birthday.
            val oldInfo =  AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()

            if (inputInfo.avatar.isNullOrEmpty()){
               // Account users get a remote default avatar chosen by gender, with the same 1
               // versus other rule as for tourists.
               inputInfo.avatar= if (inputInfo.gender==1) "https://avatars.example/html5/default-avatar/ic_blue_male.png" else "https://avatars.example/html5/default-avatar/ic_yellow_female.png"
            }
            emitEvent(InputInformationEvent.HandleUiIntent(UiIntent.ShowLoading()))
            //上传服务器
            val userInfoMap =
                mutableMapOf(
                    "accountName" to inputInfo.accountName,

                    "height" to inputInfo.height,
                    "heightUnit" to inputInfo.heightUnit,
                    "weight" to inputInfo.weight,
                    "weightUnit" to inputInfo.weightUnit,

                    "birthday" to inputInfo.birthday,
                    "gender" to inputInfo.gender,
                    "personType" to inputInfo.personType,
                    "avatar" to inputInfo.avatar,
                    "dailyExercise" to inputInfo.dailyExercise
                )

            //request
            remoteRepository.setUserInfo(userInfoMap)


            MMKVUtils.putInt("IS_CM_NOW", inputInfo.heightUnit)

            // After a successful upload, the whole user is written locally and the units are also
            // updated by id.
            AppDataBase.getInstance().userInfoDao().upDataUser(inputInfo)
            AppDataBase.getInstance().userInfoDao().updateUserUnit(inputInfo.id,inputInfo.weightUnit,inputInfo.heightUnit)
            emitEvent(InputInformationEvent.QuestionnaireSelect)
            // An age change is broadcast only when the saved user is the same record as the
            // previously selected one and that record has isMaster 1. For example, changing a
            // birthday so that the computed age goes from 30 to 31 posts an AgeChangeEvent with
            // 31.
            if (oldInfo !=null&& oldInfo.id == inputInfo.id && oldInfo.isMaster == 1){
                val oldAge = CalculateManager.calculateUserAge(oldInfo.birthday)
                val newAge = CalculateManager.calculateUserAge(inputInfo.birthday)
                if(oldAge!=newAge){
                    EventBus.getDefault().post(AgeChangeEvent(newAge))
                }
            }

        }
    }, {
        emitEvent(
            InputInformationEvent.HandleUiIntent(UiIntent.HideLoading),
            InputInformationEvent.HandleUiIntent(
                UiIntent.ShowToast(
                    getString(R.string.key_save_failed)
                )
            ),
            delayTime = 100
        )
    })

    /**
     * Save is allowed only when the name and birthday are set, height and weight are both above 0,
     * and gender is not -1. For example, a user with a height of 170 and a weight of 0 yields
     * false.
     */
    private fun changeInputUserInfo(inputInfo: User): Job = launchJob({
        val isReadyToSave =
            inputInfo.accountName != null && inputInfo.birthday != null && inputInfo.height > 0f && inputInfo.weight > 0f && inputInfo.gender != -1
        emitEvent(InputInformationEvent.ChangeSaveState(isReadyToSave))
    })


    /**
     * Builds the six display rows from a snapshot of the held user. Each callback reads
     * _userInfo.value when clicked, so it passes the user as it is at click time, not as it was
     * when the list was built.
     */
    private fun getInputInformationActions() = launchJob({

        val inputInformationList = mutableListOf<InputInformation>()

        val inputInfo = _userInfo.value ?: return@launchJob


        //姓名
        inputInformationList.add(
            InputInformation(
                InputInformationViewType.Normal.tag,
                R.mipmap.user_info_name_icon, getString(R.string.key_nickname),
                inputInfo.accountName,
                "accountName",
                {
                    // Each row's key string, here accountName, is passed into its InputInformation
                    // row together with its label and value.
                    emitEvent(InputInformationEvent.InputName(_userInfo.value))
                }
            )

        )


        //生日
        val birthDay =
            if (inputInfo.birthday != null) TimeUtils.formatSportTime1(Date(TimeUtils.parseBirthdayFormat(inputInfo.birthday!!))) else ""
        inputInformationList.add(
            InputInformation(
                InputInformationViewType.Normal.tag,
                R.mipmap.user_info_birthday_icon, getString(R.string.key_birth),
                birthDay,
                "birthday",
                {
                    emitEvent(InputInformationEvent.SelectBirthday(_userInfo.value))
                }
            )

        )


        //身高
        val height =
            if (inputInfo.height > 0f && inputInfo.heightUnit == 0) "${inputInfo.height}cm" else if (inputInfo.height > 0f && inputInfo.heightUnit == 1) "${
                getFt(inputInfo.height)
            } ${getInch(inputInfo.height)}" else ""
        inputInformationList.add(
            InputInformation(
                InputInformationViewType.Normal.tag,
                R.mipmap.user_info_height_icon, getString(R.string.key_height),
                height,
                "height",
                {
                    emitEvent(InputInformationEvent.SelectHeight(_userInfo.value))
                }
            )

        )


        //体重
        // Shown as on the profile screen: units 0 and 1 to one decimal, other units as converted.
        val weight = when {
            inputInfo.weight <= 0f -> ""
            // This branch is reached only when the weight is positive, because the previous case
            // already handles weights of 0 or less.
            inputInfo.weightUnit <= 1 -> "${StringUtils.getValueStrDto(getNormalRealWeight(inputInfo.weightUnit, inputInfo.weight), 1)}${getWeightUnit(inputInfo.weightUnit)}"
            else -> "${getNormalRealWeight(inputInfo.weightUnit, inputInfo.weight)}${getWeightUnit(inputInfo.weightUnit)}"
        }
        inputInformationList.add(
            InputInformation(
                InputInformationViewType.Normal.tag,
                R.mipmap.user_info_weight_icon, getString(R.string.key_weight),
                weight,
                "weight",
                {
                    emitEvent(InputInformationEvent.SelectWeight(_userInfo.value))
                }
            )
        )


        // The display label for dailyExercise comes from DailyExerciseUtils, not from this class's
        // getWeekLoadByUser.
        val workLoad = DailyExerciseUtils.getWeekLoadByUser(inputInfo.dailyExercise)
        inputInformationList.add(
            InputInformation(
                InputInformationViewType.Bottom.tag,
                R.mipmap.icon_bell, getString(R.string.key_daily_exercise),
                workLoad,
                "workLoad",
                {
                    emitEvent(InputInformationEvent.RouteDailyExerciseSetting)
                }
            )

        )



        val singleText = ""
        inputInformationList.add(
            InputInformation(
                InputInformationViewType.Single.tag,
                R.mipmap.user_info_athlete_icon, getString(R.string.key_athlete),
                singleText,
                "athlete",
                {
                    emitEvent(InputInformationEvent.SelectAthleteMode(_userInfo.value))
                }
            )

        )
        // The whole list is emitted at once. If the held user is null, nothing is emitted.
        emitEvent(InputInformationEvent.SetInputInformationActions(inputInformationList))


    })

    /**
     * Maps workload codes to labels: 0 is Sedentary, 1 is Moderate, 2 is Heavy, 3 is Light, and 4
     * is Very heavy. The codes are not in order of intensity, so 3 ranks below 1. Any other code
     * returns the empty initial value.
     */
    fun getWeekLoadByUser(workLoad: Int): String {
        var weekText = ""
        weekText = when (workLoad) {
            0 -> "Sedentary"
            1 -> "Moderate activity"
            2 -> "Heavy activity"
            3 -> "Light activity"
            4 -> "Very heavy activity"
            else -> ""
        }
        return weekText
    }

    /**
     * Handles a picture result from the picker, stored under picture_result as a PictureBean. The
     * failure block shows a network toast only for RequestException, but it always emits
     * HideLoading.
     */
    private fun dealSelectImg(data: Intent?): Job = launchJob({

        val inputInfo = _userInfo.value
        // A null held user takes the account branch, not the tourist one.
        if (inputInfo != null && inputInfo.isTourists) {


            data?.let {
                val bean: PictureBean? = it.getParcelableExtra("picture_result")
                bean?.let { picture ->

                    val imgFile = compressImg(picture.path)

                    // When compression returns no file, a failure toast is shown and the held user
                    // is left unchanged.
                    if (imgFile == null){
                        emitEvent(
                            InputInformationEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_uploadpicture_fail)))
                        )
                        return@launchJob
                    }
                    emitEvent(InputInformationEvent.SetUserAvatar(imgFile))
                    //更新数据

                    _userInfo.value?.avatar = imgFile.absolutePath
                    _userInfo.value?.let {
                        AppDataBase.getInstance().userInfoDao().upDataUser(it)
                    }
                }
            }
        } else {
            // The network is checked before the loading indicator appears, so an offline user gets
            // only a toast.
            if (!NetworkUtils.isConnected()) {
                emitEvent(
                    InputInformationEvent.HandleUiIntent(
                        UiIntent.ShowToast(
                            getString(R.string.key_networkException_popup)
                        )
                    )
                )
                return@launchJob
            }

            data?.let {
                val bean: PictureBean? = it.getParcelableExtra("picture_result")
                bean?.let { picture ->


                    emitEvent(InputInformationEvent.HandleUiIntent(UiIntent.ShowLoading(msg = getString(R.string.key_uploading))))

                    // Compression happens after ShowLoading, so a compression failure must hide
                    // the loading indicator before showing its toast.
                    val imgFile = compressImg(picture.path)

                    if (imgFile == null){
                        emitEvent(
                            InputInformationEvent.HandleUiIntent(UiIntent.HideLoading),
                            InputInformationEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_uploadpicture_fail))),
                            delayTime = 100
                        )
                        return@launchJob
                    }


                    // The preview is updated from the local file before the upload finishes.
                    emitEvent(InputInformationEvent.SetUserAvatar(imgFile))

                    val fileRequest = imgFile.asRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                    // The image is sent as a single form part named file, with a file name built
                    // from the user's email plus .png.
                    val requestBody = MultipartBody.Builder()
                        .addFormDataPart(
                            "file",
                            _userInfo.value?.email + ".png",
                            fileRequest
                        )
                        .setType(MultipartBody.FORM)
                        .build()
                    // Only the parts of the built multipart body are passed to the upload call.
                    val response = remoteRepository.uploadUserAvatar(
                        "avatar",
                        requestBody.parts.toMutableList()
                    )
                    val uri = response.data!!.url
                    //更新数据
                    _userInfo.value?.avatar = "$uri"

                    // The glide counter is read with a default of 1, so the first upload stores 2,
                    // and each later upload adds 1.
                    val local = MMKVUtils.getLong("glide", 1)
                    MMKVUtils.putLong("glide", local + 1)
                    userInfo.value?.let {
                        AppDataBase.getInstance().userInfoDao().upDataUser(it)
                    }

                    // After a successful upload, loading is hidden and the success toast follows,
                    // with the same 100 delay used elsewhere.
                    emitEvent(
                        InputInformationEvent.HandleUiIntent(UiIntent.HideLoading),
                        InputInformationEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_upload_succeeded))),
                        delayTime = 100
                    )
                }
            }
        }
    },{
        if (it is RequestException) {
            emitEvent(
                InputInformationEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_networkException_popup)
                    )
                )
            )
        }
        emitEvent(InputInformationEvent.HandleUiIntent(UiIntent.HideLoading))
    })

    /**
     * Wraps Luban's callback-based compression into a suspend call that returns the compressed
     * file, or null when there is no top activity or compression reports an error.
     */
    private suspend fun compressImg(path: String?): File? = suspendCancellableCoroutine {
        val activity = ActivityUtils.getTopActivity()
        if (activity == null) {
            // The continuation is resumed only while it is still active, so a cancelled caller is
            // not resumed.
            if (it.isActive) {
                it.resume(null) {}
            }
            return@suspendCancellableCoroutine
        }
        Luban.with(activity).load(path)
            .setTargetDir(FileUtils.getImageCacheDir(activity))
            .ignoreBy(100).setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // Only one path is loaded, so the index is not checked.
                override fun onSuccess(index: Int, compressFile: File?) {
                    if (it.isActive) {
                        it.resume(compressFile) {}
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    if (it.isActive) {
                        it.resume(null) {}
                    }
                }
            })
            .filter(object : CompressionPredicate {
                // Returning false for a path leaves that file out of compression.
                override fun apply(path: String?): Boolean {
                    // skip empty paths and GIFs
                    return if (TextUtils.isEmpty(path)) false else !path!!.lowercase(Locale.getDefault())
                        .endsWith(".gif")
                }
            }).launch()
    }

    //------------------------ update data end -----------------------------------
}
