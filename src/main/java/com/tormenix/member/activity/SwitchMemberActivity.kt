/*
 * Shows the users for a given type and lets the person switch the active member, add a new member,
 * or edit the currently selected one. The launch type is stored in a companion property and in the
 * intent extra, and init reads it back from the intent. onResume asks the view model to reload
 * users for that type, and observer pushes each emitted list into the adapter. Tapping any adult,
 * baby or master row goes through itemOnClick, which marks the row, persists the choice and closes
 * the screen with RESULT_OK.
 */
package com.tormenix.member.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.adapter.CommonUserManagerAdapter
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.member.databinding.ActivitySwitchMemberBinding
import com.tormenix.member.dialog.SelectBabyOrManDialog
import com.tormenix.member.viewModel.SwitchMemberViewModel
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.Bus

class SwitchMemberActivity : BaseActivity<ActivitySwitchMemberBinding
        , SwitchMemberViewModel>(){

    companion object{
        fun start(context: Context,type:Int){
            // type lives in the companion, so it is shared by every instance in the process; the
            // lazily built dialog reads it, and a later start call with another type changes it
            // for any instance still open.
            this.type = type
            val intent = Intent(context,SwitchMemberActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
        var type = 1
    }


    // Built on the first tap of tvAddMembers, so it takes whatever type holds at that moment; the
    // third argument is 1 here and 2 in UserManagerActivity.
    private val dialog by lazy {
        SelectBabyOrManDialog(this, type, 1)
    }

    private val commonUserManagerAdapter by lazy {
        CommonUserManagerAdapter().apply {
            setCommonUserManagerItemClick(object : CommonUserManagerAdapter.CommonUserManagerItemClick {
                override fun adultUserClick(item: User, position: Int) {
                    itemOnClick(item,position)
                }

                override fun babyUserClick(item: User, position: Int) {
                    itemOnClick(item,position)
                }

                override fun masterUserClick(item: User, position: Int) {
                    itemOnClick(item,position)
                }

                // Opens the carrier screen with activityType 77 and passes the whole User inside a
                // bundle under "sub_measure_info".
                override fun registerClick(item: User, position: Int) {
                    ARouter.getInstance().build("/health/ui/activitys/UserCarrierActivity")
                        .withInt("activityType",77)
                        .withBundle("args", bundleOf(Pair("sub_measure_info",item))).navigation()
                }
            })
            val layout = LayoutInflater.from(this@SwitchMemberActivity).inflate(R.layout.foot_fill_page,null)
            addFooterView(layout)
        }
    }

    // Shared by all three row kinds. The adapter highlight is updated before the view model
    // persists the selected id, and setResult runs before finish so the caller receives RESULT_OK;
    // the "SWITCH_MEMBER" post on Bus tells other observers the member changed.
    private fun itemOnClick(item: User, position: Int){
        commonUserManagerAdapter.refreshSelectItem(position)
        mViewModel.resetSelectUser(item.id)
        setResult(RESULT_OK)
        Bus.post("SWITCH_MEMBER",true)
        finish()
    }

    override fun getBinding(inflater: LayoutInflater): ActivitySwitchMemberBinding = ActivitySwitchMemberBinding.inflate(inflater)

    override fun init() {
        // Falls back to the current companion value when the extra is missing.
        type = intent.getIntExtra("type", type)
        binding.apply {
            rv.adapter = commonUserManagerAdapter
            imgBack.setOnClickListener {
                finish()
            }
            tvAddMembers.background = SkinStrategy.mInstance?.getCurrentGradientBtnBackground(this@SwitchMemberActivity, 15f)
            tvAddMembers.setOnClickListener {
                dialog.show()
            }
            tvEditMember.setOnClickListener {
                //查询是否有选中的用户，并根据其类型（主用户、成人或婴儿）进入对应的编辑个人信息页面
                val selectUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@setOnClickListener
                if (selectUser.isMasterUser()){
                    ARouter.getInstance().build("/member/UpdateInfoActivity").withInt("params", type).navigation()
                } else {
                    // A categoryType of 0 opens MeasureUserEditInfoActivity; any other value opens
                    // AddBabyMemberActivity with functionType 1 and pageFrom 2.
                    if (selectUser.categoryType == 0){
                        ARouter.getInstance().build("/member/MeasureUserEditInfoActivity")
                            .withSerializable("sub_measure_info", selectUser).navigation()
                    } else{
                        AddBabyMemberActivity.start(this@SwitchMemberActivity, type = type, functionType = 1, user = selectUser, pageFrom = 2)
                    }
                }
            }
        }
    }

    override fun setTransparent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not only in init, means returning from the add or edit
        // screens shows the updated list.
        mViewModel.getAllUserData(type)
    }

    override fun observer() {
        super.observer()
        mViewModel.userList.observe(this){list->
            commonUserManagerAdapter.setList(list)
        }
        // When a new member is reported as added, this screen also closes with RESULT_OK, so its
        // caller learns that something changed.
        Bus.observe<Boolean>("ADD_NEW_MEMBER_SUCCESS",this){
            setResult(RESULT_OK)
            finish()
        }
        Bus.observe<Boolean>("FINISH_ADD_MEMBER_VIEW",this){
        }
    }

    override fun onLeftClick(view: View?){
        finish()
    }
}
