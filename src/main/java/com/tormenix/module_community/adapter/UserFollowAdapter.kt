/*
 * Binds rows of a follow list and lets the user follow or unfollow each listed user. convert puts
 * the item on the row's data binding and wires two taps. The follow button changes its look at
 * once, then calls following or cancelFollow on a new background thread. The whole row forwards
 * the item to mOnHeadClick when the network is up. An isFollow of 1 means followed and any other
 * value is treated as not followed; the field is only written on the UI thread once a request has
 * resolved.
 */
package com.tormenix.module_community.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.bean.UserFollowBean
import com.tormenix.module.base.getString
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ItemUserFollowBinding
import com.tormenix.module_community.util.CountUtils
import com.tuya.smart.activator.ui.kit.utils.runOnUiThread
import kotlinx.coroutines.runBlocking

class UserFollowAdapter : BaseQuickAdapter<UserFollowBean, BaseDataBindingHolder<ItemUserFollowBinding>>(R.layout.item_user_follow) {

    /**
     * Receives row taps; while null, a row tap does nothing.
     */
    var mOnHeadClick: OnHeadClick? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemUserFollowBinding>, item: UserFollowBean
    ) {
        holder.dataBinding?.item = item

        // The listener is set again on every bind, so a reused view acts on the item it currently
        // shows.
        val tvFollowState = holder.itemView.findViewById<TextView>(R.id.tv_follow_state)
        tvFollowState.setOnClickListener {
            // The button look is switched before the request; isFollow keeps its old value until
            // the request returns true, or until the revert below.
            if (item.isFollow == 1){
                tvFollowState.text = getString(R.string.key_follow_button)
                tvFollowState.setTextColor(Color.argb(255,255,255,255))
                tvFollowState.setBackgroundResource(R.drawable.shape_blue_r5)
                // The request runs on its own thread because cancelFollow blocks its caller
                // through runBlocking, which would stall the UI if called from the click handler.
                Thread{
                if (cancelFollow(item.userId)){
                    runOnUiThread{ item.isFollow = 2 }
                }else{
                    // Request failed: restore the "followed" look after a short delay
                    Thread{
                        // Waits 200 ms before restoring the previous look, so a failure shows as a
                        // brief flip back.
                        Thread.sleep(200)
                        runOnUiThread{
                            item.isFollow = 1
                            tvFollowState.text = getString(R.string.key_followed_button)
                            tvFollowState.setTextColor(Color.argb(255,145,136,153))
                            tvFollowState.setBackgroundResource(R.drawable.shape_white_ed_r5)
                        }
                    }.start()
                }
                }.start()
            }else{
                tvFollowState.text = getString(R.string.key_followed_button)
                tvFollowState.setTextColor(Color.argb(255,145,136,153))
                tvFollowState.setBackgroundResource(R.drawable.shape_white_ed_r5)
                // Same flow as above in reverse: following success stores 1, and failure restores
                // 2 with the unfollowed look.
                Thread{
                if (following(item.userId)){
                    runOnUiThread{ item.isFollow = 1 }
                }else{
                    // Request failed: restore the "follow" look after a short delay
                    Thread{
                        Thread.sleep(200)
                        runOnUiThread{
                            item.isFollow = 2
                            tvFollowState.text = getString(R.string.key_follow_button)
                            tvFollowState.setTextColor(Color.argb(255,255,255,255))
                            tvFollowState.setBackgroundResource(R.drawable.shape_blue_r5)
                        }
                    }.start()
                }
                }.start()
            }
        }

        // Checks connectivity first, so the callback only fires when a network is available.
        holder.itemView.setOnClickListener {
            if (!NetWorkUtils.isNetworkAvailable(context)) {
                ToastUtil.showCenterMsg(R.string.key_internet_error)
            } else {
                mOnHeadClick?.openUserView(item)
            }
        }
    }

    /**
     * Another way to assign mOnHeadClick.
     */
    fun setOnImageClick(onHeadClick: OnHeadClick) {
        this.mOnHeadClick = onHeadClick
    }

    /**
     * Callers subclass this and override openUserView to handle a tapped row.
     */
    abstract class OnHeadClick {
        abstract fun openUserView(item: UserFollowBean)
    }


    //关注
    fun following(userId: Long): Boolean {
        // Blocks the calling thread until the service call finishes, so callers must not be on the
        // main thread.
        return runBlocking {
            try {
                var para: MutableMap<String, Any> = mutableMapOf()
                para["followUserId"] = userId
                // Code 101 counts as success; any other code goes to CountUtils.followResult on
                // the UI thread and the method returns false.
                RetrofitUtils.service.following(para).let { result ->
                    if (result.code == 101) {
                        return@runBlocking true
                    } else {
                        runOnUiThread{ CountUtils.followResult(result.code) }
                    }
                }
            } catch (e: Exception) {
                // A thrown request only shows the network toast when connectivity is actually
                // down; other failures return false silently.
                if (!NetWorkUtils.isNetworkAvailable(context)) {
                    runOnUiThread{ ToastUtil.showCenterMsg(getString(R.string.key_internet_error)) }
                }
            }
            return@runBlocking false
        }
    }


    //取消关注
    fun cancelFollow(userId: Long): Boolean {
        // Same as following but hits the cancelFollow endpoint, with the same 101 success rule and
        // error handling.
        return runBlocking {
            try {
                var para: MutableMap<String, Any> = mutableMapOf()
                para["followUserId"] = userId
                RetrofitUtils.service.cancelFollow(para).let { result ->
                    if (result.code == 101) {
                        return@runBlocking true
                    } else {
                        runOnUiThread{ CountUtils.followResult(result.code) }
                    }
                }
            } catch (e: Exception) {
                if (!NetWorkUtils.isNetworkAvailable(context)) {
                    runOnUiThread{ ToastUtil.showCenterMsg(getString(R.string.key_internet_error)) }
                }
            }
            return@runBlocking false
        }
    }

}
