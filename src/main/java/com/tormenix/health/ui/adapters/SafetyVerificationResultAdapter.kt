/*
 * Shows safety verification results as typed rows: init maps each SafetyVerificationResultType
 * value to a layout, and convert fills in text for all rows except header and empty ones.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class SafetyVerificationResultAdapter :
    BaseMultiItemQuickAdapter<SafetyVerificationResultBean, BaseViewHolder>(null) {

    /**
     * A bean must use SafetyVerificationResultType.X.value as its itemType to match one of these
     * layout keys.
     */
    init {
        addItemType(
            SafetyVerificationResultType.Header.value,
            R.layout.item_safety_verification_result_header
        )
        addItemType(
            SafetyVerificationResultType.BoldMsg.value,
            R.layout.item_safety_verification_result_bold_msg
        )
        addItemType(
            SafetyVerificationResultType.HintMsg.value,
            R.layout.item_safety_verification_result_hint_msg
        )
        addItemType(
            SafetyVerificationResultType.Email.value,
            R.layout.item_safety_verification_result_email
        )
        addItemType(
            SafetyVerificationResultType.State.value,
            R.layout.item_safety_verification_result_state
        )
        addItemType(
            SafetyVerificationResultType.Empty.value,
            R.layout.item_safety_verification_result_empty
        )
    }

    override fun convert(holder: BaseViewHolder, item: SafetyVerificationResultBean) {
        // BoldMsg, HintMsg, Email and State rows share the tv_item_info view and show item.info,
        // which is empty by default; Header and Empty rows bind nothing.
        when (holder.itemViewType) {
            SafetyVerificationResultType.Header.value -> {

            }

            SafetyVerificationResultType.Empty.value -> {

            }

            else -> {
                holder.setText(R.id.tv_item_info, item.info)
            }
        }
    }
}
