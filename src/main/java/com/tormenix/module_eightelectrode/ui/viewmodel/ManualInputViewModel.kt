/*
 * Backs a screen for manually entering a weight, an optional body-fat percentage and a measurement
 * date and time, and it also controls a shopping banner. UI actions arrive through setIntentCase
 * and go to private handlers. Init loads the users that InitScroll, Save and the banner code read,
 * and those paths do nothing or hide the banner while the users are null. The date and time
 * handlers write one shared Calendar, and the scroll handlers set curWeight and curBodyFat. Save
 * turns these values into one measurement record, uploads it, checks goals, notifies listeners and
 * third parties, then asks the screen to close.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.manager.compositionscale.CompositionScaleUploadManager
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
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getColor
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchDefault
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.event.ManualInputFinish
import com.tormenix.module_eightelectrode.function.GoalFunction
import java.util.Calendar
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class ManualInputViewModel(application: Application) : BaseIntentViewModel<ManualInputAction, ManualInputEvent>(application) {

    /**
     * Shows or hides the shopping banner; it starts hidden, and only disposeShoppingEntrance and
     * closeBuyView change it.
     */
    private val _buyViewShowState = MutableLiveData(false)
    val buyViewShowState = _buyViewShowState.asLiveData()

    /**
     * Banner text whose "here" part is coloured and clickable.
     */
    private val _buySpannableString = MutableLiveData<SpannableString>()
    val buySpannableString = _buySpannableString.asLiveData()

    private val _date = MutableLiveData("")
    val date = _date.asLiveData()

    /**
     * The user the record is saved for; their weight unit drives the weight wheel, and init loads
     * it.
     */
    private var selectUser: User? = null

    /**
     * Used only for the banner checks and for its preference key.
     */
    private var masterUser: User? = null

    private val _time = MutableLiveData("")
    val time = _time.asLiveData()

    // null表示完全隐藏体脂控件,false表示折叠体脂控件,true表示弹开体脂控件
    private val _bodyFatViewShowState = MutableLiveData<Boolean?>(null)
    /**
     * Save includes body fat only when this is true.
     */
    val bodyFatShowState = _bodyFatViewShowState.asLiveData()

    private val _weightConfig = MutableLiveData<ScrollConfig>()
    val weightConfig = _weightConfig.asLiveData()

    private val _fatConfig = MutableLiveData<ScrollConfig>()
    val fatConfig = _fatConfig.asLiveData()

    /**
     * Holds the selected date and time. Reads and writes use synchronized(calendar) because the
     * handlers run in launchDefault and launchIO coroutines.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Kept in the selected user's weight unit; it stays 0 until initScroll or a wheel update sets
     * it.
     */
    private var curWeight = 0.0f
    /**
     * Stays at 25 when no stored body-fat value is found.
     */
    private var curBodyFat = 25f


    /**
     * For Init this suspends until the job from init finishes, so the users are loaded when the
     * call returns.
     */
    override suspend fun setIntentCase(action: ManualInputAction) {
        when (action) {
            is ManualInputAction.Init -> init().join()
            is ManualInputAction.InitScroll -> initScroll()
            is ManualInputAction.DisposeShoppingEntrance -> disposeShoppingEntrance()
            is ManualInputAction.CloseBuyView -> closeBuyView()
            is ManualInputAction.BodyFatOnClick -> bodyFatOnClick()
            is ManualInputAction.UpdateHourAndMinute -> updateHourAndMinute(action.timeData)
            is ManualInputAction.UpdateDate -> updateDate(action.data)
            is ManualInputAction.UpdateWeightValue -> updateWeightValue(action.weightValue)
            is ManualInputAction.UpdateFatValue -> updateFatValue(action.fatValue)
            is ManualInputAction.Save -> save()
        }
    }

    private fun save() = launchIO {
        val selectedMillis = synchronized(calendar) { calendar.timeInMillis }
        // A time at or after now is rejected with a message, and nothing is saved.
        if(selectedMillis >= System.currentTimeMillis()){
            emitEvent(ManualInputEvent.HandoutUiIntent(getString( R.string.key_measure_time1)))
            return@launchIO
        }

        val user = selectUser?: return@launchIO
        // curWeight is held in the user's display unit, so it goes through getConvertWeight with
        // that unit before the record is built.
        val weight = getConvertWeight(user.weightUnit, curWeight.toDouble()).toFloat()
        // The record stores seconds, not milliseconds.
        val timeStamp = selectedMillis / 1000
        // When the panel is collapsed or hidden, fat is 0.
        val fat = if(bodyFatShowState.value == true) curBodyFat else 0f
        val scaleData = EightScaleData(weight = weight, fatPercentage = fat, timeStamp = timeStamp)
        val indeterminateUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        val data = CompositionScaleMeasureDataManager.convertMeasureDataFromScaleData(scaleData, indeterminateUser, user, user.superId)
        // bodyfat is reset here and set again only when the panel is open. The range depends on
        // gender: 0 gives 18 to 28, and any other value gives 10 to 20.
        data.bodyfat = 0f
        data.deviceType = "00000"
        if (bodyFatShowState.value == true) {
            data.bodyfat = curBodyFat
            data.bfpMin = if(user.gender == 0) 18f else 10f
            data.bfpMax = if(user.gender == 0) 28f else 20f
        }
        data.isAuto = ScaleDataSourceType.ManualInput.type
        data.displayModuleType = 0
        // Only a master user with certified Fitbit access gets syncFitbitWeight 0, and
        // syncFitbitFat 0 only when bodyfat is above 0.1. For example, a bodyfat of 0 gives a fat
        // flag of 1. Every other case sets both flags to 1.
        if (user.isMasterUser() && ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(ThirdPartyChannel.Fitbit, ThirdPartyType.Any)) {
            data.syncFitbitWeight = 0
            data.syncFitbitFat = if ((data.bodyfat ?: 0f) > 0.1f) 0 else 1
        }else{
            data.syncFitbitWeight = 1
            data.syncFitbitFat = 1
        }
        val arrayListOf = arrayListOf(data)
        CompositionScaleUploadManager.uploadMeasureData(arrayListOf, user, getApplication())
        // Waits 100 ms after the upload call before checking goals.
        delay(100)
        GoalFunction(this@ManualInputViewModel).checkGoalComplete(user)

        if(user.isMasterUser()){
            // Posted sticky, so subscribers that register later still get it. The third-party sync
            // uses the converted weight and a fat of 0 when the panel was not open.
            EventBus.getDefault().postSticky(ManualInputFinish())
            ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(WeightSyncData(scaleData.weight,scaleData.fatPercentage, scaleData.timeStamp, 1))
        }
        // Reached on every path that got past the time and user checks.
        emitEvent(ManualInputEvent.FinishActivity)
    }

    private fun updateFatValue(fatValue: Float) {
        // The fat wheel reports tenths, so 253 becomes 25.3 percent. This mirrors initScroll,
        // which multiplies by 10 for the wheel.
        curBodyFat = BigDecimalUtil.getTwoScale(fatValue / 10.0).toFloat()
    }

    private fun updateWeightValue(weightValue: Float) {
        // The weight wheel reports tenths of the user's unit, so 655 becomes 65.5.
        curWeight = BigDecimalUtil.getTwoScale(weightValue / 10.0).toFloat()
    }

    /**
     * Changes only year, month and day, and keeps the chosen hour and minute.
     */
    private fun updateDate(date: DatePicker.DataSelectedData) = launchDefault {
        val dateMillis = synchronized(calendar) {
            calendar.set(Calendar.YEAR,date.year)
            calendar.set(Calendar.MONTH,date.month)
            calendar.set(Calendar.DAY_OF_MONTH,date.day)
            calendar.timeInMillis
        }
        _date.postValue(TimeUtilsKt.getDataTime(getApplication(),dateMillis))
        val instance = Calendar.getInstance()
        instance.timeInMillis = System.currentTimeMillis()
        // Compares at minute resolution. Suppose it is 10:15 now and 23:00 was picked earlier.
        // Picking today gives a future moment, so the time is reset to 10:15 through
        // updateHourAndMinute, which starts its own coroutine.
        if(dateMillis / (60 * 1000) > instance.timeInMillis / (60 * 1000)){
            updateHourAndMinute(HourAndMinutePicker.TimeSelectedData(instance[Calendar.HOUR_OF_DAY] ,instance[Calendar.MINUTE] ,""))
        }
    }

    private fun updateHourAndMinute(timeData: HourAndMinutePicker.TimeSelectedData) = launchDefault{
        val timeMillis = synchronized(calendar) {
            calendar[Calendar.HOUR_OF_DAY] = timeData.hour
            calendar[Calendar.MINUTE] = timeData.minute
            // Seconds come from the current clock, so the chosen minute keeps the seconds of the
            // moment it is set.
            calendar[Calendar.SECOND] = Calendar.getInstance()[Calendar.SECOND]
            calendar.timeInMillis
        }
        _time.postValue(TimeUtilsKt.getShortTime(getApplication(),timeMillis))
    }

    private fun bodyFatOnClick() {
        // null and false both become true, and true becomes false. After the first click the
        // hidden state cannot come back.
        _bodyFatViewShowState.value = !(_bodyFatViewShowState.value ?: false)
    }

    private fun closeBuyView() {
        _buyViewShowState.value = false
        // Stores false under a key made from the master user id, so later banner checks for that
        // user return false.
        MMKVUtils.putBoolean("ShoppingEntryWithInput" + masterUser?.id, false)
    }

    private fun disposeShoppingEntrance() = launchIO {
        val isShowShoppingEntrance = isShowShoppingEntrance()
        _buyViewShowState.postValue(isShowShoppingEntrance)
        if (isShowShoppingEntrance) {
            // Finds the "here" text inside the full banner text, then colours that range and
            // attaches a click span whose action is empty.
            val getString = getString(R.string.key_manual_input_buy_scale)
            val there = getString(R.string.key_manual_input_here)
            val color = this@ManualInputViewModel.getColor( R.color.color_0a79c3)
            val startPosition = getString.indexOf(there)
            val endPosition = startPosition + there.length
            val spannableString = SpannableString(getString)
            spannableString.setSpan(ForegroundColorSpan(color), startPosition, endPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(MyClickable {}, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            _buySpannableString.postValue(spannableString)
        }
    }

    /**
     * Returns true only if a master user exists, their area code is "US" in any case, they are not
     * a tourist, and they have no bound scale device. In that case the stored preference decides,
     * and it defaults to true.
     */
    private fun isShowShoppingEntrance(): Boolean {
        val masterUser = this.masterUser
        if (masterUser != null) {
            if (masterUser.areaCode.uppercase() == "US" && !masterUser.isTourists()) {
                val bindDevice = AppDataBase.getInstance().deviceDao().queryTypeDevice(DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE), masterUser.id)
                if (bindDevice == null) {
                    return MMKVUtils.getBoolean("ShoppingEntryWithInput" + masterUser.id, true)
                }
            }
        }
        return false
    }

    /**
     * Weight comes from the most recent body-scale record, or from 60 when that record has no
     * weight or there is none. The value is converted to the user's unit.
     */
    private fun initScroll() = launchIO{
        val selectUser = selectUser ?: return@launchIO
        val cSMDao = AppDataBase.INSTANCE?.cSMDao()
        if (cSMDao != null) {
            cSMDao.findRecentBodyScaleByUserId(selectUser.id)?.apply {
                val weight = this.weight
                curWeight = if (weight != null){
                    getTargetUnitRealWeightValue(selectUser.weightUnit, weight)
                }else {
                    getTargetUnitRealWeightValue(selectUser.weightUnit, 60f)
                }
            }?:run {
                curWeight = getTargetUnitRealWeightValue(selectUser.weightUnit, 60f)
            }
            // curBodyFat changes only when a recent record has a non-null bodyfat; otherwise it
            // keeps its value.
            cSMDao.findRecentBodyFatByUserId(selectUser.id)?.apply{
                val bodyfat = this.bodyfat
                if (bodyfat != null){
                    curBodyFat = bodyfat
                }
            }
        }
        // If cSMDao is null, the wheels start from curWeight 0 and the current curBodyFat.
        _weightConfig.postValue(ScrollConfigFactory.createConfigByWeightUnit(
            WeightUnit.getWeightUnit(selectUser.weightUnit), curWeight))
        _fatConfig.postValue(ScrollConfigFactory.createConfig(
            ScrollType.Fat, (curBodyFat * 10).toInt()))
    }

    private fun init() = launchIO{
        selectUser = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUser()
        masterUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        val instance1 = Calendar.getInstance()
        // Only the display text is set here. The Calendar keeps the time from when the view model
        // was created.
        _date.postValue(TimeUtilsKt.getDataTime(getApplication(), instance1.timeInMillis))
        _time.postValue(TimeUtilsKt.getShortTime(getApplication()))
    }

    /**
     * Used for the banner's clickable range.
     */
    inner class MyClickable(private val click:() -> Unit) : ClickableSpan() {
        override fun onClick(v: View) {
            (v as TextView).highlightColor = Color.TRANSPARENT
            click()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Forces the banner link colour and underline, whatever the TextView's link style is.
            ds.color = getColor(R.color.color_0a79c3)
            ds.isUnderlineText = true
        }
    }
}
