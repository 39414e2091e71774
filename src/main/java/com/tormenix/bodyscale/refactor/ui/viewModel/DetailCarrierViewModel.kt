/*
 * Relays UI intents unchanged: each ReceiveIntent action becomes a HandleIntent event that carries
 * the same UiIntent, with no state kept and no lookup in between.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class DetailCarrierViewModel(application: Application) :
    BaseIntentViewModel<DetailCarrierAction, DetailCarrierEvent>(application) {

    override suspend fun setIntentCase(action: DetailCarrierAction) {
        when (action) {
            is DetailCarrierAction.ReceiveIntent -> {

                emitEvent(DetailCarrierEvent.HandleIntent(action.uiIntent))

            }
        }
    }

}
