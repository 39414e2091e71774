/*
 * Shows a month calendar as a full-screen, top-aligned dialog that pages horizontally through
 * month data handed in by the host, and reports the chosen date through OnDateSelectListener. The
 * host calls setCalenderData before showing, so that initObserve can hand the filled list to the
 * adapter when the view is built. Page changes from swiping or the ActCalenderConfig buttons all
 * go through selectPosition and viewPagerSelectChange, which update the title and arrow states.
 * Picking a day in the adapter starts the hide animation, and the content's onHide callback then
 * dismisses the dialog.
 */
package com.tormenix.health.act.dialog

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
import com.tormenix.health.R
import com.tormenix.health.act.adapters.DialogActCalendarAdapter
import com.tormenix.health.act.entity.ActCalendarMonthData
import com.tormenix.health.act.entity.ActSelectDate
import com.tormenix.health.act.viewmodel.ActCalenderAction
import com.tormenix.health.act.viewmodel.ActCalenderEvent
import com.tormenix.health.act.viewmodel.ActCalenderViewModel
import com.tormenix.health.databinding.DialogActCalenderBinding
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.launch
import java.util.Calendar

class ActCalenderDialog : DialogFragment() {

    private var binding: DialogActCalenderBinding? = null
    internal var stateViewModel: ActCalenderViewModel? = null
    private val calenderList: MutableList<ActCalendarMonthData> = mutableListOf()
    /**
     * Lazily built so the callback can reach binding and the listener; after forwarding the date
     * it only starts the hide animation, and the actual dismiss happens later in the dialogContent
     * onHide listener.
     */
    private val calenderAdapter: DialogActCalendarAdapter by lazy {
        DialogActCalendarAdapter().apply {
            setNewInstance(mutableListOf())
            onDateSelect = {
                onDateSelectListener?.onDateSelect(it)
                binding?.dialogContent?.startHideAnimation()
            }
        }
    }
    private var selectDate: ActSelectDate? = null
    /**
     * Index of the page shown, kept in step with the pager by onPageSelected and by previous/next,
     * and read by viewPagerSelectChange for the arrow states.
     */
    private var selectPosition = 0
    /**
     * Page to open on, taken from setCalenderData and clamped to the list in initObserve.
     */
    private var currentPage = 0
    var onDateSelectListener: OnDateSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the dialog is created, which is why it runs here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullSreenDialogTheme)
        initViewModel()
    }

    fun initViewModel() {
        stateViewModel = ViewModelProvider(this)[ActCalenderViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_act_calender,
            container,
            false
        )
        // Lets the layout's bound observable values follow this fragment's lifecycle.
        binding?.lifecycleOwner = this
        // binding variable ids: view model and page config
        binding?.setVariable(92, stateViewModel)
        binding?.setVariable(15, ActCalenderConfig())
        initObserve()
        return binding?.root
    }


    /**
     * observe data from viewModel
     */
    private fun initObserve() {
        // Tied to the view lifecycle, so the collector is cancelled when the view is destroyed and
        // restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is ActCalenderEvent.MonthDayDataResult -> {
                    }
                }

            }
        }

        binding?.viewpager?.apply {
            adapter = calenderAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectPosition = position
                    viewPagerSelectChange(position)
                }
            })
            setPageTransformer(object : ViewPager2.PageTransformer {
                override fun transformPage(page: View, position: Float) {
                    // Position 0f is the page that has fully settled, so the height is adjusted
                    // once per landed page, not during the swipe.
                    if (position == 0f) {  // Current active page
                        // Posted so the page has been laid out before it is measured.
                        page.post { updateViewPagerHeight(page) }
                    }
                }

                private fun updateViewPagerHeight(view: View) {
                    // Measures the page at the pager's exact width with unbounded height, then
                    // sets the pager to that height, so months with more week rows make the pager
                    // taller.
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            width,
                            View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val layoutParams = layoutParams
                    layoutParams.height = view.measuredHeight
                    setLayoutParams(layoutParams)
                }
            })
        }
        binding?.dialogContent?.listener = (object : DragHideConstraintLayout.OnHideListener {
            override fun onHide() {
                dismissDialog()
            }

        })
        binding?.viewHolder?.setOnClickListener {
            binding?.dialogContent?.startHideAnimation()
        }
        // The month list reaches the adapter only here, when the view is created.
        calenderAdapter.setList(calenderList)
        // Clamps an out-of-range start page, e.g. 3 months with currentPage 5 gives 2; an empty
        // list gives -1, but the block below is then skipped.
        if (currentPage >= calenderList.size) currentPage = calenderList.size - 1
        // With a single page, setCurrentItem has nothing to move to, and onPageSelected for page 0
        // already sets up the title and arrows.
        if (calenderList.size > 1) {
            binding?.viewpager?.apply {
                selectPosition = currentPage
                setCurrentItem(selectPosition, false)
                viewPagerSelectChange(currentPage)
            }
        }
        // Sends the selected date to the view model after the pager is set up; selectDate is still
        // null if setCalenderData was never called.
        stateViewModel?.disposeIntent(ActCalenderAction.GotCalenderDateList(selectDate))
    }

    fun setCalenderData(
        calenderList: List<ActCalendarMonthData>,
        selectDate: ActSelectDate,
        currentPage: Int
    ) {
        this.calenderList.clear()
        this.calenderList.addAll(calenderList)
        // Marks at most the days whose zeroTimeStamp equals the chosen date's; days with a null
        // timestamp are never selected.
        this.calenderList.forEach {
            it.dayList.forEach { day ->
                day.isSelected = day.zeroTimeStamp != null && day.zeroTimeStamp == selectDate.zeroTimeStamp
            }
        }
        this.selectDate = selectDate
        this.currentPage = currentPage
    }

    /**
     * Out-of-range positions are ignored. The arrows are chosen from selectPosition, which each
     * caller sets to position first. For example, with 3 pages, position 2 enables the left arrow
     * and disables the right one, and position 1 enables both.
     */
    private fun viewPagerSelectChange(position: Int) {
        if (position < calenderAdapter.data.size && position >= 0) {
            val item = calenderAdapter.data[position]
            updateDateContent(item.year, item.month)
            if (calenderAdapter.data.size == 1) {
                binding?.tvNext?.setImageResource(
                    R.drawable.icon_arrow_right_gray_bold_unenable
                )
                binding?.tvPervious?.setImageResource(
                    R.drawable.icon_arrow_left_gray_bold_unenable
                )
            } else if (selectPosition == calenderAdapter.data.size - 1) {
                binding?.tvPervious?.setImageResource(
                    R.drawable.icon_arrow_left_gray_bold
                )
                binding?.tvNext?.setImageResource(
                    R.drawable.icon_arrow_right_gray_bold_unenable
                )
            } else if (selectPosition == 0) {
                binding?.tvNext?.setImageResource(
                    R.drawable.icon_arrow_right_gray_bold
                )
                binding?.tvPervious?.setImageResource(
                    R.drawable.icon_arrow_left_gray_bold_unenable
                )
            } else {
                binding?.tvPervious?.setImageResource(
                    R.drawable.icon_arrow_left_gray_bold
                )
                binding?.tvNext?.setImageResource(
                    R.drawable.icon_arrow_right_gray_bold
                )
            }
        }
    }

    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    view.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams =
                    (pager.layoutParams).also { lp -> lp.height = view.measuredHeight }
            }
        }
    }

    private fun updateDateContent(year: Int, month: Int) {
        // The title is built from the page's year and month by the shared time utility and needs
        // the host activity.
        binding?.tvDate?.text = TimeUtilsKt.getYearMonthDisplay(requireActivity(), year, month)
    }

    override fun onStart() {
        super.onStart()
        // No dialog window exists yet when showsDialog is off, so the setup is skipped.
        val dialog = dialog ?: return
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            BarUtils.transparentStatusBar(this)
            BarUtils.setStatusBarLightMode(this, true)
            // Stretches the window over the whole screen and pins it to the top.
            attributes = attributes.apply {
                dimAmount = 0.6f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
            }
        }
        // Posted so the show animation starts after layout, and only when the content is not
        // already visible.
        binding?.dialogContent?.post {
            if (binding?.dialogContent?.visibility != View.VISIBLE) {
                binding?.dialogContent?.startShowAnimation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also reached after the view goes away for other reasons; dismissDialog does nothing
        // unless the fragment is visible.
        dismissDialog()
    }

    private fun dismissDialog() {
        // Exceptions from dismissing are only printed, so a failed dismiss never crashes the
        // caller.
        try {
            if (isVisible) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示Dialog
     * @param manager  FragmentManager的实例
     */
    fun showDialog(manager: FragmentManager, tag: String? = null) {
        // Skips showing when the fragment is already added, so repeated calls add it at most once;
        // the tag defaults to the class's simple name.
        if (!this.isAdded) {
            LogUtils.d(dialog?.window?.decorView?.height)
            super.show(manager, tag ?: this::class.simpleName)
        }
    }

    interface OnDateSelectListener {

        fun onDateSelect(selectDate: ActSelectDate)

        fun exportData()
    }

    /**
     * Exposed to the layout as a binding variable so its buttons can page and pick today.
     */
    inner class ActCalenderConfig {
        fun previous() {
            // Steps back one page, stopping at 0; the pager's onPageSelected then updates the
            // title and arrows.
            selectPosition -= 1
            if (selectPosition < 0) {
                selectPosition = 0
            }
            binding?.viewpager?.setCurrentItem(selectPosition, true)
        }

        fun next() {
            // Steps forward one page, stopping at the last page index.
            selectPosition += 1
            if (selectPosition >= calenderAdapter.data.size) {
                selectPosition = calenderAdapter.data.size - 1
            }
            binding?.viewpager?.setCurrentItem(selectPosition, true)
        }

        fun today() {
            // Midnight of the current local day, so its timeInMillis matches the zeroTimeStamp
            // rule used in setCalenderData.
            val instance = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0) // 设置小时为0
                set(Calendar.MINUTE, 0) // 设置分钟为0
                set(Calendar.SECOND, 0) // 设置秒为0
                set(Calendar.MILLISECOND, 0)
            }
            val today = ActSelectDate(
                year = instance.get(Calendar.YEAR),
                month = instance.get(Calendar.MONTH),
                day = instance.get(Calendar.DATE),
                dayOfWeek = instance.get(Calendar.DAY_OF_WEEK),
                zeroTimeStamp = instance.timeInMillis
            )
            onDateSelectListener?.onDateSelect(today)
            // Dismisses at once, without the hide animation that a day tap triggers.
            dismissDialog()
        }
    }
}
