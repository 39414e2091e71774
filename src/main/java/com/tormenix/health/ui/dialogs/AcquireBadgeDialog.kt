/*
 * Shows a badge dialog. initViewModel reads a serialized BadgeInfoConfig from the "badgeInfo"
 * argument and sends it to AcquireBadgeViewModel as a ReceiveBadgeInfo intent. The layout binds
 * that view model as state and an AcquireBadgeConfig as click handlers. Closing hands out a cancel
 * event and sharing hands out a confirm event carrying the current badge; both then dismiss with
 * state loss allowed.
 */
package com.tormenix.health.ui.dialogs

import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class AcquireBadgeDialog:
    BaseDialogFragment<AcquireBadgeViewModel>(0.8f, false){

    override fun initObserve() {

    }

    override fun initViewModel() {
        super.initViewModel()
        arguments?.let { bundle ->
            (bundle.getSerializable("badgeInfo") as? BadgeInfoConfig)?.let {
                // If the argument is missing or is not a BadgeInfoConfig, no intent is sent and
                // currentBadgeInfo stays empty, so shareEvent reports null.
                stateViewModel?.disposeIntent(AcquireBadgeAction.ReceiveBadgeInfo(it))
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(R.layout.dialog_acquire_badge,BR.state,stateViewModel).addBindingParam(BR.config,
            AcquireBadgeConfig()
        )
    }

    inner class AcquireBadgeConfig{

        fun closeEvent(){
            handOutEvent(DialogEventType.CancelEvent(type = eventType))
            dismissAllowingStateLoss()
        }

        fun shareEvent(){
            handOutEvent(DialogEventType.ConfirmEvent(type = eventType, stateViewModel?.currentBadgeInfo?.value))
            dismissAllowingStateLoss()
        }
    }
}
