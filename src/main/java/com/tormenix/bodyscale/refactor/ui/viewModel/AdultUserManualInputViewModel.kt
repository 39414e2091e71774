/*
 * Backs a screen where an adult user enters a weight, and optionally a body fat percentage, for a
 * chosen date and time, then stores it as a measurement. Actions arrive through setIntentCase.
 * Init loads the selected and master users, and InitScroll and DisposeShoppingEntrance read those
 * users, so they only do useful work after Init has finished. The date and time pickers write into
 * one shared calendar under a lock, and save reads that calendar. Save rejects a time that is not
 * in the past, builds the record through CalculateManager, stores it, syncs it for the master user
 * and then asks the screen to close.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.ThirdPartyType
import com.tormenix.common.third.WeightSyncData
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getTargetUnitRealWeightValue
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker
import com.tormenix.common.view.scrollView.ScrollConfig
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.common.view.scrollView.ScrollType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getColor
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchDefault
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.CalculateManager
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Screen state is exposed as read-only LiveData backed by private mutable fields. Background jobs
 * update those fields with postValue, and click handlers on the main thread set them directly.
 */
class AdultUserManualInputViewModel(application: Application) :
    BaseIntentViewModel<AdultUserManualInputAction, AdultUserManualInputEvent>(application) {

    /**
     * Starts hidden; disposeShoppingEntrance and closeBuyView are the only writers.
     */
    private val _buyViewShowState = MutableLiveData(false)
    val buyViewShowState = _buyViewShowState.asLiveData()

    /**
     * Holds the purchase prompt text with its highlighted, clickable segment, and is posted only
     * when the prompt is shown.
     */
    private val _buySpannableString = MutableLiveData<SpannableString>()
    val buySpannableString = _buySpannableString.asLiveData()

    /**
     * Stays empty until init posts the formatted current date; updateDate then replaces it.
     */
    private val _date = MutableLiveData("")
    val date = _date.asLiveData()

    private val _time = MutableLiveData("")
    val time = _time.asLiveData()

    //体脂率的显示状态
    private val _bodyFatViewShowState = MutableLiveData<Boolean?>(null)
    /**
     * Starts as null, and both the toggle and save treat null as false, so body fat is off until
     * the first click.
     */
    val bodyFatShowState = _bodyFatViewShowState.asLiveData()

    /**
     * Posted by initScroll and seeded from the user's latest weight, or from a 60 default
     * converted to the user's unit.
     */
    private val _weightConfig = MutableLiveData<ScrollConfig>()
    val weightConfig = _weightConfig.asLiveData()

    /**
     * Posted by initScroll with body fat in tenths of a percent.
     */
    private val _fatConfig = MutableLiveData<ScrollConfig>()
    val fatConfig = _fatConfig.asLiveData()

    //当前选中的用户，可选中非主账户
    private var selectUser: User? = null

    //主账户
    private var masterUser: User? = null

    /**
     * Starts at the moment the view model is built and is then changed piece by piece by the date
     * and time pickers. Every read and write here is done inside synchronized(calendar), because
     * the updates run on background jobs while save reads it on another.
     */
    val calendar: Calendar = Calendar.getInstance()

    //体重值
    private var curWeight: Float = 0.00f

    //体脂率值
    private var curBodyFat: Float = 25.0f

    /**
     * Init joins its loading job, so the users are set before this call returns. Every other
     * branch either changes state right away or starts a job and returns without waiting.
     */
    override suspend fun setIntentCase(action: AdultUserManualInputAction) {
        when (action) {
            is AdultUserManualInputAction.Init -> init().join()
            AdultUserManualInputAction.InitScroll -> initScroll()
            AdultUserManualInputAction.DisposeShoppingEntrance -> disposeShoppingEntrance()
            AdultUserManualInputAction.CloseBuyView -> closeBuyView()
            AdultUserManualInputAction.BodyFatOnClick -> bodyFatOnClick()
            is AdultUserManualInputAction.UpdateHourAndMinute -> updateHourAndMinute(action.timeData)
            is AdultUserManualInputAction.UpdateDate -> updateDate(action.data)
            is AdultUserManualInputAction.UpdateWeightValue -> updateWeightValue(action.weightValue)
            is AdultUserManualInputAction.UpdateFatValue -> updateFatValue(action.fatValue)
            AdultUserManualInputAction.Save -> save()
        }
    }

    /**
     * Runs on an IO job. It saves only when a user is selected; with no selected user it silently
     * does nothing, emits no event and leaves the screen open.
     */
    private fun save() = launchIO {
        //判断时间如果比当前时间多就是非法时间
        val selectedMillis = synchronized(calendar) { calendar.timeInMillis }
        // A time equal to or later than now counts as invalid, so this shows a toast and nothing
        // is stored.
        if (selectedMillis >= System.currentTimeMillis()) {
            emitEvent(AdultUserManualInputEvent.HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_measure_time1))))
            return@launchIO;
        }
        val user = selectUser
        if (user != null) {
            //体脂率 一个百分比
            val convertFat = curBodyFat
            // Turns curWeight, which is in the user's chosen unit, into the value that the
            // calculation is given.
            val convertWeight = getConvertWeight(user.weightUnit, curWeight.toDouble())
            //存到数据库
            val bodyScale = BodyScale()
            // Reads the LiveData value directly, so the toggle state at the moment of saving
            // decides which branch runs.
            val newBodyFatState = bodyFatShowState.value ?: false
            if (newBodyFatState) {
                bodyScale.bodyfat = convertFat
                // 体重加上一个极小值再参与计算
                val computedWeight = convertWeight + 0.000001
                val tempBodyScale = CalculateManager.calculateBodyScale(
                    user, computedWeight,
                    bodyScale.bodyfat, -1, 0.0,
                    0.0, "000000", TimeUtilsKt.getLongDataFormat(selectedMillis)
                )
                tempBodyScale.deviceType = "00000"
                tempBodyScale.isAuto = ScaleDataSourceType.ManualInput.type
                // Both Fitbit sync flags are set to 1 unless the user is the master user and the
                // Fitbit certification check passes.
                if (!(user.isMasterUser && ThirdPartyFunctionManager.getInstance()
                        .getThirdPartyTypeCertificationStatus(
                            ThirdPartyChannel.Fitbit,
                            ThirdPartyType.Any
                        ))
                ) {
                    tempBodyScale.syncFitbitWeight = 1
                    tempBodyScale.syncFitbitFat = 1
                }
                // Stores the single computed record for the selected user and passes on the user's
                // baby flag.
                BodyScaleManager.updateBodyScaleData(
                    arrayListOf(tempBodyScale),
                    user,
                    getApplication(),
                    user.isBabyUser,
                    "成人用户手动输入界面"
                )
                // 第三方同步体重体脂率
                if (user.isMasterUser) {
                    // Syncs the weight, body fat and timestamp taken from the computed record
                    // rather than the raw inputs, and only for the master user.
                    ThirdPartyFunctionManager.getInstance()
                        .syncWeightFatToThirdParty(
                            WeightSyncData(
                                tempBodyScale.weight,
                                tempBodyScale.bodyfat,
                                tempBodyScale.timeStamp
                            )
                        )
                }
            } else {
                // 根据体重算出体脂率 生成bodyScale
                val tempBodyScale = CalculateManager.calculateBodyScale(
                    user, convertWeight, 0f,
                    -1, 0.0, 0.0, "000000", TimeUtilsKt.getLongDataFormat(selectedMillis)
                )
                tempBodyScale.deviceType = "00000"
                tempBodyScale.isAuto = ScaleDataSourceType.ManualInput.type
                if (!(user.isMasterUser && ThirdPartyFunctionManager.getInstance()
                        .getThirdPartyTypeCertificationStatus(
                            ThirdPartyChannel.Fitbit,
                            ThirdPartyType.Any
                        ))
                ) {
                    tempBodyScale.syncFitbitWeight = 1
                    tempBodyScale.syncFitbitFat = 1
                }
                // 保存数据库
                BodyScaleManager.updateBodyScaleData(
                    arrayListOf(tempBodyScale),
                    user,
                    getApplication(),
                    user.isBabyUser,
                    "成人用户手动输入界面"
                )
                // 第三方同步体重
                if (user.isMasterUser) {
                    ThirdPartyFunctionManager.getInstance()
                        .syncWeightFatToThirdParty(
                            WeightSyncData(
                                tempBodyScale.weight,
                                tempBodyScale.bodyfat,
                                tempBodyScale.timeStamp
                            )
                        )
                }
            }
            // Waits 100 ms after storing and syncing, then emits the close event.
            delay(100)
            emitEvent(AdultUserManualInputEvent.FinishActivity)
        }
    }

    private fun updateFatValue(fatValue: Float) {
        // The fat picker reports tenths. For example, 253 / 10.0 gives 25.3, and getTwoScale then
        // rounds it before it is stored as a Float.
        curBodyFat = BigDecimalUtil.getTwoScale(fatValue / 10.0).toFloat()
    }

    private fun updateWeightValue(weightValue: Float) {
        // Uses the same tenths scale as the fat picker, so 605 becomes 60.5 in the user's unit.
        curWeight = BigDecimalUtil.getTwoScale(weightValue / 10.0).toFloat()
    }

    /**
     * Changes only the year, month and day, and keeps the hour and minute already chosen.
     */
    private fun updateDate(date: DatePicker.DataSelectedData) = launchDefault {
        val dateMillis = synchronized(calendar) {
            calendar.set(Calendar.YEAR, date.year)
            calendar.set(Calendar.MONTH, date.month)
            calendar.set(Calendar.DAY_OF_MONTH, date.day)
            calendar.timeInMillis
        }
        _date.postValue(TimeUtilsKt.getDataTime(getApplication(), dateMillis))
        val time = Calendar.getInstance()
        time.timeInMillis = System.currentTimeMillis()
        // Both values are compared as whole minutes since the epoch, so a time inside the current
        // minute is not treated as future.
        val nowMinute = time.timeInMillis / 1000 / 60
        val selectMinute = dateMillis / 1000 / 60
        // If the new date makes the chosen time later than now, the time is pulled back to the
        // current hour and minute. For example, if it is 10:30 today and 14:00 was chosen,
        // choosing today's date resets the time to 10:30. This starts a separate job.
        if (selectMinute > nowMinute) {
            updateHourAndMinute(
                HourAndMinutePicker.TimeSelectedData(
                    time.get(Calendar.HOUR_OF_DAY),
                    time.get(Calendar.MINUTE),
                    ""
                )
            )
        }
    }

    /**
     * Sets the hour and minute, and takes the seconds from the current clock. Milliseconds keep
     * their old value.
     */
    private fun updateHourAndMinute(timeData: HourAndMinutePicker.TimeSelectedData) = launchDefault {
        val timeMillis = synchronized(calendar) {
            calendar.set(Calendar.HOUR_OF_DAY, timeData.hour)
            calendar.set(Calendar.MINUTE, timeData.minute)
            calendar.set(Calendar.SECOND, Calendar.getInstance().get(Calendar.SECOND))
            calendar.timeInMillis
        }
        _time.postValue(TimeUtilsKt.getShortTime(getApplication(), timeMillis))
    }

    private fun bodyFatOnClick() {
        // The state goes null to true on the first click, then alternates between false and true.
        _bodyFatViewShowState.value = !(_bodyFatViewShowState.value ?: false)
    }

    private fun closeBuyView() {
        _buyViewShowState.value = false
        // The key is built from the master user's id, so closing the prompt hides it for that
        // account on later visits as well.
        MMKVUtils.putBoolean("ShoppingEntryWithInput" + masterUser?.id, false)
    }

    /**
     * Posts the visibility first, and builds the styled text only when the prompt is shown.
     */
    private fun disposeShoppingEntrance() = launchIO {
        val showStatus = isShowShoppingEntrance()
        _buyViewShowState.postValue(showStatus)
        if (showStatus) {
            val fullText = getString(R.string.key_manual_input_buy_scale)
            val clickText = getString(R.string.key_manual_input_here)
            // The clickable range is the first place where the short phrase appears inside the
            // full sentence.
            val start = fullText.indexOf(clickText)
            val spannableString = SpannableString(fullText)
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.color_0a79c3)),
                start,
                start + clickText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Adds a click span over the same range as the color span.
            spannableString.setSpan(
                MyClickable {},
                start,
                start + clickText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            _buySpannableString.postValue(spannableString)
        }
    }

    /**
     * onClick casts the widget to TextView and sets its highlight color to transparent, so the
     * press does not tint the text, then runs the callback. updateDrawState replaces the default
     * link style with this color and an underline.
     */
    inner class MyClickable(private val click: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            (widget as TextView).highlightColor = Color.TRANSPARENT
            click()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(R.color.color_0a79c3)
            ds.isUnderlineText = true
        }
    }

    /**
     * Returns true only for a non-tourist master user whose area code is "US" in any case, who has
     * no scale device stored, and whose per-account flag is still set. The flag defaults to true.
     * Every other case returns false.
     */
    private fun isShowShoppingEntrance(): Boolean {
        if (masterUser != null &&
            masterUser!!.areaCode.uppercase() == "US" &&
            !masterUser!!.isTourists
        ) {
            val deviceModel = AppDataBase.getInstance()
                ?.deviceDao()
                ?.queryTypeDevice(
                    DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE),
                    masterUser!!.id
                )
            if (deviceModel == null) {
                return MMKVUtils.getBoolean(
                    "ShoppingEntryWithInput" + masterUser!!.id,
                    true
                )// 初始为true 每个账户对应一个key
            }
        }
        return false
    }

    /**
     * Does nothing when no user is selected. If the database instance is null, the configs are
     * still posted from the current field values.
     */
    private fun initScroll() = launchIO {
        selectUser?.let { safeUser ->
            AppDataBase.INSTANCE?.bodyScaleDao()?.let {
                val recentBodyScale = it.findRecentBodyScaleDataOneByUserId(safeUser.id)
                // Converts the latest stored weight into the user's unit, or uses 60 converted the
                // same way when there is no record yet.
                curWeight = if (recentBodyScale != null) {
                    getTargetUnitRealWeightValue(safeUser.weightUnit, recentBodyScale.weight)
                } else {
                    getTargetUnitRealWeightValue(safeUser.weightUnit, 60.0f)
                }
                val bodyFatEntity = it.findRecentBodyScaleBodyFatByUserId(safeUser.id)
                // Without a stored body fat value, curBodyFat keeps its last value, which starts
                // at 25.0.
                if (bodyFatEntity != null) {
                    curBodyFat = bodyFatEntity.bodyfat
                }
            }
            _weightConfig.postValue(
                ScrollConfigFactory.createConfigByWeightUnit(
                    WeightUnit.getWeightUnit(safeUser.weightUnit),
                    curWeight
                )
            )
            _fatConfig.postValue(
                ScrollConfigFactory.createConfig(ScrollType.Fat, (curBodyFat * 10).toInt())
            )
        }
    }

    /**
     * Loads the selected user, which may be someone other than the master, and the master user,
     * which may be null. It then posts the current date and time as display text. The calendar is
     * not reset here.
     */
    private fun init() = launchIO {
        selectUser = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUser()
        masterUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        val now = Calendar.getInstance()
        _date.postValue(TimeUtilsKt.getDataTime(getApplication(), now.timeInMillis))
        _time.postValue(TimeUtilsKt.getShortTime(getApplication()))
    }
}
