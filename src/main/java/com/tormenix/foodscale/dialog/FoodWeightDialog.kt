/*
 * Runs a bottom-anchored dialog where the user enters a food weight by hand or reads it from a
 * connected kitchen scale, then passes the resulting FoodMealBean to a listener. Every input, unit
 * change and device update is sent to stateViewModel as a FoodWeightAction through disposeIntent.
 * The dialog reacts to the FoodWeightEvent values that come back on viewEvents. Scale readings and
 * connection state come from the application-scope FoodScaleAppViewModel, and Bluetooth and
 * network state come from HealthAppViewModel. initObserve relies on the view models that
 * initViewModel assigns, and FoodWeightConfig is bound into the layout as the handler for its
 * actions.
 */
package com.tormenix.foodscale.dialog

import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.module_network.bean.ResNatureScaleFoodQualityBean
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.FoodUnitAdapter
import com.tormenix.foodscale.databinding.DialogFoodWeightBinding
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.view.FoodWeightPannelConfig
import com.tormenix.foodscale.viewmodel.AddFoodViewModel
import com.tormenix.foodscale.viewmodel.FoodScaleAppAction
import com.tormenix.foodscale.viewmodel.FoodScaleAppEvent
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.foodscale.viewmodel.FoodWeightAction
import com.tormenix.foodscale.viewmodel.FoodWeightEvent
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import com.tormenix.module_ble.naturescale.NatureScaleStatus
import com.tormenix.module_ble.naturescale.TuyaNatureScaleLightTime
import kotlinx.coroutines.launch

class FoodWeightDialog :
    BaseDialogFragment<FoodWeightViewModel>(
        isFullScreen = false,
        gravity = Gravity.BOTTOM
    ) {

    /**
     * Read through the base class on each access instead of being cached in a field.
     */
    private val binding: DialogFoodWeightBinding get() = getBinding()

    /**
     * Gets the finished meal item with a screen point when a weight is confirmed, and is told on
     * every dismissal.
     */
    var onFoodWeightSuccessListener: OnFoodWeightSuccessListener? = null
    private var activityViewModel: AddFoodViewModel? = null
    internal var appViewModel: FoodScaleAppViewModel? = null
    private var healthAppViewModel: HealthAppViewModel? = null
    /**
     * Filled only from CommonWeightResult events; selectCommonWeight reads entries from it by
     * index.
     */
    val qualityList = mutableListOf<ResNatureScaleFoodQualityBean>()

    override fun initViewModel() {
        super.initViewModel()
        appViewModel =
            fragmentGetApplicationScopeViewModel(this, FoodScaleAppViewModel::class.java)
        activityViewModel =
            fragmentGetActivityScopeViewModel(this, AddFoodViewModel::class.java)
        // refreshDeviceData runs only when the application-scope HealthAppViewModel is obtained;
        // if it is null, healthAppViewModel stays null and its observers below never register.
        fragmentGetApplicationScopeViewModel(this, HealthAppViewModel::class.java)?.apply {
            healthAppViewModel = this
            refreshDeviceData()
        }
    }

    override fun initObserve() {
        // On every Bluetooth state change other than STATE_ON, the current scale device is
        // disconnected first, and then the new state is reported together with the current network
        // status.
        healthAppViewModel?.bleStatus?.observe(this) {
            LogUtils.d("blestatus FoodWeightDialog, $it")
           if (it != BluetoothAdapter.STATE_ON){
               NatureScaleManager.getInstance()
                   ?.disConnectDevice(NatureScaleManager.getInstance()?.connectDevice?.tormenixBleDevice)
           }
            triggerScan(it,healthAppViewModel?.netConnectStatus?.value)
        }
        // Pads the scroll view's bottom by the keyboard height so the input fields stay visible;
        // the scroll to the bottom is posted so it runs after the new padding is laid out.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()
        ) { height ->
            binding.nstScroll.apply {
                setPadding(0, 0, 0, height)
                post { fullScroll(View.FOCUS_DOWN) }
            }

            // The cursor is hidden when the keyboard closes and shown when it opens, but only on
            // whichever input currently has focus.
            val isShow = height > 0
            binding.tvInputLb.apply {
                if (hasFocus()) {
                    setCursorVisible(isShow)
                }
            }
            binding.inputServiceSize?.apply {
                if (hasFocus()) {
                    setCursorVisible(isShow)
                }
            }
        }

        // Every edit to the serving count sends OnInputValueChange so the view model can recompute
        // from the new text.
        binding.inputServiceSize.apply {//输入份数
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    stateViewModel?.disposeIntent(FoodWeightAction.OnInputValueChange)
                    // Keeps the caret at the end after each edit; a null Editable puts it at
                    // position 0.
                    binding.inputServiceSize.setSelection(s?.length ?: 0)
                }
            })

            // Turns the cursor back on when focus returns, because the keyboard listener above may
            // have hidden it.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    this@FoodWeightDialog.binding.inputServiceSize.setCursorVisible(true)
            }
        }
        binding.tvInputLb.apply {//输入数值
            addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    stateViewModel?.disposeIntent(FoodWeightAction.OnInputValueChange)
                    this@FoodWeightDialog.binding.tvInputLb.setSelection(s?.length ?: 0)
                }
            })
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    setCursorVisible(true)
            }
        }
        // Only the food image is read here; the whole arguments bundle is passed on to InitParams
        // at the end of this method.
        arguments?.run {

            getSerializable("params")?.let {
                if (it is FoodWeightParamsBean) {
                    NatureScaleUtils.loadFoodImg(binding.sivFoodImage, it.foodImage)
                }
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                if (it is FoodWeightEvent.InputCheckResult) {
                    // Fallback point used if reading the confirm button's position throws; both
                    // values are half the screen height, so a 2400 px screen gives (1200, 1200).
                    var ux = ScreenUtils.getScreenHeight()/2
                    var uy = ScreenUtils.getScreenHeight()/2
                    try {
                        val location = IntArray(2)
                        binding.tvConfirm.getLocationOnScreen(location)
                        // Uses the top edge of the confirm button and its horizontal centre, so a
                        // button with left 100 and width 300 gives ux = 250.
                        uy = location[1]
                        ux = location[0] + binding.tvConfirm.width/2
                    }catch (e:Exception){

                    }


                    // Meals added from this dialog always get MEAL_SNACKS as their type, and the
                    // real weight is stored as a string; the dialog is closed right after the
                    // callback.
                    onFoodWeightSuccessListener?.onFoodSuccess(
                        FoodMealBean(
                            foodId = it.foodId,
                            foodName = it.foodName,
                            foodAmount = it.realWeight.toString(),
                            foodCal = it.foodCal,
                            originalFoodAmount = it.originalWeight,
                            foodUnit = it.unit,
                            foodSearchVersion = it.foodSearchVersion,
                            countryCode = it.countryCode,
                            mealType = NatureScaleMeal.MEAL_SNACKS.mealType,
                            thumbnailImage = it.image,
                        ), ux, uy
                    )
                    dismissDialog()
                } else if (it is FoodWeightEvent.CommonWeightResult) {
                    // The list is cleared even when the event carries a null list; in that case it
                    // stays empty and nothing is selected, otherwise the first entry is selected
                    // as the default.
                    qualityList.clear()
                    it.qualityList?.run {
                        qualityList.addAll(this)
                        selectCommonWeight(0)
                    }
                } else if (it is FoodWeightEvent.FoodUnitResult) {
                    foodUnitAdapter.setList(it.foodUnitLIst)
                } else if (it is FoodWeightEvent.FinishAdd) {
                    dismissDialog()
                }
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel?.viewEvents?.collect {
                // ChangeStatus events carry the scale's raw weight, unit and over-weight flag,
                // which are forwarded unchanged for the view model to process.
                if (it is FoodScaleAppEvent.ChangeStatus) {
                    stateViewModel?.disposeIntent(
                        FoodWeightAction.DeviceStatusChange(
                            it.originWeight,
                            it.unit,
                            it.overWeight
                        )
                    )
                }
            }
        }
        appViewModel?.deviceConnected?.observe(this) {
            stateViewModel?.disposeIntent(FoodWeightAction.ChangeDeviceConnectStatus(it))
        }
        stateViewModel?.apply {
            manualEntryUnitLive.observe(this@FoodWeightDialog) {
                // Reformats the serving-size field for each new manual-entry unit.
                NatureScaleUtils.setFoodWeightInputETFormatByUnit(binding.inputServiceSize, it)
            }
            deviceUnitLive.observe(this@FoodWeightDialog) {
                // Any change of the device unit requests the unit list again, and the reply
                // arrives as a FoodUnitResult event.
                this@FoodWeightDialog.stateViewModel?.disposeIntent(FoodWeightAction.GetDevFoodUnitList)
            }
        }

        val deviceStatus =
            NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()
        LogManager.getInstance()?.info("food_scale_log","==>deviceStatus$deviceStatus  ")
        // The field is focused and the keyboard shown only when the scale reports no current
        // status, and this is posted with a 200 ms delay instead of running at once.
        if (deviceStatus == null) {//如果已经连接到设备，就不输入，都无法直接添加，就不作弹出软键盘了
            try {
                binding.inputServiceSize.apply {
                    postDelayed({
                        requestFocus()
                        KeyboardUtils.showSoftInput(this)
                    }, 200)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Sent last, after the observers and collectors above have been registered, together with
        // the device status read just before.
        stateViewModel?.disposeIntent(FoodWeightAction.InitParams(arguments, deviceStatus))
    }

    /**
     * Created on first use, which is at the latest when getDataBindingConfig binds it. Taps change
     * the device unit only while the scale is connected and the position is inside the data;
     * otherwise they are ignored.
     */
    internal val foodUnitAdapter: FoodUnitAdapter by lazy {
        FoodUnitAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (appViewModel?.deviceConnected?.value == true
                    && position >= 0 && position < data.size
                ) {
                    val item = data[position]
                    stateViewModel?.disposeIntent(FoodWeightAction.ChangeDeviceUnit(item.unit))
                }
            }
        }
    }

    internal fun selectCommonWeight(index: Int) {
        // Out-of-range indexes are ignored, so index 0 on an empty list sends nothing.
        if (index >= 0 && index < qualityList.size) {
            val quality = qualityList[index]
            stateViewModel?.disposeIntent(
                FoodWeightAction.SelectCommonWeight(
                    quality.foodAmount,
                    quality.foodUnit
                )
            )
        }
    }

    /**
     * Bound to the layout as BR.config, so its methods are called from the layout; each one turns
     * a UI action into an intent or a scale command.
     */
    inner class FoodWeightConfig : FoodWeightPannelConfig {

        fun confirmAdd() {
            stateViewModel?.disposeIntent(FoodWeightAction.ConfirmAdd)
        }

        fun changeManualEntryUnit(unit: Int) {
            stateViewModel?.disposeIntent(FoodWeightAction.ChangeManualEntryUnit(unit))
        }

        override fun onChangeUnit(unit: Int, isDevEntry: Boolean) {
            if (isDevEntry) {
                // A device-unit change is dropped silently unless deviceConnected is exactly true;
                // a null value counts as not connected.
                if (appViewModel?.deviceConnected?.value != true) return
                stateViewModel?.disposeIntent(FoodWeightAction.ChangeDeviceUnit(unit))
            } else {
                stateViewModel?.disposeIntent(FoodWeightAction.ChangeManualEntryUnit(unit))
            }
        }

        fun changeInputModel(model: Int) {
            // Going from mode 2 to mode 1 hides the keyboard and clears focus from the
            // serving-size field, which is looked up through the dialog's view tree.
            if (model == 1 && stateViewModel?.inPutModel == 2) {//分量模式的隐藏一次输入键盘
                dialog?.findViewById<EditText>(R.id.input_service_size)?.let {
                    KeyboardUtils.hideSoftInput(it)
                    it.clearFocus()
                }
            }

            // Going from mode 1 to mode 2 shows the keyboard after 100 ms, but only if it is not
            // already visible.
            if (model == 2 && stateViewModel?.inPutModel == 1) {//数量模式自动弹起键盘,
                dialog?.findViewById<EditText>(R.id.input_service_size)?.let {
                    try {
                        if (!KeyboardUtils.isSoftInputVisible(requireActivity())){
                            it.postDelayed({
                                it.requestFocus()
                                KeyboardUtils.showSoftInput(it)
                            }, 100)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The mode change is sent whatever the previous mode was, including when it is
            // unchanged.
            stateViewModel?.disposeIntent(FoodWeightAction.ChangeInputModel(model))
        }

        fun changeManualEntryUnitEnable() {
            stateViewModel?.disposeIntent(FoodWeightAction.ChangeManualEntryUnitEnable)
        }

        fun shutDown() {
            // Sends the TIME_5 light-time command to the scale; both success and failure are
            // ignored.
            NatureScaleManager.getInstance()?.getNatureScaleOperation()?.lightTimeSet(
                TuyaNatureScaleLightTime.TIME_5, object : NatureScaleManager.SendCommandToDeviceListener {
                    override fun onFailed(code: String?, msg: String?) {
                    }

                    override fun onSuccess() {
                    }

                })
        }
        /**
         * Returns a new listener on each call; every click sends a zeroing command to the scale,
         * and the result is not reported.
         */
        fun tareClickLis(): View.OnClickListener {
            return View.OnClickListener {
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

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds stateViewModel as state, a fresh FoodWeightConfig as config, the app view model as
        // avm and the unit adapter as aAdapter.
        return DataBindingConfig(R.layout.dialog_food_weight, BR.state, stateViewModel)
            .addBindingParam(BR.config, FoodWeightConfig())
            .addBindingParam(BR.avm, appViewModel)
            .addBindingParam(BR.aAdapter, foodUnitAdapter)
    }


    interface OnFoodWeightSuccessListener {
        fun onFoodSuccess(foodMealBean: FoodMealBean, startX: Int, startY: Int,)
        fun onDismiss()
    }


    /**
     * Notifies the listener on every dismissal, including the one that follows a successful add.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onFoodWeightSuccessListener?.onDismiss()
    }

    override fun onDestroyView() {
        // Unregisters the keyboard listener set up in initObserve before the base class tears down
        // the view.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()

    }

    private fun triggerScan(bts: Int? = null, isConnect: Boolean? = null) {
        // Null arguments fall back to the current LiveData values; for example,
        // triggerScan(STATE_ON) reports STATE_ON together with whatever netConnectStatus holds at
        // that moment.
        appViewModel?.disposeIntent(FoodScaleAppAction.ConnectStateChanged(bts?:healthAppViewModel?.bleStatus?.value,isConnect?:healthAppViewModel?.netConnectStatus?.value))
    }
}
