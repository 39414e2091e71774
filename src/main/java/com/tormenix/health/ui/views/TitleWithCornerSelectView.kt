/*
 * Builds a vertical block with a grey title above a rounded white container holding a list of
 * selectable rows. onFinishInflate creates the title and container, and setSelectItem fills the
 * container with one data-bound row per SelectItem. Each item keeps its row binding, so a click on
 * one row can mark it selected and all others unselected. It also reports the choice to
 * onSelectListener.
 */
package com.tormenix.health.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.tormenix.health.R
import com.tormenix.health.databinding.LayoutItemSelectViewBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class TitleWithCornerSelectView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Pixel sizes for 1sp and 1dp, which are multiplied to get margins and sizes.
     */
    private val adaptationSP = AutoSizeUtils.sp2px(context, 1.0f)
    private val adaptationDP = AutoSizeUtils.dp2px(context, 1.0f)
    private val inflater = LayoutInflater.from(context)

    //列表整体数据
    private var selectItemList: List<SelectItem>? = null

    /**
     * Called on every row click, before the rows' selected states are redrawn.
     */
    var onSelectListener: OnSelectListener? = null

    //头布局
    private var tvTitle: TextView? = null

    //内容布局
    var llContent: LinearLayout? = null

    /**
     * The title and container exist only after this runs. Until then the safe calls in
     * setSelectItem do nothing, and no rows appear.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = VERTICAL
        tvTitle = AppCompatTextView(context).apply {
            setTextSize(14.0f)
            setTextColor(context.getColor(R.color.color_666666))
        }
        addView(tvTitle!!, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = adaptationDP * 8
            marginEnd = adaptationDP * 8
            // The 12dp gap is computed in floating point and truncated to whole pixels.
            bottomMargin = (12.0f * adaptationDP).toInt()
        })
        llContent = LinearLayout(context).apply {
            orientation = VERTICAL
            setBackgroundResource(R.drawable.shape_white_12_corner)
        }
        addView(llContent,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

    }

    /**
     * Replaces all rows, so calling this again drops the previous rows. A divider goes before
     * every row except the first, so n items give n-1 dividers.
     */
    fun setSelectItem(title: String, items: List<SelectItem>) {
        selectItemList = items
        tvTitle?.text = title
        llContent?.removeAllViews()
        val margin = adaptationDP * 16
        items.forEachIndexed { index, selectItem ->
            if (index > 0) {
                val line = View(context).apply {
                    setBackgroundColor(context.getColor(R.color.color_eeeeee))
                }
                llContent?.addView(line,
                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adaptationDP / 2).apply {
                        leftMargin = margin
                        rightMargin = margin
                    })
            }
            val binding = DataBindingUtil.inflate<LayoutItemSelectViewBinding>(inflater,
                R.layout.layout_item_select_view,
                llContent,
                false)
            // The binding is stored on the item so later clicks can update every row's selected
            // state.
            selectItem.binding = binding
            binding.setSelectState(selectItem.state)
            // The row shows typeShowValue when it is set and falls back to type otherwise.
            binding.setItemText(selectItem.typeShowValue ?: selectItem.type)
            binding.onClick = object : TitleWithCornerSelectView.SelectItemClickListener(
                selectItem, index
            ) {
                override fun onClick(v: View?) {
                    // The selected state is applied only through the bindings. SelectItem.state is
                    // not updated, and comparison uses data class equality, which also compares
                    // the stored binding.
                    onSelectListener?.onSelected(data, position)
                    selectItemList?.forEach {
                        it.binding?.setSelectState(it == data)
                    }

                }
            }
            // Applies the binding variables at once, so the row is drawn with its text and state
            // as soon as it is added.
            binding.executePendingBindings()
            llContent?.addView(binding.root)
        }
    }


    /**
     * state sets only the initial look of a row. binding is filled in by setSelectItem.
     */
    data class SelectItem(
        val type: String,
        var state: Boolean = false,
        var typeShowValue: String? = null,
        var binding: LayoutItemSelectViewBinding? = null
    )

    /**
     * Carries the item and its index into the click handler built for each row.
     */
    abstract class SelectItemClickListener(val data: SelectItem, val position: Int) :
        OnClickListener

    interface OnSelectListener {
        fun onSelected(selectItem: SelectItem, index: Int)
    }

}
