/*
 * Binds settings rows into rounded card groups, where each row's GeneralSettingsUiType decides its
 * corners, top spacing and divider. A full bind draws the whole row. Int payloads redraw only part
 * of it: 2 refreshes the red point and 3 the switch. setPointState and setSwitchState change the
 * item in place and then send those payloads. Rows are found by settingName, so names act as keys,
 * and that is also how the sync-data footer is kept to a single copy.
 */
package com.tormenix.health.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.health.R
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import me.jessyan.autosize.AutoSizeCompat

class GeneralSettingsAdapter : BaseQuickAdapter<GeneralSettingsItemCarrier, BaseViewHolder>(R.layout.item_general_settings) {

    /**
     * Twelve dp converted to pixels once, used for every rounded corner.
     */
    private val cornerSize = ConvertUtils.dp2px(12f).toFloat()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Adapts the global density before the row is inflated so its dimensions follow the
        // AutoSize scaling; skipped when no top activity exists.
        ActivityUtils.getTopActivity()?.resources?.apply {
            AutoSizeCompat.autoConvertDensityOfGlobal(this)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: GeneralSettingsItemCarrier) {
        // The spacer shows only above Top and All rows, which start a card; the top divider shows
        // only on Center and Bottom rows, inside a card.
        holder
            .setGone(R.id.view_item_marge, item.generalSettingsUiType == GeneralSettingsUiType.Center || item.generalSettingsUiType == GeneralSettingsUiType.Bottom)
            .setGone(R.id.line_item_top, item.generalSettingsUiType == GeneralSettingsUiType.Top || item.generalSettingsUiType == GeneralSettingsUiType.All)
            .setImageResource(R.id.iv_item_action, item.settingIcon)
            .setVisible(R.id.iv_item_enter, item.showEnter)
            .setVisible(R.id.view_item_point, item.showPoint == true)
            .setVisible(R.id.tv_item_state, !item.subContent.isNullOrEmpty())
            .setText(R.id.tv_item_state, item.subContent)
            .setText(R.id.tv_item_content, item.settingName)
            .setText(R.id.tv_item_des, item.description)
            .setGone(R.id.tv_item_des, holder.absoluteAdapterPosition < data.size - 1 && item.description.isNullOrEmpty())
            .getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)
            ?.apply {
                // All corners start rounded; Top squares the bottom, Bottom squares the top,
                // Center squares all four, All keeps all four.
                var topLeftCornor = cornerSize
                var topRightCornor = cornerSize
                var bottomLeftCornor = cornerSize
                var bottomRightCornor = cornerSize
                when (item.generalSettingsUiType) {
                    GeneralSettingsUiType.Top -> {
                        bottomLeftCornor = 0f
                        bottomRightCornor = 0f
                    }

                    GeneralSettingsUiType.Bottom -> {
                        topLeftCornor = 0f
                        topRightCornor = 0f
                    }

                    GeneralSettingsUiType.Center -> {
                        topLeftCornor = 0f
                        topRightCornor = 0f
                        bottomLeftCornor = 0f
                        bottomRightCornor = 0f
                    }
                    else -> {}
                }
                setCornerRadii(topLeftCornor, topRightCornor, bottomLeftCornor, bottomRightCornor)

            }

        holder.getViewOrNull<View>(R.id.view_item_content)
            ?.apply {
                // Taps are debounced through ClickUtils and run the item's own clickEvent.
                ClickUtils.applyGlobalDebouncing(this) {
                    item.clickEvent()
                }
            }

        holder.getViewOrNull<SwitchAnimButton>(R.id.switch_item)
            ?.apply {
                // Disabled so the switch only displays state; changes come from the row's click
                // and setSwitchState. INVISIBLE rather than GONE keeps its space.
                isEnabled = false
                item.switchState?.let {
                    visibility = View.VISIBLE
                    setSwitchState(it)
                } ?: kotlin.run {
                    visibility = View.INVISIBLE
                }
            }

    }

    /**
     * Payload 3 calls switchState on the button with the current time; payload 2 rechecks the
     * point. Other payloads do nothing here.
     */
    override fun convert(holder: BaseViewHolder, item: GeneralSettingsItemCarrier, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it is Int) {
                if (it == 3) {
                    holder.getViewOrNull<SwitchAnimButton>(R.id.switch_item)?.apply { switchState(TimeUtils.getNowMills()) }
                } else if (it == 2) {
                    holder.setVisible(R.id.view_item_point, item.showPoint == true)
                }
            }
        }

    }

    /**
     * Appends a sync row of type All with this click action unless a row with the same name
     * already exists.
     */
    fun addSyncDataFooter(context: Context, syncData: () -> Unit) {
        val itemKey = context.getString(R.string.key_sync_data)
        data.forEach {
            if (it.settingName == itemKey) {
                return@addSyncDataFooter
            }
        }
        addData(
            GeneralSettingsItemCarrier(
                generalSettingsUiType = GeneralSettingsUiType.All,
                settingIcon = R.mipmap.ic_black_sync,
                settingName = itemKey,
                description = context.getString(R.string.key_syncButton_desc),
                clickEvent = { syncData.invoke() }
            )
        )
    }

    fun remoteSyncDataFooter() {
        // Uses the adapter's own context, unlike addSyncDataFooter, which takes one as a
        // parameter.
        val itemKey = context.getString(R.string.key_sync_data)
        data.forEachIndexed { index, carrier ->
            if (carrier.settingName == itemKey) {
                removeAt(index)
                // The list was modified, so iteration cannot continue
                return@remoteSyncDataFooter
            }
        }
    }

    /**
     * Every row with this name is updated and rebound with payload 2.
     */
    fun setPointState(name: String, newState: Boolean) {
        data.forEachIndexed { index, item ->
            if (item.settingName == name) {
                item.showPoint = newState
                notifyItemChanged(index, 2)
            }
        }
    }

    /**
     * Notifies only when the state really differs, so repeated calls with the same value trigger
     * no payload 3 rebind.
     */
    fun setSwitchState(name: String, newState: Boolean) {
        data.forEachIndexed { index, item ->
            if (item.settingName == name && item.switchState != newState) {
                item.switchState = newState
                notifyItemChanged(index, 3)
            }
        }
    }

}
