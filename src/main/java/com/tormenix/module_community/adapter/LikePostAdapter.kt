/*
 * Binds the cards of liked posts: avatar, text, first image, link button, and like icon with
 * count. Taps on the image, the card or the text's more-action open PostDetailActivity through
 * ARouter. A post with a non-blank linkUrl instead opens OfficePostActivity when the image or link
 * button is tapped. Heart taps go to the OnItemViewClick set by setOnItemClick, because the
 * adapter itself never changes like state. After the host updates an item, the payload
 * "COMMUNITY_LIKE" redraws only the heart and the count.
 */
package com.tormenix.module_community.adapter

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.tormenix.database.bean.PostBean
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import com.tormenix.module_community.activity.OfficePostActivity
import com.tormenix.module_community.util.CountUtils

/**
 * userId is passed unchanged to every detail-page navigation.
 */
class LikePostAdapter(val userId: Long) : BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.item_like_post) {
    var mOnItemViewClick: OnItemViewClick? = null
    override fun convert(holder: BaseViewHolder, item: PostBean) {
        GlideUtils.loadHead(item.userAvatar, holder.getView(R.id.postUserHead))
        // Only positions 0 and 1 get new layout params, with a 20 dp top margin and 10 dp on the
        // other sides. Other positions keep whatever params their view already has.
        if (holder.absoluteAdapterPosition < 2) {
            holder.itemView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    DpUtils.dip2px(10F),
                    DpUtils.dip2px(20F),
                    DpUtils.dip2px(10F),
                    DpUtils.dip2px(10F)
                )
            }
        }
        // The text view is hidden when content is null or blank. It still receives an empty
        // string, so old text is cleared.
        holder.setGone(R.id.postContent, item.content.isNullOrBlank())
        holder.getView<QMUIQQFaceView>(R.id.postContent).apply {
            setMoreActionBgColor(Color.parseColor("#00000000"))
            setMoreActionColor(Color.parseColor("#0A79C3"))
            text = item.content ?: ""
            setListener(object : QMUIQQFaceView.QQFaceViewListener {
                override fun onCalculateLinesChange(lines: Int) {

                }

                // The position is read when the click happens, not captured at bind time, so the
                // current item opens. A detached holder reports NO_POSITION and does nothing.
                override fun onMoreTextClick() {
                    if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                    data[holder.absoluteAdapterPosition]?.let {
                        openDetailPage(it.id ?: 0, userId, it)
                    }
                }

            })
        }
        holder.setGone(R.id.officialBtn, item.linkUrl.isNullOrBlank())
        holder.setText(R.id.officialBtn, item.linkName)
        // moreImg is hidden only when there is exactly one image. It shows for zero images or for
        // two or more.
        holder.setGone(R.id.moreImg, item.images.size == 1)
        // Only liked == 1 shows the red heart. Null or any other value shows the empty heart.
        GlideUtils.loadHead(
            if (item.liked != null && item.liked == 1) R.drawable.ic_red_heart
            else R.drawable.ic_heart_no, holder.getView(R.id.likeState)
        )
        holder.setText(R.id.tvLikeCount, CountUtils.countRule(item.likeCount ?: 0))
        Glide.with(context).load(item.images.getOrNull(0) ?: "")
            .placeholder(R.drawable.tormenix_default)
            .into(holder.getView(R.id.postImg))
        // Without a connection this shows a toast. With one, the web page opens only when linkUrl
        // is non-blank.
        holder.getView<TextView>(R.id.officialBtn).setOnClickListener {
            if (!NetworkUtils.isConnected()) {//无网络
                ToastUtil.showCenterMsg(R.string.key_internet_error)
            } else {
                item.linkUrl?.let {
                    if (it.isNotBlank()) {
                        OnPicClick().jumpOfficeWeb(item.linkUrl!!)
                    }
                }
            }
        }
        // With no link, an image tap opens the detail page. With a link, it opens the web page,
        // provided the network is connected.
        holder.getView<ShapeableImageView>(R.id.postImg).setOnClickListener { view ->
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            data[holder.absoluteAdapterPosition]?.let {
                if (it.linkUrl.isNullOrBlank()) {//进入跳转详情
                    openDetailPage(it.id ?: 0, userId, it)
                } else {//进入跳转官网
                    if (!NetworkUtils.isConnected()) {//无网络
                        ToastUtil.showCenterMsg(R.string.key_internet_error)
                    } else {
                        OnPicClick().jumpOfficeWeb(it.linkUrl!!)
                    }
                }
            }
        }
        // The tap is only forwarded. Changing liked and likeCount and notifying with a payload are
        // left to the listener.
        holder.getView<ImageView>(R.id.likeState).setOnClickListener {
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            mOnItemViewClick?.likePost(data[position], position)
        }
        // The post id comes from the item captured at bind time, while the post object is looked
        // up by the current position.
        holder.itemView.setOnClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            openDetailPage(item.id ?: 0, userId, data[holder.absoluteAdapterPosition])
        }
    }

    /**
     * An empty payload list means a full bind. Otherwise only the first payload is checked, and
     * anything other than "COMMUNITY_LIKE" changes nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else {
            val payload = payloads[0]
            val item = data[position]
            if (payload.toString() == "COMMUNITY_LIKE") {
                holder.getView<ImageView>(R.id.likeState).setImageResource(
                    if (item.liked == 1) R.drawable.ic_red_heart
                    else R.drawable.ic_heart_no
                )
                holder.getView<TextView>(R.id.tvLikeCount).text = CountUtils.countRule(item.likeCount ?: 0)
            }
        }
    }

    /**
     * 点击图片进入官网
     */
    inner class OnPicClick {
        /**
         * The URL is passed to OfficePostActivity as the extra "web_url", and the adapter's
         * context is used to start the activity.
         */
        fun jumpOfficeWeb(webUrl: String) {
            val intent = Intent(context, OfficePostActivity::class.java)
            intent.putExtra("web_url", webUrl)
            context.startActivity(intent)
        }
    }

    /**
     * 跳转详情
     */
    fun openDetailPage(postId: Long, userID: Long, post: PostBean) {
        // The detail route receives postId, userId and the whole post as a Serializable extra
        // "postDetail".
        ARouter.getInstance().build("/module_community/activity/PostDetailActivity")
            .withLong("postId", postId)
            .withLong("userId", userID)
            .withSerializable("postDetail", post)
            .navigation()
    }

    /**
     * Item的点击事件
     */
    fun setOnItemClick(onItemViewClick: OnItemViewClick) {
        // Only one listener is kept, and a later call replaces the earlier one.
        mOnItemViewClick = onItemViewClick
    }

    /**
     * Callers implement likePost, usually with an object expression, to handle heart taps together
     * with the tapped item's position.
     */
    abstract class OnItemViewClick {
        abstract fun likePost(item: PostBean, position: Int)
    }
}
