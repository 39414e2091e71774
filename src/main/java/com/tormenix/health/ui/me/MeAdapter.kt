/*
 * Binds MeItemCarrier rows into grouped, rounded cards and manages an optional user-info header
 * above them. The full convert sets the text, icon, red dot and debounced click, then picks
 * margin, divider and corner radii from meUiType; the payload overload only redraws the dot, and
 * setPointState triggers it by notifying with a payload. addUserInfoHeader inflates the header
 * once and finds it again by headerTag, and refreshUserRecentBadge later fills that header's badge
 * list. Both header methods do nothing without a top activity or while it is finishing.
 */
package com.tormenix.health.ui.me

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout

class MeAdapter : BaseQuickAdapter<MeItemCarrier, BaseViewHolder>(R.layout.item_me) {

    companion object {
        /**
         * Marks the inflated header, so later calls find and reuse it instead of stacking a second
         * header.
         */
        const val headerTag = "headerTag"
        /**
         * Set on the content text view only for the row with the feedback icon; every other row
         * gets null.
         */
        const val FEED_BACK_TAG = "feed_back"
    }

    override fun convert(holder: BaseViewHolder, item: MeItemCarrier) {
        // The click handler is attached to view_item_content and passes absoluteAdapterPosition,
        // which also counts header rows, so it is one more than the data index when the header
        // exists.
        ClickUtils.applyGlobalDebouncing(
            holder
                .setText(R.id.tv_item_content, item.actionMsg)
                .setImageResource(R.id.iv_item_action, item.actionIcon)
                .setGone(R.id.view_item_point, !item.showPoint)
                .getViewOrNull<View>(R.id.view_item_content)
        ) {
            item.clickUnit.invoke(holder.absoluteAdapterPosition)
        }
        holder.getViewOrNull<View>(R.id.tv_item_content)?.apply {
            // Cleared to null when the icon differs, so a recycled holder does not keep the
            // feedback tag from an earlier row.
            tag = if (item.actionIcon == R.mipmap.ic_black_feed_back) FEED_BACK_TAG else null
        }
        // 12dp in pixels, recomputed on each bind and used for whichever corners the item's
        // position in its group calls for.
        val radiusSizeF = ConvertUtils.dp2px(12f).toFloat()
        // All is a standalone card: four rounded corners, the gap view shown, no top line. Top
        // rounds only the upper corners. Bottom and Center hide the gap and show the top divider,
        // so they join the card above.
        when (item.meUiType) {
            MeUiType.All -> {
                holder.setGone(R.id.view_item_marge, false)
                    .setGone(R.id.line_item_top, true)
                    .getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)
                    ?.setCornerRadii(
                        lt = radiusSizeF,
                        rt = radiusSizeF,
                        lb = radiusSizeF,
                        rb = radiusSizeF
                    )
            }
            MeUiType.Top -> {
                holder.setGone(R.id.view_item_marge, false)
                    .setGone(R.id.line_item_top, true)
                    .getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)
                    ?.setCornerRadii(
                        lt = radiusSizeF,
                        rt = radiusSizeF
                    )
            }
            // Only the lower corners are rounded, which closes a group that starts with a Top
            // item.
            MeUiType.Bottom -> {
                holder.setGone(R.id.view_item_marge, true)
                    .setGone(R.id.line_item_top, false)
                    .getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)
                    ?.setCornerRadii(
                        lb = radiusSizeF,
                        rb = radiusSizeF
                    )
            }
            MeUiType.Center -> {
                // all corners use the layout's default radii
                holder.setGone(R.id.view_item_marge, true)
                    .setGone(R.id.line_item_top, false)
                    .getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)
                    ?.setCornerRadii()
            }
        }
    }

    /**
     * Reached when a notify call carries a payload, as setPointState does, so only the dot is
     * refreshed and the text, click handler and corners are left alone.
     */
    override fun convert(holder: BaseViewHolder, item: MeItemCarrier, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.setGone(R.id.view_item_point, !item.showPoint)
    }

    /**
     * Ignores positions outside data and unchanged states. Example: with one header and position
     * 2, it calls notifyItemChanged(3, 2), and the non-empty payload sends the bind to the payload
     * overload.
     */
    fun setPointState(position: Int, newState: Boolean) {
        if (position >= 0 && position < data.size) {
            val mItem = data[position]
            if (mItem.showPoint == newState) return
            (data[position] as MeItemCarrier).apply {
                showPoint = newState
            }
            notifyItemChanged(position + headerLayoutCount, position)
        }
    }

    fun addUserInfoHeader(
        user: User?,
        routeUserInfo: () -> Unit,
        routeBadge: () -> Unit
    ) {
        // A null user leaves any existing header untouched rather than removing it.
        if (user == null) return
        val topActivity = ActivityUtils.getTopActivity() ?: return
        if (topActivity.isFinishing) {
            return
        }
        // headerLayout stays null until the first header is added, so the first call falls through
        // to inflating one.
        var inflate = headerLayout?.findViewWithTag<View>(headerTag)
        // Only NullPointerException is caught; it is logged at verbose level, and a header that is
        // already added may then be only partly filled.
        try {
            if (inflate == null) {
                inflate = View.inflate(topActivity, R.layout.header_user_info, null)
                inflate.tag = headerTag
                addHeaderView(inflate)
            }
            //点击事件处理
            inflate?.apply {
                // Guests get the bottom spacer and no badge group; signed-in users get the
                // reverse.
                findViewById<View>(R.id.view_bottom_margin).isVisible = user.isTourists
                findViewById<View>(R.id.group_badge).isVisible = !user.isTourists
                // One debounced listener covers both areas and routes on the clicked view's id.
                ClickUtils.applyGlobalDebouncing(
                    arrayOf<View>(
                        findViewById(R.id.view_header_content),
                        findViewById(R.id.view_badge_content)
                    )
                ) {
                    when (it.id) {
                        R.id.view_header_content -> routeUserInfo()
                        R.id.view_badge_content -> routeBadge()
                    }
                }

                // The header card uses a fixed 15dp radius on all four corners, unlike the
                // per-type radii of the rows.
                val radiusSizeF = ConvertUtils.dp2px(15f).toFloat()
                findViewById<CustomRoundedCornerConstraintLayout>(R.id.cl_header_content).setCornerRadii(
                    radiusSizeF,
                    radiusSizeF,
                    radiusSizeF,
                    radiusSizeF
                )

                val avatarUrl = user.avatar
                GlideUtils.loadHead(
                    avatarUrl,
                    findViewById(R.id.iv_fragment_header) as ImageView,
                    user.gender
                )
                findViewById<AppCompatTextView>(R.id.tv_fragment_user_name).text = user.accountName
                findViewById<AppCompatTextView>(R.id.tv_fragment_user_email).text =
                    if (user.isTourists) "Guest" else user.email
                //badge处理
                findViewById<RecyclerView>(R.id.rv_badge_content).apply {
                    // The layout manager and adapter are created only when missing, so repeated
                    // calls keep the current badge adapter and its list.
                    if (layoutManager == null) {
                        layoutManager = LinearLayoutManager(
                            topActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    }
                    if (adapter == null) {
                        adapter = MinBadgeAdapter()
                    }
                }
            }
        } catch (e: NullPointerException) {
            LogUtils.v(e.message)
        }
    }

    /**
     * Does nothing until addUserInfoHeader has added the tagged header; after that, each call
     * replaces the whole badge list with badgeData.
     */
    fun refreshUserRecentBadge(badgeData: List<String>) {
        val topActivity = ActivityUtils.getTopActivity() ?: return
        if (topActivity.isFinishing) {
            return
        }
        val headerLayout = headerLayout
        if (headerLayout != null) {
            val headerRoot = headerLayout.findViewWithTag<View>(headerTag)
            if (headerRoot != null) {
                //badge处理
                val rvBadge = headerRoot.findViewById<RecyclerView>(R.id.rv_badge_content).apply {
                    if (layoutManager == null) {
                        layoutManager = LinearLayoutManager(
                            topActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    }
                    // Kept here as well so the list can be filled even if the header's
                    // RecyclerView has no adapter yet.
                    if (adapter == null) {
                        adapter = MinBadgeAdapter()
                    }
                }
                (rvBadge.adapter as? MinBadgeAdapter)?.setList(badgeData)

            }
        }


    }
}
