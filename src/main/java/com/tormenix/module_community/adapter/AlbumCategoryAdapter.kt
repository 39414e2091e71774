/*
 * Binds each album category to a row showing its name, the number of entries in content, and a
 * rounded cover thumbnail. The cover path is taken from coverPhoto, which may be null. Glide skips
 * both its disk cache and its memory cache here, so every bind decodes the image again from its
 * path.
 */
package com.tormenix.module_community.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_community.R
import com.tormenix.module_community.viewmodel.AlbumCategoryInfo

class AlbumCategoryAdapter : BaseQuickAdapter<AlbumCategoryInfo, BaseViewHolder>(R.layout.item_album_category) {
    override fun convert(
        holder: BaseViewHolder,
        item: AlbumCategoryInfo,
    ) {
        // The count is derived from content.size. The image is first downsampled to fit, then
        // center-cropped, and then given 5 dp corners, so the corners are cut from the cropped
        // bitmap. A row without a cover view skips loading.
        holder.setText(R.id.tv_item_category_name, item.categoryName)
            .setText(R.id.tv_item_category_count, item.content.size.toString())
            .getViewOrNull<AppCompatImageView>(R.id.iv_item_cover)
            ?.let { iv ->
                Glide.with(iv)
                    .load(item.coverPhoto?.photoPath)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(
                        RequestOptions()
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f)),
                                ),
                            ),
                    )
                    .into(iv)
            }
    }
}
