/*
 * Lets the user enter a weight reading by hand, with optional body fat and a chosen date and time,
 * and saves it for the selected user. The shared calendar holds the chosen moment; both pickers
 * change it, and changeDateStr and changeTimeStr carry it as text to the save handler. The ruler
 * listeners keep initWeight and initBodyFat current. On save, the values go through
 * CalculateManager and BodyScaleManager, then third-party sync and a widget refresh run for the
 * master user, and the timestamp is returned to the caller. Back and save share the exit rules:
 * the main screen if this is the only activity, the measure screen if opened with fromType 1,
 * otherwise finish.
 */
package com.tormenix.bodyscale

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TimePicker

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.bodyscale.databinding.ActivityAddManullyBinding
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.WeightSyncData
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.scaleDataSouse
import com.tormenix.common.view.KGWeightConfig
import com.tormenix.common.view.LBWeightConfig
import com.tormenix.common.view.STLBWeightConfig
import com.tormenix.common.view.STWeightConfig
import com.tormenix.common.view.ScaleFatConfig
import com.tormenix.common.view.ScrollSelectedConfig
import com.tormenix.common.view.ScrollSelectedView
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.enableEdge
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.manager.CalculateManager

import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements OnTimeSetListener so showTimePicker can pass the activity itself as the time dialog's
 * callback.
 */
class AddManullyActivity : AppCompatActivity(), TimePickerDialog.OnTimeSetListener {
    private lateinit var binding: ActivityAddManullyBinding

    /**
     * 记录默认的重量和体脂
     */
    private var initWeight = 60f
    /**
     * Same unit as the fat ruler divided by 10; the ruler value 253 stores 25.3.
     */
    private var initBodyFat = 25f
    /**
     * Stays null until loaded near the end of onCreate; the save handler does nothing while it is
     * null.
     */
    private var user: User? = null

    /**
     * Joined as "yyyy/MM/dd HH:mm:ss" into the time string passed to calculateBodyScale; both are
     * first filled by initToday.
     */
    private var changeDateStr: String = ""
    private var changeTimeStr: String = ""
    /**
     * Starts at the moment the activity is created and is the only record of the chosen moment;
     * the save check compares it with the current time.
     */
    private val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        enableEdge(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_manully)
        binding.textView233.setOnClickListener {
            // The callback writes only year, month (zero-based, as DatePicker gives it) and day
            // into calendar, leaving hour and minute as they were.
            val dialog = DatePickerDialog(this,
                3,
                { view, y, m, d ->
                    calendar.set(Calendar.YEAR, y)
                    calendar.set(Calendar.MONTH, m)
                    calendar.set(Calendar.DAY_OF_MONTH, d)
                    binding.textView233.text = TimeUtils.formatSportTime1(calendar.time)
                    changeDateStr = SimpleDateFormat("yyyy/MM/dd").format(calendar.time)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH])
            // The dialog is its own click listener, so only the button labels change and the
            // positive button still delivers the date.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                getString(R.string.key_confirm),
                dialog)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.key_cancel), dialog)
            // Blocks future days only; a later time on today is still caught by the save check.
            dialog.datePicker.maxDate = Date().time
            // 判断是否设置完了出生年月日，如果没有设置，则最早可选1970-01-01
            if (user != null && TimeUtils.getBirthdayTime(user?.birthday) != 0L) {
                dialog.datePicker.minDate = TimeUtils.getBirthdayTime(user?.birthday)
            } else {
                dialog.datePicker.minDate = TimeUtils.getBirthdayTime("1970-01-01")
            }
            dialog.show()
        }
        binding.textView235.setOnClickListener {
            showTimePicker()
        }
        binding.imageView66.setOnClickListener {
            onBackPressed()
        }
        binding.imageView67.setOnClickListener {
            // The fat ruler's visibility is also the flag the save handler reads to decide whether
            // body fat is stored; INVISIBLE keeps its layout space.
            if (binding.bodyfatRuleview.visibility == View.VISIBLE) {
                binding.imageView67.setImageDrawable(ContextCompat.getDrawable(this@AddManullyActivity,
                    R.mipmap.icon_add_card))
                binding.bodyfatRuleview.visibility = View.INVISIBLE
            } else {
                binding.imageView67.setImageDrawable(ContextCompat.getDrawable(this@AddManullyActivity,
                    R.mipmap.add_manully_decrease))
                binding.bodyfatRuleview.visibility = View.VISIBLE
            }
        }
        // 保存数据
        binding.button5.setOnClickListener {
            // 如果当前输入的时间大于当前时间，不能保存
            if (calendar.time.time >= System.currentTimeMillis()) {
                ToastUtil.showCenterMsg(getString(R.string.key_measure_time1))
                return@setOnClickListener
            }
            // ---- 手动输入 ------------------
            scaleDataSouse("inputdata-1")
            user?.let { saveUser ->
                val weightKg = getConvertWeight(saveUser.weightUnit, initWeight.toDouble())
                val manualScale = BodyScale()
                val bodyScale = if (binding.bodyfatRuleview.visibility == View.VISIBLE) {
                    manualScale.bodyfat = initBodyFat
                    // The two branches differ only in the small weight offset and the fat value
                    // (initBodyFat or 0); the other arguments are the same.
                    val calculateBodyScale = CalculateManager.calculateBodyScale(saveUser,
                        weightKg + 0.000001,
                        initBodyFat,
                        -1,
                        0.0,
                        0.0,
                        "000000",
                        "$changeDateStr $changeTimeStr")

                    calculateBodyScale
                } else {
                    // 不设置脂肪
                    val calculateBodyScale = CalculateManager.calculateBodyScale(saveUser,
                        weightKg,
                        0.0f,
                        -1,
                        0.0,
                        0.0,
                        "000000",
                        "$changeDateStr $changeTimeStr")

                    calculateBodyScale
                }
                // Overwrites the values returned by the calculation so the record is marked as
                // manual input.
                bodyScale.deviceType = "00000"
                bodyScale.isAuto = ScaleDataSourceType.ManualInput.type

                val user = saveUser

                // The last flag is the inverse of isMeasureUser.
                BodyScaleManager.updateBodyScaleData(arrayListOf(bodyScale),
                    saveUser,
                    this@AddManullyActivity,
                    !saveUser.isMeasureUser)
                //第三方同步
                if (user.isMasterUser) {
                    // Only the master user's readings are synced, using the computed record's
                    // weight, fat and timestamp.
                    ThirdPartyFunctionManager.getInstance()
                        .syncWeightFatToThirdParty(WeightSyncData(weight = bodyScale.weight,
                            bodyFat = bodyScale.bodyfat,
                            timeStamp = bodyScale.timeStamp))
                }

                val result = Intent()
                // The caller reads the saved record's timestamp under "bodyScale_time".
                result.putExtra("bodyScale_time", bodyScale.timeStamp)

                if (user.isMasterUser) {
                    ARouter.getInstance().build("/app/widgetRefreshData").navigation()
                        .run {
                            // navigation() returns whatever the route resolves to; if it is not a
                            // TormenixWidgetRefreshProvider, the cast gives null and nothing is
                            // refreshed.
                            val provider = this as? TormenixWidgetRefreshProvider
                            provider?.refreshWeightValue(this@AddManullyActivity)
                        }
                }

                // The result must be set before goBackLastPage, because every path there can
                // finish this activity.
                setResult(RESULT_OK, result)
                goBackLastPage()
            }
        }


        // Loaded after the listeners are registered; they only run once onCreate has returned, so
        // they see this value.
        val findSelectedUserMayNull = AppDataBase.getInstance(this).userInfoDao().findSelectedUserMayNull()
        this.user = findSelectedUserMayNull
        // With no selected user, the activity leaves at once, and return skips the ruler setup and
        // initToday.
        if (findSelectedUserMayNull == null) {
            goBackLastPage()
            return
        }
        /**
         * 获取该用户的最新一条数据，如果有则使用该数据，如果没有则使用默认数据
         */
        // 设置当前选中的用户重量，如果没有数据，则默认60kg
        findSelectedUserMayNull?.let { user ->
            val recentBodyScale = AppDataBase.getInstance(this).bodyScaleDao().findRecentBodyScaleByUserId(user.id)
            if (recentBodyScale != null) {
                initWeight = getRealWeight(user.weightUnit, (recentBodyScale.weight * 100).toLong()).toFloat()
                // A stored fat of 0 counts as no reading, so the default of 25 is kept.
                if (recentBodyScale.bodyfat != 0f) {
                    initBodyFat = recentBodyScale.bodyfat
                }
            } else {
                // With no history, 60 goes through the same conversion as 6000.
                initWeight = getRealWeight(user.weightUnit, (60 * 100).toLong()).toFloat()
            }
        }
        // 重量单位：1 kg，2 lb，3 st:lb，4 st
        val scrollSelectedConfig: ScrollSelectedConfig = when (user?.weightUnit ?: 1) {
            2 -> LBWeightConfig(defaultValue = (initWeight * 10).toInt(),
                selectedColor = SkinStrategy.mInstance!!.getCurrentDarkColor().let {
                    ContextCompat.getColor(this, it)
                })
            3 -> STLBWeightConfig(defaultValue = (initWeight * 10).toInt(),
                selectedColor = SkinStrategy.mInstance!!.getCurrentDarkColor().let {
                    ContextCompat.getColor(this, it)
                })
            4 -> STWeightConfig(defaultValue = (initWeight * 10).toInt(),
                selectedColor = SkinStrategy.mInstance!!.getCurrentDarkColor().let {
                    ContextCompat.getColor(this, it)
                })
            else -> KGWeightConfig(defaultValue = (initWeight * 10).toInt(),
                selectedColor = SkinStrategy.mInstance!!.getCurrentDarkColor().let {
                    ContextCompat.getColor(this, it)
                })
        }

        binding.rulerView.apply {
            setConfig(scrollSelectedConfig)
            setScrollSelectedListener(object : ScrollSelectedView.OnScrollSelectedListener {
                override fun onValueChange(value: Float) {
                    // Divides by 10 and rounds half-up to two decimals, so 725 becomes 72.50.
                    initWeight = BigDecimal(value / 10.0).setScale(2,BigDecimal.ROUND_HALF_UP).toFloat()
                }
            })
        }


        // 新的体脂尺
        binding.bodyfatRuleview.apply {
            // Seeded with initBodyFat times 10, so 25 becomes 250.
            setConfig(ScaleFatConfig(defaultValue = (initBodyFat * 10).toInt(),
                selectedColor = SkinStrategy.mInstance!!.getCurrentDarkColor().let {
                    ContextCompat.getColor(this@AddManullyActivity, it)
                }))
            setScrollSelectedListener(object : ScrollSelectedView.OnScrollSelectedListener {
                override fun onValueChange(value: Float) {
                    initBodyFat = BigDecimal(value / 10.0).setScale(2,BigDecimal.ROUND_HALF_UP).toFloat()
                }
            })
        }
        // Called last so the labels and strings show the calendar's starting moment.
        initToday()
    }

    /**
     * Opens a 24-hour dialog seeded from calendar; the choice arrives in onTimeSet.
     */
    private fun showTimePicker() {
        val timePickerDialog =
            TimePickerDialog(this@AddManullyActivity, this@AddManullyActivity, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true)
        timePickerDialog.show()
    }

    /**
     * Sets the hour and minute and zeroes the seconds; if the result is not before now, it
     * restores the previous millis, shows a toast and leaves both labels unchanged.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        val previousTime = calendar.timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        // 如果当前输入的时间大于当前时间，不能设置
        if (calendar.time.time >= System.currentTimeMillis()) {
            calendar.timeInMillis = previousTime
            ToastUtil.showCenterMsg(getString(R.string.key_measure_time1))
            return
        }
        // The label uses the default locale's time format, while changeTimeStr keeps the fixed
        // HH:mm:ss form.
        binding.textView235.text = DateFormat.getTimeInstance().format(calendar.time)
        changeTimeStr = SimpleDateFormat("HH:mm:ss").format(calendar.time)
    }

    /**
     * The strings come from calendar, the moment the activity was created; the time label below
     * uses a fresh Date(), so only the display can differ by a few seconds.
     */
    private fun initToday() {
        // 时间初始为今天
        changeDateStr = SimpleDateFormat("yyyy/MM/dd").format(calendar.time)
        changeTimeStr = SimpleDateFormat("HH:mm:ss").format(calendar.time)

        binding.textView233.text = TimeUtils.formatSportTime1(calendar.time)

        // 更新时间
        val currentTime = DateFormat.getTimeInstance().format(Date())
        binding.textView235.text = currentTime
    }

    override fun onBackPressed() {
        // When this is the only activity, it opens the main screen and finishes only on arrival;
        // the empty callbacks leave it open if that route fails.
        if (ActivityUtils.getActivityList().size == 1) {
            ARouter.getInstance().build("/main/mainActivity").navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                }

                override fun onArrival(postcard: Postcard) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                }
            })

        } else {
            // 如果是ring过来的，则退到本地测评页面，否则返回上一页
            if (isFromeRingGotoScaleDlg()) {
                goBackMeasureHome()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Same rules as onBackPressed, but it finishes directly instead of using the default back
     * handling.
     */
    private fun goBackLastPage() {
        if (ActivityUtils.getActivityList().size == 1) {
            ARouter.getInstance().build("/main/mainActivity").navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                }

                override fun onArrival(postcard: Postcard) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                }
            })

        } else {
            // 如果是ring过来的，则退到本地测评页面，否则返回上一页
            if (isFromeRingGotoScaleDlg()) {
                goBackMeasureHome()
            } else {
                finish()
            }
        }
    }


    private fun isFromeRingGotoScaleDlg(): Boolean {
        // A missing extra reads as -1, so only an explicit fromType of 1 returns true.
        return this.intent != null &&
                intent.getIntExtra("fromType", -1) == 1
    }

    private fun goBackMeasureHome() {
        // Finishes this activity only after the measure screen is reached.
        ARouter.getInstance().build("/bodyScale/measure/ScaleMeasureActivity")
            .navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                }

                override fun onArrival(postcard: Postcard?) {
                    this@AddManullyActivity.finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                }
            })
    }

}
