/*
 * Bottom-sheet dialog listing users, each with an assign button that reports the tapped position
 * through `confirmInvoke` and closes the dialog. Callers use `showDialog`, which fills the shared
 * user list, records the user to exclude and shows the dialog. The adapter only exists once
 * `onCreate` runs on the first show, so the excluded id is held in `pendingUnSelectUserId` and
 * applied in either order.
 */
package com.tormenix.tape.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormenix.database.daoEntity.User
import com.tormenix.tape.R
import com.tormenix.tape.ui.adapter.AssignUserAdapter

class AssignUsersDialog(context: Context, themeResId: Int) :
    BottomSheetDialog(context, themeResId) {

    /**
     * Refilled in place by `showDialog` and given to the adapter in `onCreate`.
     */
    private val userList by lazy {
        mutableListOf<User>()
    }

    var confirmInvoke: ((Int) -> Unit)? = null

    private var adapter: AssignUserAdapter? = null

    /**
     * Keeps the id passed before the adapter exists. It is replayed in `onCreate`, because on the
     * first `showDialog` call `adapter` is still null.
     */
    private var pendingUnSelectUserId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_assign_users)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setDimAmount(0.3f)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        adapter = AssignUserAdapter().apply {
            addChildClickViewIds(R.id.btnAsign)
            // Reports the row position, not a user id, so the caller must index the same list it
            // passed to `showDialog`.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.btnAsign) {
                    confirmInvoke?.invoke(position)
                    dismiss()
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        // Applies the excluded user before the list is set, so the first bind already knows which
        // user to leave unselected.
        pendingUnSelectUserId?.let { adapter?.setUnSelelctUser(it) }
        adapter?.setNewInstance(userList)
    }

    fun showDialog(
        users: List<User>,
        unSelectUserId: Long
    ) {
        userList.clear()
        userList.addAll(users)
        pendingUnSelectUserId = unSelectUserId
        // These calls do nothing before the first `onCreate`. Later calls refresh the
        // already-built list.
        adapter?.setUnSelelctUser(unSelectUserId)
        adapter?.notifyDataSetChanged()
        show()
    }
}
