/*
 * Shows a screen offering a move to a new version of the body scale feature, bound through data
 * binding to the view model state and an inner config object. The config's upgrade action opens a
 * confirm dialog tagged "TryNewVersion". Confirming that dialog comes back through onClick, which
 * sends the Upgrade intent to the view model. The view model answers on viewEvents, which
 * initObserve collects to open the new home screen, open the update target screen, or close. The
 * collector is launched before the Init intent is sent.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.measure.ScaleMeasureActivity
import com.tormenix.bodyscale.refactor.ui.viewModel.UpgradeToNewVersionAction
import com.tormenix.bodyscale.refactor.ui.viewModel.UpgradeToNewVersionEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.UpgradeToNewVersionViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType

import kotlinx.coroutines.launch

class UpgradeToNewVersionFragment : BaseViewDataFragment<UpgradeToNewVersionViewModel>(),
    DialogClickEventListener {

    inner class UpgradeToNewVersionConfig {
        /**
         * Built when getDataBindingConfig creates the config, so getString runs while the fragment
         * is attached. The title's back action pops the back stack.
         */
        val titleEntity =
            TitleEntity(getString(R.string.key_body_scale_use_new_version)) { popBackStack() }

        /**
         * Opens the guide screen, then closes this activity and any open measuring screen, so
         * going back does not return here.
         */
        fun more() {
            ARouter.getInstance().build("/bodyScale/newVersionGuideActivity")
                .navigation()
            finishActivity()
        }

        fun upgrade() {
            // The event type must match the "TryNewVersion" branch in onClick, or confirming does
            // nothing. Cancel ("later") sends no intent.
            showGeneralDialog(
                childFragmentManager,
                GeneralDialogData.Builder()
                    .setGeneralType(GeneralDialogType.ContentConfirmH)
                    .setEventType("TryNewVersion")
                    .setContent(getString(R.string.key_cannot_back_old_version))
                    .setConfirm(getString(R.string.key_go_update))
                    .setCancel(getString(R.string.key_later))
                    .setConfirmColor(R.color.color_0a79c3)
                    .build()
            )
        }
    }

    override fun initObserve() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is UpgradeToNewVersionEvent.StartNewVersion -> {
                        ARouter.getInstance().build("/bodyScale/bodyFatScaleHomeActivity").navigation()
                    }

                    is UpgradeToNewVersionEvent.StartUpdateTarget -> {
                        ARouter.getInstance().build("/bodyScale/updateTargetActivity")
                            .navigation()
                    }

                    is UpgradeToNewVersionEvent.Finish -> {
                        finishActivity()
                    }
                }
            }
        }

        stateViewModel?.disposeIntent(UpgradeToNewVersionAction.Init)
    }

    /**
     * Matches the exact ScaleMeasureActivity class only, so subclasses are not closed. Only the
     * first match in the activity list is finished.
     */
    private fun finishActivity() {
        activity?.finish()

        // Also close the measuring screen still left in the back stack
        ActivityUtils.getActivityList()?.find { it::class.java == ScaleMeasureActivity::class.java }
            ?.finish()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // A new config instance is created on each call and bound as BR.config, next to the view
        // model bound as BR.state.
        return DataBindingConfig(
            R.layout.fragment_upgrade_to_new_version,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, UpgradeToNewVersionConfig())
    }

    override fun onClick(dialogEventType: DialogEventType) {
        // Cancel and any other dialog events are ignored.
        if (dialogEventType is DialogEventType.ConfirmEvent) {
            when (dialogEventType.type) {
                "TryNewVersion" -> {
                    stateViewModel?.disposeIntent(UpgradeToNewVersionAction.Upgrade)
                }
            }
        }
    }
}
