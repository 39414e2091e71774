/*
 * Shows one page per UserCardPageData, and each page holds a nested vertical RecyclerView whose
 * CardMultiAdapter lists that page's cards. getLoadingEmpty builds a pulsing placeholder view.
 * receiveNewData then either replaces the whole page list or updates the nested adapters of bound
 * pages in place, and ends by stopping that placeholder. loadingAnima is the state these two
 * methods share: getLoadingEmpty starts it, and every exit of receiveNewData cancels and clears
 * it. scrollToCardType later reaches into a bound page's nested list to jump to a card of a given
 * type.
 */
package com.tormenix.health.ui.adapters

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import me.jessyan.autosize.AutoSizeCompat

/**
 * onCardClickListener is handed to every nested CardMultiAdapter this adapter creates, so card
 * clicks on all pages reach the same listener.
 */
class UserCardPageAdapter(
    val onCardClickListener: CardMultiAdapter.OnCardClickListener
) : BaseQuickAdapter<UserCardPageData, BaseViewHolder>(
    R.layout.page_user_card, null
) {
    /**
     * Lets the owner react when the user taps the empty-state view of a page that has no cards.
     */
    interface UserCardEvent {
        fun editUserCard()
    }

    /**
     * The empty-view lambdas read this when tapped, not when they are built, so a value set after
     * binding still takes effect; while it is null, the tap does nothing.
     */
    var userCardEvent: UserCardEvent? = null


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        //AutoSize工具适配
        ActivityUtils.getTopActivity()?.resources?.let {
            // Adjusts global density on the top activity's resources before each page is inflated,
            // so AutoSize converts the page layout's dimensions; this is skipped when no activity
            // is on top.
            AutoSizeCompat.autoConvertDensityOfGlobal(it)
        }

        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: UserCardPageData) {
        // Stops RecyclerView from reusing this page's holder for another position, so the nested
        // list built below is never rebound to a different page.
        holder.setIsRecyclable(false)

        val listView = holder.getViewOrNull<RecyclerView>(R.id.rv_item_card)
        listView?.run {
            // A fresh layout manager and adapter are built on every bind, and vertical scrolling
            // is forced on for the nested list.
            layoutManager = object: LinearLayoutManager(context) {
                override fun canScrollVertically() = true
            }

            val cardAdapter = CardMultiAdapter(
                onCardClickListener
            )

            cardAdapter.setList(item.cardList)
            // An empty page shows the no-data view, and tapping it forwards to
            // userCardEvent.editUserCard.
            if(item.cardList.isEmpty()) {
                val emptyView = cardAdapter.getNoDataEmpty {
                    userCardEvent?.editUserCard()
                }
                emptyView?.let {
                    cardAdapter.setEmptyView(it)
                }
            }

            // The footer is inflated without a parent, so the root layout_* attributes in that XML
            // are not applied.
            val footView = LayoutInflater.from(listView.context).inflate(R.layout.foot_fill_page_24, null)
            cardAdapter.addFooterView(footView)

            adapter = cardAdapter
        }
    }

    fun receiveNewData(pages: List<UserCardPageData>, refresh: () -> Unit) {
        // With no pages at all, the no-network view replaces any empty view and its retry calls
        // refresh; the current data is left unchanged.
        if(pages.isEmpty()) {
            loadingAnima?.cancel()
            loadingAnima = null
            removeEmptyView()
            val networkView = getNoNetworkView(refresh)
            networkView?.let { setEmptyView(networkView) }
            return
        }

        // With pages A and B that both have 0 cards while offline, its is empty, so the list is
        // cleared and the no-network view shows. The same pages while online fall through and
        // appear as empty pages.
        val its = pages.filter { it.cardList.size > 0 }
        if(its.isEmpty()
            && !NetworkUtils.isConnected()) {
            loadingAnima?.cancel()
            loadingAnima = null
            removeEmptyView()
            val networkView = getNoNetworkView(refresh)
            networkView?.let { setEmptyView(networkView) }

            setNewInstance(mutableListOf())
            return
        }

        // A different page count, or any index whose cardType differs, forces a full setList. Only
        // an identical type order allows in-place updates: old [steps, sleep] with new [steps,
        // sleep] keeps the views, while new [sleep, steps] rebinds everything.
        if(data.size != pages.size) {
            setList(pages)
        } else {
            var needNewInstance = false
            pages.forEachIndexed{ index, pageData ->
                if(data.size <= index || data[index].cardType != pageData.cardType) {
                    needNewInstance = true
                }
            }

            if(needNewInstance) {
                setList(pages)
            } else {
                pages.forEachIndexed{ index, pageData ->
                    data[index] = pageData
                    // This is null when no holder is bound at that position; such a page reads the
                    // updated data[index] in convert once it is bound.
                    val listView = getViewByPosition(index, R.id.rv_item_card)
                    if(listView is RecyclerView? &&
                        listView != null) {
                        if(listView.layoutManager !is LinearLayoutManager) {
                            listView.layoutManager = object: LinearLayoutManager(context) {
                                override fun canScrollVertically() = true
                            }
                        }

                        // An existing CardMultiAdapter is reused so that only its list changes;
                        // otherwise one is built the same way convert does.
                        if(listView.adapter !is CardMultiAdapter) {
                            val cardAdapter = CardMultiAdapter(
                                onCardClickListener
                            )

                            cardAdapter.setList(pageData.cardList)
                            if(pageData.cardList.isEmpty()) {
                                val emptyView = cardAdapter.getNoDataEmpty {
                                    userCardEvent?.editUserCard()
                                }
                                emptyView?.let {
                                    cardAdapter.setEmptyView(it)
                                }
                            }

                            listView.adapter = cardAdapter
                        } else {
                            val cardAdapter = listView.adapter as CardMultiAdapter
                            cardAdapter.setList(pageData.cardList)

                            if(pageData.cardList.isEmpty()) {
                                val emptyView = cardAdapter.getNoDataEmpty {
                                    userCardEvent?.editUserCard()
                                }
                                emptyView?.let {
                                    cardAdapter.setEmptyView(it)
                                }
                            }
                        }
                    }
                }
            }
        }

        // This runs on a later main-thread pass, so the pulsing placeholder is stopped and removed
        // after the new pages have been set.
        recyclerView.post {
            loadingAnima?.cancel()
            loadingAnima = null
            removeEmptyView()
        }
    }

    /**
     * Returns null when no activity is on top, and in that case no empty view is set.
     */
    private fun getNoNetworkView(refresh: () -> Unit): View? {
        val activity = ActivityUtils.getTopActivity()
        if(activity == null)
            return null

        activity.run {
            val networkView = View.inflate(context, R.layout.home_card_no_network_new, null)
            networkView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val tvRefresh = networkView.findViewById<View>(R.id.tv_refresh)
            // The retry control does nothing but invoke the supplied refresh callback.
            tvRefresh.setOnClickListener {
                refresh()
            }

            return@getNoNetworkView networkView
        }
    }

    /**
     * Shared with receiveNewData, which cancels and clears it whenever the placeholder is taken
     * down.
     */
    private var loadingAnima: ObjectAnimator? = null
    /**
     * Builds three grey rounded blocks, each 183dp tall with 16dp start, end and bottom margins,
     * and pulses their alpha; returns null when no activity is on top.
     */
    fun getLoadingEmpty(): View? {
        val activity = ActivityUtils.getTopActivity()
        if(activity == null)
            return null

        activity.run {
            val linearLayout = LinearLayout(activity)
            linearLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val margin = ConvertUtils.dp2px(16F)

            linearLayout.orientation = LinearLayout.VERTICAL
            for (i in 0 until 3) {
                val view = View(linearLayout.context)
                view.setBackgroundResource(R.drawable.shape_corner_12_solid_edeff1)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(183F))
                lp.marginStart = margin
                lp.marginEnd = margin
                lp.bottomMargin = margin
                linearLayout.addView(view, lp)
            }

            // The animation starts once the layout has been posted, and any earlier pulse is
            // cancelled first, so loadingAnima holds only one running animator.
            linearLayout.post {
                loadingAnima?.cancel()
                loadingAnima = ObjectAnimator.ofFloat(linearLayout, "alpha", 1f, 0.3f).apply {
                    // CycleInterpolator(2) runs two sine cycles in each 2200 ms pass, and the pass
                    // repeats until it is cancelled.
                    interpolator = CycleInterpolator(2F)
                    duration = 2200
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
            }

            return@getLoadingEmpty linearLayout
        }
    }

    /**
     * Scrolls the nested list of page pagePosition to the first card with a matching cardType, or
     * to the top when no card matches.
     */
    fun scrollToCardType(pagePosition: Int, cardType: String) {
        LogUtils.d("scrollToCardType", "pagePosition:${pagePosition}, cardType:${cardType}")
        if(pagePosition < 0 || pagePosition >= data.size)
            return

        // This works only for a page whose view is currently bound; for any other page nothing
        // happens.
        val listView = getViewByPosition(pagePosition, R.id.rv_item_card) as? RecyclerView
                    ?: return

        val cardAdapter = listView.adapter as? CardMultiAdapter
        if(cardAdapter == null
            || cardAdapter.data.isEmpty())
            return

        // For cards [heart, sleep, steps], cardType "steps" gives index 2, while "weight" gives -1
        // and falls back to 0.
        var index = cardAdapter.data.indexOfFirst { it.cardType == cardType }
        if(index < 0) {
            index = 0
        }

        // After a 300 ms delay, scrollToPositionWithOffset with offset 0 aligns that card with the
        // top edge of the list.
        listView.postDelayed({
            LogUtils.d("scrollToCardType", "scrollToPositionWithOffset:${index}")
            (listView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
        }, 300L)
    }
}
