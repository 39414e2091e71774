/*
 * Shows the member list in a selectable list and, on confirm, moves a set of offline scale records
 * passed in the arguments to the chosen member. The lazily built adapter holds the selection.
 * initObserve starts collecting view-model events, which fill the adapter, and then requests the
 * member list. ClickConfig is handed to the layout through data binding and handles back and
 * confirm. Confirm asks the view model to delete the records' current allocation, and only in that
 * call's success callback does it request the new allocation and leave the screen.
 */
package com.tormenix.bodyscale.ui.claim

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.bodyscale.ui.claim.viewModel.ClaimUserAction
import com.tormenix.bodyscale.ui.claim.viewModel.ClaimUserEvent
import com.tormenix.bodyscale.ui.claim.viewModel.ClaimUserViewModel
import com.tormenix.common.adapter.CommonUserManagerAdapter
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.BR
import com.tormenix.member.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.getString as extGetString
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class ClaimUserFragment : BaseViewDataFragment<ClaimUserViewModel>() {

    private val nav: NavController by lazy { findNavController() }
    /**
     * Built on first access, and the footer is added only if the fragment is attached to an
     * activity at that moment. Every user row type just moves the selection to the tapped
     * position, while register taps do nothing.
     */
    val commonUserManagerAdapter by lazy {
        val adapter = CommonUserManagerAdapter()
        adapter.setCommonUserManagerItemClick(object: CommonUserManagerAdapter.CommonUserManagerItemClick {
            override fun masterUserClick(user: User, position: Int) {
                adapter.refreshSelectItem(position)
            }

            override fun adultUserClick(user: User, position: Int) {
                adapter.refreshSelectItem(position)
            }

            override fun babyUserClick(user: User, position: Int) {
                adapter.refreshSelectItem(position)
            }

            override fun registerClick(user: User, position: Int) {
            }

        } )

        activity?.let {
            val view = LayoutInflater.from(it).inflate(R.layout.foot_fill_page, null)
            adapter.addFooterView(view)
        }

        adapter
    }
    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed, and it
        // is launched before the member-list request is sent.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is ClaimUserEvent.SetAdapterData -> {
                        commonUserManagerAdapter.setList(event.data)
                    }
                }
            }
        }

        stateViewModel?.disposeIntent(ClaimUserAction.GetUserMemberList)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.tormenix.bodyscale.R.layout.fragment_claim_user, BR.model, stateViewModel!!)
            .addBindingParam(BR.adapter,commonUserManagerAdapter)
            .addBindingParam(BR.config,ClickConfig())
    }

    override fun setStatusBus() {

    }

    /**
     * Inner so its handlers can reach nav, the adapter, arguments and the view model. The title's
     * back click and backBtn both just navigate up.
     */
    inner class ClickConfig{

        val titleEntity = TitleEntity(getString(com.tormenix.bodyscale.R.string.key_select_member), -1, View.OnClickListener {
            nav.navigateUp()
        })
        fun backBtn(){
            nav.navigateUp()
        }
        fun confirmBtn(){

            // If no user record exists, the network check is skipped and confirm continues.
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
                // 非游客才需要判断网络状态
                if (!it.isTourists()) {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtil.showCenterMsg(getString(com.tormenix.bodyscale.R.string.key_networkException_popup))
                        return
                    }
                }
            }

            // -1 means nothing is selected. The size check below keeps the index within the data
            // list, which does not include the footer view.
            val currentSelectIndex =  commonUserManagerAdapter.getCurrentSelectIndex()
            if (currentSelectIndex == -1){
                return
            }

            if (currentSelectIndex < commonUserManagerAdapter.data.size){
                val user = commonUserManagerAdapter.data[currentSelectIndex].user
                user?.let {
                    arguments?.let {

                        // If this argument list is missing or empty, confirm does nothing and the
                        // screen stays open.
                        val distribucteData
                                = it.getParcelableArrayList<ScaleOfflineData>("Distribute_data")
                        if (distribucteData != null && distribucteData.isNotEmpty()){
                            val tokens : List<Long> = distribucteData.map { it.id }
                            if (tokens.isNotEmpty()){
                                // Deletion runs first with the record ids. For example, if records
                                // 5 and 9 were passed, both are deleted, and on success those same
                                // records are allocated to the selected user and the screen
                                // closes. On failure a retry toast shows and the screen stays.
                                stateViewModel?.disposeIntent(ClaimUserAction.DeleteAllocatedData(tokens.toMutableList(), action = {
                                    stateViewModel?.disposeIntent(ClaimUserAction.AllocationOfflineData(distribucteData, user, false))
                                    nav.navigateUp()
                                }, onFailure = {
                                    ToastUtil.showCenterMsg(extGetString(com.tormenix.bodyscale.R.string.key_refresh_try))
                                }))
                            }

                        }
                    }
                }

            }
        }
    }


}
