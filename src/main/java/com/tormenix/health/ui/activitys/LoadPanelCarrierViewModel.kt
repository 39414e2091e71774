/*
 * Routes incoming actions. The only action, DealEvent, goes to dealEvent, which starts a job
 * through launchJob and branches on the event's type string.
 */
package com.tormenix.health.ui.activitys

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.EventBean

class LoadPanelCarrierViewModel(application: Application) :
    BaseIntentViewModel<LoadPanelCarrierAction,LoadPanelCarrierEvent>(application){

    override suspend fun setIntentCase(action: LoadPanelCarrierAction) {
        when(action){
            is LoadPanelCarrierAction.DealEvent -> {
                dealEvent(action.eventBean)
            }
        }
    }

    private fun dealEvent(eventBean: EventBean)=launchJob{
        // Types not matched by a named branch fall to the empty else branch, so they are ignored.
        when(eventBean.type){
            "STORE_CONTROL_TAB_STATUS"->{

            }
            "DOUBLE_DEVICE_SET_WIFI"->{

            }
            else->{}
        }
    }

}
