/*
 * Runs the screen for editing one meal record: a list of food detail rows, topped by a header that
 * holds a weight entry panel (typed or read from a scale) and a meal type picker. Record data and
 * results come from EditMealRecordViewModel as the stateViewModel. Weight input is handled by an
 * activity-scoped FoodWeightViewModel. Scale connection and live weight come from an app-scoped
 * FoodScaleAppViewModel, fed by Bluetooth and network status from HealthAppViewModel. Saving goes
 * from the weight model's input check to the record model, whose success event posts EventBus
 * events and closes the screen. The header and its headBinding exist only once mAdapter is first
 * read, which getDataBindingConfig does.
 */
package com.tormenix.foodscale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.AddFoodMealAdapter
import com.tormenix.foodscale.adapter.FoodDetailAdapter
import com.tormenix.foodscale.databinding.HeaderEditMealRecordBinding
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.EditMealRecordParam
import com.tormenix.foodscale.event.CustomFoodDeleteEvent
import com.tormenix.foodscale.event.EditMealRecordSuccessEvent
import com.tormenix.foodscale.event.FavoriteFoodListUpdateEvent
import com.tormenix.foodscale.event.FoodAddSuccessEvent
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.view.FoodWeightPannelConfig
import com.tormenix.foodscale.viewmodel.EditMealRecordAction
import com.tormenix.foodscale.viewmodel.EditMealRecordEvent
import com.tormenix.foodscale.viewmodel.EditMealRecordViewModel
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

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relays clicks, text edits, LiveData changes and flow events between the three view models, and
 * owns the EventBus registration and the soft keyboard listener for its lifetime.
 */
class EditMealRecordActivity : BaseViewDataActivity<EditMealRecordViewModel>() {

    /**
     * Click handlers bound into layouts by data binding. The root layout and the header each get
     * their own instance, which is harmless because it holds no state.
     */
    inner class ActivityConfig {
        fun goBack() {
            finish()
        }

        fun showMore() {
            stateViewModel?.disposeIntent(EditMealRecordAction.ChangeExpandState)
        }

        fun changeFavoriteStatus() {
            stateViewModel?.disposeIntent(EditMealRecordAction.ChangeFavoriteStatus)
        }

        fun saveMealRecord(){
            // Does not save here. It asks the weight model to check the input for the current meal
            // type. The result comes back as InputCheckResultWithoutDlg in initObserve, which
            // forwards FinishAdd to the record model.
            fwViewModel?.disposeIntent(FoodWeightAction.ConfirmAddWithoutDlg(stateViewModel?.mealType))
        }
    }

    /**
     * Callbacks for the weight panel in the header, bound as BR.fwconfig.
     */
    inner class FoodWeightConfig : FoodWeightPannelConfig {
        override fun onChangeUnit(unit: Int, isDevEntry: Boolean) {
            if (isDevEntry){
                // A scale unit change is ignored while no scale is connected, and a null
                // connection value counts as not connected.
                if (!(fwAppViewModel?.deviceConnected?.value ?: false)){
                    return
                }
                fwViewModel?.disposeIntent(FoodWeightAction.ChangeDeviceUnit(unit))
            } else{
                fwViewModel?.disposeIntent(FoodWeightAction.ChangeManualEntryUnit(unit))
            }
        }

        /**
         * Input model 1 is left with inputServiceSize losing focus and its keyboard hidden. Going
         * from 1 to 2 focuses inputServiceSize and opens the keyboard. In every case the change
         * itself is still sent to the weight model, with the second flag true only for model 2.
         */
        fun changeInputModel(model: Int) {
            if (model == 1 && fwViewModel?.inPutModel == 2) {
                headBinding?.inputServiceSize?.let {
                    KeyboardUtils.hideSoftInput(it)
                    it.clearFocus()
                }
            }
            if (model == 2 && fwViewModel?.inPutModel == 1) {
                headBinding?.inputServiceSize?.let {
                    val keyboardVisible = try {
                        KeyboardUtils.isSoftInputVisible(this@EditMealRecordActivity)
                    }catch (e: Exception){
                        e.printStackTrace()
                        // This return only leaves the let block, so a failed visibility check
                        // skips the focus request but not the intent below.
                        return@let
                    }
                    if (!keyboardVisible){
                        // Runs 100 ms later, after ChangeInputModel has already been sent below.
                        // Focus and the keyboard therefore follow the model switch instead of
                        // coming before it.
                        it.postDelayed({
                            it.requestFocus()
                            KeyboardUtils.showSoftInput(it)
                        }, 100)
                    }
                }
            }
            fwViewModel?.disposeIntent(FoodWeightAction.ChangeInputModel(model, model == 2))
        }

        fun tareClickLis(): View.OnClickListener {
            return View.OnClickListener {
                // Sends a zero (tare) command to the scale. Success and failure are both ignored,
                // and nothing happens when the manager or its operation is null.
                NatureScaleManager.getInstance()?.getNatureScaleOperation()?.setZero(object :
                    NatureScaleManager.SendCommandToDeviceListener {
                    override fun onSuccess() {

                    }

                    override fun onFailed(code: String?, msg: String?) {

                    }
                })
            }
        }
    }

    internal val loading by lazy {
        BlackLoadingDialog(this)
    }

    internal var fwViewModel: FoodWeightViewModel? = null

    internal var fwAppViewModel: FoodScaleAppViewModel? = null

    internal var headBinding: HeaderEditMealRecordBinding? = null

    /**
     * Reading this adapter for the first time inflates the header through getHeadView and so sets
     * headBinding. headerWithEmptyEnable keeps the header, and with it the weight panel, visible
     * while the food list is empty.
     */
    internal val mAdapter: FoodDetailAdapter by lazy {
        FoodDetailAdapter().apply {
            getHeadView()?.let { addHeaderView(it) }
            headerWithEmptyEnable = true
        }
    }

    internal val mealAdapter: AddFoodMealAdapter by lazy {
        AddFoodMealAdapter().apply {
            // Keeps exactly one meal selected. Example: with [Breakfast (selected), Lunch],
            // tapping Lunch clears Breakfast, selects Lunch and sends ChangeMealSelect(Lunch).
            // Tapping the item that is already selected does nothing, and all taps are ignored
            // while clickAble is false, which follows confirmEnable.
            setOnItemClickListener { _, _, position ->
                if (clickAble.not()) return@setOnItemClickListener
                val mealSelect = data[position] as AddFoodMealSelect
                if (mealSelect.isSelect) return@setOnItemClickListener
                data.forEachIndexed { index, it ->
                    if ((it as AddFoodMealSelect).isSelect) {
                        it.isSelect = false
                        notifyItemChanged(index, false)
                    }
                }
                mealSelect.isSelect = true
                stateViewModel?.disposeIntent(EditMealRecordAction.ChangeMealSelect(mealSelect))
                notifyItemChanged(position, true)
            }
        }
    }

    private var healthAppViewModel: HealthAppViewModel? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // Needs fwViewModel to be set already by initViewModel, or BR.fwstate is bound to null.
        return DataBindingConfig(R.layout.activity_edit_meal_record, BR.state, stateViewModel)
            .addBindingParam(BR.config, ActivityConfig())
            .addBindingParam(BR.adapter, mAdapter)
            .addBindingParam(BR.fwstate, fwViewModel)
    }

    /**
     * FoodScaleAppViewModel and HealthAppViewModel are app-scoped and so shared with other
     * screens. FoodWeightViewModel belongs to this activity only. refreshDeviceData is asked for
     * so that the bleStatus observer below gets current values.
     */
    override fun initViewModel() {
        super.initViewModel()
        fwAppViewModel = getApplicationScopeViewModel(FoodScaleAppViewModel::class.java)
        fwViewModel = getActivityScopeViewModel(FoodWeightViewModel::class.java)
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        healthAppViewModel?.refreshDeviceData()
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The check stops a second registration, which EventBus would reject with an exception.
        if (EventBus.getDefault().isRegistered(this).not()){
            EventBus.getDefault().register(this)
        }
        healthAppViewModel?.apply {
            bleStatus.observe(this@EditMealRecordActivity) { blestatus ->
                LogUtils.d("blestatus FoodWeightDialog, $blestatus")
                // Bluetooth not on (12): drop the current scale connection
                if (blestatus == null || blestatus != 12) {
                    NatureScaleManager.getInstance()?.run {
                        disConnectDevice(connectDevice?.tormenixBleDevice)
                    }
                }
                // Every Bluetooth status change, including the disconnect case above, is passed on
                // together with the current network status so that the app model can rescan or
                // reconnect.
                triggerScan(blestatus, netConnectStatus.value)
            }
        }
        // Each collector runs in lifecycleScope until the activity is destroyed. The three flows
        // are collected in separate coroutines because collect suspends.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is EditMealRecordEvent.FoodDetailResult -> {
                        mAdapter.setList(it.list)
                    }

                    is EditMealRecordEvent.CollectFoodSuccess -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_favorited))
                    }

                    is EditMealRecordEvent.CollectFoodFailed -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }

                    is EditMealRecordEvent.CancelCollectFoodSuccess -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_remove_favorited))
                        EventBus.getDefault()
                            .post(FavoriteFoodListUpdateEvent(it.foodId, false))
                    }

                    is EditMealRecordEvent.CancelCollectFoodFailed -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }

                    is EditMealRecordEvent.AddCustomerFoodRecodeSuccess -> {
                        // The dialog is dismissed before finish so it does not outlive the window.
                        if (loading.isShowing) loading.checkDismiss()
                        EventBus.getDefault().post(FoodAddSuccessEvent())
                        finish()
                    }
                    is EditMealRecordEvent.ShowToast ->{
                        ToastUtil.showCenterMsg(it.msg)
                    }
                    is EditMealRecordEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }

                    is EditMealRecordEvent.ShowLoading -> {
                        if (!loading.isShowing) {
                            loading.showLoading()
                        }
                    }

                    is EditMealRecordEvent.HideLoading -> {
                        if (loading.isShowing) {
                            loading.checkDismiss()
                        }
                    }

                    is EditMealRecordEvent.LoadFoodImage -> loadImage(it.url)
                    is EditMealRecordEvent.UpdateFoodDetail -> {
                        updateFWParams(it.foodName, it.energy, it.foodAmount,
                            it.foodUnit, it.image, it.autoSetInput)
                    }

                    is EditMealRecordEvent.MealListResult -> {
                        mealAdapter.setList(it.mealList)
                    }
                    is EditMealRecordEvent.EditFailed -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    is EditMealRecordEvent.EditRecordSuccess -> {
                        // Two events are posted: a general food-added refresh, and one that
                        // carries the meal type the record now belongs to.
                        EventBus.getDefault().post(FoodAddSuccessEvent())
                        EventBus.getDefault().post(EditMealRecordSuccessEvent(it.mealType))
                        finish()
                    }
                    is EditMealRecordEvent.FoodDeleted -> {
                        // The record model reports every deletion check, but a toast is shown only
                        // when delFlag says the food is deleted.
                        if (it.delFlag) {
                            ToastUtil.showCenterMsg(getString(R.string.key_food_custom_delete))
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            fwViewModel?.viewEvents?.collect {
                when (it) {
                    is FoodWeightEvent.InputCheckResultWithoutDlg -> {
                        // Second half of saving: the checked weight and meal go to the record
                        // model, and the keyboard is closed if it is still open.
                        stateViewModel?.disposeIntent(EditMealRecordAction.FinishAdd(it.foodMeal))
                        if (KeyboardUtils.isSoftInputVisible(this@EditMealRecordActivity)){
                            KeyboardUtils.hideSoftInputByToggle(this@EditMealRecordActivity)
                        }
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            fwAppViewModel?.viewEvents?.collect {
                when (it) {
                    is FoodScaleAppEvent.ChangeStatus -> {
                        // Live scale readings from the app-wide model are passed into this
                        // screen's weight model.
                        fwViewModel?.disposeIntent(
                            FoodWeightAction.DeviceStatusChange(
                                it.originWeight,
                                it.unit,
                                it.overWeight
                            )
                        )
                    }
                    else -> {}
                }
            }
        }

        // These listeners attach only if headBinding already exists at this point, which holds
        // once mAdapter has been read.
        headBinding?.inputServiceSize?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Keeps the cursor at the end after each edit, and position 0 when the text is
                    // null.
                    it.setSelection(s?.length ?: 0)
                    fwViewModel?.disposeIntent(FoodWeightAction.OnInputValueChange)
                    // Briefly block focus on the other input so it does not grab focus while typing
                    headBinding?.tvInputLb?.let { tv ->
                        tv.isFocusable = false
                        tv.postDelayed({
                            tv.isFocusable = true
                            tv.isFocusableInTouchMode = true
                        }, 100)
                    }
                }
            })
            it.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    it.isCursorVisible = true
                }
            }
        }
        headBinding?.tvInputLb?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Moves the cursor to the end of tvInputLb after each edit, and tells the
                    // weight model the value changed.
                    headBinding?.tvInputLb?.setSelection(s?.length ?: 0)
                    fwViewModel?.disposeIntent(FoodWeightAction.OnInputValueChange)
                }
            })
            it.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    it.isCursorVisible = true
                }
            }
        }

        // Scale connection changes from the app model also reach the weight model, which uses them
        // to decide how the panel behaves.
        fwAppViewModel?.deviceConnected?.observe(this){
            fwViewModel?.disposeIntent(FoodWeightAction.ChangeDeviceConnectStatus(it))
        }

        fwViewModel?.apply {
            manualEntryUnitLive.observe(this@EditMealRecordActivity){
                // When the manual unit changes, the input field's format is changed to match it.
                headBinding?.inputServiceSize?.let { et ->
                    NatureScaleUtils.setFoodWeightInputETFormatByUnit(et, it)
                }
            }
            deviceUnitLive.observe(this@EditMealRecordActivity){
                // When the scale unit changes, the list of units available for the scale is
                // reloaded.
                disposeIntent(FoodWeightAction.GetDevFoodUnitList)
            }
            inputModelLive.observe(this@EditMealRecordActivity){
                stateViewModel?.disposeIntent(EditMealRecordAction.ChangeRealTimeInputModel(it))
            }
            weightDevByUnitG.observe(this@EditMealRecordActivity){
                // Sends the weight in grams with the pair from getDevWByUnit, which is called once
                // for each half. The manual branch below does the same with getManualWByUnit.
                stateViewModel?.disposeIntent(
                    EditMealRecordAction.ChangeRealTimeWeightDev(
                        it,
                        getDevWByUnit().first,
                        getDevWByUnit().second
                    )
                )
            }
            weightManualByUnitG.observe(this@EditMealRecordActivity){
                stateViewModel?.disposeIntent(
                    EditMealRecordAction.ChangeRealTimeWeightManual(
                        it,
                        getManualWByUnit().first,
                        getManualWByUnit().second
                    )
                )
            }
        }

        // Expanded uses a plain white background. Collapsed uses a drawable with rounded bottom
        // corners.
        stateViewModel?.expandLiveData?.observe(this){
            if (it){
                headBinding?.cslExpand?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }else{
                headBinding?.cslExpand?.setBackgroundResource(R.drawable.bg_white_12_bottom)
            }
        }
        fwViewModel?.confirmEnable?.observe(this){
            // Meal selection is blocked whenever the weight input cannot be confirmed.
            mealAdapter.changeClickEnable(it)
        }

        // The scale status is read once when the screen opens and handed to the weight model's
        // InitParams.
        val deviceStatus = NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()
        LogManager.getInstance()?.info("food_scale_log", "==>deviceStatus$deviceStatus")
        // Uses the same "params" key as startActivity. The weight model is set up first, with its
        // own Bundle, and only if the param has initFoodWeightParams. The record model then gets
        // the whole extras Bundle.
        val params = intent.extras?.getSerializable("params") as? EditMealRecordParam
        params?.initFoodWeightParams?.let {
            fwViewModel?.disposeIntent(
                FoodWeightAction.InitParams(
                    Bundle().apply {
                        putSerializable("params", it)
                    },
                    natureScaleStatus = deviceStatus
                ))
        }
        stateViewModel?.disposeIntent(
            EditMealRecordAction.InitParams(
                intent.extras
            ))

        // Show the cursor of the focused input only while the soft keyboard is open
        KeyboardUtils.registerSoftInputChangedListener(window){
            // A keyboard height above zero means the keyboard is open. Only the field that holds
            // focus has its cursor changed.
            val isShowing = it > 0
            headBinding?.let {
                if (it.tvInputLb?.hasFocus() == true){
                    it.tvInputLb.isCursorVisible = isShowing
                }
                if (it.inputServiceSize?.hasFocus() == true){
                    it.inputServiceSize.isCursorVisible = isShowing
                }
            }
        }
    }

    private fun getHeadView(): View? {
        // Inflated without a parent because the adapter attaches it as a header. Setting
        // lifecycleOwner lets LiveData expressions in the header layout update on their own.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.header_edit_meal_record, null, false)
        headBinding?.apply {
            lifecycleOwner = this@EditMealRecordActivity
            setVariable(BR.state, stateViewModel)
            setVariable(BR.config, ActivityConfig())
            setVariable(BR.fwavm, fwAppViewModel)
            setVariable(BR.fwstate, fwViewModel)
            setVariable(BR.fwconfig, FoodWeightConfig())
            setVariable(BR.adapter, mealAdapter)
        }
        return headBinding?.root
    }

    internal fun loadImage(url: String?) {
        // If headBinding is null, a null view is passed to the loader.
        NatureScaleUtils.loadFoodImgWithCache(headBinding?.sivFoodImage, url)
    }

    internal fun updateFWParams(
        foodName: String?,
        energy: Double? = null,
        foodAmount: Double? = null,
        foodUnit: String?,
        image: String?,
        autoSetInput: Boolean = false
    ) {
        // Only forwards the values to the weight model. The defaults let callers leave out energy,
        // amount and autoSetInput.
        fwViewModel?.disposeIntent(
            FoodWeightAction.UpdateParams(
                foodName = foodName,
                energy = energy,
                foodAmount = foodAmount,
                foodUnit = foodUnit,
                image = image,
                autoSetInput = autoSetInput
            )
        )
    }

    /**
     * A null argument falls back to the current LiveData value from HealthAppViewModel, so calling
     * it with no arguments reports the latest known Bluetooth and network state.
     */
    private fun triggerScan(bts:Int? = null, isConnect: Boolean? = null){
        fwAppViewModel?.disposeIntent(
            FoodScaleAppAction.ConnectStateChanged(
                bts ?: healthAppViewModel?.bleStatus?.value,
                isConnect ?: healthAppViewModel?.netConnectStatus?.value
            )
        )
    }

    /**
     * Undoes the EventBus registration and the keyboard listener set up in initObserve. The
     * dismiss is wrapped in try because the dialog may fail to close while the window is being
     * torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        try {
            if (loading.isShowing) loading.checkDismiss()
        }catch (e: Exception){
            e.printStackTrace()
        }
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    companion object{
        /**
         * The param travels as Serializable under the key "params", which initObserve reads back.
         * The JSON logging is only for debugging.
         */
        fun startActivity(context: Context, editMealRecordParam: EditMealRecordParam){
            val bundle = Bundle()
            bundle.putSerializable("params", editMealRecordParam)
            LogUtils.d(GsonUtils.toJson(editMealRecordParam))
            val intent = Intent(context, EditMealRecordActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Any deletion of a custom food closes this screen, whichever food the event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomFoodDelete(event: CustomFoodDeleteEvent){
        finish()
    }
}
