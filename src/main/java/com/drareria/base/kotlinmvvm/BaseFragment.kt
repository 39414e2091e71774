/*
 * Generic base for data-binding fragments. onCreateView inflates the layout from getLayoutId,
 * obtains the activity-scoped ViewModel whose class is the subclass's second type argument,
 * colours the status bar, and registers with EventBus when the class carries BindEventBus.
 * onViewCreated then calls the subclass hooks init, initListener and observer in that order, and
 * onResume triggers lazyLoadData once. Strings on the ViewModel's actionLiveData drive a loading
 * dialog: "show loading" shows it and every other value hides it. Failure and empty states pass
 * through overridable methods. The EventBus registration is undone in onDestroyView.
 */
package com.drareria.base.kotlinmvvm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.billy.android.loading.Gloading
import com.example.module_running_machine.R
import com.example.module_running_machine.annotation.BindEventBus
import com.example.module_running_machine.dialog.DialogNetworkLoadingPb
import com.jaeger.library.StatusBarUtil
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * baseFragment基类
 */
abstract class BaseFragment<T : ViewDataBinding, M : BaseViewModel> : Fragment() {

    /**
     * Only onResume writes this flag, and nothing resets it, so lazyLoadData runs once per
     * fragment instance, even if the view is later recreated.
     */
    private var isLazyLoaded: Boolean = false
    lateinit var binding: T
    lateinit var mViewModel: M
    lateinit var mContext: Context

    /**
     * Built on first access and wraps the whole activity rather than this fragment's view. Its
     * retry action calls onLoadRetry.
     */
    val mHolder: Gloading.Holder by lazy{
        Gloading.getDefault().wrap(requireActivity()).withRetry {
            onLoadRetry()
        }
    }

    /**
     * Lazy, so the dialog is built on the first loading action, after onAttach has set mContext.
     */
    private val dialogLoading by lazy {
        DialogNetworkLoadingPb(mContext as Activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        Log.e("test", "onAttach: $mContext")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // This must run after onAttach, because it casts mContext to AppCompatActivity. The
        // ViewModel is owned by the activity, and its action observer follows the fragment view.
        initViewModel()
        setStatusBus()
        // Registration happens on each view creation and is matched by the unregister in
        // onDestroyView. The isRegistered check there lets classes without the annotation skip
        // unregistering.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        initListener()
        observer()
    }

    override fun onResume() {
        super.onResume()
        if (!isLazyLoaded) {
            isLazyLoaded = true
            lazyLoadData()
        }
    }

    protected open fun onLoadRetry(){

    }

    open fun lazyLoadData() {
        //实现懒加载的子类请重写此方法，请求网络数据
        //更新UI
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    private fun initViewModel() {
        val tViewModel = createViewModel()
        val viewModelManager = ViewModelManager<M>()
        mViewModel = viewModelManager.createModel(tViewModel, mContext as AppCompatActivity)

        // These strings must match exactly those posted by BaseViewModel, including the leading
        // space in the failure value. Any unknown string falls to else and hides the dialog.
        mViewModel.actionLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                "show loading" -> showLoading()
                " loading_failed" -> showLoadingFailed()
                "empty data" -> showNotData()
                "loading success" -> hideLoading()
                else -> hideLoading()
            }

        })
    }


    /**
     * Reads the type arguments of the direct superclass, so the subclass must extend BaseFragment
     * with concrete types. Index 1 is M; index 0 would be the binding class.
     */
    private fun createViewModel(): Class<M> {
        //泛型获取ViewModel实例
        val type = javaClass.genericSuperclass
        val iType = type as ParameterizedType
        return iType.actualTypeArguments[1] as Class<M>
    }

    fun toast(msg: String) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(mContext, clazz))
    }

    /**
     * The bundle's extras are copied into the intent before setClass targets the activity class.
     */
    fun startActivity(clazz: Class<*>, bundle: Bundle) {
        val intent = Intent()
        intent.putExtras(bundle)
        startActivity(intent.setClass(mContext, clazz))
    }

    private fun showLoading() {
        Log.e("TAG", "baseFragment showLoading: ");
        dialogLoading.show()
    }

    private fun hideLoading() {
        Log.e("TAG", "baseFragment hideLoading: ");
        // Checking isShowing skips dialogs that were never shown. hide keeps the dialog object so
        // the next showLoading can reuse it.
        if (dialogLoading.isShowing) {
            dialogLoading.hide()
        }
    }

    open fun showNotData() {
        Log.e("TAG", "baseFragment showNotData: ");
        hideLoading()
    }

    open fun showLoadingFailed() {
        Log.e("TAG", "baseFragment showLoadingFailed: ");
        hideLoading()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     */
    abstract fun init()

    /**
     * 初始化点击事件等
     */
    abstract fun initListener()

    /**
     * 注册观察者,viewModel中的请求结果都 注册
     */
    abstract fun observer()

    /**
     * 更改状态栏颜色
     */
    open fun setStatusBus() {
        // Both steps cast mContext to Activity and therefore depend on onAttach. Assigning
        // systemUiVisibility replaces any other system UI flags on the decor view with the
        // light-status-bar flag.
        StatusBarUtil.setColor(
            mContext as Activity, resources.getColor(R.color.colorFAFAFA, null), 0
        )
        (mContext as Activity).window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

}
