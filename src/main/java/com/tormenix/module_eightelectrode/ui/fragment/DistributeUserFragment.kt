/*
 * Lets the user choose which member a distribution goes to. A lazily built adapter lists the users
 * and tracks which row is selected. When the view is created, the fragment subscribes to the view
 * model's events and then asks for the member list, which comes back as SetAdapterList. The
 * confirm action in DistributeConfig reads the adapter's selected index and sends SelectedMember.
 * The view model answers with SelectedMemberFinish, which pops this page and posts
 * "select_user_suc" on EventBus.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.adapter.CommonUserManagerAdapter
import com.tormenix.common.beans.CommonUserManagerBean
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.member.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.ui.viewmodel.DistributeAction
import com.tormenix.module_eightelectrode.ui.viewmodel.DistributeEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.DistributeUserViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.os.bundleOf
import com.tormenix.database.daoEntity.User

/**
 * 分配用户
 */
class DistributeUserFragment : BaseViewDataFragment<DistributeUserViewModel>() {


    /**
     * Built on first access, so the click handlers and footer are attached once for the fragment's
     * lifetime.
     */
    private val commonUserManagerAdapter: CommonUserManagerAdapter by lazy {
        val adapter = CommonUserManagerAdapter()
        adapter.setCommonUserManagerItemClick(object : CommonUserManagerAdapter.CommonUserManagerItemClick {
            override fun registerClick(user: User, position: Int) {
                // The register action opens the carrier screen with activityType 77 and passes the
                // tapped user in a bundle under "sub_measure_info".
                ARouter.getInstance().build("/health/ui/activitys/UserCarrierActivity")
                    .withInt("activityType", 77)
                    .withBundle("args", bundleOf("sub_measure_info" to user))
                    .navigation()
            }

            // Master and adult rows only move the adapter's selection. Nothing is sent until
            // confirmData runs.
            override fun masterUserClick(user: User, position: Int) {
                adapter.refreshSelectItem(position)
            }

            override fun adultUserClick(user: User, position: Int) {
                adapter.refreshSelectItem(position)
            }

            // Baby rows ignore taps, so they cannot become the current selection this way.
            override fun babyUserClick(user: User, position: Int) {

            }

        })
        // The footer is added only if an activity is attached when the adapter is first created.
        activity?.let { activity ->
            val inflate = LayoutInflater.from(activity).inflate(R.layout.foot_fill_page, null)
            adapter.addFooterView(inflate)
        }
        adapter
    }


    override fun initObserve() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.run {
                viewEvents?.apply {
                    collect {
                        when(it){
                            is DistributeEvent.SetAdapterList->{
                                // Replaces the whole list with the view model's data.
                                commonUserManagerAdapter.setList(it.dataList)
                            }
                            DistributeEvent.SelectedMemberFinish->{
                                popBackStack {
                                    // The broadcast is made inside the callback passed to
                                    // popBackStack.
                                    EventBus.getDefault().post("select_user_suc")
                                }
                            }
                        }
                    }
                }
            }
        }

        // Requests the members. The result returns through the SetAdapterList branch above.
        stateViewModel?.disposeIntent(DistributeAction.GetUserMemberList)
    }


    /**
     * Binds the layout with variable id 0 for the state, plus the adapter and a fresh
     * DistributeConfig.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            com.tormenix.module_eightelectrode.R.layout.fragment_distribute_user,
            0,
            stateViewModel
        ).addBindingParam(BR.adapter, commonUserManagerAdapter)
            .addBindingParam(BR.config,DistributeConfig())
    }

    inner class DistributeConfig{

        val titleEntity = TitleEntity(
            getString(com.tormenix.module_eightelectrode.R.string.key_select_member),
            -1,
            View.OnClickListener {
                popBackStack {  }
            }
        )

        fun confirmData(){
            // Only an index in 0 until data.size picks a row. For example, with 3 rows, -1 or 3
            // sends nothing.
            val currentSelectIndex = commonUserManagerAdapter.getCurrentSelectIndex()
            if (currentSelectIndex < commonUserManagerAdapter.data.size && currentSelectIndex > -1) {
                val bean: CommonUserManagerBean = commonUserManagerAdapter.data[currentSelectIndex]
                // Wraps the row's user in SelectedMember. If that user is null, null is passed
                // instead.
                stateViewModel?.disposeIntent(
                    bean.user?.let { DistributeAction.SelectedMember(it) }
                )
            }
        }

    }


}
