/*
 * Runs a food detail screen where the user picks a meal, enters a weight by hand or reads it from
 * a connected scale, and adds the food. It wires four view models: its own state model for the
 * food, an activity-scoped FoodWeightViewModel for the weighing panel, an application-scoped
 * FoodScaleAppViewModel that relays scale readings, and HealthAppViewModel for Bluetooth and
 * network status. User input goes out as actions through disposeIntent, and results return as view
 * events collected in lifecycleScope and as LiveData observed in initObserve. The header is
 * inflated when mAdapter is first read and binds whatever fwAppViewModel and fwViewModel hold at
 * that moment, so initViewModel has to run first. EventBus carries add, favorite and refresh
 * results to other screens.
 */
package com.tormenix.foodscale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.AddFoodMealAdapter
import com.tormenix.foodscale.adapter.FoodDetailAdapter
import com.tormenix.foodscale.databinding.ActivityFoodDetailBinding
import com.tormenix.foodscale.databinding.HeaderFoodDetailBinding
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.NatureScaleDetailPageParam
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import com.tormenix.foodscale.entity.NotifyServerData
import com.tormenix.foodscale.event.AddFoodInDetailEvent
import com.tormenix.foodscale.event.CloseScanPageEvent
import com.tormenix.foodscale.event.CustomFoodDeleteEvent
import com.tormenix.foodscale.event.CustomFoodListUpdateEvent
import com.tormenix.foodscale.event.FavoriteFoodListUpdateEvent
import com.tormenix.foodscale.event.FoodAddSuccessEvent
import com.tormenix.foodscale.event.FoodDetailRefreshFavoriteEvent
import com.tormenix.foodscale.event.FoodDetailRefreshRecentEvent
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.view.FoodWeightPannelConfig
import com.tormenix.foodscale.viewmodel.FoodDetailAction
import com.tormenix.foodscale.viewmodel.FoodDetailEvent
import com.tormenix.foodscale.viewmodel.FoodDetailViewModel
import com.tormenix.foodscale.viewmodel.FoodScaleAppAction
import com.tormenix.foodscale.viewmodel.FoodScaleAppEvent
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.foodscale.viewmodel.FoodWeightAction
import com.tormenix.foodscale.viewmodel.FoodWeightEvent
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.NatureScaleStatus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FoodDetailActivity : BaseViewDataActivity<FoodDetailViewModel>() {
    /**
     * Stays null until mAdapter is first read. Every headBinding?. listener set up in initObserve
     * is silently skipped if that has not happened yet.
     */
    var headBinding: HeaderFoodDetailBinding? = null
    private var healthAppViewModel: HealthAppViewModel? = null
    var fwViewModel: FoodWeightViewModel? = null
    var fwAppViewModel: FoodScaleAppViewModel? = null

    /**
     * The header is attached once, when the adapter is created. headerWithEmptyEnable keeps the
     * header, and with it the weighing panel, visible while the detail list is still empty.
     */
    val mAdapter: FoodDetailAdapter by lazy {
        val mAdapter = FoodDetailAdapter()
        getHeadView()?.apply {
            mAdapter.addHeaderView(this)
        }
        mAdapter.headerWithEmptyEnable = true
        mAdapter
    }

    /**
     * Created on first use. onDestroy reads isShowing, so it builds the dialog even if no loading
     * was ever shown.
     */
    val loading: BlackLoadingDialog by lazy {
        val dlg = BlackLoadingDialog(this)
        dlg
    }

    val mealAdapter: AddFoodMealAdapter by lazy {
        val mealAdapter = AddFoodMealAdapter()

        mealAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mealAdapter.clickAble) {
                return@setOnItemClickListener
            }
            val clickItem = mealAdapter.data[position]
            // The meal list is expected to hold only AddFoodMealSelect items, both here and in the
            // loop below.
            val select = clickItem as AddFoodMealSelect
            if (!select.isSelect) {
                mealAdapter.data.forEachIndexed { index, any ->
                    val select = any as AddFoodMealSelect
                    if (select.isSelect) {
                        select.isSelect = false
                        mealAdapter.notifyItemChanged(index, false)
                    }
                }
                select.isSelect = true
                // The view model learns of the new meal before the tapped row is redrawn.
                stateViewModel?.disposeIntent(arrayOf(FoodDetailAction.ChangeMealSelect(select)))
                mealAdapter.notifyItemChanged(position, true)
            }
        }
        mealAdapter
    }

    /**
     * Inflates with no parent, so the adapter decides the header's layout params. Setting
     * lifecycleOwner lets the LiveData referenced in the header layout update the views. Each call
     * replaces headBinding, but it runs only from the lazy adapter initializer.
     */
    private fun getHeadView(): View? {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_food_detail, null, false)
        headBinding?.apply {
            lifecycleOwner = this@FoodDetailActivity
            setVariable(BR.state, stateViewModel)
            setVariable(BR.config, FoodDetailFoodConfig())
            setVariable(BR.fwavm, fwAppViewModel)
            setVariable(BR.fwstate, fwViewModel)
            setVariable(BR.fwconfig, FoodWeightConfig())
            setVariable(BR.adapter, mealAdapter)
        }
        return headBinding?.root
    }

    /**
     * Reading mAdapter here is what triggers inflation of the header and the assignment of
     * headBinding.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_food_detail, BR.state, stateViewModel)
            .addBindingParam(BR.config, FoodDetailFoodConfig())
            .addBindingParam(BR.adapter, mAdapter)
            .addBindingParam(BR.fwstate, fwViewModel)

    /**
     * fwViewModel is activity-scoped, so the header binding and this activity share one instance.
     * The two application-scoped models are shared with other screens. Device data is refreshed on
     * every creation of this screen.
     */
    override fun initViewModel() {
        super.initViewModel()
        fwAppViewModel = getApplicationScopeViewModel(FoodScaleAppViewModel::class.java)
        fwViewModel = getActivityScopeViewModel(FoodWeightViewModel::class.java)
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        healthAppViewModel?.refreshDeviceData()
    }

    /**
     * Sets up all observers and listeners. It registers with EventBus only once, even if called
     * again, and feeds the intent extras to both view models near its end.
     */
    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        healthAppViewModel?.apply {
            bleStatus.observe(this@FoodDetailActivity) { bts ->
                LogUtils.d("blestatus FoodWeightDialog, $bts")
                // Any status other than 12, including null, disconnects the currently connected
                // scale before the status is forwarded.
                if (bts == null || bts != 12) {
                    NatureScaleManager.getInstance()?.disConnectDevice(
                        NatureScaleManager.getInstance()?.connectDevice?.tormenixBleDevice
                    )
                }

                // Both values go to the scale app model. A null bluetooth status falls back to the
                // LiveData value inside triggerScan.
                triggerScan(bts, netConnectStatus.value)
            }
        }

        // Each stream gets its own coroutine, so one collector never blocks the others. All of
        // them stop when the activity's lifecycle is destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is FoodDetailEvent.FoodDetailResult -> {
                        mAdapter.setList(event.list)
                    }
                    is FoodDetailEvent.RouteToEditPage -> {
                        AddCustomerFoodActivity.startActivity(
                            this@FoodDetailActivity,
                            AddCustomerFoodActivity.FOOD_TYPE_EDIT,
                            event.foodId,
                            event.foodSearchVersion,
                            event.countryCode,
                            event.detailBean
                        )
                    }
                    is FoodDetailEvent.CollectFoodSuccess -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_favorited))
                        EventBus.getDefault().post(FavoriteFoodListUpdateEvent(event.foodId, true))
                    }
                    is FoodDetailEvent.CollectFoodFailed -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    is FoodDetailEvent.CancelCollectFoodSuccess -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_remove_favorited))
                        EventBus.getDefault().post(FavoriteFoodListUpdateEvent(event.foodId, false))
                    }
                    is FoodDetailEvent.CancelCollectFoodFailed -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    is FoodDetailEvent.AddToMealPlate -> {
                        // The fly-in animation target defaults to the screen centre and is
                        // replaced by the add button's position when the binding is available.
                        // runCatching leaves the centre values in place if the cast fails.
                        // Example: on a 1080×2340 screen the default is (540, 1170). A 120 px wide
                        // button at x=900, y=2100 gives (960, 2100).
                        var endX = ScreenUtils.getScreenWidth() / 2
                        var endY = ScreenUtils.getScreenHeight() / 2
                        kotlin.runCatching {
                            (binding as ActivityFoodDetailBinding?)?.userManagerAddMemberBtn?.let {
                                val location = IntArray(2)
                                it.getLocationOnScreen(location)
                                endY = location[1]
                                endX = location[0] + it.width / 2
                            }
                        }
                        // Posted sticky so a subscriber that registers after this screen closes,
                        // such as the meal page, still receives it.
                        EventBus.getDefault().postSticky(AddFoodInDetailEvent(event.foodMealBean, endX, endY))
                        EventBus.getDefault().post(CloseScanPageEvent())

                        // Only when opened from the home scan does it open the add-food page for
                        // the current meal before closing.
                        if(event.pageType == NatureScaleDetailPageType.PAGE_TYPE_HOME_SCAN){
                            AddFoodActivity.startActivity(this@FoodDetailActivity,NatureScaleUtils.getCurrentMeal())
                        }
                        finish()
                    }
                    is FoodDetailEvent.AddCustomerFoodRecodeSuccess -> {
                        // Loading is dismissed before finishing, so the dialog is not left
                        // attached to a closing window.
                        if (loading.isShowing) {
                            loading.checkDismiss()
                        }
                        EventBus.getDefault().post(FoodAddSuccessEvent())
                        finish()
                    }
                    is FoodDetailEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(event.msg)
                    }
                    is FoodDetailEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    is FoodDetailEvent.ShowLoading -> {
                        if (!loading.isShowing) {
                            loading.showLoading()
                        }
                    }

                    is FoodDetailEvent.HideLoading -> {
                        if (loading.isShowing) {
                            loading.checkDismiss()
                        }
                    }
                    is FoodDetailEvent.LoadFoodImage -> {
                        loadImage(event.url)
                    }
                    is FoodDetailEvent.UpdateFoodDetail -> {
                        updateFWParams(
                            event.foodName,
                            event.energy,
                            event.foodAmount,
                            event.foodUnit,
                            event.image,
                            event.autoSetInput
                        )
                    }
                    is FoodDetailEvent.NotifyRefreshFinish -> {
                        // Type 0 refreshes the recent list and type 1 the favorite list. Any other
                        // type posts nothing.
                        when (event.notifyData.type) {
                            0 -> {
                                EventBus.getDefault().post(FoodDetailRefreshRecentEvent())
                            }
                            1 -> {
                                EventBus.getDefault().post(FoodDetailRefreshFavoriteEvent())
                            }
                        }
                    }
                    is FoodDetailEvent.MealListResult -> {
                        // The parentheses are redundant. The list replaces the meal rows, and any
                        // previous selection state comes from the new items.
                        mealAdapter.setList((event.mealList))
                    }
                    is FoodDetailEvent.FoodDeleted -> {
                        if (event.delFlag) {
                            ToastUtil.showCenterMsg(getString(R.string.key_food_custom_delete))
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            fwViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is FoodWeightEvent.InputCheckResultWithoutDlg -> {
                        // The food meal built by the weighing panel is handed to the detail model
                        // to finish the add. The keyboard is hidden only when visible, because
                        // hideSoftInputByToggle toggles it and would open a hidden keyboard.
                        stateViewModel?.disposeIntent(arrayOf(FoodDetailAction.FinishAdd(event.foodMeal)))
                        if (KeyboardUtils.isSoftInputVisible(this@FoodDetailActivity)) {
                            KeyboardUtils.hideSoftInputByToggle(this@FoodDetailActivity)
                        }
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            fwAppViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is FoodScaleAppEvent.ChangeStatus -> {
                        // Forwards raw scale readings, unit and overweight flag from the app-wide
                        // model to this screen's weighing model.
                        fwViewModel?.disposeIntent(
                            arrayOf(
                                FoodWeightAction.DeviceStatusChange(
                                    event.originWeight,
                                    event.unit,
                                    event.overWeight
                                )
                            )
                        )
                    }
                    else -> {}
                }
            }
        }

        // The manual weight field moves its caret to the end after each edit and notifies the
        // weighing model. It also makes tvInputLb unfocusable for 100 ms, so that field cannot
        // take focus during the change.
        headBinding?.inputServiceSize?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    setSelection(s?.length ?: 0)
                    fwViewModel?.disposeIntent(arrayOf(FoodWeightAction.OnInputValueChange))

                    headBinding?.tvInputLb?.apply {
                        setFocusable(false)
                        postDelayed({
                            setFocusable(true)
                            setFocusableInTouchMode(true)
                        }, 100)
                    }
                }
            })
            // The cursor is shown on focus. The soft-input listener registered at the end of
            // initObserve hides it again when the keyboard closes.
            onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setCursorVisible(true)
                }
            }
        }

        headBinding?.tvInputLb?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Same caret and notify handling as the manual field, without the focus lock
                    // on the other field.
                    this@FoodDetailActivity.headBinding?.tvInputLb?.setSelection(s?.length ?: 0)
                    fwViewModel?.disposeIntent(arrayOf(FoodWeightAction.OnInputValueChange))
                }
            })
            onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setCursorVisible(true)
                }
            }
        }

        // Each change in scale connection is pushed into the weighing model, which uses it to pick
        // between scale and manual entry.
        fwAppViewModel?.deviceConnected?.observe(this@FoodDetailActivity) {
            fwViewModel?.disposeIntent(arrayOf(FoodWeightAction.ChangeDeviceConnectStatus(it)))
        }

        fwViewModel?.apply {
            // A new manual-entry unit reformats the input field, for example its allowed number
            // format, through NatureScaleUtils.
            manualEntryUnitLive.observe(this@FoodDetailActivity) {
                headBinding?.inputServiceSize?.apply {
                    NatureScaleUtils.setFoodWeightInputETFormatByUnit(this, it)
                }
            }

            // The new unit value itself is not passed. The weighing model is asked to rebuild its
            // device unit list from its own state.
            deviceUnitLive.observe(this@FoodDetailActivity) {
                fwViewModel?.disposeIntent(arrayOf(FoodWeightAction.GetDevFoodUnitList))
            }

            inputModelLive.observe(this@FoodDetailActivity) {
                stateViewModel?.disposeIntent(arrayOf(FoodDetailAction.ChangeRealTimeInputModel(it)))
            }
            // Each gram weight from the scale is sent with the weight converted to the current
            // unit. getDevWByUnit is evaluated once for the first value and once for the second.
            weightDevByUnitG.observe(this@FoodDetailActivity) {
                stateViewModel?.disposeIntent(
                    arrayOf(
                        FoodDetailAction.ChangeRealTimeWeightDev(
                            it,
                            getDevWByUnit().first,
                            getDevWByUnit().second
                        )
                    )
                )
            }

            // Manual weights follow the same path as scale weights, using the manual-unit
            // conversion.
            weightManualByUnitG.observe(this@FoodDetailActivity) {
                stateViewModel?.disposeIntent(
                    arrayOf(
                        FoodDetailAction.ChangeRealTimeWeightManual(
                            it,
                            getManualWByUnit().first,
                            getManualWByUnit().second
                        )
                    )
                )
            }

            // Meal rows accept taps only while the weighing panel reports a valid, confirmable
            // weight.
            confirmEnable.observe(this@FoodDetailActivity) {
                mealAdapter.changeClickEnable(it)
            }
        }
        // Expanded shows a plain white background. Collapsed uses the drawable with rounded bottom
        // corners.
        stateViewModel?.expandLiveData?.observe(this) {
            if (it) {
                headBinding?.cslExpand?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            } else {
                headBinding?.cslExpand?.setBackgroundResource(R.drawable.bg_white_12_bottom)
            }
        }

        // Without a known device status, focus the manual input and open the keyboard
        val status: NatureScaleStatus? = NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()
        // Inside apply, this is the status. The 200 ms delay gives the header time to lay out
        // before focus is requested and the keyboard is opened.
        status.apply {
            LogManager.getInstance()?.info("food_scale_log", "==>deviceStatus$this")
            if (this == null) {
                try {
                    headBinding?.inputServiceSize?.apply {
                        postDelayed({
                            requestFocus()
                            KeyboardUtils.showSoftInput(this)
                        }, 200)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The weight parameters arrive under "params1" but are re-wrapped under "params" in a
        // fresh bundle, together with the device status read above.
        intent.extras?.apply {
            getSerializable("params1")?.let {
                if (it is FoodWeightParamsBean) {
                    fwViewModel?.disposeIntent(arrayOf(FoodWeightAction.InitParams(
                        Bundle().apply {
                            putSerializable("params",it)
                        },
                        status
                    )))
                }
            }
        }

        // The full extras, including "params", the optional "params2" and "params3", go to the
        // detail model, which starts loading the food.
        stateViewModel?.disposeIntent(arrayOf(FoodDetailAction.InitParams(intent.extras)))
        // A keyboard height above zero counts as visible. Only the focused field's cursor follows
        // keyboard visibility.
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            val isVisible = height > 0
            headBinding?.tvInputLb?.apply {
                if(hasFocus()){
                    setCursorVisible(isVisible)
                }
            }
            headBinding?.inputServiceSize?.apply {
                if (hasFocus()) {
                    setCursorVisible(isVisible)
                }
            }
        }
    }

    /**
     * Forwards the food's name, energy, amount, unit and image to the weighing panel. autoSetInput
     * is passed through unchanged.
     */
    fun updateFWParams(
        foodName: String?,
        energy: Double? = null,
        foodAmount: Double? = null,
        foodUnit: String?,
        image: String?,
        autoSetInput: Boolean = false
    ) {
        fwViewModel?.disposeIntent(
            arrayOf(
                FoodWeightAction.UpdateParams(
                    foodName,
                    energy,
                    foodAmount,
                    foodUnit,
                    image,
                    autoSetInput
                )
            )
        )
    }

    /**
     * If the header has not been inflated, a null view is passed to the image loader.
     */
    fun loadImage(
        url: String?
    ) {
        NatureScaleUtils.loadFoodImgWithCache(headBinding?.sivFoodImage, url)
    }

    /**
     * A null argument falls back to the current HealthAppViewModel LiveData value before it is
     * sent to the scale app model.
     */
    private fun triggerScan(bts: Int? = null, isConnect: Boolean? = null) {
        fwAppViewModel?.disposeIntent(
            arrayOf(
                FoodScaleAppAction.ConnectStateChanged(
                    bts ?: healthAppViewModel?.bleStatus?.value,
                    isConnect ?: healthAppViewModel?.netConnectStatus?.value
                )
            )
        )
    }

    /**
     * Unregisters from EventBus and the keyboard listener so no callbacks reach the destroyed
     * activity. Dismissal is wrapped in try because it runs while the window is being torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        try {
            if (loading.isShowing) {
                loading.checkDismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }


    companion object {
        const val FOOD_TYPE_CUSTOMER = 1
        const val FOOD_TYPE_OTHER = 2

        private var foodType = 0

        /**
         * Packs the page parameters under "params", the weight parameters under "params1", the
         * optional notify data under "params2" and the optional meal type under "params3".
         * initObserve and the detail model read them back under those keys.
         */
        fun startActivity(
            context: Context,
            foodType: Int,
            thirdFoodId: String,
            foodSearchVersion: Int?,
            countryCode: String?,
            pageType: NatureScaleDetailPageType,
            initFoodWeightParams:FoodWeightParamsBean,
            notifyServer: NotifyServerData? = null,
            mealType:Int? =null

        ) {
            // Kept in the companion object, so every instance shares the value last passed to
            // startActivity.
            FoodDetailActivity.foodType = foodType
            val bundle = Bundle()
            bundle.putSerializable("params", NatureScaleDetailPageParam(foodType, thirdFoodId, foodSearchVersion, countryCode,  pageType  ))
            bundle.putSerializable("params1",initFoodWeightParams)
            notifyServer?.apply {
                bundle.putSerializable("params2",this)
            }
            // "params3" is absent when mealType is null, so a reader must treat a missing key as
            // no meal type.
            mealType?.apply { bundle.putInt("params3",this) }
            val i = Intent(context, FoodDetailActivity::class.java)
            i.putExtras(bundle)
            context.startActivity(i)
        }
    }

    /**
     * Runs on the main thread and asks the detail model to reload the food after any custom food
     * list change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomFoodListUpdate(event: CustomFoodListUpdateEvent) {
        stateViewModel?.disposeIntent(arrayOf(FoodDetailAction.RefreshFoodInfo))
    }

    /**
     * The event's contents are not checked, so deleting any custom food closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomFoodDelete(event: CustomFoodDeleteEvent) {
        finish()
    }


    /**
     * Holds the click handlers used by layout bindings through BR.config. getHeadView and
     * getDataBindingConfig each create their own instance.
     */
    inner class FoodDetailFoodConfig {

        fun goBack() {
            finish()
        }

        fun showMore() {
            stateViewModel?.disposeIntent(arrayOf(FoodDetailAction.ChangeExpandState))
        }

        fun routeEditCustomer() {
            stateViewModel?.disposeIntent(arrayOf(FoodDetailAction.RouteToEditPage))
        }

        fun changeFavoriteStatus() {
            stateViewModel?.disposeIntent(arrayOf(FoodDetailAction.ChangeFavoriteStatus))
        }

        fun addFoodToMeal() {
            fwViewModel?.disposeIntent(
                arrayOf(FoodWeightAction.ConfirmAddWithoutDlg(stateViewModel?.mealType))
            )
        }
    }

    inner class FoodWeightConfig : FoodWeightPannelConfig {
        override fun onChangeUnit(unit: Int, isDevEntry: Boolean) {
            // A scale unit change is dropped unless deviceConnected is true, and a null value
            // counts as disconnected. Manual unit changes always go through.
            if (isDevEntry) {
                if (fwAppViewModel?.deviceConnected?.value != true) {
                    return
                }
                fwViewModel?.disposeIntent(arrayOf(FoodWeightAction.ChangeDeviceUnit(unit)))
            } else {
                fwViewModel?.disposeIntent(arrayOf(FoodWeightAction.ChangeManualEntryUnit(unit)))
            }
        }

        /**
         * Sends a zero (tare) command to the scale. Neither callback takes any action, so the user
         * sees no feedback on either outcome.
         */
        fun tareClickLis(): View.OnClickListener {
            return View.OnClickListener {
                NatureScaleManager.getInstance()?.getNatureScaleOperation()?.setZero(object :
                    NatureScaleManager.SendCommandToDeviceListener {
                    override fun onFailed(errorCode: String?, msg: String?) {
                    }

                    override fun onSuccess() {
                    }
                })
            }
        }

        /**
         * Model 1 and model 2 are compared with the weighing model's current inPutModel before the
         * change is sent. Going from 2 to 1 hides the keyboard and clears focus. Going from 1 to 2
         * focuses the manual field after 100 ms if the keyboard is not already shown.
         */
        fun changeInputModel(model: Int) {
            if(model == 1 && fwViewModel?.inPutModel == 2){
                this@FoodDetailActivity.headBinding?.inputServiceSize?.apply {
                    KeyboardUtils.hideSoftInput(this)
                    clearFocus()
                }
            }
            if(model == 2 && fwViewModel?.inPutModel == 1){
                this@FoodDetailActivity.headBinding?.inputServiceSize?.apply {
                    val context = this@FoodDetailActivity
                    try {
                        if (!KeyboardUtils.isSoftInputVisible(context)) {
                            postDelayed({
                                requestFocus()
                                KeyboardUtils.showSoftInput(this)
                            }, 100)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Sent last so that the checks above still see the previous model. The flag is true
            // only when switching to model 2.
            fwViewModel?.disposeIntent(arrayOf(FoodWeightAction.ChangeInputModel(model, model == 2)))
        }

    }


}
