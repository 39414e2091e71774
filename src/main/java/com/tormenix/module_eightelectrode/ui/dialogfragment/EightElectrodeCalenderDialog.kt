/*
 * Shows a full-screen, drag-to-hide dialog with one calendar month per horizontal ViewPager2 page,
 * and reports the chosen day's zero-time timestamp to an OnDateSelectListener. The caller must
 * fill it with setCalenderData before showing it with showDialog, because onCreateView reads the
 * stored month list, selected date and start page once, when it builds the pager. Page swipes, the
 * previous/next/today actions of the bound config object and day taps all update selectPosition
 * and call viewPagerSelectChange, which keeps the month title and arrow icons in step. Closing
 * normally runs the hide animation of dialogContent, whose hide callback then calls dismissDialog.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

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
import com.tormenix.common.view.DragHideConstraintLayout
import com.tormenix.common.view.HeightAdjustingPageTransformer
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.DialogEightElectrodeCalenderBinding
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate
import com.tormenix.module_eightelectrode.ui.adapter.DialogEightElectrodeCalendarAdapter
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * 日历控件
 *
 */
class EightElectrodeCalenderDialog : DialogFragment() {

    private var binding: DialogEightElectrodeCalenderBinding? = null
    internal var stateViewModel: com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeCalenderViewModel? = null
    /**
     * Holds the months given to setCalenderData, and is read only when the view is built, so later
     * calls do not refresh a dialog that is already showing.
     */
    private val calenderList = ArrayList<EightElectrodeCalendarMonthData>()
    private var selectDate: SelectDate? = null
    var onDateSelectListener: OnDateSelectListener? = null

    /**
     * Page to open on, as passed to setCalenderData; initObserve clamps it to the last page.
     */
    private var currentPage = 0
    /**
     * Index of the page being shown; onPageSelected, previous and next keep it current, and
     * viewPagerSelectChange uses it to pick the arrow icons.
     */
    private var selectPosition = 0
    /**
     * Created on first access, so the tap handler below is attached before the pager ever uses the
     * adapter.
     */
    private val calenderAdapter by lazy {
        DialogEightElectrodeCalendarAdapter().apply {
            setNewInstance(arrayListOf())
            // A day tap reports the day's zero-time timestamp and then plays the hide animation,
            // whose onHide callback dismisses the dialog.
            onDateSelect = {
                onDateSelectListener?.onDateSelect(it.zeroTimeStamp)
                binding?.dialogContent?.startHideAnimation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here in onCreate and
        // not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullSreenDialogTheme)
        initViewModel()
    }

    fun initViewModel() {
        // The ViewModel is scoped to this fragment, so it outlives view re-creation but not the
        // fragment itself.
        stateViewModel = ViewModelProvider(this).get(com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeCalenderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_eight_electrode_calender, container, false)
        binding?.lifecycleOwner = this
        binding?.setVariable(BR.state, stateViewModel)
        // A new config object is bound on each view creation; as an inner class it acts directly
        // on this fragment's pager and selectPosition.
        binding?.setVariable(BR.config, EightElectrodeCalenderConfig())
        initObserve()
        return binding?.root
    }

    private fun initObserve() {
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeCalenderEvent.MonthDayDataResult -> {

                    }
                }
            }
        }

        //初始化viewpage
        binding?.viewpager?.run {
            adapter = calenderAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one neighbouring month on each side laid out, so a swipe shows a ready page.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectPosition = position
                    viewPagerSelectChange(position)

                }
            })
            setPageTransformer(HeightAdjustingPageTransformer(this))
        }
        binding?.dialogContent?.listener = object : DragHideConstraintLayout.OnHideListener {
            override fun onHide() {
                dismissDialog()
            }
        }
        //指定布局点击空布局弹框消失
        binding?.viewHolder?.setOnClickListener {
            binding?.dialogContent?.startHideAnimation()
        }

        calenderAdapter.setList(calenderList)

        // Clamps an out-of-range start page, for example a page of 5 with 3 months becomes 2; with
        // no months it becomes -1, which the size check below and the range guard in
        // viewPagerSelectChange both skip.
        if (currentPage >= calenderList.size) {
            currentPage = calenderList.size - 1
        }
        if (calenderList.size > 1) {
            binding?.viewpager?.let { pager ->
                selectPosition = currentPage
                // The jump waits 50 ms after the list is set and is not animated, while the title
                // and arrows are set at once for currentPage.
                pager.postDelayed({
                    pager.setCurrentItem(
                        currentPage,
                        false
                    )
                }, 50)
                viewPagerSelectChange(currentPage)
            }
        }
        // Sends the selected date to the ViewModel as a GotCalenderDateList action once the pager
        // is ready.
        stateViewModel?.disposeIntent(com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeCalenderAction.GotCalenderDateList(selectDate))
    }

    fun setCalenderData(
        calenderList: List<EightElectrodeCalendarMonthData>,
        selectDate: SelectDate,
        currentPage: Int
    ) {
        // Replaces the previous contents instead of appending to them.
        this.calenderList.clear()
        this.calenderList.addAll(calenderList)

        // Marks only days equal to the selected timestamp and sets every other day to false, so
        // calling this again leaves no earlier selection behind; the day objects belong to the
        // caller's list and are changed in place.
        this.calenderList.forEach { calendarData ->
            calendarData.dayList.forEach { monthDayData ->
                monthDayData.isSelected = monthDayData.zeroTimeStamp == selectDate.zeroTimeStamp
            }
        }
        this.selectDate = selectDate

        this.currentPage = currentPage
    }

    private fun viewPagerSelectChange(position: Int) {
        // Also rejects an empty adapter and the -1 page, which leaves the title and icons
        // unchanged.
        if (position < calenderAdapter.data.size && position >= 0) {
            val calendarData = calenderAdapter.data[position]
            updateDateContent(calendarData.year, calendarData.month)
        } else {
            return
        }
        // A single month disables both arrows.
        if (calenderAdapter.data.size == 1) {                                                                                binding?.tvNext?.setImageResource(
                com.tormenix.module_eightelectrode.R.drawable.icon_arrow_right_gray_bold_unenable)
            binding?.tvPervious?.setImageResource(
                com.tormenix.module_eightelectrode.R.drawable.icon_arrow_left_gray_bold_unenable)
        } else {
            // The last page is checked first: next is disabled and previous is enabled; with two
            // or more months, the first and last pages are never the same.
            if (selectPosition == calenderAdapter.data.size - 1) {
                binding?.tvPervious?.setImageResource(
                    com.tormenix.module_eightelectrode.R.drawable.icon_arrow_left_gray_bold)
                binding?.tvNext?.setImageResource(
                    com.tormenix.module_eightelectrode.R.drawable.icon_arrow_right_gray_bold_unenable)
            } else if (selectPosition == 0) {
                binding?.tvNext?.setImageResource(
                    com.tormenix.module_eightelectrode.R.drawable.icon_arrow_right_gray_bold)
                binding?.tvPervious?.setImageResource(
                    com.tormenix.module_eightelectrode.R.drawable.icon_arrow_left_gray_bold_unenable)
            } else {
                binding?.tvPervious?.setImageResource(
                    com.tormenix.module_eightelectrode.R.drawable.icon_arrow_left_gray_bold)
                binding?.tvNext?.setImageResource(
                    com.tormenix.module_eightelectrode.R.drawable.icon_arrow_right_gray_bold)
            }
        }
    }

    // 更新 ViewPager 高度
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Measuring waits for the view to have its width; the height spec is UNSPECIFIED so the
        // child reports its full content height.
        view.post {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The pager's layout params are reassigned only when the height really changes, which
            // avoids a relayout on every call.
            if (pager.layoutParams.height != view.measuredHeight) {
                val params = pager.layoutParams
                params.height = view.measuredHeight
                pager.layoutParams = params
            }
        }
    }

    /**
     * 更新日历日期文本
     */
    private fun updateDateContent(year: Int, month: Int) {
        // requireActivity throws if the fragment is detached, so this must run only while the view
        // is attached.
        binding?.tvDate?.text = TimeUtilsKt.getYearMonthDisplay(requireActivity(), year, month)
    }


    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.let { window ->


                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                BarUtils.transparentStatusBar(window)
                BarUtils.setStatusBarLightMode(window, true)

                // Stretches the window over the whole screen, anchored at the top.
                window.attributes.apply {
                    dimAmount = 0.6f
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                    window.attributes = this
                }


            }
            binding?.dialogContent?.let { dialogContent ->
                dialogContent.post {
                    // The show animation plays only while the content is not visible, so a later
                    // onStart, such as after returning from the background, does not replay it.
                    if (dialogContent.visibility != View.VISIBLE) {
                        dialogContent.startShowAnimation()
                    }
                }
            }


        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tears down the dialog whenever its view is destroyed.
        dismissDialog()

    }

    private fun dismissDialog() {
        try {
            // Dismisses only a visible dialog; any exception from the dismiss is printed and
            // otherwise ignored.
            if (isVisible) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog(manager: FragmentManager, tag: String? = null) {
        // Guards against adding the same fragment twice; the tag defaults to the class's simple
        // name.
        if (!isAdded) {
            LogUtils.d(dialog?.window?.decorView?.height)
            super.show(manager, tag ?: this::class.simpleName)
        }
    }

    interface OnDateSelectListener {
        fun onDateSelect(timeStamp: Long)
    }

    inner class EightElectrodeCalenderConfig {
        /**
         * 上一个月
         */
        fun previous() {
            // Steps back one page, stopping at 0; setCurrentItem then fires onPageSelected, which
            // refreshes the title and arrows.
            selectPosition--
            if (selectPosition < 0) {
                selectPosition = 0
            }
            binding?.viewpager?.setCurrentItem(selectPosition)
        }

        /**
         * 下一个月
         */
        fun next() {
            // Steps forward one page, stopping at the last index; for example, with 3 months and
            // selectPosition 2, the value becomes 3 and is clamped back to 2.
            selectPosition++
            if (selectPosition >= calenderAdapter.data.size) {
                selectPosition = calenderAdapter.data.size - 1
            }
            binding?.viewpager?.setCurrentItem(selectPosition)
        }


        /**
         * 跳转到本日
         */
        fun today() {
            // Builds today's midnight in the default time zone and time zone rules of the device;
            // only zeroTimeStamp is used afterwards.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val selectDate = SelectDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.DAY_OF_WEEK],
                calendar.timeInMillis
            )
            onDateSelectListener?.onDateSelect(selectDate.zeroTimeStamp)
            // Closes right away, without the hide animation that a day tap plays.
            dismissDialog()
        }
    }


}
