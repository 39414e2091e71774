/*
 * A bottom-anchored, cancelable sheet for weighing one food, either from a connected scale or by
 * manual entry, and choosing a unit and a meal. Its list holds a single placeholder row wrapped by
 * an inflated header and footer, and both bindings get the same config, state view model, unit
 * adapters and meal adapter. Taps and text edits become FoodScaleMeasureAction intents on the
 * state view model, whose viewEvents fill the adapters and, on InputCheckResult, produce a
 * FoodMealBean that is sent out as a confirm event before the dialog closes. Scale status from the
 * application-scope view model is forwarded as DeviceStatusChange, and initObserve ends by sending
 * InitParams.
 */
package com.tormenix.foodscale.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.AddFoodMealAdapter
import com.tormenix.foodscale.adapter.FoodUnitAdapter
import com.tormenix.foodscale.adapter.FoodWeightMeasureAdapter
import com.tormenix.foodscale.databinding.DialogFoodScaleMeasureBinding
import com.tormenix.foodscale.databinding.FooterFoodScaleMeasureBinding
import com.tormenix.foodscale.databinding.HeaderFoodScaleMeasureBinding
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.viewmodel.AddFoodViewModel
import com.tormenix.foodscale.viewmodel.FoodScaleAppEvent
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureAction
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureEvent
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.smoothScrollToPositionWithSpeed
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.naturescale.NatureScaleManager
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat

class FoodScaleMeasureDialog :
    BaseDialogFragment<FoodScaleMeasureViewModel>(
        isFullScreen = false,
        gravity = Gravity.BOTTOM,
        cancelable = true,
        canceledOnTouchOutside = true
    ) {

    /**
     * Application-scope view model, assigned in initViewModel; it supplies scale status events and
     * the connection LiveData, and the header and footer bind it as fwavm.
     */
    internal var appViewModel: FoodScaleAppViewModel? = null
    private var activityViewModel: AddFoodViewModel? = null
    private var healthAppViewModel: HealthAppViewModel? = null

    /**
     * Set when the header is inflated during the first access to mAdapter; null before that, so
     * callers go through safe calls.
     */
    var headerBind: HeaderFoodScaleMeasureBinding? = null
    var footerBind: FooterFoodScaleMeasureBinding? =
        null

    /**
     * The single empty string gives the list one body row; the two WithEmptyEnable flags let the
     * header and footer show even when the data is empty. Building this adapter inflates the
     * header and footer, so its first access also fills headerBind and footerBind.
     */
    private val mAdapter by lazy {
        val adapter = FoodWeightMeasureAdapter()
        val data = mutableListOf<String>()
        data.add("")
        adapter.setNewInstance(data)
        adapter.headerWithEmptyEnable = true
        adapter.footerWithEmptyEnable = true
        val headerView = getMeasureHeaderView()
        adapter.addHeaderView(headerView)
        val footerView = getMeasureFooterView()
        adapter.addFooterView(footerView)

        adapter
    }

    internal val foodUnitAdapter by lazy {
        val adapter = FoodUnitAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val select = adapter.data.indexOfFirst { it.isSelect }
            if (select != -1 && position != select) {
                adapter.data[select].isSelect = false
                adapter.notifyItemChanged(select)
            }
            if (position < 0 || position >= adapter.data.size) {
                return@setOnItemClickListener
            }
            val bean = adapter.data[position]
            bean.isSelect = true
            adapter.notifyItemChanged(position)
            getStateViewModel()?.disposeIntent(FoodScaleMeasureAction.ChangeManualEntryUnit(bean.unit))
        }
        adapter
    }
    internal val deviceUnitAdapter by lazy {
        val adapter = FoodUnitAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (!adapter.isunitEnabel) {
                return@setOnItemClickListener
            }
            val select = adapter.data.indexOfFirst { it.isSelect }
            if (select != -1 && position != select) {
                adapter.data[select].isSelect = false
                adapter.notifyItemChanged(select)
            }
            if (position < 0 || position >= adapter.data.size) {
                return@setOnItemClickListener
            }
            val bean = adapter.data[position]
            bean.isSelect = true
            adapter.notifyItemChanged(position)
            getStateViewModel()?.disposeIntent(FoodScaleMeasureAction.ChangeDeviceUnit(bean.unit))
        }
        adapter
    }
    internal val mealAdapter by lazy {
        val adapter = AddFoodMealAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (!adapter.clickAble) {
                return@setOnItemClickListener
            }
            val select = adapter.data[position]
            if (select.isSelect) {
                return@setOnItemClickListener
            }
            // The labelled return only skips to the next element, so every selected meal is
            // cleared, refreshed with payload false, before the tapped one gets payload true.
            adapter.data.forEachIndexed { index, msg ->
                if (msg.isSelect) {
                    msg.isSelect = false
                    adapter.notifyItemChanged(index, false)
                    return@forEachIndexed
                }
            }
            select.isSelect = true
            getStateViewModel()?.disposeIntent(FoodScaleMeasureAction.ChangeMealSelect(select))
            adapter.notifyItemChanged(position, true)
        }
        adapter
    }

    /**
     * Looks up the shared view models; if the health view model is available, its device data is
     * refreshed each time this dialog initializes.
     */
    override fun initViewModel() {
        super.initViewModel()
        appViewModel = fragmentGetApplicationScopeViewModel(this, FoodScaleAppViewModel::class.java)
        activityViewModel = fragmentGetActivityScopeViewModel(this, AddFoodViewModel::class.java)
        fragmentGetApplicationScopeViewModel(this, HealthAppViewModel::class.java)?.let {
            healthAppViewModel = it
            it.refreshDeviceData()
        }
    }

    private fun getMeasureHeaderView(): View {
        // Inflated without a parent because the list adapter attaches it as a header view.
        headerBind = DataBindingUtil.inflate<HeaderFoodScaleMeasureBinding>(
            LayoutInflater.from(context),
            R.layout.header_food_scale_measure,
            null, false
        )
        headerBind?.apply {
            setVariable(BR.config, FoodScaleMeasureConfig())
            setVariable(BR.state, getStateViewModel())
            setVariable(BR.aAdapter, foodUnitAdapter)
            setVariable(BR.mAdapter, mealAdapter)
            setVariable(BR.fwavm, appViewModel)
            setVariable(BR.dAdapter, deviceUnitAdapter)
            // The lifecycle owner lets LiveData used in the header layout update the views.
            setLifecycleOwner(this@FoodScaleMeasureDialog)
            inputServiceSize.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit in either input sends OnInputValueChange, and the cursor is then
                    // moved to the end of the text, so a rewritten value keeps the cursor after
                    // its last character.
                    getStateViewModel()?.disposeIntent(FoodScaleMeasureAction.OnInputValueChange)
                    inputServiceSize.setSelection(s?.length ?: 0)
                }

            })
            // The cursor is turned on when the field gains focus; nothing here turns it off again.
            inputServiceSize.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    inputServiceSize.isCursorVisible = true
                }
            }
            tvInputLb.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    getStateViewModel()?.disposeIntent(FoodScaleMeasureAction.OnInputValueChange)
                    tvInputLb.setSelection(s?.length ?: 0)
                }

            })
            tvInputLb.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tvInputLb.isCursorVisible = true
                }
            }
            // The food image is loaded only when the "params" argument is a FoodWeightParamsBean;
            // otherwise the layout default stays.
            arguments?.let {
                it.getSerializable("params")?.let { params ->
                    if (params is FoodWeightParamsBean)
                        NatureScaleUtils.loadFoodImg(
                            sivFoodImage,
                            params.foodImage
                        )
                }
            }
        }
        return headerBind!!.root
    }

    override fun onStart() {
        super.onStart()
        try {
            // Global density adaptation is reapplied on each start; a failure is printed and
            // ignored so the dialog still shows.
            AutoSizeCompat.autoConvertDensityOfGlobal(context?.resources)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun getMeasureFooterView(): View {
        // Gets the same variables as the header but no text watchers, since the footer has no
        // inputs handled here.
        footerBind = DataBindingUtil.inflate<FooterFoodScaleMeasureBinding>(
            LayoutInflater.from(context),
            R.layout.footer_food_scale_measure,
            null, false
        )
        footerBind?.apply {
            setVariable(BR.config, FoodScaleMeasureConfig())
            setVariable(BR.state, getStateViewModel())
            setVariable(BR.aAdapter, foodUnitAdapter)
            setVariable(BR.mAdapter, mealAdapter)
            setVariable(BR.fwavm, appViewModel)
            setVariable(BR.dAdapter, deviceUnitAdapter)
            setLifecycleOwner(this@FoodScaleMeasureDialog)
        }
        return footerBind!!.root
    }

    override fun initObserve() {
        // When the keyboard is taller than 200 px, the list scrolls after 20 ms to the last
        // position, which the footer occupies because it is added last.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            val binding = getBinding() as DialogFoodScaleMeasureBinding
            if (height > 200) {
                binding.rcyMeasure.postDelayed({
                    binding.rcyMeasure.smoothScrollToPositionWithSpeed(
                        mAdapter.itemCount - 1,
                        200f
                    )
                }, 20)
            }
        }
        (getBinding() as DialogFoodScaleMeasureBinding?)?.apply {
            // Tapping the content container closes the sheet, allowing state loss so it works even
            // after state is saved.
            cslContent.setOnClickListener {
                dismissAllowingStateLoss()
            }
            nstScroll.postDelayed({
                // Runs after 100 ms and pads the scroll view so inputs stay above the keyboard.
                // Example: IME bottom 800 and navigation bar 48 gives bottom padding 800; with the
                // keyboard hidden IME is 0, so padding is 48. Top padding matches the status bar.
                ViewCompat.setOnApplyWindowInsetsListener(nstScroll) { v, insets ->
                    // 获取键盘高度
                    val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                    val bottom = maxOf(imeInsets.bottom, systemBarsInsets.bottom)

                    // 动态调整padding，将输入框上移
                    v.setPadding(
                        0,
                        systemBarsInsets.top,
                        0,
                        bottom // 根据键盘高度调整底部padding
                    )
                    // The insets are returned unconsumed so child views still receive them.
                    insets
                }
                // Requests a pass right away so padding is applied without waiting for the next
                // inset change.
                ViewCompat.requestApplyInsets(nstScroll)
            }, 100)

            rcyMeasure.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only while the sheet is expanded: dragging is disabled when the list is at
                    // its top and re-enabled once it has scrolled down.
                    if (bottomBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                        if (!recyclerView.canScrollVertically(-1))
                            bottomBehavior?.setDraggable(false)
                        else
                            bottomBehavior?.setDraggable(true)
                    }
                }
            })
            rcyMeasure.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Lifting or cancelling a touch re-enables dragging; returning false leaves
                    // all touches to the list itself.
                    if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                        bottomBehavior?.setDraggable(true)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                }
            })
        }
        // Collection runs in the view lifecycle scope, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is FoodScaleMeasureEvent.MealListResult -> {
                        mealAdapter.setList(it.mealList)
                    }

                    is FoodScaleMeasureEvent.FoodUnitResult -> {
                        deviceUnitAdapter.setList(it.foodUnitLIst)
                    }

                    is FoodScaleMeasureEvent.ManualInputUnitResult -> {
                        foodUnitAdapter.setList(it.foodUnitLIst)
                    }

                    is FoodScaleMeasureEvent.InputCheckResult -> {
                        // The anchor defaults to the screen centre and is replaced by the confirm
                        // button's top-centre. Example: button at (100, 1500) with width 300 gives
                        // x = 250 and y = 1500. Errors are swallowed and the defaults remain.
                        var x = ScreenUtils.getScreenWidth() / 2
                        var y = ScreenUtils.getScreenHeight() / 2
                        try {
                            footerBind?.tvConfirm?.let { anchor ->
                                val location = IntArray(2)
                                anchor.getLocationOnScreen(location)
                                y = location[1]
                                x = location[0] + anchor.width / 2
                            }
                        } catch (e: Exception) {

                        }

                        // realWeight is stored as text in foodAmount, while originalWeight is kept
                        // separately as originalFoodAmount.
                        val bean = FoodMealBean(
                            foodId = it.foodId,
                            foodName = it.foodName,
                            foodAmount = it.realWeight.toString(),
                            foodCal = it.foodCal,
                            originalFoodAmount = it.originalWeight,
                            foodUnit = it.unit,
                            foodSearchVersion = it.foodSearchVersion,
                            countryCode = it.countryCode,
                            thumbnailImage = it.image,
                            mealType = it.mealType
                        )
                        val result = FoodScaleMeasureResult(
                            bean,
                            x,
                            y
                        )
                        val event =
                            DialogEventType.ConfirmEvent(
                                eventType,
                                result
                            )
                        // The confirm event is handed out before the dialog is dismissed.
                        handOutEvent(event)
                        dismissDialog()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only ChangeStatus is handled; all other application events are ignored.
            appViewModel?.viewEvents?.collect {
                when (it) {

                    is FoodScaleAppEvent.ChangeStatus -> {
                        getStateViewModel()?.disposeIntent(
                            FoodScaleMeasureAction.DeviceStatusChange(
                                it.originWeight,
                                it.unit,
                                it.overWeight
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
        // A connection change updates the view model and switches whether the device unit list
        // accepts taps.
        appViewModel?.deviceConnected?.observe(this) {
            getStateViewModel()?.disposeIntent(
                FoodScaleMeasureAction.ChangeDeviceConnectStatus(it)
            )
            deviceUnitAdapter.changeUnitEnable(it)
        }
        // Each change of the manual entry unit reformats the serving-size input for that unit.
        getStateViewModel()?.manualEntryUnitLive?.observe(this) {
            (headerBind?.inputServiceSize)?.let { target->
                NatureScaleUtils.setFoodWeightInputETFormatByUnit(target, it)
            }
        }
        getStateViewModel()?.confirmEnable?.observe(viewLifecycleOwner) {
            mealAdapter.changeClickEnable(it)
        }

        // The scale status is read once, when observation starts.
        val deviceStatus =
            NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()
        LogManager.getInstance()?.info("food_scale_log", "==>deviceStatus${deviceStatus}  ")

        // With no device status, manual entry is assumed and the keyboard opens on the
        // serving-size field after 200 ms.
        if (deviceStatus == null) {
            try {
                headerBind?.inputServiceSize?.let { target ->
                    target.postDelayed({
                        target.requestFocus()
                        KeyboardUtils.showSoftInput(target)
                    }, 200)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Sent last, after the collectors and observers above are in place, so the results it
        // triggers reach the adapters.
        getStateViewModel()?.disposeIntent(
            FoodScaleMeasureAction.InitParams(
                arguments,
                deviceStatus
            )
        )
    }

    /**
     * Runs on every dismissal, including back, outside taps and the container click, and each time
     * hands out a CancelEvent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handOutEvent(
            DialogEventType.CancelEvent(eventType)
        )
    }

    /**
     * One instance is bound as config in both header and footer; being inner, it reaches this
     * dialog's view model and header binding.
     */
    inner class FoodScaleMeasureConfig {

        fun tareClickLis(): View.OnClickListener {
            return View.OnClickListener {
                // Sends a zero command to the scale; success and failure callbacks are empty, so
                // the result is not shown.
                NatureScaleManager.getInstance()?.getNatureScaleOperation()?.setZero(object :
                    NatureScaleManager.SendCommandToDeviceListener {
                    override fun onSuccess() {

                    }

                    override fun onFailed(errorCode: String?, errorMessage: String?) {

                    }
                })
            }
        }

        fun confirmAdd() {
            getStateViewModel()?.disposeIntent(FoodScaleMeasureAction.ConfirmAdd)
        }

        /**
         * The current mode is checked before the intent so it still holds the old value. Going
         * from mode 2 to 1 hides the keyboard and clears focus; going from 1 to 2 opens the
         * keyboard after 100 ms unless it is already visible. Any other type only sends the
         * intent, whose flag is true only for type 2.
         */
        fun changeInputModel(type: Int) {
            if (type == 1) {
                if (getStateViewModel()?.inPutModel == 2) {
                    headerBind?.inputServiceSize?.let { target ->
                        KeyboardUtils.hideSoftInput(target)
                        target.clearFocus()
                    }
                }
            }
            if (type == 2) {
                if (getStateViewModel()?.inPutModel == 1) {
                    headerBind?.inputServiceSize?.let { target ->
                        try {
                            activity?.let {
                                if (!KeyboardUtils.isSoftInputVisible(it)) {
                                    target.postDelayed({
                                        target.requestFocus()
                                        KeyboardUtils.showSoftInput(target)
                                    }, 100)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            getStateViewModel()?.disposeIntent(
                FoodScaleMeasureAction.ChangeInputModel(
                    type,
                    type == 2
                )
            )
        }
    }

    /**
     * Binds the dialog layout to the state view model; passing mAdapter here is its first access,
     * which builds the header and footer.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_food_scale_measure,
            BR.state,
            getStateViewModel()
        )
            .addBindingParam(BR.adapter, mAdapter)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the keyboard listener registered in initObserve so it no longer runs after the
        // view is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }
}
