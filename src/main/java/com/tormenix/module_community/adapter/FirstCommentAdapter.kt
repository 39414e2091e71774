/*
 * Binds each top-level comment to a rounded card that holds its own nested reply list, run by a
 * SecondCommentAdapter built on every bind. Each card pages replies forward and backward through
 * the network helpers. The put-away buttons trim the list back to the window that was first
 * loaded. User actions are passed to the AddSecondCommentClick listener the host sets. The host
 * calls addSecondCommentResult after posting a reply. splashItem can flash one comment, and only
 * on its first call.
 */
package com.tormenix.module_community.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.android.material.imageview.ShapeableImageView
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.FirstComment
import com.tormenix.database.bean.SecondComment
import com.tormenix.database.bean.SubComment
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ItemFirstCommentBinding
import com.tormenix.module_community.util.CountUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

class FirstCommentAdapter :
    BaseQuickAdapter<FirstComment, BaseDataBindingHolder<ItemFirstCommentBinding>>
        (R.layout.item_first_comment, null) {
    /**
     * Starts true and is cleared by the first splashItem call, so every later call returns false
     * without scanning.
     */
    private var needSplash = true
    /**
     * Null until getPop runs; while it is null, a long press on comment text still consumes the
     * event but shows nothing.
     */
    var copyPop: PopupWindow? = null
    /**
     * Loaded from the database on first access, which is the first convert call. A null user makes
     * isOwnerComment false and passes a null user id to every reply adapter.
     */
    private val user: User? by lazy { AppDataBase.getInstance().userInfoDao().findUserThatMayNull() }

    /**
     * Measuring with UNSPECIFIED specs fills in measuredHeight before the popup is shown, so the
     * long-press handler can place it just above the text.
     */
    fun getPop(mContext: Context) {
        copyPop = CountUtils.getCopyPop(mContext)
        copyPop?.contentView?.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
    }

    /**
     * Walks the top-level comments in order. For each one it checks the comment's own id, then the
     * replies in that row's nested list. It returns true on the first match and false otherwise.
     * Example: if the target is the second reply under the third comment, i becomes 3 and the
     * nested list is read at position 2; i1 becomes 2, so reply position 1 flashes.
     */
    fun splashItem(topCommentId: Long): Boolean {
        if (!needSplash) {
            return false
        } else {
            // only the first call may flash an item
            needSplash = false
            // i is incremented before use, so i - 1 is the adapter position of the current
            // comment.
            val it  = data.iterator()
            var i = 0
            while (it.hasNext()) {
                val firstComment = it.next()
                i++

                if (firstComment.id == topCommentId) {
                    // getViewByPosition finds only rows that are currently bound. An off-screen
                    // match returns true with no animation, and the one-time flash is still used
                    // up.
                    val view = getViewByPosition(i - 1, R.id.view_item_splash)
                    view?.let {
                        startSplashAnim(view)
                    }
                    return true
                }


                // Replies can only be searched when this row's nested RecyclerView is bound and
                // holds a SecondCommentAdapter; otherwise the row's replies are skipped.
                val secondList = getViewByPosition(i - 1, R.id.second_comment_list)
                if (secondList is RecyclerView) {
                    val secondAdapter = secondList.adapter
                    if (secondAdapter is SecondCommentAdapter) {
                        var i1 = 0
                        val iterator = secondAdapter.data.iterator()
                        while (iterator.hasNext()) {
                            val secondComment = iterator.next()
                            i1++
                            if (secondComment.id == topCommentId) {
                                val view =
                                    secondAdapter.getViewByPosition(i1 - 1, R.id.view_item_splash)
                                view?.let {
                                    startSplashAnim(view)
                                }
                                return true
                            }
                        }
                    }

                }
            }
        }
        // No match was found, and needSplash is already false here, so this returns false.
        return needSplash
    }

    /**
     * Six alpha keyframes spread over 2500 ms give five 500 ms steps. The view stays fully opaque
     * until 1500 ms, reaches 0.5 at 2000 ms and 0 at 2500 ms, and is left at 0 when the animation
     * ends.
     */
    private fun startSplashAnim(view: View) {
        val positionAnim = ObjectAnimator.ofFloat(
            view, "alpha",
            1f, 1f, 1f, 1f, 0.5f, 0f
        )
        // 匀速
        positionAnim.interpolator = LinearInterpolator()
        // 显示的时间
        positionAnim.duration = 2500
        // 面板闪动次数
        positionAnim.repeatCount = 0
        positionAnim.start()
    }

    /**
     * Runs on every bind and recycle. Each click handler set here captures this item, this holder
     * and a fresh secondAdapter, so it acts on the row as it was last bound.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemFirstCommentBinding>,
        item: FirstComment
    ) {

        holder.dataBinding?.postUserId = postUserId
        holder.dataBinding?.item = item
        // Gives the item a SubComment so the later cursor writes and the !! accesses have an
        // object to work on.
        if (item.subComment == null) {
            item.subComment = SubComment()
        }
        holder.dataBinding?.isOwnerComment = user?.let {
            (item.userId == it.id)
        } ?: false
        // True only when there is at least one reply.
        holder.dataBinding?.isHaveSecond = when (item.subComment?.list.isNullOrEmpty()) {
            true -> false
            false -> true
        }
        holder.dataBinding?.viewMore = item.subComment?.viewmore ?: 0
        holder.dataBinding?.preViewMore = item.subComment?.prevmore ?: 0
        // Takes the window bounds from subComment on the first bind. The put-away handlers use them as
        // anchors to trim loaded replies back to this window.
        if (item.secondPreId == 0L) item.secondPreId = item.subComment?.prevId ?: 0L
        if (item.secondLastId == 0L) item.secondLastId = item.subComment?.lastId ?: 0L
        val adapterPosition = holder.bindingAdapterPosition
        val view = holder.getView<ConstraintLayout>(R.id.csl_first_comment)
        // Picks the card's corner shape. A lone item gets 3 (all corners), the first of several
        // gets 1 (top), the last gets 2 (bottom) and any other gets -1 (square). The single-item
        // case is checked first, so position 0 in a one-item list gets all corners.
        val positon = when {
            data.size == 1 -> {
                3
            }

            adapterPosition == 0 -> {
                1
            }

            adapterPosition == (data.size - 1) -> {
                2
            }

            else -> {
                -1
            }
        }
        view.background =
            createBgDrawAble(view.context, R.color.white, positon)
        val secondList = holder.getView<RecyclerView>(R.id.second_comment_list)
        val itemAnimator = secondList.itemAnimator
        // A zero change duration stops the nested list from cross-fading rows when they are
        // updated.
        itemAnimator?.changeDuration = 0
        // A new reply adapter is created per bind, so nested state such as the popup is rebuilt
        // whenever the row is recycled.
        val secondAdapter = SecondCommentAdapter(postUserId, item.id, user?.id)
        secondAdapter.getPop(context)
        // The put-away handlers reassign item.subComment.list to secondAdapter.data, so that
        // trimming edits the list the adapter shows.
        secondAdapter.setNewInstance(item.subComment?.list)
        secondAdapter.animationEnable = false
        // Forwards nested reply actions to the host, adding this comment and its absolute
        // position.
        secondAdapter.setOnItemClick(object : SecondCommentAdapter.ReplyClick {
            override fun replayComment(
                secondAdapter: SecondCommentAdapter,
                secondItem: SecondComment,
                position: Int
            ) {
                mSecondCommentClick?.addSecondComment(
                    item,
                    holder.absoluteAdapterPosition,
                    secondItem,
                    position,
                    secondAdapter
                )
            }

            override fun routeUserPage(postUserId: Long?, postUserName: String?, postUserAvatar: String?) {
                mSecondCommentClick?.routeUserPage(postUserId, postUserName, postUserAvatar)
            }

            override fun deleteComment(
                postId: Long,
                position: Int,
                commentId: Long,
                parentId: Long
            ) {
                mSecondCommentClick?.deleteComment(postId, position, commentId, parentId)
            }


        })
        holder.dataBinding?.adapter = secondAdapter

        // Uses position to index item.subComment.list and ignores taps on replies whose deleted
        // flag is 1.
        secondAdapter.setOnItemClickListener { secondAdapter, view, position ->
            val secondComment: SecondComment? = item.subComment?.list?.get(position)
            if (secondComment?.deleted == 1) return@setOnItemClickListener
            mSecondCommentClick?.let {
                secondComment?.let { item1 ->
                    it.addSecondComment(
                        item,
                        holder.absoluteAdapterPosition,
                        item1,
                        position,
                        secondAdapter as SecondCommentAdapter
                    )
                }
            }
        }


        // Runs in the screen's scope, so the request does not hold the UI thread. Null means
        // failure, and the toast or result handling has already run.
        holder.dataBinding?.secondMore?.setOnClickListener { (context as LifecycleOwner).lifecycleScope.launch {
            // Uses the current lastId as the paging cursor. On success it moves lastId and
            // viewmore forward and shows the more button only while viewmore is 1.
            val subComment = getSecondComment(
                item.postId.toString(), item.subComment?.lastId.toString(), item.id.toString()
            )
            subComment?.let {
                item.subComment?.lastId = it.lastId
                item.subComment?.viewmore = it.viewmore
                holder.dataBinding?.secondMore!!.visibility =
                    if (it.viewmore == 1) View.VISIBLE else View.GONE
                subComment.list?.let {
                    // New replies are appended and then deduplicated by id, and only the added
                    // tail is announced. Example: 5 shown plus 4 fetched, one of them a duplicate,
                    // gives 9 then 8, so 3 rows are inserted at position 5.
                    val lastSize = secondAdapter.data.size
                    secondAdapter.data.addAll(it)
                    val deduplicationSecondComment =
                        deduplicationSecondComment(secondAdapter.data)
                    secondAdapter.data.clear()
                    secondAdapter.data.addAll(deduplicationSecondComment)
                    secondAdapter.notifyItemRangeInserted(lastSize, secondAdapter.data.size - lastSize)
                    // Once forward paging is exhausted and the cursor has moved past the original
                    // lastId, the more button is swapped for the put-away button.
                    if (subComment.viewmore == 0 && subComment.lastId != item.secondLastId) {
                        item.lastPutAway = true
                        holder.setGone(R.id.second_more, item.lastPutAway)
                        holder.setGone(R.id.second_last_putAway, !item.lastPutAway)
                    }

                }
            }

        } }
        // Fetches replies older than the current prevId cursor and prepends them. It does not
        // deduplicate, and it redraws the whole nested list.
        holder.dataBinding?.secondPreMore?.setOnClickListener { (context as LifecycleOwner).lifecycleScope.launch {
            val previewSubComment = getPreSecondComment(
                item.postId.toString(),
                prevId = item.subComment?.prevId.toString(),
                commentId = item.id.toString()
            )
            previewSubComment?.let {
                item.subComment?.prevId = it.prevId
                item.subComment?.prevmore = it.prevmore
                holder.dataBinding?.secondPreMore!!.visibility =
                    if (it.prevmore == 1) View.VISIBLE else View.GONE
                // Same swap as forward paging: when no earlier page remains and the cursor has
                // left the original prevId, the put-away button replaces the previous-page button.
                if (it.prevmore == 0 && it.prevId != item.secondPreId) {
                    item.prePutAway = true
                    holder.setGone(R.id.second_pre_more, item.prePutAway)
                    holder.setGone(R.id.second_pre_putAway, !item.prePutAway)
                }

                it.list?.let {
                    secondAdapter.data.addAll(0, it)
                    secondAdapter.notifyDataSetChanged()
                }
            }

        } }
        // Restores each button's state from the item, because a recycled holder still shows the
        // previous row's state.
        holder.dataBinding?.isPrePutAway = item.prePutAway
        holder.dataBinding?.isLastPutAway = item.lastPutAway
        // Finds the original first reply, secondPreId, and deletes every reply before it. Example:
        // anchor at index 3 removes indices 2, 1 and 0, deleting from the top down so the lower
        // indices stay valid. An anchor at 0 or one that is not found changes nothing. Afterwards
        // prevId and prevmore are reset, so the next fetch starts again from the original
        // boundary.
        holder.getView<TextView>(R.id.second_pre_putAway).setOnClickListener {
            var index = -1
            kotlin.run {
                secondAdapter.data.forEachIndexed { i, secondComment ->
                    if (secondComment.id == item.secondPreId) {
                        index = i
                        return@run
                    }
                }

            }
            if (index > 0) {
                //如果存在，收起来
                item.subComment?.list = secondAdapter.data
                var counts = index - 1
                while (counts >= 0) {
                    item.subComment?.list?.removeAt(counts)
                    counts--
                }
                secondAdapter.setList(item.subComment?.list)
                item.subComment?.prevmore = 1
                item.prePutAway = false
                item.subComment!!.prevId = item.secondPreId
                holder.setGone(R.id.second_pre_more, item.prePutAway)
                holder.setGone(R.id.second_pre_putAway, !item.prePutAway)
            }
        }
        // Finds the original last reply, secondLastId, and deletes everything after it. Example:
        // size 8 with the anchor at index 4 removes 7, 6 and 5, leaving 5. An anchor already at
        // the end removes nothing but still resets the buttons and the cursor, and an anchor that
        // is not found does nothing.
        holder.dataBinding?.secondLastPutAway?.setOnClickListener {
            var index = -1
            kotlin.run {
                secondAdapter.data.forEachIndexed { i, secondComment ->
                    if (secondComment.id == item.secondLastId) {
                        index = i
                        return@run
                    }
                }
            }
            val secondSize = secondAdapter.data.size
            if (index in 0 until secondSize) {
                //收起
                item.subComment?.list = secondAdapter.data
                var counts = secondSize - 1
                if (counts > index) {
                    while (counts >= index + 1) {
                        item.subComment?.list?.removeAt(counts)
                        counts--
                    }
                    secondAdapter.setList(item.subComment?.list)
                }
                item.subComment?.viewmore = 1
                item.lastPutAway = false
                item.subComment!!.lastId = item.secondLastId
                holder.setGone(R.id.second_more, item.lastPutAway)
                holder.setGone(R.id.second_last_putAway, !item.lastPutAway)
            }
        }
        // The avatar and name open the author's page. The time, user info block and text start a
        // reply, unless the comment's deleted flag is 1.
        holder.getView<ShapeableImageView>(R.id.comment_user_head)
            .setOnClickListener {
                mSecondCommentClick?.routeUserPage(item.userId, item.accountName, item.userAvatar)
            }
        holder.getView<TextView>(R.id.comment_create_time)
            .setOnClickListener {
                if (item.deleted == null || item.deleted != 1)
                    mSecondCommentClick?.replyFirstComment(
                        item,
                        holder.absoluteAdapterPosition,
                        secondAdapter
                    )
            }
        holder.getView<LinearLayout>(R.id.comment_user_info)
            .setOnClickListener {
                if (item.deleted == null || item.deleted != 1)
                    mSecondCommentClick?.replyFirstComment(
                        item,
                        holder.absoluteAdapterPosition,
                        secondAdapter
                    )
            }
        holder.getView<TextView>(R.id.comment_user_name)
            .setOnClickListener {
                mSecondCommentClick?.routeUserPage(item.userId, item.accountName, item.userAvatar)
            }
        holder.getView<TextView>(R.id.tv_comment_str)
            .setOnClickListener {
                if (item.deleted == null || item.deleted != 1)
                    mSecondCommentClick?.replyFirstComment(
                        item,
                        holder.absoluteAdapterPosition,
                        secondAdapter
                    )
            }
        // Shows the copy popup above the text at its screen coordinates, shifted up by the popup's
        // measured height. The text is tinted while the popup is open and cleared on dismiss. The
        // copy button copies the text and closes the popup.
        holder.getView<TextView>(R.id.tv_comment_str).setOnLongClickListener { view ->
            copyPop?.let { pop ->

                val arrayOf = IntArray(2)
                view.getLocationOnScreen(arrayOf)
                pop.showAtLocation(
                    view,
                    0,
                    arrayOf[0],
                    arrayOf[1] - pop.contentView.measuredHeight
                )
                CountUtils.setStrBack(holder.getView<TextView>(R.id.tv_comment_str), Color.parseColor("#2a000000"))
                pop.setOnDismissListener {
                    CountUtils.setStrBack(holder.getView<TextView>(R.id.tv_comment_str), Color.parseColor("#00000000"))

                }
                pop.contentView.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
                    CountUtils.copyManage(context, holder.getView<TextView>(R.id.tv_comment_str).text.toString())
                    pop.dismiss()
                }
            }
            return@setOnLongClickListener true
        }

        /**
         * 删除评论
         */
        holder.getView<ImageView>(R.id.img_delete_comment).setOnClickListener {
            // Passes a null parentId, which marks this as a top-level delete; nested deletes
            // arrive through ReplyClick with a parent id.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            mSecondCommentClick?.deleteComment(
                item.postId,
                bindingAdapterPosition,
                item.id,
                null
            )
        }
    }

    /**
     * Read in convert and passed to both the binding and each reply adapter, so it must be set
     * before rows bind or rows bound earlier keep the old value.
     */
    var postUserId = 0L
    fun setCurrentPostUserId(currentPostUserId: Long) {
        postUserId = currentPostUserId
    }

    /**
     * Every user action in this adapter is forwarded here; while it is null, those actions do
     * nothing.
     */
    var mSecondCommentClick: AddSecondCommentClick? = null
    fun setSecondCommentClick(addSecondCommentClick: AddSecondCommentClick) {
        mSecondCommentClick = addSecondCommentClick
    }

    /**
     * The host implements this to post replies, open profiles and delete comments, then reports a
     * posted reply back through addSecondCommentResult.
     */
    interface AddSecondCommentClick {
        fun addSecondComment(
            firstComment: FirstComment,
            firstPosition: Int,
            secondComment: SecondComment,
            secondPosition: Int,
            adapter: SecondCommentAdapter
        )

        fun replyFirstComment(
            item: FirstComment,
            firstPosition: Int,
            secondCommentAdapter: SecondCommentAdapter
        )

        fun routeUserPage(postUserId: Long?, postUserName: String?, postUserAvatar: String?)

        fun deleteComment(postId: Long, position: Int, commentId: Long, parentId: Long?)
    }

    /**
     * Suspends until the request finishes. A null lastId or commentId leaves that
     * key out. Code 101 returns the data. Any other code is passed to followResult, and an
     * exception shows a toast; both return null.
     */
    suspend fun getSecondComment(
        postId: String, lastId: String? = null, commentId: String? = null
    ): SubComment? = coroutineScope {
        // The parent comment id is sent under the key parentId.
        val params = java.util.HashMap<String, String>()
        params["postId"] = postId
        if (lastId != null) {
            params["lastId"] = lastId
        }
        if (commentId != null) {
            params["parentId"] = commentId
        }
        try {
            val listResp = RetrofitUtils.service.getSecondComment(params)
            if (listResp.code == 101) {
                listResp.data
            }else{
                CountUtils.followResult(listResp.code)
                null
            }

        } catch (e: Exception) {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
            null
        }

    }

    /**
     * Calls the same endpoint as getSecondComment but pages backward using prevId, and always
     * sends all three keys. Code 101 returns the data; any other code goes to followResult, and an
     * exception shows a toast; both return null.
     */
    suspend fun getPreSecondComment(
        postId: String, prevId: String, commentId: String
    ): SubComment? = coroutineScope {
        val params = java.util.HashMap<String, String>()
        params["postId"] = postId
        params["prevId"] = prevId
        params["parentId"] = commentId
        try {
            val listResp = RetrofitUtils.service.getSecondComment(params)
            if (listResp.code == 101) {
                listResp.data
            }else{
                CountUtils.followResult(listResp.code)
                null
            }

        } catch (e: Exception) {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
            null
        }

    }

    /**
     * Appends the posted reply to that comment's list. If it is now the only reply, the whole row
     * is rebound so isHaveSecond turns on and the nested list appears. Otherwise only the new last
     * row is inserted: 2 replies becoming 3 inserts position 2. If subComment or its list is null,
     * nothing is added and the size falls back to 1, so the row is rebound.
     */
    fun addSecondCommentResult(
        secondComment: SecondComment,
        firstPosition: Int,
        secondAdapter: SecondCommentAdapter
    ) {
        data[firstPosition].subComment?.list?.add(secondComment)
        val secondSize = data[firstPosition].subComment?.list?.size ?: 1
        if (secondSize == 1) {
            notifyItemChanged(firstPosition)
        } else {
            val itemCount = data[firstPosition].subComment?.list?.size ?: 0
            secondAdapter.notifyItemInserted(itemCount - 1)

        }

    }

    /**
     * Keeps the first reply seen for each id, in first-seen order, because mutableMapOf keeps
     * insertion order. Example: ids 1, 2, 3, 2, 4 become 1, 2, 3, 4.
     */
    fun deduplicationSecondComment(secondList: MutableList<SecondComment>): MutableList<SecondComment> {
        val tempMap = mutableMapOf<Long, SecondComment>()
        for (secondComment in secondList) {
            if (!tempMap.containsKey(secondComment.id)) {
                tempMap[secondComment.id] = secondComment
            }
        }
        val result = mutableListOf<SecondComment>()
        for ((_, value) in tempMap) {
            result.add(value)
        }
        return result
    }

    /**
     * cornerRadii takes x/y pairs for the top-left, top-right, bottom-right and bottom-left
     * corners. Type 1 rounds the top pair, 2 the bottom pair, 3 all four, and any other value
     * none. The 15 dp radius is converted to pixels for the current screen.
     */
    fun createBgDrawAble(context: Context, colorId: Int, type: Int): GradientDrawable {
        val drawable = GradientDrawable()
        //设置背景色和四个角的半径
        drawable.setColor(ContextCompat.getColor(context, colorId))
        val radius = AutoSizeUtils.dp2px(context, 15f).toFloat()
        when (type) {
            1 -> {
                val radius1 =
                    floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                drawable.cornerRadii = radius1
            }

            2 -> {
                val radius2 = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                drawable.cornerRadii = radius2
            }

            3 -> {
                drawable.cornerRadii =
                    floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            }

            else -> {
                val radius3 = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                drawable.cornerRadii = radius3
            }
        }
        return drawable

    }
}
