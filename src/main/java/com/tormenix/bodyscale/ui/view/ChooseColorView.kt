/*
 * Shows a horizontal strip of light-effect choices inside a ConstraintLayout and keeps one
 * selection in step with a callback. The list is eight fixed effects plus a "More" entry and,
 * unless the layout turns closeLight off, a "None" entry at the end. A tap goes through the
 * adapter's debounced click into the lambda built in init, which marks the tapped entry, clears
 * the others and redraws only changed rows with a Boolean payload. setChooseDescribeId applies a
 * selection from outside in the same way and reports it with isSend false. chooseEnable decides
 * whether taps select or only report voidClick, and scrollEnable decides how the next
 * setChooseDescribeId scrolls.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.module.view.RecyclerLayoutManager
import com.tormenix.module_ble.bodyfat.ColorfulScaleDescribeType

class ChooseColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Name, image and color descriptor are resolved once from the type, so only state changes
     * after construction.
     */
    class ChooseColorData(type: ColorfulScaleDescribeType) {
        var state = false
        var name =
            ColorfulScaleDescribeType.getDescribeName(type)
        var backgroundId =
            ColorfulScaleDescribeType.getDescribeImg(type)
        val colorSelected =
            ColorfulScaleDescribeType.getDescribeColor(type)
    }

    interface ChooseColorCallback {
        fun voidClick()
        fun editMore(schedule: Float)
        fun onChange(chooseColorData: ChooseColorData, schedule: Float, isSend: Boolean)
    }

    /**
     * Stays true unless the layout sets closeLight explicitly, because it is only overwritten when
     * that attribute is present.
     */
    private var closeLight = true
    private var chooseEnable = true
    private var scrollEnable = true
    private val closeData by lazy {
        ChooseColorData(ColorfulScaleDescribeType.None)
    }

    private val moreData by lazy {
        ChooseColorData(ColorfulScaleDescribeType.More)
    }
    /**
     * Init appends More and then, if closeLight holds, None, so the adapter gets 9 or 10 entries
     * with More before None.
     */
    private val defaultColorList by lazy {
        mutableListOf(
            ChooseColorData(ColorfulScaleDescribeType.RgbGradient),
            ChooseColorData(ColorfulScaleDescribeType.AllGradient),
            ChooseColorData(ColorfulScaleDescribeType.OrangeFixed),
            ChooseColorData(ColorfulScaleDescribeType.CyanFixed),
            ChooseColorData(ColorfulScaleDescribeType.BlueBreathe),
            ChooseColorData(ColorfulScaleDescribeType.GreenBreathe),
            ChooseColorData(ColorfulScaleDescribeType.PurpleBreathe),
            ChooseColorData(ColorfulScaleDescribeType.YellowBreathe)
        )
    }

    private var chooseColorAdapter: ChooseColorAdapter? = null

    init {
        // closeLight must be read before the list is extended below, since it decides whether None
        // is added.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChooseColorView)
        for (i in 0 until array.indexCount) {
            if (array.getIndex(i) == R.styleable.ChooseColorView_closeLight) {
                closeLight = array.getBoolean(i, false)
            }
        }
        array.recycle()
        defaultColorList.add(moreData)
        if (closeLight) {
            defaultColorList.add(closeData)
        }
        val mRecyclerView = RecyclerView(context)
        val manager = RecyclerLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        mRecyclerView.layoutManager = manager
        chooseColorAdapter = ChooseColorAdapter { data, position ->
            if (chooseEnable && data.size >= position) {
                // choosing the "More" entry keeps the current selection
                val clear = data[position].colorSelected.describeId != ColorfulScaleDescribeType.More.value
                // A single pass selects the tapped row and clears the rest, notifying only rows
                // whose state actually changes.
                data.forEachIndexed { index, d ->
                    if (index == position) {
                        // With 10 entries, tapping index 3 gives 3 / 9 ≈ 0.33 and the last index
                        // gives 1.0; a one-entry list gives 0.
                        val schedule = if (data.size - 1 > 0) index / (data.size - 1.0f) else 0f
                        if (d.colorSelected.describeId != ColorfulScaleDescribeType.More.value) {
                            // Tapping the entry that is already selected sends no onChange and
                            // redraws nothing.
                            if (!d.state) {
                                chooseColorCallback?.onChange(d, schedule, true)
                                d.state = true
                                chooseColorAdapter?.notifyItemChanged(index, true)
                            }
                        } else {
                            // more
                            chooseColorCallback?.editMore(schedule)
                        }
                    } else if (clear && d.state) {
                        // Reached only when the tap was not on More, so the previous selection
                        // survives a More tap.
                        d.state = false
                        chooseColorAdapter?.notifyItemChanged(index, false)
                    }
                }
                // Scrolls to the tapped row even when no state changed.
                mRecyclerView.smoothScrollToPosition(position)
            } else {
                // While choosing is disabled, every tap reports voidClick and no state changes.
                chooseColorCallback?.voidClick()
            }
        }
        chooseColorAdapter?.setList(defaultColorList)
        mRecyclerView.adapter = chooseColorAdapter
        addView(
            mRecyclerView,
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
                .apply {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                }
        )
    }

    var chooseColorCallback: ChooseColorCallback? = null

    fun setChooseEnable(chooseEnable: Boolean) {
        this.chooseEnable = chooseEnable
    }

    /**
     * Affects only the next matching setChooseDescribeId call, which resets it to true afterwards.
     */
    fun setScrollEffect(isScroll: Boolean) {
        scrollEnable = isScroll
    }

    /**
     * Marks every entry whose describeId equals the argument and clears all others; passing null
     * clears every entry without a callback.
     */
    fun setChooseDescribeId(describeId: Int?) {
        val listSize = chooseColorAdapter?.data?.size ?: 0
        chooseColorAdapter?.data?.forEachIndexed { index, d ->
            val describeId1 = d.colorSelected.describeId
            if (describeId != null && describeId1 == describeId) {
                d.state = true
                chooseColorAdapter?.notifyItemChanged(index, true)
                chooseColorAdapter?.recyclerView?.smoothScrollToPosition(index)
                if (scrollEnable) {
                    chooseColorAdapter?.recyclerView?.smoothScrollToPosition(index)
                } else {
                    chooseColorAdapter?.recyclerView?.scrollToPosition(index)
                }
                scrollEnable = true
                // onChange runs with isSend false and the same fraction as a tap, for example
                // index 8 of 10 gives 8 / 9; it is skipped for a list of one or none.
                if (listSize - 1.0f > 0) {
                    chooseColorCallback?.onChange(d, index / (listSize - 1.0f), false)
                }
            } else {
                if (d.state) {
                    d.state = false
                    chooseColorAdapter?.notifyItemChanged(index, false)
                }
            }
        }
    }

    /**
     * onClick receives the adapter's whole data list plus the clicked position, so the view's
     * lambda can update every row.
     */
    inner class ChooseColorAdapter(val onClick: (List<ChooseColorData>, Int) -> Unit) :
        BaseQuickAdapter<ChooseColorData, BaseViewHolder>(R.layout.item_choose_color) {
        override fun convert(holder: BaseViewHolder, item: ChooseColorData) {
            // Binds image, background, check mark and label from item, and repeated taps on the
            // row are debounced with a 200 ms window.
            ClickUtils.applyGlobalDebouncing(
                holder.setImageResource(R.id.iv_item_type, item.backgroundId)
                    .setBackgroundResource(
                        R.id.ll_item,
                        if (item.state) R.drawable.shape_12_corner_stroke_1_0a79c3 else R.drawable.shape_12_corner_fffafafa_solid
                    )
                    .setVisible(R.id.iv_item_check, item.state)
                    .setText(R.id.tv_item_type, item.name).itemView, 200
            ) {
                // The position is read when the click happens, not at bind time, so it follows
                // later moves of the row.
                onClick.invoke(data, holder.absoluteAdapterPosition)
            }
        }

        /**
         * Boolean payloads refresh only the selection background and the check mark, leaving image
         * and text as bound.
         */
        override fun convert(holder: BaseViewHolder, item: ChooseColorData, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            payloads.forEach {
                if (it is Boolean) {
                    holder.setBackgroundResource(
                        R.id.ll_item,
                        if (item.state) R.drawable.shape_12_corner_stroke_1_0a79c3 else R.drawable.shape_12_corner_fffafafa_solid
                    )
                        .setVisible(R.id.iv_item_check, it)
                }
            }
        }
    }
}
