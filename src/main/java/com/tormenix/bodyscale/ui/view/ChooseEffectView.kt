/*
 * Shows a horizontal list of text chips, spaced 12 dp apart, with single selection. Items come
 * from setData and their state flags decide which chip looks selected at first. The click listener
 * marks the tapped chip, clears the others and redraws only changed rows through Boolean payloads.
 * The callback registered with setCallback hears only about a newly selected chip.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.itemdecoration.SpacesItemDecoration

class ChooseEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * state is changed in place by the click handler, and because this is a data class it also
     * takes part in equality.
     */
    data class ChooseEffect(val type: Int, val tag: String, var state: Boolean)
    interface ChooseEffectCallback {
        fun onChange(chooseEffect: ChooseEffect)
    }

    private var chooseEffectCallback: ChooseEffectCallback? = null

    class ChooseEffectAdapter :
        BaseQuickAdapter<ChooseEffect, BaseViewHolder>(R.layout.item_choose_effect) {
        override fun convert(holder: BaseViewHolder, item: ChooseEffect) {
            holder.setBackgroundResource(
                R.id.tv_item,
                if (item.state) R.drawable.shape_12_corner_stroke_1_0a79c3 else R.drawable.shape_corner_12_solid_f7f7f7
            )
                .setText(R.id.tv_item, item.tag)
                .setVisible(R.id.iv_item_check, item.state)
        }

        /**
         * Boolean payloads carry the new selection, which sets both the background and the check
         * mark without rebinding the label.
         */
        override fun convert(holder: BaseViewHolder, item: ChooseEffect, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            payloads.forEach {
                if (it is Boolean) {
                    holder.setBackgroundResource(
                        R.id.tv_item,
                        if (it) R.drawable.shape_12_corner_stroke_1_0a79c3 else R.drawable.shape_corner_12_solid_f7f7f7
                    )
                        .setVisible(R.id.iv_item_check, it)
                }
            }
        }
    }

    /**
     * onChange runs after the tapped item's state is set but before its row is redrawn, and not at
     * all when the tapped chip was already selected.
     */
    private val chooseEffectAdapter = ChooseEffectAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            data.forEachIndexed { index, chooseEffect ->
                if (index == position) {
                    if (!chooseEffect.state) {
                        chooseEffect.state = true
                        chooseEffectCallback?.onChange(chooseEffect)
                        notifyItemChanged(index, chooseEffect.state)
                    }
                } else {
                    if (chooseEffect.state) {
                        chooseEffect.state = false
                        notifyItemChanged(index, false)
                    }
                }
            }
        }
    }
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adds transparent 12 dp gaps between the chips.
        addItemDecoration(
            SpacesItemDecoration(context).setParam(
                R.color.transparent,
                ConvertUtils.dp2px(12f)
            )
        )
        adapter = chooseEffectAdapter
    }

    /**
     * Showing new data calls no callback.
     */
    fun setData(effectList: List<ChooseEffect>?) {
        chooseEffectAdapter.setList(effectList)
    }

    /**
     * Passing null stops change notifications, and selection still works.
     */
    fun setCallback(chooseEffectCallback: ChooseEffectCallback?) {
        this.chooseEffectCallback = chooseEffectCallback
    }
}
