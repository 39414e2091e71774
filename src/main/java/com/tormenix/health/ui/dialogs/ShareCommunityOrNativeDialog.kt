/*
 * Offers a choice between sharing to the community or elsewhere, created with Gravity.BOTTOM
 * passed to the base dialog. Each button in the bound layout calls a ShareCommunityOrNativeConfig
 * method. That method hands out a DialogEventType tagged with eventType and then dismisses the
 * dialog.
 */
package com.tormenix.health.ui.dialogs

import android.view.Gravity
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class ShareCommunityOrNativeDialog:
    BaseDialogFragment<ShareCommunityOrNativeViewModel>(dimAmount = 0.4f,gravity = Gravity.BOTTOM,bottom = true){

    override fun initObserve() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_share_community_or_native,BR.state,stateViewModel)
            .addBindingParam(BR.config,
                ShareCommunityOrNativeConfig()
            )
    }



    inner class ShareCommunityOrNativeConfig{

        fun routeCommunity(){
            // Listeners tell the two routes apart only by the string payload: "Community" here and
            // "Other" in routeNative. Both must match what receivers compare against.
            handOutEvent(DialogEventType.OtherEvent(type = eventType,"Community"))
            dismissDialog()
        }

        fun routeNative(){
            handOutEvent(DialogEventType.OtherEvent(type = eventType,"Other"))
            dismissDialog()
        }

        /**
         * Sends a cancel event rather than an OtherEvent, so receivers can tell dismissal apart
         * from picking a route.
         */
        fun cancel(){
            handOutEvent(DialogEventType.CancelEvent(type = eventType))
            dismissDialog()
        }
    }

}
