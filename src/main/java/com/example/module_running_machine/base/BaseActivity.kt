/*
 * Provides the base for data-bound activities. onCreate inflates the layout into binding and
 * builds mViewModel from the subclass's second type argument. It then runs the subclass hooks
 * initView, initListener and initObserver in that order, styles the status bar, and registers the
 * activity with AcManager and, if the class carries BindEventBus, with the default EventBus.
 * Action strings from the view model's actionLiveData drive one shared loading dialog. onDestroy
 * undoes the AcManager and EventBus registration.
 */
package com.example.module_running_machine.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.module_running_machine.R
import com.example.module_running_machine.annotation.BindEventBus
import com.example.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.example.module_running_machine.utils.AcManager
import com.hjq.language.MultiLanguages
import com.jaeger.library.StatusBarUtil
import com.tormenix.common.view.LoadingDialog
import com.tormenix.module.utils.ToastUtil
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<T : ViewDataBinding, M : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: T
    lateinit var mViewModel: M
    /**
     * The dialog is created on first use, and that includes the isShowing check in hideLoading, so
     * a "loading success" that arrives before any "show loading" still builds the dialog.
     */
    private val dialogLoading by lazy { LoadingDialog(this) }
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initObserver()
    abstract fun initListener()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去掉系统的标题栏
        supportActionBar?.hide()
        // binding must be assigned before the hooks below run, because subclasses read it inside
        // them.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // mViewModel is set before initView, initListener and initObserver, so all three can use
        // it safely.
        initViewModel()
        initView()
        initListener()
        initObserver()
        setStatusBus()
        AcManager.getAppManager().addActivity(this)
        // Only classes that carry BindEventBus are registered, so other subclasses need no
        // subscriber methods.
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * MultiLanguages wraps the incoming context before the activity uses it, so resources are
     * looked up through the wrapped context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }
    override fun onDestroy() {
        super.onDestroy()
        AcManager.getAppManager().finishActivity(this@BaseActivity)
        // The isRegistered check means only an activity that onCreate actually registered gets
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    private fun initViewModel() {
        val c = createViewModel()
        mViewModel = ViewModelManager<M>().createAndroidModel(c, this)
        // The activity is the lifecycle owner here. "show loading" shows the dialog; "loading
        // success", empty data and failure each hide it; any other string is only logged.
        mViewModel.actionLiveData.observe(this) {
            when (it) {
                "empty data" -> showNotData()
                "show loading" -> showLoading()
                " loading_failed" -> showLoadingFailed()
                "loading success" -> hideLoading()
                else -> {
                    Log.e("TAG", "initViewModel: showLoadSuccess")
                }
            }
        }
    }

    /**
     * Reads the type arguments of the direct superclass. For a class X : BaseActivity<XBinding,
     * XViewModel>, index 1 gives XViewModel. A subclass that does not name concrete types directly
     * fails the casts.
     */
    private fun createViewModel(): Class<M> {
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[1] as Class<M>
    }

    /**
     * Sets the bar colour with a third argument of 0 and switches the status bar to dark icons.
     * Subclasses override this method to restyle the bar.
     */
    open fun setStatusBus() {
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.colorFAFAFA),
            0
        )
        //设置状态栏字体颜色为深色(支持 23)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


    //公用的方法  减少代码冗余
    fun toast(msg: String) {
        ToastUtil.showCenterMsg(msg)
    }

    //采用泛型 扩展性越好(可以填充任何类型的class )   可以启动一个 activity 不用 intent
    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    //启动一个带bundle ac (有参数)
    fun startActivity(clazz: Class<*>, bundle: Bundle) {
        // The bundle's extras are put into the intent before the target class is set.
        val intent = Intent()
        intent.putExtras(bundle)
        startActivity(intent.setClass(this, clazz))
    }

    /**
     * 显示进度加载条
     */
    private fun showLoading() {
        dialogLoading.show()

    }


    /**
     * 隐藏进度加载条
     */
    private fun hideLoading() {
        if (dialogLoading.isShowing) {
            dialogLoading.dismiss()

        }

    }

    /**
     * Open hooks: an override that skips super must hide the loading dialog itself.
     */
    open fun showNotData() {
        hideLoading()
    }

    open fun showLoadingFailed() {
        hideLoading()
    }

    /**
     * 启动 CommonMovementActivity
     * @param type 作为 SOURCE 传入
     * @param target 作为 TARGET 传入
     */
    fun startPersonalGradeRunningActivity(type:Int,target:String) {
        val bundle = Bundle()
        bundle.putInt("SOURCE", type)
        bundle.putString("TARGET", target)
        startActivity(CommonMovementActivity::class.java,bundle)
    }
}
