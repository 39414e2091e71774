/*
 * Supplies static pages for a pager in which each list value is itself the view type. The values
 * 0, 1 and 2 inflate the three navigation layouts, and any other value falls back to the first.
 */
package com.tormenix.health.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tormenix.health.R

class PagerAdapter(var datas: MutableList<Int>) :
    RecyclerView.Adapter<PagerAdapter.VH>() {
    class VH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {}

    override fun getItemViewType(position: Int): Int {
        return datas[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            0 -> VH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_navication1, parent, false)
            )

            1 -> VH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_navication2, parent, false)
            )

            // The third page's data source line is filled once, when the view is created, by
            // joining the two string resources with a colon.
            2 -> VH(LayoutInflater.from(parent.context).inflate(R.layout.dialog_navication3, parent, false).apply {
                findViewById<TextView>(R.id.tv_dialog_data_source).text =
                    StringUtils.getString(R.string.key_datasource) + ":" + StringUtils.getString(R.string.key_default)
            })

            else -> VH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_navication1, parent, false)
            )
        }
    }

    /**
     * Left empty because every page is complete after inflation; nothing here depends on position.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {

    }


    override fun getItemCount() = datas.size
}
