/*
 * A bottom tab bar built on RecyclerView that lays its tabs out as one fixed row and can slide
 * itself off screen and back by animating translationY. setTabData installs the tabs and the grid.
 * setSelectedTab and tab taps keep each item's selectState in step with the chosen type and report
 * the change to menuItemClickListener. Later updates use notifyItemChanged with an Int payload:
 * notifyMsgCountTag redraws only the badge, and any other Int redraws the text and icon.
 * currentType is remembered, so tabs installed after setSelectedTab still come up selected.
 */
package com.tormenix.common.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R
import com.tormenix.common.data.entity.MainMenuItemData
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.data.entity.NotifyMsgCount
import com.tormenix.module.logan.LogManager

class BottomAnimBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Written by setSelectedTab and read by setTabData, so the selection survives a later
     * replacement of the tab list.
     */
    private var currentType: MainMenuItemType? = null
    var menuItemClickListener: MenuItemClickListener? = null

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * Holds the last show or hide animator so the next call can cancel it before starting its own.
     */
    private var moveAnimator: Animator? = null

    //尾部控件动画时长
    private val animDuration = 250L

    //控件展示状态，true:展示 false:不展示
    private var viewState = true

    //展示尾部view
    private fun showBar() {
        viewState = true
        // The running animator is cancelled so the old and new animations do not both drive
        // translationY.
        moveAnimator?.takeIf { it.isRunning }?.apply {
            moveAnimator?.cancel()
        }
        // The animation starts from the current translationY, so reversing halfway works. If
        // hiding has reached 40 of 120 px, showing animates 40 to 0 over the full 250 ms and does
        // not jump.
        moveAnimator = ObjectAnimator.ofFloat(this, "translationY", translationY, 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = animDuration
            start()
        }
    }

    //隐藏尾部view
    private fun hideBar() {
        viewState = false
        moveAnimator?.takeIf { it.isRunning }?.apply {
            moveAnimator?.cancel()
        }
        // The target is the view's own height, which pushes the bar exactly out of its slot. If
        // the view has not been laid out yet, height is 0 and nothing moves.
        moveAnimator =
            ObjectAnimator.ofFloat(this, "translationY", translationY, height.toFloat()).apply {
                interpolator = AccelerateInterpolator()
                duration = animDuration
                start()
            }

    }

    //外部调用-是否需要展示尾部控件view
    fun autoChange(isShow: Boolean?) {
        LogManager.getInstance()?.info("autoChange", "viewState:$viewState,isShow:$isShow")
        // A null isShow never equals viewState, so it always passes this check and takes the show
        // branch below.
        if (isShow == viewState) return
        when (isShow) {
            false -> {
                hideBar()
            }
            else -> {
                showBar()
            }
        }
    }


    fun setTabData(tabs: List<MainMenuItemData>?) {
        // The adapter gets the list before the null check, so a null list is passed on to it and
        // the layout and adapter setup below is skipped.
        menuItemAdapter.setList(tabs)
        if (tabs == null) return
        tabs.forEach {
            // The adapter holds these same item objects and binds them only after adapter is set
            // below, so these flags are what the first bind shows.
            it.selectState = currentType == it.itemType
        }
        // The span count is the tab count, so every tab gets an equal column in a single fixed
        // row. GridLayoutManager rejects a span count below 1, so an empty list gets one span.
        layoutManager = object : GridLayoutManager(context, tabs.size.coerceAtLeast(1)) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }

        }
        // Set after the layout manager, so the tabs are bound against the grid sized to this list.
        adapter = menuItemAdapter
    }

    /**
     * preSelectMenu fires on every tap of a tab other than QuickLog, even one already selected.
     * onClick fires only when a tab changes to selected, and setSelectedTab also fires it.
     */
    interface MenuItemClickListener {
        fun onClick(menuItemType: MainMenuItemType)
        fun preSelectMenu(menuItemType: MainMenuItemType)
    }

    /**
     * Only items whose state actually changes are refreshed. For example, with A selected and B
     * not, setSelectedTab(B) selects B and calls onClick(B), then deselects A. Calling it again
     * does nothing, and passing null deselects every tab.
     */
    fun setSelectedTab(mainMenuItemType: MainMenuItemType?) {
        currentType = mainMenuItemType
        menuItemAdapter.data.forEachIndexed { index, mainMenuItemData ->
            if (mainMenuItemData.itemType == mainMenuItemType && !mainMenuItemData.selectState) {
                mainMenuItemData.selectState = true
                menuItemAdapter.notifyItemChanged(index,notifyStateTag)
                menuItemClickListener?.onClick(mainMenuItemData.itemType)
            }
            if (mainMenuItemData.itemType != mainMenuItemType&& mainMenuItemData.selectState) {
                mainMenuItemData.selectState = false
                menuItemAdapter.notifyItemChanged(index,notifyStateTag)
            }
        }
    }

    /**
     * Created on first use, which can be setTabData, setSelectedTab or a count or style update.
     */
    private val menuItemAdapter: MenuItemAdapter by lazy { MenuItemAdapter() }

    inner class MenuItemAdapter :
        BaseQuickAdapter<MainMenuItemData, BaseViewHolder>(R.layout.item_main_tab) {
        /**
         * Each full bind attaches a new click handler, debounced to 200 ms, to the item view.
         */
        override fun convert(holder: BaseViewHolder, item: MainMenuItemData) {
            initView(holder, item)
            setMsgCount(holder, item)
            holder.itemView.tag = item.itemType
            ClickUtils.applyGlobalDebouncing(holder.itemView, 200L) {
                when (item.itemType) {
                    // Tapping a QuickLog tab changes no selection and fires no callback.
                    MainMenuItemType.QuickLog -> {
                    }
                    else -> {
                        // The position is read when the tap happens, not at bind time. Other
                        // selected tabs are deselected, the tapped tab gets preSelectMenu, and
                        // only if it was not selected yet is it selected and given onClick.
                        data.forEachIndexed { index, mainMenuItemData ->
                            if (index != holder.absoluteAdapterPosition && mainMenuItemData.selectState) {
                                mainMenuItemData.selectState = false
                                notifyItemChanged(index,notifyStateTag)
                            }
                            if (index == holder.absoluteAdapterPosition) {
                                menuItemClickListener?.preSelectMenu(item.itemType)
                            }
                            if (index == holder.absoluteAdapterPosition && !mainMenuItemData.selectState) {
                                mainMenuItemData.selectState = true
                                notifyItemChanged(index,notifyStateTag)
                                menuItemClickListener?.onClick(item.itemType)
                            }
                        }
                    }
                }

            }
        }

        private fun setMsgCount(holder: BaseViewHolder, item: MainMenuItemData) {
            // Visibility follows needShowDot, while the number is written only when showMsgCount
            // is set. A count of 1000 shows "999+" and 999 shows "999".
            holder.setVisible(R.id.tv_msg_count, item.needShowDot())
            if (item.showMsgCount){
                holder.setText(
                    R.id.tv_msg_count,
                    if (item.msgCount > 999) "999+" else item.msgCount.toString()
                )
            }

        }

        /**
         * The icon depends on selectState. A blank URL shows the bundled icon, a URL ending in
         * ".gif" is loaded as an animated GIF, and any other URL as a still image. Remote images
         * are sized to 20 dp and fall back to the bundled icon on error.
         */
        private fun initView(holder: BaseViewHolder, item: MainMenuItemData) {
            holder.getViewOrNull<AppCompatTextView>(R.id.tv_item_tab)?.apply {
                setTextColor(item.getTextColor())
                text =item.getItemDataText(context)
            }

            holder.getViewOrNull<AppCompatImageView>(R.id.iv_item_tab)?.apply {
                if (item.selectState) {
                    val defaultDrawable = ResourcesCompat.getDrawable(
                        resources, MainMenuItemType.getSelectedItemIcon(item.itemType), null
                    )
                    if (item.selectedUrl.isNullOrBlank()) {
                        setImageDrawable(defaultDrawable)
                    } else if (item.selectedUrl!!.endsWith(".gif")) {
                        Glide.with(context)
                            .asGif()
                            .load(item.selectedUrl)
                            .override(ConvertUtils.dp2px(20f))
                            .error(defaultDrawable)
                            .into(this)
                    } else {
                        Glide.with(context).load(item.selectedUrl).override(ConvertUtils.dp2px(20f))
                            .error(defaultDrawable).into(this)
                    }
                } else {
                    val defaultDrawable = ResourcesCompat.getDrawable(
                        resources, MainMenuItemType.getDefaultItemIcon(item.itemType), null
                    )
                    if (item.unSelectUrl.isNullOrBlank()) {
                        setImageDrawable(defaultDrawable)
                    } else if (item.unSelectUrl!!.endsWith(".gif")) {
                        Glide.with(context)
                            .asGif()
                            .load(item.unSelectUrl)
                            .override(ConvertUtils.dp2px(20f))
                            .error(defaultDrawable)
                            .into(this)
                    } else {
                        Glide.with(context)
                            .load(item.unSelectUrl)
                            .override(ConvertUtils.dp2px(20f))
                            .error(defaultDrawable)
                            .into(this)
                    }
                }
            }
        }

        /**
         * Only Int payloads are acted on. notifyMsgCountTag redraws the badge, and any other Int,
         * including notifyStateTag, redraws the text and icon.
         */
        override fun convert(holder: BaseViewHolder, item: MainMenuItemData, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            payloads.forEach {
                if (it is Int) {
                    when (it) {
                        notifyMsgCountTag -> setMsgCount(holder, item)
                        else -> initView(holder, item)
                    }

                }
            }
        }

    }

    /**
     * Every item of the matching type gets the new count and dot flag, and only its badge is
     * redrawn.
     */
    fun notifyMsgCount(notifyMsgCount: NotifyMsgCount?) {
        if (notifyMsgCount == null) return
        menuItemAdapter.data.forEachIndexed { index, mainMenuItemData ->
            if (mainMenuItemData.itemType == notifyMsgCount.mainMenuItemType) {
                mainMenuItemData.msgCount = notifyMsgCount.msgCount
                mainMenuItemData.showDot = notifyMsgCount.showDot
                menuItemAdapter.notifyItemChanged(index,notifyMsgCountTag)
            }
        }
    }

    //局部刷新payload标记：消息数 / 选中状态
    private val notifyMsgCountTag=3
    /**
     * The payload handler in MenuItemAdapter tests only for notifyMsgCountTag, so the two tags
     * must differ or state refreshes would redraw only the badge.
     */
    private val notifyStateTag=2

    /**
     * Uses a refresh with no payload, so the full convert rebinds text, colors, icons and the
     * click handler with the new URLs and colors.
     */
    fun applyNewStyle(newData: MainMenuItemData) {
        menuItemAdapter.data.forEachIndexed { index, mainMenuItemData ->
            if (mainMenuItemData.itemType == newData.itemType) {
                mainMenuItemData.selectedUrl=newData.selectedUrl
                mainMenuItemData.unSelectUrl=newData.unSelectUrl
                mainMenuItemData.selectedColor=newData.selectedColor
                mainMenuItemData.unSelectColor=newData.unSelectColor
                menuItemAdapter.notifyItemChanged(index)
            }
        }
    }

}
