/*
 * Shows a row of selectable trend tabs, each an icon and a label. The chosen tab is tinted with
 * the current skin's dark color and the others with grey 999999. Clicks do not change the
 * selection here: they pass the bound position and this adapter to the caller's listener. Any
 * change to isChose must be made outside and followed by a rebind for the tint to move.
 */
package com.tormenix.bodyscale.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.bodyscale.R
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.api.bean.TrendBottom

class TrendBottomAdapter(
    val datas: List<TrendBottom>,
    val onClickListener: TrendAdapterOnClickListener
) :
    RecyclerView.Adapter<TrendBottomAdapter.VH>() {
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.text)
        val icon: ImageView = itemView.findViewById(R.id.icon)
    }


    /**
     * The adapter is passed along with the position so the receiver can read datas or trigger a
     * refresh.
     */
    interface TrendAdapterOnClickListener{
        fun onClick(position: Int,adapter: TrendBottomAdapter)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_trend_bottom, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        val itemData = datas[position]

        val context = holder.itemView.context

        holder.text.text = itemData.text
        // Enabled mirrors isChose, so any state-based drawable on the icon follows the selection.
        holder.icon.isEnabled = itemData.isChose

        holder.icon.setImageDrawable(itemData.drawable)
        // A chosen tab needs SkinStrategy.mInstance to be set before binding, or the !! throws.
        if (itemData.isChose) {
            holder.icon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.getCurrentDarkColor()
                )
            )
            holder.text.setTextColor(
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.getCurrentDarkColor()
                )
            )
        } else {
            holder.icon.setImageDrawable(itemData.drawable)
            // Both branches set a color filter, so a recycled icon never keeps the tint from its
            // earlier position.
            holder.icon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.color_999999
                )
            )


            holder.text.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }



        holder.itemView.setOnClickListener {

            // The position is the one captured when this holder was last bound.
            onClickListener.onClick(position,this)
        }

    }

    override fun getItemCount(): Int =
        datas.size

}
