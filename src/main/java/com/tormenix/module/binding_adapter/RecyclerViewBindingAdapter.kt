/*
 * Data-binding adapters that let layout XML configure a RecyclerView or a ViewPager2. Most of them
 * replace the layout manager outright, so if a view carries two manager attributes, whichever
 * adapter runs last decides the manager. A null adapter, decoration, touch callback or scroll
 * listener leaves the view as it was. Scroll listeners and touch helpers are added rather than
 * replaced, so each bind with a value attaches one more.
 */
package com.tormenix.module.binding_adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tormenix.module.base.isRtl
import com.tormenix.module.manager.MyGridLayoutManager
import com.tormenix.module.utils.MaxLineLinearLayoutManager
import com.tormenix.module.view.Alignment
import com.tormenix.module.view.FlowLayoutManager
import com.tormenix.module.view.StartSmoothScroller
import com.tormenix.module.view.TotalDyScrollListener

object RecyclerViewBindingAdapter {

    /**
     * A null or absent value gives an ordinary vertical list. Passing true reverses it, so items
     * are laid out from the bottom up.
     */
    @JvmStatic
    @BindingAdapter(value = ["setLinearManager"], requireAll = false)
    fun setLinearManager(recyclerView: RecyclerView, reverseLayout: Boolean?) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL,reverseLayout?:false)
    }

    /**
     * The auto flag maps straight onto auto-measure, which lets the list size itself to its
     * content when its own size is wrap_content.
     */
    @JvmStatic
    @BindingAdapter(value = ["setHorizontalLinearManager"], requireAll = false)
    fun setHorizontalLinearManager(recyclerView: RecyclerView, auto: Boolean) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false).apply {
            isAutoMeasureEnabled = auto
        }
    }

    /**
     * A null span count falls back to 1, which gives a single-column grid.
     */
    @JvmStatic
    @BindingAdapter(value = ["setGridManager"], requireAll = false)
    fun setGridManager(recyclerView: RecyclerView, spanCount: Int?) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context,spanCount?:1)
    }

    /**
     * Auto-measure defaults to true when the value is unset. Alignment follows layout direction:
     * LEFT normally, and RIGHT when isRtl() returns true.
     */
    @JvmStatic
    @BindingAdapter(value = ["setFlowLayoutManager"], requireAll = false)
    fun setFlowLayoutManager(recyclerView: RecyclerView, isAutoMeasure: Boolean?) {
        recyclerView.layoutManager = FlowLayoutManager().apply {
            this.isAutoMeasureEnabled = isAutoMeasure?:true
            alignment = if (!isRtl())Alignment.LEFT else Alignment.RIGHT
        }
    }

    /**
     * A null max is passed on as 1.
     */
    @JvmStatic
    @BindingAdapter(value = ["setMaxLineLinearManager"], requireAll = false)
    fun setMaxLineLinearManager(recyclerView: RecyclerView, max: Int?) {
        recyclerView.layoutManager = MaxLineLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false, max?:1)
    }

    /**
     * A null adapter leaves any adapter already set in place rather than clearing it.
     */
    @JvmStatic
    @BindingAdapter(value = ["setQuickAdapter"], requireAll = false)
    fun setQuickAdapter(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>?) {
        adapter?.also {
            recyclerView.adapter = adapter
        }
    }

    /**
     * Unlike the preset builders above, this takes a ready-made manager from the binding, so the
     * caller chooses its type and settings.
     */
    @JvmStatic
    @BindingAdapter(value = ["setLayoutManager"], requireAll = false)
    fun setLayoutManager(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    /**
     * This shares the setQuickAdapter attribute name with the RecyclerView overload; data binding
     * picks between them by the view's type.
     */
    @JvmStatic
    @BindingAdapter(value = ["setQuickAdapter"], requireAll = false)
    fun setQuickAdapter(viewPager2: ViewPager2, adapter: BaseQuickAdapter<*, *>?) {
        adapter?.also {
            viewPager2.adapter = adapter
        }
    }

    /**
     * Installs a plain vertical LinearLayoutManager whose vertical scrolling is fixed to the value
     * captured here. Passing false freezes scrolling while items still lay out. A later change
     * takes effect only through another bind, which builds a new manager.
     */
    @JvmStatic
    @BindingAdapter(value = ["setLinearScrollVertically"], requireAll = false)
    fun setLinearScrollVertically(recyclerView: RecyclerView, enable: Boolean) {
        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {
            override fun canScrollVertically(): Boolean {
                return enable
            }
        }
    }

    /**
     * Passing false does nothing and does not detach a helper attached earlier. Each true creates
     * a new PagerSnapHelper, which throws IllegalStateException if the view already has a fling
     * listener.
     */
    @JvmStatic
    @BindingAdapter(value = ["attachPagerSnap"], requireAll = false)
    fun attachPagerSnap(recyclerView: RecyclerView, enable: Boolean) {
        if (!enable) return
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(recyclerView)
    }

    @JvmStatic
    @BindingAdapter(value = ["setItemDecoration"], requireAll = false)
    fun setItemDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration?) {
        itemDecoration?.also {
            // remove first so rebinding does not stack the same decoration
            recyclerView.removeItemDecoration(itemDecoration)
            // Removing a decoration that was never added does not throw, so the first bind goes
            // through the same path.
            recyclerView.addItemDecoration(itemDecoration)
        }
    }

    /**
     * Only change animations are toggled, and only when the current animator is a
     * SimpleItemAnimator, as the default one is. A null value turns them off, so rows updated
     * through notifyItemChanged do not cross-fade.
     */
    @JvmStatic
    @BindingAdapter(value = ["setAnimationState"], requireAll = false)
    fun setAnimationState(recyclerView: RecyclerView, state: Boolean?) {
        if (recyclerView.itemAnimator is SimpleItemAnimator) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = state ?: false
        }
    }

    /**
     * Each non-null callback gets its own new ItemTouchHelper, so binding twice leaves two helpers
     * handling drags and swipes.
     */
    @JvmStatic
    @BindingAdapter("addTouchCallback")
    fun addTouchCallback(recyclerView: RecyclerView, callback: ItemTouchHelper.Callback?) {
        callback?.also {
            ItemTouchHelper(it).attachToRecyclerView(recyclerView)
        }
    }

    /**
     * A null span count becomes 1, as in setGridManager, but the manager built is a
     * MyGridLayoutManager.
     */
    @JvmStatic
    @BindingAdapter("setTopGridManager")
    fun setTopGridManager(recyclerView: RecyclerView, spanCount: Int?) {
        recyclerView.layoutManager = MyGridLayoutManager(recyclerView.context, spanCount ?: 1)
    }

    /**
     * The listener is added on a later pass of the view's message queue, so it misses any scroll
     * events raised during the current bind.
     */
    @JvmStatic
    @BindingAdapter("addOnScrollListener")
    fun addOnScrollListener(recyclerView: RecyclerView, onScrollListener: RecyclerView.OnScrollListener?) {
        onScrollListener?.also {
            recyclerView.post { recyclerView.addOnScrollListener(it) }
        }
    }

    /**
     * This listener is added at once, unlike the posted add in addOnScrollListener.
     */
    @JvmStatic
    @BindingAdapter("addTotalDyOnScrollListener")
    fun addTotalDyOnScrollListener(recyclerView: RecyclerView, onScrollListener: TotalDyScrollListener?) {
        onScrollListener?.also {
            recyclerView.addOnScrollListener(it)
        }
    }

    /**
     * Positions of zero or less are ignored, so this never scrolls to the first item. Nothing
     * happens if no layout manager is set yet. Otherwise a StartSmoothScroller aimed at the
     * position is started; for example, 5 animates toward item 5.
     */
    @JvmStatic
    @BindingAdapter("scrollPosition")
    fun scrollPosition(recyclerView: RecyclerView, position: Int) {
        if (position <= 0) return
        recyclerView.layoutManager?.also {
           val smoothScroller=StartSmoothScroller(recyclerView.context).apply {
                targetPosition=position
            }
            it.startSmoothScroll(smoothScroller)
        }

    }

}
