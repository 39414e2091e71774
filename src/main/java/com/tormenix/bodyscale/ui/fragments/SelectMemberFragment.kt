/*
 * Lets the user pick which member is the selected one, and start adding or editing members. On
 * each onResume it sends GetUserMemberList to SelectMemberViewModel, and the SetAdapterList event
 * collected in initObserve fills the adapter. Tapping a master, adult or baby row highlights that
 * row and sends SelectedMember, and the later SelectedMemberFinish event pops this fragment. The
 * add button opens AddMemberTipDialog, and confirm events that reach onClick start the adult or
 * baby add screen; the ADD_NEW_MEMBER_SUCCESS bus event then pops the fragment too.
 */
package com.tormenix.bodyscale.ui.fragments

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.bodyscale.BR
import com.tormenix.common.adapter.CommonUserManagerAdapter
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.member.activity.AddBabyMemberActivity
import com.tormenix.member.activity.AddMeasureMemberActivity
import com.tormenix.member.dialog.AddMemberTipDialog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.SelectMemberType
import com.tormenix.module.base.getString
import com.tormenix.module.utils.Bus
import kotlinx.coroutines.launch

class SelectMemberFragment: BaseViewDataFragment<SelectMemberViewModel>(), DialogClickEventListener {

    /**
     * Built on first access. The footer is inflated only if the fragment has an activity at that
     * moment; otherwise the list gets no footer. All three row kinds share itemOnClick, while the
     * register action only navigates.
     */
    private val commonUserManagerAdapter by lazy {
        CommonUserManagerAdapter().apply {
            setCommonUserManagerItemClick(object : CommonUserManagerAdapter.CommonUserManagerItemClick {
                override fun registerClick(user: User, position: Int) {
                    // Opens the carrier screen with the tapped user stored under
                    // "sub_measure_info". The selected member is not changed here.
                    ARouter.getInstance().build("/health/ui/activitys/UserCarrierActivity")
                        .withInt("activityType", 77)
                        .withBundle("args", bundleOf("sub_measure_info" to user))
                        .navigation()

                }

                override fun masterUserClick(user: User, position: Int) {
                    itemOnClick(user, position)
                }

                override fun adultUserClick(user: User, position: Int) {
                    itemOnClick(user, position)
                }

                override fun babyUserClick(user: User, position: Int) {
                    itemOnClick(user, position)
                }

            })

            activity?.let {
                val footView = LayoutInflater.from(it).inflate(R.layout.foot_fill_page, null)
                addFooterView(footView)
            }
        }

    }

    override fun initObserve() {
        // When a member is added elsewhere, this picker closes with an empty callback and posts
        // nothing.
        Bus.observe<Boolean>("ADD_NEW_MEMBER_SUCCESS", this) {
            popBackStack {

            }
        }

        // Avatar changes update the matching row in place instead of reloading the whole list.
        Bus.observe<User>("UpdateUserAvatarEvent", this) { user ->
            commonUserManagerAdapter.refreshSelectUserAvatar(user)
        }



        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. If
        // stateViewModel is null, no events are handled.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is SelectMemberEvent.SetAdapterList -> {
                        commonUserManagerAdapter.setList(it.dataList)
                    }
                    is SelectMemberEvent.SelectedMemberFinish -> {
                        popBackStack {

                        }
                    }
                }
            }
        }
    }

    /**
     * Highlights the row at once. The database write and the closing happen later, when the view
     * model emits SelectedMemberFinish.
     */
    private fun itemOnClick(user: User, position: Int) {
        commonUserManagerAdapter.refreshSelectItem(position)
        stateViewModel?.disposeIntent(SelectMemberAction.SelectedMember(user))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so members added or edited in the activities started from here
        // appear when the user comes back.
        stateViewModel?.disposeIntent(SelectMemberAction.GetUserMemberList)
    }

    /**
     * Reading commonUserManagerAdapter here creates it if no earlier code has done so.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            com.tormenix.bodyscale.R.layout.fragment_select_member,
            BR.state, stateViewModel
        )
            .addBindingParam(BR.config, SelectMemberConfig())
            .addBindingParam(BR.adapter, commonUserManagerAdapter)
    }

    /**
     * It is an inner class so its actions can reach the fragment's popBackStack,
     * childFragmentManager and requireActivity.
     */
    inner class SelectMemberConfig {
        val titleEntity = TitleEntity(getString(com.tormenix.bodyscale.R.string.key_switch_number), -1){
            // Unlike the other pops in this fragment, going back from the title also posts
            // CLEAR_WAIT_DATA with true.
            popBackStack {
                Bus.post("CLEAR_WAIT_DATA", true)
            }
        }

        fun addMember() {
            AddMemberTipDialog().showDialog(childFragmentManager)
        }

        fun editMember() {
            // The selected user is read from the database directly in this call, not in a
            // coroutine. If there is no selected user, nothing opens.
            AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.run {
                when {
                    isMasterUser -> {
                        ARouter.getInstance().build("/member/UpdateInfoActivity")
                            .withInt("params", CommonUserManagerOrigin.Scale.type)
                            .navigation()
                    }
                    // Non-master users with categoryType 0 go to the measure edit screen, with the
                    // user passed as a Serializable. Any other category goes to the baby screen,
                    // with this user as an argument.
                    categoryType == 0 -> {
                        ARouter.getInstance().build("/member/MeasureUserEditInfoActivity")
                            .withSerializable("sub_measure_info", this)
                            .navigation()
                    }
                    else -> {
                        requireActivity().apply {
                            AddBabyMemberActivity.start(
                                this,
                                CommonUserManagerOrigin.Scale.type,
                                1,
                                this@run,
                                2
                            )
                        }
                    }
                }
            }
        }

    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {
            }
            is DialogEventType.ConfirmEvent -> {
                // Confirm events from any dialog other than AddMemberTipDialog are ignored, and so
                // are cancel and other events.
                if (dialogEventType.type == AddMemberTipDialog::class.simpleName) {
                    // Any params other than the adult tag, including null, lead to the baby add
                    // screen.
                    if (dialogEventType.params == SelectMemberType.SelectAldult.tag) {
                        AddMeasureMemberActivity.start(
                            requireActivity(),
                            CommonUserManagerOrigin.Scale.type,
                            1
                        )
                    } else {
                        AddBabyMemberActivity.start(
                            requireActivity(),
                            CommonUserManagerOrigin.Scale.type,
                            0,
                            null,
                            1
                        )
                    }

                }
            }
            is DialogEventType.OtherEvent -> {
            }
        }
    }

}
