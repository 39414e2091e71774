/*
 * Bottom-anchored, full-width dialog with two wheels for picking a year and a month within
 * optional bounds, never later than the current year and month. After initObserve fetches the
 * binding, initData clamps the year bounds and the selection, fills yearList and monthList, and
 * sets up both wheels. getMonthList decides the month range for any year. Turning the year wheel
 * calls changeMonthData, which rebuilds the month wheel and keeps the chosen month where it can.
 * MonthPickerDialogConfig.confirm reads the shared lists at the wheels' positions, emits the
 * picked year and month plus whether either wheel was moved, then dismisses.
 */
package com.tormenix.common.dialog

import android.view.Gravity

import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.beans.MonthPickerResult
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import com.tormenix.common.databinding.DialogMonthPickerBinding
import com.tormenix.common.dialog.viewmodel.TimePickerViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

import java.util.Calendar

import kotlin.Triple
import kotlin.math.max
import kotlin.math.min

class MonthPickerDialog(
    val minYear: Int? = null,
    val minMonth: Int? = null,
    val maxYear: Int? = null,
    val maxMonth: Int? = null,
    val selectYear: Int? = null,
    val selectMonth: Int? = null,
) : BaseDialogFragment<TimePickerViewModel>(isFullWidth = true, gravity = Gravity.BOTTOM) {

    /**
     * Read once at construction, so the current year and month used by every clamp stay fixed
     * while the dialog is open.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Wheel labels; a wheel position indexes straight into the matching list, and confirm relies
     * on that.
     */
    private val yearList = mutableListOf<String>()
    private val monthList = mutableListOf<String>()
    private var mMinYear: Int
    private var mSelectYear: Int
    private var mMaxYear: Int
    private var mSelectMonth: Int? = null
    /**
     * Each flag turns true on the first move away from the starting index stored in
     * yearSelectIndex/monthSelectIndex, and is never reset.
     */
    private var hasYearChangeSelect: Boolean = false
    private var hasMonthrChangeSelect: Boolean = false
    private var yearSelectIndex = -1
    private var monthSelectIndex = -1
    private val currentYear: Int


    /**
     * Defaults are a minimum year of 1970 and the current year for both the selected and the
     * maximum year; the selected month stays null until initData resolves it.
     */
    init {
        mMinYear = minYear ?: 1970
        mSelectYear = selectYear ?: calendar.get(Calendar.YEAR)
        mMaxYear = maxYear ?: calendar.get(Calendar.YEAR)
        mSelectMonth = selectMonth
        currentYear = calendar.get(Calendar.YEAR)
    }

    /**
     * Null until initObserve runs; the ?.apply blocks below skip all wheel setup while it is null.
     */
    private var mBinding: DialogMonthPickerBinding? = null
    override fun initObserve() {
        mBinding = getBinding<DialogMonthPickerBinding>()
        initData()
    }

    private fun initData() {
        // Both bounds are capped at the current year before their order is checked, so a minYear
        // later than the current year is pulled down to it.
        if (mMinYear > currentYear) {
            mMinYear = currentYear
        }
        if (mMaxYear > currentYear) {
            mMaxYear = currentYear
        }
        // Thrown only when the given minYear is still above maxYear after capping; the selection
        // is clamped only after this check.
        if (mMinYear > mMaxYear) throw IllegalArgumentException("The minYear can not be above Max Year")
        if (mSelectYear > mMaxYear) {
            mSelectYear = mMaxYear
        }
        if (mSelectYear < mMinYear) {
            mSelectYear = mMinYear
        }
        for (i in mMinYear..mMaxYear) {
            yearList.add(i.toString())
        }
        monthList.clear()
        val monthLists = getMonthList(mSelectYear)
        monthList.addAll(monthLists.first)
        // judgeSelectMonth always returns a month inside the selected year's range, so
        // mSelectMonth is non-null from here on.
        mSelectMonth = judgeSelectMonth(monthLists.second, monthLists.third)
        mBinding?.apply {
            // 初始化年份
            pickerYear.setItemsVisibleCount(4)
            pickerYear.adapter = ArrayWheelAdapter(yearList)
            pickerYear.currentItem = yearList.indexOf(mSelectYear.toString())
            yearSelectIndex = yearList.indexOf(mSelectYear.toString())
            // The flag flips on the first move away from the starting index, and the month wheel
            // is rebuilt on every selection.
            pickerYear.setOnItemSelectedListener { index ->
                if (!hasYearChangeSelect && yearSelectIndex != index) {
                    hasYearChangeSelect = true
                }
                changeMonthData(index)
            }
            pickerYear.setCyclic(false)
            //初始化月份
            pickerMonth.setItemsVisibleCount(4)
            pickerMonth.adapter = MonthPickerAdapter(pickerMonth.context, monthList)
            val indexMonth = mSelectMonth ?: 1
            // Wheel position is the month minus the range start: a range of 3..12 with month 5
            // gives position 2. It is floored at 0.
            var monthIndex = indexMonth - monthLists.second
            monthIndex = max(monthIndex, 0)
            pickerMonth.currentItem =
                pickerMonth.adapter.indexOf(pickerMonth.adapter.getItem(monthIndex)).toInt()
            monthSelectIndex = pickerMonth.currentItem
            pickerMonth.setOnItemSelectedListener { index ->
                if (!hasMonthrChangeSelect && monthSelectIndex != index) {
                    hasMonthrChangeSelect = true
                }
            }
            pickerMonth.setCyclic(false)
        }

    }

    /**
     * Keeps the same month, clamped into the newly picked year's range, while rebuilding the month
     * range for that year.
     */
    private fun changeMonthData(index: Int) {
        if (index < yearList.size) {
            mBinding?.apply {
                val currentItem = pickerMonth.currentItem
                // The label is the month number itself, so this holds a month value, not an index,
                // until the clamp below converts it.
                var monthIndex = monthList[currentItem].toInt()
                monthIndex = max(monthIndex, 0)
                val monthList = getMonthList(yearList[index].toInt())
                // Clamp into the new year's range, then shift to a position: month 10 moving to a
                // year with range 1..5 becomes month 5, position 4.
                monthIndex = min(max(monthIndex, monthList.second), monthList.third) - monthList.second
                // The field is shadowed by the local Triple and must be refilled, because confirm
                // reads month labels from it by wheel position.
                this@MonthPickerDialog.monthList.clear()
                this@MonthPickerDialog.monthList.addAll(monthList.first)
                pickerMonth.adapter = MonthPickerAdapter(pickerMonth.context, monthList.first);
                pickerMonth.currentItem =
                    pickerMonth.adapter.indexOf(pickerMonth.adapter.getItem(monthIndex))
                        .toInt()
            }
        }
    }

    /**
     * Resolves the initial month: the midpoint of the range when none was given (1..12 gives 6),
     * otherwise the given month clamped to beginMonth..endMonth.
     */
    private fun judgeSelectMonth(beginMonth: Int, endMonth: Int) =
        when {
            mSelectMonth == null -> {
                (beginMonth + endMonth) / 2
            }
            mSelectMonth!! < beginMonth -> {
                beginMonth
            }
            mSelectMonth!! > endMonth -> {
                endMonth
            }
            else -> {
                mSelectMonth!!
            }
        }

    /**
     * Returns the 1-based month labels for a year together with the first and last month. When min
     * and max year are equal and that year is the current one, the end is capped at the current
     * month.
     */
    private fun getMonthList(currentSelectYear: Int): Triple<List<String>, Int, Int> {
        val monthList = mutableListOf<String>()
        var begin = 0
        var end = 0
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        // A minMonth below 1 is raised to 1.
        val minMonth = max(this.minMonth ?: 1, 1)
        if (mMinYear == mMaxYear) {
            when {
                currentYear == mMinYear -> {
                    val endMonth = maxMonth ?: 12
                    end = min(endMonth, currentMonth)
                    begin = min(minMonth, currentMonth)
                    // Keeps begin no greater than end so the range is never empty: minMonth 6 with
                    // a current month of 4 gives the single month 4.
                    begin = min(begin, end)
                }
                else -> {
                    begin = min(minMonth, 12)
                    end = maxMonth ?: 12
                }
            }
        } else when {
            // Checked before the min and max year branches, so when the latest year is the current
            // year its months stop at the current month.
            currentSelectYear == currentYear -> {
                val endMonth = maxMonth ?: 12
                end = min(endMonth, currentMonth)
                // Compares the constructor argument, not the capped mMinYear, so minMonth applies
                // here only when minYear was passed and equals the current year.
                if (minYear != null && currentYear == minYear) {
                    begin = max(minMonth, 1)
                } else {
                    begin = 1
                }
                if (begin > end) {
                    begin = end
                }
            }
            currentSelectYear == mMinYear -> {
                begin = min(minMonth, 12)
                end = 12
            }
            // Reached only when the latest year is not the current year: January up to maxMonth.
            currentSelectYear == mMaxYear -> {
                begin = 1
                end = min(maxMonth ?: 12, 12)
            }
            else -> {
                begin = 1
                end = 12
            }
        }

        for (i in begin..end) {
            monthList.add(i.toString())
        }
        return Triple(monthList, begin, end);
    }

    /**
     * Binds the view model to BR.state and a MonthPickerDialogConfig to BR.config, so the layout
     * can call close and confirm.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_month_picker,
            BR.state, stateViewModel
        )
            .addBindingParam(BR.config, MonthPickerDialogConfig())
    }

    inner class MonthPickerDialogConfig {

        fun close() {
            dismissDialog()
        }

        fun confirm() {
            val binding = getBinding<DialogMonthPickerBinding>()
            binding.apply {
                val yearResult = yearList[pickerYear.currentItem].toInt()
                val monthResult = monthList[pickerMonth.currentItem].toInt()
                // True if either wheel was ever moved off its start, even if it was moved back.
                val hasChangeMonthAndYear = hasYearChangeSelect or hasMonthrChangeSelect
                handOutEvent(
                    DialogEventType.ConfirmEvent(
                        this@MonthPickerDialog::class.java.simpleName,
                        MonthPickerResult(yearResult, monthResult, hasChangeMonthAndYear)
                    )
                )
            }
            dismissDialog()
        }
    }
}
