/*
 * Binds each followed-user row and lets its button toggle follow state. A tap changes the button's
 * text and colours at once. A new thread then runs following or cancelFollow, and each of those
 * blocks on the Retrofit call. On success, only item.followEach is updated, on the UI thread. On
 * failure, another thread waits 200 ms and then puts back the earlier label, colours and flag.
 * Both network helpers treat response code 101 as success. They report other codes through
 * CountUtils and report exceptions as a toast.
 */
package com.tormenix.module_community.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.bean.FollowBean
import com.tormenix.module.base.getString
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ItemFollowBinding
import com.tormenix.module_community.util.CountUtils
import com.tuya.smart.activator.ui.kit.utils.runOnUiThread
import kotlinx.coroutines.runBlocking

class FollowAdapter : BaseQuickAdapter<FollowBean, BaseDataBindingHolder<ItemFollowBinding>>(R.layout.item_follow) {

    /**
     * The click listener captures this bind's item and button, so each tap reads followEach as it
     * is at tap time.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemFollowBinding>, item: FollowBean) {
        holder.dataBinding?.item = item
        val tvFollow = holder.itemView.findViewById<TextView>(R.id.tv_follow_state)
        tvFollow.setOnClickListener {
            // A value of 1 takes the unfollow path, and any other value takes the follow path.
            if (item.followEach == 1) {
                tvFollow.text = getString(R.string.key_follow_button)
                tvFollow.setTextColor(Color.argb(255, 255, 255, 255))
                tvFollow.setBackgroundResource(R.drawable.shape_blue_r5)
                // The request runs off the main thread because cancelFollow blocks its caller
                // through runBlocking.
                Thread {
                if (cancelFollow(item.userId)) {
                    // The flag flips only after the server confirms, so the model changes later
                    // than the button.
                    runOnUiThread { item.followEach = 0 }
                } else {
                    // On failure, the change already shown is reverted after a 200 ms pause,
                    // together with the flag.
                    Thread {
                        Thread.sleep(200)
                        runOnUiThread {
                            item.followEach = 1
                            tvFollow.text = getString(R.string.key_followed_button)
                            tvFollow.setTextColor(Color.argb(255, 145, 136, 153))
                            tvFollow.setBackgroundResource(R.drawable.shape_white_ed_r5)
                        }
                    }.start()
                }
                }.start()
            } else {
                // This mirrors the unfollow path: the button shows the followed style first, and
                // following decides whether that stays.
                tvFollow.text = getString(R.string.key_followed_button)
                tvFollow.setTextColor(Color.argb(255, 145, 136, 153))
                tvFollow.setBackgroundResource(R.drawable.shape_white_ed_r5)
                Thread {
                if (following(item.userId)) {
                    runOnUiThread { item.followEach = 1 }
                } else {
                    Thread {
                        Thread.sleep(200)
                        runOnUiThread {
                            item.followEach = 0
                            tvFollow.text = getString(R.string.key_follow_button)
                            tvFollow.setTextColor(Color.argb(255, 255, 255, 255))
                            tvFollow.setBackgroundResource(R.drawable.shape_blue_r5)
                        }
                    }.start()
                }
                }.start()

            }
        }

    }

    /**
     * 关注用户
     * @param userId: Long
     * @return Boolean
     */
    fun following(userId: Long): Boolean {
        // runBlocking holds the calling thread until the suspend service call returns, so callers
        // must not be on the main thread.
        return runBlocking {
            try {
                // The request body is a single-entry map keyed followUserId.
                val map = HashMap<String, Any>()
                map["followUserId"] = userId
                val response = RetrofitUtils.service.following(map)
                // Only code 101 counts as success. Any other code goes to CountUtils.followResult
                // on the UI thread, and the method returns false.
                if (response.code == 101) {
                    return@runBlocking true
                } else {
                    runOnUiThread { CountUtils.followResult(response.code) }
                    return@runBlocking false
                }
            } catch (e: Exception) {
                // Any exception ends in false. The internet-error toast appears only when
                // NetWorkUtils reports no network, so other exceptions show nothing.
                if (!NetWorkUtils.isNetworkAvailable(context)) {
                    runOnUiThread { ToastUtil.showCenterMsg(getString(R.string.key_internet_error)) }
                }
            }
            // This line is reached only after an exception has been caught.
            return@runBlocking false
        }
    }

    /**
     * 取消关注用户
     * @param userId: Long
     * @return Boolean
     */
    fun cancelFollow(userId: Long): Boolean {
        // Same flow as following, but it calls service.cancelFollow, with the same 101 success
        // rule and the same error handling.
        return runBlocking {
            try {
                val map = HashMap<String, Any>()
                map["followUserId"] = userId
                val response = RetrofitUtils.service.cancelFollow(map)
                if (response.code == 101) {
                    return@runBlocking true
                } else {
                    runOnUiThread { CountUtils.followResult(response.code) }
                    return@runBlocking false
                }
            } catch (e: Exception) {
                if (!NetWorkUtils.isNetworkAvailable(context)) {
                    runOnUiThread { ToastUtil.showCenterMsg(getString(R.string.key_internet_error)) }
                }
            }
            return@runBlocking false
        }
    }
}
