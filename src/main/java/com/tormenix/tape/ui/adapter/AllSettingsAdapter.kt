/*
 * Binds AllSettingsData rows into a settings list in which consecutive rows form visual groups.
 * Each row's view type decides whether its divider and bottom line show and which corners are
 * rounded. Its data type supplies the label text. Clicks pass the bound item to
 * onSettingClickListener.
 */
package com.tormenix.tape.ui.adapter

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.tape.R

class AllSettingsAdapter : BaseQuickAdapter<AllSettingsData, BaseViewHolder>(R.layout.item_all_settings) {
    var onSettingClickListener:((AllSettingsData) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: AllSettingsData) {
        // The divider shows only on Top and Single rows. The bottom line shows only on Top and
        // Center rows, so a group's last row has no line under it.
        holder.setGone(R.id.line_divider,item.viewType == AllSettingsViewType.Center || item.viewType == AllSettingsViewType.Bottom)
            .setVisible(R.id.line_item_bottom,item.viewType == AllSettingsViewType.Center || item.viewType == AllSettingsViewType.Top)
            .setText(R.id.tv_item_type,AllSettingsDataType.getSettingName(item.dataType))
            .getViewOrNull<View>(R.id.view_item_content)?.run {
                // The listener is read when the click happens, not when the row is bound. Setting
                // it after binding still works, and a null listener makes the click do nothing.
                ClickUtils.applyGlobalDebouncing(this) {
                    onSettingClickListener?.invoke(item)
                }
            }

        holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)?.apply {
            tag=item.dataType
            val radius = ConvertUtils.dp2px(15f).toFloat()
            // The radius is 15dp in pixels, for example 30px at density 2. Top rounds the first
            // two positional corners, Bottom rounds the named lb and rb, Single rounds all four,
            // and Center passes none.
            when(item.viewType){
                AllSettingsViewType.Top -> setCornerRadii(radius,radius)
                AllSettingsViewType.Bottom -> setCornerRadii(lb=radius,rb=radius)
                AllSettingsViewType.Single -> setCornerRadii(radius,radius, radius, radius)
                AllSettingsViewType.Center -> setCornerRadii()
            }
        }

    }
}
