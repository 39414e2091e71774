/*
 * Base activity that inflates its layout through data binding, using a DataBindingConfig supplied
 * by the subclass. onCreate runs in a fixed order: the continueCreate gate, edge-to-edge window
 * setup, initViewModel, then getDataBindingConfig, inflation and variable binding, storing the
 * binding, initObserve and finally addCreateEvent. The binding is unbound and dropped in
 * onDestroy. Every base context is wrapped by MultiLanguages so the app language applies.
 */
package com.tormenix.module.base

import android.os.Build
import android.os.Bundle
import android.content.Context
import android.graphics.Color
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.hjq.language.MultiLanguages

abstract class DataBindingActivity : AppCompatActivity() {
    private var mBinding: ViewDataBinding? = null

    /**
     * The binding for subclasses that read it as `binding`. A member extension rather than a
     * protected property, so subclasses that keep their own `binding` field still compile and use
     * theirs.
     */
    protected val DataBindingActivity.binding: ViewDataBinding?
        get() = mBinding

    /**
     * This is an unchecked cast to whatever binding type the caller names. It yields null before
     * onCreate stores the binding, after onDestroy, or when continueCreate stopped creation.
     */
    fun <T : ViewDataBinding?> getBinding(): T? {
        return mBinding as T?
    }

    /**
     * 是否继续创建Activity
     * 有一些会继承DataBindingActivity的Activity会在onCreate检查一些条件，
     * 如果条件不满足，则可以先不创建View对象，直接finish即可
     *
     * @param savedInstanceState Activity的saveData
     */
    protected open fun continueCreate(savedInstanceState: Bundle?): Boolean {
        return true
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning false finishes the activity before any view, view model or binding is made, so
        // initObserve and addCreateEvent never run.
        if (!continueCreate(savedInstanceState)) {
            finish()
            return
        }
        enableEdge()
        // This is called before getDataBindingConfig so the config can pass on view models created
        // here.
        initViewModel()
        val dataBindingConfig: DataBindingConfig = getDataBindingConfig()
        val binding: ViewDataBinding =
            DataBindingUtil.setContentView(this, dataBindingConfig.layoutId)
        // Setting the lifecycle owner lets LiveData used in layout expressions update while the
        // activity is alive.
        binding.setLifecycleOwner(this)
        
        /// view viewModel 与 activity 关联
        val stateViewModel: ViewModel? = dataBindingConfig.stateViewModel
        if (stateViewModel != null) {
            binding.setVariable(dataBindingConfig.vmVariableId, stateViewModel)
        }
        
        /// 其他的 ViewModel 或者对象，通过 bindingParams 添加
        val bindParams: SparseArray<Any> = dataBindingConfig.bindingParams
        var i = 0
        val length = bindParams.size()
        while (i < length) {
            binding.setVariable(bindParams.keyAt(i), bindParams.valueAt(i))
            i++
        }
        // The binding is stored only after every variable is set, so getBinding is non-null by the
        // time initObserve and addCreateEvent run.
        mBinding = binding
        initObserve()
        addCreateEvent()
    }

    protected open fun enableEdge() {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.WHITE
        // This runs on each insets dispatch. It reapplies light bar icons and pads the content
        // bottom by the system bar inset, leaving the top at zero so content draws under the
        // status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { v, insets ->
            setStatusMode()
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, imeInsets.bottom)
            insets
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

    }

    protected open fun setStatusMode() {
        val windowInsetsController = WindowInsetsControllerCompat(
            window, window.decorView
        )
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    protected abstract fun getDataBindingConfig(): DataBindingConfig
    protected abstract fun initViewModel()
    protected abstract fun initObserve()
    protected open fun addCreateEvent() {}
    override fun onDestroy() {
        super.onDestroy()
        mBinding?.unbind() // 从视图树中解绑，避免内存泄漏
        mBinding = null
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }
}
