/*
 * Builds the support hotline rows on request and hands them to the screen as events. setIntentCase
 * sends the single GetHotline action to getHotline, which emits one SetHotlines event listing five
 * regions, each with a flag image, hours text and a number. Every row shares one callback, so
 * tapping a row emits CallPhone carrying that row's number.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.ServiceHotline
import com.tormenix.module.base.BaseIntentViewModel

class ServiceHotlineViewModel(application: Application) :
    BaseIntentViewModel<ServiceHotlineAction, ServiceHotlineEvent>(application) {

    override suspend fun setIntentCase(action: ServiceHotlineAction) {
        when (action) {
            ServiceHotlineAction.GetHotline -> getHotline()
        }
    }

    // The rows of the customer hotline screen, in its order; a tap on a number asks the screen to dial it.
    private fun getHotline() {
        // Read once per call, so each row's hours text is this label, then a line break, then that
        // region's hours.
        val time = getApplication<Application>().getString(R.string.key_servicetime)
        val callPhone: (String) -> Unit = { emitEvent(ServiceHotlineEvent.CallPhone(it)) }
        emitEvent(
            ServiceHotlineEvent.SetHotlines(
                listOf(
                    ServiceHotline(R.mipmap.us, "US", "$time\n Mon-Fri 9:00AM-4:30PM", "+1(555)010-0100", callPhone),
                    ServiceHotline(R.mipmap.uk, "UK", "$time\n Mon-Fri 9:00AM-5:00PM(GMT)", "+44(0)7700 900100", callPhone),
                    ServiceHotline(R.mipmap.jp, "JP", "$time\n Mon-Sun 10:00AM-7:00PM", "+050-0000-0100", callPhone),
                    ServiceHotline(R.mipmap.de, "DE", "$time\n Mon-Fri 9:00AM-6:00PM(CET)", "+49 40 00000100", callPhone),
                    ServiceHotline(R.mipmap.au, "AU", "$time\n Mon-Fri 9:00AM-6:00PM(AEST)", "+1800 00 0100", callPhone),
                )
            )
        )
    }
}
