package com.tormenix.login.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.beans.SyncDataItem
import com.tormenix.common.beans.SyncDataType
import com.tormenix.common.ui.customize.LottieLoadStateView
import com.tormenix.login.R

/**
 * Lists sync items by message; each row's state view plays a success animation once that item's
 * type finishes.
 */
class SyncUserDataAdapter :
    BaseQuickAdapter<SyncDataItem, BaseViewHolder>(R.layout.item_sync_user_data) {

    override fun convert(holder: BaseViewHolder, item: SyncDataItem) {
        holder.setText(R.id.tv_item_msg, item.itemMsg)
    }

     /**
      * Items of this type are marked synced after their success animation ends, or at once when
      * their row has no state view. loadingStop
      * runs once none remain unsynced.
      */
     fun setItemSuccess(type: SyncDataType, loadingStop: () -> Unit) {
        var markedWithoutView = false
        data.forEachIndexed { index, item ->
            if (item.type == type) {
                val view = getViewByPosition(index, R.id.iv_dialog_state)
                // If the row view is missing or of another type, no listener is set, so the item
                // is marked synced at once.
                if (view is LottieLoadStateView) {
                    view.setSuccessState(type, object : LottieLoadStateView.LoadingSuccessListener {
                        override fun success(t: SyncDataType?) {
                            data.forEach {
                                if (it.type == t) {
                                    it.syncState = true
                                }
                            }
                            // Stop loading only once every item has finished syncing
                            if (data.all { it.syncState }) {
                                loadingStop.invoke()
                            }
                        }
                    })
                } else {
                    item.syncState = true
                    markedWithoutView = true
                }
            }
        }
        if (markedWithoutView && data.all { it.syncState }) {
            loadingStop.invoke()
        }
    }
}
