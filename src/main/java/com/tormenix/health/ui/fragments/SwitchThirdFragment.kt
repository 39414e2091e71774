/*
 * Shows the screen for one chosen third-party app, where the user can switch its authorization,
 * open its explanation page, disconnect it after confirming, or move on to the part list. The
 * fragment sends actions to SwitchThirdViewModel through disposeIntent and reacts to the
 * SwitchThirdEvent values it collects from viewEvents. The app entity held in the view model's
 * appsEntity supplies the title, the web page title and the navigation arguments.
 * ThirdPartSyncManager's observer is attached in initObserve and detached in onDestroyView, so it
 * lives as long as the view.
 */
package com.tormenix.health.ui.fragments

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.webview.ThirdWebActivity
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.health.ui.adapters.SwitchThirdPartDataAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

/*
 * 切换授权的app时候的3rdapp列表页
 * */
class SwitchThirdFragment : BaseViewDataFragment<SwitchThirdViewModel>() {

    override fun initViewModel() {
        super.initViewModel()
        stateViewModel?.run {
            // Passes the fragment arguments to the view model's initParams; nothing is passed when
            // stateViewModel is null.
            initParams(arguments)
        }
        applicationViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun initObserve() {
        ThirdPartSyncManager.attachObserver()
        // Collecting in the view lifecycle scope cancels the collection when the view is
        // destroyed, so events never reach a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is SwitchThirdEvent.setData -> {
                        thirdPartDataAdapter.setList(event.list)
                    }
                    SwitchThirdEvent.ShowConfirmRevokeMyFitnessPay -> {
                        connectedDialog.show()
                    }
                    //跳转到第三方列表页
                    SwitchThirdEvent.goToPartList -> {
                        // Navigates only while this fragment is still the current destination; a
                        // repeated event after navigation would otherwise look up the action from
                        // the wrong destination and fail.
                        if (navController.currentDestination?.id == R.id.switchThirdFragment) {
                            // Navigation is skipped when no app entity is set; inside run, appName
                            // is read from that entity.
                            stateViewModel?.appsEntity?.value?.run {
                                navController.navigate(
                                    R.id.action_switchThirdFragment_to_partListFragment, bundleOf(
                                        AppsEntity::class.java.name to stateViewModel?.appsEntity?.value,
                                        "thirdPartyName" to appName,
                                    )
                                )
                            }
                        }
                    }

                }
            }
        }
    }

   
    /**
     * The title text comes from appName as it is when the binding is built, and later changes to
     * appsEntity do not update it.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_switch_third,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, SwitchThirdConfig(stateViewModel?.appsEntity?.value?.appName))
            .addBindingParam(BR.adapter, thirdPartDataAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Every resume sends both actions in this order, so the state is refreshed and the list
        // reloaded after returning from the web page or another screen.
        stateViewModel?.disposeIntent(
            *arrayOf(
                SwitchThirdAction.RefreshThirdPartyState,
                SwitchThirdAction.getData
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ThirdPartSyncManager.detachObserver()
    }

    /**
     * Lazy, so the binding and the setData event share one adapter instance.
     */
    private val thirdPartDataAdapter by lazy {
        SwitchThirdPartDataAdapter()
    }


    /**
     * Built once on first use and reused each time the revoke event arrives.
     */
    private val connectedDialog by lazy { //断开连接确认弹窗
        val confirmDialog = CommonDialog(
            requireActivity(),
            getString(R.string.key_disconnect_MFP),
            true,
            getString(R.string.key_confirm),
            getString(R.string.key_cancel)
        )
        // Right button closes the dialog, then sends CancelFitnessSync.
        confirmDialog.setRightInvoke {
            confirmDialog.dismiss()
            stateViewModel?.disposeIntent(SwitchThirdAction.CancelFitnessSync)
        }
        // Left button sends SetThirdPartyState(true), then closes the dialog.
        confirmDialog.setLeftInvoke {
            stateViewModel?.disposeIntent(SwitchThirdAction.SetThirdPartyState(true))
            confirmDialog.dismiss()
        }
        confirmDialog
    }




    /**
     * Inner, so the data binding can call back into the fragment's view model, context and back
     * stack.
     */
    inner class SwitchThirdConfig(name: String?) {
        val titleEntity = TitleEntity(name ?: "") {
            popBackStack {}
        }
        val spacesItemDecoration = SpacesItemDecoration(activity).setParam(R.color.color_eeeeee, 1)

        //用户选择app -》展示说明
        fun explain() {
            stateViewModel?.appsEntity?.value?.let {
                // Without a network it shows a toast, and the return leaves explain itself,
                // because let is inline.
                if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    return
                }
                val intent = Intent(requireActivity(), ThirdWebActivity::class.java)
                intent.putExtra(
                    "OPEN_THIRD_EXPLAIN",
                    RetrofitUtils.THIRD_APP_URL + getLanguage() + "&title=${it.appName}"
                )
                startActivity(intent)
            }
        }

        //切换授权状态
        fun changeThirdParty() {
            stateViewModel?.disposeIntent(SwitchThirdAction.ChangeThirdPartyState)
        }
    }

    private var applicationViewModel: HealthAppViewModel? = null

}
