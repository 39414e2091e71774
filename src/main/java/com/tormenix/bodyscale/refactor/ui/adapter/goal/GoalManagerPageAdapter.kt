/*
 * Renders weight and body-fat goal pages in one layout that holds three ViewStubs: goal progress,
 * milestone and keep-weight progress. convert picks the branch by item subtype. Each branch
 * inflates or shows the sections it needs and hides the others, so a recycled row does not keep
 * sections from a different item. After the common data and edit listener are bound and pending
 * bindings are run, left, center and right values are written as styled spans into views inside
 * the stub roots. The progress bars animate once per data object, and edit taps reach
 * onClickEditListener with the target type.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemWeightOrFatForGoalManagerBinding
import com.tormenix.common.view.HorizontalProgressBar
import com.tormenix.common.view.HorizontalProgressBarStyleData
import com.tormenix.module.enums.TargetRecordType

internal class GoalManagerPageAdapter :
    BaseQuickAdapter<GoalManagerPageData, BaseDataBindingHolder<ItemWeightOrFatForGoalManagerBinding>>(
        R.layout.item_weight_or_fat_for_goal_manager
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemWeightOrFatForGoalManagerBinding>,
        item: GoalManagerPageData
    ) {

        when (item) {
            is GoalManagerPageData.FatBean -> {
                initFat(item, holder.dataBinding)
            }
            is GoalManagerPageData.WeightBean -> {
                initWeight(item, holder.dataBinding)
            }
        }
    }


    /**
     * Keep-weight targets show only the keep-weight section, with lower, keep-days and upper
     * values. Other targets show goal progress plus milestones and a 1052c7 dot.
     */
    private fun initWeight(
        item: GoalManagerPageData.WeightBean,
        dataBinding: ItemWeightOrFatForGoalManagerBinding?
    ) {
        LogUtils.dTag("scaleGoal", "initWeight", "item: ${item.commonData}", item.milestoneViewData)
        dataBinding?.run {
            this.setData(item.commonData)
            this.setEditListener {
                onClickEditListener?.onClickEdit(item.commonData.targetType)
            }
            if (TargetRecordType.isKeepWeight(item.commonData.targetType)) {
                inflateKeepWeightView(this)
                hideGoalProgressView(this)
                hideMilestoneView(this)
                // Runs the pending binding work now, so bound values land before, not after, the
                // spans written below.
                this.executePendingBindings()

                // root is available here because inflateKeepWeightView has just inflated the stub
                // if it was not yet inflated.
                this.keepWeightProgressVs.root.run {


                    // 左边
                    setTextToUI(item.commonData.leftTriple, this.findViewById(R.id.lower_value_tv))
                    // 中间

                    setTextToUI(
                        item.commonData.centerTriple,
                        this.findViewById(R.id.keep_days_value_tv)
                    )
                    // 右边
                    setTextToUI(item.commonData.rightTriple, this.findViewById(R.id.upper_value_tv))

                }

            } else {
                inflateGoalProgressView(this)
                inflateMilestoneView(this)
                hideKeepWeightView(this)
                this.setMilestoneViewData(item.milestoneViewData)
                this.executePendingBindings()

                // Runs before the texts are set and only starts the bars when showAnimation is
                // still true.
                showAnimation(item.commonData, this.goalProgressVs.root)

                this.goalProgressVs.root.run {


                    // 左边
                    setTextToUI(item.commonData.leftTriple, this.findViewById(R.id.left_value_tv))
                    // 中间

                    setTextToUI(
                        item.commonData.centerTriple,
                        this.findViewById(R.id.middle_value_tv)
                    )
                    // 右边
                    setTextToUI(item.commonData.rightTriple, this.findViewById(R.id.right_value_tv))
                    this.findViewById<View>(R.id.dot_v)
                        .setBackgroundResource(R.drawable.shape_circle_1052c7)

                }
            }
        }
    }


    /**
     * Shows first plus a space and second, with the value style applied only to first; third is
     * not used. For ("65.0", "kg", _) the text is "65.0 kg" with the span over "65.0". An empty
     * second gives just "65.0". A null triple leaves the text unchanged.
     */
    private fun setTextToUI(
        triple: Triple<String, String, String>? = null,
        textView: TextView
    ) {
        triple?.run {
            val typeSpan = TextAppearanceSpan(context, R.style.goal_manager_value_style)
            val value = if (triple.second.isEmpty()) "" else " " + triple.second
            val spannableString = SpannableString(triple.first + value)
            spannableString.setSpan(
                typeSpan, 0, triple.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }

    /**
     * Fat pages always use the goal-progress section, with the milestone and keep-weight sections
     * hidden and an orange palette and dot.
     */
    private fun initFat(
        item: GoalManagerPageData.FatBean,
        dataBinding: ItemWeightOrFatForGoalManagerBinding?
    ) {
        dataBinding?.run {
            inflateGoalProgressView(this)
            hideMilestoneView(this)
            hideKeepWeightView(this)
            // Color.parseColor reads eight-digit values as AARRGGBB, so the third color has alpha
            // 0x20.
            this.setGoalProgressColors(
                HorizontalProgressBarStyleData(
                    Color.parseColor("#ffc259"),
                    Color.parseColor("#ff7329"),
                    Color.parseColor("#20ff8e52"),
                    Color.parseColor("#FF742A")
                )
            )
            this.setData(item.commonData)
            this.setEditListener {
                onClickEditListener?.onClickEdit(item.commonData.targetType)
            }
            this.executePendingBindings()
            showAnimation(item.commonData, this.goalProgressVs.root)
            this.goalProgressVs.root.run {
                // 左边
                setTextToUI(item.commonData.leftTriple, this.findViewById(R.id.left_value_tv))
                // 中间
                setTextToUI(item.commonData.centerTriple, this.findViewById(R.id.middle_value_tv))
                // 右边
                setTextToUI(item.commonData.rightTriple, this.findViewById(R.id.right_value_tv))
                this.findViewById<View>(R.id.dot_v)
                    .setBackgroundResource(R.drawable.shape_circle_ff742a)

            }
        }

    }

    /**
     * Starts whichever progress bars exist in root, then clears the flag on the shared data object
     * so later rebinds of the same object do not replay the animation.
     */
    private fun showAnimation(commonData: GoalManagerPageCommonData, root: View) {
        if (commonData.showAnimation) {
            root.findViewById<HorizontalProgressBar>(R.id.goal_progress_bar)?.startAnimation()
            root.findViewById<HorizontalProgressBar>(R.id.date_progress_bar)?.startAnimation()
            commonData.showAnimation = false
        }
    }

    /**
     * The first call inflates the stub. Later calls only make the inner view visible again,
     * undoing hideKeepWeightView.
     */
    private fun inflateKeepWeightView(binding: ItemWeightOrFatForGoalManagerBinding) {

        if (binding.keepWeightProgressVs.isInflated.not()) {
            binding.keepWeightProgressVs.viewStub?.inflate()
        } else {
            binding.keepWeightProgressVs.root.findViewById<View>(R.id.keep_weight_progress).visibility = View.VISIBLE
        }
    }

    /**
     * Same inflate-or-reshow pattern as inflateKeepWeightView, for the milestone section.
     */
    private fun inflateMilestoneView(binding: ItemWeightOrFatForGoalManagerBinding) {

        if (binding.milestoneVs.isInflated.not()) {
            binding.milestoneVs.viewStub?.inflate()
        } else {
            binding.milestoneVs.root.findViewById<View>(R.id.milestone).visibility = View.VISIBLE
        }
    }

    private fun inflateGoalProgressView(binding: ItemWeightOrFatForGoalManagerBinding) {
        if (binding.goalProgressVs.isInflated.not()) {
            binding.goalProgressVs.viewStub?.inflate()
        } else {
            binding.goalProgressVs.root.findViewById<View>(R.id.goal_progress).visibility = View.VISIBLE
        }
    }

    /**
     * Hide helpers do nothing until their stub is inflated, since there is no view to hide yet.
     */
    private fun hideKeepWeightView(binding: ItemWeightOrFatForGoalManagerBinding) {
        if (binding.keepWeightProgressVs.isInflated) {
            binding.keepWeightProgressVs.root.findViewById<View>(R.id.keep_weight_progress).visibility = View.GONE
        }
    }

    private fun hideMilestoneView(binding: ItemWeightOrFatForGoalManagerBinding) {
        if (binding.milestoneVs.isInflated) {
            binding.milestoneVs.root.findViewById<View>(R.id.milestone).visibility = View.GONE
        }
    }

    private fun hideGoalProgressView(binding: ItemWeightOrFatForGoalManagerBinding) {
        if (binding.goalProgressVs.isInflated) {
            binding.goalProgressVs.root.findViewById<View>(R.id.goal_progress).visibility = View.GONE
        }
    }

    /**
     * Both edit listeners call this with item.commonData.targetType; when it is null, taps do
     * nothing.
     */
    var onClickEditListener: OnClickEditListener? = null

    /**
     * Declared as a fun interface so callers can assign a lambda.
     */
    fun interface OnClickEditListener {
        fun onClickEdit(targetType: Int)
    }
}
