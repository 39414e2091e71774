/*
 * Shows a vertical list of modules that have no values, where each row carries only an icon and a
 * name. The view inflates its layout into itself and looks up the list and a text view. init then
 * styles the text view and attaches a vertical linear layout manager and an adapter over the list
 * given to the constructor. The list is fixed at construction, and nothing here replaces or
 * refreshes it.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.bodyscale.R
import com.tormenix.database.api.bean.NoValueModuleData
import com.tormenix.module.utils.setFontStyle

/**
 * 显示不包含具体数值的模块数据，只展示模块的名称和图标
 */
class NoDataValueView(context: Context,
                      val datas: List<NoValueModuleData>,
                      attrs: AttributeSet? = null): FrameLayout(context, attrs) {
    private val recyclerView: RecyclerView
    private val tv: TextView


    init {
        // Inflation must come first and attach to this view, so that the findViewById calls below
        // find the list and text view among its children.
        LayoutInflater.from(context).inflate(R.layout.view_no_data_module, this, true)

        recyclerView = findViewById(R.id.recyclerView)
        tv = findViewById(R.id.textView9)

        init()
    }

    private fun init(){
        recyclerView.setHasFixedSize(true)
        tv.setFontStyle(context,1)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        // The adapter keeps the same list reference this view received.
        val adapter = NoDataValueModuleAdapter(datas)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter

    }

    /**
     * Binds each NoValueModuleData to one row, in the list's order and count.
     */
    class NoDataValueModuleAdapter(val datas: List<NoValueModuleData>): RecyclerView.Adapter<NoDataValueModuleAdapter.VH>() {
        class VH(itemView: View): RecyclerView.ViewHolder(itemView) {
            val icon: ImageView
            val name: TextView
            val divider71: View
            init {
                icon = itemView.findViewById(R.id.imageView70)
                name = itemView.findViewById(R.id.textView238)
                divider71 = itemView.findViewById(R.id.divider71)
            }

        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoDataValueModuleAdapter.VH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_no_data_view_module, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: NoDataValueModuleAdapter.VH, position: Int) {
            val data = datas[position]
            holder.icon.setImageDrawable(data.icon)
            holder.name.text = data.name
            // Both branches set visibility because holders are reused; otherwise a holder that
            // last showed the final row would keep its divider hidden at another position.
            // INVISIBLE keeps the divider's layout space.
            if(datas.size-1 == position){
                holder.divider71.visibility = INVISIBLE
            }else{
                holder.divider71.visibility = VISIBLE
            }
        }

        /**
         * The count comes straight from the list, so an empty list shows no rows and
         * onBindViewHolder never runs.
         */
        override fun getItemCount(): Int {
            return datas.size
        }
    }
}
