package com.tormenix.common.impls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.tormenix.module.base.DataBindingConfig

/**
 * 视图BindingView配置设置
 */
interface ViewBindingLifecycleSetting<M : ViewModel> {
    /**
     * 获得ViewBinding
     * */
    fun <V : ViewDataBinding> getViewBinding(): V?

    /**
     * get view dataBinding root
     */
    fun getBindingRootView(
        owner: LifecycleOwner,
        config: DataBindingConfig,
        inflater: LayoutInflater,
        container: ViewGroup?,
        onCreateViewEvent: (View?) -> Unit
    ): View?

    fun initViewModel(dialogFragment: DialogFragment, modelClass: Class<M>)

    /**
     * 创建Activity域ViewModel
     * */
    fun <T : ViewModel> getActivityScopeViewModel(parentActivity:ComponentActivity?, modelClass: Class<T>) : T?

    /**
     * 获得ViewModel
     * */
    fun getStateViewModel(): M?
}
