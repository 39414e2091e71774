/*
 * Provides the fragment counterpart of the base activity. onAttach keeps the context. onCreateView
 * inflates binding, builds mViewModel through ViewModelManager.createModel on the host activity,
 * styles the status bar and registers with EventBus when the class carries BindEventBus.
 * onViewCreated then runs init, initListener and observer, and the first onResume calls
 * lazyLoadData. onDestroyView dismisses the loading dialog if it was ever created and unregisters
 * from EventBus.
 */
package com.example.module_running_machine.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.example.module_running_machine.R
import com.example.module_running_machine.annotation.BindEventBus
import com.jaeger.library.StatusBarUtil
import com.tormenix.common.view.LoadingDialog
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<T : ViewDataBinding, M : BaseViewModel> : Fragment() {
    /**
     * The Lazy handle is kept so onDestroyView can test isInitialized without building a dialog
     * just to dismiss it. The dialog uses mContext, so it can only be created after onAttach.
     */
    private val dialogLoadingLazy = lazy { LoadingDialog(mContext) }
    private val dialogLoading by dialogLoadingLazy
    lateinit var binding: T
    lateinit var mViewModel: M
    lateinit var mContext: Context
    /**
     * This flag is never reset, so lazyLoadData runs once per fragment instance even when the view
     * is recreated.
     */
    private var isLazyLoaded = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initViewModel()


        setStatusBus()

        // Registration here is paired with unregistration in onDestroyView, which ties the
        // subscription to the view's lifetime.
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }
    abstract fun getLayoutId(): Int
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These hooks run after binding and mViewModel are set in onCreateView.
        init()
        initListener()
        observer()
    }
    abstract fun init()
    abstract fun initListener()
    abstract fun observer()
    override fun onResume() {
        super.onResume()
        // Example: the first resume loads data, and a later resume after returning from another
        // screen skips the load.
        if (!isLazyLoaded) {
            isLazyLoaded = true
            lazyLoadData()
        }
    }
    /**
     * Empty by default; override it to load data on first display.
     */
    open fun lazyLoadData() {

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

    private fun initViewModel() {
        val c = createViewModel()
        // The host must be an AppCompatActivity, or this cast throws. The observer below has the
        // view lifecycle as owner, so it lasts as long as this fragment's view.
        mViewModel = ViewModelManager<M>().createModel(c, mContext as AppCompatActivity)
        mViewModel.actionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                "empty data" -> showNotData()
                "show loading" -> showLoading()
                " loading_failed" -> showLoadingFailed()
                "loading success" -> hideLoading()
                else -> {
                    // Unlike the activity, which only logs unknown actions, this base also hides
                    // loading for any unrecognised action string.
                    hideLoading()
                }
            }
        }

    }

    /**
     * Index 1 is M in BaseFragment<T, M>, so a subclass must name concrete types directly.
     */
    private fun createViewModel(): Class<M> {
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[1] as Class<M>
    }


    //公用的方法  减少代码冗余
    fun toast(msg: String) {
        // Uses mContext, so the fragment must be attached when this is called.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    //采用泛型 扩展性越好(可以填充任何类型的class )   可以启动一个 activity 不用 intent
    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(mContext, clazz))
    }

    //启动一个带bundle ac (有参数)
    fun startActivity(clazz: Class<*>, bundle: Bundle) {
        val intent = Intent()
        intent.putExtras(bundle)
        startActivity(intent.setClass(mContext, clazz))
    }


    /**
     * 显示进度加载条
     */
    private fun showLoading() {

        Log.e("TAG", "baseFragment showLoading: ")
        dialogLoading.show()

    }


    /**
     * 隐藏进度加载条
     */
    private fun hideLoading() {
        Log.e("TAG", "baseFragment hideLoading: ")

        if (dialogLoading.isShowing) {
            // hide() keeps the dialog object for the next show, and onDestroyView later dismisses
            // it.
            dialogLoading.hide()
        }

    }

    open fun showNotData() {
        Log.e("TAG", "baseFragment showNotData: ")
        hideLoading()
    }

    open fun showLoadingFailed() {
        Log.e("TAG", "baseFragment showLoadingFailed: ")
        hideLoading()
    }


    open fun setStatusBus() {
        // mContext must be an Activity for both casts. The colour is resolved with a null theme.
        StatusBarUtil.setColor(mContext as Activity, resources.getColor(R.color.colorFAFAFA, null), 0)
        (mContext as Activity).window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

}
