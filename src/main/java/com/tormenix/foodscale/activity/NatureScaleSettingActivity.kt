/*
 * Drives a settings screen for a scale device: a list adapter is filled from view-model events,
 * and the events the view model emits either open other screens or open a light-time dialog. The
 * device's light time reaches the view model from two sources: the application-scope connection
 * state when it turns true, and EventBus status-change events. The view model answers with
 * LightTimeChange events that patch a single list row. initViewModel has to run before
 * initObserve, because initObserve reads appViewModel; the EventBus registration made in
 * initObserve is undone in onDestroy, and the action list is requested again on every resume.
 */
package com.tormenix.foodscale.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.NatureScaleSettingAdapter
import com.tormenix.foodscale.databinding.ActivityNatureScaleSettingBinding
import com.tormenix.foodscale.dialog.LightTimeSettingDialog
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.foodscale.viewmodel.NatureScaleSettingViewModel
import com.tormenix.foodscale.viewmodel.NatureScaleSettingsAction
import com.tormenix.foodscale.viewmodel.NatureScaleSettingsEvent
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.event.NatureScaleGoalUpdateEvent
import com.tormenix.module_ble.naturescale.event.NatureScaleStatusChangeEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NatureScaleSettingActivity : BaseViewDataActivity<NatureScaleSettingViewModel>() {
    /**
     * Application-scope view model whose deviceConnected value decides whether the light-time
     * dialog may open and triggers reading the device status.
     */
    private var appViewModel: FoodScaleAppViewModel? = null
    /**
     * One lazily built adapter serves as both the layout's binding parameter and the target of the
     * row updates below, so both see the same list.
     */
    private val mAdapter: NatureScaleSettingAdapter by lazy {
        NatureScaleSettingAdapter()
    }
    /**
     * Kept between calls so the dialog and its listener are built once and reused on later
     * openings.
     */
    private var lightTimeSettingDialog: LightTimeSettingDialog? = null

    override fun initViewModel() {
        super.initViewModel()
        appViewModel = getApplicationScopeViewModel(FoodScaleAppViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_nature_scale_setting, BR.state, stateViewModel)
            .addBindingParam(BR.config, NatureScaleSettingConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Registering an object that is already registered makes EventBus throw, so a repeated
        // initObserve call is skipped here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The collection runs in the activity's lifecycle scope, so it stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            // Create a new coroutine to collect the event flow
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is NatureScaleSettingsEvent.SetAccountActions -> {
                        mAdapter.setList(it.actions)
                    }

                    is NatureScaleSettingsEvent.CheckDeviceStatus -> {
                        // A null or false connection value counts as disconnected; when connected,
                        // the request goes back through the view model instead of opening the
                        // dialog directly.
                        if (appViewModel?.deviceConnected?.value == true) {
                            stateViewModel?.disposeIntent(NatureScaleSettingsAction.ShowLightTimeDialog)
                        } else {
                            ToastUtil.showCenterMsg(getString(R.string.key_open_device))
                        }
                    }

                    is NatureScaleSettingsEvent.RouteGoalSetting -> {
                        routeGoalSettingPage()
                    }

                    is NatureScaleSettingsEvent.RouteNatureBankSetting -> {
                        routeNatureBankSettingPage()
                    }

                    is NatureScaleSettingsEvent.RouteGennecDataSync -> {
                        routeGennecDataSync()
                    }

                    is NatureScaleSettingsEvent.RouteToLightTimeSetting -> {
                        showLightTimeSettingDialog()
                    }

                    is NatureScaleSettingsEvent.LightTimeChange -> {
                        // The row is found by its tag, so if the list has no "lightTime" row yet
                        // the change is dropped; for lightTime 30 the row shows "30 s", and only
                        // that row is redrawn.
                        val index = mAdapter.data.indexOfFirst { m -> m.tag == "lightTime" }
                        if (index != -1) {
                            mAdapter.data[index].stateStr = "${it.lightTime} s"
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // LiveData also delivers the current value when observation starts, so an already
        // connected device is read at once; a null manager, status or lightTime leaves the view
        // model untouched.
        appViewModel?.deviceConnected?.observe(this) {
            if (it) {
                val status =
                    NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()
                status?.let{s->
                    LogUtils.d(GsonUtils.toJson(s))
                    s.lightTime?.let { lt ->
                        stateViewModel?.disposeIntent(
                            NatureScaleSettingsAction.ReportDeviceLightTime(lt)
                        )
                    }
                }
            }

        }

        getBinding<ActivityNatureScaleSettingBinding>()?.apply {
            // Adds a divider between the rows of the settings list.
            rcyContent.addItemDecoration(
                SpacesItemDecoration(this@NatureScaleSettingActivity).setParam(
                    R.color.color_eeeeee,
                    1,
                    16f, 16f
                )
            )
        }
    }

    private fun showLightTimeSettingDialog() {
        if (lightTimeSettingDialog == null) {
            lightTimeSettingDialog = LightTimeSettingDialog().apply {
                lightTimeChangeListener = object : LightTimeSettingDialog.OnLightTimeChangeListener {
                    override fun onLightTimeChange(lightTime: Int) {
                        this@NatureScaleSettingActivity.stateViewModel?.disposeIntent(
                            NatureScaleSettingsAction.LightTimeChange(
                                lightTime
                            )
                        )
                    }
                }
            }
        }
        // Falls back to 60 when the view model or its light time is null, so the dialog always
        // opens with a value.
        lightTimeSettingDialog?.setCurrentLightTime(stateViewModel?.lightTime ?: 60)
        lightTimeSettingDialog?.showDialog(supportFragmentManager, "lightTimeSettingDialog")
    }

    private fun routeGennecDataSync() {
        val intent = Intent(this, NatureScaleDataSyncActivity::class.java)
        startActivity(intent)
    }

    private fun routeNatureBankSettingPage() {
        val intent = Intent(this, NatureBankSettingActivity::class.java)
        startActivity(intent)
    }

    private fun routeGoalSettingPage() {
        // A null user, or any dailyExercise other than -1, leads straight to target setting; with
        // -1 the daily exercise page opens first, with page_type 1.
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user?.dailyExercise == -1) {
            val intent = Intent(this, DailyExerciseSettingActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("page_type", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        } else startActivity(Intent(this, FoodScaleTargetSettingActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Asking for the actions on each resume refreshes the list after returning from any of the
        // pages opened above.
        stateViewModel?.disposeIntent(NatureScaleSettingsAction.GetAccountActions)
    }

    /**
     * MAIN thread mode means the view-model intent is always issued on the UI thread, whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoalUpdate(updateEvent: NatureScaleGoalUpdateEvent) {
        stateViewModel?.disposeIntent(NatureScaleSettingsAction.GoalUpdate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusChange(event: NatureScaleStatusChangeEvent) {
        // Status events without a light time are ignored.
        event.status.lightTime?.let {lt->
            stateViewModel?.disposeIntent(
                NatureScaleSettingsAction.ReportDeviceLightTime(lt)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded in the same way as registration, so unregistering twice cannot throw.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }


    /**
     * Inner, so the title can use the activity's getString and finish; an instance is bound to the
     * layout as its config.
     */
    inner class NatureScaleSettingConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_settings),
            backListener = {
                finish()
            }
        )
    }
}
