/*
 * Shows a bottom-aligned year wheel and reports the chosen year. Missing bounds default to 1970
 * and the current year. initObserve fetches the binding and then fills the wheel. The inner
 * config, handed to the layout as BR.config, sends a ConfirmEvent with the picked year and whether
 * the user ever left the starting year.
 */
package com.tormenix.common.dialog

import android.view.Gravity
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.beans.YearPickerResult
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import com.tormenix.common.databinding.DialogYearPickerBinding
import com.tormenix.common.dialog.viewmodel.TimePickerViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import java.util.Calendar

class YearPickerDialog(
    val minYear: Int? = null,
    val maxYear: Int? = null,
    val selectYear: Int? = null
) :
    BaseDialogFragment<TimePickerViewModel>(
        isTransparentBackground = true,
        gravity = Gravity.BOTTOM,
    ) {

    private val calendar = Calendar.getInstance()

    private var mMinYear = minYear ?: 1970
    private var mSelectYear = selectYear ?: calendar.get(Calendar.YEAR)
    private val yearList = mutableListOf<String>()
    /**
     * Index of the starting year in yearList. It stays -1 until initData sets it, and the wheel
     * listener compares against it.
     */
    private var selectIndex = -1

    //set once the user scrolls away from the initially selected year
    private var hasChangeSelect = false

    private var mMaxYear = maxYear ?: calendar.get(Calendar.YEAR)
    private var mBinding: DialogYearPickerBinding? = null

    override fun initObserve() {
        mBinding = getBinding<DialogYearPickerBinding>() as DialogYearPickerBinding
        initData()
    }

    inner class YearPickerDialogConfig {
        fun close() {

            dismissDialog()
        }

        fun confirm() {
            // Nothing is sent or dismissed when the binding is null, because both calls sit inside
            // this apply block.
            mBinding?.apply {
                LogUtils.d(hasChangeSelect)
                handOutEvent(
                    DialogEventType.ConfirmEvent(
                        type = this@YearPickerDialog::class.java.simpleName,
                        YearPickerResult(
                            pickerYear = yearList[pickerYear.currentItem].toInt(),
                            hasChangeSelect = hasChangeSelect
                        )
                    )
                )
                dismissDialog()
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_year_picker, BR.state, getStateViewModel())
            .addBindingParam(BR.config, YearPickerDialogConfig())
    }


    private fun initData() {
        // Throws IllegalArgumentException for an inverted range, e.g. minYear 2030 with maxYear
        // 2020.
        require(mMinYear <= mMaxYear) {
            "The minYear can not be above Max Year"
        }
        if (mSelectYear > mMaxYear) {
            mSelectYear = mMaxYear
        }


        // Builds one string per year, inclusive at both ends, e.g. 2000..2024 gives 25 entries
        // with 2024 at index 24.
        for (year in mMinYear..mMaxYear) {
            yearList.add(year.toString())
        }

        mBinding?.apply {
            pickerYear.setItemsVisibleCount(4)
            pickerYear.adapter = ArrayWheelAdapter(yearList)
            pickerYear.currentItem = yearList.indexOf(mSelectYear.toString())
            selectIndex = yearList.indexOf(mSelectYear.toString())
            // Sets hasChangeSelect once the wheel lands on any index other than the starting one.
            // It is never reset, so scrolling back to the start still reports a change.
            pickerYear.setOnItemSelectedListener { index ->
                if (!hasChangeSelect) {
                    if (selectIndex != index) {
                        hasChangeSelect = true
                    }
                }

            }
            // Non-cyclic, so the wheel stops at the first and last year.
            pickerYear.isCyclic = false
        }

    }
}
