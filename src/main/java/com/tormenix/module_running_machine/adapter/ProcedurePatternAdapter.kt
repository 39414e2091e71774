/*
 * Binds each workout procedure to a card showing a difficulty icon for levels 1 to 5, the name,
 * the procedure name and a background image. In right-to-left layouts the background image is
 * decoded and flipped horizontally before it is set; otherwise the resource is used directly.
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
import com.tormenix.module_running_machine.bean.ProcedurePatternItem
import com.tormenix.module_running_machine.databinding.ItemProcedurePatternBinding

/**
 * 模式流程界面适配器
 */
class ProcedurePatternAdapter : BaseQuickAdapter<ProcedurePatternItem,
        BaseDataBindingHolder<ItemProcedurePatternBinding>>(R.layout.item_procedure_pattern) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemProcedurePatternBinding>,
        item: ProcedurePatternItem
    ) {
        holder.dataBinding?.apply {
            // A difficulty outside 1 to 5 sets nothing, so the icon keeps the background it
            // already had.
            when (item.difficulty) {
                1 -> {
                    itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
                }
                2 -> {
                    itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
                }
                3 -> {
                    itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
                }
                4 -> {
                    itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
                }
                5 -> {
                    itemProcedureDifficultyIv.setBackgroundResource(R.mipmap.difficulty_five)
                }
            }
            itemProcedureNameTv.text = item.name
            itemProcedurePatternTv.text = item.procedureName
            // In RTL the image is mirrored so the artwork faces the reading direction; a new
            // mirrored bitmap is built on every bind.
            if (isRtl()) {
                val bitmap =
                    BitmapFactory.decodeResource(context.resources, item.img)
                val matrix = Matrix()
                // Scaling x by -1 and y by 1 flips the image left to right.
                matrix.setScale(-1f, 1f) // 水平镜像
                // Copies the whole bitmap through the mirror matrix; the final true turns on
                // filtering while it is transformed.
                val mirrored = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                itemProcedureBg.background = BitmapDrawable(context.resources, mirrored)
            } else {
                // In left-to-right layouts the image resource is set as it is, with no decoding.
                itemProcedureBg.setBackgroundResource(item.img)
            }
        }
    }


}
