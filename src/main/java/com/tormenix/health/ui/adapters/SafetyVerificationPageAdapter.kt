/*
 * Renders the safety verification page as Title, Content, Start and Add rows, picking each layout
 * from the bean's itemType. Click handlers come from the bean's clickEvent and get the row's
 * adapter position. Later, a ButtonState sent as a payload reaches the payload overload, which
 * changes only the Start row's button.
 */
package com.tormenix.health.ui.adapters

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.StateButton
import com.tormenix.module.view.StateButtonClickListener

class SafetyVerificationPageAdapter :
    BaseMultiItemQuickAdapter<SafetyVerificationPageBean, BaseViewHolder>(null) {

    init {
        addItemType(SafetyVerificationPageType.Title.value, R.layout.item_safety_verification_title)
        addItemType(SafetyVerificationPageType.Content.value, R.layout.item_safety_verification_content)
        addItemType(SafetyVerificationPageType.Start.value, R.layout.item_safety_verification_start)
        addItemType(SafetyVerificationPageType.Add.value, R.layout.item_safety_verification_add)
    }

    override fun convert(helper: BaseViewHolder, item: SafetyVerificationPageBean) {
        when (helper.itemViewType) {
            SafetyVerificationPageType.Content.value -> {
                helper.getViewOrNull<AppCompatTextView>(R.id.tv_item_info)?.let {
                    val spannable = SpannableStringBuilder()
                    spannable.append(item.info)
                    // This bolds the first two characters, so info needs at least two characters
                    // for the span range to be valid.
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.text = spannable
                }
            }

            SafetyVerificationPageType.Start.value -> {
                helper.setText(R.id.tv_item_info, item.info)
                helper.getViewOrNull<StateButton>(R.id.tv_item_action)?.apply {
                    setStateText(item.subInfo)
                    // Every full bind resets the button to Normal, so a state set through a
                    // payload lasts only until the row is bound again.
                    setButtonState(ButtonState.Normal)
                    stateButtonClickListener = object : StateButtonClickListener {
                        override fun onClick(buttonState: ButtonState) {
                            // Taps in any state other than Normal are ignored.
                            if (buttonState == ButtonState.Normal) {
                                // The position is read when the tap happens, not at bind time, so
                                // it stays correct after rows move.
                                item.clickEvent?.invoke(helper.absoluteAdapterPosition)
                            }
                        }
                    }
                }
            }

            else -> {
                // Title, Add and any other type show info and optional action text, and wire the
                // view tagged verify_action only when clickEvent is set.
                helper.setText(R.id.tv_item_info, item.info)
                helper.getViewOrNull<AppCompatTextView>(R.id.tv_item_action)?.let {
                    it.text = item.subInfo
                }
                item.clickEvent?.let { clickEvent ->
                    helper.itemView.findViewWithTag<View>("verify_action")?.let {
                        // Global debouncing shares one cooldown across views, unlike the per-view
                        // debouncing in QLShortcutAdapter.
                        ClickUtils.applyGlobalDebouncing(it) {
                            clickEvent(helper.absoluteAdapterPosition)
                        }
                    }
                }
            }
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        item: SafetyVerificationPageBean,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        when (helper.itemViewType) {
            SafetyVerificationPageType.Start.value -> {
                // Each ButtonState payload is applied in order, so the last one wins; other
                // payloads are ignored.
                payloads.forEach {
                    if (it is ButtonState) {
                        helper.getViewOrNull<StateButton>(R.id.tv_item_action)?.apply {
                            setButtonState(it)
                        }
                    }
                }
            }
        }
    }

}
