/*
 * Shows a full-screen calendar dialog that pages month by month through a ViewPager2. It reports a
 * tapped day, today's date or an export request back to a listener. The caller must call
 * setCalenderData before the view is created, because initObserve copies the stored months into
 * the adapter, clamps the starting page and asks the view model for date data using the stored
 * selection and goal flag. Page swipes and the config's previous/next both write selectPosition,
 * which viewPagerSelectChange reads to choose enabled or grayed arrow icons. Every exit path ends
 * in dismissDialog.
 */
package com.tormenix.foodscale.dialog

import android.app.Dialog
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
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.DialogNatureScaleCalendarAdapter
import com.tormenix.foodscale.databinding.DialogNatureScaleCalenderBinding
import com.tormenix.foodscale.entity.NatureScaleCalendarMonthData
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.view.HeightAdjustingPageTransformer
import com.tormenix.foodscale.viewmodel.NatureScaleCalenderAction
import com.tormenix.foodscale.viewmodel.NatureScaleCalenderEvent
import com.tormenix.foodscale.viewmodel.NatureScaleCalenderViewModel
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.launch
import java.util.Calendar

class NatureScaleCalenderDialog : DialogFragment() {
    /**
     * Receives date picks and export requests; while it is null these calls are dropped through
     * the safe call.
     */
    var onDateSelectListener: OnDateSelectListener? = null
    var stateViewModel: NatureScaleCalenderViewModel? = null
    private var binding: DialogNatureScaleCalenderBinding? = null
    /**
     * Filled only by setCalenderData and handed to the adapter in initObserve, so later changes
     * need another setList.
     */
    private val calenderList: ArrayList<NatureScaleCalendarMonthData> = arrayListOf()
    private var hasGoal: Boolean = false
    private var selectDate: SelectDate? = null
    /**
     * Only the starting page; selectPosition is the live page index used by the arrows and by
     * previous/next.
     */
    private var currentPage: Int = 0
    private var selectPosition: Int = 0
    /**
     * A day tap forwards the date and then starts the hide animation, whose onHide callback
     * performs the actual dismissal.
     */
    private val calenderAdapter by lazy {
        DialogNatureScaleCalendarAdapter().apply {
            setNewInstance(arrayListOf())
            onDateSelect = {
                onDateSelectListener?.onDateSelect(it)
                binding?.dialogContent?.startHideAnimation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullSreenDialogTheme)
        // Created here so the view model exists before onCreateView binds it to the layout's state
        // variable.
        initViewModel()
    }

    fun initViewModel() {
        stateViewModel = ViewModelProvider(this)[NatureScaleCalenderViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_nature_scale_calender,
            container,
            false
        )
        binding?.setLifecycleOwner(this)
        binding?.setVariable(com.tormenix.foodscale.BR.state, stateViewModel)
        // An inner-class instance, so layout click bindings act on this dialog's pager, listener
        // and selectPosition.
        binding?.setVariable(BR.config, NatureScaleCalenderConfig())
        initObserve()
        return binding?.root
    }

    private fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is NatureScaleCalenderEvent.MonthDayDataResult -> {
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
            // The transformer is given the pager itself, so it can adjust the pager's height as
            // pages move.
            this.setPageTransformer(HeightAdjustingPageTransformer(this))
        }
        // Fires after a drag or startHideAnimation finishes, turning the hidden content into a
        // real dismissal.
        binding?.dialogContent?.listener = object : DragHideConstraintLayout.OnHideListener {
            override fun onHide() {
                dismissDialog()
            }
        }
        binding?.viewHolder?.setOnClickListener {
            binding?.dialogContent?.startHideAnimation()
        }

        calenderAdapter.setList(calenderList)
        // Clamps a too-large start page, e.g. 3 months with currentPage 5 becomes 2; an empty list
        // gives -1, but the block below is then skipped.
        if (currentPage >= calenderList.size) {
            currentPage = calenderList.size - 1
        }
        // The jump and arrow update run only with more than one month.
        if (calenderList.size > 1) {
            binding?.viewpager?.apply {
                selectPosition = currentPage
                setCurrentItem(selectPosition, false)
                viewPagerSelectChange(currentPage)
            }
        }
        // Sent after the adapter is filled; selectDate is still null if setCalenderData was never
        // called.
        stateViewModel?.disposeIntent(
            NatureScaleCalenderAction.GotCalenderDateList(
                selectDate,
                hasGoal
            )
        )
    }

    /**
     * Replaces any earlier data rather than appending, and it is read only when the view is built.
     */
    fun setCalenderData(
        calenderList: List<NatureScaleCalendarMonthData>,
        selectDate: SelectDate,
        currentPage: Int,
        hasGoal: Boolean
    ) {
        this.calenderList.clear()
        this.calenderList.addAll(calenderList)
        // Mark the day matching the selected date
        this.calenderList.forEach { monthData ->
            monthData.dayList.forEach {
                // Setting every day, not only the match, clears a selection left over from an
                // earlier call.
                it.isSelected = it.zeroTimeStamp == selectDate.zeroTimeStamp
            }
        }
        this.hasGoal = hasGoal
        this.selectDate = selectDate
        this.currentPage = currentPage
    }

    private fun viewPagerSelectChange(position: Int) {
        // Ignores positions outside the adapter data, for example before any month has been set.
        if (position >= calenderAdapter.data.size || position < 0) {
            return
        }
        val monthData = calenderAdapter.data[position]
        updateDateContent(monthData.year, monthData.month)
        // With a single month, both arrows show as disabled and no further choice is made.
        if (calenderAdapter.data.size == 1) {
            binding?.tvNext?.setImageResource(R.drawable.icon_arrow_right_gray_bold_unenable)
            binding?.tvPervious?.setImageResource(R.drawable.icon_arrow_left_gray_bold_unenable)
            return
        }
        // Reads selectPosition, which callers update first. With 3 months, page 2 enables only
        // previous, page 0 only next, and page 1 both.
        if (selectPosition == calenderAdapter.data.size - 1) {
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

    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posted so the child has a width; it is measured at that exact width with unbounded
        // height, and the pager is relaid out only when the height differs.
        view.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = (pager.layoutParams).also { lp ->
                    lp.height = view.measuredHeight
                }
            }
        }
    }

    private fun updateDateContent(year: Int, month: Int) {
        // requireActivity throws if the fragment is detached; the pager callbacks that reach here
        // run while the view exists.
        binding?.tvDate?.text = TimeUtilsKt.getYearMonthDisplay(requireActivity(), year, month)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                BarUtils.transparentStatusBar(window)
                BarUtils.setStatusBarLightMode(window, true)
                val attributes = window.attributes
                attributes.dimAmount = 0.6f//背景灰色不透明度
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes.gravity = Gravity.TOP
                window.attributes = attributes
            }
            // Posted to run after layout; the show animation starts only while the content is not
            // yet visible, so a later onStart does not replay it.
            binding?.dialogContent?.apply {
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
        // Dismisses along with the view; the isVisible check in dismissDialog skips dialogs
        // already hidden.
        dismissDialog()
    }

    private fun dismissDialog() {
        // Failures while dismissing are printed rather than rethrown to the caller.
        try {
            if (isVisible) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun showDialog(
        manager: FragmentManager,
        tag: String? = null
    ) {
        // A fragment that is already added is not shown a second time.
        if (isAdded) {
            return
        }
        // 检查对话框的高度
        val decorView = dialog?.window?.decorView
        val height = decorView?.height

        LogUtils.d(height)
        // The tag defaults to the class's simple name.
        super.show(manager, tag ?: this::class.simpleName)
    }

    inner class NatureScaleCalenderConfig {
        /**
         * Clamped at 0; setCurrentItem scrolls smoothly and onPageSelected then rewrites
         * selectPosition and the arrow icons.
         */
        fun previous() {
            selectPosition--
            if (selectPosition < 0) {
                selectPosition = 0
            }
            binding?.viewpager?.setCurrentItem(selectPosition)
        }

        /**
         * Clamped to the last index, e.g. with 3 months a tap at index 2 stays at 2.
         */
        fun next() {
            selectPosition++
            if (selectPosition >= calenderAdapter.data.size) {
                selectPosition = calenderAdapter.data.size - 1
            }
            binding?.viewpager?.setCurrentItem(selectPosition)
        }

        /**
         * Builds today's midnight in the default time zone; the month stays Calendar's zero-based
         * value. This path dismisses directly, without the hide animation.
         */
        fun today() {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val todayDate = SelectDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.DAY_OF_WEEK),
                calendar.timeInMillis,
            )
            onDateSelectListener?.onDateSelect(todayDate)
            dismissDialog()
        }

        fun exportData() {
            onDateSelectListener?.exportData()
            dismissDialog()
        }
    }

    interface OnDateSelectListener {
        fun onDateSelect(selectDate: SelectDate)
        fun exportData()
    }
}
