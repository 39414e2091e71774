/*
 * Shows the user list in a recycler view so one user can be picked as the selected member, or a
 * new member can be added. The view model's getAllUserData fills userList, and the observer
 * reorders that list and hands it to both dataList and the adapter. Tapping a row moves the
 * selected flag to that user, tells the view model, returns RESULT_OK and closes. A bus event
 * named "ADD_NEW_MEMBER_SUCCESS" triggers a fresh load, so the list refreshes after a member is
 * added.
 */
package com.tormenix.bodyscale.ui.babymode.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBodyScalesSwitchMemberBinding
import com.tormenix.bodyscale.ui.babymode.adapter.BodyScalesSwithcMemberAdapter
import com.tormenix.bodyscale.ui.babymode.dialog.SelectBabyOrManDialog
import com.tormenix.bodyscale.ui.babymode.viewmodel.BodyScalesSwitchMemberViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.Bus

class BodyScalesSwitchMemberActivity :
    BaseActivity<ActivityBodyScalesSwitchMemberBinding, BodyScalesSwitchMemberViewModel>(){
    private var dataList: MutableList<User> = mutableListOf()
    private var adapter: BodyScalesSwithcMemberAdapter? = null;
    private val dialog by lazy {
        SelectBabyOrManDialog(this);
    }
    override fun getBinding(inflater: LayoutInflater?): ActivityBodyScalesSwitchMemberBinding {
        return ActivityBodyScalesSwitchMemberBinding.inflate(inflater!!);
    }

    override fun init() {
        adapter = BodyScalesSwithcMemberAdapter()

        adapter!!.setNewInstance(dataList);

        adapter!!.setOnItemClickListener { adapter, view, position ->
            dataList.find { it.isSelected == 1 }!!.isSelected=0
            dataList[position].isSelected=1 //mark the tapped user as selected in the local list
            mViewModel.resetSetSelectedUser()
            // The id comes from the adapter's data, which the observer sets to the same list as
            // dataList, so the position matches.
            mViewModel.setSelectedUser(this@BodyScalesSwitchMemberActivity.adapter!!.data[position].id);
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.run {
            tb.setOnTitleBarListener(this@BodyScalesSwitchMemberActivity)

            rv.apply {
                adapter = this@BodyScalesSwitchMemberActivity.adapter!!;
            }
            tvAddMembers.setOnClickListener {
                // Both lookups run on the database at click time, and findUser must return a user
                // or the !! throws.
                val userId=AppDataBase.getInstance(this@BodyScalesSwitchMemberActivity).userInfoDao().findUser()!!.id
                val list=AppDataBase.getInstance(this@BodyScalesSwitchMemberActivity).userInfoDao().querySuperUser(userId)
                // Blocked once 20 entries exist.
                if(list.size>=20){
                    ToastUtils.showShort(getString(R.string.tape_max_20_members))
                    return@setOnClickListener
                }
                dialog.show();
            }
        }

        // The load starts only after the adapter is attached, and its result arrives through the
        // userList observer.
        mViewModel.getAllUserData()
    }

    override fun observer() {
        super.observer()
        mViewModel.userList.observe(this, Observer {
            // The first user stays first and the rest are reversed: [A,B,C,D] becomes [A,D,C,B];
            // first() throws on an empty list.
            val user= it.first()
            it.removeFirst()
            it.reverse()
            it.add(0,user)
           dataList= it
            adapter!!.setNewInstance(it);
        })
        Bus.observe<Boolean>("ADD_NEW_MEMBER_SUCCESS"){
            mViewModel.getAllUserData();
        }
    }

    override fun onLeftClick(view: View?) {
        finish();
    }
}
