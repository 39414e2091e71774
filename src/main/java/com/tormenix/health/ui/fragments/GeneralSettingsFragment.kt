/*
 * Runs the settings screen: it turns events from its view model into list updates, navigation, a
 * sign-out dialog or a restart at the login screen. Taps and lifecycle steps are sent as actions
 * to stateViewModel through disposeIntent, and the view model answers on viewEvents, which
 * initObserve collects for as long as the view exists. UI intents go on to the carrier view model
 * that initViewModel fetches, and if that is still null the safe call drops them. The action list
 * and sync state are requested once per view, while robot state is refreshed on every resume.
 */
package com.tormenix.health.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.standard.CommonTitleAndContentHintGotItDialog
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.ui.adapters.GeneralSettingsAdapter
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.activityhelper.ActivityHelper
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.getLanguage
import kotlinx.coroutines.launch

class GeneralSettingsFragment : BaseViewDataFragment<GeneralSettingsViewModel>() {

    /**
     * Inner so its title can use the fragment's getString and popBackStack, and the layout gets an
     * instance of it as a binding parameter.
     */
    inner class GeneralSettingsConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_settings)
        ) {
            // Popping returns to the previous screen, so the title's callback never needs to know
            // which screen opened settings.
            popBackStack()
        }
    }

    /**
     * Lazy gives one instance, so the layout binding and the event handlers below update the same
     * adapter.
     */
    private val generalSettingsAdapter by lazy { GeneralSettingsAdapter() }

    /**
     * Built on the first ShowSyncDataTip and reused after that; requireActivity throws if the
     * fragment is detached at that moment.
     */
    private val synDataDialog by lazy {
        CommonTitleAndContentHintGotItDialog(
            requireActivity(), getString(R.string.key_reminder), getString(R.string.key_sync_logOut), false,
            {
                // Confirming the dialog is what triggers sign-out, and the view model is expected
                // to answer with RouteLogin.
                stateViewModel?.disposeIntent(GeneralSettingsAction.UserSignOut)
            }

        )
    }
    /**
     * Null until initViewModel runs.
     */
    internal var userCarrierViewModel: UserCarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = fragmentGetActivityScopeViewModel(this, UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // The view lifecycle scope cancels this collector when the view is destroyed, so the
        // adapter and navController are not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends for the life of the view, which is why the initial requests below
            // sit outside this launch block.
            stateViewModel?.viewEvents?.collect { event ->
                // Route events navigate only while this fragment is still the current destination
                when (event) {
                    is GeneralSettingsEvent.SetPointState -> generalSettingsAdapter.setPointState(event.name, event.newState)
                    is GeneralSettingsEvent.SetSwitchState -> generalSettingsAdapter.setSwitchState(event.name, event.newState)
                    is GeneralSettingsEvent.HandleUiIntent -> userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(event.i))
                    is GeneralSettingsEvent.RouteLanguage -> if (navController.currentDestination?.id == R.id.generalSettingsFragment) navController.navigate(
                        R.id.action_generalSettingsFragment_to_languageListFragment
                    )
                    is GeneralSettingsEvent.RouteStorageManager -> if (navController.currentDestination?.id == R.id.generalSettingsFragment) navController.navigate(
                        R.id.action_generalSettingsFragment_to_storageManagerFragment
                    )
                    is GeneralSettingsEvent.RouteAutoMeasure -> if (navController.currentDestination?.id == R.id.generalSettingsFragment) navController.navigate(
                        R.id.action_generalSettingsFragment_to_autoMeasureSettingFragment
                    )
                    is GeneralSettingsEvent.RouteUnit -> if (navController.currentDestination?.id == R.id.generalSettingsFragment) navController.navigate(
                        R.id.action_generalSettingsFragment_to_userUnitFragment
                    )
                    is GeneralSettingsEvent.RouteAutoFindDevice -> if (navController.currentDestination?.id == R.id.generalSettingsFragment) navController.navigate(
                        R.id.action_generalSettingsFragment_to_autoFindDeviceSettingFragment
                    )
                    is GeneralSettingsEvent.RoutePushNotification -> if (navController.currentDestination?.id == R.id.generalSettingsFragment) navController.navigate(
                        R.id.action_generalSettingsFragment_to_pushNotificationFragment
                    )
                    is GeneralSettingsEvent.RouteHotline -> if (navController.currentDestination?.id == R.id.generalSettingsFragment) navController.navigate(
                        R.id.action_generalSettingsFragment_to_serviceHotlineFragment
                    )
                    is GeneralSettingsEvent.RouteAbout -> if (navController.currentDestination?.id == R.id.generalSettingsFragment) navController.navigate(
                        R.id.action_generalSettingsFragment_to_aboutFragment
                    )
                    is GeneralSettingsEvent.RouteLawsPolice -> if (navController.currentDestination?.id == R.id.generalSettingsFragment) navController.navigate(
                        R.id.action_generalSettingsFragment_to_termsPoliciesFragment
                    )
                    is GeneralSettingsEvent.SetUserActionData -> generalSettingsAdapter.setList(event.userActions)
                    is GeneralSettingsEvent.AddSyncDataFooter -> generalSettingsAdapter.addSyncDataFooter(requireActivity()) {
                        // The footer's click sends a sync request, and the view model then drives
                        // the footer and tip through further events.
                        stateViewModel?.disposeIntent(GeneralSettingsAction.SyncUserData)
                    }
                    is GeneralSettingsEvent.RemoveSyncDataFooter -> generalSettingsAdapter.remoteSyncDataFooter()
                    is GeneralSettingsEvent.ShowSyncDataTip -> synDataDialog.show()
                    is GeneralSettingsEvent.RouteLogin -> {
                        // The login screen starts first so that finishing every other activity
                        // still leaves one open.
                        ActivityHelper.start(LoginMainActivity::class.java)
                        ActivityHelper.finishAllExcept(LoginMainActivity::class.java)
                    }
                    is GeneralSettingsEvent.RouteWidget -> CommonWebActivity.startCommonWebActivity(
                        requireActivity(),
                        getString(R.string.key_addWidgets),
                        "https://html.vendor.example/widget/and/index.html?lang=${getLanguage()}"
                    )
                }
            }
        }

        // Both requests go in a single call, and their answers arrive as SetUserActionData and the
        // footer events.
        stateViewModel?.disposeIntent(
            GeneralSettingsAction.GetUserActions,
            GeneralSettingsAction.RefreshSyncDataState,
        )
    }

    /**
     * Binds the layout to the view model and adds the title config and the shared adapter as extra
     * parameters.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_general_settings, 92, stateViewModel)
        .addBindingParam(15, GeneralSettingsConfig())
        .addBindingParam(4, generalSettingsAdapter)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the sub-screens opened above, so robot
        // state stays current.
        stateViewModel?.disposeIntent(GeneralSettingsAction.RefreshRobotState)
    }
}
