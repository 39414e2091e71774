/*
 * Shows a full-screen dialog that pages through calendar months in a ViewPager2 and reports the
 * picked day. The host calls setCalenderData before the view exists, and initObserve later moves
 * that data into the adapter and opens the chosen page. refreshCalenderData swaps in a new month
 * list while the dialog is open. Page swipes, the arrow and today actions in CommonCalenderConfig,
 * and both data setters all go through selectPosition and viewPagerSelectChange, which keep the
 * header, the arrow icons and selectYear/selectMonth in step. Picks go to OnDateSelectListener,
 * and resting on page 0 asks it for more months.
 */
package com.tormenix.common.dialog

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
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.adapter.CommonDialogWithTodayCalendarAdapter
import com.tormenix.common.beans.CommonCalendarMonthData
import com.tormenix.common.beans.CommonSelectDate
import com.tormenix.common.databinding.DialogCommonWithTodayCalenderBinding
import com.tormenix.common.view.DragHideConstraintLayout
import com.tormenix.common.view.HeightAdjustingPageTransformer
import com.tormenix.common.viewmodel.CommonCalenderWithTodayAction
import com.tormenix.common.viewmodel.CommonCalenderWithTodayViewModel
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar
import kotlinx.coroutines.launch

class CommonCalenderWithTodayDialog : DialogFragment() {
    /**
     * Null until onCreateView; every use is null-safe, so calls made before the view exists change
     * only fields.
     */
    private var binding: DialogCommonWithTodayCalenderBinding? = null
    /**
     * Holds the month objects passed in; the isSelected flags on their days are rewritten here.
     */
    private val calenderList = mutableListOf<CommonCalendarMonthData>()
    /**
     * selectYear and selectMonth are the month last put in the header; refreshCalenderData looks
     * for this month again in a new list.
     */
    private var selectYear: Int = 0
    private var selectMonth: Int = 0
    /**
     * While true, resting on page 0 asks the listener for more months.
     */
    private var hasMoreData = true
    private var currentPage: Int = 0
    /**
     * The page that the arrow actions step from; the page callback and both data setters keep it
     * current.
     */
    private var selectPosition = 0
    private var selectDate: CommonSelectDate? = null


    var onDateSelectListener: OnDateSelectListener? = null

    var stateViewModel: CommonCalenderWithTodayViewModel? = null


    /**
     * When a day is tapped, the listener hears of it first and then the hide animation starts; the
     * dismiss itself comes from the onHide listener set in initObserve.
     */
    private val calenderAdapter by lazy {
        CommonDialogWithTodayCalendarAdapter().apply {
            setNewInstance(mutableListOf())
            onDateSelect = {
                onDateSelectListener?.onDateSelect(it)
                binding?.dialogContent?.startHideAnimation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullSreenDialogTheme)

        // Created here so the view model exists before onCreateView binds it as the layout's state
        // variable.
        initViewModel()
    }


    fun initViewModel() {
        stateViewModel = ViewModelProvider(this)[CommonCalenderWithTodayViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_common_with_today_calender, container, false
        )


        binding?.lifecycleOwner = this
        binding?.setVariable(BR.state, stateViewModel)
        // A new config object is made for each view; being inner, its actions work on this
        // dialog's fields.
        binding?.setVariable(BR.config, CommonCalenderConfig())

        initObserve()

        return binding?.root
    }

    private fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected but not handled
            stateViewModel?.viewEvents?.collect {
            }
        }

        binding?.viewpager?.apply {

            this.adapter = calenderAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageCallback)

            setPageTransformer(HeightAdjustingPageTransformer(this))
        }

        binding?.dialogContent?.apply {
            listener = object : DragHideConstraintLayout.OnHideListener {
                override fun onHide() {

                    dismissDialog()
                }
            }
        }
        binding?.viewHolder?.setOnClickListener {
            binding?.dialogContent?.startHideAnimation()
        }

        // The adapter takes whatever setCalenderData stored, so data given only after the view is
        // built shows up only through refreshCalenderData.
        calenderAdapter.setList(calenderList)

        // Clamps the start page to the last month, e.g. 3 months with currentPage 5 gives page 2.
        if (currentPage >= calenderList.size) {
            currentPage = calenderList.size - 1
        }
        if (calenderList.size > 1) {
            binding?.viewpager?.apply {

                this@CommonCalenderWithTodayDialog.selectPosition = currentPage
                // The jump waits 50 ms, but the header and arrows are set at once from currentPage
                // and selectPosition.
                postDelayed({
                    setCurrentItem(currentPage, false)
                }, 50)

                viewPagerSelectChange(currentPage)
            }
        }
        // Sends the stored selected date to the view model, which is null if setCalenderData was
        // never called.
        stateViewModel?.disposeIntent(
            CommonCalenderWithTodayAction.GotCalenderDateList(selectDate)
        )

    }


    fun setCalenderData(
        calenderList: List<CommonCalendarMonthData>,
        selectDate: CommonSelectDate,
        currentPage: Int,
        hasMoreData: Boolean
    ) {
        this.calenderList.clear()
        this.calenderList.addAll(calenderList)
        // currentPage is taken from the month that holds selectDate. If no month matches, it keeps
        // the requested start page.
        this.currentPage = currentPage
        this.calenderList.forEachIndexed { index, commonCalendarMonthData ->
            if (commonCalendarMonthData.year == selectDate.year && commonCalendarMonthData.month == selectDate.month) {
                this.currentPage = index
            }

            // Every day in every month is reset, so only a day whose zeroTimeStamp equals the
            // selected one stays marked.
            commonCalendarMonthData.dayList.forEach {
                it.isSelected = it.zeroTimeStamp == selectDate.zeroTimeStamp
            }
        }

        // Seeded from the selected date so a refresh before any page change finds that month.
        selectYear = selectDate.year
        selectMonth = selectDate.month

        this.hasMoreData = hasMoreData
        this.selectDate = selectDate


    }

    /**
     * Finds the month in the new list that matches selectYear/selectMonth, not the selected date.
     * For example, if the user is on March at page 0 of [Mar, Apr] and the list grows to [Jan,
     * Feb, Mar, Apr], the dialog opens page 2 and stays on March. If no month matches, currentPage
     * keeps its old value. A null list empties the pager.
     */
    fun refreshCalenderData(
        calenderList: List<CommonCalendarMonthData>?,
        selectDate: CommonSelectDate,
        hasMoreData: Boolean
    ) {
        LogUtils.d("refreshData")
        this.calenderList.clear()
        if (calenderList != null) {
            this.calenderList.addAll(calenderList)
        }
        calenderAdapter.setList(this.calenderList)
        this.calenderList.forEachIndexed { index, commonCalendarMonthData ->
            if (commonCalendarMonthData.year == selectYear && commonCalendarMonthData.month == selectMonth) {
                currentPage = index
            }

            commonCalendarMonthData.dayList.forEach {
                it.isSelected = it.zeroTimeStamp == selectDate.zeroTimeStamp
            }
        }


        binding?.viewpager?.apply {
            // The callback is off during this jump, so it does not call pageCallback while it
            // runs; selectPosition and the header are set by hand instead.
            unregisterOnPageChangeCallback(pageCallback)

            selectPosition = currentPage
            setCurrentItem(selectPosition, false)

            LogUtils.d(currentPage, selectMonth, selectYear)
            viewPagerSelectChange(currentPage)
            registerOnPageChangeCallback(pageCallback)
        }

        this.hasMoreData = hasMoreData
        this.selectDate = selectDate
    }


    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            LogUtils.d(position)
            // Set before viewPagerSelectChange, which chooses the arrow icons from selectPosition
            // rather than from position.
            selectPosition = position
            viewPagerSelectChange(position)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // This fires on every scroll report that rests exactly on page 0, so the listener can
            // get repeated calls. It is skipped once hasMoreData is false.
            if (hasMoreData && position == 0 && positionOffset == 0f && positionOffsetPixels == 0) {
                onDateSelectListener?.loadMoreData(position)
            }
        }
    }

    private fun viewPagerSelectChange(position: Int) {
        // Out-of-range positions are ignored, e.g. -1 after an empty list.
        if (position < calenderAdapter.data.size && position >= 0) {
            val get = calenderAdapter.data[position]
            updateDateContent(get.year, get.month)

            // A single month disables both arrows. On the last page only next is disabled, and on
            // the first page only previous. With 3 pages and selectPosition 2, left is enabled and
            // right is disabled.
            if (calenderAdapter.data.size == 1) {
                binding?.tvNext?.setImageResource(R.drawable.icon_arrow_right_gray_bold_unenable)
                binding?.tvPervious?.setImageResource(R.drawable.icon_arrow_left_gray_bold_unenable)
            } else if (selectPosition == calenderAdapter.data.size - 1) {
                binding?.tvPervious?.setImageResource(R.drawable.icon_arrow_left_gray_bold)
                binding?.tvNext?.setImageResource(R.drawable.icon_arrow_right_gray_bold_unenable)
            } else if (selectPosition == 0) {
                binding?.tvNext?.setImageResource(R.drawable.icon_arrow_right_gray_bold)
                binding?.tvPervious?.setImageResource(R.drawable.icon_arrow_left_gray_bold_unenable)
            } else {
                binding?.tvPervious?.setImageResource(R.drawable.icon_arrow_left_gray_bold)
                binding?.tvNext?.setImageResource(R.drawable.icon_arrow_right_gray_bold)
            }
        }
    }


    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = pager.layoutParams.also {
                    it.height = view.measuredHeight
                }
            }
        }
    }

    inner class CommonCalenderConfig {


        /**
         * Steps back one page and stops at 0, then scrolls with animation; pageCallback then
         * updates the header and arrows.
         */
        fun previous() {
            ((selectPosition - 1).apply {
                selectPosition = this
                if (selectPosition < 0) {
                    selectPosition = 0
                }
            }).apply {
                binding?.viewpager?.setCurrentItem(selectPosition)
            }

        }

        /**
         * Steps forward one page, capped at the last adapter index.
         */
        fun next() {
            ((selectPosition + 1).apply {
                selectPosition = this
                if (selectPosition >= calenderAdapter.data.size) {
                    selectPosition = calenderAdapter.data.size - 1
                }
            }).apply {
                binding?.viewpager?.setCurrentItem(selectPosition)
            }
        }

        /**
         * Builds today's midnight in the default time zone, reports it and dismisses right away
         * without the hide animation. It does not check whether today's month is in the list.
         */
        fun today() {

            // Zeroing the time fields makes timeInMillis a midnight value, matching the
            // zeroTimeStamp form used for selection here.
            val zeroTimeStampMills = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            val item = CommonSelectDate(
                zeroTimeStampMills[Calendar.YEAR],
                zeroTimeStampMills[Calendar.MONTH],
                zeroTimeStampMills[Calendar.DAY_OF_MONTH],
                zeroTimeStampMills[Calendar.DAY_OF_WEEK],
                zeroTimeStampMills.timeInMillis,
            )

            onDateSelectListener?.onDateSelect(item)
            dismissDialog()
        }
    }


    private fun updateDateContent(year: Int, month: Int) {
        // Needs an attached activity; it also stores the shown year and month for
        // refreshCalenderData.
        binding?.tvDate?.text = TimeUtilsKt.getYearMonthDisplay(requireActivity(), year, month)

        selectYear = year
        selectMonth = month
    }


    interface OnDateSelectListener {
        /**
         * Called from pageCallback, so position is always 0.
         */
        fun loadMoreData(position: Int)
        fun onDateSelect(selectDate: CommonSelectDate)
    }


    override fun onStart() {
        super.onStart()

        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)


            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                BarUtils.transparentStatusBar(this)
                BarUtils.setStatusBarLightMode(this, true)

                //设置具体大小
                val params = attributes.apply {
                    // The window fills the screen from the top, so placing the calendar panel is
                    // left to the layout.
                    dimAmount = 0.6f
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                }
                attributes = params
            }

            binding?.dialogContent?.apply {
                // 确保 UI 布局稳定后再触发动画
                post {

                    // Runs the show animation only while the content is not yet visible, so a
                    // later onStart does not replay it.
                    if (visibility != View.VISIBLE) {
                        startShowAnimation()
                    }
                }
            }

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also dismisses here; dismissDialog acts only while the fragment is visible.
        dismissDialog()
    }

    private fun dismissDialog() {
        try {
            if (isVisible) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun showDialog(manager: FragmentManager, tag: String? = null) {

        // Skips when already added, so repeated calls do not add the fragment twice; with no tag,
        // the class's simple name is used.
        if (!isAdded) {
            LogUtils.d(dialog?.window?.decorView?.height)
            super.show(manager, tag ?: this::class.simpleName)
        }

    }


}
