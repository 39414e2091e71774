/*
 * Provides data-binding adapters that let layout attributes drive a ViewPager or ViewPager2:
 * deferred setup, adapter and current-item setting, an offscreen page limit, and page-selection
 * listeners. Both listener adapters go through replaceCallback. It keeps at most one live callback
 * per pager in each of two weak maps, so rebinding swaps the old callback out instead of adding
 * another. The auto-measure listener sets the pager's layout height to the measured height of the
 * page just selected. The current-item adapters skip the call when the value already equals
 * currentItem, so a selection that flows back into the bound value does not start a second scroll.
 */
package com.tormenix.module.binding_adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object ViewPagerBindingAdapter {

    /**
     * Weak keys and a WeakReference value mean that neither the pager nor the callback is kept
     * alive by this map.
     */
    private val currentChangeCallbacks =
        WeakHashMap<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>>()
    /**
     * This map is separate from currentChangeCallbacks, so one pager can hold one callback of each
     * kind without either one removing the other.
     */
    private val autoMeasureCallbacks =
        WeakHashMap<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>>()

    /**
     * Looks up the callback last stored for this pager in the given map, unregisters it if its
     * reference has not been cleared, then stores the new callback and registers it.
     */
    private fun replaceCallback(
        callbacks: WeakHashMap<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>>,
        viewPager: ViewPager2,
        callback: ViewPager2.OnPageChangeCallback,
    ) {
        // A cleared reference yields null here, and then nothing is unregistered.
        callbacks[viewPager]?.get()?.let { viewPager.unregisterOnPageChangeCallback(it) }
        callbacks[viewPager] = WeakReference(callback)
        // Registration comes last. For two calls on one pager, the first callback is removed
        // before the second is added, so only one callback of this kind stays registered.
        viewPager.registerOnPageChangeCallback(callback)
    }

    /**
     * 请注意，当使用 @JvmStatic 注解时，initView 会被编译为静态方法，
     * 这样才能在 Java 代码中通过类名直接调用。
     */
    @JvmStatic
    @BindingAdapter("initView")
    fun initView(viewPager: ViewPager2, initEvent: (ViewPager2) -> Unit) {
        // post queues initEvent to run after the work already on the main thread, including the
        // rest of this binding pass.
        viewPager.post {
            initEvent(viewPager)
        }
    }

    /**
     * Targets the older ViewPager. The adapter parameter is non-null Kotlin, so a null binding
     * value throws before the assignment.
     */
    @JvmStatic
    @BindingAdapter("setPagerAdapter")
    fun setPagerAdapter(viewPager: ViewPager, adapter: PagerAdapter) {
        viewPager.adapter = adapter
    }

    /**
     * A null value leaves the pager as it is. For example, with currentItem 2, binding 2 does
     * nothing and binding 3 scrolls there with animation.
     */
    @JvmStatic
    @BindingAdapter("setCurrentItem")
    fun setCurrentItem(viewPager: ViewPager2,current: Int?) {
        current?.apply {
            if (this != viewPager.currentItem) {
                viewPager.setCurrentItem(this, true)
            }
        }
    }

    /**
     * Works like the single-attribute setCurrentItem, but smoothScroll chooses whether the scroll
     * is animated. A null smoothScroll becomes false, so the pager jumps without animation.
     */
    @JvmStatic
    @BindingAdapter("curPosition", "smoothScroll")
    fun setCurrentItem(viewPager: ViewPager2,curPosition: Int?, smoothScroll: Boolean?) {
        curPosition?.apply {
            if (this != viewPager.currentItem) {
                viewPager.setCurrentItem(this, smoothScroll?:false)
            }
        }
    }

    //设置监听器
    @JvmStatic
    @BindingAdapter("setCurrentChangeListener")
    fun setCurrentChangeListener(
        viewPager: ViewPager2,
        selectedEvent: (Int) -> Unit,
    ) {
        // Each binding replaces the callback registered by the previous binding of this view.
        replaceCallback(currentChangeCallbacks, viewPager,
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedEvent(position)
                }
            }
        )
    }

    /**
     * Only a positive limit is applied. Zero or a negative value leaves the pager's current limit
     * unchanged.
     */
    @JvmStatic
    @BindingAdapter("setOffscreenPageLimit")
    fun setOffscreenPageLimit(
        viewPager: ViewPager2,
        limit: Int,
    ) {
        if (limit > 0) {
            viewPager.offscreenPageLimit = limit
        }
    }

    /**
     * Forwards each selected position to selectedEvent first. It then resizes the pager to the
     * selected page's content height, so the pager's height changes page by page.
     */
    @JvmStatic
    @BindingAdapter("setAutoMeasureSelectedListener")
    fun setAutoMeasureSelectedListener(
        viewPager: ViewPager2,
        selectedEvent: (Int) -> Unit,
    ) {
        replaceCallback(autoMeasureCallbacks, viewPager,
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedEvent(position)
                    // The page view is looked up through the internal RecyclerView; it is
                    // skipped when that page is not laid out.
                    val page = (viewPager.getChildAt(0) as? RecyclerView)
                        ?.layoutManager?.findViewByPosition(position)
                    if (page != null) {
                        page.apply {
                            // Width is fixed at the page's laid-out width with EXACTLY. Height is
                            // UNSPECIFIED with size 0, so the page reports its full content
                            // height. For example, a 1080-pixel-wide page whose content needs 640
                            // pixels measures to 640.
                            measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    this.width,
                                    View.MeasureSpec.EXACTLY
                                ),
                                View.MeasureSpec.makeMeasureSpec(
                                    0,
                                    View.MeasureSpec.UNSPECIFIED
                                )
                            )
                            // Assigning layoutParams through its setter requests a new layout.
                            // Skipping equal heights avoids that relayout on a swipe between pages
                            // of the same height.
                            if (viewPager.layoutParams.height != measuredHeight) {
                                viewPager.layoutParams = (viewPager.layoutParams).apply {
                                    height = measuredHeight
                                }
                            }
                        }
                    }
                }
            }
        )
    }

}
