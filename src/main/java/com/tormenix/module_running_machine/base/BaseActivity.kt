/*
 * Base class for data-binding activities that wires the layout, a view model and a shared loading
 * dialog before handing control to subclasses. onCreate inflates the layout, builds the view model
 * from the subclass's second type argument, then calls initView, initListener and initObserver in
 * that order. The view model's actionLiveData strings drive the loading dialog, and showNotData
 * and showLoadingFailed can be overridden. Each instance is added to AcManager on create and
 * removed on destroy. EventBus registration happens only for subclasses annotated with
 * BindEventBus and is undone in onDestroy.
 */
package com.tormenix.module_running_machine.base

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hjq.language.MultiLanguages
import com.jaeger.library.StatusBarUtil
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.annotation.BindEventBus
import com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.tormenix.module_running_machine.utils.AcManager
import java.lang.reflect.ParameterizedType
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<T : ViewDataBinding, M : BaseViewModel> : AppCompatActivity() {


    lateinit var binding: T



    /**
     * Created on first access; hideLoading also creates it, because it reads isShowing.
     */
    private val dialogLoading: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    lateinit var mViewModel: M

    /**
     * initViewModel runs before the three hooks so subclasses can use mViewModel inside them, and
     * lifecycleOwner is set so LiveData expressions in the layout refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        enableEdge()
        binding =  DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initViewModel()
        initView()
        initListener()
        initObserver()
        AcManager.getAppManager().addActivity(this)
        // Only annotated subclasses register; onDestroy checks isRegistered before unregistering.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {//注解作用类目的登录注册
            EventBus.getDefault().register(this)//注册
        }
    }

    /**
     * 处理 Edge-to-Edge 后的布局适配
     * 并设置刘海屏显示模式。
     */
    protected open fun enableEdge() {
        // 启用对 Edge-to-Edge 功能的支持。
        enableEdgeToEdge()
        // 调用 WindowCompat.setDecorFitsSystemWindows不为为系统栏腾出空间
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // 将状态栏颜色设置为透明，导航栏颜色设置为白色
        window.statusBarColor =    0
        // 0 is fully transparent, and 0xFFFFFFFF is opaque white as ARGB; toInt turns the Long
        // literal into the Int the setter takes.
        window.navigationBarColor =    0xFFFFFFFF.toInt()
        // API 29 及以上
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced  = true    // 设置导航栏对比度
        }
        //屏幕安全布局部分
        // 定义了对类型为 systemBars（系统栏）的内边距变化做出响应
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(android.R.id.content)
        ) { v, insets ->

            setStatusMode()

            // Only the bottom of the system-bar insets is used. Top padding is forced to 0 so
            // content draws under the transparent status bar, while the bottom padding keeps it
            // above the navigation bar; setStatusMode is reapplied on every insets dispatch.
            val topInset  = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                0,
                v.paddingRight,
                topInset.bottom
            )
            // 将边距原样返回给系统
            insets
        }

        // Short-edges mode lets the window extend into a display cutout on the short screen edges;
        // the attribute exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }




    /**
     * 设置 状态栏颜色模式
     */
    protected open fun setStatusMode() {
        window.statusBarColor =   0
        window.navigationBarColor =  0xFFFFFFFF.toInt()
        // API 29 及以上
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced  = true    // 设置导航栏对比度
        }

        // Light appearance for both bars means dark icons, readable over the transparent status
        // bar and the white navigation bar.
        WindowInsetsControllerCompat(window, window.decorView)
            .apply {
                //设置状态栏图标是否为深色。 true=深色； false=浅色
                isAppearanceLightStatusBars = true
                // 导航栏图标是否为深色
                isAppearanceLightNavigationBars = true
            }

    }


    /**
     * The base context is wrapped by MultiLanguages so resources resolve with the language it
     * selects.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    override fun onDestroy() {
        super.onDestroy()
        // unbind detaches the binding from its views before the activity goes away.
        binding.unbind()
        AcManager.getAppManager().finishActivity(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListener()

    abstract fun initObserver()




    /**
     * 可根据需要重写，改变设置状态栏
     */
    open fun setStatusBus() {
        // Paints the status bar colorFAFAFA with alpha 0 and requests dark status icons through
        // the system UI flag.
        StatusBarUtil.setColor(this, resources.getColor(R.color.colorFAFAFA, null), 0);
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        // The view model class comes from createViewModel; actionLiveData is observed with the
        // activity as owner.
        mViewModel = ViewModelManager<M>().createAndroidModel(createViewModel(), this)
        mViewModel.actionLiveData.observe(this) {
            // Matching is exact, so senders must post these strings verbatim, including the
            // leading space in the failure case.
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
                    // Unrecognised values are only logged and leave the dialog as it is.
                    Log.e("TAG", "initViewModel: showLoadSuccess" )
                }
            }
        }
    }

    private fun createViewModel(): Class<M> {
        val type = javaClass.genericSuperclass
        // Index 1 is M. This cast works only when the runtime class directly extends BaseActivity
        // with concrete type arguments, e.g. class A : BaseActivity<ABinding, AViewModel>() yields
        // AViewModel.
        return (type as ParameterizedType).actualTypeArguments[1] as Class<M>
    }

     fun toast(msg: String) {
        ToastUtil.showCenterMsg(msg)
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    // Bundle携带数据的启动Activity
    fun startActivity(clazz: Class<*>, bundle: Bundle) {
        // The bundle's extras are copied into a fresh Intent and the target class is then set on
        // it.
        val intent = Intent()
        intent.putExtras(bundle)
        startActivity(intent.setClass(this, clazz))
    }

    /**
     * show 加载中布局
     */
    private fun showLoading() {
        dialogLoading.showLoading()
    }

    /**
     * hide 加载布局
     */
    private fun hideLoading() {
        if (dialogLoading.isShowing) {
            dialogLoading.dismiss()
        }
    }

    /**
     * show 无数据布局
     */
    open fun showNotData() {
        hideLoading()
    }

    /**
     * LoadingFailed
     */
    open fun showLoadingFailed() {
        hideLoading()
    }

    /**
     * Passes type under SOURCE and target under TARGET to CommonMovementActivity.
     */
    fun startPersonalGradeRunningActivity(type:Int,target:String){
        var bundle:Bundle= Bundle()
        bundle.putInt("SOURCE",type)
        bundle.putString("TARGET",target)
        startActivity(CommonMovementActivity::class.java,bundle)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // 通过 AutoSize 适配屏幕密度
        setAutoSize(res)
        // setAutoSize runs on every resource lookup, and the value returned is fetched again after
        // the conversion.
        return super.getResources()
    }

    /**
     * setAutoSize
     */
    protected open fun setAutoSize(res :Resources) {
        // runOnUiThread runs at once on the main thread and posts otherwise, so a call from
        // another thread converts density later.
        runOnUiThread { AutoSizeCompat.autoConvertDensityOfGlobal(res) }

    }

}
