/*
 * Fragment base that gets its ViewModel from the fragment's own store, using the ViewModel class
 * found by mapping type parameters up the class chain to this class's M. It also offers ViewModels
 * from the host activity's store and the Application's store, each provider being created on first
 * use. It delays fragment transition animations by a start offset, and its back action pops the
 * navigation stack, finishing the activity when nothing is left to pop.
 */
package com.tormenix.module.base

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseViewDataFragment<M : ViewModel> : DataBindingFragment() {
    private var fragmentProvider: ViewModelProvider? = null
    private var activityProvider: ViewModelProvider? = null
    private var applicationProvider: ViewModelProvider? = null

    @get:JvmName("stateViewModelValue")
    var stateViewModel: M? = null

    /** [stateViewModel] read through a getter, the way part of the subclasses reach it. */
    fun getStateViewModel(): M? = stateViewModel

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    @get:JvmName("navControllerValue")
    val navController by lazy {
        NavHostFragment.findNavController(this)
    }

    fun getNavController() = navController
    // 动画是否执行完成
    protected var animationLoaded: Boolean = false

    private fun nav(): NavController {
        return NavHostFragment.findNavController(this)
    }

    /**
     * 进入和退出动画都延迟 setStartOffset() 毫秒开始
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Enter and exit get the same treatment: any animation resource (nextAnim > 0) is loaded
        // and delayed, so with the default offset a transition starts 200 ms after the change; an
        // id of 0 falls through to super.
        if (enter) {
            if (nextAnim > 0) {
                val anim: Animation = AnimationUtils.loadAnimation(requireActivity(), nextAnim)
                anim.startOffset = setStartOffset()
                return anim
            }
        } else {
            if (nextAnim > 0) {
                val anim: Animation = AnimationUtils.loadAnimation(requireActivity(), nextAnim)
                anim.startOffset = setStartOffset()
                return anim
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    protected open fun setStartOffset(): Long {
        return 200
    }

    /**
     * Both this and the following getters create their provider on first call and reuse it, so
     * repeated requests for one class return the same instance while that store lives.
     */
    protected open fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this)
        }
        return fragmentProvider!![modelClass]
    }


    protected open fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        if (activityProvider == null) {
            // Scoped to parentActivity's store, so fragments of that activity asking for the same
            // class share one instance.
            activityProvider = ViewModelProvider(parentActivity)
        }
        return activityProvider!![modelClass]
    }

    protected open fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (applicationProvider == null) {
            val application = parentActivity.application
            applicationProvider = ViewModelProvider(
                application as ViewModelStoreOwner, getApplicationFactory(parentActivity)
            )
        }
        return applicationProvider!![modelClass]
    }

    private fun checkApplication(activity: Activity): Application {
        return activity.application ?: throw IllegalStateException(
            "Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call."
        )
    }

    private fun checkActivity(fragment: Fragment) {
        checkNotNull(fragment.activity) { "Can't create ViewModelProvider for detached fragment" }
    }

    private fun getApplicationFactory(activity: Activity): ViewModelProvider.Factory {
        // This throws IllegalStateException when the fragment is detached, and the factory is only
        // built for an attached fragment with an Application.
        checkActivity(this)
        val application: Application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun initViewModel() {
        stateViewModel = getFragmentScopeViewModel(createViewModel())
    }

    private fun createViewModel(): Class<M> {
        // M as the screen names it, followed through the superclasses between (a Hilt_* base, generic
        // or not, stands between an entry point and this class). Needs a concrete ViewModel there:
        // a generic screen class makes the cast below throw.
        var cls: Class<*> = javaClass
        var named = emptyMap<Type, Type>()
        while (true) {
            val superType = cls.genericSuperclass
            // The raw Class is taken whether or not the step is parameterized, so the walk
            // continues through non-generic intermediate classes.
            cls = (if (superType is ParameterizedType) superType.rawType else superType) as Class<*>
            if (superType is ParameterizedType) {
                // This maps each type parameter of the class just reached to its argument,
                // rewriting arguments that are parameters of the class below. For example, Screen
                // : Mid<BarVM> gives {V→BarVM}; then Mid<V> : BaseViewDataFragment<V> gives
                // {M→BarVM}.
                named = cls.typeParameters.zip(superType.actualTypeArguments.map { named[it] ?: it }).toMap<Type, Type>()
            }
            if (cls == BaseViewDataFragment::class.java) return named[cls.typeParameters[0]] as Class<M>
        }
    }

    fun popBackStack(beforeEvent: () -> Unit = {}) {
        beforeEvent()
        // The activity finishes only when the controller had no destination to pop.
        if (!navController.popBackStack()) {
            requireActivity().finish()
        }
    }

    protected open fun setLightStatusBar() : Boolean? = null
}
