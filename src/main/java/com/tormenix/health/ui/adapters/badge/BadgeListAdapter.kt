/*
 * Shows a user's badges as a three-column grid of titles, divider lines and badge cells, with an
 * optional profile header and a replaceable empty view. setBadgeLoadingView and setBadgeEmptyView
 * each swap out the current empty view, and setDataAndRemoveLoading replaces the list. Badge cells
 * load their image and pass debounced taps, with the image view, to the constructor callback. The
 * header is inflated once, then found again by tag and refreshed.
 */
package com.tormenix.health.ui.adapters.badge

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.view.CustomTypefaceSpan
import me.jessyan.autosize.AutoSizeCompat

/**
 * When clickBadgeEvent is null, badge taps do nothing.
 */
class BadgeListAdapter(private val clickBadgeEvent: ((imageView: AppCompatImageView, data: BadgeListEntity) -> Unit)? = null)
    : BaseMultiItemQuickAdapter<BadgeListEntity, BaseViewHolder>() {

    /**
     * Lets repeated addUserBadgeHeader calls find and refresh the existing header instead of
     * adding another.
     */
    private val headerTag = "badgeHeader"
    private val emptyTag = "badgeEmpty"

    init {
        // Keeps the header visible while the loading or no-data empty view is shown.
        headerWithEmptyEnable = true
        addItemType(BadgeViewType.Title.type, R.layout.item_badge_title)
        addItemType(BadgeViewType.Line.type, R.layout.item_badge_line)
        addItemType(BadgeViewType.Badge.type, R.layout.item_badge_content)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Reapply AutoSize density before inflating item views
        val resources = ActivityUtils.getTopActivity()?.resources
        // With no activity on top, the adjustment is skipped.
        resources?.let {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: BadgeListEntity) {
        when (item.itemType) {
            BadgeViewType.Title.type -> {
                holder.setText(R.id.tv_item_title, item.info)
            }
            BadgeViewType.Badge.type -> {
                // The left spacer shows only in the first column and the right only in the third:
                // viewIndex 4 gives 4 % 3 = 1, hiding both, and viewIndex 6 gives 0, showing only
                // the left.
                val imageView = holder.setGone(R.id.view_item_left, item.viewIndex % 3 != 0)
                    .setGone(R.id.view_item_right, item.viewIndex % 3 != 2)
                    .setText(R.id.tv_item_title, item.info)
                    .getViewOrNull<AppCompatImageView>(R.id.iv_item_badge)
                if (imageView != null) {
                    // Reset on every bind since holders are recycled.
                    imageView.transitionName = null
                    // Empty info marks a blank cell: the image is hidden but keeps its space, and
                    // the click listener is removed.
                    if (item.info.isEmpty()) {
                        imageView.visibility = View.INVISIBLE
                        holder.getViewOrNull<View>(R.id.cl_item_content)?.setOnClickListener(null)
                    } else {
                        imageView.visibility = View.VISIBLE
                        // Skipped when badge info or its current URL is null.
                        item.badgeInfo?.getCurrentUrl()?.let {
                            GlideUtils.loadPicCenterPlaceHolder(
                                imageView.context, it, imageView, R.drawable.bg_cicler_f1f6fa
                            )
                        }
                        holder.getViewOrNull<View>(R.id.cl_item_content)?.let {
                            ClickUtils.applyGlobalDebouncing(it) {
                                clickBadgeEvent?.invoke(imageView, item)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs a live activity to inflate the header; otherwise it returns without changes.
     */
    fun addUserBadgeHeader(headerUrl: String, count: Int, gender: Int) {
        val activity = ActivityUtils.getTopActivity()
        activity ?: return
        if (activity.isFinishing) return
        // Null on the first call, so the header is inflated and added only once.
        var header = headerLayout?.findViewWithTag<View>(headerTag)
        try {
            if (header == null) {
                header = View.inflate(activity, R.layout.header_badge_list, null)
                header.tag = headerTag
                // Shifts the content below the status bar.
                header.setPadding(header.paddingLeft, header.paddingTop + BarUtils.getStatusBarHeight(), header.paddingRight, header.paddingBottom)
                addHeaderView(header)
            }
            header?.let {
                val image = it.findViewById<ImageView>(R.id.iv_header_badge)
                GlideUtils.loadHead(headerUrl, image, gender)
                // The padded count is searched for again below to place the spans.
                val badgeNum = " $count "
                // Counts of 0 and 1 both use the singular string.
                val earnFormat = if (count > 1) {
                    StringUtils.getString(R.string.key_badges_earn)
                } else {
                    StringUtils.getString(R.string.key_badge_earn)
                }
                val format = String.format(earnFormat, badgeNum)
                val spannable = SpannableString(format)
                // For count 12 the padded text is " 12 ", so the spans cover four characters
                // starting at its position in the formatted string.
                val startIndex = format.indexOf(badgeNum)
                val endIndex = startIndex + badgeNum.length
                val font = Typeface.createFromAsset(it.context.assets, "BEBAS_s.ttf")
                spannable.setSpan(CustomTypefaceSpan(font), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(14, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#0A79C3")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val textView = it.findViewById<AppCompatTextView>(R.id.tv_header_badge)
                textView.text = spannable
            }
        } catch (e: NullPointerException) {
            LogUtils.v(e.message)
        }
    }

    fun setBadgeEmptyView() {
        if (hasEmptyView()) {
            removeEmptyView()
        }
        val empty = View.inflate(context, com.tormenix.modulefeedback.R.layout.common_empty_no_data, null)
        setEmptyView(empty)
    }

    /**
     * Installs a non-scrolling three-column skeleton of emptyData as the empty view, replacing any
     * earlier one.
     */
    fun setBadgeLoadingView(emptyData: MutableList<BadgeEmptyEntity>) {
        if (hasEmptyView()) {
            removeEmptyView()
        }
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = object : GridLayoutManager(recyclerView.context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Titles and lines span all three columns; badges and positions outside
                    // emptyData take one.
                    when (emptyData.getOrNull(position)?.itemType) {
                        BadgeViewType.Line.type,
                        BadgeViewType.Title.type-> {
                            return 3
                        }
                    }
                    return 1
                }
            }
        }
        val badgeEmptyAdapter = BadgeEmptyAdapter()
        badgeEmptyAdapter.setList(emptyData)
        recyclerView.adapter = badgeEmptyAdapter
        setEmptyView(recyclerView)
    }

    /**
     * Non-empty data hides the current empty view; an empty list leaves it showing.
     */
    fun setDataAndRemoveLoading(data: MutableList<BadgeListEntity>) {
        setList(data)
    }
}
