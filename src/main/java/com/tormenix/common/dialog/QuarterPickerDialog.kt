/*
 * Lets the user pick a year-quarter pair from a wheel bounded by optional min and max year and
 * quarter. initObserve calls initData, which validates the range and fills quarterPickerList year
 * by year. initData then attaches that list through QuarterPickerAdapter and preselects the
 * requested pair. confirm reads the wheel's index back from the same list and posts a ConfirmEvent
 * with the pair and whether the wheel was moved.
 */
package com.tormenix.common.dialog

import android.view.Gravity

import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.beans.Quarter
import com.tormenix.common.beans.QuarterPickerBean
import com.tormenix.common.beans.QuarterPickerResult
import com.tormenix.common.databinding.DialogQuartorDialogBinding
import com.tormenix.common.dialog.viewmodel.TimePickerViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

import java.util.Calendar

class QuarterPickerDialog(val minYear: Int? = null,
                          val minQuarter:Quarter? = null,
                          val maxYear:Int? = null,
                          val maxQuarter:Quarter? = null,
                          val selectYear:Int? = null,
                          val selectQuarter:Quarter? = null)
    : BaseDialogFragment<TimePickerViewModel>(fullWidth = true, gravity = Gravity.BOTTOM) {

    private var mBinding: DialogQuartorDialogBinding? = null

    /**
     * Turns true the first time the wheel lands on an index other than the initial one and never
     * resets, so scrolling away and back still counts as a change.
     */
    private var hasChangeSelect = false

    private val calendar = Calendar.getInstance()

    /**
     * Missing bounds default to 1970 for the minimum and to the current year for the maximum and
     * the selection; mSelectQuarter is filled in initData.
     */
    private var mMinYear: Int = minYear?:1970
    private var mSelectYear: Int = selectYear?:calendar.get(Calendar.YEAR)
    private var mSelectQuarter:Quarter = Quarter.FIRST_QUARTER
    private var mMaxYear: Int = maxYear?:calendar.get(Calendar.YEAR)

    private var mMinQuarter:Quarter = minQuarter?:Quarter.FIRST_QUARTER
    private var mMaxQuarter:Quarter = maxQuarter?:Quarter.FORTH_QUARTER

    val currentYear = calendar.get(Calendar.YEAR)

    private val quarterPickerList: MutableList<QuarterPickerBean> = mutableListOf()

    private var selectIndex = -1 // 初始选中项的下标

    override fun initObserve() {
        // The cast assumes binding comes from the layout declared in getDataBindingConfig.
        mBinding = binding as DialogQuartorDialogBinding
        initData()
    }

    private fun initData() {
        // Without a requested quarter, the current month's quarter is preselected; the month is
        // shifted by one because Calendar months start at 0.
        mSelectQuarter = selectQuarter?: Quarter.getQuarterByMonth(calendar.get(Calendar.MONTH) + 1)
        // Rejects a min year above the max year, or a max year after the current year, by throwing
        // IllegalArgumentException.
        if (mMinYear > mMaxYear || mMaxYear>currentYear){
            throw IllegalArgumentException("The minYear can not be above Max Year")
        }
        quarterPickerList.apply {
            clear()
            addAll(getQuarterList())
        }

        mBinding?.let {
            it.pickerYear.apply {
                setItemsVisibleCount(4)
                adapter = QuarterPickerAdapter(this.context,quarterPickerList)
                selectIndex = getSelectItem()
                currentItem = selectIndex
                setOnItemSelectedListener {index ->
                    if (!hasChangeSelect && selectIndex != index) {
                        hasChangeSelect = true
                    }
                }
                isCyclic = false
            }

        }
    }

    /**
     * Returns the first bean matching the selected year and quarter, or 0 when the selection lies
     * outside the list, so the wheel then starts at the earliest entry.
     */
    private fun getSelectItem():Int{
        quarterPickerList.forEachIndexed { index, bean ->
            if (bean.year == mSelectYear && bean.quarter == mSelectQuarter) {
                return index
            }
        }
        return 0
    }

    /**
     * Within a single year it walks quarter types from min to max. A min quarter above the max is
     * lowered to it, so at least one entry remains.
     */
    private fun getQuarterList():List<QuarterPickerBean>{
        val quarterList = mutableListOf<QuarterPickerBean>()
        val year = calendar.get(Calendar.YEAR)
        val quarter = Quarter.getQuarterByMonth(calendar.get(Calendar.MONTH) + 1)

        if (mMinYear == mMaxYear) {
            if (mMinYear == year) {
                // 最大季度不能超过当前季度
                if (mMaxQuarter.type > quarter.type) {
                    mMaxQuarter = quarter
                }
                // 再开始比较起始的季度和最大的季度，如果起始的季度大于最大的季度
                if (mMinQuarter.compareTo(mMaxQuarter) > 0) {
                    mMinQuarter = mMaxQuarter
                }
                // 填充数据
                for (index in mMinQuarter.type .. mMaxQuarter.type){
                    val data = QuarterPickerBean(mMaxYear,Quarter.getQuarterByType(index))
                    quarterList.add(data)
                }
            }else{
                // 先判断开始的季度是否允许
                if (mMinQuarter.compareTo(mMaxQuarter) > 0) {
                    mMinQuarter = mMaxQuarter
                }
                // 填充数据
                for (index in mMinQuarter.type .. mMaxQuarter.type){
                    val data = QuarterPickerBean(mMaxYear,Quarter.getQuarterByType(index))
                    quarterList.add(data)
                }
            }

        }else{
            // Across years, the first year runs from the min quarter to FORTH, middle years get
            // all four, and the last year runs from FIRST to the max quarter. Example: min year
            // Y-1 with THIRD, and max year Y equal to the current year with the default FORTH. If
            // the current quarter is SECOND, the list is Y-1 THIRD, Y-1 FORTH, Y FIRST, Y SECOND.
            var minYear = mMinYear
            while (minYear <= mMaxYear) {
                //第一次添加起始年份开始，有可能其实的季度的修改了
                if (minYear == mMinYear) {
                    for (index in mMinQuarter.type .. Quarter.FORTH_QUARTER.type){
                        val data = QuarterPickerBean(minYear,Quarter.getQuarterByType(index))
                        quarterList.add(data)
                    }
                }else if (minYear == mMaxYear) {
                    if (mMaxYear == year && mMaxQuarter.type > quarter.type) {
                        mMaxQuarter = quarter
                    }
                    for (index in Quarter.FIRST_QUARTER.type.. mMaxQuarter.type ){
                        val data = QuarterPickerBean(minYear,Quarter.getQuarterByType(index))
                        quarterList.add(data)
                    }
                }else{
                    quarterList.add(QuarterPickerBean(minYear,Quarter.FIRST_QUARTER))
                    quarterList.add(QuarterPickerBean(minYear,Quarter.SECOND_QUARTER))
                    quarterList.add(QuarterPickerBean(minYear,Quarter.THIRD_QUARTER))
                    quarterList.add(QuarterPickerBean(minYear,Quarter.FORTH_QUARTER))
                }

                if (minYear == mMaxYear){
                    break
                }
                minYear += 1
            }
        }

        return quarterList

    }



    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_quartor_dialog, BR.state, stateViewModel)
            .addBindingParam(BR.config, QuarterPickerDialogConfig())
    }


    inner class QuarterPickerDialogConfig{
        fun confirm(){
            mBinding?.let {
                // The wheel's index lines up with quarterPickerList because the adapter wraps that
                // same list.
                val result = quarterPickerList[it.pickerYear.getCurrentItem()]
                handOutEvent(DialogEventType.ConfirmEvent(this@QuarterPickerDialog.javaClass.simpleName,
                    QuarterPickerResult(result.year,
                        result.quarter, hasChangeSelect)))
                dismissDialog()
            }
        }

        fun close(){
            dismissDialog()
        }
    }
}
