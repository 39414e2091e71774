/*
 * Renders help rows as title, content or tip layouts, chosen by each item's ui type. Every row
 * shows its main text. Content rows can colour and underline the first occurrence of clickText
 * inside subInfo and make that text tappable, while tip rows always make their sub text tappable.
 * Taps are debounced and run the item's optional callback.
 */
package com.tormenix.login.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.login.R

class NotCodeHelpAdapter : BaseMultiItemQuickAdapter<NotCodeHelpItemData, BaseViewHolder>(null) {
    init {
        addItemType(
            NotCodeHelpUiType.Title.type,
            R.layout.item_not_code_help_title,
        )
        addItemType(
            NotCodeHelpUiType.Content.type,
            R.layout.item_not_code_help_content,
        )
        addItemType(
            NotCodeHelpUiType.Tip.type,
            R.layout.item_not_code_help_tip,
        )
    }

    override fun convert(holder: BaseViewHolder, item: NotCodeHelpItemData) {
        holder.setText(R.id.tv_item_content, item.itemInfo)
        val itemViewType = holder.itemViewType
        // Title rows match no branch and only show the main text set above.
        when (itemViewType) {
            NotCodeHelpUiType.Content.type -> {
                // Clears a listener left from an earlier bind, so content rows without a
                // highlighted phrase stay untappable.
                holder.getViewOrNull<View>(R.id.tv_item_des)?.setOnClickListener(null)
                if (item.clickText == null) {
                    holder.setText(R.id.tv_item_des, item.subInfo)
                } else {
                    // A null subInfo gives -1 and falls back to plain text, and so does a
                    // clickText that is not found in it.
                    val index = item.subInfo?.indexOf(item.clickText) ?: -1
                    if (index < 0) {
                        holder.setText(R.id.tv_item_des, item.subInfo)
                    } else {
                        // For subInfo "Contact support" and clickText "support", index is 8 and
                        // both spans cover 8 to 15; only the first match is styled.
                        SpannableString(item.subInfo).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    (context.getColor(
                                        R.color.color_0a79c3
                                    ))
                                ),
                                index,
                                index + item.clickText.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                            )
                            setSpan(
                                UnderlineSpan(),
                                index,
                                index + item.clickText.length,
                                0,
                            )
                        }.let { ss ->
                            holder.getViewOrNull<AppCompatTextView>(R.id.tv_item_des)?.run {
                                this.movementMethod = LinkMovementMethod.getInstance()
                                this.text = ss
                                // The whole text view, not just the styled phrase, receives the
                                // tap.
                                ClickUtils.applyGlobalDebouncing(this) {
                                    item.clickEvent?.invoke()
                                }
                            }
                        }
                    }
                }
            }

            NotCodeHelpUiType.Tip.type -> {
                holder.setText(R.id.tv_item_des, item.subInfo)
                    .getViewOrNull<View>(R.id.tv_item_des)?.let {
                        ClickUtils.applyGlobalDebouncing(it) {
                            item.clickEvent?.invoke()
                        }
                    }
            }
        }
    }
}
