/*
 * Maps each TapeCarrierAction to a TapeCarrierEvent. A received UiIntent is re-emitted unchanged
 * as HandoutUiIntent, which TapeCarrierActivity collects from viewEvents.
 */
package com.tormenix.tape

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class TapeCarrierViewModel(application: Application) : BaseIntentViewModel<TapeCarrierAction, TapeCarrierEvent>(application) {

    override suspend fun setIntentCase(tapeCarrierAction: TapeCarrierAction) {
        when(tapeCarrierAction) {
            is TapeCarrierAction.ReceiveUiIntent -> emitEvent(TapeCarrierEvent.HandoutUiIntent(tapeCarrierAction.uiIntent))
        }
    }

}
