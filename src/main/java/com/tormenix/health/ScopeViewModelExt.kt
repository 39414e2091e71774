package com.tormenix.health

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * 以参数传入宿主的写法, 与 CommonExt 中同名扩展函数同一作用域
 * @return 宿主Activity的ViewModel, activity不是AppCompatActivity(或为空)时返回null
 */
fun <VM : ViewModel> fragmentGetActivityScopeViewModel(fragment: Fragment, modelClass: Class<VM>): VM? =
    fragment.fragmentGetActivityScopeViewModel(modelClass)

/**
 * @return application级别的ViewModel, application不是ViewModelStoreOwner时返回null
 */
fun <VM : ViewModel> fragmentGetApplicationScopeViewModel(fragment: Fragment, modelClass: Class<VM>): VM? =
    fragment.fragmentGetApplicationScopeViewModel(modelClass)

/**
 * @return 当前activity级别的ViewModel
 */
fun <VM : ViewModel> activityGetActivityScopeViewModel(activity: AppCompatActivity, modelClass: Class<VM>): VM =
    activity.activityGetActivityScopeViewModel(modelClass)
