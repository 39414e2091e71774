/*
 * Binds quick-log shortcut tiles to one registered layout. Each QLShortcutDataBean carries a
 * QLShortcutType, which supplies the tile's label and icon. Taps are debounced and passed to
 * shortcutClickListener. The corner radius is computed once in init and reused on every bind.
 */
package com.tormenix.health.ui.adapters

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout

class QLShortcutAdapter : BaseMultiItemQuickAdapter<QLShortcutDataBean, BaseViewHolder>(null) {

    interface QLShortcutItemClickListener {
        fun onItemClick(item: QLShortcutDataBean)
    }

    private var mCornerRadii: Float = 0f

    /**
     * This can be set or replaced at any time, because it is read when a tap fires rather than at
     * bind time; while it is null, taps do nothing.
     */
    var shortcutClickListener: QLShortcutItemClickListener? = null

    init {
        addItemType(TYPE_SHORTCUT_NORMAL, R.layout.item_quicklog_shortcut)
        // The 12dp radius is converted to pixels once (for example, 36px at density 3) and applied
        // to all four corners.
        mCornerRadii = ConvertUtils.dp2px(12f).toFloat()
    }

    override fun convert(helper: BaseViewHolder, item: QLShortcutDataBean) {
        when (item.itemType) {
            TYPE_SHORTCUT_NORMAL -> {
                helper.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.ly_item_ql_shortcut_normal)
                    ?.setCornerRadii(mCornerRadii, mCornerRadii, mCornerRadii, mCornerRadii)
                helper.setText(R.id.tv_name, item.shortcutType.typeStr)
                    .setImageResource(R.id.iv_icon, item.shortcutType.typeRes)
                    .getViewOrNull<View>(R.id.v_click)?.let {
                        ClickUtils.applySingleDebouncing(it) {
                            shortcutClickListener?.onItemClick(item)
                        }
                    }
            }
        }
    }

    companion object {
        const val TYPE_SHORTCUT_NORMAL = 11
    }
}
