/*
 * Shows a row of image URL strings as circular avatars loaded by Glide, and replaces the ninth
 * position with a fixed icon, ignoring its URL.
 */
package com.tormenix.module_running_machine.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.databinding.ItemSceneryDetailsFolderHeadBinding

class SceneryDetailsFolderHeadAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemSceneryDetailsFolderHeadBinding>>(
    R.layout.item_scenery_details_folder_head
) {
    override fun convert(holder: BaseDataBindingHolder<ItemSceneryDetailsFolderHeadBinding>, item: String) {
        holder.dataBinding?.let { dataBinding ->
            // position 8 shows the "more" icon instead of an avatar
            if (holder.adapterPosition == 8) {
                // Clearing the pending Glide request first stops a load started earlier for this
                // recycled view from later drawing an avatar over the icon.
                Glide.with(context).clear(dataBinding.itemSceneryDetailsFolderHeadIv)
                dataBinding.itemSceneryDetailsFolderHeadIv.setImageDrawable(null)
                dataBinding.itemSceneryDetailsFolderHeadIv.setBackgroundResource(R.mipmap.more_iv)
            }else{
                // Removing the background undoes the icon that a recycled position-8 view may
                // still carry; network_error shows until the URL loads.
                dataBinding.itemSceneryDetailsFolderHeadIv.setBackgroundResource(0)
                Glide.with(context).load(item).placeholder(R.mipmap.network_error)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(dataBinding.itemSceneryDetailsFolderHeadIv)
            }


        }

    }
}
