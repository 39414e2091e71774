/*
 * Binds body-shape choices and highlights the selected one. The selected item gets blue text, a
 * light background and a blue tint on its icon. Unselected items get grey text, a transparent
 * background and a pale tint.
 */
package com.tormenix.bodyscale.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.BodyShapeBean

class BodyShapeAdapter : BaseQuickAdapter<BodyShapeBean, BaseViewHolder>(R.layout.item_shape) {
    override fun convert(holder: BaseViewHolder, item: BodyShapeBean) {
        holder
            .setImageResource(R.id.shapeImg, item.imgId)
            .setText(R.id.shapeName, item.shapeName)
            .setTextColorRes(
                R.id.shapeName,
                if (item.isSelect) R.color.color_0a79c3 else R.color.color_666666
            )
            .setBackgroundResource(
                R.id.constraint,
                if (item.isSelect) R.color.color_d5f5ff else R.color.color_transparent00
            )

        // The tint is applied after setImageResource, so it acts on the drawable just set.
        val imageView = holder.getView<ImageView>(R.id.shapeImg)
        setImageColor(imageView, if (item.isSelect) "#0A79C3" else "#C0EDFB")
    }

    private fun setImageColor(imageView: ImageView, colorStr: String) {
        val drawable: Drawable = imageView.drawable
        // SRC_ATOP draws the color only over the icon's opaque pixels, so the shape is kept and
        // recolored.
        drawable.colorFilter = PorterDuffColorFilter(Color.parseColor(colorStr), PorterDuff.Mode.SRC_ATOP)
        imageView.setImageDrawable(drawable)
    }
}
