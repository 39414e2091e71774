/*
 * Binds the step card: it shows the parent prop value as the current count, takes a goal from
 * allProp, and compares the two to pick the goal icon, background and label. The same two numbers
 * drive TargetProgressView, with 10000 as the fallback maximum when no goal exists. Two debounced
 * click targets report to the optional listener: one sends a SetStepGoal event with the goal as
 * text, the other asks to measure UserCard.STEP. itemViewType 9 is the type under which a
 * multi-provider adapter routes rows here.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.ui.customize.TargetProgressView
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction.checkValueNull
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.constant.UserCard
import com.tormenix.module.utils.NumberFormatUtils

class StepCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 9,
    override val layoutId: Int = R.layout.item_card_steps
) : BaseItemProvider<CardData>() {

    override fun convert(helper: BaseViewHolder, item: CardData) {
        val goalValue = item.parentProp?.value
        LogUtils.d(goalValue)
        // Comma-style formatting is applied only when checkValueNull passes and isNumber accepts
        // the text, so toInt is reached only for numeric text; otherwise the "- -" placeholder is
        // shown.
        val goalValueStr =
            if (goalValue.checkValueNull() && goalValue!!.isNumber()) NumberFormatUtils.commaStyleFormat.format(
                goalValue.toInt()
            ) else "- -"
        helper.setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)
            .setText(R.id.tv_item_value, goalValueStr)
            .setText(R.id.tv_unit, "")
        // Goal comes from the last prop with initSort 0; stays null when there is none
        var anchireGoal: Float? = null
        // Later matches overwrite earlier ones. Because anchireGoal is a captured var changed
        // inside this lambda, Kotlin cannot smart-cast it afterwards, which is why the ?:
        // fallbacks below remain.
        item.allProp.forEach {
            if (it.initSort == 0) anchireGoal = item.getValue(it.value)
        }
        // userGoal is the same parent prop value, parsed by getValue. It is 0f when checkValueNull
        // fails or getValue returns null, and it serves as the current value compared with the
        // goal and drawn as progress.
        val userGoal =
            if (item.parentProp?.value.checkValueNull()) item.getValue(item.parentProp?.value) ?: 0f else 0f

        // Null when no initSort 0 prop exists or its value gives no number, so the card
        // invites setting a goal.
        if (anchireGoal == null) {
            helper.getView<ImageView>(R.id.img_set_goal)
                .setImageResource(R.mipmap.icon_step_set_goal)
            helper.getView<ConstraintLayout>(R.id.csl_input_goal)
                ?.setBackgroundResource(R.mipmap.icon_bg_step_goal)
            helper.setText(R.id.tv_set_goal, context.getString(R.string.key_steps_newgoal))
        } else {
            // The goal counts as reached when userGoal is at least the goal.
            if (userGoal >= (anchireGoal ?: 10000f)) {
                // For example, userGoal 12000 against a goal of 10000 lands here: it shows the
                // reached icon and background but keeps the new-goal label. With 5000, the else
                // branch shows key_steps_goal.
                helper.getView<ImageView>(R.id.img_set_goal)
                    .setImageResource(R.mipmap.icon_step_anchire_goal)
                helper.getView<ConstraintLayout>(R.id.csl_input_goal)
                    ?.setBackgroundResource(R.mipmap.icon_bg_anchire_goal)
                helper.setText(R.id.tv_set_goal, context.getString(R.string.key_steps_newgoal))
            } else {
                helper.getView<ImageView>(R.id.img_set_goal)
                    .setImageResource(R.mipmap.icon_step_set_goal)
                helper.getView<ConstraintLayout>(R.id.csl_input_goal)
                    ?.setBackgroundResource(R.mipmap.icon_bg_step_goal)
                helper.setText(R.id.tv_set_goal, context.getString(R.string.key_steps_goal))
            }
        }
        val targetProgressView = helper.getView<TargetProgressView>(R.id.target_progress)
        // The scale runs from 0 to the goal. For example, with no goal and userGoal 4000, progress
        // is drawn against 10000.
        targetProgressView.setData(
            minValue = 0,
            maxValue = anchireGoal?.toInt() ?: 10000,
            currentValue = userGoal
        )
        // The handler is attached on every bind, so the lambda captures this row's anchireGoal and
        // item. Calls are skipped when onCardClickListener is null.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                helper.getView<View>(R.id.csl_input_goal),
                helper.getView<View>(R.id.cl_item_content)
            )
        ) {
            when (it.id) {
                R.id.csl_input_goal -> {
                    // The current goal is passed as text: "10000" when it is null, including when no
                    // initSort 0 prop exists.
                    onCardClickListener?.onClick(CardMultiAdapter.CardEvent.SetStepGoal((anchireGoal?.toInt() ?: 10000).toString()))
                }
                R.id.cl_item_content -> {
                    // A tap on the card body requests measurement for the step card type.
                    onCardClickListener?.goToMeasure(UserCard.STEP)
                }
            }
        }
    }

}
