/*
 * Lets the user pick one member from a list and hands offline scale records, passed in as fragment
 * arguments, over to that member. The view model's member list arrives as a SetAdapterData event
 * and fills the adapter, while tapping a member row only moves the adapter's selection. On
 * confirm, ClickConfig reads that selection and first asks the view model to delete the records'
 * existing allocation by id. Only in that call's success callback does it dispatch the new
 * allocation and navigate back. The adapter and ClickConfig both reach the layout through data
 * binding.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.adapter.CommonUserManagerAdapter
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.BR
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserAction
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserViewModel
import kotlinx.coroutines.launch

class OfflineDataClaimUserFragment : BaseViewDataFragment<ClaimUserViewModel>() {
    private val nav: NavController by lazy { findNavController() }

    /**
     * Built lazily on first access, and the footer is added only if the fragment is attached to an
     * activity at that moment; otherwise the list has no footer.
     */
    private val commonUserManagerAdapter: CommonUserManagerAdapter by lazy {
        CommonUserManagerAdapter().apply {
            setCommonUserManagerItemClick(object : CommonUserManagerAdapter.CommonUserManagerItemClick {
                // Master, adult and baby rows all behave the same here: the tapped position
                // becomes the adapter's selected index, which confirmBtn later reads.
                override fun masterUserClick(user: User, pos: Int) {
                    refreshSelectItem(pos)
                }


                override fun adultUserClick(user: User, pos: Int) {
                    refreshSelectItem(pos)
                }

                override fun babyUserClick(user: User, pos: Int) {
                    refreshSelectItem(pos)
                }

                override fun registerClick(user: User, pos: Int) {

                }
            })
            activity?.let {
                val foot = LayoutInflater.from(it)
                    .inflate(com.tormenix.member.R.layout.foot_fill_page, null)
                addFooterView(foot)
            }

        }
    }

    override fun initObserve() {
        // Runs in the view lifecycle scope, so collection is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is ClaimUserEvent.SetAdapterData -> {
                        commonUserManagerAdapter.setList(it.data)
                    }
                }
            }
        }
        // The member list request is dispatched after the collector is launched, and its result
        // comes back through the SetAdapterData branch above.
        stateViewModel?.disposeIntent(ClaimUserAction.GetUserMemberList)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // stateViewModel is asserted non-null, so building the config throws if the view model
        // does not exist yet.
        return DataBindingConfig(
            R.layout.fragment_offline_data_claim_user,
            BR.model,
            stateViewModel!!
        ).addBindingParam(BR.adapter, commonUserManagerAdapter).addBindingParam(
            BR.config, ClickConfig()
        )
    }

    override fun setStatusBus() {

    }

    inner class ClickConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_select_member),
            -1,
            {
                nav.navigateUp()
            }
        )

        fun confirmBtn() {
            val currentUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // Only a stored user who is not a tourist needs the network. A null user or a tourist
            // skips this check, because the null-safe comparison with false is then not true.
            if (currentUser?.isTourists==false && !NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return
            }
            val confirmIndex: Int = commonUserManagerAdapter.getCurrentSelectIndex()
            // -1 means no row is selected, so confirming does nothing.
            if (confirmIndex==-1) return
            if (confirmIndex < commonUserManagerAdapter.data.size) {
                val commonUserManagerBean = commonUserManagerAdapter.data.get(confirmIndex)
                val user: User = commonUserManagerBean.user ?: return
                // The records come from the "Distribute_data" argument. A missing or empty list,
                // or a selected row with no user, ends silently with no message.
                val receiveData: MutableList<ScaleOfflineData> =
                    arguments?.getParcelableArrayList<ScaleOfflineData>("Distribute_data") ?: return
                if (receiveData.isNullOrEmpty()) return

                val dataIds = receiveData.map { it.id }
                if (dataIds.isEmpty()) return

                // Old allocations of these record ids are deleted first. The new allocation to the
                // chosen user and the return navigation happen only on success, so a failed delete
                // dispatches no allocation and keeps this screen open with a retry message.
                stateViewModel?.disposeIntent(ClaimUserAction.DeleteAllocatedData(
                    ids = dataIds,

                    action = {
                        stateViewModel?.disposeIntent(
                            ClaimUserAction.AllocationOfflineData(
                                data = receiveData,
                                user = user,
                                isWifiAutoData = false
                            )
                        )
                        nav.navigateUp()
                    },

                    onFailure = { code ->
                        ToastUtil.showCenterMsg(com.tormenix.module.base.getString(R.string.key_refresh_try))
                    }
                ))
            }

        }
    }


}
