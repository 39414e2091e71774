/*
 * Lists the user's custom programs and reloads them whenever a CustomEventBusBean arrives.
 * observer() sends the first request and fills the adapter from the view model's customLiveData.
 * Tapping a row opens the details screen with type 1 and the tapped item, and the create button
 * opens the creation screen. A failed load shows the network-error view only when the view model's
 * type is 1.
 */
package com.tormenix.module_running_machine.ui.running.procedurePattern.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.database.bean.CustomBeanItem
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.CustomAdapter
import com.tormenix.module_running_machine.annotation.BindEventBus
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.CustomEventBusBean
import com.tormenix.module_running_machine.databinding.FragmentCustomBinding
import com.tormenix.module_running_machine.ui.running.procedurePattern.activity.CustomCreateActivity
import com.tormenix.module_running_machine.ui.running.procedurePattern.activity.CustomDetailsActivity
import com.tormenix.module_running_machine.ui.running.procedurePattern.viewModel.ProcedureViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 程序模式-自定义界面
 */
@BindEventBus
class CustomFragment : BaseFragment<FragmentCustomBinding, ProcedureViewModel>() {

    private val customAdapter: CustomAdapter by lazy { CustomAdapter() }

    /**
     * Runs on the main thread and ignores the event's contents: it requests the whole list again,
     * and the result arrives through the observer set in observer().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(customEventBusBean: CustomEventBusBean) {
        mViewModel.requestCustomData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_custom
    }

    override fun init() {
        val rv: RecyclerView = binding.customRv
        rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        // The item is read from the adapter's current data, so the position refers to the list
        // last passed to setNewInstance.
        customAdapter.setOnItemClickListener { _, _, position -> //列表单项点击时处理…
            val dataBean = customAdapter.data[position]
            val bundle = Bundle()
            // Type 1 sets this list apart from PreinstallFragment, which sends 0 under the same
            // key.
            bundle.putInt("type", 1)
            bundle.putParcelable("CustomBeanItem", dataBean)
            startActivity(CustomDetailsActivity::class.java, bundle)
        }

        rv.adapter = customAdapter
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

    override fun initListener() {

        binding.customCreateTv.setOnClickListener {
            startActivity(CustomCreateActivity::class.java)
        }

    }

    override fun observer() {
        mViewModel.requestCustomData()

        val liveData: MutableLiveData<List<CustomBeanItem>> = mViewModel.customLiveData
        // viewLifecycleOwner removes the observer when the view is destroyed. Only null shows the
        // empty view. An empty list just clears the adapter and hides both the empty and
        // network-error views.
        liveData.observe(viewLifecycleOwner, Observer {
            customAdapter.setNewInstance(it?.toMutableList())
            if (it == null) {
                Utils.showNotData(binding.customNotData, true)
            } else {
                Utils.showNotData(binding.customNotData, false)
                Utils.showNotData(binding.customNetworkError, false)
            }
        })

    }

    override fun showLoadingFailed() {
        super.showLoadingFailed()
        // The error view appears only when the view model's type is 1. Failures for any other type
        // leave this screen as it is.
        if (mViewModel.type == 1) {
            Utils.showNotData(binding.customNetworkError, true)
        }
    }
}
