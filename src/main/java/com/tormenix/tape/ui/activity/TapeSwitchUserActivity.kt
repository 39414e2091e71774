/*
 * Lists users so one can be picked as the active member, and offers a way to add a member. init
 * builds the adapter over dataList, wires the title bar and add button, then asks the view model
 * for all users; observer swaps in each emitted list and reloads after an "ADD_NEW_MEMBER_SUCCESS"
 * bus event. A row tap moves the isSelected flag, passes the chosen id to the view model and posts
 * "SWITCH_MEMBER" on the bus.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.tormenix.common.view.NormalBottomListDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeSwitchUserBinding
import com.tormenix.tape.ui.adapter.TapeSwitchUserAdapter
import com.tormenix.tape.ui.viewmodel.TapeSwitchUserViewModel

class TapeSwitchUserActivity : BaseActivity<TapeActivityTapeSwitchUserBinding, TapeSwitchUserViewModel>() {


    /**
     * Reassigned in observer to the same list the adapter holds, so the click handler's index into
     * it matches the adapter's rows.
     */
    private var dataList: MutableList<User> = mutableListOf()
    private lateinit var adapter: TapeSwitchUserAdapter

    override fun getBinding(inflater: LayoutInflater?) = TapeActivityTapeSwitchUserBinding.inflate(inflater!!)

    @Suppress("NAME_SHADOWING")
    override fun init() {
        adapter = TapeSwitchUserAdapter().also { adapter ->
            adapter.setNewInstance(dataList)
            adapter.setOnItemClickListener { adapterCommand, view, position ->
                dataList.find { it.isSelected == 1 }!!.isSelected = 0
                dataList[position].isSelected = 1
                // Reset runs before setSelectedUser, so the new id is set after the old selection
                // is cleared.
                mViewModel.resetSetSelectedUser()
                mViewModel.setSelectedUser(adapter.data[position].id)
                Bus.post("SWITCH_MEMBER", true)
                adapterCommand.notifyDataSetChanged()
            }
        }

        binding.apply {
            tb.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    this@TapeSwitchUserActivity.finish()
                }

                override fun onRightClick(view: View?) {}

                override fun onTitleClick(view: View?) {}
            })
            rv.adapter = adapter
            tvAddMembers.setOnClickListener { view: View? ->
                val userId = AppDataBase.getInstance(this@TapeSwitchUserActivity).userInfoDao().findUser()!!.id
                // Size is the number of rows querySuperUser returns for the current user's id;
                // e.g. 20 rows shows the toast and opens no dialog.
                val size =
                    AppDataBase.getInstance(this@TapeSwitchUserActivity).userInfoDao().querySuperUser(userId).size
                // Blocked once 20 members exist.
                if (size >= 20) {
                    ToastUtil.showCenterMsg(getString(R.string.tape_max_20_members))
                    return@setOnClickListener
                }
                val dialog = NormalBottomListDialog.Builder(this@TapeSwitchUserActivity)
                    .items(
                        mutableListOf(
                            getString(R.string.MyViewController_addLocalFamily),
                            getString(R.string.add_member_user)
                        )
                    )
                    .build()
                dialog.setOnItemClickListener(object :
                    NormalBottomListDialog.OnNormalBottomListDialogItemSelectListener {
                    override fun onClick(position: Int, value: String) {
                        // Item 0 opens the add-members screen; item 1 and any other position only
                        // close the dialog.
                        when (position) {
                            0 -> {
                                TapeAddMembersActivity.start(this@TapeSwitchUserActivity)
                                dialog.dismiss()
                            }
                            else -> {
                                dialog.dismiss()
                            }
                        }
                    }
                })
                dialog.show()
            }
        }
        mViewModel.getAllUserData()
    }

    override fun observer() {
        super.observer()
        mViewModel.userList.observe(this) {
            dataList = it
            adapter.setNewInstance(it)
        }
        // Reloads the list so a member added on the other screen appears here.
        Bus.observe<Boolean>("ADD_NEW_MEMBER_SUCCESS", this) {
            mViewModel.getAllUserData()
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, TapeSwitchUserActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
