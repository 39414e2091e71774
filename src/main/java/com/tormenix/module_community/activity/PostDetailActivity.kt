/*
 * Shows one community post with its images, text, like and follow state, and a paged list of
 * first-level comments, and lets the user comment, copy, translate, report or delete it.
 * initObserve registers for EventBus, reads the intent extras, seeds the view model and wires
 * observers; getInitData then asks the view model for the post, an optional target comment and the
 * report state. The first postLiveData emission starts the comment fetch, and each commentLiveData
 * emission is merged into firstCommentLists, the list the adapter draws. New comments arrive as
 * EventBus events on the main thread, and onDestroy posts a change or removal result before
 * unregistering.
 */
package com.tormenix.module_community.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.basic.PictureSelector
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.view.DialogUtil
import com.tormenix.common.xpopup.impl.BottomBtnAndListPopupView
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.FirstComment
import com.tormenix.database.bean.PostBean
import com.tormenix.database.bean.PostCommentBean
import com.tormenix.database.bean.SecondComment
import com.tormenix.database.bean.SubComment
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.isRtl
import com.tormenix.module.entity.ReportBean
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.FirstCommentAdapter
import com.tormenix.module_community.adapter.SecondCommentAdapter
import com.tormenix.module_community.bean.HttpResultBean
import com.tormenix.module_community.bean.SaveInputComment
import com.tormenix.module_community.databinding.ActivityPostDetailBinding
import com.tormenix.module_community.event.CommentEvent
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.view.InputTextDialog
import com.tormenix.module_community.viewmodel.PostListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostDetailActivity : BaseViewDataActivity<PostListViewModel>() {
    /**
     * Read from the "postId" extra; getInitData requests nothing while it is 0 or negative.
     */
    private var postId: Long = 0

    /**
     * Paging cursor: the lastId of the latest comment response, sent back to getComment by
     * onLoadMore.
     */
    private var firstLastId: Long = 0

    /**
     * From the "commentId" extra. When non-zero, getInitData fetches that comment, the first post
     * emission skips the plain comment fetch, and adapter.splashItem decides whether to scroll to
     * it.
     */
    private var topCommentId = 0L

    /**
     * Taken from the "postDetail" extra, or from the first postLiveData emission when the extra is
     * absent; like, follow, link preview and onDestroy read it.
     */
    var postBean: PostBean? = null

    /**
     * Assigned in initObserve before the long-click listener that shows it; reading it earlier
     * throws.
     */
    lateinit var copyPop: PopupWindow

    var detailBinding: ActivityPostDetailBinding? = null

    /**
     * Loaded from the local database in getDataBindingConfig; supplies avatar and name for new
     * comments and the id checked in routeUserOwnerPage.
     */
    private var user: User? = null

    /**
     * Set by getFromMsgComment. Its first comment is left out of every incoming page and pinned at
     * index 0 of firstCommentLists instead.
     */
    var fromMsgComment: PostCommentBean? = null

    /**
     * viewmore flag of the last response; load more is enabled only while it is 1.
     */
    private var viewMore = 0

    /**
     * Handed to the adapter through setNewInstance; this class adds, removes and clears items here
     * and then calls the adapter's notify methods itself.
     */
    val firstCommentLists = mutableListOf<FirstComment>()

    private var mPopWindow: PopupWindow? = null
    private var mReportedPopWindow: PopupWindow? = null

    /**
     * Set by pull-to-refresh and cleared by the next comment response, which then compares the new
     * page with the current list instead of appending.
     */
    var isRefresh: Boolean = false

    var reportPop: BottomBtnAndListPopupView? = null

    /**
     * True until the first postLiveData emission has run its one-time setup.
     */
    private var isFirst = true

    /**
     * Keeps the divider from being added again on later comment responses, which would stack
     * spacing.
     */
    private var commentDividerAdded = false

    /**
     * Starts true so the first response is appended; cleared after each response and set again by
     * onLoadMore, so a response that is neither a load-more nor a changed refresh adds no items.
     */
    var isLoadMore: Boolean = true

    override fun getDataBindingConfig(): DataBindingConfig {
        // Runs on every call, so each call re-reads the stored user; userId falls back to 0 when
        // no user is stored.
        user = AppDataBase.getInstance(this).userInfoDao().findUser()
        return DataBindingConfig(
            R.layout.activity_post_detail, BR.model,
            getStateViewModel()
        ).addBindingParam(BR.userId, user?.id ?: 0L)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config, Config())
    }

    /** The page's binding, for the event collector and comment callbacks; null before it is set. */
    internal val binding: ActivityPostDetailBinding?
        get() = getBinding()

    /**
     * Built on first use. A header view with a looping store animation is added; hideStore cancels
     * it and removes the header.
     */
    internal val adapter: FirstCommentAdapter by lazy {
        FirstCommentAdapter().apply {

            setNewInstance(firstCommentLists)

            storeView = View.inflate(this@PostDetailActivity, R.layout.layout_store_community_comment, null)

            storeView?.let {
                animatorSet = Optimization4Function.getStoreAnimation(it)
                animatorSet?.start()
                addHeaderView(it)
            }


            animationEnable = false
            getPop(this@PostDetailActivity)

            setSecondCommentClick(PostDetailCommentClickListener(this@PostDetailActivity))
        }
    }

    /**
     * Order matters: the popups and copyPop must exist before the listeners that show them, and
     * the extras must be read before the offline check, which sets the error state and returns
     * before collectViewEvents and getInitData run while leaving the observers registered.
     */
    override fun initObserve() {

        EventBus.getDefault().register(this)

        detailBinding = getBinding()

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        copyPop = CountUtils.getCopyPop(this)
        // Measuring with unspecified specs gives measuredHeight, which the long-press handler uses
        // to put the popup above the text.
        copyPop.contentView.measure(0, 0)


        reportPopupWindow()
        reportedPopupWindow()

        getStateViewModel()?.getPostReportType()
        this.topCommentId = intent.getLongExtra("commentId", 0)
        postId = intent.getLongExtra("postId", 0)
        postBean = intent.getSerializableExtra("postDetail") as PostBean?

        if (NetworkUtils.isConnected()) {
            // Seeds the view model with the post passed in the intent so the page can draw before
            // the detail request answers; skipped when offline.
            postBean?.let { safePost ->
                getStateViewModel()?.postLiveData?.postValue(safePost)
                // Any followed count above 0 shows as followed (1), everything else as 0.
                getStateViewModel()?.isFollow?.postValue(if (safePost.followed!! > 0) 1 else 0)    // 显示关注
                getStateViewModel()?.isLike?.postValue(safePost.liked)    // 显示点赞
            }
        }

        getStateViewModel()?.translateStr?.observe(this) {
            // A non-blank translation hides the translate button and shows the group holding the
            // result.
            if (it?.isNotBlank() == true) {
                detailBinding?.detailTrans?.visibility = View.GONE
                detailBinding?.group?.visibility = View.VISIBLE
            }
        }

        getStateViewModel()?.postLiveData?.observe(this) {

            // Only the first emission sets the view type, passes the poster's id to the adapter
            // and loads the images; later ones only refetch comments during a pull-to-refresh.
            if (isFirst) {
                getStateViewModel()?.viewShowType?.value = 0

                it.userId?.toLong()?.let { userId ->
                    getDataBindingConfig().addBindingParam(BR.userId, userId)
                    adapter.setCurrentPostUserId(userId)

                    // With a target comment the plain first-page fetch is skipped here.
                    if (topCommentId == 0L) {
                        getStateViewModel()?.getComment(postId.toString())
                    }
                }
                if (postBean == null) {
                    postBean = it
                }
                isFirst = false
                val size = it.images.size
                // Size depends on image count: one image is 316dp wide, more are 157dp; height is
                // 94dp with four images, else 190dp. With three images the first is 157x190dp and
                // the second 157x94dp.
                Glide.with(this).load(it.images.getOrNull(0) ?: "")
                    .override(if (size == 1) ConvertUtils.dp2px(316f) else ConvertUtils.dp2px(157f),
                        if (size == 4) ConvertUtils.dp2px(94f) else ConvertUtils.dp2px(190f))
                    .placeholder(R.drawable.bg_rounder_10)
                    .error(R.drawable.tormenix_default)
                    .into(findViewById<ShapeableImageView>(R.id.siv_post1))
                // Second slot is 157dp wide, 190dp high only with exactly two images, else 94dp.
                Glide.with(this).load(it.images.getOrNull(1) ?: "")
                    .override(ConvertUtils.dp2px(157f),
                        if (size == 2) ConvertUtils.dp2px(190f) else ConvertUtils.dp2px(94f))
                    .placeholder(R.drawable.bg_rounder_10)
                    .error(R.drawable.tormenix_default)
                    .into(findViewById<ShapeableImageView>(R.id.siv_post2))
            } else {
                if (isRefresh) {
                    getStateViewModel()?.getComment(postId.toString())
                }
            }
        }

        getStateViewModel()?.commentLiveData?.observe(this) {

            // Stops whichever spinner is running before the list is touched, so it also stops on
            // an unchanged page.
            detailBinding?.refresh?.let { refreshLayout ->
                if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
            }
            detailBinding?.refresh?.let { refreshLayout ->
                if (refreshLayout.isLoading) refreshLayout.finishLoadMore()
            }
            var isModify = false

            if (isRefresh) {
                isRefresh = false
                // When the refreshed page differs, compareCommentLists has already emptied
                // firstCommentLists and the loop below refills it; an identical page leaves the
                // list and adapter untouched.
                isModify = compareCommentLists(firstCommentLists, it.list)
            }

            //没有评论
            if (firstCommentLists.isEmpty()) {
                val emptyView =
                    View.inflate(this, R.layout.layout_center_comment, null).apply {
                        findViewById<TextView>(R.id.tv_center_msg).text =
                            getString(R.string.key_noComments)
                    }
                adapter.setEmptyView(emptyView)
            }

            //分割线
            if (!commentDividerAdded) {
                findViewById<RecyclerView>(R.id.vrv_comment).addItemDecoration(
                    SpacesItemDecoration(
                        this
                    ).setParam(R.color.color_eeeeee, 1, 15f, 15f))
                commentDividerAdded = true
            }

            //设置数据
            firstLastId = it.lastId
            viewMore = it.viewmore
            detailBinding?.refresh?.setEnableLoadMore(viewMore == 1)


            it.list?.let { list ->
                list.forEach { item ->
                    if (item.id != (fromMsgComment?.list?.firstOrNull()?.id ?: 0L) && (isModify || isLoadMore)) {
                        firstCommentLists.add(item)
                        isModify = true
                    }
                }


                fromMsgComment?.list?.let { items ->
                    if (items.isNotEmpty()) {
                        val indata = fromMsgComment?.list?.get(0)
                        indata?.let { data ->
                            if (firstCommentLists.isNotEmpty()) {

                                // Keeps the index of the last copy of the pinned comment so the
                                // one instance is moved to the top rather than duplicated.
                                var temp = -1
                                firstCommentLists.forEachIndexed { index, msg ->
                                    if (msg.id == data.id) temp = index
                                }

                                if (temp > -1) {
                                    firstCommentLists.removeAt(temp)
                                }
                            }
                            firstCommentLists.add(0, data)
                            isModify = true
                        }
                    }
                }

                LogUtils.d(isModify)
                if (isModify) {
                    adapter.notifyDataSetChanged()
                }
                // The scroll runs after 200 ms, once the notify has had time to lay out the rows;
                // it only happens when splashItem returns true for the target id.
                isLoadMore = false
                (getBinding() as ActivityPostDetailBinding?)?.vrvComment?.postDelayed({
                    //定位到指定的评论
                    if (adapter.splashItem(topCommentId)) scrollToComment()
                }, 200)
            }
        }

        getStateViewModel()?.inputComment?.observe(this) {
            // Shows the saved draft only when it was written for the post itself (fromId "-1"); a
            // reply draft clears the field.
            findViewById<TextView>(R.id.et_own_comment).text =
                if (it.fromId == "-1") it.content ?: "" else ""
        }
        // 监听 对指定帖子的收藏状态
        getStateViewModel()?.showStore?.observe(this) {
            if (!it) {
                hideStore()
            }
        }
        // 监听 是否删除了帖子
        getStateViewModel()?.deletePost?.observe(this) {
            if (it) {
                finish()
            }
        }
        // 监听 点赞按钮是否可点击
        getStateViewModel()?.likeBtnClickable?.observe(this) {
            findViewById<ImageView>(R.id. post_detail_like).isClickable = it
        }
        // 监听 关注按钮是否可点击
        getStateViewModel()?.followBtnClickable?.observe(this) {
            findViewById<TextView>(R.id. post_detail_follow).isClickable = it
        }


        detailBinding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            //刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Offline refresh shows the error and stops the spinner without touching
                // isRefresh.
                val connect = NetworkUtils.isConnected()
                if (!connect) {
                    ToastUtil.showCenterMsg(R.string.key_internet_error)
                    if (detailBinding?.refresh?.isRefreshing == true) {
                        detailBinding?.refresh?.finishRefresh()
                    }
                    return
                }
                // getInitData refetches the post; the next postLiveData emission, seeing
                // isRefresh, requests the first comment page.
                this@PostDetailActivity.isRefresh = true
                getInitData()

            }
            //加载更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val connect = NetworkUtils.isConnected()
                // Stops only when offline and a previous response reported viewmore 0; in every
                // other case, even offline, the next page is requested.
                if (!connect && getStateViewModel()?.commentLiveData?.value != null && getStateViewModel()?.commentLiveData?.value?.viewmore == 0) {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtil.showCenterMsg(R.string.key_internet_error)
                    }
                    if (detailBinding?.refresh?.isLoading == true) {
                        detailBinding?.refresh?.finishLoadMore()
                    }
                    return
                }

                isLoadMore = true
                //加载分页数据
                getStateViewModel()?.getComment(postBean?.id.toString(), firstLastId.toString(), "-1")
            }
        })


        detailBinding?.postDetailContent?.let { tv ->
            tv.setOnLongClickListener {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                copyPop.showAtLocation(
                    tv, Gravity.NO_GRAVITY,
                    location[0], (location[1] - copyPop.contentView.measuredHeight)
                )
                // Tints the text background while the popup is open; the dismiss listener clears
                // it.
                CountUtils.setStrBack(tv, Color.parseColor("#2a000000"))
                copyPop.setOnDismissListener {
                    CountUtils.setStrBack(tv, Color.parseColor("#00000000"))
                }
                copyPop.contentView.findViewById<TextView>(R.id.tv_copy).setOnClickListener { _ ->
                    CountUtils.copyManage(
                        this@PostDetailActivity,
                        tv.text.toString()
                    )
                    copyPop.dismiss()
                }
                // Returning true consumes the long press so no click follows.
                true
            }
        }


        if (!NetworkUtils.isConnected()) {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
            getStateViewModel()?.viewShowType?.value = 1
            return
        }

        lifecycleScope.launch { collectViewEvents() }

        detailBinding?.vrvComment?.itemAnimator?.apply {
            // Zero change duration makes notifyItemChanged redraw rows without a cross-fade.
            changeDuration = 0
        }
        getInitData()

    }

    /**
     * Scrolls the nested scroll view by the window y distance between the comments heading and the
     * content container. Example: heading at 1200, container at 300 scrolls by 900.
     */
    private fun scrollToComment() {
        val binding = getBinding() as ActivityPostDetailBinding?
        binding?.apply {
            //滚动到评论的位置
            val favoriteIndex = IntArray(2)
            tvActivityComment.getLocationInWindow(favoriteIndex)
            val miaoDONGIndex = IntArray(2)
            clActivityContent.getLocationInWindow(miaoDONGIndex)
            nsvActivityContent.smoothScrollBy(0, (favoriteIndex[1] - miaoDONGIndex[1]))
        }
    }


    private fun hideStore() {
        storeView?.clearAnimation()
        animatorSet?.cancel()
        animatorSet = null
        adapter.removeAllHeaderView()
    }

    /**
     * Always called with firstCommentLists as oldLists. Returns true and empties it when the new
     * page is null or empty, has a different size, or any item differs by toString or subComment;
     * returns right after clearing so the emptied list is never indexed. Example: 3 old, 3 new
     * with the second text changed gives true and an empty list.
     */
    private fun compareCommentLists(oldLists: List<FirstComment>, newList: List<FirstComment>?): Boolean {
        // 检查newList是否为空
        if (newList == null || newList.isEmpty()) {
            firstCommentLists.clear()
            return true
        }

        // 检查大小是否不同
        if (newList.size != oldLists.size) {
            firstCommentLists.clear()
            return true
        }

        // 逐个检查元素是否不同
        newList.forEachIndexed { index, newFirstComment ->
            val newString = newFirstComment.toString()
            val oldString = oldLists[index].toString()
            if (newString != oldString) {
                firstCommentLists.clear()
                return true
            }
            if (newFirstComment.subComment == null) {
                // Null subComment on new items is replaced with an empty one before comparing, so
                // a missing one still matches an empty stored one.
                newFirstComment.subComment = SubComment()
            }
            if (newFirstComment.subComment != oldLists[index].subComment) {
                firstCommentLists.clear()
                return true
            }
        }

        // 如果所有检查都没有发现不同，返回false
        return false
    }

    fun getInitData() {
        //获取帖子详情详情
        if (postId > 0) {
            // The target comment is requested before the post detail.
            if (topCommentId > 0) {
                // 获取要定位的评论
                getStateViewModel()?.getSingleComment(postId.toString(), topCommentId.toString())
            }
            getStateViewModel()?.getPostDetail(postId)
            getStateViewModel()?.isReported(postId)//获取举报是否有重复
        }

    }

    /**
     * A new first-level comment from the input dialog. The count stays null if it was null; the
     * author comes from the local user. Inserted at index 0, then either a full redraw when it is
     * the only item, so the empty view gives way, or an insert at the first row after the headers
     * plus a change on the row below. Example: one header inserts at 1 and refreshes 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postCommentResult(firstComment: FirstComment) {
        // 评论+1
        getStateViewModel()?.commentCount?.value =
            getStateViewModel()?.commentCount?.value?.plus(1)
        firstComment.userAvatar = user?.avatar ?: ""
        firstComment.accountName = user?.accountName ?: ""
        firstComment.official = firstComment.userType
        firstCommentLists.add(0, firstComment)

        // 更新UI，有评论和更新和无评论更新，两种可能
        if (firstCommentLists.size < 2) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemInserted(adapter.headerLayoutCount)
            if (firstCommentLists.size > 1) {
                adapter.notifyItemChanged(1 + adapter.headerLayoutCount)
            }
        }

    }

    /**
     * A reply from a comment's dialog: the count goes up and the adapter places the reply at the
     * event's position using the event's own second-level adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postSecondComment(secondCommentEvent: CommentEvent) {
        getStateViewModel()?.commentCount?.value =
            getStateViewModel()?.commentCount?.value?.plus(1)

        val secondCommentAdapter: SecondCommentAdapter = secondCommentEvent.secondAdapter

        val comment: SecondComment = secondCommentEvent.data as SecondComment
        comment.userAvatar = user?.avatar ?: ""
        comment.accountName = user?.accountName ?: ""
        comment.official = (secondCommentEvent.data as SecondComment).userType

        adapter.addSecondCommentResult(comment, secondCommentEvent.position, secondCommentAdapter)
    }

    /**
     * Stores the comment to pin and refetches the first page; the comment observer then moves it
     * to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFromMsgComment(postCommentBean: PostCommentBean) {
        fromMsgComment = postCommentBean
        //获取评论，并且刷新第一条评论到顶部
        getStateViewModel()?.getComment(postId.toString())
    }

    /**
     * Set while the adapter is built and cleared by hideStore.
     */
    var storeView: View? = null
    var animatorSet: AnimatorSet? = null

    override fun onDestroy() {
        super.onDestroy()
        // A deletePostId of exactly 0 sends the changed post back; any other value, null included,
        // sends the removal result for postId.
        val deleted = getStateViewModel()?.deletePostId?.value == 0L
        if (deleted) {
            getStateViewModel()?.getChangePost(postBean)?.let { changePost ->
                EventBus.getDefault().post(
                    HttpResultBean(
                        "COMMUNITY_POST_CHANGE",
                        postId, 0,
                        changePost
                    )
                )
            }
        } else {
            // 帖子被删除
            EventBus.getDefault().post(
                HttpResultBean(
                    "COMMUNITY_POST_IS_EXIST",
                    postId, 0, 0
                )
            )
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Targets of the layout's bindings; getDataBindingConfig and the report popups each create a
     * new instance.
     */
    inner class Config {
        /**
         * Same divider parameters as the one added when the first comment response arrives.
         */
        val spacesItemDecoration: SpacesItemDecoration =
            SpacesItemDecoration(this@PostDetailActivity)
                .setParam(
                    R.color.color_eeeeee,
                    1,
                    15f,
                    15f,
                )
        fun back() {
            this@PostDetailActivity.finish()
        }
        fun translate(content: String) {
            // 当点击翻译时
            getStateViewModel()?.translateContent(content)
        }
        /**
         * Hides the bottom comment bar and opens the input dialog prefilled with the saved draft
         * for the post itself ("-1").
         */
        fun postComment(postId: Long) {
            detailBinding?.llDetailComment?.visibility = View.GONE
            // 发评论
            InputTextDialog(
                this@PostDetailActivity,
                getStateViewModel()?.getInputStr("-1"),
                getString(R.string.key_comments_input)
            ).apply {
                sendInvoke = PostCommentSendInvoke(this@PostDetailActivity, postId)
                saveInvoke = PostCommentSaveInvoke(this@PostDetailActivity, postId)
                show()
            }

        }
        fun clickLike() {
            //点赞
            postBean?.let { getStateViewModel()?.likeNotPost(it) }
        }
        fun detailFollow() {
            //关注
            postBean?.let { getStateViewModel()?.followNotPost(it) }
        }
        /**
         * Own post: offline check, then a delete confirmation. Other posts: a popup under the more
         * button, the already-reported one when the view model says this post was reported.
         */
        @SuppressLint("RtlHardcoded")
        fun deleteOrReport(isUserPost: Boolean) {
            //删除和举报
            if (isUserPost) {
                val connect = NetworkUtils.isConnected()
                if (!connect) {
                    ToastUtil.showCenterMsg(R.string.key_internet_error)
                    return
                }

                DialogUtil.showIconTitle(
                    this@PostDetailActivity,
                    R.drawable.ic_delete_round,
                    getString(R.string.key_community_deletePost),
                    getString(R.string.key_community_deleteConfirmation),
                    getString(com.tormenix.common.R.string.key_cancel),
                    getString(com.tormenix.common.R.string.key_delete),
                    "",
                    DeleteOrReportListener(this@PostDetailActivity),
                )
            } else {
                detailBinding?.ivMore?.let {
                    if (getStateViewModel()?.reportedData?.value?.repeat == true) {
                        // 加载重复点击時Popu
                        mReportedPopWindow?.apply {
                            val location = IntArray(2)
                            it.getLocationOnScreen(location)
                            if (isRtl()) {
                                showAtLocation(it, Gravity.LEFT or Gravity.TOP,
                                    location[0], location[1] + it.height)
                            } else {
                                // x offset is the gap from the button's right edge to the screen's
                                // right edge, so the popup lines up with the button. Example:
                                // screen 1080, button at 980 and 80 wide gives 20.
                                showAtLocation(it, Gravity.END or Gravity.TOP,
                                    ScreenUtils.getScreenWidth() - location[0] - it.width,
                                    location[1] + it.height)
                            }
                        }
                    }
                    // 加载弹窗
                    else {
                        mPopWindow?.apply {
                            val location = IntArray(2)
                            it.getLocationOnScreen(location)
                            if (isRtl()) {
                                showAtLocation(it, Gravity.LEFT or Gravity.TOP,
                                    location[0], location[1] + it.height)
                            }else {
                                showAtLocation(it, Gravity.END or Gravity.TOP,
                                    ScreenUtils.getScreenWidth() - location[0] - it.width,
                                    location[1] + it.height)
                            }
                        }
                    }
                }
            }

        }
        /**
         * Blocked when already reported or when no report types loaded; otherwise every type is
         * unchecked first so no earlier choice carries over, and ReportSelectListener collects the
         * chosen types into reportTypes.
         */
        fun reportDialog() {
            if (getStateViewModel()?.reportedData?.value?.repeat == true) {
                ToastUtil.showCenterMsg(getString(R.string.key_already_reported))
                return
            }


            if (getStateViewModel()?.reportList?.value.isNullOrEmpty()) return

            //Reset selection
            getStateViewModel()?.reportList?.value?.forEach {
                it.checked = false
            }
            val reportTypes = arrayListOf<Int>()
            reportPop = null
            reportPop = DialogUtil.showBottomBtnList(
                this@PostDetailActivity,
                getString(R.string.key_report_post),
                getStateViewModel()?.reportList?.value,
                getStateViewModel()?.reportList?.value?.last(),
                ReportSelectListener(reportTypes, this@PostDetailActivity),
            )
            reportPop?.show()
        }
        /**
         * A post with a link opens it in OfficePostActivity; otherwise the tapped image opens in
         * the picture preview.
         */
        fun preView(position: Int, images: MutableList<String>) {
            // 有了网址直接转跳 否则放大显示
            if (postBean?.linkUrl.isNullOrBlank()) {
                CountUtils.preView(position, images, PictureSelector.create(this@PostDetailActivity))
            }
            else {
                postBean?.linkUrl?.let { jumpOfficeWeb(it) }
            }
        }
        fun jumpOfficeWeb(webUrl: String) {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(R.string.key_internet_error)
                return
            }
            val intent = Intent(this@PostDetailActivity, OfficePostActivity::class.java)
            intent.putExtra("web_url", webUrl)
            startActivity(intent)
        }
        fun reFresh() {
            getInitData()
        }
        fun sendComment() {
            // Read before the draft is cleared, so the text to send is kept.
            val data = getStateViewModel()?.inputComment?.value

            getStateViewModel()?.inputComment
                ?.postValue(SaveInputComment("","","","","",""))

            data?.run {
                // Only drafts aimed at the post itself with non-blank text are sent.
                if(fromId == "-1" && content?.isNotBlank() == true) {
                    getStateViewModel()?.postComment(this@PostDetailActivity.postId.toString(),
                        content, "-1")
                }
            }
        }
        fun postUserPage() {
            routeUserOwnerPage(getStateViewModel()?.postLiveData?.value?.userId,
                getStateViewModel()?.postLiveData?.value?.accountName,
                getStateViewModel()?.postLiveData?.value?.userAvatar ?: "")// 跳转主页
        }
    }

    /**
     * Transparent background with outside touch and focus, so a tap outside closes it; on dismiss
     * the window alpha goes back to 1. Its text opens the report dialog through a new Config and
     * then closes the popup.
     */
    private fun reportPopupWindow() {
        val reportView = LayoutInflater.from(this)
            .inflate(R.layout.layout_popu_report, null)

        mPopWindow = PopupWindow(reportView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopWindow?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isFocusable = true
            contentView = reportView
            setOnDismissListener {
                this@PostDetailActivity.window.attributes = this@PostDetailActivity.window.attributes.apply {
                    alpha = 1f
                }
            }
            val textView = getContentView().findViewById<TextView>(R.id.tv_report_text)
            textView.setOnClickListener {
                Config().reportDialog()
                mPopWindow?.dismiss()
            }
        }
    }

    //弹窗已被举报
    private fun reportedPopupWindow() {
        val reportedView = LayoutInflater.from(this)
            .inflate(R.layout.layout_popu_reported, null)
        mReportedPopWindow = PopupWindow(reportedView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        mReportedPopWindow?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isFocusable = true
            // 设置内容
            contentView = reportedView
            // 关闭时恢复窗口透明度
            setOnDismissListener {
                this@PostDetailActivity.window.attributes = this@PostDetailActivity.window.attributes.apply {
                    alpha = 1f
                }
            }
            // 设置点击事件
            val textView = getContentView().findViewById<TextView>(R.id.tv_report_text)
            textView.setOnClickListener {
                Config().reportDialog()
                mReportedPopWindow?.dismiss()
            }
        }
    }


    /**
     * Uses a different network check from the rest of the page and opens the user page only when a
     * local user is stored; otherwise nothing happens.
     */
    fun routeUserOwnerPage(
        postUserId: Long?,
        postUserName:String?,
        postUserAvatar:String?
    ) {
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
            return
        }
        val userId = user?.id
        if (userId != null) {
            startActivity(
                Intent(this, CommunityUserActivity::class.java).apply {
                    putExtra("USER_ID", userId)
                    putExtra("POST_USER_ID", postUserId)//帖子者id
                    putExtra("POST_USER_NAME", postUserName)
                    putExtra("POST_USER_AVATAR", postUserAvatar)
                },
            )
        }
    }
}
