/*
 * Binds community posts into a RecyclerView list: the author row, the privacy scope on the
 * viewer's own posts, foldable text, like and comment counts, and up to four images laid out by
 * how many there are. A full bind runs through convert(helper, item). onBindViewHolder with a
 * "COMMUNITY_FOLLOW" or "COMMUNITY_LIKE" payload redraws only the follow and like views. Follow,
 * like, delete and author taps go to the OnItemViewClick set through setOnItemClick. Taps on the
 * row or on folded text open the detail route through openDetailPage, and image taps go through
 * OnPicClick, which opens the post's link page instead of the preview whenever the post has a
 * non-blank linkUrl.
 */
package com.tormenix.module_community.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.basic.PictureSelector
import com.tormenix.common.bind_adaper.TextViewBindingAdapter
import com.tormenix.database.bean.PostBean
import com.tormenix.module.base.getString
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import com.tormenix.module_community.activity.OfficePostActivity
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.util.logCommunityEvent
import com.tormenix.module_community.view.FoldTextView
import com.tormenix.module_community.view.PostPrivacyScopeView

/**
 * userId is the viewer's id; each bind compares it with the post's userId to choose between
 * own-post controls (delete, privacy scope) and the follow button.
 */
class PostAdapter(val userId: Long) :
    BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.item_post) {

    /**
     * Stays null until setOnItemClick is called; every forwarding call uses a safe call, so taps
     * before that do nothing.
     */
    var mOnItemViewClick: OnItemViewClick? = null

    override fun convert(helper: BaseViewHolder, item: PostBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        payloads.forEach {
            when (it) {
                is Int -> {
                    helper.setText(
                        R.id.tv_comment_count,
                        CountUtils.countRule((item.commentCount ?: 0))
                    )
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: PostBean) {
        GlideUtils.loadHead(item.userAvatar, helper.getView(R.id.user_head))
        // True only when the post carries a userId and it equals the viewer's id; a post with a
        // null userId is treated as someone else's.
        val finalIsSelf = (item.userId != null && (item.userId == userId))
        helper.setText(R.id.tv_post_user, item.accountName)
        helper.setText(R.id.official_btn, item.linkName)
        // The official badge shows only when official is exactly 1; null or any other value hides
        // it.
        helper.setGone(R.id.tv_official, (item.official == null || item.official != 1))
        helper.setGone(R.id.iv_delete, (item.userId == null || item.userId != userId))
        // setVisible leaves the follow button's space in the layout on the viewer's own posts,
        // while the scope view below is removed with setGone.
        helper.setVisible(R.id.tv_follow, !finalIsSelf)
        helper.setGone(R.id.tv_scope, !finalIsSelf)
        if (finalIsSelf) {
            helper.getViewOrNull<PostPrivacyScopeView>(R.id.tv_scope)?.apply {
                setPrivacyScopeState(item.privacy)
            }
        }
        val isContentBlank = item.content.isNullOrBlank()
        helper.setGone(R.id.tv_content, isContentBlank)
        helper.setGone(R.id.iv_top, item.top == 0)
        // Null content becomes an empty string so a recycled holder doesn't keep showing the
        // previous post's text.
        helper.getView<FoldTextView>(R.id.tv_content)
            .setExpandableText(item.content ?: "")
        helper.getView<FoldTextView>(R.id.tv_content)
            .setFoldOnClickListener(object : FoldTextView.FoldOnClickListener {
                override fun clickFold() {
                    // A holder that has been removed or is not yet laid out reports NO_POSITION;
                    // indexing data with it would throw.
                    if (helper.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                    openDetailPage(
                        item.id ?: 0,
                        userId,
                        data[helper.absoluteAdapterPosition]
                    )
                }
            })
        GlideUtils.loadHead(
            if (item.liked == 1) R.drawable.ic_red_heart else R.drawable.ic_heart_no,
            helper.getView(R.id.iv_like)
        )
        helper.setText(R.id.tv_like, CountUtils.countRule(item.likeCount ?: 0))
        helper.setText(R.id.tv_comment_count, CountUtils.countRule(item.commentCount ?: 0))
        helper.setText(R.id.tv_post_time, CountUtils.timeRule(item.publishTime))
        helper.getView<TextView>(R.id.tv_follow).apply {
            TextViewBindingAdapter.setUserFollowState(this, item.followed)
            this.setOnClickListener {
                // The row is looked up by id at tap time rather than captured at bind, so the
                // index stays right after earlier rows are inserted or removed; with duplicate ids
                // the first match wins.
                val position = data.indexOfFirst { item.id == it.id }
                mOnItemViewClick?.followPost(data[position], position)
            }
        }
        helper.getView<ImageView>(R.id.iv_like).apply {
            this.setOnClickListener {
                val position = data.indexOfFirst { item.id == it.id }
                mOnItemViewClick?.likePost(data[position], position)
                // After the tap is forwarded, a true flag is switched to false; a null or false
                // flag is left as it is.
                if (item.likeIsAllowClick == true) {
                    item.likeIsAllowClick = false
                }
            }
        }
        helper.getView<ImageView>(R.id.iv_delete).apply {
            this.setOnClickListener {
                val position = data.indexOfFirst { item.id == it.id }
                mOnItemViewClick?.deletePost(data[position], position)
            }
        }
        helper.itemView.apply {
            this.setOnClickListener {
                if (helper.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                openDetailPage(
                    item.id ?: 0,
                    userId,
                    data[helper.absoluteAdapterPosition]
                )
            }
        }
        // Image slots by count: 0 hides the whole picture block; 1 hides ll_pic_end, leaving only
        // siv_post1; 2 hides siv_post3 (size < 4) and siv_post4 (size < 3); 3 hides only
        // siv_post3, so the third image shows in siv_post4; 4 shows all slots.
        val picSize = item.images.size
        helper.setGone(R.id.official_btn, item.linkUrl.isNullOrBlank())
        helper.setGone(R.id.cv_picture, picSize == 0)
        helper.setGone(R.id.ll_pic_end, picSize == 1)
        helper.setGone(R.id.siv_post3, picSize < 4)
        helper.setGone(R.id.siv_post4, picSize < 3)
        helper.getView<ShapeableImageView>(R.id.siv_post1)
            .shapeAppearanceModel = CountUtils.getShapeModel(picSize, 1)
        helper.getView<ShapeableImageView>(R.id.siv_post2)
            .shapeAppearanceModel = CountUtils.getShapeModel(picSize, 2)
        // Decode size in px follows the layout: one image is 316x190 dp, four images make it
        // 157x94 dp, and two or three make it 157x190 dp.
        Glide.with(context).load(item.images.getOrNull(0) ?: "")
            .override(
                if (picSize == 1) ConvertUtils.dp2px(316f)
                else ConvertUtils.dp2px(157f),
                if (picSize == 4) ConvertUtils.dp2px(94f)
                else ConvertUtils.dp2px(190f)
            )
            .placeholder(R.drawable.tormenix_default)
            .into(helper.getView(R.id.siv_post1))
        // The second slot is tall (157x190 dp) only beside a single other image, that is when
        // there are exactly 2; otherwise it is the short 157x94 dp tile.
        Glide.with(context).load(item.images.getOrNull(1) ?: "")
            .override(
                ConvertUtils.dp2px(157f),
                if (picSize == 2) ConvertUtils.dp2px(190f)
                else ConvertUtils.dp2px(94f)
            )
            .placeholder(R.drawable.tormenix_default)
            .into(helper.getView(R.id.siv_post2))
        Glide.with(context).load(item.images.getOrNull(2) ?: "")
            .placeholder(R.drawable.tormenix_default)
            .into(helper.getView(R.id.siv_post3))
        // With 3 images siv_post3 is hidden, so index 2 is drawn into siv_post4 instead; with 4 it
        // gets index 3.
        Glide.with(context).load(item.images.getOrNull(if (item.images.size == 3) 2 else 3) ?: "")
            .placeholder(R.drawable.tormenix_default)
            .into(helper.getView(R.id.siv_post4))
        helper.getView<ShapeableImageView>(R.id.user_head).setOnClickListener {
            mOnItemViewClick?.postUserView(item)
        }
        helper.getView<TextView>(R.id.tv_post_user).setOnClickListener {
            mOnItemViewClick?.postUserView(item)
        }
        if (!item.linkUrl.isNullOrBlank()) {
            helper.getView<TextView>(R.id.official_btn).setOnClickListener {
                if (NetworkUtils.isConnected()) {
                    // The non-null assertion rests on the isNullOrBlank check just above it.
                    OnPicClick().jumpOfficeWeb(item.linkUrl!!)
                } else {
                    ToastUtil.showCenterMsg(R.string.key_internet_error)
                }
            }
        }
        helper.getView<ShapeableImageView>(R.id.siv_post1).setOnClickListener {
            OnPicClick().showScreenPic(0, item)
        }
        helper.getView<ShapeableImageView>(R.id.siv_post2).setOnClickListener {
            OnPicClick().showScreenPic(1, item)
        }
        helper.getView<ShapeableImageView>(R.id.siv_post3).setOnClickListener {
            OnPicClick().showScreenPic(2, item)
        }
        helper.getView<ShapeableImageView>(R.id.siv_post4).setOnClickListener {
            OnPicClick().showScreenPic(if (item.images.size == 4) 3 else 2, item)
        }
    }

    // Partial refresh: only the follow or like state is redrawn for these payloads
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload means a full rebind, which BaseQuickAdapter routes to convert(helper, item).
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is read, and it is matched by toString(), so any later
            // payloads in the same update are ignored.
            val payload = payloads[0]
            val bean = data[position]
            when (payload.toString()) {
                "COMMUNITY_FOLLOW" -> {
                    TextViewBindingAdapter.setUserFollowState(holder.getView(R.id.tv_follow), bean.followed)
                }
                "COMMUNITY_LIKE" -> {
                    // As in the full bind, only a liked value of 1 shows the red heart.
                    holder.getView<ImageView>(R.id.iv_like).setImageResource(
                        if (bean.liked == 1) R.drawable.ic_red_heart else R.drawable.ic_heart_no
                    )
                    holder.getView<TextView>(R.id.tv_like).text = CountUtils.countRule(bean.likeCount ?: 0)
                    val commentView = holder.getView<TextView>(R.id.tv_comment_count)
                    val commentText = CountUtils.countRule(bean.commentCount ?: 0)
                    // Written only when the shown text differs, so an unchanged count leaves the
                    // view as it is.
                    if (commentView.text.toString() != commentText) {
                        commentView.text = commentText
                    }
                    val followView = holder.getView<TextView>(R.id.tv_follow)
                    // followed == 0 maps to the follow label; any other value, null included, maps
                    // to the followed label. setUserFollowState runs only when the label on screen
                    // differs.
                    val followText = getString(
                        if (bean.followed == 0) R.string.key_follow_button else R.string.key_followed_button
                    )
                    if (followView.text.toString() != followText) {
                        TextViewBindingAdapter.setUserFollowState(followView, bean.followed)
                    }
                }
            }
        }
    }

    /**
     * Logs one read event, then navigates by route with the ids and the whole bean as a
     * Serializable extra; callers pass 0 when the post id is null.
     */
    fun openDetailPage(postId: Long, userID: Long, post: PostBean) {
        logCommunityEvent("Community_post_read", hashMapOf("post_read_pv" to 1))
        ARouter.getInstance()
            .build("/module_community/activity/PostDetailActivity")
            .withLong("postId", postId)
            .withLong("userId", userID)
            .withSerializable("postDetail", post)
            .navigation()
    }

    fun setOnItemClick(onItemViewClick: OnItemViewClick) {
        mOnItemViewClick = onItemViewClick
    }

    /**
     * Callbacks receive the bean and its index as found by id in data at tap time.
     */
    abstract class OnItemViewClick {
        abstract fun followPost(item: PostBean, position: Int)
        abstract fun deletePost(item: PostBean, position: Int)
        abstract fun likePost(item: PostBean, position: Int)
        abstract fun postUserView(item: PostBean)
    }

    /**
     * An inner class so it can reach the adapter's context; it holds no state, and a new instance
     * is made on each tap.
     */
    inner class OnPicClick {
        fun showScreenPic(position: Int, post: PostBean) {
            val jumpUrl = post.linkUrl
            val postId = post.id?.toLong()
            val pictureList = post.images
            // A link takes priority: for a post with a non-blank linkUrl, any image tap opens the
            // web page and the tapped index is ignored; offline, only a toast is shown.
            if (jumpUrl != null && jumpUrl.isNotBlank()) {
                if (NetworkUtils.isConnected()) {
                    jumpOfficeWeb(jumpUrl)
                } else {
                    ToastUtil.showCenterMsg(R.string.key_internet_error)
                }
            } else {
                // Without a link, the preview opens the post's image list at the tapped index.
                CountUtils.preView(
                    position,
                    pictureList,
                    PictureSelector.create(context)
                )
            }
        }

        /**
         * Starts OfficePostActivity from the adapter's context with the URL in the "web_url"
         * extra.
         */
        fun jumpOfficeWeb(webUrl: String) {
            val intent = Intent(
                context,
                OfficePostActivity::class.java
            )
            intent.putExtra("web_url", webUrl)
            context.startActivity(intent)
        }
    }
}
