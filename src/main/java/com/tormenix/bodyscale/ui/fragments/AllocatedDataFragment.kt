/*
 * Lets the user pick one member from a list. Setting up observers starts collecting the view
 * model's events and then requests the member list. The list arrives as an event that fills the
 * adapter, and a finish event leaves the screen. Taps on master, adult or baby rows only move the
 * adapter's selection, and confirm sends the selected user as an intent.
 */
package com.tormenix.bodyscale.ui.fragments

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.bodyscale.BR
import com.tormenix.common.adapter.CommonUserManagerAdapter
import com.tormenix.common.beans.CommonUserManagerBean
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.getString
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AllocatedDataFragment :
    BaseViewDataFragment<AllocatedDataViewModel>() {

    /**
     * Lazy, so it is built the first time the binding config reads it; the footer is added from
     * the host activity only if one is attached.
     */
    private val commonUserManagerAdapter: CommonUserManagerAdapter by lazy {
        CommonUserManagerAdapter().apply {
            setCommonUserManagerItemClick(object :
                CommonUserManagerAdapter.CommonUserManagerItemClick {
                override fun masterUserClick(user: User, index: Int) {
                    refreshSelectItem(index)
                }

                override fun adultUserClick(user: User, index: Int) {
                    refreshSelectItem(index)
                }

                override fun babyUserClick(user: User, index: Int) {
                    refreshSelectItem(index)
                }

                override fun registerClick(user: User, index: Int) {

                }
            })
            activity?.let{
                addFooterView(LayoutInflater.from(it).inflate(R.layout.foot_fill_page,null))
            }

        }
    }

    /**
     * The layout receives the view model as state, the title config and the adapter, so this call
     * is what first creates the adapter.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            com.tormenix.bodyscale.R.layout.fragment_allocated_data,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, SelectMemberConfig())
            .addBindingParam(BR.adapter, commonUserManagerAdapter)
    }

    override fun initObserve() {
        // Collection runs in the view lifecycle scope and ends with the view; if stateViewModel is
        // null, nothing is collected or requested.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is AllocatedDataEvent.SetAdapterList -> {
                        commonUserManagerAdapter.setList(it.dataList)
                    }
                    is AllocatedDataEvent.SelectedMemberFinish->{
                       // Leaves with an empty callback, unlike the title back action, which also
                       // posts two bus events.
                       popBackStack {  }
                    }

                }
            }
        }
        stateViewModel?.disposeIntent(
            AllocatedDataAction.GetUserMemberList,
        )
    }

    inner class SelectMemberConfig {
        private fun getTitle(): String =
            this.getString(com.tormenix.bodyscale.R.string.key_select_member)

        /**
         * Back pops the fragment with a block that posts both a LiveEventBus flag and an EventBus
         * event, so listeners on either bus are told.
         */
        val titleEntity = TitleEntity(getTitle(), -1, {
            popBackStack {
                LiveEventBus.get("CLEAR_WAIT_DATA", Boolean::class.java).post(true)
                EventBus.getDefault().post(CommonEventType.DisposeWaitAllocationData)
            }
        })


        /**
         * Sends a selection only when the index lies in 0 to size-1 and that row holds a user; for
         * example, index -1 or index 5 with five rows does nothing.
         */
        fun confirmData() {
            val index = commonUserManagerAdapter.getCurrentSelectIndex()
            if (index < commonUserManagerAdapter.data.size) {
                if (index > -1) {
                    // Rows are cast to CommonUserManagerBean, the type the view model supplies
                    // through SetAdapterList.
                    val user = (commonUserManagerAdapter.data[index] as CommonUserManagerBean).user
                    if (user!=null){
                        stateViewModel?.disposeIntent(
                            AllocatedDataAction.SelectedMember(user = user)
                        )
                    }
                }
            }
        }
    }


}
