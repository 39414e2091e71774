/*
 * Binds account settings rows to three layouts, chosen by each item's itemType: a description
 * line, an account header with a main email and an optional backup email, and settings rows with
 * an icon, status text and a tap action. A full bind goes through convert.
 * refreshVerificationState edits matching items in place and notifies with a payload, so only the
 * status text and its colour are rebound. Corner radii are set per row: the account header on its
 * first two radius arguments, the final row on its last two.
 */
package com.tormenix.health.ui.adapters

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout

import me.jessyan.autosize.AutoSizeCompat

class AccountSettingsAdapter : BaseMultiItemQuickAdapter<AccountSettingItemData, BaseViewHolder>() {
    init {
        addItemType(AccountSettingUiType.Description.type, R.layout.item_account_setting_description)
        addItemType(AccountSettingUiType.Account.type, R.layout.item_account_setting_account)
        addItemType(AccountSettingUiType.Settings.type, R.layout.item_account_setting_setting)
    }

    /**
     * 12dp is converted to pixels once at construction and reused for every corner radius.
     */
    private val cornerSize: Float = ConvertUtils.dp2px(12f).toFloat()

    /**
     * Before each inflate, AutoSize density is reapplied to the top activity's resources so rows
     * lay out with the adapted density. With no top activity, inflation proceeds without it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        ActivityUtils.getTopActivity()?.resources?.let {
            AutoSizeCompat.autoConvertDensityOfGlobal(it)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: AccountSettingItemData) {
        when (holder.itemViewType) {
            AccountSettingUiType.Description.type -> {
                holder.setText(R.id.tv_item_info, item.itemInfo)
            }

            AccountSettingUiType.Account.type -> {
                // The backup email group is hidden when subInfo is null or empty.
                holder.setText(R.id.tv_header_main_email, item.itemInfo)
                    .setText(R.id.tv_header_backup_email, item.subInfo)
                    .setGone(R.id.gp_header_backup, item.subInfo.isNullOrEmpty())
                    .getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)?.run {
                        // Only the first two radius arguments are rounded on the account header.
                        setCornerRadii(cornerSize, cornerSize, 0f, 0f)
                    }
            }

            AccountSettingUiType.Settings.type -> {
                // The dot shows only when showPoint is true.
                holder.setGone(R.id.view_item_point, !item.showPoint)
                    .setText(R.id.tv_item_info, item.itemInfo)
                    .setText(R.id.tv_item_des, item.subInfo)
                    .setTextColor(
                        R.id.tv_item_des, ContextCompat.getColor(
                            context, if (item.state == true) {
                                // Only state == true picks this colour; false and null both fall
                                // to the other branch.
                                R.color.color0A79C3
                            } else {
                                R.color.colorFF3846
                            }
                        )
                    )
                    .setImageResource(R.id.iv_item_type, item.imgRes)
                    .getViewOrNull<View>(R.id.item_content)?.run {
                        // Global debouncing drops taps that come too soon after a previous one, so
                        // a quick double tap does not fire clickEvent twice.
                        ClickUtils.applyGlobalDebouncing(this) {
                            item.clickEvent.invoke()
                        }
                    }

                holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(
                    R.id.cl_item_content
                )?.run {
                    // Position is compared with the whole data list. For example, with 6 items
                    // only position 5 is last and gets the last two radii rounded; every other
                    // Settings row stays square.
                    val isLast = holder.absoluteAdapterPosition == data.size - 1
                    setCornerRadii(0f, 0f, if (isLast) cornerSize else 0f, if (isLast) cornerSize else 0f)
                }
            }
        }
    }

    /**
     * Payload bind, reached through refreshVerificationState: it refreshes only the status text
     * and its colour, using the same state rule as the full bind.
     */
    override fun convert(holder: BaseViewHolder, item: AccountSettingItemData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.setText(R.id.tv_item_des, item.subInfo)
            .setTextColor(
                R.id.tv_item_des, ContextCompat.getColor(
                    context, if (item.state == true) {
                        R.color.color0A79C3
                    } else {
                        R.color.colorFF3846
                    }
                )
            )
    }

    /**
     * Every item whose itemInfo equals the given text gets the new subInfo and state. Its index is
     * passed as payload, so the payload convert runs instead of a full rebind. With no match,
     * nothing changes.
     */
    fun refreshVerificationState(itemInfo:String, subInfo:String, state: Boolean) {
        data.forEachIndexed { index, item ->
            if (itemInfo == item.itemInfo) {
                item.subInfo = subInfo
                item.state = state
                notifyItemChanged(index, index)
            }
        }
    }
}
