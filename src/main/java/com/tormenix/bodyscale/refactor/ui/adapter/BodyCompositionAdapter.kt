/*
 * Binds body-composition rows in a three-column grid. Each row's content depends on its
 * variousType and on the adapter-wide bodyCompositionState set through setExtraData. Every full
 * bind first hides the optional views, then fills in the title, the value and unit or the
 * body-type text, and finally the health label or comparison arrow for the current mode. setMargin
 * gives each cell spacing based on its column, and the payload overload of convert re-runs it on
 * its own. While sorting is enabled, each bound row gets an endless shake animation kept in
 * animatorList and started at rotateAnimator's play time, and row clicks stop reaching event.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemBodyCompositionBinding
import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.refactor.bean.BodyComparisonData
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.module.base.getString
import com.tormenix.module.enums.DataStatus

/**
 * event receives the clicked row's variousType, and it is never called while sorting is enabled.
 */
class BodyCompositionAdapter(val event: (type: VariousType) -> Unit) :
    BaseQuickAdapter<BodyComparisonData, BaseDataBindingHolder<ItemBodyCompositionBinding>>(R.layout.item_body_composition) {

    /**
     * When true, rows shake and clicks are ignored; only setSortEnabled changes it.
     */
    private var isDragEnabled = false

    /**
     * Reference animator whose current play time sets where each new shake starts, so all rows
     * rock in step; it is null until the first row is bound in sort mode.
     */
    private var rotateAnimator: ObjectAnimator? = null;
    /**
     * Peak tilt in degrees, used on both sides of the shake.
     */
    private val shakeAmplitude = 2

    /**
     * Chooses which extra section convert shows: nothing, the health label, or the comparison row.
     */
    private var bodyCompositionState = BodyCompositionState.DataOnly

    /**
     * Column count the margin math assumes; it must match the grid's span count or the start,
     * middle and end margins land on the wrong cells.
     */
    private val mSpanCount = 3

    /**
     * Only stores the mode; rows already on screen keep their old section until they are bound
     * again, so callers need to refresh the list.
     */
    fun setExtraData(bodyCompositionState: BodyCompositionState) {
        this.bodyCompositionState = bodyCompositionState
    }

    /**
     * Every shake animator started so far and not yet cancelled, one per row bound while sorting,
     * so they can be cancelled all at once or per view.
     */
    private val animatorList = ArrayList<ObjectAnimator>()

    /**
     * Switching either way cancels and forgets every animator and the phase reference; views keep
     * their last angle until rebound, when setAnimatorToItem either starts a new shake or sets
     * rotation to 0.
     */
    fun setSortEnabled(enabled: Boolean) {
        isDragEnabled = enabled
        rotateAnimator = null
        animatorList.forEach {
            it.cancel()
        }
        animatorList.clear()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemBodyCompositionBinding>,
        item: BodyComparisonData,
    ) {
        // Rows without a binding are left untouched.
        val binding = holder.dataBinding ?: return

        setMargin(holder)

        // Runs on every bind so a recycled view drops the previous row's animator before it gets
        // its own.
        setAnimatorToItem(holder)

        holder.itemView.setOnClickListener {
            if (isDragEnabled) return@setOnClickListener
            event(item.variousType)
        }

        // Holders are recycled, so the optional sections start hidden and each mode below turns on
        // only what it needs.
        binding.itemBodyCompositionComparedCl.visibility = View.GONE
        binding.itemBodyCompositionStateTv.visibility = View.GONE

        // Falls back to the default text color when the row has no indexColor, so a recycled view
        // does not keep another row's color.
        item.indexColor?.let {
            binding.itemBodyCompositionValueTv.setTextColor(it)
            binding.itemBodyCompositionUnitTv.setTextColor(it)
        } ?: kotlin.run {
            val color = ContextCompat.getColor(context, R.color.color_333333)
            binding.itemBodyCompositionValueTv.setTextColor(color)
            binding.itemBodyCompositionUnitTv.setTextColor(color)
        }

        // The Sort row shows only its sort group, and its click still passes VariousType.Sort to
        // event.
        if (item.variousType == VariousType.Sort) {
            binding.itemBodyCompositionSortGp.visibility = View.VISIBLE
            binding.itemBodyCompositionBodyTypeTv.visibility = View.GONE
            binding.itemBodyCompositionTitleTv.visibility = View.GONE
            binding.itemBodyCompositionValueTv.visibility = View.GONE
            binding.itemBodyCompositionUnitTv.visibility = View.GONE
        } else {
            binding.itemBodyCompositionSortGp.visibility = View.GONE
            binding.itemBodyCompositionTitleTv.visibility = View.VISIBLE
            binding.itemBodyCompositionTitleTv.text = getString(holder, item.variousType.nameId)

            binding.itemBodyCompositionBodyTypeTv.visibility = View.GONE
            // Defaults for a row whose indexValue is null: blank value text and no unit.
            binding.itemBodyCompositionValueTv.text = ""
            binding.itemBodyCompositionUnitTv.visibility = View.GONE

            item.indexValue?.also {
                // Figure rows show indexValue.first as a body-type label; the value view becomes
                // INVISIBLE rather than GONE, so it keeps its space in the layout.
                if (item.variousType == VariousType.Figure) {
                    binding.itemBodyCompositionBodyTypeTv.visibility = View.VISIBLE
                    binding.itemBodyCompositionValueTv.visibility = View.INVISIBLE
                    binding.itemBodyCompositionUnitTv.visibility = View.GONE

                    binding.itemBodyCompositionBodyTypeTv.text = it.first
                } else {
                    binding.itemBodyCompositionBodyTypeTv.visibility = View.GONE
                    binding.itemBodyCompositionValueTv.visibility = View.VISIBLE

                    binding.itemBodyCompositionValueTv.text = it.first
                    binding.itemBodyCompositionUnitTv.text = it.second
                    // An empty unit string hides the unit view, e.g. the pair ("22.5", "") shows
                    // just 22.5.
                    if (it.second == "") {
                        binding.itemBodyCompositionUnitTv.visibility = View.GONE
                    } else {
                        binding.itemBodyCompositionUnitTv.visibility = View.VISIBLE
                    }
                }
            }

            when (bodyCompositionState) {
                BodyCompositionState.DataOnly -> {

                }
                // Figure rows never show the health label; all other rows show healthDes over
                // healthDrawable.
                BodyCompositionState.HealthState -> {
                    binding.itemBodyCompositionStateTv.let { view ->
                        setMaxWidthToParentView(holder.itemView, view)
                        view.visibility = if (item.variousType == VariousType.Figure) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        view.text = item.healthDes
                        view.background = item.healthDrawable
                    }
                }
                BodyCompositionState.DataComparison -> {
                    // Three cases: with no comparison the section is hidden, a zero on either side
                    // shows a placeholder without an arrow, and otherwise the text and arrow come
                    // from indexComparisonValue.
                    if (!item.isExistDataComparison) {
                        binding.itemBodyCompositionComparedCl.visibility = View.GONE
                    } else if (item.value == 0.0f || item.comparedValue == 0.0f) {
                        binding.itemBodyCompositionComparedCl.visibility = View.VISIBLE
                        binding.itemBodyCompositionComparedIv.visibility=View.GONE
                        binding.itemBodyCompositionComparedTv.text = "- -"
                    } else {
                        // If indexComparisonValue is null, the section stays GONE from the reset
                        // at the top of convert.
                        item.indexComparisonValue?.let {
                            binding.itemBodyCompositionComparedCl.visibility = View.VISIBLE
                            binding.itemBodyCompositionComparedIv.visibility=View.VISIBLE
                            // The arrow follows the direction: ADD uses icon_rise_blue, SUB uses
                            // icon_decline_green and UNIFORMITY uses icon_smoot_blue.
                            when (it.second) {
                                DataStatus.ADD -> {
                                    binding.itemBodyCompositionComparedTv.text = it.first
                                    binding.itemBodyCompositionComparedIv.background =
                                        AppCompatResources.getDrawable(
                                            context,
                                            R.mipmap.icon_rise_blue
                                        )
                                }
                                DataStatus.SUB -> {
                                    binding.itemBodyCompositionComparedTv.text = it.first
                                    binding.itemBodyCompositionComparedIv.background =
                                        AppCompatResources.getDrawable(
                                            context,
                                            R.mipmap.icon_decline_green
                                        )
                                }
                                DataStatus.UNIFORMITY -> {
                                    binding.itemBodyCompositionComparedTv.text = it.first
                                    binding.itemBodyCompositionComparedIv.background =
                                        AppCompatResources.getDrawable(
                                            context,
                                            R.mipmap.icon_smoot_blue
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Partial rebind: only a payload equal to this class's full name is handled, and it re-runs
     * setMargin so cells that moved get the right spacing without refilling their content; other
     * payloads do nothing.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemBodyCompositionBinding>,
        item: BodyComparisonData,
        payloads: List<Any>,
    ) {
        payloads.forEach {
            if (it == BodyCompositionAdapter::class.java.name) {
                setMargin(holder)
            }
        }
    }

    /**
     * Caps the label width at the row width minus 10.5dp on each side, posted so the row has been
     * measured first. At density 2, 10.5dp is 21px, so a 300px row allows 258px.
     */
    private fun setMaxWidthToParentView(parentView: View, tv: TextView) {
        parentView.post {
            val lr = (SizeUtils.dp2px(10.5f) * 2)
            tv.maxWidth = parentView.width - lr
        }
    }

    /**
     * Picks margins from the cell's column. With a header at position 0 every position shifts by
     * one, so spanIndex 1 becomes the first column. Without a header, position 4 has spanIndex 1,
     * the middle column, and gets 8dp on both sides; position 5 is in the last column and gets
     * 16dp at the end.
     */
    private fun setMargin(holder: BaseDataBindingHolder<ItemBodyCompositionBinding>) {
        holder.dataBinding?.let { dataBinding ->
            val position = holder.absoluteAdapterPosition;
            val spanIndex = position % mSpanCount;

            val start: Int
            val end: Int
            if (spanIndex == if (hasHeaderLayout()) 1 else 0) {
                start = SizeUtils.dp2px(16.0f)
                end = 0
            } else if (spanIndex == if (hasHeaderLayout()) 2 else 1) {
                start = SizeUtils.dp2px(8.0f)
                end = SizeUtils.dp2px(8.0f)
            } else if (spanIndex == if (hasHeaderLayout()) 0 else 2) {
                start = 0
                end = SizeUtils.dp2px(16.0f)
            } else {
                start = 0
                end = 0
            }
            // Rows after the first grid row get an 8dp top gap: positions above 2 without a
            // header, or above 3 with one.
            val top = if (holder.absoluteAdapterPosition > if (hasHeaderLayout()) mSpanCount else mSpanCount-1 ) SizeUtils.dp2px(8.0f) else 0

            // The cast only holds when this container is the item's root view, whose params come
            // from the RecyclerView.
            val layoutParams =
                dataBinding.itemBodyCompositionCl.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = start
            layoutParams.topMargin = top
            layoutParams.marginEnd = end
            layoutParams.bottomMargin = 0
            dataBinding.itemBodyCompositionCl.layoutParams = layoutParams
        }


    }

    /**
     * In sort mode, cancels any animator already on this view and starts a new one at
     * rotateAnimator's current play time; outside sort mode it just sets the view level.
     */
    private fun setAnimatorToItem(holder: BaseDataBindingHolder<ItemBodyCompositionBinding>) {
        if (isDragEnabled) {
            val phase = rotateAnimator?.currentPlayTime ?: 0
            val old = animatorList.filter { it.target == holder.itemView }
            old.forEach { it.cancel() }
            animatorList.removeAll(old)
            // The new animator becomes the reference when there is none yet or when the cancelled
            // one was the reference, so later rows never take their phase from a stopped animator.
            if (rotateAnimator == null || old.any { it === rotateAnimator }) {
                rotateAnimator = createRotateAnimator(holder.itemView, phase)
            } else {
                createRotateAnimator(holder.itemView, phase)
            }
        } else {
            holder.itemView.rotation = 0.0f
        }
    }

    /**
     * Builds one shake cycle of 0, -2, 0, 2, 0 degrees over 200ms that repeats forever at constant
     * speed. It starts at curDuration so it joins the others in step, and it is recorded in
     * animatorList.
     */
    private fun createRotateAnimator(targetView: View, curDuration: Long = 0): ObjectAnimator {
        val curAnimator = ObjectAnimator.ofFloat(
            targetView,
            "rotation",
            0.0f, (0 - shakeAmplitude).toFloat(), 0f, shakeAmplitude.toFloat(), 0f
        )
        curAnimator.duration = 200
        curAnimator.currentPlayTime = curDuration
        curAnimator.repeatCount = ObjectAnimator.INFINITE
        curAnimator.interpolator = LinearInterpolator()
        curAnimator.start()
        animatorList.add(curAnimator)
        return curAnimator
    }

}
