/*
 * Drives a screen for setting a daily calorie target and a list of nutrient goals. It hands every
 * user action to FoodScaleTargetViewModel as a FoodScaleTargetAction and reacts to the
 * FoodScaleTargetEvent values collected in initObserve. Startup sends InitTargetValue. The reply,
 * getTargetHeaderResult, picks one of two list headers and stores the choice in hasGoalsData,
 * which later decides whether saving sends SaveTargetAction or SaveGoals. The header bindings, the
 * adapter's list and hasGoalsData are shared by the layout's config object, the back key and the
 * save dialog. Leaving always starts with a change check, which either finishes or asks whether to
 * save first.
 */
package com.tormenix.foodscale.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.view.MaterialRangeSlider
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.FoodScaleTargetSettingAdapter
import com.tormenix.foodscale.databinding.ActivityFoodScaleTargetSettingBinding
import com.tormenix.foodscale.databinding.HeaderCaloriesGoalsTargetSettingBinding
import com.tormenix.foodscale.databinding.HeaderFoodScaleTargetSettingBinding
import com.tormenix.foodscale.viewmodel.FoodScaleTargetAction
import com.tormenix.foodscale.viewmodel.FoodScaleTargetEvent
import com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.event.NatureScaleGoalUpdateEvent

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class FoodScaleTargetSettingActivity : BaseViewDataActivity<FoodScaleTargetViewModel>() {
    /**
     * Null until targetHeaderView is read; onInitFinish, GetSliderRange and the calorie validation
     * act only through this binding.
     */
    var headerBind: HeaderFoodScaleTargetSettingBinding? = null
    /**
     * Null until caloriesGoalsHeaderView is read; valueListener in FoodScaleTargetConfig does
     * nothing while this is null.
     */
    var caloriesHeaderBind: HeaderCaloriesGoalsTargetSettingBinding? = null
    /**
     * Stays false until getTargetHeaderResult arrives, so a save before then takes the
     * calorie-validation path.
     */
    var hasGoalsData = false

    /**
     * Starts with an empty mutable list that GetFoodScaleListResult later fills in place;
     * headerWithEmptyEnable lets the header show together with the empty view when the list has no
     * items.
     */
    private val mAdapter: FoodScaleTargetSettingAdapter by lazy {
        FoodScaleTargetSettingAdapter().apply {
            setNewInstance(mutableListOf())
            headerWithEmptyEnable = true
        }
    }
    private val loading: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this)
    }

    /**
     * Every read inflates a new header and overwrites headerBind, so it is read once per header
     * choice. The view model is bound as state, slider and click events are forwarded as actions,
     * and the slider range is seeded from rangMin/rangMax, falling back to 0 when the view model
     * is null.
     */
    private val targetHeaderView: View
        get() {
            headerBind = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.header_food_scale_target_setting,
                null,
                false
            )
            headerBind?.let {
                stateViewModel?.let { viewModel ->
                    headerBind?.setVariable(BR.state, viewModel)
                }
                it.lifecycleOwner = this
                it.headerMrslMicroelement.setRangeSliderListener(object :
                    MaterialRangeSlider.RangeSliderListener {
                    override fun onSliderRangeChange(minValue: Int, maxValue: Int) {
                        stateViewModel?.disposeIntent(
                            FoodScaleTargetAction.OnSliderRangeChange(minValue, maxValue)
                        )
                    }
                })
                ClickUtils.applySingleDebouncing(it.cslExpand) {
                    // Passes the adapter's live list so the view model toggles expansion on the
                    // same item objects the adapter shows.
                    stateViewModel?.disposeIntent(FoodScaleTargetAction.ChangeExpandState(mAdapter.data))
                }
                ClickUtils.applySingleDebouncing(it.headerMoreSuggest) {
                    stateViewModel?.disposeIntent(
                        FoodScaleTargetAction.RouteToH5Page
                    )
                }
                // Seeds the range from current view model values; a later GetSliderRange event
                // overwrites it on this header.
                it.headerMrslMicroelement.setRange(
                    stateViewModel?.rangMin ?: 0,
                    stateViewModel?.rangMax ?: 0
                )
            }
            return headerBind!!.root
        }

    /**
     * Works like targetHeaderView, but binds its own FoodScaleTargetConfig as config and has no
     * suggestion link; config and state are set only when the view model is non-null.
     */
    private val caloriesGoalsHeaderView: View
        get() {
            caloriesHeaderBind = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.header_calories_goals_target_setting,
                null,
                false
            )
            caloriesHeaderBind?.let {
                stateViewModel?.let {
                    caloriesHeaderBind?.setVariable(BR.config, FoodScaleTargetConfig())
                    caloriesHeaderBind?.setVariable(BR.state, it)
                }
                it.lifecycleOwner = this
                it.headerMrslMicroelement.setRangeSliderListener(object :
                    MaterialRangeSlider.RangeSliderListener {
                    override fun onSliderRangeChange(minValue: Int, maxValue: Int) {
                        stateViewModel?.disposeIntent(
                            FoodScaleTargetAction.OnSliderRangeChange(minValue, maxValue)
                        )
                    }
                })

                ClickUtils.applySingleDebouncing(it.cslExpand) {
                    stateViewModel?.disposeIntent(FoodScaleTargetAction.ChangeExpandState(mAdapter.data))
                }

                it.headerMrslMicroelement.setRange(
                    stateViewModel?.rangMin ?: 0,
                    stateViewModel?.rangMax ?: 0
                )
            }
            return caloriesHeaderBind!!.root
        }

    /**
     * The layout receives the view model, a config object whose save and goBack reach the same
     * validation and change check as the dialog and back key, and the adapter.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_food_scale_target_setting,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, FoodScaleTargetConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }

    /**
     * lifecycleScope runs on Dispatchers.Main.immediate, so the collector below is already
     * subscribed when InitTargetValue is sent at the end.
     */
    override fun initObserve() {
        val activity = this
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        (binding as ActivityFoodScaleTargetSettingBinding?)?.rcyMicroelement?.layoutManager =
            object : LinearLayoutManager(this) {
                // Locks the list to vertical scrolling only.
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is FoodScaleTargetEvent.GetFoodScaleListResult -> {
                        // Refills the existing list instead of replacing it, so mAdapter.data
                        // stays the same object that later actions pass to the view model.
                        mAdapter.data.apply {
                            clear()
                            addAll(it.foodScaleTargetList)
                        }
                        mAdapter.notifyDataSetChanged()

                    }

                    is FoodScaleTargetEvent.HideKeyboard -> {
                        if (KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(activity)
                        }
                    }

                    is FoodScaleTargetEvent.GetSliderRange -> {
                        // Only the target header is updated here; the calories header keeps the
                        // range it was given when inflated.
                        headerBind?.headerMrslMicroelement?.setRange(it.rangMin, it.rangMax)
                    }

                    is FoodScaleTargetEvent.AddGoalSuccess -> {
                        // Lets other screens listening for NatureScaleGoalUpdateEvent refresh
                        // before this one closes.
                        EventBus.getDefault().post(NatureScaleGoalUpdateEvent())
                        finish()
                    }

                    is FoodScaleTargetEvent.CheckHasChange -> {
                        // A change opens the save prompt; with no change the screen closes
                        // directly.
                        if (it.hasChange) {
                            showTargetSaveTipDialog()
                        } else {
                            finish()
                        }
                    }

                    is FoodScaleTargetEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }

                    is FoodScaleTargetEvent.RouteToH5Page -> {
                        LogUtils.d(it.url)
                        CommonWebActivity.startCommonWebActivity(activity, "", it.url)
                    }

                    is FoodScaleTargetEvent.OnInitFinish -> {
                        onInitFinish()
                    }

                    is FoodScaleTargetEvent.getTargetHeaderResult -> {
                        RnTrackingLog.startTracking(
                            "FoodScaleTargetSettingActivity",
                            "initObserve",
                            "静态目标是否存在在数据库里:${it.result}"
                        )
                        // Records which header was chosen so checkDataValid and
                        // FoodScaleTargetConfig.save send the matching save action.
                        hasGoalsData = it.result
                        if (it.result) {
                            // Existing goals are passed to the view model before the calories
                            // header is built; with no stored goals the plain target header is
                            // used instead.
                            stateViewModel?.disposeIntent(
                                FoodScaleTargetAction.disposeData(it.goalsData)
                            )
                            mAdapter.setHeaderView(caloriesGoalsHeaderView)
                            CaloriesGoalsEvents.nutritionSettingDetailEditGoalEvent()
                        } else {
                            mAdapter.setHeaderView(targetHeaderView)
                        }
                    }

                    is FoodScaleTargetEvent.EditGoalsLoading -> {
                        if (it.loading) {
                            // The isShowing guard avoids a second show when loading is reported
                            // twice.
                            if (!loading.isShowing) loading.showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    is FoodScaleTargetEvent.EditGoalsResult -> {
                        // Success behaves like AddGoalSuccess; failure keeps the screen open so
                        // the user can retry.
                        if (it.result) {
                            // 编辑目标成功
                            EventBus.getDefault().post(NatureScaleGoalUpdateEvent())
                            finish()
                        } else {
                            // 编辑目标失败
                            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                        }
                    }

                }

            }
        }

        // Starts loading; everything else on screen follows from the events this triggers.
        stateViewModel?.disposeIntent(FoodScaleTargetAction.InitTargetValue)
    }

    /**
     * Sends the current list so the view model can compare it with what was loaded and answer with
     * CheckHasChange.
     */
    private fun checkPageDataHasChange() {
        stateViewModel?.disposeIntent(FoodScaleTargetAction.CheckPageDataHasChange(mAdapter.data))
    }

    /**
     * Runs on OnInitFinish and attaches the watcher only when the target header exists; each call
     * adds another watcher to the same field.
     */
    private fun onInitFinish() {
        headerBind?.let {
            it.headerEtKcal.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        // Values from 100 to 10000 inclusive hide the warning: "99" shows it,
                        // "2000" hides it and an empty field shows it. Every edit then sends
                        // GotMicroeleMentValue so the view model can recompute.
                        val valueInt = s.toString().toLong()
                        it.headerOverInputLimit.visibility =
                            if (valueInt < 100 || valueInt > 10000) View.VISIBLE else View.GONE
                    } else {
                        it.headerOverInputLimit.visibility = View.VISIBLE
                    }
                    stateViewModel?.disposeIntent(FoodScaleTargetAction.GotMicroeleMentValue)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            })
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: the right button validates and
     * saves, the left button leaves without saving.
     */
    private fun showTargetSaveTipDialog() {
        val dialog = GeneralDialog.Builder(this)
            .rightInvoke {
                checkDataValid()
            }
            .leftInvoke {
                finish()
            }
            .setShowIcon(false)
            .setContent(getString(R.string.key_customize_screen_exit_content))
            .setShowTitle(false)
            .setShowLeftText(true)
            .setLeftText(getString(R.string.key_notsave))
            .setRightText(getString(R.string.key_save))
            .setCancelAble(false)
            .create()
        dialog.show()
    }

    /**
     * With no stored goals, targetCal must be non-empty and its value truncated to an Int must be
     * 100..10000, so "99.9" becomes 99 and is rejected while "100.5" becomes 100 and passes. A
     * rejection shows a toast and the warning, then scrolls up so the header is visible. With
     * stored goals, SaveGoals is sent without this check.
     */
    private fun checkDataValid() {
        if (!hasGoalsData) {
            val value = stateViewModel?.targetCal?.get()
            if (value.isNullOrEmpty()) {
                ToastUtil.showCenterMsg(getString(R.string.key_data_error))
                headerBind?.headerOverInputLimit?.visibility = View.VISIBLE
                scrollToTop()
                return
            }
            if (value.toDouble().toInt() < 100 || value.toDouble().toInt() > 10000) {
                ToastUtil.showCenterMsg(getString(R.string.key_data_error))
                headerBind?.headerOverInputLimit?.visibility = View.VISIBLE
                scrollToTop()
                return
            }
            stateViewModel?.disposeIntent(FoodScaleTargetAction.SaveTargetAction(mAdapter.data))
        } else {
            stateViewModel?.disposeIntent(FoodScaleTargetAction.SaveGoals(mAdapter.data))
        }
    }

    /**
     * A back key ACTION_DOWN is consumed and only starts the change check, so the screen closes
     * only through a later event or the dialog; other key actions use the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                checkPageDataHasChange()
                return true
            } else {
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Inner class, so the layout's buttons reach the activity's state and header bindings
     * directly.
     */
    inner class FoodScaleTargetConfig {
        /**
         * Applies the same rules as checkDataValid: calorie range check without stored goals,
         * SaveGoals with them.
         */
        fun save() {
            if (!hasGoalsData) {
                val value = stateViewModel?.targetCal?.get()
                if (value.isNullOrEmpty()) {
                    ToastUtil.showCenterMsg(getString(R.string.key_data_error))
                    headerBind?.headerOverInputLimit?.visibility = View.VISIBLE
                    scrollToTop()
                    return
                }
                if (value != null && (value.toDouble().toInt() < 100 || value.toDouble()
                        .toInt() > 10000)
                ) {
                    ToastUtil.showCenterMsg(getString(R.string.key_data_error))
                    headerBind?.headerOverInputLimit?.visibility = View.VISIBLE
                    scrollToTop()
                    return
                }
                stateViewModel?.disposeIntent(FoodScaleTargetAction.SaveTargetAction(mAdapter.data))
            } else {
                stateViewModel?.disposeIntent(FoodScaleTargetAction.SaveGoals(mAdapter.data))
            }
        }

        /**
         * Takes the same path as the back key.
         */
        fun goBack() {
            checkPageDataHasChange()
        }

        /**
         * Acts only once the calories header exists, sending each slider progress value both as
         * UpdateIntakeCal and as GotAdjustValue.
         */
        val valueListener: (progress: Int) -> Unit = { progress ->
            if (caloriesHeaderBind != null) {
                stateViewModel?.disposeIntent(
                    FoodScaleTargetAction.UpdateIntakeCal(progress)
                )
                stateViewModel?.disposeIntent(
                    FoodScaleTargetAction.GotAdjustValue(progress)
                )
            }
        }
    }

    /**
     * Position 0 is the header, which holds the calorie field and its warning.
     */
    private fun scrollToTop() {
        val layoutManager = (binding as ActivityFoodScaleTargetSettingBinding?)?.rcyMicroelement
            ?.layoutManager

        if(layoutManager is LinearLayoutManager){
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides a keyboard left open; any exception is printed and swallowed so teardown is not
        // interrupted.
        try {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInputByToggle(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the loading dialog only if it is showing, so a false EditGoalsLoading is harmless
     * when nothing is shown.
     */
    private fun hideLoading() {
        if (loading.isShowing) {
            loading.checkDismiss()
        }
    }

}
