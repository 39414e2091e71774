/*
 * Holds debug request headers as a key-value map mirrored to storage as JSON, and turns each
 * action into map edits and view events. GetHeaderItems reloads the map from storage, while add
 * and remove rewrite the whole JSON after every edit. A container string is stored next to the
 * map.
 */
package com.tormenix.health.view_model.fragment_scope

import android.app.Application

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil

import kotlin.Pair

class DebugSettingHeaderViewModel(application: Application) :
    BaseIntentViewModel<DebugSettingHeaderAction, DebugSettingHeaderEvent>(application) {

    /**
     * Keys are unique, so a header key appears at most once, and add and remove look entries up by
     * key alone.
     */
    private val _headerInfoItems = mutableMapOf<String, String>()

    override suspend fun setIntentCase(action: DebugSettingHeaderAction) {
        when (action) {
            is DebugSettingHeaderAction.GetHeaderItems -> getHeaderItems()
            is DebugSettingHeaderAction.AddHeader -> addHeader(action.info, action.container)
            is DebugSettingHeaderAction.RemoveHeader -> removeHeader(action.info)
        }
    }

    /**
     * Only the key is used to drop the entry; the pair's value is ignored here but passed on in
     * the emitted event.
     */
    private fun removeHeader(info: Pair<String, String>) = launchJob {
        _headerInfoItems.remove(info.first)
        val infoMapJson = GsonUtils.toJson(_headerInfoItems)
        MMKVUtils.putString("DebugSettingHeader", infoMapJson)
        emitEvent(DebugSettingHeaderEvent.RemoveHeader(info))
    }

    private fun addHeader(info: Pair<String, String>?, container: String?) = launchJob {
        // This is saved before the null check, so the container is stored even when no header is
        // given, with null stored as an empty string.
        MMKVUtils.putString("DebugHeaderContainer", container ?: "")
        if (info == null) return@launchJob
        // An existing entry with the same key is removed from the view before being replaced
        val value = _headerInfoItems[info.first]
        if (value != null) {
            emitEvent(DebugSettingHeaderEvent.RemoveHeader(Pair(info.first, value)))
        }
        // Example: with token=a stored, adding (token, b) emits RemoveHeader(token, a) and then
        // AddNewHeader(token, b), leaving one token entry.
        _headerInfoItems[info.first] = info.second
        val infoMapJson = GsonUtils.toJson(_headerInfoItems)
        MMKVUtils.putString("DebugSettingHeader", infoMapJson)
        emitEvent(DebugSettingHeaderEvent.AddNewHeader(info))
        ToastUtil.showCenterMsg("save success")
    }

    private fun getHeaderItems() = launchJob {
        val container = MMKVUtils.getString("DebugHeaderContainer", "dev")
        emitEvent(DebugSettingHeaderEvent.AddInputHeader(container))
        // Cleared first so that entries from an earlier load never survive when storage is blank
        // or parses to nothing.
        _headerInfoItems.clear()
        val headerStr = MMKVUtils.getString("DebugSettingHeader")
        if (headerStr.isBlank()) {
            emitEvent(DebugSettingHeaderEvent.SetHeaderItems(emptyList()))
            return@launchJob
        }
        val items = GsonUtils.fromJson<Map<String, String>>(
            headerStr, object : TypeToken<Map<String, String>>() {}.type
        )
        if (items.isNullOrEmpty()) {
            emitEvent(DebugSettingHeaderEvent.SetHeaderItems(emptyList()))
            return@launchJob
        }
        _headerInfoItems.putAll(items)
        emitEvent(DebugSettingHeaderEvent.SetHeaderItems(_headerInfoItems.toList()))
    }

}
