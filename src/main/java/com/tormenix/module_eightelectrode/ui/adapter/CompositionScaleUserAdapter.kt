/*
 * Binds the rows of a body-composition index list, choosing one of five row layouts by each bean's
 * item type and filling in name, icon, value, range bar, description and expand state. The adapter
 * holds two lists. `dataList` keeps every bean passed in, while the base adapter's `data` holds
 * only the rows on screen: either all of them, or the first three when collapsed. Because `data`
 * is filled from `dataList`, both lists share the same bean objects, so changes made through
 * `setNewList` and `hideBodyMap` appear after a refresh. Row clicks and segment taps go out
 * through an optional listener, which is given the row index with any header row left out.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionScaleBodyBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexType
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.MuscleBalanceModel
import com.tormenix.module_eightelectrode.ui.SegmentalFatAnalysisModel
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleIndexIntervalRangeView
import com.tormenix.module_eightelectrode.ui.view.SegmentAnalysisModelView

/**
 * Each row's layout is picked by `itemType`, and `convert` binds only the views that layout has.
 */
class CompositionScaleUserAdapter : BaseMultiItemQuickAdapter<CompositionScaleIndexBean, BaseViewHolder>() {
    /**
     * While null, every click and segment tap in the rows does nothing.
     */
    private var clickListener: OnCompositionScaleIndexClickListener? = null
    /**
     * The full list from `setDataList`; `data` holds either all of it or its first three entries,
     * and both refer to the same beans.
     */
    private var dataList: MutableList<CompositionScaleIndexBean> = mutableListOf()

    /**
     * Registers the five type-to-layout pairs; an item whose type has no pair here cannot be given
     * a layout.
     */
    init {
        addItemType(CompositionScaleIndexType.HasRangeAndDes.type,R.layout.item_composition_scale_index_range_and_desc)
        addItemType(CompositionScaleIndexType.OnlyRange.type,R.layout.item_composition_scale_index_only_range)
        addItemType(CompositionScaleIndexType.OnlyDes.type,R.layout.item_composition_scale_index_only_desc)
        addItemType(CompositionScaleIndexType.NoRangeAndDes.type,R.layout.item_composition_scale_index_nothing)
        addItemType(CompositionScaleIndexType.BodyMap.type,R.layout.item_composition_scale_index_body_map)
    }

    override fun convert(holder: BaseViewHolder, item: CompositionScaleIndexBean) {
        // Gives the position within `data` by taking away one for a header row. For example, with
        // a header, adapter position 3 becomes index 2.
        val index=if (hasHeaderLayout()) holder.absoluteAdapterPosition-1 else holder.absoluteAdapterPosition
        // The rounded-bottom background goes only on the last visible row. With three rows,
        // indexes 0 and 1 get plain white and index 2 gets the drawable.
        if (data.size>1) {
            when(index){
                0->{
                    holder.getView<ConstraintLayout>(R.id.csl_container).setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
                }
                // `data.size - 1` is matched before `else`, so the last row never falls into the
                // white branch.
                data.size-1->{
                    holder.getView<ConstraintLayout>(R.id.csl_container).setBackgroundResource(R.drawable.bg_conner_white_bottom_12)
                }
                else->{
                    holder.getView<ConstraintLayout>(R.id.csl_container).setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
                }
            }
        }else{
            // A lone row is both first and last, so it takes the rounded drawable.
            holder.getView<ConstraintLayout>(R.id.csl_container).setBackgroundResource(R.drawable.bg_conner_white_bottom_12)
        }
        // Only types registered in `init` have a branch here; any other type gets its background
        // and nothing else.
        when (item.itemType) {
            CompositionScaleIndexType.HasRangeAndDes.type->{
                holder.setText(R.id.tv_index_desc,this.context.getString(item.type.nameId))
                holder.getView<ImageView>(R.id.img_icon).setImageResource(item.type.iconId)
                holder.getView<ConstraintLayout>(R.id.csl_expand).visibility=if (item.expand) View.VISIBLE else  View.GONE
                holder.getView<ImageView>(R.id.img_expand).setImageResource(if (item.expand){R.mipmap.icon_arrow_up_gray} else{R.mipmap.icon_arrow_down_gray})
                // Shows value and unit joined by a space, or "--" when the bean has no
                // measurement.
                holder.setText(R.id.tv_index_value,if (item.data!=null) "${item.data?.convertValue} ${item.data?.convertUnit}" else "--")
                // With no measurement the range bar is hidden, and the `let` below skips
                // `setCurrentInfo`.
                holder.getView<CompositionScaleIndexIntervalRangeView>(R.id.cwv_header).visibility=if (item.data==null) View.GONE else View.VISIBLE
                item.data?.let {
                    holder.getView<CompositionScaleIndexIntervalRangeView>(R.id.cwv_header).setCurrentInfo(
                        colorList = item.getColorList(this.context), desList = item.getDesList(this.context), data = it,
                        range = item.rangePair,item.showDes
                    )
                }
                holder.setTextColor(R.id.tv_index_value,item.getIndexColor(this.context))
                holder.setText(R.id.tv_desc,item.getDescribe(this.context))
                // Sends the header-excluded index, which matches a position in `data` and not the
                // adapter position.
                holder.getView<ConstraintLayout>(R.id.csl_content).setOnClickListener {
                    clickListener?.changeExpandState(index)
                }
                // The last visible row hides its divider, so the list ends at the rounded
                // background with no line.
                holder.getView<View>(R.id.view_divider).visibility=if (index==data.size-1) View.GONE else
                    View.VISIBLE
            }
            CompositionScaleIndexType.OnlyRange.type->{
                holder.setText(R.id.tv_index_desc,this.context.getString(item.type.nameId))
                holder.getView<ImageView>(R.id.img_icon).setImageResource(item.type.iconId)
                holder.getView<ConstraintLayout>(R.id.csl_expand).visibility=if (item.expand) View.VISIBLE else  View.GONE
                holder.getView<ImageView>(R.id.img_expand).setImageResource(if (item.expand){R.mipmap.icon_arrow_up_gray} else{R.mipmap.icon_arrow_down_gray})
                holder.getView<CompositionScaleIndexIntervalRangeView>(R.id.cwv_header).visibility=if (item.data==null) View.GONE else View.VISIBLE
                holder.setTextColor(R.id.tv_index_value,item.getIndexColor(this.context))
                holder.setText(R.id.tv_index_value,if (item.data!=null) "${item.data?.convertValue} ${item.data?.convertUnit}" else "--")
                item.data?.let {
                    holder.getView<CompositionScaleIndexIntervalRangeView>(R.id.cwv_header).setCurrentInfo(
                        colorList = item.getColorList(this.context), desList = item.getDesList(this.context), data = it,
                        range = item.rangePair,item.showDes
                    )
                }

                holder.getView<ConstraintLayout>(R.id.csl_content).setOnClickListener {
                    clickListener?.changeExpandState(index)
                }
                holder.getView<View>(R.id.view_divider).visibility=if (index==data.size-1) View.GONE else
                    View.VISIBLE
            }
            // Has no range bar, so only value, colour, description and expand state are bound.
            CompositionScaleIndexType.OnlyDes.type->{
                holder.setText(R.id.tv_index_desc,this.context.getString(item.type.nameId))
                holder.getView<ImageView>(R.id.img_icon).setImageResource(item.type.iconId)
                holder.getView<ConstraintLayout>(R.id.csl_expand).visibility=if (item.expand) View.VISIBLE else  View.GONE
                holder.getView<ImageView>(R.id.img_expand).setImageResource(if (item.expand){R.mipmap.icon_arrow_up_gray} else{R.mipmap.icon_arrow_down_gray})
                holder.setText(R.id.tv_desc,item.getDescribe(this.context))
                holder.setTextColor(R.id.tv_index_value,item.getIndexColor(this.context))
                holder.setText(R.id.tv_index_value,if (item.data!=null) "${item.data?.convertValue} ${item.data?.convertUnit}" else "--")
                holder.getView<ConstraintLayout>(R.id.csl_content).setOnClickListener {
                    clickListener?.changeExpandState(index)
                }
                holder.getView<View>(R.id.view_divider).visibility=if (index==data.size-1) View.GONE else
                    View.VISIBLE
            }
            // Has no expand area and no click handler; its value text always uses the fixed dark
            // colour, not a state colour.
            CompositionScaleIndexType.NoRangeAndDes.type->{
                holder.setTextColor(R.id.tv_index_value,ContextCompat.getColor(this.context,R.color.color_333333))
                holder.setText(R.id.tv_index_desc,this.context.getString(item.type.nameId))
                holder.getView<ImageView>(R.id.img_icon).setImageResource(item.type.iconId)
                holder.setText(R.id.tv_index_value,if (item.data!=null) "${item.data?.convertValue} ${item.data?.convertUnit}" else "--")
                holder.getView<View>(R.id.view_divider).visibility=if (index==data.size-1) View.GONE else
                    View.VISIBLE
            }

            // Holds the two segment diagrams, shown inside the expandable area.
            CompositionScaleIndexType.BodyMap.type->{
                holder.setText(R.id.tv_index_desc,this.context.getString(item.type.nameId))
                holder.getView<ImageView>(R.id.img_icon).setImageResource(item.type.iconId)
                holder.getView<ConstraintLayout>(R.id.csl_expand).visibility=if (item.expand) View.VISIBLE else  View.GONE
                holder.getView<ImageView>(R.id.img_expand).setImageResource(if (item.expand){R.mipmap.icon_arrow_up_gray} else{R.mipmap.icon_arrow_down_gray})
                holder.getView<ConstraintLayout>(R.id.csl_content).setOnClickListener {
                    clickListener?.changeExpandState(index)
                }
                // Each tap sends this row's own balance bean, which may be null, to the matching
                // dialog callback.
                holder.getView<SegmentAnalysisModelView>(R.id.csa_segmental_fat).setOnSegmentClickListener(object : SegmentAnalysisModelView.OnSegmentClickListener {
                    override fun segmentClick() {
                        clickListener?.showSegmentalFatDialog(item.bodyFatBalance)
                    }
                })
                holder.getView<SegmentAnalysisModelView>(R.id.csa_muscle_balance).setOnSegmentClickListener(object : SegmentAnalysisModelView.OnSegmentClickListener {
                    override fun segmentClick() {
                        clickListener?.showMuscleBalanceDialog(item.muscleBalance)
                    }
                })
                // Each bind passes a freshly built model object together with the bean's balance
                // data.
                holder.getView<SegmentAnalysisModelView>(R.id.csa_segmental_fat).setMeasureData(SegmentalFatAnalysisModel(),item.bodyFatBalance)
                holder.getView<SegmentAnalysisModelView>(R.id.csa_muscle_balance).setMeasureData(MuscleBalanceModel(),item.muscleBalance)
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnIndexClickListener(listener: OnCompositionScaleIndexClickListener){
        this.clickListener=listener
    }

    /**
     * Keeps the caller's list itself as `dataList`, so later changes made by `setNewList` alter
     * the beans in that list.
     */
    fun setDataList(list:MutableList<CompositionScaleIndexBean>,expand:Boolean) {
        data.clear()
        this.dataList = list
        // Collapsed shows at most the first three beans. A list of 5 gives 3 rows, and a list of 2
        // gives 2.
        data.addAll(if (expand) list else list.take(3))
        notifyDataSetChanged()
    }
    /**
     * Rebuilds the visible rows from `dataList`, keeping any values that `setNewList` has put into
     * its beans.
     */
    fun changeExpand(expand: Boolean){
        data.clear()
        data.addAll(if (expand) this.dataList else this.dataList.take(3))
        notifyDataSetChanged()
    }
    /**
     * Updates existing beans in place, matching by `type`, and does not add or remove rows.
     */
    fun setNewList(list: MutableList<CompositionScaleIndexBean>) {
        list.forEach {
            // When several beans share a type, only the first is updated; a bean in `list` whose
            // type is absent from `dataList` is ignored.
            val find=this.dataList.find { bean->
                bean.type==it.type
            }
            find?.data=it.data
            find?.bodyFatBalance=it.bodyFatBalance
            find?.muscleBalance=it.muscleBalance
            find?.weight=it.weight
        }
        // A full refresh is needed because a matched bean may sit at any visible position.
        notifyDataSetChanged()
    }

    /**
     * Clears the expand flag on the body-map bean. A refresh happens only if that bean is among
     * the visible rows. The +1 steps over a header row ahead of data, when there is one.
     */
    fun hideBodyMap(){
        this.dataList.find { it.type==CompositionScaleVariousType.BodyMap }?.let {
            it.expand=false
            val removeIndex=data.indexOf(it)
            if (removeIndex!=-1){
                notifyItemChanged(if (hasHeaderLayout()) removeIndex+1 else removeIndex)
            }
        }
    }

    /**
     * Implemented by the screen hosting the list; `position` is an index into the visible rows,
     * with no header counted.
     */
    interface OnCompositionScaleIndexClickListener{
        fun changeExpandState(position:Int)
        fun showSegmentalFatDialog(bodyFatBalance: CompositionScaleBodyBean?)
        fun showMuscleBalanceDialog(muscleBalance: CompositionScaleBodyBean?)
    }
}
