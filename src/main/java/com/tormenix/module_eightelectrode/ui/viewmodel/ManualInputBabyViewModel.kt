/*
 * Collects a manual baby measurement (weight, and optionally height and head length, at a chosen
 * date and time), checks it, saves it to the local database and, unless isTouristMode is true,
 * uploads it to the server. Actions arrive through setIntentCase. Init fills the unit labels,
 * input hints, filters and default values. The date and time pickers change the shared calendar,
 * and Save reads that calendar and the entered strings into the shared BodyScale before
 * uploadBabyData stores it. UploadAvatar writes the picture to the same BodyScale, so it must run
 * before Save for the picture to be stored. Results reach the UI only as events sent through
 * safeEmitEvent.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.text.InputFilter
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.example.module_network.bean.MeasureDataInfo
import com.example.module_network.bean.ResUploadMeasureData
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.tormenix.common.filter.DecimalDigitsInputFilter
import com.tormenix.common.filter.InputFilterMinMax
import com.tormenix.common.utils.cmToFeet
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.utils.inchFloatToCm
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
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
import com.tormenix.module.utils.TimeUtilsKt.getDataTime
import com.tormenix.module.utils.TimeUtilsKt.getShortTime
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager.convertBabyMeasureDataFromScaleData
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager.convertMeasureDataToServiceData
import com.tormenix.module_eightelectrode.R

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ManualInputBabyViewModel(application: Application) :
    BaseIntentViewModel<ManualInputBabyAction, ManualInputBabyEvent>(application) {


    /**
     * Starts empty, and save returns without any toast while this label or the time label is still
     * empty, so Init must have posted both first.
     */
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
     * Holds the chosen measurement instant, shared by the pickers that write it and by save, which
     * reads it for the timestamp and the future-time check.
     */
    val calendar = Calendar.getInstance()
    /**
     * A single BodyScale is reused for the life of the view model, and both uploadAvatar and save
     * write to it. A later save with an empty height or head field keeps the value from an earlier
     * save.
     */
    private val baby by lazy { BodyScale() }
    /**
     * Each of these lazies runs its own query for the selected user the first time it is read, and
     * then keeps that value. The !! makes the first read throw if no user is selected.
     */
    private val selectedId by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.id
    }
    private val selectUser by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!
    }
    private val currentWeightUnit by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.weightUnit
    }
    private val currentHeightUnit by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.heightUnit
    }
    private val mRepository by lazy {
        AppRepository(application)
    }
    /**
     * When true, records are kept only in the local database and avatars stay as local paths;
     * nothing is sent to the server.
     */
    private val isTouristMode by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.isNormalMode == 1
    }

    /**
     * Init is joined, so this call waits until its IO work finishes. The other branches return as
     * soon as their coroutine is launched.
     */
    override suspend fun setIntentCase(action: ManualInputBabyAction) {
        when (action) {
            is ManualInputBabyAction.Init -> init().join()
            is ManualInputBabyAction.UpdateDate -> updateDate(action.data)
            is ManualInputBabyAction.UpdateHourAndMinute -> updateHourAndMinute(action.timeData)
            is ManualInputBabyAction.Save -> save(action.weight, action.height, action.headLength)
            is ManualInputBabyAction.UploadAvatar -> uploadAvatar(action.path,baby)
        }
    }


    /**
     * Checks run in this order: empty weight, weight range, unset date or time label, future time,
     * then the height and head minimums. The first check that fails stops the save. Only the
     * weight-range and future-time failures fall through the else-if chain instead of returning.
     */
    private fun save(weightStr: String, heightStr: String, headLengthStr: String) {
       if (weightStr.isEmpty()) {
            safeEmitEvent(
                ManualInputBabyEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString( R.string.key_weight_exceed)
                    )
                )
            )
            return
        }
        // The entered number is converted with the user's weight unit before the range check. For
        // example, with unit 0 or 1, whose hint says 2.00-50.00, an entry of "1.5" converts and
        // fails the 2 to 50 check.
        val weightKg = getConvertWeight(currentWeightUnit, weightStr.toDouble())
        val newWeight = weightKg.toFloat()
        // The input filter set by Init caps only the maximum, so this check is where entries below
        // the minimum are rejected.
        if (newWeight < 2 || newWeight > 50) {
            safeEmitEvent(
                ManualInputBabyEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_weight_exceed)
                    )
                )
            )

        } else if (date.value.isNullOrEmpty() || time.value.isNullOrEmpty()) {
            return
        } else if (calendar.time.time >= System.currentTimeMillis()) {
            safeEmitEvent(
                ManualInputBabyEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_measure_time1)
                    )
                )
            )
        } else {
            // The minimums match the lower bounds of the Init hints: 30 for unit 0 (cm) and 12 for
            // unit 1 (inch). The upper bounds come only from the input filters. For a unit other
            // than 0 or 1, both checks are skipped.
            if (currentHeightUnit == 0) {
                if (!TextUtils.isEmpty(heightStr) && heightStr.toFloat() < 30) {
                    safeEmitEvent(
                        ManualInputBabyEvent.HandleUiIntent(
                            UiIntent.ShowToast(
                                getString(R.string.key_height_exceed)
                            )
                        )
                    )
                    return
                }
                if (!TextUtils.isEmpty(headLengthStr) && headLengthStr.toFloat() < 30) {
                    safeEmitEvent(
                        ManualInputBabyEvent.HandleUiIntent(
                            UiIntent.ShowToast(
                                getString(R.string.key_head_exceed)
                            )
                        )
                    )
                    return
                }

            } else if (currentHeightUnit == 1) {
                if (!TextUtils.isEmpty(heightStr) && heightStr.toFloat() < 12) {
                    safeEmitEvent(
                        ManualInputBabyEvent.HandleUiIntent(
                            UiIntent.ShowToast(
                                getString(R.string.key_height_exceed)
                            )
                        )
                    )
                    return
                }
                if (!TextUtils.isEmpty(headLengthStr) && headLengthStr.toFloat() < 12) {
                    safeEmitEvent(
                        ManualInputBabyEvent.HandleUiIntent(
                            UiIntent.ShowToast(
                                getString(R.string.key_head_exceed)
                            )
                        )
                    )
                    return
                }

            }
            // Height and head length are stored in the unit the user typed; uploadBabyData
            // converts inches to cm for the record it builds.
            baby.weight = newWeight

            if (heightStr.isNotEmpty()) {
                baby.height = heightStr.toFloat()
            }
            if (headLengthStr.isNotEmpty()) {

                baby.headValue = headLengthStr.toFloat()
            }
            baby.weightUnit = currentWeightUnit
            baby.heightUnit = currentHeightUnit
            baby.headUnit = currentHeightUnit
            baby.bUserId = selectedId
            // Stored in seconds, so milliseconds are dropped. For example, 1700000000123 ms
            // becomes 1700000000. localCreatedAt is then rebuilt from seconds × 1000, so it also
            // has no milliseconds.
            baby.timeStamp = calendar.getTime().time / 1000
            baby.recordWeek = TimeUtils.getWeekFromTime(Date(calendar.getTime().time))
            baby.localCreatedAt =
                TimeUtils.getTime(Date(baby.timeStamp * 1000),TimeUtils.yyyyMMddHHMMSS)
            uploadBabyData(baby)
        }
    }

    /**
     * Each call starts its own UI coroutine. The events passed in one call are sent in order, so
     * related events such as the height and head hints go out together.
     */
    private fun safeEmitEvent(vararg event: ManualInputBabyEvent) {
        launchUI {
            event.forEach {
                emitEvent(it)
            }
        }
    }
  /**
   * The first block builds and stores the record. The second block sends a network-error toast,
   * and the third hides the loading indicator.
   */
  private fun uploadBabyData(baby: BodyScale) = launchIO({
        safeEmitEvent(ManualInputBabyEvent.HandleUiIntent(
            UiIntent.ShowLoading()
        ))
        // Only weight and timestamp go through the scale-data conversion. Height and head length
        // are set on the result afterwards, because they may need converting from inches.
        val babyData = EightScaleData().apply {
            weight = baby.weight
            timeStamp = baby.timeStamp
        }
        val data =
            convertBabyMeasureDataFromScaleData(babyData, selectUser, selectUser.superId)
        data.syncFitbitWeight=1
        data.syncFitbitFat=1
        // Unit 0 copies the values as they are. Unit 1 converts from inches with inchFloatToCm, so
        // the record always holds cm. Any other unit leaves height and head length as the
        // conversion produced them.
        when (baby.heightUnit) {
            0 -> {
                data.height = baby.height
                data.headValue = baby.headValue
            }

            1 -> {
                data.height = inchFloatToCm(baby.height)
                data.headValue= inchFloatToCm(baby.headValue)
            }
        }
        data.isAuto = ScaleDataSourceType.ManualInput.type
        // A picture path or URL is copied only when one was set earlier by uploadAvatar and is not
        // empty.
        if (baby.babyPicture != null && baby.babyPicture?.isNotEmpty()!!) {
            data.babyPicture = baby.babyPicture
        }
        // The row is inserted before any network call, so it stays in the local database even if
        // the upload that follows fails.
        AppDataBase.getInstance().cSMDao().insertAll(mutableListOf(data))

        // Tourist mode reports success as soon as the local insert is done and skips the server.
        if (isTouristMode) {
            safeEmitEvent(
                ManualInputBabyEvent.SaveSuccess
            )
            return@launchIO
        }
        val repository = CompositionScaleRemoteRepository()
        val dataList = mutableListOf<MeasureDataInfo>()
        dataList.add(convertMeasureDataToServiceData(data))
        val bodyFatResponse = repository.uploadMeasureData(dataList)
        // Code 101 counts as success. For each returned item that has a timestamp and an id, the
        // local row with that timestamp gets its server id and report id. Any other code sends
        // nothing from this block, so SaveSuccess is not emitted.
        if (bodyFatResponse.code == 101) {
            val body = bodyFatResponse.data as List<ResUploadMeasureData>?
            body?.let {
                for (item in it) {
                    if (item.timeStamp != null && item.id != null) {
                        AppDataBase.getInstance().cSMDao()
                            .updateServerId(item.timeStamp!!, item.id!!, item.reportId!!)
                    }
                }
            }
            safeEmitEvent(
                ManualInputBabyEvent.SaveSuccess
            )
        }
    }, {
        safeEmitEvent(ManualInputBabyEvent.HandleUiIntent(
            UiIntent.ShowToast(
                getString(R.string.key_internet_error), false
            )
        ))
    },{
        safeEmitEvent(ManualInputBabyEvent.HandleUiIntent(
            UiIntent.HideLoading
        ))
    })

    /**
     * The first block picks local or remote handling. The second block sends a network-error
     * toast, and the third hides the loading indicator.
     */
    private fun uploadAvatar(path: String,baby: BodyScale)=launchIO({
        safeEmitEvent(ManualInputBabyEvent.HandleUiIntent(
            UiIntent.ShowLoading()
        ))
        // In tourist mode, the local file path itself becomes the picture reference, and no upload
        // is made.
        if (isTouristMode) {
            baby.babyPicture = path
            safeEmitEvent(ManualInputBabyEvent.UploadAvatarSuccess
                (File(path).absolutePath)
            )

            val tip =
                getString(R.string.key_upload_succeeded)
            safeEmitEvent( ManualInputBabyEvent.HandleUiIntent(UiIntent.ShowToast(tip,false)))
        } else {
            // The image is sent as one multipart part named "file" with the file's own name, and
            // uploadPic receives "avatar" and the user's headers.
            val files: MutableList<MultipartBody.Part> = ArrayList()
            val file = File(path)
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            files.add(
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    body

                )
            )
            val result = mRepository.uploadPic("avatar",
                UserManager.getHeaders(getApplication<Application>()), files
            )
            // On code 101, the returned URL (or an empty string if there is none) is stored on the
            // shared BodyScale. The success event still carries the local absolute path, so the UI
            // shows the local file. Any other response shows the network-error toast.
            if (result.body() != null && result.body()!!.code == 101) {
                val url = result.body()?.data?.url?:""
                baby.babyPicture = url
                safeEmitEvent(
                 ManualInputBabyEvent.UploadAvatarSuccess
                        (file.absolutePath)
                )
                val upload =
                    getString( R.string.key_upload_succeeded)
                safeEmitEvent(
                   ManualInputBabyEvent.HandleUiIntent(UiIntent.ShowToast(upload,false))
                )
            } else {
                val internetError =
                    getString( R.string.key_internet_error)
                safeEmitEvent(
                 ManualInputBabyEvent.HandleUiIntent(UiIntent.ShowToast(internetError,false))
                )
            }
        }
    },{

        safeEmitEvent(ManualInputBabyEvent.HandleUiIntent(
            UiIntent.ShowToast(
                getString(R.string.key_internet_error), false
            )
        ))
    },{
        safeEmitEvent(ManualInputBabyEvent.HandleUiIntent(
            UiIntent.HideLoading
        ))
    })


    /**
     * Only year, month and day are replaced, so the hour, minute and second already in the
     * calendar are kept. The date label is formatted from the combined instant.
     */
    private fun updateDate(date: DatePicker.DataSelectedData) = launchUI {
        calendar.set(Calendar.YEAR, date.year)
        calendar.set(Calendar.MONTH, date.month)
        calendar.set(Calendar.DATE, date.day)
        _date.postValue(getDataTime(getApplication<Application>(), calendar.timeInMillis))
        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = System.currentTimeMillis()
        // A date in the future pulls the selected time back to the current time
        if (calendar.timeInMillis / 60000 > currentTime.timeInMillis / 60000) {
            updateHourAndMinute(
                HourAndMinutePicker.TimeSelectedData(
                    currentTime.get(Calendar.HOUR_OF_DAY), currentTime[Calendar.MINUTE],
                    ""
                )
            )
        }
    }

    /**
     * Seconds are copied from the clock instead of being set to zero, while milliseconds keep
     * whatever the calendar already held.
     */
    private fun updateHourAndMinute(timeData: HourAndMinutePicker.TimeSelectedData) =
        launchUI {
            calendar.set(Calendar.HOUR_OF_DAY, timeData.hour)
            calendar.set(Calendar.MINUTE, timeData.minute)
            calendar.set(Calendar.SECOND, Calendar.getInstance()[Calendar.SECOND])
            _time.postValue(
                getShortTime(
                    getApplication<Application>(),
                    calendar.timeInMillis
                )
            )
        }

    /**
     * The labels start from the calendar's creation instant and the current time. Because save
     * checks these labels, Init must run before a save can succeed.
     */
    private fun init() = launchIO {
        _date.postValue(TimeUtils.formatSportTime1(calendar.getTime()))
        _time.postValue(TimeUtils.format12or24(getApplication<Application>()))
        _weightUnit.postValue(getWeightUnit(currentWeightUnit))
        _isStlb.postValue(currentWeightUnit==WeightUnit.StLb.unit)
        // Each weight-unit case pairs a hint string with filters that limit the decimal places and
        // the maximum value. The minimum in each hint is enforced only by save. Weight unit 3, or
        // any unit not listed, gets no hint and no filter.
        when (currentWeightUnit) {
            0, 1 -> {
                val babyWeightRange =
                    arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(2),
                        InputFilterMinMax(50f)
                    )
                safeEmitEvent( ManualInputBabyEvent.SetWeightInputHint("2.00-50.00",babyWeightRange))
            }
            2 -> {
                val babyWeightRange =
                    arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(1),
                        InputFilterMinMax(110.2f)
                    )
                safeEmitEvent( ManualInputBabyEvent.SetWeightInputHint("4.4-110.2",babyWeightRange))
            }
            4 -> {
                val babyWeightRange =
                    arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(2),
                        InputFilterMinMax(7.87f)
                    )
                safeEmitEvent( ManualInputBabyEvent.SetWeightInputHint("0.32-7.87",babyWeightRange))
            }
        }
        // Height unit 0 uses one decimal place and cm labels, and unit 1 uses two decimal places
        // and inch labels. Head length has a lower maximum than height in both cases.
        when (currentHeightUnit) {
            0 -> {
                val heightRange =
                    arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(1),
                        InputFilterMinMax(130f)
                    )
                val headRange =
                    arrayOf<InputFilter>(DecimalDigitsInputFilter(1), InputFilterMinMax(59f))
                safeEmitEvent( ManualInputBabyEvent.SetHeightInputHint("30.0-130.0",heightRange),
                    ManualInputBabyEvent.SetHeadLengthInputHint("30.0-59.0",headRange))
                _heightUnit.postValue("cm")
                _headLengthUnit.postValue("cm")

            }
            1 -> {
                val heightRange =
                    arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(2),
                        InputFilterMinMax(52f)
                    )
                val headRange =
                    arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(2),
                        InputFilterMinMax(23f)
                    )
                safeEmitEvent(ManualInputBabyEvent.SetHeightInputHint("12.00-52.00",heightRange),
                    ManualInputBabyEvent.SetHeadLengthInputHint("12.00-23.00",headRange))
                _heightUnit.postValue("inch")
                _headLengthUnit.postValue("inch")

            }
        }

        // The user's most recent stored record prefills the form. With no record, or a record with
        // zero weight, the default is 3.5 when gender is 0 and 4.0 otherwise, converted for
        // display by getRealWeight.
        val data =
            AppDataBase.getInstance()
                .cSMDao().findRecentBodyScaleDataOneByUserId(selectedId)

        if (data != null && data.weight != 0f) {
            val weight = getRealWeight(
                currentWeightUnit,
                data.weight ?: 0f
            )
          safeEmitEvent( ManualInputBabyEvent.SetWeightDefaultValue(weight))
        } else if (selectUser.gender == 0) {
            val weight =
                getRealWeight(
                    currentWeightUnit,
                    3.5f
                )
          safeEmitEvent( ManualInputBabyEvent.SetWeightDefaultValue(weight))
        } else {
            val weight =
                getRealWeight(
                    currentWeightUnit,
                    4.0f
                )
          safeEmitEvent( ManualInputBabyEvent.SetWeightDefaultValue(weight))
        }
        // Height and head length are each prefilled only when the stored value is non-zero. Unit 0
        // shows one decimal place, and any other unit passes the stored value through cmToFeet.
        if (data != null && data.height != 0f) {
            when (selectUser.heightUnit) {
                0 ->              safeEmitEvent( ManualInputBabyEvent.SetHeightDefaultValue(NumberFormatUtils.getOnePointDecimalFormat()
                                    .format(data.height)))
                else ->  safeEmitEvent( ManualInputBabyEvent.SetHeightDefaultValue(cmToFeet(data.height)))
            }

           

        }
        if (data != null && (data.headValue ?: 0f) != 0f) {
            when (selectUser.heightUnit) {
                0 -> safeEmitEvent( ManualInputBabyEvent.SetHeadLengthDefaultValue(NumberFormatUtils.getOnePointDecimalFormat()
                    .format(data.headValue)))
                else -> safeEmitEvent( ManualInputBabyEvent.SetHeadLengthDefaultValue( cmToFeet(data.headValue ?: 0f)))
            }
           
        }

       // Sent after all the default-value events, so the UI re-checks whether Save can be enabled
       // once the fields are filled.
       safeEmitEvent(ManualInputBabyEvent.CheckSaveEnable)
    }
}
