/*
 * Binds LocalStorageBean entries to storage-manager rows and keeps a single header that shows the
 * total cache size. Each row's icon, name string resource and size text come from the bean, and
 * its delete icon calls the bean's own deleteEvent callback. The header's delete icon calls the
 * callback given to addTotalCacheHeader. That method must run before refreshTotalCacheData, which
 * only updates a header that already exists.
 */
package com.tormenix.health.ui.user.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.database.api.bean.LocalStorageBean
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemStorageManagerBinding

class StorageManagerAdapter : BaseQuickAdapter<LocalStorageBean, BaseDataBindingHolder<ItemStorageManagerBinding>>(R.layout.item_storage_manager) {

    override fun convert(holder: BaseDataBindingHolder<ItemStorageManagerBinding>, item: LocalStorageBean) {
        val binding = holder.dataBinding
        binding?.apply {
            itemStorageDeviceIv.background =
                ContextCompat.getDrawable(context, item.deviceIv)
            itemStorageNameTv.text = context.getString(item.deviceName)
            itemStorageSizeTv.text = item.size
            itemStorageDeleteIv.setOnClickListener {
                // The position is read at click time, so it reflects the row's current place in
                // the adapter with the header counted.
                item.deleteEvent.invoke(holder.absoluteAdapterPosition, item)
            }
            itemStorageDeleteIv.visibility = if (item.isShow) View.VISIBLE else View.GONE
        }

    }

    fun addTotalCacheHeader(deleteEvent: () -> Unit) {
        // Removing old headers first keeps repeated calls from stacking several total-cache
        // headers.
        removeAllHeaderView()
        val activity = ActivityUtils.getTopActivity()
        val view = View.inflate(activity, R.layout.header_total_cache, null)
        view.findViewById<View>(R.id.iv_header_delete).setOnClickListener {
            deleteEvent.invoke()
        }
        addHeaderView(view)
    }

    fun refreshTotalCacheData(all: String, state: Boolean) {
        // Does nothing when no header has been added, and each view lookup is null-safe too.
        headerLayout?.let {
            it.findViewById<View>(R.id.iv_header_delete)?.visibility =
                if (state) View.VISIBLE else View.GONE
            it.findViewById<AppCompatTextView>(R.id.storage_manager_folder_size_tv)?.text = all
        }
    }
}
