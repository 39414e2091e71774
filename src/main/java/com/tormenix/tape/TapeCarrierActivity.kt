/*
 * Hosts the tape screens' navigation graph and shows toasts and a loading dialog for UiIntents
 * emitted by TapeCarrierViewModel. addCreateEvent inflates the graph, picks its start page from an
 * intent extra, and then sets it. initObserve collects viewEvents in lifecycleScope and maps each
 * UiIntent to a toast, a dialog show or refresh, or a dismiss.
 */
package com.tormenix.tape

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.module.activityhelper.TapePageType
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class TapeCarrierActivity : BaseViewDataActivity<TapeCarrierViewModel>() {
    /**
     * Built on the first ShowLoading or HideLoading event, then reused, so repeated loading events
     * act on one dialog.
     */
    private val loadingDialog by lazy { MsgLoadingDialog(this, false) }
    override fun getNavFragmentID(): Int {
        return R.id.fragment_tape_content
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_tape_carrier, BR.state, stateViewModel)
    }

    override fun addCreateEvent() {
         // If navController is null, no graph is set.
         navController?.let {
             val navGraph = it.navInflater.inflate(R.navigation.nav_tape)
             // Yields -1 when the extra is absent, and that value, like any unmatched tag, falls
             // through to the all-settings page.
             val pageInt = intent.getIntExtra("SetStartDestination", -1)
             navGraph.setStartDestination(when(pageInt) {
                 TapePageType.ALL_SETTINGS.pageTag -> R.id.allsettingsfragment
                 TapePageType.SET_GOAL.pageTag -> R.id.settapegoalfragment
                 TapePageType.Y002_GUIDE.pageTag -> R.id.y002GuideFragment
                 TapePageType.TAPE_RECENT.pageTag -> R.id.recentFragment
                 else -> R.id.allsettingsfragment
             })
             // The activity's extras are passed as the start destination's arguments.
             it.setGraph(navGraph, intent.extras)
         }

    }

    override fun initObserve() {
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {event ->
                when(event) {
                    is TapeCarrierEvent.HandoutUiIntent -> {
                        when(val intent = event.uiIntent) {
                            is UiIntent.ShowToast -> ToastUtil.showCenterMsg(intent.msg)
                            is UiIntent.ShowLoading -> {
                                // The dialog is shown only when hidden, but its message is
                                // refreshed either way, so a second ShowLoading just replaces the
                                // text.
                                if(!loadingDialog.isShowing) {
                                    loadingDialog.showLoading()
                                }
                                loadingDialog.refreshMsg(intent.msg)
                            }
                            UiIntent.HideLoading -> loadingDialog.dismiss()
                        }
                    }
                }
            }
        }
    }
}
