/*
 * Answers GetAllSwitch by emitting one SetSwitchData event whose list holds a single "store"
 * switch. The switch's starting state is read from MMKV when the event is built and defaults to
 * false. Its callback writes the new value back under the same key.
 */
package com.tormenix.health.view_model.fragment_scope

import android.app.Application

import com.tormenix.health.ui.adapters.EventsSwitch
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils

class DebugSettingEventsViewModel(application: Application) :
    BaseIntentViewModel<DebugSettingEventsAction, DebugSettingEventsEvent>(application) {

    override suspend fun setIntentCase(action: DebugSettingEventsAction) {
        when (action) {
            is DebugSettingEventsAction.GetAllSwitch -> getAllSwitch()
        }
    }


    private fun getAllSwitch() = launchJob {
        emitEvent(
            DebugSettingEventsEvent.SetSwitchData(
                mutableListOf<EventsSwitch>().apply {
                    // The key string is written twice, so changing only one copy would make the
                    // read and the write use different entries.
                    add(EventsSwitch(MMKVUtils.getBoolean("DebugSettingEventStore", false), "store") { enable ->
                        MMKVUtils.putBoolean("DebugSettingEventStore", enable)
                    })
                }
            )
        )
    }
}
