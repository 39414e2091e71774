/*
 * Binds the base intent view model to the LoadUrlCarrierAction and LoadUrlCarrierEvent types,
 * passing the application through.
 */
package com.tormenix.common.ui.activity

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class LoadUrlCarrierViewModel(application: Application):BaseIntentViewModel<LoadUrlCarrierAction,LoadUrlCarrierEvent>(application){
    override suspend fun setIntentCase(action: LoadUrlCarrierAction) {

    }
}
