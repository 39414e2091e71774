/*
 * Builds the selectable backend hosts for a debug screen and tracks which one is checked. On
 * GetHostSettings it reads the current request environment and any stored override, creates four
 * items only while the list is empty, then emits that list. Each item's callback stores its
 * environment type and emits the previously checked and newly checked indices. The item list is
 * shared state that is changed in place.
 */
package com.tormenix.health.view_model.fragment_scope

import android.app.Application

import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.health.data.functions.DebugSettingFunction
import com.tormenix.health.ui.adapters.DebugSettingHostItem
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils

import kotlinx.coroutines.Job

class DebugSettingHostViewModel(application: Application) :
    BaseIntentViewModel<DebugSettingHostAction, DebugSettingHostEvent>(application) {

    /**
     * Filled only once, by getHostSettings. The same list instance is emitted and then changed in
     * place by getCheckIndex.
     */
    private val _hostSettingItems = mutableListOf<DebugSettingHostItem>()
    private val debugSettingFunction by lazy {
        DebugSettingFunction()
    }

    override suspend fun setIntentCase(action: DebugSettingHostAction) {
        when (action) {
            DebugSettingHostAction.GetHostSettings -> getHostSettings()
        }
    }

    private fun getHostSettings(): Job = launchJob() {
            val appEnvironment = RetrofitUtils.getRequestEnvironmentStatus().type
            // A value of -1 means no override is stored, so getItemState falls back to
            // appEnvironment.
            val debugSettingValue = MMKVUtils.getInt("DebugSettingHost", -1)
            // Because of this guard, a repeated GetHostSettings adds no duplicate items and emits
            // nothing.
            if (_hostSettingItems.isEmpty()) {
                _hostSettingItems.add(
                    DebugSettingHostItem("dev", getItemState(
                    EnvironmentStatus.Dev,
                    appEnvironment,
                    debugSettingValue
                )){
                    // The index from the callback is compared with list positions in
                    // getCheckIndex, so the order of the adds (dev, test, pre, prod) must match
                    // the positions the items are shown at.
                    setNewIndex(EnvironmentStatus.Dev, it)
                }
            )
                _hostSettingItems.add(
                    DebugSettingHostItem("test", getItemState(
                        EnvironmentStatus.Test,
                        appEnvironment,
                        debugSettingValue
                    )){
                        setNewIndex(EnvironmentStatus.Test, it)
                    }
                )
                _hostSettingItems.add(
                    DebugSettingHostItem("pre", getItemState(
                        EnvironmentStatus.Pre,
                        appEnvironment,
                        debugSettingValue
                    )){
                        setNewIndex(EnvironmentStatus.Pre, it)
                    }
                )

                _hostSettingItems.add(
                    DebugSettingHostItem("prod", getItemState(
                        EnvironmentStatus.Prod,
                        appEnvironment,
                        debugSettingValue
                    )){
                        setNewIndex(EnvironmentStatus.Prod, it)
                    }
                )
                emitEvent(DebugSettingHostEvent.SetHostSettings(_hostSettingItems))
            }
    }

    // A stored debug host (>= 0) takes precedence over the app's current environment
    private fun getItemState(
        setting: EnvironmentStatus,
        appEnvironment: Int,
        settingHost: Int
    ): Boolean {
        // Example: a stored value of 2 checks only the item whose type is 2, whatever
        // appEnvironment is.
        return if (settingHost >= 0) setting.type == settingHost else setting.type == appEnvironment
    }

    private fun setNewIndex(debugSettingValue: EnvironmentStatus, newIndex: Int) {
        // Stores the environment type rather than the index, since getItemState compares the
        // stored value with setting.type on the next build.
        MMKVUtils.putInt("DebugSettingHost",debugSettingValue.type)
        // Example: if item 0 was checked and index 2 is chosen, the event carries (0, 2) and only
        // item 2 stays checked.
        emitEvent(DebugSettingHostEvent.NotifyStateChange(getCheckIndex(newIndex),newIndex))

    }

    // Returns the previously checked index and checks only the item at newIndex
    private fun getCheckIndex(newIndex: Int):Int{
        // Stays -1 when no item was checked, for example when the stored value matches no
        // environment type.
        var checkedIndex =-1
        _hostSettingItems.forEachIndexed { index, debugSettingHostItem ->
            if (debugSettingHostItem.state){
                checkedIndex = index
            }
            debugSettingHostItem.state = newIndex == index
        }
        return checkedIndex
    }
}
