/*
 * Binds each CustomPatternItem to its name and a background image taken from the item's img
 * resource. In right-to-left layouts the image is decoded and flipped horizontally before use;
 * otherwise the resource is set directly.
 */
package com.tormenix.module_running_machine.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.base.isRtl
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.CustomPatternItem
import com.tormenix.module_running_machine.databinding.ItemCustomPatternBinding

class CustomPatternAdapter :
    BaseQuickAdapter<CustomPatternItem, BaseDataBindingHolder<ItemCustomPatternBinding>>(R.layout.item_custom_pattern) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCustomPatternBinding>,
        item: CustomPatternItem
    ) {
        holder.dataBinding?.let {
            it.itemCustomPatternTv.text = item.name
            if (isRtl()) {
                // mirror the background image horizontally for right-to-left layouts
                val bm = BitmapFactory.decodeResource(context.resources, item.img)
                val m = Matrix()
                // An x scale of -1 with y at 1 flips left to right, and createBitmap with filter
                // true smooths the result.
                m.setScale(-1F, 1F);
                val bmp2 = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, m, true);
                it.itemCustomPatternBg.background = BitmapDrawable(context.resources, bmp2)
            } else {
                // The left-to-right path lets the view load the drawable resource with no copy.
                it.itemCustomPatternBg.setBackgroundResource(item.img)
            }
        }

    }
}
