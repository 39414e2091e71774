/*
 * Fragment counterpart of the activity base: it binds a layout, creates a view model and drives a
 * loading dialog from actionLiveData. onCreateView inflates the binding, creates the view model
 * and registers EventBus when the subclass is annotated with BindEventBus. onViewCreated then
 * calls init, initListener and observer in that order, and the first onResume calls lazyLoadData
 * once per fragment instance. mContext, set in onAttach, backs the dialog, the view model and
 * intents, so those need the fragment attached. onDestroyView dismisses the dialog if it was
 * created and unregisters EventBus.
 */
package com.tormenix.module_running_machine.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jaeger.library.StatusBarUtil
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.annotation.BindEventBus
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<T : ViewDataBinding, M : BaseViewModel> : Fragment() {

    lateinit var binding: T
    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var mViewModel: M
    //支持懒加载，只加载一次
    private var isLazyLoaded: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The Lazy delegate itself is kept so onDestroyView can test isInitialized without creating a
     * dialog.
     */
    private val dialogLoadingLazy = lazy {
        LoadingDialog(mContext)
    }
    private val dialogLoading: LoadingDialog by dialogLoadingLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initViewModel()
        // Registered per view here and unregistered in onDestroyView, so each view lifetime pairs
        // one register with one unregister.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {//注解作用类目的登录注册
            EventBus.getDefault().register(this)//注册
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
        // The flag lives on the fragment instance, not its view, so a view recreated after
        // returning from the back stack does not load again.
        if (!isLazyLoaded) {
            //懒加载
            isLazyLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (dialogLoadingLazy.isInitialized()) {
            dialogLoading.dismiss()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    abstract fun init()
    abstract fun initListener()

    /**
     * 可根据需要重写，改变设置状态栏
     */
    open fun setStatusBus() {
        StatusBarUtil.setColor(mContext as Activity, resources.getColor(R.color.colorFAFAFA, null), 0);
        (mContext as Activity).window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


    /**
     * 懒加载
     */
    open fun lazyLoadData() {

    }

    abstract fun observer()

    abstract fun getLayoutId(): Int

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        // mContext must be an AppCompatActivity, or this cast throws ClassCastException.
        mViewModel = ViewModelManager<M>().createModel(createViewModel(), mContext as AppCompatActivity)
        // Observed with the view lifecycle, so each observer lasts as long as this fragment's view.
        mViewModel.actionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                "empty data" -> {
                    showNotData()
                }
                "show loading" -> {
                    showLoading()
                }
                " loading_failed" -> {
                    showLoadingFailed()
                }
                "loading success" -> {
                    hideLoading()
                }
                else -> {
                    // Unlike the activity base, unrecognised values hide the dialog.
                    hideLoading()
                }
            }
        }
    }

    private fun createViewModel(): Class<M> {
        val type = javaClass.genericSuperclass
        // Same rule as the activity: the runtime class must directly extend BaseFragment with
        // concrete type arguments, M being index 1.
        return (type as ParameterizedType).actualTypeArguments[1] as Class<M>

    }

     fun toast(msg: String) {
        ToastUtil.showCenterMsg(msg)
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(mContext, clazz))
    }

    // Bundle携带数据的启动Activity
    fun startActivity(clazz: Class<*>, bundle: Bundle) {
        val intent = Intent()
        intent.putExtras(bundle)
        startActivity(intent.setClass(mContext, clazz))
    }

    /**
     * show 加载中布局
     */
    private fun showLoading() {
        dialogLoading.show()
    }


    /**
     * hide 加载布局
     */
    private fun hideLoading() {
        if (dialogLoading.isShowing) {
            // hide keeps the dialog attached; the final dismiss happens in onDestroyView.
            dialogLoading.hide()
        }
    }

    /**
     * show 无数据布局
     */
    open fun showNotData() {
        hideLoading()
    }


    /**
     * show 加载错误布局
     */
    open fun showLoadingFailed() {
        hideLoading()
    }


}
