/*
 * Carrier screen view model typed on the carrier action and event classes; setIntentCase has an
 * empty body, so it does nothing.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class WomanHealthCarrierViewModel(application: Application) :
    BaseIntentViewModel<WomanHealthCarrierAction, WomanHealthCarrierEvent>(application){


    override suspend fun setIntentCase(action: WomanHealthCarrierAction) {

    }

}
