/*
 * Renders a settings list whose rows use one of two layouts, chosen by the bean's item type. Each
 * row gets its title, an optional divider, a corner shape from its UiCorner and a debounced click
 * handler. The row's own clickEvent callback handles the tap, so the adapter keeps no state
 * besides the corner radius.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.refactor.bean.BodyFatSettingBean
import com.tormenix.module.enums.UiCorner
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout

class BodyFatSettingAdapter : BaseMultiItemQuickAdapter<BodyFatSettingBean, BaseViewHolder>(null) {
    /**
     * Corner radius of 12 dp, converted to pixels once per adapter and shared by every rounded
     * corner below.
     */
    val cornerRadius: Float = ConvertUtils.dp2px(12F).toFloat()

    /**
     * The type numbers registered here must equal each bean's item type, because the library uses
     * that value to pick the row layout.
     */
    init {

        addItemType(SettingAction.Common.type, R.layout.item_body_fat_setting_common)

        addItemType(SettingAction.Bottom.type, R.layout.item_body_fat_setting_bottom)
    }

    override fun convert(holder: BaseViewHolder, item: BodyFatSettingBean) {

        // Only Common rows have a divider line, and it shows or hides per row through isShowLine.
        when (holder.itemViewType) {
            SettingAction.Common.type -> {

                holder.setText(R.id.item_body_fat_common_title, item.title)

                holder.setVisible(R.id.item_body_fat_common_line, item.isShowLine)
            }

            SettingAction.Bottom.type -> {

                holder.setText(R.id.item_body_fat_bottom_title, item.title)
            }
        }

        // The corner shape is applied only when the inflated layout contains item_content_cl;
        // otherwise no corners are set.
        holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.item_content_cl)?.let { cl ->

            setUiCornerBackground(cl, item.uiCorner)
        }

        // Debouncing is global, so quick repeated taps fire at most one callback per debounce
        // window; a null clickEvent makes the tap do nothing.
        ClickUtils.applyGlobalDebouncing(holder.itemView) {

            item.clickEvent?.invoke()
        }
    }

    /**
     * Maps UiCorner to radii: No passes no values, Top passes two radii, Bottom passes two zeros
     * then two radii, and All passes four radii.
     */
    private fun setUiCornerBackground(layout: CustomRoundedCornerConstraintLayout, uiCorner: UiCorner) =
        when (uiCorner) {
            UiCorner.No -> {
                layout.setCornerRadii()
            }
            UiCorner.Top -> {
                layout.setCornerRadii(cornerRadius, cornerRadius)
            }
            UiCorner.Bottom -> {
                layout.setCornerRadii(0f, 0f, cornerRadius, cornerRadius)
            }
            UiCorner.All -> {
                layout.setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
        }

    enum class SettingAction(val type: Int) {
        Common(0), Bottom(1)
    }
}
