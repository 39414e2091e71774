/*
 * Bottom-sheet dialog listing sync data items; it cannot be cancelled and calls successEvent once
 * every item has syncState true after refreshState marks a type as synced. The adapter is built
 * lazily from the constructor list, and refreshData replaces that list.
 */
package com.tormenix.login.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.common.beans.SyncDataItem
import com.tormenix.common.beans.SyncDataType
import com.tormenix.login.R
import com.tormenix.login.ui.adapter.SyncUserDataAdapter

class SyncUserDataDialog(context: Context, private val syncData: List<SyncDataItem>,private val successEvent:()->Unit) : AppCompatDialog(context, R.style.ActionSheetDialogStyle) {

    /**
     * Lazy, so the first use, in onCreate or a refresh call, builds it with the constructor's
     * list.
     */
    private val syncUserDataAdapter by lazy {
        SyncUserDataAdapter().apply {
            setList(syncData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val dialogView = View.inflate(context, R.layout.dialog_sync_user_data, null).also { it->
            val recyclerView = it.findViewById<RecyclerView>(R.id.rv_dialog_data)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = syncUserDataAdapter
        }
        setContentView(dialogView)
        val dialogWindow = window
        if (dialogWindow != null) {
            // Clearing the decor padding with MATCH_PARENT width lets the sheet span the full
            // screen width at the bottom, with the background dimmed to 0.4.
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = dialogWindow.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.dimAmount=0.4f
            dialogWindow.attributes = layoutParams
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun refreshData(syncData: List<SyncDataItem>){
        syncUserDataAdapter.setList(syncData)
    }

    fun refreshState(type: SyncDataType){
        syncUserDataAdapter.apply {
            setItemSuccess(type){
                // Runs in setItemSuccess's callback; successEvent fires only when every item in
                // the adapter's data has syncState true, so with three items it does not fire
                // after just the first two succeed.
                if(data.all { it.syncState }) {
                    successEvent.invoke()
                }
            }
        }
    }

}
