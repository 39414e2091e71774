/*
 * Turns settings-screen actions into events the screen reacts to. One action builds the ordered
 * list of setting rows, and the other maps a tapped row's type to a matching navigation or
 * shortcut event. setIntentCase dispatches each action, and every result leaves through emitEvent.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application

import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.utils.getLanguage
import com.tormenix.tape.ui.adapter.AllSettingsData
import com.tormenix.tape.ui.adapter.AllSettingsDataType
import com.tormenix.tape.ui.adapter.AllSettingsViewType

class AllSettingsViewModel(application: Application) :
    BaseIntentViewModel<AllSettingsAction, AllSettingsEvent>(application) {

    override suspend fun setIntentCase(action: AllSettingsAction) {
        when (action) {
            is AllSettingsAction.GetAllSettings -> getAllSettings()
            is AllSettingsAction.RouteSetting -> routeSetting(action.dataType)
        }
    }

    /**
     * Each row type maps to exactly one event, and Shortcut leads to AddShortcut rather than to a
     * route.
     */
    private fun routeSetting(dataType: AllSettingsDataType) {
        launchJob {
            when (dataType) {
                AllSettingsDataType.UserManege -> emitEvent(AllSettingsEvent.RouteUserManage)
                AllSettingsDataType.LengthUnit -> emitEvent(
                    AllSettingsEvent.RouteLengthUnitSetting
                )
                AllSettingsDataType.PersonModel -> emitEvent(
                    AllSettingsEvent.RoutePersonModel
                )
                AllSettingsDataType.Faq -> emitEvent(AllSettingsEvent.RouteFaq)
                AllSettingsDataType.Shortcut -> emitEvent(AllSettingsEvent.AddShortcut)
            }
        }
    }

    /**
     * Builds the rows in display order, tagging the first Top, the last Bottom and the rest
     * Center.
     */
    private fun getAllSettings() {
        launchUnconfined {
            val list = mutableListOf<AllSettingsData>()
            // The stored user is read on every call, and the !! below throws if findUser returns
            // null, so no list is emitted then.
            list.add(AllSettingsData(AllSettingsViewType.Top, AllSettingsDataType.UserManege))
            // The length unit entry is hidden for users in Japan or with Japanese language
            if ("JP" != AppDataBase.getInstance().userInfoDao().findUser()!!.areaCode && "ja" != getLanguage()) {
                // Example: with area code "JP" the list is UserManege, PersonModel and Faq (3
                // rows), and otherwise LengthUnit is added second (4 rows).
                list.add(
                    AllSettingsData(
                        AllSettingsViewType.Center,
                        AllSettingsDataType.LengthUnit
                    )
                )
            }
            list.add(AllSettingsData(AllSettingsViewType.Center, AllSettingsDataType.PersonModel))
            list.add(AllSettingsData(AllSettingsViewType.Bottom, AllSettingsDataType.Faq))
            emitEvent(AllSettingsEvent.SetAllSettings(list))
        }
    }

}
