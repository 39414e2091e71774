/*
 * Backs a screen where a baby's weight, length and head circumference are typed in by hand with a
 * chosen date and time, then checked and saved as one BodyScale record. init fills the screen's
 * date, time, unit labels, input hints and default values from the selected user and that user's
 * latest record. updateDate and updateHourAndMinute edit the shared calendar, which save later
 * reads as the measurement time. save validates the input and fills the shared baby object, which
 * uploadAvatar may already hold a picture in; uploadBabyData then either inserts it locally or
 * posts it to the server and inserts it with the returned id. Every UI-facing result leaves as an
 * event sent through safeEmitEvent.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.tormenix.bodyscale.R
import com.tormenix.common.filter.DecimalDigitsInputFilter
import com.tormenix.common.filter.InputFilterMinMax
import com.tormenix.common.utils.cmToFeet
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.dao.BodyScaleDao
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUI
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import java.io.File
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Actions come in through setIntentCase and results go out as BabyUserManualInputEvent values,
 * while date, time and unit labels are exposed as read-only LiveData that background code fills
 * with postValue.
 */
class BabyUserManualInputViewModel(application: Application) :
    BaseIntentViewModel<BabyUserManualInputAction, BabyUserManualInputEvent>(application) {

    private val _date = MutableLiveData("")
    val date = _date.asLiveData()
    private val _time = MutableLiveData("")
    val time = _time.asLiveData()
    private val _weightUnit = MutableLiveData("")
    val weightUnit = _weightUnit.asLiveData()
    private val _isStlb = MutableLiveData(false)
    val isStlb = _isStlb.asLiveData()
    private val _heightUnit = MutableLiveData("")
    val heightUnit = _heightUnit.asLiveData()
    private val _headLengthUnit = MutableLiveData("")
    val headLengthUnit = _headLengthUnit.asLiveData()

    /**
     * Holds the chosen measurement instant and starts at construction time; updateDate and
     * updateHourAndMinute change parts of it in place, and save reads it without resetting it, so
     * every field keeps its last value between saves.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * One record object is kept for the life of the view model: uploadAvatar writes babyPicture
     * into it and save fills the measurements, so a later save reuses the picture and the previous
     * save's converted values.
     */
    private val baby: BodyScale by lazy { BodyScale() }
    private val bodyScaleDao: BodyScaleDao by lazy {
        AppDataBase.getInstance().bodyScaleDao()
    }

    /**
     * Each of these lazies queries the selected user once, on first use, and keeps that answer; a
     * later change of selected user is not seen, and the non-null assertions throw if no user is
     * selected at that moment.
     */
    private val selectedId: Long by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.id
    }
    private val selectUser: User by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()
    }

    //体重单位
    private val currentWeightUnit: Int by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.weightUnit
    }
    /**
     * Unit code for length and head circumference: save and init treat 0 as centimetres and 1 as
     * inches, and other values get neither a range check nor a hint.
     */
    private val currentHeightUnit: Int by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.heightUnit
    }
    private val mRepository: AppRepository by lazy { AppRepository(application) }
    /**
     * When this is true, records and avatars stay on the device only and no server call is made.
     */
    private val isTouristMode: Boolean by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.isNormalMode == 1
    }

    /**
     * Only Init waits for its job to finish; the other actions start coroutines and return right
     * away.
     */
    override suspend fun setIntentCase(action: BabyUserManualInputAction) {
        when (action) {
            is BabyUserManualInputAction.Init -> {
                // Joining means this setIntentCase call does not return until defaults, hints and
                // units have all been sent.
                init().join()
            }

            is BabyUserManualInputAction.UpdateDate -> {
                updateDate(action.data)
            }

            is BabyUserManualInputAction.UpdateHourAndMinute -> {
                updateHourAndMinute(action.timeData)
            }

            is BabyUserManualInputAction.Save -> {
                save(action.weight, action.height, action.headLength)
            }

            is BabyUserManualInputAction.UploadAvatar -> {
                // The shared baby is passed, so the uploaded picture becomes part of the record
                // that save sends next.
                uploadAvatar(action.path, baby)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: weight present, converted weight in
     * range, date and time chosen, time not in the future, then the length and head lower bounds;
     * only after all pass is baby changed and uploaded.
     */
    private fun save(weight: String, height: String, headLength: String) {
        //判空
        if (weight.isEmpty()) {
            // An empty weight reuses the out-of-range message rather than a separate one.
            safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_weight_exceed))))
            return
        }
        val weightValueConvert =
            getConvertWeight(currentWeightUnit, weight.toDouble())
                .toFloat()
        //范围
        if (weightValueConvert < 2f || weightValueConvert > 50.0f) {
            safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_weight_exceed))))
            return
        }
        // If either label is still empty, save returns without any message.
        if (date.value.isNullOrEmpty() || time.value.isNullOrEmpty()) {
            return
        }

        //判断是否大于当前时间
        if (calendar.time.time >= System.currentTimeMillis()) {
            // A time equal to or later than the current moment is refused; because
            // updateHourAndMinute copies the current second into the calendar, choosing the
            // present minute can land on or just after now.
            safeEmitEvent(
                BabyUserManualInputEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString(
                            R.string.key_measure_time1
                        )
                    )
                )
            )
            return
        }

        //判断身长和头部围是否超过输入范围
        if (currentHeightUnit == 0) {
            // Only lower bounds are checked here, 30 in unit 0 and 12 in unit 1; upper bounds rely
            // on the InputFilterMinMax filters set in init, and empty fields skip the check.
            if (!TextUtils.isEmpty(height) && height.toFloat() < 30f) {
                safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_height_exceed))))
                return
            }
            if (!TextUtils.isEmpty(headLength) && headLength.toFloat() < 30f) {
                safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_head_exceed))))
                return
            }
        } else if (currentHeightUnit == 1) {
            if (!TextUtils.isEmpty(height) && height.toFloat() < 12f) {
                safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_height_exceed))))
                return
            }
            if (!TextUtils.isEmpty(headLength) && headLength.toFloat() < 12f) {
                safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_head_exceed))))
                return
            }
        }

        // baby.heightUnit is still the previous save's unit at this point; uploadBabyData turned
        // inches into centimetres in place, so dividing restores the typed unit, for example 20 in
        // stored as 50.8 returns to 20 and becomes 50.8 again on upload.
        baby.weight = weightValueConvert
        // An empty height or head length keeps the value baby already held, brought back to the
        // input unit.
        if (height.isNotEmpty()) baby.height = height.toFloat() else if (baby.heightUnit == 1) baby.height = (baby.height / 2.54).toFloat()
        if (headLength.isNotEmpty()) baby.headValue = headLength.toFloat() else if (baby.heightUnit == 1) baby.headValue = (baby.headValue / 2.54).toFloat()
        baby.weightUnit = currentWeightUnit
        baby.heightUnit = currentHeightUnit
        baby.headUnit = currentHeightUnit

        baby.bUserId = selectedId
        // Stored in whole seconds, so localCreatedAt below is rebuilt from seconds and loses the
        // milliseconds.
        baby.timeStamp = calendar.time.time / 1000
        baby.recordWeek = TimeUtils.getWeekFromTime(Date(calendar.time.time))
        baby.localCreatedAt = TimeUtils.getTime(
            Date(baby.timeStamp * 1000),
            TimeUtils.yyyyMMddHHMMSS
        )
        // Marks the record as hand-entered rather than taken from a scale.
        baby.isAuto = ScaleDataSourceType.ManualInput.type
        uploadBabyData(baby)
    }

    /**
     * Lets code running in launchIO blocks send events by starting a UI coroutine and emitting
     * each given event in argument order; it returns without waiting for the emit.
     */
    private fun safeEmitEvent(
        vararg event: BabyUserManualInputEvent
    ){
        launchUI {
            event.forEach {
                emitEvent(it)
            }
        }
    }

    /**
     * Three blocks go to launchIO: the main save path, a block that stores the record locally with
     * isSyncNote set to 0 and still reports SaveSuccess, and a block that hides the loading
     * indicator.
     */
    private fun uploadBabyData(baby: BodyScale) = launchIO({
        safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.ShowLoading()))
        // Converts inch values to centimetres in place, 12 in becoming 30.48, so the record is
        // stored and sent in centimetres while heightUnit still says 1.
        if (baby.heightUnit == 1) {
            baby.height = (baby.height * 2.54).toFloat()
            baby.headValue = (baby.headValue * 2.54).toFloat()
        }
        // In tourist mode the record is inserted without a server id.
        if (isTouristMode) {
            mRepository.getUserBodyScaleDao().insertAll(baby)
            safeEmitEvent(BabyUserManualInputEvent.SaveSuccess)
        } else {
            // The user is looked up again here, so the sent units come from this fresh query while
            // baby's fields come from the lazy values.
            val user =
                mRepository.getUserInfoDao().findSelectedUser()
            val params: MutableMap<String, Any> = HashMap()
            params["categoryType"] = 1
            baby.categoryType = 1
            // The picture is sent only when an earlier avatar upload left a non-empty value in
            // baby.
            if (baby.babyPicture!= null && baby.babyPicture!!.isNotEmpty()) {
                params["babyPicture"] = baby.babyPicture!!
            }
            params["bUserId"] = baby.bUserId
            params["headValue"] = baby.headValue
            params["headUnit"] = user.heightUnit
            params["height"] = baby.height
            params["heightUnit"] = user.heightUnit
            params["weight"] = baby.weight
            params["weightUnit"] = user.weightUnit
            params["timeStamp"] = baby.timeStamp
            params["isNew"] = true
            params["deviceType"] = baby.deviceType
            params["isAuto"] = baby.isAuto
            //上传时间
            params["localCreatedAt"] = TimeUtils.getTime(
                Date(
                    baby.timeStamp * 1000
                ), TimeUtils.yyyyMMddHHMMSS
            )
            val body = UserManager.getRequestBody(params)
            val headers = UserManager.getHeaders(
                getApplication()
            )
            val response = mRepository.uploadBabyMeasureData(headers, body)
            // Only code 101 counts as success; the server's record id is kept as serverId before
            // the local insert, and any other code stores nothing and sends no result event.
            if (response.code == 101) {
                baby.serverId = (response.data as ServerBodyScale).id
                mRepository.getUserBodyScaleDao().insertAll(baby)
                safeEmitEvent(BabyUserManualInputEvent.SaveSuccess)
            }
        }
    }, {
        // isSyncNote 0 is the only change this block makes beyond the main path, and userId is set
        // only when findUserThatMayNull returns a user.
        baby.isSyncNote = 0
        val userSelected = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (userSelected != null) {
            baby.userId = userSelected.id
        }
        AppDataBase.getInstance().bodyScaleDao().insertAll(baby)
        safeEmitEvent(BabyUserManualInputEvent.SaveSuccess)
    }, {
        safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.HideLoading))
    })

    /**
     * Public as well as reachable through UploadAvatar; it only sets babyPicture on the given
     * record, and nothing is sent to the measurement endpoint until save runs.
     */
    fun uploadAvatar(path: String, baby: BodyScale) = launchIO({
        safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.ShowLoading()))
        if (isTouristMode) {
            // In tourist mode the local file path itself is kept as the picture.
            baby.babyPicture = path
            safeEmitEvent(BabyUserManualInputEvent.UploadAvatarSuccess(File(path).absolutePath))
            safeEmitEvent(
                BabyUserManualInputEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString(
                            R.string.key_upload_succeeded
                        )
                    )
                )
            )
        } else {
            // Sends the file as a single multipart part named file, with the upload kind given as
            // avatar.
            val fileList = ArrayList<MultipartBody.Part>()
            val file = File(path)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            fileList.add(MultipartBody.Part.createFormData("file", file.name, requestFile))
            val headers = getApplication<Application>().let { UserManager.getHeaders(it) }
            val response = mRepository.uploadPic("avatar", headers, fileList)
            // A missing body counts as failure, because the null-safe call makes the comparison
            // with 101 false.
            if (response.body()?.code == 101) {
                // A successful response with no data or no url leaves babyPicture empty, and
                // uploadBabyData then skips the field.
                val url = (response.body()?.data as HttpResponseData?)?.url?:""
                baby.babyPicture = url
                // The screen is given the local file path, not the server URL, so it can show the
                // image without downloading it.
                safeEmitEvent(BabyUserManualInputEvent.UploadAvatarSuccess(file.absolutePath))
                safeEmitEvent(
                    BabyUserManualInputEvent.HandleUiIntent(
                        UiIntent.ShowToast(
                            getString(
                                R.string.key_upload_succeeded
                            )
                        )
                    )
                )
            } else {
                // Non-101 answers and request failures both show the same internet error message.
                safeEmitEvent(
                    BabyUserManualInputEvent.HandleUiIntent(
                        UiIntent.ShowToast(
                            getString(
                                R.string.key_internet_error
                            )
                        )
                    )
                )
            }
        }
    }, {
        safeEmitEvent(
            BabyUserManualInputEvent.HandleUiIntent(
                UiIntent.ShowToast(
                    getString(
                        R.string.key_internet_error
                    )
                )
            )
        )
    }, {
        safeEmitEvent(BabyUserManualInputEvent.HandleUiIntent(UiIntent.HideLoading))
    })

    /**
     * Month is passed to Calendar.MONTH unchanged, so the picker's month numbering must match
     * Calendar's.
     */
    private fun updateDate(date: DatePicker.DataSelectedData) = launchUI {

        calendar.set(Calendar.YEAR, date.year)
        calendar.set(Calendar.MONTH, date.month)
        calendar.set(Calendar.DAY_OF_MONTH, date.day)
        _date.postValue(
            TimeUtilsKt.getDataTime(
                getApplication(),
                calendar.timeInMillis
            )
        )
        //修改日期之后若晚于当前时间（按分钟比较），则把时分重置为当前时分
        val currentDate = Calendar.getInstance()
        // Both sides are cut to whole minutes, so only a date whose hour and minute fall after the
        // current minute triggers the reset; for example choosing today with 18:00 set while it is
        // 09:15 moves the time back to 09:15.
        currentDate.timeInMillis = System.currentTimeMillis()
        val currentTimeMillis = currentDate.timeInMillis / 1000 / 60
        if (calendar.timeInMillis / 1000 / 60 > currentTimeMillis) {
            updateHourAndMinute(
                HourAndMinutePicker.TimeSelectedData(
                    currentDate[Calendar.HOUR_OF_DAY],
                    currentDate[Calendar.MINUTE],
                    ""
                )
            )
        }
    }

    /**
     * Only hour, minute and second are replaced; the date part and the calendar's milliseconds
     * stay as they were.
     */
    private fun updateHourAndMinute(timeData: HourAndMinutePicker.TimeSelectedData) = launchUI {
        calendar.set(Calendar.HOUR_OF_DAY, timeData.hour)
        calendar.set(Calendar.MINUTE, timeData.minute)
        // The second is taken from the current clock rather than zeroed, so two saves in the same
        // chosen minute usually get different timestamps.
        calendar.set(Calendar.SECOND, Calendar.getInstance().get(Calendar.SECOND))
        _time.postValue(
            TimeUtilsKt.getShortTime(
                getApplication(),
                calendar.timeInMillis,
            )
        )
    }

    /**
     * Runs on an IO coroutine because it reads the database through the lazy user fields and the
     * body scale DAO.
     */
    private fun init() = launchIO {
        //处理默认日期
        _date.postValue(TimeUtils.formatSportTime1(calendar.time))
        // Initial labels come from formatting helpers, not from TimeUtilsKt, so their format can
        // differ from the labels produced after the user picks a date or time.
        _time.postValue(TimeUtils.format12or24(getApplication()))
        //处理体重单位
        _weightUnit.postValue(getWeightUnit(currentWeightUnit))
        _isStlb.postValue(currentWeightUnit == WeightUnit.StLb.unit)
        // Weight unit codes 4, 0, 1 and 2 each get a hint and a decimal-places filter; any other
        // code, including the StLb case flagged above, gets no hint event.
        when (currentWeightUnit) {
            4 -> {
                safeEmitEvent(BabyUserManualInputEvent.SetWeightInputHint("0.32-7.87",
                    arrayOf(
                        DecimalDigitsInputFilter(2),
                        InputFilterMinMax(7.87f)
                    )
                ))
            }
            0, 1 -> {
                safeEmitEvent(BabyUserManualInputEvent.SetWeightInputHint("2.00-50.00",
                    arrayOf(
                        DecimalDigitsInputFilter(2),
                        InputFilterMinMax(50f)
                    )
                ))
            }
            2 -> {
                safeEmitEvent(BabyUserManualInputEvent.SetWeightInputHint("4.4-110.2",
                    arrayOf(
                        DecimalDigitsInputFilter(1),
                        InputFilterMinMax(110.2f)
                    )
                ))
            }
        }
        // Length and head circumference share one unit, and their units and hints are posted only
        // for codes 0 and 1.
        when (currentHeightUnit) {
            0 -> {
                safeEmitEvent(
                    BabyUserManualInputEvent.SetHeightInputHint(
                        "30.0-130.0",
                        arrayOf(
                        DecimalDigitsInputFilter(1),
                        InputFilterMinMax(130f)
                    )),
                    BabyUserManualInputEvent.SetHeadLengthInputHint(
                        "30.0-59.0",
                        arrayOf(
                        DecimalDigitsInputFilter(1),
                        InputFilterMinMax(59f)
                    ))
                )
                _heightUnit.postValue("cm")
                _headLengthUnit.postValue("cm")
            }

            1 -> {
                safeEmitEvent(
                    BabyUserManualInputEvent.SetHeightInputHint(
                        "12.00-52.00",
                        arrayOf(
                            DecimalDigitsInputFilter(2),
                            InputFilterMinMax(52f)
                        )),
                    BabyUserManualInputEvent.SetHeadLengthInputHint(
                        "12.00-23.00",
                        arrayOf(
                            DecimalDigitsInputFilter(2),
                            InputFilterMinMax(23f)
                        ))
                )
                _heightUnit.postValue("inch")
                _headLengthUnit.postValue("inch")
            }
        }

        //处理默认数据
        val baby = bodyScaleDao.getBabyLatestWeightByList(selectedId)
        //默认体重
        // 默认值=最近的一条婴儿称重记录，若无记录，则按性别默认 3.5KG 或 4.0KG
        if (baby.weight == 0f) {
            // The baby used from here on is the latest stored record for the selected user, which
            // shadows the view model's baby field; a weight of 0 means no usable earlier weight,
            // so the gender-based default is shown instead.
            if (selectUser.gender == 0) {
                val default = getRealWeight(currentWeightUnit, 3.5f)
                safeEmitEvent(BabyUserManualInputEvent.SetWeightDefaultValue(default))
            } else {
                val default = getRealWeight(currentWeightUnit, 4.0f)
                safeEmitEvent(BabyUserManualInputEvent.SetWeightDefaultValue(default))
            }

        } else {
            // Stored weights are turned back into the user's display unit by getRealWeight before
            // being shown.
            val default = getRealWeight(currentWeightUnit, baby.weight)
            safeEmitEvent(BabyUserManualInputEvent.SetWeightDefaultValue(default))
        }
        //默认身长
        if (baby.height != 0f) {
            // Stored lengths are in centimetres, so unit 0 shows them with one decimal and any
            // other unit passes them through cmToFeet; a zero length sends no default.
            val height =
                if (selectUser.heightUnit == 0) NumberFormatUtils.getOnePointDecimalFormat()
                    .format(baby.height) else cmToFeet(baby.height)
            safeEmitEvent(BabyUserManualInputEvent.SetHeightDefaultValue(height))
        }
        //默认头围
        if (baby.headValue != 0f) {
            val headValue =
                if (selectUser.heightUnit == 0) NumberFormatUtils.getOnePointDecimalFormat()
                    .format(baby.headValue) else cmToFeet(baby.headValue)
            safeEmitEvent(BabyUserManualInputEvent.SetHeadLengthDefaultValue(headValue))
        }
        // Sent last so the screen re-checks its save button after every default above has arrived.
        safeEmitEvent(BabyUserManualInputEvent.CheckSaveEnable)
    }
}
