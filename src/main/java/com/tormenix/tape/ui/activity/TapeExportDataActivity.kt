/*
 * Lets the user choose a day range, which starts as today's whole day, and export the selected
 * user's tape records in that range as a CSV file to share. init loads the selected user, sets
 * startTime to today 00:00:00 and endTime to today 23:59:59 in epoch milliseconds, shows both, and
 * wires the click handlers. The two date pickers rewrite those fields, and each picker limits the
 * other: the start picker's maximum is endTime and the end picker's minimum is startTime. On
 * confirm the bounds are turned into seconds and checked against the DAO before the view model is
 * asked to export. observer turns the view model's LiveData into a no-data toast, a CSV share, and
 * showing or hiding the loading dialog.
 */
package com.tormenix.tape.ui.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.FileShareUtils
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeExportDataBinding
import com.tormenix.tape.ui.viewmodel.TapeExportDataViewModel
import java.util.Calendar
import java.util.Date

class TapeExportDataActivity :
    BaseActivity<TapeActivityTapeExportDataBinding, TapeExportDataViewModel>() {
    companion object {

        fun start(context: Context) {
            val starter = Intent(context, TapeExportDataActivity::class.java)

            context.startActivity(starter)
        }
    }

    /**
     * Null when no user is selected, and then the confirm click returns without doing anything.
     */
    private var userInfo: User? = null
    /**
     * Epoch milliseconds. They are divided by 1000 before the DAO query and export, so
     * 1,700,000,000,999 ms becomes 1,700,000,000 s and the leftover milliseconds are dropped.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Built on first access, which is the first isShowLoading emission whether it is true or
     * false, and reused after that.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getBinding(inflater: LayoutInflater) =
        TapeActivityTapeExportDataBinding.inflate(inflater)


    override fun init() {
        // The MayNull lookup may return null, which leaves the export button inactive.
        userInfo = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        // MILLISECOND is not set, so startTime keeps the clock's current milliseconds. The /1000
        // at confirm removes them.
        var calendar = Calendar.getInstance()
        calendar.run {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        startTime = calendar.getTime().time
        // A fresh Calendar is used so the end bound is 23:59:59 of today, not something derived
        // from the calendar already moved to midnight.
        calendar = Calendar.getInstance()
        calendar.run {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        endTime = calendar.getTime().time
        binding.run {
            tvStartTime.setText(TapeTimeUtils.formatSportTime1(Date(startTime)))
            tvEndTime.setText(TapeTimeUtils.formatSportTime1(Date(endTime)))
            tb.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    this@TapeExportDataActivity.finish()
                }

                override fun onTitleClick(v: View?) {

                }

                override fun onRightClick(v: View?) {
                }
            })
            tvStartTime.setOnClickListener {
                startDatePick()
            }
            tvEndTime.setOnClickListener {
                endDatePick()
            }
            btnConfirm.setOnClickListener {
                var dao = AppDataBase.getInstance(application).tapeUserDao()
                val user = userInfo ?: return@setOnClickListener
                // Uses the same seconds bounds as the export. The result is only checked for
                // emptiness before exporting.
                val timeList = dao.getDateBySelectStampSort(
                    user.id,
                    startTime / 1000,
                    endTime / 1000
                )
                if (timeList.isNotEmpty()) {
                    // The export's results come back asynchronously through noDataLiveData,
                    // sbLiveData and isShowLoading, which are handled in observer.
                    mViewModel.export(startTime / 1000, endTime / 1000)
                } else {
                    ToastUtil.showCenterMsg(R.string.key_nodata_daterange)
                }
            }
        }
    }

    override fun observer() {
        super.observer()
        mViewModel.run {
            noDataLiveData.observe(this@TapeExportDataActivity) {
                if (it) {
                    // This is a second no-data path, reported by the view model after it has
                    // looked at the data itself.
                    ToastUtil.showCenterMsg(getString(R.string.key_nodata_daterange))
                }
            }
            sbLiveData.observe(this@TapeExportDataActivity) {
               // The emitted value is passed as the file content. The selected user is read again
               // for the account name, and the !! throws if no user is selected at that moment.
               FileShareUtils.shareCsvFile(
                   this@TapeExportDataActivity,
                    it,
                   AppDataBase.getInstance(this@TapeExportDataActivity).userInfoDao().findSelectedUser()!!.accountName
                )
            }
            isShowLoading.observe(this@TapeExportDataActivity) {
                if (it) {
                    loadingDialog.showLoading()
                } else {
                    loadingDialog.dismissLoading()
                }
            }
        }
    }


    private fun startDatePick() {
        // The picker opens on the current start day. Since init always sets startTime, the
        // current-time branch only runs if it is 0.
        val instance = Calendar.getInstance()//获取日期对象
        if (startTime != 0L) {
            instance.time = Date(startTime)
        } else {
            instance.time = Date(System.currentTimeMillis())
        }
        var year = instance[Calendar.YEAR]
        var month = instance[Calendar.MONTH]
        var day = instance[Calendar.DAY_OF_MONTH]
        //日期选择器对话框
        val dialog =
            DatePickerDialog(
                this,
                DatePickerDialog.THEME_HOLO_LIGHT,
                { view, year1, month1, dayOfMonth ->
                    year = year1
                    month = month1
                    day = dayOfMonth
                    instance[Calendar.YEAR] = year
                    instance[Calendar.MONTH] = month
                    instance[Calendar.DAY_OF_MONTH] = day
                    // Clears the time to 00:00:00 so a picked start day covers the whole day, like
                    // the default set in init.
                    instance.set(Calendar.HOUR_OF_DAY, 0)
                    instance.set(Calendar.MINUTE, 0)
                    instance.set(Calendar.SECOND, 0)
                    startTime = instance.time.time
                    binding.tvStartTime.setText(TapeTimeUtils.formatSportTime1(instance.time))

                },
                year, month, day
            )
        // The dialog is its own button listener. For BUTTON_POSITIVE, DatePickerDialog's onClick
        // calls the date-set callback above, so this only replaces the button labels.
        dialog.setButton(
            DatePickerDialog.BUTTON_POSITIVE,
            getString(R.string.key_confirm),
            dialog
        )
        dialog.setButton(
            DatePickerDialog.BUTTON_NEGATIVE,
            getString(R.string.key_cancel),
            dialog
        )
        // The range is at most today and at least 180 days back. The minimum is one second earlier
        // so that the boundary day can still be selected.
        dialog.datePicker.maxDate = Date().time
        val minDate = Calendar.getInstance()
        minDate.add(Calendar.DAY_OF_MONTH, -180)
        dialog.datePicker.minDate = minDate.time.time - 1000
        // Replaces today's maximum with endTime so the start day cannot be after the chosen end
        // day.
        if (endTime != 0L) {
            dialog.datePicker.maxDate = endTime
        }
        dialog.show()
    }

    private fun endDatePick() {
        // Works the same way as startDatePick, but for the end of the range.
        val instance = Calendar.getInstance()//获取日期对象
        if (endTime != 0L) {
            instance.time = Date(endTime)
        } else {
            instance.time = Date(System.currentTimeMillis())
        }
        var year = instance[Calendar.YEAR]
        var month = instance[Calendar.MONTH]
        var day = instance[Calendar.DAY_OF_MONTH]
        //日期选择器对话框
        val dialog =
            DatePickerDialog(
                this,
                DatePickerDialog.THEME_HOLO_LIGHT,
                { view, year1, month1, dayOfMonth ->
                    year = year1
                    month = month1
                    day = dayOfMonth
                    instance[Calendar.YEAR] = year
                    instance[Calendar.MONTH] = month
                    instance[Calendar.DAY_OF_MONTH] = day
                    // Sets the time to 23:59:59 so the range includes the whole of the picked end
                    // day.
                    instance.set(Calendar.HOUR_OF_DAY, 23)
                    instance.set(Calendar.MINUTE, 59)
                    instance.set(Calendar.SECOND, 59)
                    endTime = instance.time.time
                    binding.tvEndTime.setText(TapeTimeUtils.formatSportTime1(instance.time))
                },
                year, month, day
            )
        dialog.setButton(
            DatePickerDialog.BUTTON_POSITIVE,
            getString(R.string.key_confirm),

            dialog
        )
        dialog.setButton(
            DatePickerDialog.BUTTON_NEGATIVE,
            getString(R.string.key_cancel),
            dialog
        )
        // There is no 180-day floor here. The only lower limit is startTime, which keeps the end
        // day from coming before the start day.
        dialog.datePicker.maxDate = Date().time
        if (startTime != 0L) {
            dialog.datePicker.minDate = startTime
        }
        dialog.show()
    }
}
