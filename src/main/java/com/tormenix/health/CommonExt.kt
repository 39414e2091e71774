/*
 * Extension helpers for Android screens that obtain ViewModels at activity, fragment or
 * application scope, launch coroutines tied to a fragment's view lifecycle or an activity's
 * lifecycle, register broadcast receivers across API levels, and build empty-state views for
 * BaseQuickAdapter lists. The empty-state builders inflate layouts with no parent and return them
 * for the caller to attach. getCommonNetStateEmpty picks the no-data view or the network-error
 * view by querying NetworkUtils.isConnected at call time.
 */
package com.tormenix.health

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tormenix.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * activity级别生命周期
 * @return 返回当前activity级别的ViewModel
 */
fun<VM: ViewModel> AppCompatActivity.activityGetActivityScopeViewModel(modelClass: Class<VM>): VM{
    // The AndroidViewModelFactory can build AndroidViewModel subclasses that take the Application.
    // The instance is kept in the activity's ViewModelStore, so a later request for the same class
    // against that store returns it.
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[modelClass]
}

/**
 * fragment级别生命周期
 * @return 返回当前fragment级别的ViewModel
 */
fun<VM: ViewModel> Fragment.fragmentGetFragmentScopeViewModel(modelClass: Class<VM>): VM {
    // fragment 级别生命周期的viewModel
    return ViewModelProvider(this)[modelClass]
}


/**
 * activity级别生命周期
 * @return 返回宿主Activity的ViewModel, activity不是AppCompatActivity(或为空)时返回null
 */
fun<VM: ViewModel> Fragment.fragmentGetActivityScopeViewModel(modelClass: Class<VM>): VM? {
    // The nullable property is copied to a local so the smart cast after the is check holds. A
    // detached fragment has a null activity and falls to the null branch.
    val activity = activity
    if(activity is AppCompatActivity){
        return ViewModelProvider(activity)[modelClass]
    }else {
        return null
    }
}



/**
 * application级别生命周期
 * @return 返回当前application级别的ViewModel, 当application为空或不是ViewModelStoreOwner时返回空
 */
fun<VM: ViewModel> Fragment.fragmentGetApplicationScopeViewModel(modelClass: Class<VM>): VM?
{
    val application = activity?.application
    // This branch runs only when the Application class itself implements ViewModelStoreOwner; a
    // detached fragment yields null here too.
    if (application is ViewModelStoreOwner) {
        return ViewModelProvider(application,ViewModelProvider.AndroidViewModelFactory.getInstance(application))[modelClass]
    }
    return null
}

/**
 * 当前 fragment 存活的范围内启动协程
 */
fun Fragment.launchNotPauseWithViewLifecycle(
    block: suspend CoroutineScope.()->Unit
) {
    // The coroutine is cancelled when the fragment's view is destroyed, but it keeps running while
    // the fragment is paused or stopped.
    viewLifecycleOwner.lifecycleScope.launch {
        block()
    }
}

/**
 * view生命周期至少处于minActiveState时执行block, 低于时取消, 回到时重新执行
 */
fun Fragment.launchWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED ,
    block: suspend CoroutineScope.()->Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle suspends until DESTROYED. Each time the state drops below
        // minActiveState it cancels block, and it restarts block from the beginning on return, so
        // block must tolerate being rerun.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState){
            block()
        }
    }
}
fun AppCompatActivity.launchNotPauseWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED ,
    block: suspend CoroutineScope.()->Unit
) {
    // This runs in the activity's lifecycleScope, so it is cancelled only when the activity is
    // destroyed, not on pause or stop.
    lifecycleScope.launch {
        block()
    }
}

fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter:IntentFilter, flags:Int){
    // From API 33 the overload that takes flags is used; on older versions flags has no effect and
    // the two-argument overload registers the receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.registerReceiver(receiver,filter,flags)
    } else {
        this.registerReceiver(receiver,filter)
    }
}

/**
 * activity生命周期至少处于minActiveState时执行block, 低于时取消, 回到时重新执行
 */
fun AppCompatActivity.launchPauseWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED ,
    block: suspend CoroutineScope.()->Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(minActiveState){
            block()
        }
    }
}


/**
 * 无网络和有网络的empty 自适应
 */
fun BaseQuickAdapter<*,*>.getNetStateEmpty(context : Context) : View{
    val view = View.inflate(context,R.layout.empty_no_notify,null)
    val tv_view_msg = view.findViewById<TextView>(R.id.tv_view_msg)
    // The message is chosen once at inflation and does not change if connectivity changes later.
    tv_view_msg.text= if(NetworkUtils.isConnected()) context.getString(R.string.key_data_empty) else{ context.getString(R.string.key_networkException_popup)}
    return view
}


/**
 * loading 加载数据的空数据
 */
fun BaseQuickAdapter<*,*>.getLoadingEmpty(context : Context) : View{
    return View.inflate(context,R.layout.empty_loading_data,null)
}


/**
 * 无网络和有数据无数据刷新
 */
fun BaseQuickAdapter<*,*>.getCommonNetStateEmpty(context : Context,refresh: () -> Unit) : View{
    // Connectivity is checked once per call, so a new view must be built to reflect a change.
    if (NetworkUtils.isConnected()){
        return getCommonEmptyNoData(context)
    }else{
        return getCommonNetWorkError(context,refresh)
    }
}



/**
 * 空数据
 */
fun getCommonEmptyNoData(context : Context) : View{
    return View.inflate(context,R.layout.common_empty_no_data,null)
}




/**
 * 无网络状态
 */
fun getCommonNetWorkError(context : Context,refresh: () -> Unit) : View{
    val view = View.inflate(context,R.layout.common_network_error,null)
    val tv = view.findViewById<TextView>(R.id.common_network_error_refresh_tv)
    // Each tap calls refresh, and the view holds the lambda and whatever it captures for as long
    // as the view exists.
    tv.setOnClickListener {
        refresh.invoke()
    }
    return view
}
