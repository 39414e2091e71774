/*
 * Lists preset programs, loading them only in lazyLoadData. That method calls synchronizationForm
 * first, then requests preset data and observes preinstallLiveData. Tapping a row opens the same
 * details screen as the custom list, but with type 0. A failed load shows the network-error view
 * only when the view model's type is 0.
 */
package com.tormenix.module_running_machine.ui.running.procedurePattern.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.database.bean.CustomBeanItem
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.PreinstallAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.databinding.FragmentPreinstallBinding
import com.tormenix.module_running_machine.ui.running.procedurePattern.activity.CustomDetailsActivity
import com.tormenix.module_running_machine.ui.running.procedurePattern.viewModel.ProcedureViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils

/**
 * 程序模式-预设界面
 */
class PreinstallFragment : BaseFragment<FragmentPreinstallBinding, ProcedureViewModel>() {

    private val preinstallAdapter: PreinstallAdapter by lazy { PreinstallAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preinstall
    }

    override fun init() {
        val rv: RecyclerView = binding.preinstallRv
        rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        preinstallAdapter.setOnItemClickListener { _, _, position -> //列表单项点击时处理…
            val dataBean = preinstallAdapter.data[position]
            val bundle = Bundle()
            // Type 0 sets these items apart from the custom list, which sends 1 under the same
            // key.
            bundle.putInt("type", 0)
            bundle.putParcelable("CustomBeanItem", dataBean)
            startActivity(CustomDetailsActivity::class.java, bundle)
        }

        rv.adapter = preinstallAdapter
        rv.addItemDecoration(
            SpacesItemDecoration(
                0,
                0,
                25,
                0,
                0
            )
        )
    }

    override fun lazyLoadData() {
        mViewModel.synchronizationForm()
        mViewModel.requestPreinstallData()

        val liveData: MutableLiveData<List<CustomBeanItem>> = mViewModel.preinstallLiveData
        // The fragment itself is the owner here, not its view lifecycle, so the observer lasts as
        // long as the fragment. A null list shows the empty view, while an empty list only clears
        // the adapter.
        liveData.observe(this, Observer {
            preinstallAdapter.setNewInstance(it?.toMutableList())
            if (it == null) {
                Utils.showNotData(binding.preinstallVs, true)
            } else {
                Utils.showNotData(binding.preinstallVs, false)
            }
        })
    }

    override fun showLoadingFailed() {
        super.showLoadingFailed()
        // Mirrors the check in CustomFragment but for type 0, so the error view appears only when
        // the view model's type is 0.
        if (mViewModel.type == 0) {
            Utils.showNotData(binding.preinstallNetworkErrorVs, true)
        }
    }

    /**
     * This hook and observer() are left empty because loading and observing both happen in
     * lazyLoadData.
     */
    override fun initListener() {
    }

    override fun observer() {
    }
}
