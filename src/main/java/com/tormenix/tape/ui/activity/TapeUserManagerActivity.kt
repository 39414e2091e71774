/*
 * Shows the current account's members. The first user from the view model fills the header avatar
 * and name, and the rest fill a list whose rows open an edit screen or a delete confirmation. The
 * list loads at the end of init and reloads after the "UPDATE_INFO" and "ADD_NEW_MEMBER_SUCCESS"
 * bus events. A delete first stores the tapped row index, and the row is removed locally only once
 * isDeleteSuccess reports true.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeUserManagerBinding
import com.tormenix.tape.ui.adapter.TapeUserManagerAdapter
import com.tormenix.tape.ui.dialog.TapeDeleteMemberDialog
import com.tormenix.tape.ui.viewmodel.TapeUserManagerViewModel

class TapeUserManagerActivity : BaseActivity<TapeActivityTapeUserManagerBinding, TapeUserManagerViewModel>() {
    /**
     * Holds only the users below the header and is replaced on each userList update, so adapter
     * positions index it directly.
     */
    var dataList: MutableList<User> = ArrayList()
    private lateinit var adapter: TapeUserManagerAdapter
    /**
     * Index of the row whose delete icon was tapped last; it is read when isDeleteSuccess turns
     * true, to drop that row.
     */
    private var deletePosition = 0
    override fun getBinding(inflater: LayoutInflater?): TapeActivityTapeUserManagerBinding {
        return TapeActivityTapeUserManagerBinding.inflate(inflater!!)
    }

    override fun init() {
        adapter = TapeUserManagerAdapter()
        adapter.apply {
            addChildClickViewIds(R.id.rightView)
            addChildClickViewIds(R.id.llContent)
            // Starts empty; the first userList update supplies the real rows.
            setNewInstance(dataList)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.rightView) {
                    deletePosition = position
                    val dialog = TapeDeleteMemberDialog(this@TapeUserManagerActivity)
                    // The id comes from the row at the tapped position, and the dialog closes
                    // right after the delete request is sent.
                    dialog.confirmCallback = {
                        mViewModel.deleteUser(dataList[position].id)
                        dialog.dismiss()
                    }
                    dialog.show()
                }
                if (view.id == R.id.llContent) {
                    TapeUpdateInfoActivity.start(this@TapeUserManagerActivity, dataList[position].id)
                }
            }
        }
        binding.tb.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onTitleClick(view: View) {
            }

            override fun onRightClick(view: View) {
            }

        })
        binding.rv.adapter = adapter
        binding.tvAddMembers.setOnClickListener {
            // The user found by findUser is the key for querySuperUser, the same lookup the view
            // model uses to load the list.
            val id = AppDataBase.getInstance(this).userInfoDao().findUser()!!.id
            // Opens the add screen below 20 returned users; from 20 on adding is blocked.
            if (AppDataBase.getInstance(this).userInfoDao().querySuperUser(id).size >= 20) {
                ToastUtil.showCenterMsg(getString(R.string.tape_max_20_members))
                return@setOnClickListener
            }
            TapeAddMembersActivity.start(this)
        }
        mViewModel.getAllUserData()
    }

    override fun observer() {
        super.observer()
        LiveEventBus.get("UPDATE_INFO", Boolean::class.java).observe(this) {
            mViewModel.getAllUserData()
        }
        LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS", Boolean::class.java).observe(this) {
            mViewModel.getAllUserData()
        }
        mViewModel.userList.observe(this) { data ->
            dataList = data as MutableList<User>
            // An empty list or a null avatar passes an empty string to loadHead.
            val avatar = if (dataList.isNotEmpty() && dataList[0].avatar != null) dataList[0].avatar!! else ""
            GlideUtils.loadHead(this@TapeUserManagerActivity, avatar, binding.imgHead)
            // The first user is shown in the header and left out of the member list
            if (dataList.isNotEmpty()) {
                binding.tvName.text = dataList[0].accountName
                dataList.removeAt(0)
            }
            adapter.setNewInstance(dataList)
        }
        mViewModel.isDeleteSuccess.observe(this) {
            if (it) {
                // Removes from the list last passed to setNewInstance, then redraws the whole
                // adapter rather than one item.
                dataList.removeAt(deletePosition)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TapeUserManagerActivity::class.java))
        }
    }
}
