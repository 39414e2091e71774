/*
 * Lets the selected user choose a day range and exports that user's body-scale records from the
 * range as CSV text, handed to FileShareUtils.shareCsvFile. onCreate loads the selected user and
 * sets the range to today through initToday. The two date pickers then rewrite startTime and
 * endTime in milliseconds, and each picker's limits depend on the other value. onResume refreshes
 * dataStartTime, which sets the earliest day the start picker allows. On confirm, the range is
 * converted to seconds for the query, and when isBabyMode is false the rows are built on the Room
 * database thread while the loading dialog is shown.
 */
package com.tormenix.bodyscale.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityExportDataBinding
import com.tormenix.common.functions.getNumSign
import com.tormenix.common.functions.getShapeStr
import com.tormenix.common.functions.isControlData
import com.tormenix.common.functions.isTFTScale
import com.tormenix.common.utils.formatData
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.enableEdge
import com.tormenix.module.utils.FileShareUtils
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import java.util.Calendar
import java.util.Date

class ExportDataActivity : AppCompatActivity() {
    private lateinit var binding: ActivityExportDataBinding
    /**
     * Created lazily on first use; shown before the background export starts and dismissed on the
     * UI thread once the CSV text is built.
     */
    private val tuYaLoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Start of the range in epoch milliseconds, set to local midnight of the chosen day; both the
     * query and the end picker's minimum date read it.
     */
    private var startTime: Long = 0
    /**
     * End of the range in epoch milliseconds, set to 23:59:59 of the chosen day, so the whole last
     * day is included.
     */
    private var endTime: Long = 0
    /**
     * Oldest record's timestamp for the user, in seconds (startDatePick multiplies it by 1000); 0
     * or less makes the start picker fall back to a 180-day window.
     */
    private var dataStartTime: Long = 0
    /**
     * Assigned in onCreate from the selected user; onResume and the confirm handler read it, so
     * they depend on onCreate running first.
     */
    private lateinit var user: User

    /**
     * Cell separator for every header and data row; each row must contain the same number of
     * separators as the header.
     */
    private val mComma = ","
    /**
     * Resolved once, on first access in the confirm handler, from the selected user's
     * categoryType; it chooses which export branch runs.
     */
    private val isBabyMode by lazy {
        AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.categoryType == 1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge(this)
        binding = ActivityExportDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The `!!` means the screen requires a selected user to exist and throws if there is none.
        user = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()!!
        // Must run after binding is set, because it writes the default range into both date views.
        initToday()
        binding.back.setOnClickListener { finish() }
        binding.tvStartTime.setOnClickListener(View.OnClickListener { startDatePick() })
        binding.tvEndTime.setOnClickListener(View.OnClickListener {
            endDatePick()
        })
        binding.btnConfirm.setOnClickListener {
            // The DAO takes seconds while the range is stored in milliseconds. For example,
            // startTime 86_400_000 ms is passed as 86_400. The query runs on the calling thread,
            // before any loading dialog appears.
            val list =
                AppDataBase.getInstance(this).bodyScaleDao()
                    .querySpecifyDateBodyScale(
                        user.id, startTime / 1000,
                        endTime / 1000
                    )
            // An empty result shows a toast and stops, so no dialog is shown and no file is
            // shared.
            if (list.isEmpty()) {
                ToastUtil.showCenterMsg(getString(R.string.key_nodata_daterange))
                return@setOnClickListener
            }
            tuYaLoadingDialog.showLoading()
            if (isBabyMode) {
                ThreadUtils.getRoomDatabaseThread().execute {

                }
            } else {
                ThreadUtils.getRoomDatabaseThread().execute {
                    // Header row with 20 columns and 19 separators. Weight-based columns carry the
                    // user's unit label, and percentage columns carry "(%)".
                    val strb = StringBuilder()
                    strb.append(getString(R.string.key_measure_time)).append(mComma)
                    val weightUnit = getWeightUnit(user.weightUnit)
                    strb.append(getString(R.string.key_weight)).append("(" + weightUnit + ")")
                        .append(mComma)
                    strb.append(getString(R.string.key_BMI)).append(mComma)
                    strb.append(getString(R.string.key_bodyfat)).append("(%)").append(mComma)
                    strb.append(getString(R.string.key_fatfree_weight))
                        .append("(" + weightUnit + ")").append(mComma)
                    strb.append(getString(R.string.key_subcutaneous_fat)).append("(%)")
                        .append(mComma)
                    strb.append(getString(R.string.key_visceral_fat)).append(mComma)
                    strb.append(getString(R.string.key_bodywater)).append("(%)").append(mComma)
                    strb.append(getString(R.string.key_skeletalmuscle_rate)).append("(%)")
                        .append(mComma)
                    strb.append(getString(R.string.key_musclemass))
                        .append("(" + weightUnit + ")").append(mComma)
                    strb.append(getString(R.string.key_bone)).append("(" + weightUnit + ")")
                        .append(mComma)
                    strb.append(getString(R.string.key_protein)).append("(%)").append(mComma)
                    strb.append(getString(R.string.key_BMR)).append("(kcal)").append(mComma)
                    strb.append(getString(R.string.key_bodyage)).append(mComma)
                    strb.append(getString(R.string.key_optimal_weight))
                        .append("(" + weightUnit + ")").append(mComma)
                    strb.append(getString(R.string.key_weight_control))
                        .append("(" + weightUnit + ")").append(mComma)
                    strb.append(getString(R.string.key_fat_mass_control))
                        .append("(" + weightUnit + ")").append(mComma)
                    strb.append(getString(R.string.key_muscle_mass_control))
                        .append("(" + weightUnit + ")").append(mComma)
                    strb.append(getString(R.string.key_body_type)).append(mComma)
                    // The remark is the last column, so it is followed by the line break instead
                    // of a separator.
                    strb.append(getString(R.string.key_remark) + "\n")

                    // Each record becomes one row. A zero-valued measurement leaves its cell empty
                    // but still appends the separator, which keeps the later columns aligned with
                    // the header.
                    for (data in list) {
                        // timeStamp is in seconds and is scaled to milliseconds before formatting.
                        strb.append(TapeTimeUtils.stampToString((data.timeStamp * 1000).toString()))
                            .append(mComma)
                        Log.d("TAG","时间="+ TimeUtils.formatSportTime1(data.timeStamp*1000))
                        // Weight is always written, even when zero. It is converted to the user's
                        // unit, and displayModuleType is also passed to the conversion.
                        strb.append(
                            getRealWeight(
                                user.weightUnit,
                                data.weight,
                                data.displayModuleType
                            )
                        ).append(mComma)
                        if (data.bmi != 0f) {
                            strb.append(formatData(data.bmi))
                        }
                        strb.append(mComma)
                        if (data.bodyfat != 0f) {
                            strb.append(formatData(data.bodyfat))
                        }
                        strb.append(mComma)
                        if (data.fatFreeWeight != 0f) {
                            strb.append(getRealWeight(user.weightUnit, data.fatFreeWeight))
                        }
                        strb.append(mComma)
                        if (data.subfat != 0f) {
                            strb.append(formatData(data.subfat))
                        }
                        strb.append(mComma)
                        if (data.visfat != 0f) {
                            strb.append(formatData(data.visfat))
                        }
                        strb.append(mComma)

                        if (data.water != 0f) {
                            strb.append(formatData(data.water))
                        }
                        strb.append(mComma)

                        // The muscle value fills the skeletal-muscle-rate column, and sinew fills
                        // the muscle-mass column, following the header order.
                        if (data.muscle != 0f) {
                            strb.append(formatData(data.muscle))
                        }
                        strb.append(mComma)

                        if (data.sinew != 0f) {
                            strb.append(getRealWeight(user.weightUnit, data.sinew))
                        }
                        strb.append(mComma)

                        if (data.bone != 0f) {
                            strb.append(getRealWeight(user.weightUnit, data.bone))
                        }
                        strb.append(mComma)


                        if (data.protein != 0f) {
                            strb.append(formatData(data.protein))
                        }
                        strb.append(mComma)

                        // bmr and bodyage are integers and are appended as they are, without
                        // formatData.
                        if (data.bmr != 0) {
                            strb.append(data.bmr)
                        }
                        strb.append(mComma)

                        if (data.bodyage != 0) {
                            strb.append(data.bodyage)
                        }
                        strb.append(mComma)

                        // The five columns from optimal weight through body type are filled only
                        // when the device is a TFT scale and isControlData accepts the record. TW
                        // is written plainly, while WC, FC and A1 are each prefixed with what
                        // getNumSign returns for the same value.
                        if (isTFTScale(data.deviceType)) {
                            if (isControlData(data)) {
                                strb.append(getRealWeight(user.weightUnit, data.TW))
                                    .append(mComma)
                                strb.append(
                                    getNumSign(data.WC) +
                                            getRealWeight(user.weightUnit, data.WC)
                                ).append(mComma)
                                strb.append(
                                    getNumSign(data.FC) +
                                            getRealWeight(user.weightUnit, data.FC)
                                ).append(mComma)
                                strb.append(
                                    getNumSign(data.A1) +
                                            getRealWeight(user.weightUnit, data.A1)
                                ).append(mComma)
                                strb.append(getShapeStr(this@ExportDataActivity, data.bodytype))
                                    .append(mComma)
                            } else {
                                // Five bare separators stand in for the five skipped columns, so
                                // the remark still lands in the last column.
                                strb.append(mComma).append(mComma).append(mComma)
                                    .append(mComma).append(mComma)
                            }
                        } else {
                            strb.append(mComma).append(mComma).append(mComma)
                                .append(mComma).append(mComma)
                        }
                        // Follows the usual CSV quoting: the remark is wrapped in double quotes
                        // and any inner quote is doubled, so a"b becomes "a""b". Commas inside a
                        // remark then stay within one cell.
                        if (data.extraField != null && data.extraField != "") {
                            strb.append("\"")
                                .append(data.extraField.toString().replace("\"", "\"\""))
                                .append("\"")
                        }

                        strb.append("\n")
                    }
                    // The dialog may only be dismissed on the UI thread, while this block runs on
                    // the database thread.
                    runOnUiThread { tuYaLoadingDialog.dismissLoading() }
                    // The account name is passed together with the finished text.
                    FileShareUtils.shareCsvFile(
                        this@ExportDataActivity,
                        strb.toString(),
                        user.accountName
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so that the start picker's minimum reflects the current oldest
        // record.
        dataStartTime =
            AppDataBase.getInstance(this).bodyScaleDao().findOldestBodyScale(user.id)
    }

    //初始化当天时间戳
    private fun initToday() {
        // Sets the default range to today. Only hour, minute and second are changed, so the
        // millisecond part comes from the current time.
        val calendar: Calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0 //24小时制
        calendar[Calendar.MINUTE] = 0 //分
        calendar[Calendar.SECOND] = 0 //秒
        startTime = calendar.time.time
        binding.tvStartTime.setText(
            TimeUtils.formatSportTime1(calendar.time)
        )

        // A separate Calendar is used so that the start value computed above is not overwritten.
        val todayEnd: Calendar = Calendar.getInstance()
        todayEnd[Calendar.HOUR_OF_DAY] = 23 //24小时制
        todayEnd[Calendar.MINUTE] = 59 //分
        todayEnd[Calendar.SECOND] = 59 //秒
        endTime = todayEnd.time.time
        binding.tvEndTime.setText(
            TimeUtils.formatSportTime1(todayEnd.time)
        )
    }

    /**
     * Opens a date picker for the range start. It begins on the current start day, or on today
     * when startTime is 0.
     */
    private fun startDatePick() {
        val cal = Calendar.getInstance()
        if (startTime != 0L) cal.time = Date(startTime)
        else cal.time = Date(System.currentTimeMillis())
        var year = cal[Calendar.YEAR]
        var month = cal[Calendar.MONTH]
        var day = cal[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(
            this, AlertDialog.THEME_HOLO_LIGHT,
            { view, years, monthOfYear, dayOfMonth ->
                year = years
                month = monthOfYear
                day = dayOfMonth
                // Applies the chosen day and then resets the time to 00:00:00, so startTime always
                // marks the beginning of a day.
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)
                cal[Calendar.HOUR_OF_DAY] = 0 //24小时制
                cal[Calendar.MINUTE] = 0 //分
                cal[Calendar.SECOND] = 0 //秒
                startTime = cal.time.time
                binding.tvStartTime.text = TimeUtils.formatSportTime1(cal.time)
            }, year, month, day
        )
        // Passing the dialog as its own button listener keeps DatePickerDialog's own handling,
        // where the positive button delivers the date to the callback above.
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            this.getString(R.string.key_confirm),
            dialog
        )
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            this.getString(R.string.key_cancel),
            dialog
        )
        // The maximum starts at now and is replaced below by endTime whenever that is set, so the
        // start can never come after the end.
        dialog.datePicker.maxDate = Date().time
        // With a known oldest record, the earliest selectable day is that record's day at
        // midnight. For example, dataStartTime 90_000 s becomes 90_000_000 ms, rounded down to its
        // day.
        if (dataStartTime > 0) {
            val startCal = Calendar.getInstance()
            startCal.time = Date(dataStartTime * 1000)
            startCal[Calendar.HOUR_OF_DAY] = 0 //24小时制
            startCal[Calendar.MINUTE] = 0 //分
            startCal[Calendar.SECOND] = 0 //秒
            dialog.datePicker.minDate = startCal.timeInMillis
        } else {
            // With no oldest record, the picker allows the last 180 days, and one extra second is
            // subtracted from the limit.
            val minDate = Calendar.getInstance()
            minDate.add(Calendar.DAY_OF_MONTH, -180)
            dialog.datePicker.minDate = minDate.time.time - 1000
        }
        if (endTime != 0L) {
            dialog.datePicker.maxDate = endTime
        }
        dialog.show()
    }

    /**
     * Opens a date picker for the range end. It begins on the current end day, or on today when
     * endTime is 0.
     */
    private fun endDatePick() {
        val cal = Calendar.getInstance()
        if (endTime != 0L) cal.time = Date(endTime)
        else cal.time = Date(System.currentTimeMillis())
        var year = cal[Calendar.YEAR]
        var month = cal[Calendar.MONTH]
        var day = cal[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(
            this, AlertDialog.THEME_HOLO_LIGHT,
            { view, years, monthOfYear, dayOfMonth ->
                year = years
                month = monthOfYear
                day = dayOfMonth
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)
                // Sets the chosen day to 23:59:59, so records from anywhere within that day fall
                // inside the range.
                cal[Calendar.HOUR_OF_DAY] = 23 //24小时制
                cal[Calendar.MINUTE] = 59 //分
                cal[Calendar.SECOND] = 59 //秒
                endTime = cal.time.time
                binding.tvEndTime.text = TimeUtils.formatSportTime1(cal.time)
            }, year, month, day
        )
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            this.getString(R.string.key_confirm),
            dialog
        )
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            this.getString(R.string.key_cancel),
            dialog
        )
        // The end day is limited to today at most and, below, to no earlier than startTime.
        dialog.datePicker.maxDate = Date().time
        if (startTime != 0L) {
            dialog.datePicker.minDate = startTime
        }
        dialog.show()
    }


}
