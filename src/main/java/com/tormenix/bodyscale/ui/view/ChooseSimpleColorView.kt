/*
 * Shows every ColorfulType as a four-column grid of rounded color swatches, with a selected flag
 * kept on each item. A tap either toggles that item (multiple mode, set by the isMultiple XML
 * attribute) or moves the single selection. Either way, only the changed rows are redrawn, using a
 * Boolean payload, and the callback then gets all selected types. setSelectedData lets the host
 * preset the selection, and onMeasure makes the grid as tall as all its rows.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.module_ble.bodyfat.ColorfulType

class ChooseSimpleColorView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attr, defStyleAttr) {


    private val chooseColorAdapter: ChooseColorAdapter = ChooseColorAdapter()

    private var chooseColorCallback: ChooseColorCallback? = null

    init {
        chooseColorAdapter.setList(ArrayList<ChooseColorType>().apply {
            ColorfulType.values().forEach {
                add(ChooseColorType(it,false))
            }
        })

        // Read once from XML and defaults to false, which gives single-choice mode; the click
        // listener captures this local.
        var isMultiple=false
        //get style
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.ChooseSimpleColorView)
        for (i in 0 until typedArray.indexCount) {
            when (typedArray.getIndex(i)) {
               R.styleable.ChooseSimpleColorView_isMultiple->{
                   isMultiple=typedArray.getBoolean(i, false)
              }

            }
        }
        typedArray.recycle()
        chooseColorAdapter.setOnItemClickListener { _, _, position ->
            if(isMultiple){
                chooseColorAdapter.getItem(position).let {
                    it.state=!it.state
                    chooseColorAdapter.notifyItemChanged(position,it.state)
                }
            }else{
                //single choose
                chooseColorAdapter.data.forEachIndexed { index, chooseColorType ->
                    when {
                        // Example: item 2 is selected and item 5 is tapped, so item 5 becomes
                        // true, item 2 becomes false and no other row is notified; tapping the
                        // already selected item leaves it selected.
                        position == index -> {
                            chooseColorType.state=true
                            chooseColorAdapter.notifyItemChanged(index,chooseColorType.state)
                        }
                        chooseColorAdapter.getItem(index).state ->{
                            chooseColorAdapter.getItem(index).let {
                                it.state=false
                                chooseColorAdapter.notifyItemChanged(index,it.state)
                            }
                        }
                    }

                }
            }
            // Sent after every tap, even when nothing changed. The list holds the selected types
            // in enum order and can be empty in multiple mode.
            chooseColorCallback?.onChange(chooseColorAdapter.data.filter { it.state }.map { return@map it.type})
        }
        layoutManager=GridLayoutManager(context,4)

        adapter=chooseColorAdapter
    }



    /**
     * A null list clears every item. A non-null list of type values only switches matching items
     * on and leaves the state of all other items as it is.
     */
    fun setSelectedData(selectedList: List<Int>?){
        chooseColorAdapter.data.forEachIndexed{ index, chooseColorType ->
            if( null== selectedList){
                chooseColorType.state=false
                chooseColorAdapter.notifyItemChanged(index,false)
            }else{
                if(selectedList.contains(chooseColorType.type.type)){
                    chooseColorType.state=true
                    chooseColorAdapter.notifyItemChanged(index,true)
                }
            }
        }
    }

    fun setCallback(chooseColorCallback: ChooseColorCallback?){
        this.chooseColorCallback=chooseColorCallback
    }

    /**
     * The height spec is replaced by a large AT_MOST bound, shifted right by two so it fits the
     * size bits of a MeasureSpec, so the grid is measured to the height of all its rows rather
     * than the parent's height.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec,
            MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        )
    }

    /**
     * state is changed in place by clicks and by setSelectedData, and the adapter reads it when
     * binding.
     */
    data class ChooseColorType(val type:ColorfulType,var state:Boolean)
    class ChooseColorAdapter : BaseQuickAdapter<ChooseColorType, BaseViewHolder>(R.layout.item_choose_simple_color) {

        override fun convert(helper: BaseViewHolder, item: ChooseColorType) {

            val iv_item_color= helper.getView<AppCompatImageView>(R.id.iv_item_color)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE // 设置形状为矩形
            // colorValue must be a string that Color.parseColor accepts, or binding throws.
            gradientDrawable.setColor(Color.parseColor(item.type.colorValue)) // 设置填充颜色
            gradientDrawable.cornerRadius = ConvertUtils.dp2px(14f).toFloat() // 设置圆角


            iv_item_color.background=gradientDrawable
            // A selected item draws a stroke drawable over the swatch, while 0 removes the image.
            iv_item_color.setImageResource(if(item.state) R.drawable.shape_12_corner_stroke_1_0a79c3 else 0)
            helper.setGone(R.id.iv_item_check,!item.state)
                .setText(R.id.tv_item_color, ColorfulType.getColorfulTypeName(item.type))
        }

        /**
         * Used for partial rebinds: the Boolean payload from notifyItemChanged only updates the
         * stroke and the check mark, so the swatch and the text stay as they were bound.
         */
        override fun convert(helper: BaseViewHolder, item: ChooseColorType, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            payloads.forEach {
                when(it){
                    is Boolean->helper.setImageResource(R.id.iv_item_color,if(it) R.drawable.shape_12_corner_stroke_1_0a79c3 else 0)
                        .setVisible(R.id.iv_item_check,it)
                }
            }
        }

    }


    interface  ChooseColorCallback{
        fun onChange(colors:List<ColorfulType>)
     }

}
