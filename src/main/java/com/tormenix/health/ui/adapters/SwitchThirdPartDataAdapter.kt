/*
 * Renders a third-party data screen as a mixed list of description, permission, settings and
 * no-data rows, keyed by SwitchThirdPartDataUIType. For each ThirdPartItemData, convert picks a
 * branch from the row's view type. Description rows show text, permission rows build a nested
 * TextAdapter list, and settings rows show an icon, a label and a click action supplied by the
 * item. Write-side data is used whenever it is non-empty, and read-side data is the fallback.
 */
package com.tormenix.health.ui.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.health.R

class SwitchThirdPartDataAdapter :
    BaseMultiItemQuickAdapter<ThirdPartItemData, BaseViewHolder>(null) {
    init {
        addItemType(
            SwitchThirdPartDataUIType.Description.type,
            R.layout.item_switch_third_part_type_desc
        )
        addItemType(
            SwitchThirdPartDataUIType.PART.type,
            R.layout.item_switch_third_part_type_part
        )
        addItemType(
            SwitchThirdPartDataUIType.Settings.type,
            R.layout.item_switch_third_part_type_setting
        )

        addItemType(
            SwitchThirdPartDataUIType.NODATA.type,
            R.layout.layout_scale_empty_no_data
        )
    }

    override fun convert(holder: BaseViewHolder, item: ThirdPartItemData) {
        when (holder.itemViewType) {
            SwitchThirdPartDataUIType.Description.type -> {
                // Prefer the write description, fall back to the read one
                holder.setText(
                    R.id.title,
                    item.writeDescription?.takeIf { it.isNotEmpty() } ?: item.readDescription?.takeIf { it.isNotEmpty() } ?: ""
                )
            }

            // Each bind creates a new TextAdapter with no click listener and no arrows, so a
            // recycled row never keeps an old list. For example, if wPermissionList is empty and
            // rPermissionList is [A, B], the row shows A and B.
            SwitchThirdPartDataUIType.PART.type -> {
                holder.getViewOrNull<RecyclerView>(R.id.rv)?.let { rv ->
                    val adapter = TextAdapter(null, false)
                    val wlist = item.wPermissionList?.takeIf { it.isNotEmpty() }
                    when {
                        wlist != null -> {
                            adapter.setList(wlist)
                        }
                        else -> {
                            val rlist =
                                item.rPermissionList?.takeIf { it.isNotEmpty() } ?: emptyList()
                            adapter.setList(rlist)
                        }
                    }
                    rv.adapter = adapter
                    // Checking the count keeps a second divider from being added each time a
                    // recycled row is bound again.
                    if (rv.itemDecorationCount == 0) {
                        rv.addItemDecoration(
                            SpacesItemDecoration(rv.context)
                                .setParam(R.color.color_eeeeee, 1)
                        )
                    }
                }
            }

            SwitchThirdPartDataUIType.Settings.type -> {
                item.settingResID?.let {
                    holder.setImageResource(R.id.iv_item_app, it)
                }

                item.settingDescription?.let {
                    holder.setText(R.id.tv_item_name, it)
                }
                // The handler runs the item's clickEvent, so each settings row carries its own
                // action, and quick repeat taps are ignored.
                ClickUtils.applyGlobalDebouncing(holder.getViewOrNull<ConstraintLayout>(R.id.cl)) {
                    item.clickEvent()
                }
            }

            SwitchThirdPartDataUIType.NODATA.type -> {

            }
        }
    }
}
