/*
 * Shows a full-screen dialog with a calendar that pages sideways one month at a time, one
 * CardDetailCalendarMonthData per page. Picking a day or today sends a SelectDate to
 * OnDateSelectListener and closes the dialog. The caller passes data with setCalenderData before
 * showing, and initObserve then hands that list to the adapter and jumps to the chosen month.
 * While the dialog is open, refreshCalenderData swaps in a new list, such as after loadMoreData,
 * and keeps the same month in view. selectPosition follows the visible page and sets which arrow
 * icons are enabled.
 */
package com.tormenix.health.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.beans.CardDetailCalendarMonthData
import com.tormenix.common.view.DragHideConstraintLayout
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.view.HeightAdjustingPageTransformer
import com.tormenix.health.R
import com.tormenix.health.databinding.DialogCardDetailCalenderBinding
import com.tormenix.health.ui.adapters.DialogCardDetailCalendarAdapter
import com.tormenix.health.view_model.CardDetailCalenderAction
import com.tormenix.health.view_model.CardDetailCalenderViewModel
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar
import kotlinx.coroutines.launch

class CardDetailCalenderDialog : DialogFragment() {
    var onDateSelectListener: OnDateSelectListener? = null
    internal var stateViewModel: CardDetailCalenderViewModel? = null
    private var binding: DialogCardDetailCalenderBinding? = null
    /**
     * The dialog owns this list and clears and refills it on each data call; the adapter is given
     * this same list through setList.
     */
    private val calenderList = mutableListOf<CardDetailCalendarMonthData>()
    private var selectYear = 0
    private var selectMonth = 0
    private var selectDate: SelectDate? = null
    /**
     * On the first page this flag decides whether the previous arrow looks enabled, since more
     * months may still be loaded there.
     */
    private var hasMoreData = true

    /**
     * A day tap reports the date and starts the hide animation instead of dismissing at once; the
     * dialog itself is dismissed from the OnHideListener set in initObserve.
     */
    private val calenderAdapter: DialogCardDetailCalendarAdapter by lazy {
        DialogCardDetailCalendarAdapter().apply {
            setNewInstance(mutableListOf())
            onDateSelect = {
                onDateSelectListener?.onDateSelect(it)
                binding?.dialogContent?.startHideAnimation()
            }
        }
    }


    /**
     * onPageSelected records the index in selectPosition before calling viewPagerSelectChange,
     * because that method reads selectPosition to choose the arrow icons.
     */
    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            LogUtils.d(position)
            selectPosition = position
            viewPagerSelectChange(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Reaching the first page at rest asks the listener for older months
            if (position == 0 && positionOffset == 0f && positionOffsetPixels == 0) {
                loadMoreData()
            }
        }
    }

    /**
     * Index of the visible page, changed by pageCallback, by the previous and next handlers and by
     * both data setters.
     */
    private var selectPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullSreenDialogTheme)
        initViewModel()
    }

    fun initViewModel() {
        stateViewModel = ViewModelProvider(this).get(CardDetailCalenderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_card_detail_calender, container, false)
        binding?.apply {
            lifecycleOwner = this@CardDetailCalenderDialog
            // Binds the view model and a new CardDetailCalenderConfig into layout variables by
            // their generated ids.
            setVariable(92, stateViewModel)
            setVariable(15, CardDetailCalenderConfig())
        }
        // Must run after binding is assigned, because it sets up the view pager and drag layout
        // found through binding.
        initObserve()
        return binding?.root
    }

    private fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // View events are collected but not handled
            stateViewModel?.viewEvents?.collect { }
        }
        binding?.viewpager?.apply {
            adapter = calenderAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageCallback)
            setPageTransformer(HeightAdjustingPageTransformer(this))
        }
        binding?.let {
            it.dialogContent.listener = (object : DragHideConstraintLayout.OnHideListener {
                override fun onHide() {
                    dismissDialog()
                }
            })
        }
        binding?.viewHolder?.setOnClickListener {
            binding?.dialogContent?.startHideAnimation()
        }
        // The adapter gets the list stored by setCalenderData; if that was never called, the list
        // is empty.
        calenderAdapter.setList(calenderList)
        // Clamps the starting page to the last index, so 5 with 3 months becomes 2; an empty list
        // makes it -1, which viewPagerSelectChange then ignores.
        if (currentPage >= calenderList.size) {
            currentPage = calenderList.size - 1
        }
        // With a single month, no jump or header update happens here.
        if (calenderList.size > 1) {
            binding?.viewpager?.let {
                selectPosition = currentPage
                it.setCurrentItem(selectPosition, false)
                viewPagerSelectChange(currentPage)
            }
        }
        // Passes the date stored by setCalenderData to the view model; it may be null if no data
        // was set.
        stateViewModel?.disposeIntent(CardDetailCalenderAction.SetSelectDate(selectDate))
    }

    private fun loadMoreData() {
        onDateSelectListener?.loadMoreData()
    }

    /**
     * Out-of-range positions such as -1 do nothing. The single-page case is checked first so that
     * page 0 of 1 shows both arrows disabled. For example, with 3 months and selectPosition 2,
     * previous is enabled and next is disabled; at 0, next is enabled and previous depends on
     * hasMoreData.
     */
    private fun viewPagerSelectChange(position: Int) {
        if (position < calenderAdapter.data.size && position >= 0) {
            LogUtils.d("刷新数据")
            val calendarMonthData = calenderAdapter.data[position]
            updateDateContent(calendarMonthData.year, calendarMonthData.month)
            if (calenderAdapter.data.size == 1) {
                binding?.apply {
                    tvNext.setImageResource(R.drawable.icon_arrow_right_gray_bold_unenable)
                    tvPervious.setImageResource(R.drawable.icon_arrow_left_gray_bold_unenable)
                }
            } else if (selectPosition == calenderAdapter.data.size - 1) {
                binding?.apply {
                    tvPervious.setImageResource(R.drawable.icon_arrow_left_gray_bold)
                    tvNext.setImageResource(R.drawable.icon_arrow_right_gray_bold_unenable)
                }
            } else if (selectPosition == 0) {
                if (hasMoreData) {
                    binding?.apply {
                        tvPervious.setImageResource(R.drawable.icon_arrow_left_gray_bold)
                    }
                } else {
                    binding?.apply {
                        tvPervious.setImageResource(R.drawable.icon_arrow_left_gray_bold_unenable)
                    }
                }
                binding?.apply {
                    tvNext.setImageResource(R.drawable.icon_arrow_right_gray_bold)

                }
            } else {
                binding?.apply {
                    tvPervious.setImageResource(R.drawable.icon_arrow_left_gray_bold)
                    tvNext.setImageResource(R.drawable.icon_arrow_right_gray_bold)
                }
            }
        }
    }

    /**
     * Stores the shown year and month; refreshCalenderData uses them to find the same month in a
     * new list.
     */
    private fun updateDateContent(year: Int, month: Int) {
        binding?.tvDate?.text = TimeUtilsKt.getYearMonthDisplay(requireActivity(), year, month)
        selectYear = year
        selectMonth = month
    }

    /**
     * Handlers for the previous, next and today actions. The arrows move with a smooth scroll, and
     * pageCallback then updates the header.
     */
    inner class CardDetailCalenderConfig {
        fun previous() {
            // Stops at 0; older months come from the onPageScrolled check in pageCallback, not
            // from here.
            selectPosition--
            if (selectPosition < 0) {
                selectPosition = 0
            }
            binding?.viewpager?.setCurrentItem(selectPosition)
        }

        fun next() {
            // Stops at the last index; with no data the result is -1.
            selectPosition++
            if (selectPosition >= calenderAdapter.data.size) {
                selectPosition = calenderAdapter.data.size - 1
            }
            binding?.viewpager?.setCurrentItem(selectPosition)
        }

        fun today() {
            // Builds midnight of the current day in the default time zone. The month is passed as
            // Calendar.MONTH gives it, which is zero-based.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            onDateSelectListener?.onDateSelect(
                SelectDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.DAY_OF_WEEK),
                    calendar.timeInMillis,
                )
            )
            // Closes at once, without the hide animation used for day taps.
            dismissDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.let {
                // The dim flag is cleared while dimAmount is still written; the window fills the
                // screen, sits at the top, and has a transparent status bar with light-mode icons.
                it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                BarUtils.transparentStatusBar(it)
                BarUtils.setStatusBarLightMode(it, true)
                it.attributes.let { attr ->
                    attr.dimAmount = 0.6f
                    attr.width = WindowManager.LayoutParams.MATCH_PARENT
                    attr.height = WindowManager.LayoutParams.MATCH_PARENT
                    attr.gravity = Gravity.TOP
                    it.attributes = attr
                }
            }
            binding?.dialogContent?.apply {
                // Posted so the check runs after layout; the show animation plays only if the
                // content is not already visible.
                post {
                    if (visibility != View.VISIBLE) {
                        startShowAnimation()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // dismissDialog checks isVisible, so this does nothing once the dialog is no longer shown.
        dismissDialog()
    }


    private fun dismissDialog() {
        try {
            // dismissAllowingStateLoss lets this run after state is saved; any exception is
            // printed and ignored.
            if (isVisible) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog(manager: FragmentManager, tag: String? = null) {
        // The isAdded guard stops a second add of the same fragment; the tag defaults to the
        // class's simple name.
        if (!isAdded) {
            LogUtils.d(dialog?.window?.decorView?.height)
            super.show(manager, tag ?: this::class.simpleName)
        }
    }

    /**
     * Index of the month to open on or return to; it keeps its old value when no month matches.
     */
    private var currentPage = 0
    /**
     * Meant to be called before showing: it copies the list, picks the page whose year and month
     * match selectDate (the last match wins), and marks only days whose non-null zeroTimeStamp
     * equals the selected one. The adapter is not touched here.
     */
    fun setCalenderData(
        calenderList: List<CardDetailCalendarMonthData>?,
        selectDate: SelectDate,
        hasMoreData: Boolean
    ) {
        this.calenderList.clear()
        calenderList?.let {
            this.calenderList.addAll(it)
        }
        this.calenderList.forEachIndexed { index, cardDetailCalendarMonthData ->
            if (cardDetailCalendarMonthData.year == selectDate.year && cardDetailCalendarMonthData.month == selectDate.month) {
                currentPage = index
            }
            cardDetailCalendarMonthData.dayList.forEach {
                it.isSelected =
                    (it.zeroTimeStamp != null && it.zeroTimeStamp == selectDate.zeroTimeStamp)
            }
        }

        selectYear = selectDate.year
        selectMonth = selectDate.month

        this.hasMoreData = hasMoreData
        this.selectDate = selectDate
    }

    /**
     * Matches by selectYear and selectMonth, the month on screen, not by selectDate. For example,
     * if March is at index 0 and three older months are put in front, March moves to index 3 and
     * the pager jumps there without animation.
     */
    fun refreshCalenderData(
        calenderList: List<CardDetailCalendarMonthData>?,
        selectDate: SelectDate,
        hasMoreData: Boolean

    ) {
        LogUtils.d("refreshData")
        this.calenderList.clear()
        calenderList?.let {
            this.calenderList.addAll(it)
        }
        // The list goes to the adapter at once, because the dialog may already be showing.
        calenderAdapter.setList(this.calenderList)
        this.calenderList.forEachIndexed { index, cardDetailCalendarMonthData ->
            if (cardDetailCalendarMonthData.year == selectYear && cardDetailCalendarMonthData.month == selectMonth) {
                currentPage = index
            }
            cardDetailCalendarMonthData.dayList.forEach {
                it.isSelected =
                    (it.zeroTimeStamp != null && it.zeroTimeStamp == selectDate.zeroTimeStamp)
            }
        }
        this.hasMoreData = hasMoreData
        binding?.viewpager?.let {
            // Unregistering around the jump keeps pageCallback from reacting to events sent during
            // setCurrentItem; the header is refreshed here directly instead.
            it.unregisterOnPageChangeCallback(pageCallback)
            selectPosition = currentPage
            it.setCurrentItem(selectPosition, false)
            LogUtils.d(currentPage, selectMonth, selectYear)
            viewPagerSelectChange(currentPage)
            it.registerOnPageChangeCallback(pageCallback)
        }
        this.hasMoreData = hasMoreData
        this.selectDate = selectDate
    }

    /**
     * onDateSelect is called for day taps and for today; loadMoreData is called when the pager
     * comes to rest on the first page.
     */
    interface OnDateSelectListener {
        fun onDateSelect(selectDate: SelectDate)
        fun loadMoreData()
    }
}
