/*
 * Shows named switches whose widget starts from each item's state. A user change flips the item's
 * stored state and passes the new value to stateChange.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.SwitchView
import com.tormenix.health.R

class DebugSettingSwitchAdapter : BaseQuickAdapter<EventsSwitch, BaseViewHolder>(R.layout.item_debug_setting_switch) {


    override fun convert(holder: BaseViewHolder, item: EventsSwitch) {
        holder.setText(R.id.tv_item_name, item.type).getViewOrNull<SwitchView>(R.id.cb_item_state)?.apply {
            this.setSwitchState(item.state)
            // The listener is replaced on every bind, so a recycled row reports changes for the
            // item it currently shows.
            onSwitchStateChangeListener = (object : SwitchView.OnSwitchStateChangeListener {
                override fun change(switchState: Boolean) {
                    // The new value comes from inverting item.state; the switchState argument is
                    // not read.
                    item.state = !item.state
                    item.stateChange.invoke(item.state)
                }
            })
        }
    }
}
