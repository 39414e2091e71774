/*
 * Activity base that gets its ViewModel from the activity's store, using the ViewModel class given
 * as M in the subclass declaration. It also offers application-scoped ViewModels through the
 * Application's own store, a lazily found navigation controller, and a back action that hides the
 * keyboard and finishes. Saved fragment state is removed before super.onCreate, so fragments are
 * built fresh after recreation.
 */
package com.tormenix.module.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import java.lang.reflect.ParameterizedType

abstract class BaseViewDataActivity<M : ViewModel> : DataBindingActivity() {
    private var activityProvider: ViewModelProvider? = null
    private var applicationProvider: ViewModelProvider? = null

    /**
     * Set by initViewModel from the class resolved in createViewModel.
     */
    @get:JvmName("stateViewModelValue")
    var stateViewModel: M? = null

    /** [stateViewModel] read through a getter, the way part of the subclasses reach it. */
    fun getStateViewModel(): M? = stateViewModel

    /**
     * 不一定需要都必须存在，根据需要覆写
     */
    protected open fun getNavFragmentID() = 0

    @get:JvmName("navControllerValue")
    protected val navController by lazy {
        supportFragmentManager.findFragmentById(getNavFragmentID())?.findNavController()
    }

    protected fun getNavController() = navController

    override fun onCreate(savedInstanceState: Bundle?) {
        val state = savedInstanceState
        if (state != null) {
            // Drop the saved fragment state so fragments are not restored
            state.remove("android:support:request_fragment_who")
            state.remove("android:support:fragments")
            state.remove("android:support:request_indicies")
            state.remove("android:support:next_request_index")
        }
        // super.onCreate receives the trimmed bundle, so the FragmentManager finds none of the
        // removed entries.
        super.onCreate(state)
    }

    protected open fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(this)
        }
        // The provider is created once and reused; ViewModelProvider returns the same instance for
        // a class while the activity's store lives.
        return activityProvider!![modelClass]
    }

    private fun createViewModel(): Class<M> {
        // The nearest parameterized superclass: a Hilt_* base may stand between the screen and this.
        var superType = javaClass.genericSuperclass
        // The loop steps up until it reaches a parameterized superclass, and the first argument of
        // that one is taken: for FooActivity : Hilt_FooActivity, where Hilt_FooActivity extends
        // BaseViewDataActivity<FooVM>, this yields FooVM.
        while (superType !is ParameterizedType) superType = (superType as Class<*>).genericSuperclass
        val types = superType.actualTypeArguments
        return types[0] as Class<M>
    }

    override fun initViewModel() {
        stateViewModel = getActivityScopeViewModel(createViewModel())
    }

    open fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (applicationProvider == null) {
            // The cast requires the Application class to implement ViewModelStoreOwner, and
            // AndroidViewModelFactory lets ViewModels that take the Application in their
            // constructor be created.
            applicationProvider = ViewModelProvider(applicationContext as ViewModelStoreOwner, getAppFactory(this))
        }
        return applicationProvider!![modelClass]
    }

    private fun checkApplication(activity: Activity): Application {
        return activity.application ?: throw IllegalStateException(
            "Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call."
        )
    }


    private fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application: Application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * 通过ID获取文字
     */
    protected fun getStringById(@StringRes strId: Int) = getString(strId)


    /**
     * This closes the whole activity rather than popping a navigation stack; hiding the soft input
     * first keeps the keyboard from staying up after the screen is gone.
     */
    fun popBackStack() {
        KeyboardUtils.hideSoftInput(this)
        finish()

    }
}
