/*
 * Shows a bottom-sheet dialog with a paged month calendar and a list of meals, used to pick a
 * target date and meal and then ask the view model to copy food there. User input goes to
 * stateViewModel as NatureScaleCalenderCopyAction intents. NatureScaleCalenderCopyEvent values
 * collected in initObserve fill the pager and meal list, move the day highlight, show toasts and
 * dismiss the dialog. The pager callback, the arrow handlers in NatureScaleCalenderConfig and the
 * arrow-icon logic all share selectPosition, so it must always equal the visible page. InitParams
 * is sent last, after the pager is set up and event collection is launched.
 */
package com.tormenix.foodscale.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.CopyFoodMealAdapter
import com.tormenix.foodscale.adapter.DialogNatureScaleCalendarAdapter
import com.tormenix.foodscale.databinding.DialogNatureScaleCalenderCopyBinding
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.view.HeightAdjustingPageTransformer
import com.tormenix.foodscale.viewmodel.NatureScaleCalenderCopyAction
import com.tormenix.foodscale.viewmodel.NatureScaleCalenderCopyEvent
import com.tormenix.foodscale.viewmodel.NatureScaleCalenderCopyViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.TimeUtilsKt.getYearMonthDisplay
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class NatureScaleCalenderCopyDialog : BaseDialogFragment<NatureScaleCalenderCopyViewModel>(
    gravity = Gravity.BOTTOM,
    isFullWidth = true
) {
    /**
     * Index of the calendar page being shown. It starts at 0, and previous() and next() clamp it
     * to the adapter's range.
     */
    private var selectPosition = 0
    var onDateSelectListener: OnDateSelectListener? = null

    /**
     * Created on first use. A tapped day is only passed to the view model as ChangeSelectDate. The
     * highlight moves later, when the matching event comes back to changeSelectDate.
     */
    private val calenderAdapter: DialogNatureScaleCalendarAdapter by lazy {
        DialogNatureScaleCalendarAdapter().apply {
            setNewInstance(mutableListOf())
            onDateSelect = {
                stateViewModel?.disposeIntent(NatureScaleCalenderCopyAction.ChangeSelectDate(it))
            }
        }
    }

    /**
     * Makes the meal list single-choice. Tapping the meal that is already selected does nothing.
     * Otherwise every selected row is cleared and refreshed with payload false, and then the
     * tapped row is marked, reported to the view model and refreshed with payload true.
     */
    private val mealAdapter: CopyFoodMealAdapter by lazy {
        CopyFoodMealAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val mealChoice = data[position] as AddFoodMealSelect
                if (!mealChoice.isSelect) {
                    data.forEachIndexed { index, any ->
                        val select = any as AddFoodMealSelect
                        if (select.isSelect) {
                            select.isSelect = false
                            notifyItemChanged(index, false)
                        }
                    }
                    mealChoice.isSelect = true
                    stateViewModel?.disposeIntent(NatureScaleCalenderCopyAction.ChangeMealSelect(mealChoice))
                    notifyItemChanged(position, true)
                }
            }
        }
    }

    override fun initObserve() {
        (binding as DialogNatureScaleCalenderCopyBinding?)?.viewpager?.apply {
            adapter = calenderAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Must be set before viewPagerSelectChange, because the arrow icons are chosen
                    // from selectPosition, not from the position argument. This runs for swipes
                    // and for every setCurrentItem call.
                    selectPosition = position
                    viewPagerSelectChange(position)
                }
            })
            setPageTransformer(HeightAdjustingPageTransformer(this))
        }

        // Runs in the view's lifecycle scope, so collection stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is NatureScaleCalenderCopyEvent.CalenderListResult -> {
                        calenderAdapter.setList(it.list)
                        // Clamps the requested page to the last index. For example, page 5 with a
                        // three-month list becomes 2. The jump below runs only when there is more
                        // than one page, so a single-month list stays on index 0.
                        var currentPage = it.currentPage
                        if (currentPage >= it.list.size) {
                            currentPage = it.list.size - 1
                        }
                        (binding as DialogNatureScaleCalenderCopyBinding?)?.viewpager?.apply {
                            if (it.list.size > 1) {
                                selectPosition = currentPage
                                setCurrentItem(currentPage, false)
                                viewPagerSelectChange(currentPage)
                            }
                        }
                    }

                    is NatureScaleCalenderCopyEvent.ChangeSelectDate -> {
                        changeSelectDate(it.preSelectDate, it.selectDate)
                    }

                    is NatureScaleCalenderCopyEvent.MealListResult -> {
                        mealAdapter.setList(it.mealList)
                    }

                    is NatureScaleCalenderCopyEvent.AddFoodSuccess -> {
                        // On success, passes a ConfirmEvent with eventType and the copied date to
                        // handOutEvent, then shows the copied toast. dismissAllowingStateLoss does
                        // not throw if the fragment state was already saved.
                        handOutEvent(DialogEventType.ConfirmEvent(eventType, it.selectDate))
                        ToastUtil.showBottomHorizontalMsg(
                            getString(R.string.key_copied), R.mipmap.icon_toast_successful
                        )
                        dismissAllowingStateLoss()
                    }

                    is NatureScaleCalenderCopyEvent.CopyFoodFailed -> {
                        // A failed copy also closes the dialog after showing the message.
                        ToastUtil.showCenterMsg(getString(R.string.key_copy_fail))
                        dismissAllowingStateLoss()
                    }

                    is NatureScaleCalenderCopyEvent.SaveSuccess -> {
                        dismissAllowingStateLoss()
                    }

                    is NatureScaleCalenderCopyEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }
                }
            }
        }

        // The view model reads the dialog's arguments from here. Its answers arrive through the
        // collector launched above.
        stateViewModel?.disposeIntent(NatureScaleCalenderCopyAction.InitParams(arguments))
    }

    /**
     * Matches months by year and month, and days by zeroTimeStamp. The new day is marked only if
     * the previous date's month page is found, because the second lookup is nested inside the
     * first.
     */
    private fun changeSelectDate(
        preSelectDate: SelectDate,
        selectData: SelectDate
    ) {

        // When the day itself changed, unmarks the old day on its month page and marks the new
        // one. Each page is refreshed as a whole item.
        if (selectData.year != preSelectDate.year || selectData.month != preSelectDate.month || selectData.day != preSelectDate.day) {
            calenderAdapter.data.indexOfFirst {
                it.month == preSelectDate.month && it.year == preSelectDate.year
            }.takeIf {
                it >= 0
            }?.let {
                val preStamp = preSelectDate.zeroTimeStamp
                calenderAdapter.data[it].dayList.forEach {
                    if (it.zeroTimeStamp == preStamp) {
                        it.isSelected = false
                    }
                }
                calenderAdapter.notifyItemChanged(it)
                calenderAdapter.data.indexOfFirst {
                    it.month == selectData.month && it.year == selectData.year
                }.takeIf { it >= 0 }?.let {

                    calenderAdapter.data[it].dayList.forEach {
                        if (it.zeroTimeStamp == selectData.zeroTimeStamp) {
                            it.isSelected = true
                        }
                    }
                    calenderAdapter.notifyItemChanged(it)
                }
            }
        }
        // A change of month or year also turns the pager. For example, going from 30 Jan to 2 Feb
        // clears the Jan page, marks the Feb page and then scrolls to Feb.
        if (selectData.year != preSelectDate.year || selectData.month != preSelectDate.month) {
            changeSelectDateToToday(selectData)
        }
    }

    /**
     * Scrolls smoothly to the first page whose year and month match. That fires onPageSelected,
     * which updates the title and arrows. If no page matches, nothing happens.
     */
    private fun changeSelectDateToToday(selectData: SelectDate) {
        // 翻到所选日期所在月份的页
        calenderAdapter.data.forEachIndexed { index, nsCalendarData ->
            if (nsCalendarData.month == selectData.month && nsCalendarData.year == selectData.year) {
                (binding as DialogNatureScaleCalenderCopyBinding?)?.viewpager?.setCurrentItem(index)
                return
            }
        }

    }

    /**
     * The layout gets the view model as state, the meal adapter as adapter, and a new
     * NatureScaleCalenderConfig holding the arrow, today and save handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_nature_scale_calender_copy,
            BR.state,
            stateViewModel,
        )
            .addBindingParam(BR.adapter, mealAdapter)
            .addBindingParam(BR.config, NatureScaleCalenderConfig())
    }


    private fun viewPagerSelectChange(position: Int) {
        // Positions outside the list are ignored, so an empty list leaves the title and arrows
        // unchanged.
        if (position < calenderAdapter.data.size && position >= 0) {
            val calendarDataItem = calenderAdapter.data[position]
            updateDateContent(calendarDataItem.year, calendarDataItem.month)
            (binding as DialogNatureScaleCalenderCopyBinding?)?.apply {
                // The single-page check must come first, because with one page index 0 is both the
                // first and the last page. A last page disables next, a first page disables
                // previous, and any middle page enables both arrows.
                if (calenderAdapter.data.size == 1) {
                    tvNext.setImageResource(R.drawable.icon_arrow_right_gray_bold_unenable)
                    tvPervious.setImageResource(R.drawable.icon_arrow_left_gray_bold_unenable)
                } else if (selectPosition == calenderAdapter.data.size - 1) {
                    tvPervious.setImageResource(R.drawable.icon_arrow_left_gray_bold)
                    tvNext.setImageResource(R.drawable.icon_arrow_right_gray_bold_unenable)
                } else if (selectPosition == 0) {
                    tvNext.setImageResource(R.drawable.icon_arrow_right_gray_bold)
                    tvPervious.setImageResource(R.drawable.icon_arrow_left_gray_bold_unenable)
                } else {
                    tvPervious.setImageResource(R.drawable.icon_arrow_left_gray_bold)
                    tvNext.setImageResource(R.drawable.icon_arrow_right_gray_bold)

                }
            }
        }
    }

    private fun updateDateContent(year: Int, month: Int) {
        (binding as DialogNatureScaleCalenderCopyBinding?)?.apply {
            // Builds the year-month title from the activity context, so it needs the fragment to
            // be attached.
            tvDate.text = getYearMonthDisplay(requireActivity(), year, month)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()
    }

    /**
     * Arrow handlers move selectPosition by one, clamp it and then scroll smoothly. onPageSelected
     * later sets the same value again and refreshes the arrows. For example, on page 0 previous()
     * stays at 0, and on the last of three pages next() stays at 2.
     */
    inner class NatureScaleCalenderConfig {
        fun previous() {
            selectPosition--
            if (selectPosition < 0) {
                selectPosition = 0
            }
            (binding as DialogNatureScaleCalenderCopyBinding?)?.viewpager?.apply {
                setCurrentItem(selectPosition)
            }

        }

        fun next() {
            selectPosition++
            if (selectPosition >= calenderAdapter.data.size) {
                selectPosition = calenderAdapter.data.size - 1
            }

            (binding as DialogNatureScaleCalenderCopyBinding?)?.viewpager?.apply {
                setCurrentItem(selectPosition)
            }
        }

        /**
         * Only sends the intent. The dialog closes when AddFoodSuccess, CopyFoodFailed or
         * SaveSuccess comes back.
         */
        fun saveCopyFood() {
            stateViewModel?.disposeIntent(NatureScaleCalenderCopyAction.SaveCopyFood)

        }

        fun today() {
            // The highlight and the page change only when the view model answers with an event,
            // such as ChangeSelectDate.
            stateViewModel?.disposeIntent(NatureScaleCalenderCopyAction.SelectToday)
        }

    }

    /**
     * Callback type for onDateSelectListener. It receives a SelectDate when a save succeeds.
     */
    interface OnDateSelectListener {
        fun saveSuccess(selectDate: SelectDate)
    }

}
