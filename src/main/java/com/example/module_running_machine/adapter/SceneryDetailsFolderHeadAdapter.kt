/*
 * Shows a row of avatar thumbnails loaded from the item URLs and cropped to circles, with the slot
 * at position 8 given over to a more icon.
 */
package com.example.module_running_machine.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.databinding.ItemSceneryDetailsFolderHeadBinding

class SceneryDetailsFolderHeadAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemSceneryDetailsFolderHeadBinding>>(R.layout.item_scenery_details_folder_head) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSceneryDetailsFolderHeadBinding>,
        item: String
    ) {
        val binding = holder.dataBinding ?: return

        // The ninth item is a "more" icon instead of an avatar
        if (holder.adapterPosition == 8) {
            // Cancels any avatar load still pending for this recycled view and drops its drawn
            // image, so neither covers the more icon set as background.
            Glide.with(context).clear(binding.itemSceneryDetailsFolderHeadIv)
            binding.itemSceneryDetailsFolderHeadIv.setImageDrawable(null)
            binding.itemSceneryDetailsFolderHeadIv.setBackgroundResource(R.mipmap.more_iv)
        } else {
            // Clears the more icon a recycled view may carry; the placeholder shows until the
            // avatar arrives.
            binding.itemSceneryDetailsFolderHeadIv.setBackgroundResource(0)
            Glide.with(context)
                .load(item)
                .placeholder(R.mipmap.network_error)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.itemSceneryDetailsFolderHeadIv)
        }

    }

}
