/*
 * Shows a centered, transparent-backed dialog of completed goals in a two-column staggered grid,
 * with a tip giving their count and two controls that only dismiss it. onCreate fills the tip from
 * the passed list, wires the close controls, attaches the adapter, then inserts one Neck entry
 * into that same list before handing it over.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.BodyParts
import com.tormenix.tape.R
import com.tormenix.tape.ui.adapter.TapeGoalCompleteAdapter

/**
 * @Description 已完成目标
 */
class TapeCompleteGoalsDialog(context: Context,private val bodyList: MutableList<UserEditTapeEntity> = mutableListOf()) : Dialog(context) {

    /**
     * Created in onCreate, so it stays null until the dialog is first shown.
     */
    private var adapter: TapeGoalCompleteAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_dialog_tape_complete_goals)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val tvTip = findViewById<TextView>(R.id.tvTip)
        // The count is read before the Neck entry is added, so three goals give "3", not 4; "XXX"
        // is matched ignoring case.
        tvTip.text = context.getString(R.string.key_goal_number).replace("XXX", bodyList.size.toString(), true)

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        // Two vertical columns; items of different heights stack unevenly rather than in fixed
        // rows.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = staggeredGridLayoutManager
        adapter = TapeGoalCompleteAdapter()
        // bodyList is the list given to the constructor, so the insert below also changes the
        // caller's list.
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Placeholder entry inserted at the second grid position
        bodyList.add(minOf(1, bodyList.size), UserEditTapeEntity(BodyParts.Neck))
        // With no goals in the list, the placeholder above becomes the only entry.
        adapter?.setNewInstance(bodyList)
    }

}
