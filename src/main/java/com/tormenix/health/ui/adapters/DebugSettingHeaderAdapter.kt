/*
 * Lists key/value header pairs for a debug screen as "key------>value" rows, each with a delete
 * icon that hands its pair to deleteEvent. The adapter can also install one editable header for
 * adding a pair and editing a container string, and its save button reports the pair, or null when
 * either part is empty, together with the container text.
 */
package com.tormenix.health.ui.adapters

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class DebugSettingHeaderAdapter(private val deleteEvent: (Pair<String, String>) -> Unit) : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_debug_setting_header) {


    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        holder.setText(R.id.tv_item_info, "${item.first}------>${item.second}").getView<View>(R.id.iv_item_delete)
            .setOnClickListener {
                deleteEvent.invoke(item)
            }
    }

    fun addAddHeader(container: String, saveEvent: (Pair<String, String>?, String) -> Unit) {
        // Clears any previous header so repeated calls leave a single one.
        removeAllHeaderView()
        val headerView = View.inflate(ActivityUtils.getTopActivity(), R.layout.header_debug_setting_header, null)
        headerView.findViewById<AppCompatEditText>(R.id.et_header_container).setText(container)
        ClickUtils.applyGlobalDebouncing(headerView.findViewById<View>(R.id.btn_header_save)) {
            val keyEdit = headerView.findViewById<AppCompatEditText>(R.id.et_header_key)
            val valueEdit = headerView.findViewById<AppCompatEditText>(R.id.et_header_value)
            val containerEdit = headerView.findViewById<AppCompatEditText>(R.id.et_header_container)
            val key = keyEdit.text.toString()
            val value = valueEdit.text.toString()
            // Shadows the parameter, so the saved value is whatever the field holds at tap time,
            // starting from the passed-in container.
            val container = containerEdit.text.toString()
            saveEvent.invoke(
                if (key.isNotEmpty() && value.isNotEmpty())
                    Pair(key, value) else null, container
            )
            // Only key and value are cleared; the container text stays for the next save.
            keyEdit.setText(null)
            valueEdit.setText(null)
        }
        addHeaderView(headerView)
    }
}
