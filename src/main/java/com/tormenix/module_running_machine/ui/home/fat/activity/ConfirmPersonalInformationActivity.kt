/*
 * Lets the user review and edit the sex, birthday, height and weight held in the view model's
 * fatUserInfo, then saves that record and returns a result. initView binds the layout, loads the
 * record through getFatUserInfo_2 and fills the labels from it. The EventListener bound into the
 * layout handles taps; each handler writes straight into that same fatUserInfo object and updates
 * the shown text. confirm saves the record with DatabaseUtils.insertFatInfo and finishes with
 * RESULT_OK, while the back key is swallowed and the title's back icon is hidden.
 */
package com.tormenix.module_running_machine.ui.home.fat.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.tormenix.common.ui.dialog.SelectHeightDialog
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getInch
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityConfirmPersonalInformationBinding
import com.tormenix.module_running_machine.ui.home.fat.viewModel.ConfirmPersonalInformationViewModel
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.view.WeightBottomViewByRunning
import java.util.Calendar
import java.util.Date

class ConfirmPersonalInformationActivity :
    BaseActivity<ActivityConfirmPersonalInformationBinding, ConfirmPersonalInformationViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_personal_information
    }

    override fun initView() {
        binding.apply {
            lifecycleOwner = this@ConfirmPersonalInformationActivity
            viewModel = mViewModel
            eventListener = EventListener()
        }
        // fatUserInfo is read right after this call; if it is still null, none of the labels below
        // are set.
        mViewModel.getFatUserInfo_2()
        mViewModel.fatUserInfo?.let {
            // Sex 0 selects woman and any other value selects man; the listener call also rewrites
            // sex and posts the check colours.
            if (it.sex == 0) {
                binding.eventListener?.womanCheck()
            } else {
                binding.eventListener?.manCheck()
            }
            binding.confirmPersonalInformationBirthdayTv.text =
                TimeUtils.formatSportTime1(Date(TimeUtils.parseBirthdayFormat(it.birthday)))
            // heightUnit 0 shows the stored number with its unit suffix; any other unit splits the
            // same height into feet and inches through getFt and getInch.
            if (it.heightUnit == 0) {
                binding.confirmPersonalInformationHeightTv.text =
                    String.format("%s%s", it.height.toString(), StringUtils.getHeightUnit(it.heightUnit))
            } else {
                binding.confirmPersonalInformationHeightTv.text =
                    String.format("%s %s", getFt(it.height), getInch(it.height))
            }
            // For weightUnit 1 the converted weight goes through getValueStrDto with 1 as its
            // second argument; other units print getRealWeight's result unchanged.
            if (it.weightUnit == 1) {
                binding.confirmPersonalInformationWeightTv.text = String.format(
                    "%s%s",
                    StringUtils.getValueStrDto(getRealWeight(it.weightUnit, it.weight), 1),
                    getWeightUnit(it.weightUnit)
                )
            } else {
                binding.confirmPersonalInformationWeightTv.text = String.format(
                    "%s%s",
                    getRealWeight(it.weightUnit, it.weight), getWeightUnit(it.weightUnit)
                )
            }
        }
    }

    override fun initListener() {
        binding.confirmPersonalInformationTitle.includeTitleLeftIv.apply {
            // While the icon is GONE it cannot be tapped, so its finish listener does not run.
            visibility = View.GONE
            setOnClickListener {
                finish()
            }
        }
    }

    private fun datePick() {
        val calendar = Calendar.getInstance()
        // The picker opens at the saved birthday, or at TimeUtils.getTargetTime when none is
        // stored.
        if (mViewModel.fatUserInfo?.birthday != null) {
            calendar.time = Date(TimeUtils.parseBirthdayFormat(mViewModel.fatUserInfo?.birthday))
        } else {
            calendar.time = Date(TimeUtils.getTargetTime())
        }
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this,
            AlertDialog.THEME_HOLO_LIGHT,
            { view, selectYear, monthOfYear, dayOfMonth ->
                year = selectYear
                month = monthOfYear
                day = dayOfMonth
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                // The chosen date is shown and written back into fatUserInfo at once, so it is
                // kept even though confirm has not been tapped yet.
                binding.confirmPersonalInformationBirthdayTv.text =
                    TimeUtils.formatSportTime1(calendar.time)
                mViewModel.fatUserInfo?.birthday = TimeUtils.getBirthdayFormat(calendar.time.time)
                // The age check compares years only: a difference of 9 shows key_age_reminder, 14
                // shows key_age_reminder1, and 18 or more shows nothing.
                if (Calendar.getInstance()[Calendar.YEAR] - year < 10) {
                    ToastUtil.showCenterMsg(getString(R.string.key_age_reminder))
                } else if (Calendar.getInstance()[Calendar.YEAR] - year < 18) {
                    ToastUtil.showCenterMsg(getString(R.string.key_age_reminder1))
                }
            },
            year,
            month,
            day
        )
        // Both buttons pass the dialog itself as listener, so DatePickerDialog's own click
        // handling still applies; only the labels change.
        datePickerDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.key_confirm),
            datePickerDialog
        )
        datePickerDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.key_cancel),
            datePickerDialog
        )
        // The range runs from TimeUtils.getSpecificTime up to the current time, so a future
        // birthday cannot be picked.
        val dp = datePickerDialog.datePicker
        //设置 Maximum Date 为当前时间
        dp.maxDate = System.currentTimeMillis()
        //设置 Minimum Date
        dp.minDate = TimeUtils.getSpecificTime()
        datePickerDialog.show()
    }

    override fun initObserver() {

    }

    /**
     * Bound as the layout's eventListener and also called directly from initView to set the
     * initial sex.
     */
    inner class EventListener {
        fun manCheck() {
            // checkState true means woman is selected; postValue delivers these values on a later
            // main-thread pass.
            mViewModel.checkState.postValue(false)
            mViewModel.manCheckColorStata.postValue(getColor(R.color.white))
            mViewModel.womanCheckColorStata.postValue(getColor(R.color.colorD1D1D1))
            mViewModel.fatUserInfo?.sex = 1
        }

        fun womanCheck() {
            mViewModel.checkState.postValue(true)
            mViewModel.womanCheckColorStata.postValue(getColor(R.color.white))
            mViewModel.manCheckColorStata.postValue(getColor(R.color.colorD1D1D1))
            mViewModel.fatUserInfo?.sex = 0
        }

        fun birthdayOnclick() {
            datePick()
        }

        fun heightOnclick() {
            // With no fatUserInfo nothing opens; the callback stores the new height and unit in
            // the record and shows the dialog's own text.
            mViewModel.fatUserInfo?.let {
                val showHeightDialog = SelectHeightDialog(
                    { height, heightOfUnit, selectStr ->
                        it.height = height
                        it.heightUnit = heightOfUnit
                        binding.confirmPersonalInformationHeightTv.text =
                            selectStr
                    }, it.height, it.heightUnit
                )
                showHeightDialog.showDialog(supportFragmentManager)
            }

        }

        fun weightOnclick() {
            mViewModel.fatUserInfo?.let {
                // The record is handed to WeightBottomViewByRunning, and this listener only sets
                // the label text; the ?. on apply skips show when fatUserInfo is null.
                WeightBottomViewByRunning(it, object : BottomDialogFragment.OnSelectedListener {
                    override fun onSelected(text: String) {
                        binding.confirmPersonalInformationWeightTv.text = text
                    }
                })
            }.apply {
                this?.show(supportFragmentManager, "weight")
            }
        }

        fun confirm() {
            // The save is skipped when fatUserInfo is null, but the result is still set and the
            // activity still finishes.
            mViewModel.fatUserInfo?.let {
                DatabaseUtils.insertFatInfo(it)
            }
            val intent = Intent()
            // The caller can tell this result apart by the value "fat_info_save" under
            // "ActivityResultType".
            intent.putExtra("ActivityResultType", "fat_info_save")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes back so the screen stays open; every other key returns false
        // without reaching super.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
