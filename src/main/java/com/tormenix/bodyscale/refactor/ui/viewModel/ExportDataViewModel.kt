/*
 * Builds a CSV export of the selected user's body-scale records within a chosen date range, driven
 * by actions the screen sends to setIntentCase. Init loads the selected user, the time of their
 * oldest record and the baby-mode flag, then sets the default range to today, from 00:00:00 to
 * 23:59:59. The start and end clicks emit date-picker events whose bounds come from that shared
 * state, and the change actions write the picked times back. ExportData queries the range, writes
 * a header and one row per record in the body-index order from user settings, and emits ShareCSV
 * with the text.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.common.functions.getNumSign
import com.tormenix.common.functions.getShapeStr
import com.tormenix.common.functions.isControlData
import com.tormenix.common.functions.isTFTScale
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.formatData
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUI
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.DeviceConstant
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ExportDataViewModel(application: Application) :
    BaseIntentViewModel<ExportDataAction, ExportDataEvent>(application) {


    /**
     * Posted with postValue because init and the time-change actions can run off the main thread.
     */
    private val _startTimeText = MutableLiveData<String>()
    val startTimeText: LiveData<String> = asLiveData(_startTimeText)

    private val _endTimeText = MutableLiveData<String>()
    val endTimeText: LiveData<String> = asLiveData(_endTimeText)

    /**
     * Stays null until init finishes, and stays null when no user is selected; exportData then
     * returns without any event.
     */
    private var selectedUser: User? = null
    /**
     * Cell separator for every CSV column except the last one in each line.
     */
    private val mComma = ","
    /**
     * Oldest record time in seconds, not milliseconds (clickStart multiplies it by 1000). It stays
     * 0 when there is no selected user, and clickStart then falls back to a 180-day window.
     */
    private var dataStartTime: Long = 0
    /**
     * Set when the user's categoryType is 1. In that case exportData shows loading and then stops
     * without building a CSV.
     */
    private var isBabyMode: Boolean = false

    /**
     * Range bounds in milliseconds, where 0 means unset. exportData divides them by 1000 because
     * the query takes seconds, so any leftover milliseconds are dropped.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0


    override suspend fun setIntentCase(action: ExportDataAction) {
        when (action) {
            ExportDataAction.ClickStart -> {
                clickStart()
            }

            ExportDataAction.ClickEnd -> {
                clickEnd()
            }

            is ExportDataAction.OnEndTimeChanged -> {
                endTime = action.time
                _endTimeText.postValue(TimeUtils.formatSportTime1(Date(action.time)))
            }

            is ExportDataAction.OnStartTimeChanged -> {
                startTime = action.time
                _startTimeText.postValue(TimeUtils.formatSportTime1(Date(action.time)))
            }

            // join suspends until the database reads and default range are in place, so this
            // action returns only after the state that the other actions read is set.
            ExportDataAction.Init -> init().join()
            // Not joined, so the export runs on its own while setIntentCase returns right away.
            ExportDataAction.ExportData -> exportData()
        }
    }


    /**
     * The dialog opens on the current end time, or on now if none is set. Its minimum is the start
     * time, passed as null when unset so there is no lower limit. Its maximum is the moment of the
     * click.
     */
    private fun clickEnd() {
        val c = Calendar.getInstance()
        if (endTime != 0L) {
            c.time = Date(endTime)
        } else {
            c.time = Date(System.currentTimeMillis())
        }
        val end = Date().time
        val start = if (startTime == 0L) null else startTime
        emitEvent(
            ExportDataEvent.ShowEndTimeDialog(
                default = c,
                min = start,
                max = end
            )
        )
    }

    /**
     * The dialog opens on the current start time, or on now if none is set. The earliest date it
     * allows is the day of the user's oldest record, and the latest is the chosen end time or now.
     */
    private fun clickStart() {
        val c = Calendar.getInstance()
        // 与上次记录保持一致
        if (startTime != 0L) {
            c.time = Date(startTime)
        } else {
            c.time = Date(System.currentTimeMillis())
        }
        // Converts the oldest record's seconds to milliseconds and truncates to local midnight.
        // For example, a record at 1700000000 s becomes 1700000000000 ms, and hours, minutes and
        // seconds are then zeroed. The milliseconds are already 0 because the value came from
        // whole seconds.
        val start: Long = if (dataStartTime > 0) {
            val dsc = Calendar.getInstance()
            dsc.time = Date(dataStartTime * 1000)
            dsc.set(Calendar.HOUR_OF_DAY, 0)
            dsc.set(Calendar.MINUTE, 0)
            dsc.set(Calendar.SECOND, 0)
            dsc.timeInMillis
        } else {
            // With no known oldest record, the minimum is 180 days before now, minus one second so
            // a pick at exactly that instant still passes.
            val dsc = Calendar.getInstance()
            dsc.add(Calendar.DAY_OF_MONTH, -180)
            dsc.time.time - 1000
        }
        val end = if (endTime != 0L) endTime else System.currentTimeMillis()

        emitEvent(
            ExportDataEvent.ShowStartTimeDialog(
                default = c,
                min = start,
                max = end
            )
        )
    }


    /**
     * Runs on the IO dispatcher because it reads the database; the start and end texts are posted
     * once both bounds are computed.
     */
    private fun init() = launchIO({
        selectedUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        selectedUser?.let {
            dataStartTime = AppDataBase.getInstance().bodyScaleDao().findOldestBodyScale(it.id)
        }
        isBabyMode = selectedUser?.categoryType == 1

        // The Calendar starts at the current instant and only hour, minute and second are
        // overwritten. The bounds therefore keep the current millisecond, which the later division
        // by 1000 discards.
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        startTime = c.time.time

        c.set(Calendar.HOUR_OF_DAY, 23)
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        endTime = c.time.time

        _startTimeText.postValue(TimeUtils.formatSportTime1(Date(startTime)))
        _endTimeText.postValue(TimeUtils.formatSportTime1(Date(endTime)))
    })


    private fun exportData() = launchIO({

        // Captures the user once so the header units, rows and share name all use the same record
        // even if selectedUser changes.
        var user = selectedUser ?: return@launchIO
        var list = AppDataBase.getInstance().bodyScaleDao()
            .querySpecifyDateBodyScaleDesc(user.id, startTime / 1000, endTime / 1000)

        // With no records in range, only a toast is shown. Loading has not been shown yet, so
        // nothing else is needed beyond the HideLoading callback.
        if (list.isEmpty()) {
            safeEmitEvent(
                ExportDataEvent.HandleUiIntent(
                    UiIntent.ShowToast(getString(R.string.key_nodata_daterange))
                )
            )
            return@launchIO
        }

        // Loading is shown before the baby-mode check, so the callback that emits HideLoading must
        // also run on that early return.
        safeEmitEvent(
            ExportDataEvent.HandleUiIntent(
                UiIntent.ShowLoading()
            )
        )

        if (isBabyMode) {
            return@launchIO
        }

        // 自定义身体指标导出顺序
        val sort = UserSettingManager.getBodyIndexSort().map {
            // Each stored settings field name is mapped to a VariousType. This list sets the
            // column order for both the header and every row.
            return@map VariousType.getVariousTypeByDatabaseField(it)
        }

        //写工作表头
        val sb = StringBuilder()
        sb.append(getString(R.string.key_date11)).append(mComma)
        sb.append(getString(R.string.key_time1)).append(mComma)
        val weightUnitStr = getWeightUnit(user.weightUnit)

        // Height, Sort, Figure and HeadCircumference add no header column. The row loop below must
        // skip exactly the same types, or the values would shift under the wrong headings.
        sort.forEach {
            when (it) {
                VariousType.Height -> {}
                VariousType.Sort -> {}
                VariousType.Figure -> {}
                VariousType.Weight -> {
                    sb.append(getString(R.string.key_weight)).append("(${weightUnitStr})")
                        .append(mComma)
                }

                VariousType.BodyFat -> {
                    sb.append(getString(R.string.key_bodyfat)).append("(%)").append(mComma)
                }

                VariousType.Bmi -> {
                    sb.append(getString(R.string.key_BMI)).append(mComma)
                }

                VariousType.SubcutaneousFat -> {
                    sb.append(getString(R.string.key_subcutaneous_fat))
                        .append("(%)").append(mComma)
                }

                VariousType.VisceralFat -> {
                    sb.append(getString(R.string.key_visceral_fat))
                        .append(mComma)
                }

                VariousType.BodyWater -> {
                    sb.append(getString(R.string.key_bodywater))
                        .append("(%)").append(mComma)
                }

                VariousType.MuscleMass -> {
                    sb.append(getString(R.string.key_musclemass))
                        .append("(${weightUnitStr})").append(mComma)
                }

                VariousType.Protein -> {
                    sb.append(getString(R.string.key_protein))
                        .append("(%)").append(mComma)
                }

                VariousType.Bone -> {
                    sb.append(getString(R.string.key_bone))
                        .append("(${weightUnitStr})").append(mComma)
                }

                VariousType.BasalMetabolism -> {
                    sb.append(getString(R.string.key_BMR))
                        .append("(kcal)").append(mComma)
                }

                VariousType.BodyAge -> {
                    sb.append(getString(R.string.key_bodyage)).append(mComma)
                }

                VariousType.HeadCircumference -> {}
                VariousType.SkeletalMuscleRate -> {
                    sb.append(getString(R.string.key_skeletalmuscle_rate))
                        .append("(%)").append(mComma)
                }

                VariousType.FatFreeWeight -> {
                    sb.append(getString(R.string.key_fatfree_weight))
                        .append("(${weightUnitStr})").append(mComma)
                }
            }
        }
        // Five fixed columns follow the sorted ones, and every row fills all five, with "--" when
        // no control data exists.
        sb.append(getString(R.string.key_optimal_weight)).append("(${weightUnitStr})")
            .append(mComma)
        sb.append(getString(R.string.key_weight_control)).append("(${weightUnitStr})")
            .append(mComma)
        sb.append(getString(R.string.key_fat_mass_control)).append("(${weightUnitStr})")
            .append(mComma)
        sb.append(getString(R.string.key_muscle_mass_control)).append("(${weightUnitStr})")
            .append(mComma)
        sb.append(getString(R.string.key_body_type)).append(mComma)
        // Remark is the last column, so it ends with a newline instead of a separator.
        sb.append(getString(R.string.key_remark) + "\n")

        // Both formats use the device's default locale and time zone and are created fresh for
        // each export.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd")
        val timeFormat = SimpleDateFormat("HH:mm:ss")

        list.forEach {
            // Record timestamps are stored in seconds, so they are multiplied by 1000 for Date.
            sb.append(dateFormat.format(Date(it.timeStamp * 1000))).append(mComma)

            sb.append(timeFormat.format(Date(it.timeStamp * 1000))).append(mComma)

            Log.d("TAG", "时间=${TimeUtils.formatSportTime1(it.timeStamp * 1000)}")

            sort.forEach { vtp ->
                when (vtp) {
                    VariousType.Height -> {}
                    VariousType.Sort -> {}
                    VariousType.Figure -> {

                    }

                    VariousType.Weight -> {
                        // Weight is written without a zero check and converted by weight unit and
                        // display module type. Other mass columns pass only the unit.
                        sb.append(getRealWeight(user.weightUnit, it.weight, it.displayModuleType))
                            .append(mComma)
                    }

                    VariousType.BodyFat -> {
                        // A value of 0.0 is treated as not measured and written as "--". The same
                        // rule applies to each float column below.
                        if (it.bodyfat == 0.0f)
                            sb.append("--")
                        else
                            sb.append(formatData(it.bodyfat))
                        sb.append(mComma)
                    }

                    VariousType.Bmi -> {
                        if (it.bmi == 0.0f)
                            sb.append("--")
                        else
                            sb.append(formatData(it.bmi))
                        sb.append(mComma)
                    }

                    VariousType.SubcutaneousFat -> {
                        if (it.subfat == 0.0f)
                            sb.append("--")
                        else
                            sb.append(formatData(it.subfat))
                        sb.append(mComma)
                    }

                    VariousType.VisceralFat -> {
                        if (it.visfat == 0.0f)
                            sb.append("--")
                        else
                            sb.append(formatData(it.visfat))
                        sb.append(mComma)
                    }

                    VariousType.BodyWater -> {
                        if (it.water == 0.0f)
                            sb.append("--")
                        else
                            sb.append(formatData(it.water))
                        sb.append(mComma)
                    }

                    VariousType.MuscleMass -> { //肌肉重量
                        if (it.sinew == 0.0f)
                            sb.append("--")
                        else
                            sb.append(getRealWeight(user.weightUnit, it.sinew))
                        sb.append(mComma)
                    }

                    VariousType.Protein -> {
                        if (it.protein == 0.0f)
                            sb.append("--")
                        else
                            sb.append(formatData(it.protein))
                        sb.append(mComma)
                    }

                    VariousType.Bone -> {
                        if (it.bone == 0.0f)
                            sb.append("--")
                        else
                            sb.append(getRealWeight(user.weightUnit, it.bone))
                        sb.append(mComma)
                    }

                    VariousType.BasalMetabolism -> {
                        // bmr and bodyage are integers, so the missing-value check compares with 0
                        // instead of 0.0f.
                        if (it.bmr != 0)
                            sb.append(it.bmr)
                        else
                            sb.append("--")
                        sb.append(mComma)
                    }

                    VariousType.BodyAge -> {
                        if (it.bodyage != 0)
                            sb.append(it.bodyage)
                        else
                            sb.append("--")
                        sb.append(mComma)
                    }

                    VariousType.HeadCircumference -> {}

                    VariousType.SkeletalMuscleRate -> { // 骨骼肌率
                        if (it.muscle == 0.0f)
                            sb.append("--")
                        else
                            sb.append(formatData(it.muscle))
                        sb.append(mComma)
                    }

                    VariousType.FatFreeWeight -> {
                        if (it.fatFreeWeight == 0.0f)
                            sb.append("--")
                        else
                            sb.append(getRealWeight(user.weightUnit, it.fatFreeWeight))
                        sb.append(mComma)
                    }
                }
            }

            // Control columns are filled only for the two scale families checked here, and only
            // when isControlData accepts the record. Otherwise five "--" cells keep the column
            // count equal to the header.
            if (DeviceConstant.DeviceType.isRmsb04Scale(it.deviceType) || isTFTScale(it.deviceType)) {
                if (isControlData(it)) {
                    var s: String
                    // 标准体重
                    s = getRealWeight(user.weightUnit, it.TW)
                    sb.append(s.ifEmpty { "--" }).append(mComma)
                    // 标准体重控制
                    s = getNumSign(it.WC) + getRealWeight(user.weightUnit, it.WC).ifEmpty { "--" }
                    sb.append(s).append(mComma)
                    // 标准脂肪控制
                    s = getNumSign(it.FC) + getRealWeight(user.weightUnit, it.FC).ifEmpty { "--" }
                    sb.append(s).append(mComma)
                    // 标准肌肉控制
                    s = getNumSign(it.A1) + getRealWeight(user.weightUnit, it.A1).ifEmpty { "--" }
                    sb.append(s).append(mComma)
                    // 体型
                    s = getShapeStr(getApplication<Application>(), it.bodytype)
                    sb.append(s.ifEmpty { "--" }).append(mComma)
                } else {
                    sb.append("--").append(mComma)
                        .append("--").append(mComma)
                        .append("--").append(mComma)
                        .append("--").append(mComma)
                        .append("--").append(mComma)
                }
            } else {
                sb.append("--").append(mComma)
                    .append("--").append(mComma)
                    .append("--").append(mComma)
                    .append("--").append(mComma)
                    .append("--").append(mComma)
            }

            // A remark is wrapped in quotes with inner quotes doubled, so commas or line breaks
            // inside it stay in one cell. For example, He said "hi" is written as "He said
            // ""hi""".
            if (it.extraField != null && it.extraField != "") {
                sb.append("\"").append(it.extraField.orEmpty().replace("\"", "\"\"")).append("\"")
            } else {
                sb.append("--")
            }
            sb.append("\n")
        }
        // The finished CSV text is handed to the screen along with the account name for sharing.
        safeEmitEvent(
            ExportDataEvent.ShareCSV(
                sb.toString(), user.accountName
            )
        )
    }, {}, {
        // Emits HideLoading from the last callback given to launchIO, which pairs with the
        // ShowLoading sent earlier.
        safeEmitEvent(
            ExportDataEvent.HandleUiIntent(
                UiIntent.HideLoading
            )
        )
    })


    /**
     * Export runs on the IO dispatcher, so events are re-emitted from a launchUI coroutine in the
     * order given.
     */
    private fun safeEmitEvent(vararg action: ExportDataEvent) {
        launchUI {
            for (act in action)
                emitEvent(act)
        }
    }


}
