/*
 * Runs a looping carousel of image resources. Once data is set it reports Int.MAX_VALUE rows and
 * maps each position onto the real list by modulo. A full bind resets the card's rotation and sets
 * its image. A partial bind with any payload runs a tilt animation instead of rebinding.
 */
package com.tormenix.health.ui.adapters

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.tormenix.common.view.ShadowConstraintLayout
import com.tormenix.health.R

/**
 * The layout must contain scl_layout and img_view, which every bind looks up.
 */
class CommunityIntroduceAdapter(private val layoutId: Int = R.layout.item_community_introduce) :
    RecyclerView.Adapter<CommunityIntroduceAdapter.VH>() {
    private val realData = mutableListOf<Int>()
    /**
     * Replaces all content and triggers a full refresh.
     */
    fun setRealData(data: List<Int>) {
        realData.clear()
        realData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The huge count lets the carousel scroll as if it were endless; an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return if (realData.isEmpty()) {
            0
        } else {
            Int.MAX_VALUE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (realData.isEmpty()) {
            return
        }
        // With 3 images, position 7 maps to index 1.
        val dataPos = position % realData.size
        val image = realData[dataPos]
        // Rotation is reset because a recycled view may still be at -5 degrees from an earlier
        // tilt.
        holder.itemView.findViewById<ShadowConstraintLayout>(R.id.scl_layout).rotation = 0f
        holder.itemView.findViewById<ImageView>(R.id.img_view).setImageResource(image)

    }

    /**
     * An empty payload list goes to the default path, which performs the full bind; any payload
     * only animates and keeps the current image.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val sclLayout = holder.itemView.findViewById<ShadowConstraintLayout>(R.id.scl_layout)
        // A hardware layer is enabled for the animation and is not turned off afterwards.
        sclLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Tilts from 0 to -5 degrees over 600 ms with ease-in-out, always starting from 0 whatever
        // the current rotation.
        ObjectAnimator.ofFloat(sclLayout, "rotation", 0f, -5f).apply {
            duration = 600
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
