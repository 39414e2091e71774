/*
 * Shows selectable body-model images and keeps only one of them selected. In right-to-left layouts
 * each image is decoded and mirrored on every bind. A click updates the isSelect flags across data
 * and refreshes the rows that changed through payload notifications. The payload convert then
 * updates only the selected state, and confirmInvoke reports the newly selected model.
 */
package com.tormenix.tape.ui.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.base.isRtl
import com.tormenix.tape.R

class TapeBodyModelAdapter(layoutRes: Int = R.layout.item_select_body_model) :
    BaseQuickAdapter<BodyModel, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: BodyModel) {
        val itemView = holder.itemView
        // Every full bind in RTL decodes the resource and creates a flipped copy, so the original
        // drawable is never shown directly.
        if (isRtl()) {
            val bitmap: Bitmap = BitmapFactory.decodeResource(itemView.resources, item.res)
            val matrxi = Matrix()
            matrxi.setScale(-1F, 1F)//图片翻转左右方向 -1F:左右 1F：上下
            //创建新的bitmap
            val bitmaps: Bitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrxi, true)
            holder.getView<ImageView>(R.id.imgModel)
                .setImageDrawable(BitmapDrawable(itemView.resources, bitmaps))
            if (!bitmap.isRecycled) {
            }
            if (!bitmaps.isRecycled) {
            }
        } else {
            holder.getView<ImageView>(R.id.imgModel).setImageResource(item.res)
        }

        holder.getView<LinearLayout>(R.id.llContent).isSelected = item.isSelect
        // Items are matched by their position field, not by list index. For example, if position 1
        // is selected and position 2 is tapped, item 1 is cleared and notified, then item 2 is
        // set, notified and passed to confirmInvoke. Tapping the row that is already selected
        // changes nothing and fires no callback.
        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            data.forEachIndexed { i, body ->
                if (body.isSelect && body.position != item.position) {
                    body.isSelect = false
                    notifyItemChanged(i, false)
                } else if (!body.isSelect && body.position == item.position) {
                    body.isSelect = true
                    notifyItemChanged(i, true)
                    confirmInvoke?.invoke(body)
                }
            }
        }
    }

    /**
     * Payload rebinds only refresh the selected state from item.isSelect and skip image decoding.
     * The payload value itself is not read.
     */
    override fun convert(holder: BaseViewHolder, item: BodyModel, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.getView<LinearLayout>(R.id.llContent).isSelected = item.isSelect
    }
    /**
     * Called only when an item changes from unselected to selected.
     */
    var confirmInvoke:((BodyModel)->Unit)?=null
}
