/*
 * Lists users for management: tapping a row opens the editor for that kind of user instead of
 * switching the selected member. Data flows through an action and event pair: addCreateEvent sends
 * GetAdapterData with the launch type to the view model, and initObserve collects viewEvents and
 * hands each SetAdapterList to the adapter. The layout, title bar, item spacing and adapter are
 * wired by data binding through getDataBindingConfig and the inner UserManagerConfig. The activity
 * registers with EventBus in initViewModel and unregisters in onDestroy, so it receives
 * AvatarDotDismissEvent on the main thread.
 */
package com.tormenix.member.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.adapter.CommonUserManagerAdapter
import com.tormenix.common.beans.CommonUserManagerPayloads
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.database.api.bean.TitleBean
import com.tormenix.database.daoEntity.User
import com.tormenix.member.BR
import com.tormenix.member.R
import com.tormenix.member.dialog.SelectBabyOrManDialog
import com.tormenix.member.event.AvatarDotDismissEvent
import com.tormenix.member.viewModel.UserManagerAction
import com.tormenix.member.viewModel.UserManagerEvent
import com.tormenix.member.viewModel.UserManagerViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserManagerActivity : BaseViewDataActivity<UserManagerViewModel>() {


    companion object {
        /**
         * Private and shared across instances; it stays -1 only if start has never run in this
         * process and the intent carries no extra.
         */
        private var type: Int = -1
        fun start(context: Context, type: Int) {
            this.type = type
            val intent = Intent(context, UserManagerActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private val dialog by lazy {
        SelectBabyOrManDialog(this, type,2)
    }

    /**
     * internal visibility makes the adapter reachable from other code in the same module, not only
     * from this class.
     */
    internal val commonUserManagerAdapter by lazy{
        CommonUserManagerAdapter().apply {
            setCommonUserManagerItemClick(object : CommonUserManagerAdapter.CommonUserManagerItemClick {
                // Each row kind routes to its own editor: adults to MeasureUserEditInfoActivity,
                // babies to AddBabyMemberActivity, and the master user to UpdateInfoActivity with
                // type passed as "params".
                override fun adultUserClick(item: User, position: Int) {
                    ARouter.getInstance().build("/member/MeasureUserEditInfoActivity")
                        .withSerializable("sub_measure_info", item).navigation()
                }

                override fun babyUserClick(item: User, position: Int) {
                    AddBabyMemberActivity.start(this@UserManagerActivity, type = type, functionType = 1, user = item, pageFrom = 2)
                }

                override fun masterUserClick(item: User, position: Int) {
                    ARouter.getInstance().build("/member/UpdateInfoActivity").withInt("params", type).navigation()
                }

                override fun registerClick(item: User, position: Int) {
                    ARouter.getInstance().build("/health/ui/activitys/UserCarrierActivity")
                        .withInt("activityType",77)
                        .withBundle("args", bundleOf("sub_measure_info" to item)).navigation()

                }
            })

            val layout = LayoutInflater.from(this@UserManagerActivity).inflate(R.layout.foot_fill_page,null)
            addFooterView(layout)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarDotDismissEvent(event: AvatarDotDismissEvent) {
        // Refreshes only adapter position 1 with the Dot payload, a partial update of that row;
        // position 1 is fixed and does not depend on the event's contents.
        commonUserManagerAdapter.notifyItemChanged(1, CommonUserManagerPayloads.Dot.type)
    }

    override fun initViewModel() {
        super.initViewModel()
        EventBus.getDefault().register(this)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_user_manager, BR.state, stateViewModel)
                .addBindingParam(BR.config, UserManagerConfig())
                .addBindingParam(BR.adapter, commonUserManagerAdapter)
    }

    override fun initObserve() {
        // Collection runs in lifecycleScope until the activity is destroyed; if stateViewModel is
        // null, nothing is collected and the list stays empty.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when(it){
                    is UserManagerEvent.SetAdapterList -> {
                        commonUserManagerAdapter.setList(it.dataList)
                    }
                }
            }
        }
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // type is resolved before GetAdapterData is dispatched, so the view model loads data for
        // the launch type.
        type = intent.getIntExtra("type", type)
        stateViewModel?.disposeIntent(UserManagerAction.GetAdapterData(this, type))


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    inner class UserManagerConfig {
        /**
         * The title's click listener calls popBackStack to leave the screen.
         */
        val titleBean = TitleBean(getString(R.string.key_users_management), -1, View.OnClickListener {
            popBackStack()
        })
        val spacesItemDecoration = SpacesItemDecoration(this@UserManagerActivity).setParam(R.color.color_eeeeee, 1)




        /**
         * Shows the lazily created dialog, which is built with the type held when it is first
         * used.
         */
        fun addMember(){
            dialog.show()
        }
    }
}
