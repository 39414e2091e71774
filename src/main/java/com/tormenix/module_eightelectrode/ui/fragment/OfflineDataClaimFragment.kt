/*
 * Shows a pageable list of offline scale measurements and lets the user tick entries, then delete
 * them or hand them to a claim-by-user screen. onViewCreated asks the view model for the first
 * page, and the viewEvents collector started in initObserve fills wifiData, which is the same list
 * the adapter displays. Selection is kept on each item's isSelect flag, while the view model's
 * isSelectAll value decides whether the select-all icon or the cancel text is shown. Deleting goes
 * through a confirm dialog whose answer comes back through onClick.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.BR
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FragmentOfflineDataClaimBinding
import com.tormenix.module_eightelectrode.ui.adapter.OfflineDataAdapter
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimDataAction
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimDataEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class OfflineDataClaimFragment : BaseViewDataFragment<ClaimDataViewModel>(), DialogClickEventListener {
    /**
     * Filled in onViewCreated from the database and may stay null; it is only used to pick the
     * adapter's weight unit.
     */
    private var user: User? = null

    override fun setStatusBus() {}

    /**
     * The adapter receives this exact list through setNewInstance, so the code only mutates it in
     * place (clear and addAll) and then notifies the adapter, and never replaces it.
     */
    private val wifiData = mutableListOf<ScaleOfflineData>()

    //黑色弹窗
    private val loading by lazy {
        BlackLoadingDialog(requireActivity())
    }

    //测量数据适配器
    private val adapter by lazy {
        OfflineDataAdapter().apply {
            // Inflated without a parent, so the header's own layout params come from the adapter
            // when it is added.
            val headerView = LayoutInflater.from(requireContext()).inflate(R.layout.header_offline_data, null)

            addHeaderView(headerView)
            setNewInstance(wifiData)

            // The click position indexes wifiData directly, whereas the adapter's positions count
            // the header, so the item refresh below adds one.
            setOnItemClickListener { adapter, view, position ->
                val itemBean = wifiData[position]
                itemBean.isSelect = !itemBean.isSelect

                // The select-all flag is recomputed after every toggle: with three items all
                // ticked it becomes true, and unticking any one of them sets it back to false.
                if (wifiData.filter { !it.isSelect }.isNotEmpty()) {
                    // 设置不全选
                    stateViewModel?.disposeIntent(ClaimDataAction.ChangeSelectAllStatus(false))
                } else { //数据全选状态
                    stateViewModel?.disposeIntent(ClaimDataAction.ChangeSelectAllStatus(true))
                }

                // 头部占一个位置
                notifyItemChanged(position+1)
            }
        }
    }

    internal var mBinding: FragmentOfflineDataClaimBinding? = null

    //数据绑定配置
    override fun getDataBindingConfig(): DataBindingConfig {
        // The non-null assertion throws if the view model is not yet available when the binding is
        // built.
        return DataBindingConfig(R.layout.fragment_offline_data_claim, BR.model, stateViewModel!!)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config, ClickConfig())
    }

    override fun initObserve() {
        // Kept so the event handlers below can reach the views; every use is null-safe.
        mBinding = getBinding() as FragmentOfflineDataClaimBinding?
        mBinding?.let {
            //添加分割线
            it.recyclerview.addItemDecoration(
                SpacesItemDecoration(context).setParam(R.color.color_eeeeee, 1, 16f, 16f)
                    .setNoShowDivider(1, 0)
            )
            // Only load-more is wired to the view model, which requests the next page with
            // isLoadMore set to true.
            it.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // 加载更多
                    stateViewModel?.disposeIntent(ClaimDataAction.GetScaleOfflineData(true))
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    //不处理下拉刷新
                }
            })
            // Hidden until the first data event decides whether the list is empty.
            it.emptyView.emptyContent.visibility = View.GONE
        }

        // Collection is bound to the view's lifecycle, so events arriving after the view is
        // destroyed are not handled.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is ClaimDataEvent.ShowDataLoading -> {//黑色弹窗
                        // Showing and dismissing are guarded by isShowing, so repeated events
                        // neither stack dialogs nor dismiss one that is already closed.
                        if (event.isShow) {
                            if (!loading.isShowing) {
                                loading.showLoading()
                            }
                        } else {
                            if (loading.isShowing) {
                                loading.checkDismiss()
                            }
                        }
                    }

                    is ClaimDataEvent.FinishLoadMore -> {
                        //加载更多完成
                        mBinding?.let {
                            // SmartRefreshLayout closes the load-more footer after a 200 ms delay.
                            it.refresh?.finishLoadMore(200)
                        }
                    }

                    is ClaimDataEvent.GetScaleOfflineData -> {
                        // When hasMoreData is false the footer switches to its no-more-data state,
                        // and further load-more pulls stop.
                        if (event.hasMoreData) {
                            mBinding?.let {
                                it.refresh?.finishLoadMore()
                            }
                        } else {
                            mBinding?.let {
                                it.refresh?.finishLoadMoreWithNoMoreData()
                            }
                        }

                        // A null list leaves wifiData untouched, but the visibility updates below
                        // still run.
                        event.offlineDataList?.let {
                            // A load-more page is appended, while a first load replaces the
                            // contents.
                            if (event.isLoadMore) {
                                wifiData.addAll(it)
                            } else {
                                wifiData.clear()
                                wifiData.addAll(it)
                            }
                            adapter.notifyDataSetChanged()
                        }

                        mBinding?.let {
                            // Example: when the list is not empty and isSelectAll is false, the
                            // buttons and the select-all icon are visible and the cancel text is
                            // hidden. When the list is empty, all three are hidden and the empty
                            // view is shown.
                            it.llBtn.visibility = if (wifiData.isEmpty()) View.GONE else View.VISIBLE

                            it.includeMulRightIv.visibility =
                                if (wifiData.isNotEmpty() && stateViewModel?.isSelectAll?.value != true) View.VISIBLE else View.GONE

                            it.includeMulRightTv.visibility =
                                if (wifiData.isNotEmpty() && stateViewModel?.isSelectAll?.value == true) View.VISIBLE else View.GONE

                            it.emptyView.emptyContent.visibility = if (wifiData.isEmpty()) View.VISIBLE else View.GONE
                        }

                    }

                    is ClaimDataEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(event.msg)
                    }
                }

            }
        }

        // Applies the same icon and text rules as the data handler whenever the flag changes, so
        // both paths agree.
        stateViewModel?.isSelectAll?.observe(viewLifecycleOwner) {
            mBinding?.run {
                if (it) {
                    includeMulRightTv.visibility = if (wifiData.isEmpty()) View.GONE else View.VISIBLE
                    includeMulRightIv.visibility = View.GONE
                } else {
                    includeMulRightTv.visibility = View.GONE
                    includeMulRightIv.visibility = if (wifiData.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns null when no user is selected.
        user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        // Initialisation is dispatched before the first page request. That request passes false,
        // so its result replaces any existing list.
        stateViewModel?.disposeIntent(ClaimDataAction.InitParam)
        stateViewModel?.disposeIntent(ClaimDataAction.GetScaleOfflineData(false))
        val user = this.user
        // Falls back to the kilogram unit when no user is found.
        adapter.setCurrentUnit(if (user != null) user.weightUnit else WeightUnit.Kg.unit)
    }

    /**
     * Only confirmations are handled. The string must match the event type set in delete(), and
     * the selection is read again when the user confirms.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        if (dialogEventType is DialogEventType.ConfirmEvent) {
            when (dialogEventType.type) {
                "DeleteOfflineData" -> {
                    val selectData = wifiData.filter { it.isSelect }
                    stateViewModel?.disposeIntent(ClaimDataAction.DeleteSelectData(selectData))
                }
            }
        }
    }

    /**
     * Exposed to the layout as the config binding variable. As an inner class it works directly on
     * the fragment's list, view model and adapter.
     */
    inner class ClickConfig {
        fun back() {
            // Closes the whole hosting activity rather than popping the navigation stack.
            activity?.finish()
        }

        /**
         * Ticks every item and sets the view-model flag, which the isSelectAll observer turns into
         * a switch from the icon to the cancel text.
         */
        fun selectAllData() {
            wifiData.forEach {
                it.isSelect = true
            }
            stateViewModel?.disposeIntent(ClaimDataAction.ChangeSelectAllStatus(true))
            adapter.notifyDataSetChanged()
        }

        fun cancelSelectAllData() {
            wifiData.forEach {
                it.isSelect = false
            }
            stateViewModel?.disposeIntent(ClaimDataAction.ChangeSelectAllStatus(false))
            adapter.notifyDataSetChanged()
        }

        /**
         * At least one item must be ticked; otherwise a toast is shown and no dialog opens.
         */
        fun delete() {
            val selectData = wifiData.filter { it.isSelect }
            if (selectData.isEmpty()) {
                ToastUtil.showCenterMsg(getString(R.string.key_select_yourdata))
                return
            }
            // The dialog is attached to childFragmentManager, and its confirm is expected to reach
            // onClick with the type "DeleteOfflineData".
            showGeneralDialog(childFragmentManager, 
                GeneralDialogData.Builder()
                    .setGeneralType(GeneralDialogType.ContentConfirmH)
                    .setEventType_2("DeleteOfflineData")
                    .setContent(getString(R.string.key_delete_data))
                    .setCancel(getString(R.string.key_cancel))
                    .setConfirm(getString(R.string.key_confirm))
                    .setConfirmColor(R.color.select_color_press_ff3846_a60)
                    .build(),
            )
        }

        /**
         * Shares the same empty-selection guard as delete().
         */
        fun selectUserAct() {
            //先选择测量数据
            val selectData = wifiData.filter { it.isSelect }
            if (selectData.isEmpty()) {
                ToastUtil.showCenterMsg(getString(R.string.key_select_yourdata))
                return
            }

            findNavController().navigate(
                R.id.action_claimDataFragment_to_claimUserFragment, Bundle().apply {
                    // The selected items are copied into an ArrayList because
                    // putParcelableArrayList requires that type. They travel under the key
                    // "Distribute_data".
                    putParcelableArrayList("Distribute_data", ArrayList(selectData))
                })
        }
    }
}
