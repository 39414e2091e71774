/*
 * Inflates a data-binding layout from a DataBindingConfig and binds the config's state view model
 * and extra variables to it. It keeps the binding and a fragment-scoped view model so they can be
 * looked up later. getBindingRootView must run before getViewBinding returns anything, and
 * initViewModel must run before getStateViewModel does; until then both return null.
 */
package com.tormenix.common.impls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tormenix.module.base.DataBindingConfig

/**
 * ViewBinding 配置实现
 * */
class DialogViewBindingLifecycleSettingImpl<M : ViewModel> : ViewBindingLifecycleSetting<M> {
    /**
     * Set only by getBindingRootView and stays null until that call.
     */
    private var binding: ViewDataBinding? = null
    private var stateVM: M? = null
    /**
     * 获得ViewBinding
     * */
    override fun <V : ViewDataBinding> getViewBinding(): V? = binding as? V

    override fun getBindingRootView(
        owner: LifecycleOwner,
        config: DataBindingConfig,
        inflater: LayoutInflater,
        container: ViewGroup?,
        onCreateViewEvent: (View?) -> Unit
    ): View? {
        /**
         * 创建视图
         * */
        binding = DataBindingUtil.inflate(inflater, config.layoutId, container, false)
        // Lets LiveData bound in the layout follow the owner's lifecycle.
        binding?.lifecycleOwner = owner
        /**
         * 初始化ViewModel
         * */
        config.stateViewModel?.let { binding?.setVariable(config.vmVariableId, it) }
        /**
         * 初始化其他参数
         * */
        val bindingParams = config.bindingParams
        // Each key in bindingParams is used as a binding variable id and its value is assigned to
        // it; an empty collection sets nothing.
        for (i in 0 until bindingParams.size()) {
            binding?.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        /**
         * 触发创建视图回调
         * */
        onCreateViewEvent.invoke(binding?.root)
        // Null when inflation produced no binding, in which case the callback above also received
        // null.
        return binding?.root
    }

    /**
     * 根据Class创建自己的ViewModel
     * */
    override fun initViewModel(dialogFragment: DialogFragment, modelClass: Class<M>) {
        // Scoped to the dialog fragment, so repeated calls get the same instance while that
        // fragment's ViewModelStore lives.
        stateVM = ViewModelProvider(dialogFragment)[modelClass]
    }

    /**
     * 创建Activity域ViewModel
     * */
    override fun <T : ViewModel> getActivityScopeViewModel(
        parentActivity: ComponentActivity?,
        modelClass: Class<T>
    ): T? = parentActivity?.run { ViewModelProvider(this)[modelClass] }

    override fun getStateViewModel(): M? = stateVM
}
