/*
 * Pins a tagged descendant to the top of the scroll viewport while the content scrolls beneath it.
 * Any view whose tag string contains "hover" is collected from the content tree on each layout or
 * addView. On every scroll, doTheHoverThing picks the last tagged view that has scrolled past the
 * top and computes how far the next one pushes it up. dispatchDraw then paints that view again at
 * the viewport top. Touches landing on the pinned copy are shifted in dispatchTouchEvent so they
 * reach the real view, and the shift is undone in onTouchEvent for scrolling.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.core.widget.NestedScrollView

internal class HoverScrollView : NestedScrollView {
    /**
     * Candidate views in discovery order; rebuilt from scratch in notifyHierarchyChanged and
     * appended to by the addView overrides.
     */
    private val hoverViews: MutableList<View> = ArrayList()
    private var currentlyHoverView: View? = null

    /**
     * Becomes true on the first layout unless setClipToPadding was called first, since
     * clipToPaddingHasBeenSet blocks that default.
     */
    private var clippingToPadding = false
    private var clipToPaddingHasBeenSet = false

    /**
     * Decided on ACTION_DOWN by a hit test against the pinned copy; it stays false after the test
     * fails, so later events in the gesture are not shifted.
     */
    private var redirectTouchesToHoverView = false

    /**
     * Never positive: 0 while pinned normally, negative while the next hover view pushes the
     * pinned one up.
     */
    private var hoverViewTopOffset = 0f

    private var hoverViewLeftOffset = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * Adds the left of each ancestor up to the scroll view's content child. Example: view.left 10
     * inside a row at left 30, and the row sits in the content child, gives 40.
     */
    private fun getLeftForViewRelativeOnlyChild(v: View?): Int {
        if (v == null) return 0
        var leftOffset = v.left
        var current = v
        while (current?.parent is View && current.parent != this.getChildAt(0)) {
            current = current.parent as View
            leftOffset += current.left
        }
        return leftOffset
    }

    private fun getTopForViewRelativeOnlyChild(v: View?): Int {
        if (v == null) return 0
        var topOffset = v.top
        var current = v
        while (current?.parent is View && current.parent != getChildAt(0)) {
            current = current.parent as View
            topOffset += current.top
        }
        return topOffset
    }

    /**
     * Starts from right rather than left but adds ancestor lefts just like the left variant, so
     * the pair bounds the view horizontally in content coordinates.
     */
    private fun getRightForViewRelativeOnlyChild(v: View?): Int {
        if (v == null) return 0
        var rightOffset = v.right
        var current = v
        while (current?.parent is View && current.parent != getChildAt(0)) {
            current = current.parent as View
            rightOffset += current.left
        }
        return rightOffset
    }

    private fun getBottomForViewRelativeOnlyChild(v: View?): Int {
        if (v == null) return 0
        var bottomOffset = v.bottom
        var current = v
        while (current?.parent is View && current.parent != getChildAt(0)) {
            current = current.parent as View
            bottomOffset += current.top
        }
        return bottomOffset
    }

    /**
     * Kotlin's toString on a null tag yields "null", so untagged views never match "hover" or the
     * flag suffixes.
     */
    private fun getStringTagForView(targetView: View): String {
        return targetView.tag.toString()
    }

    /**
     * A zero-length alpha animation with fillAfter changes visibility at once and keeps it,
     * without touching the view's alpha property.
     */
    private fun showView(child: View) {
        val anim = AlphaAnimation(0f, 1f)
        anim.duration = 0
        anim.fillAfter = true
        child.startAnimation(anim)
    }

    private fun hideView(child: View) {
        val anim = AlphaAnimation(1f, 0f)
        anim.duration = 0
        anim.fillAfter = true
        child.startAnimation(anim)
    }

    private fun stopHoveringView() {
        val cur = currentlyHoverView
        if (cur != null && (getStringTagForView(cur).contains("-has_transparency"))) {
            showView(cur)
        }
        currentlyHoverView = null
        removeCallbacks(invalidateRunnable)
    }

    // Picks the hover view that has scrolled past the top and lets the next one below push it up
    private fun doTheHoverThing() {
        // Each offset is the view's top measured from the viewport top, e.g. top 400, scrollY 500,
        // no padding shift gives -100.
        var nextClosestView: View? = null
        var alreadyOnTop: View? = null
        for (v in hoverViews) {
            val offsetForView =
                getTopForViewRelativeOnlyChild(v) - scrollY + (if (clippingToPadding) 0 else paddingTop)
            // At or above the top edge, keep the one with the largest offset, meaning the lowest
            // view that has already passed.
            if (offsetForView <= 0) {
                if (nextClosestView == null || offsetForView > getTopForViewRelativeOnlyChild(
                        nextClosestView
                    ) - scrollY + (if (clippingToPadding) 0 else paddingTop)
                ) {
                    nextClosestView = v
                }
            } else {
                // Below the top edge, keep the one with the smallest offset: the next view that
                // will arrive.
                if (alreadyOnTop == null || offsetForView < getTopForViewRelativeOnlyChild(
                        alreadyOnTop
                    ) - scrollY + (if (clippingToPadding) 0 else paddingTop)
                ) {
                    alreadyOnTop = v
                }
            }
        }
        if (nextClosestView != null) {
            // Example: the incoming view is 30px below the top and the pinned one is 50px high, so
            // min(0, 30 - 50) gives -20 and it is drawn 20px higher.
            hoverViewTopOffset = alreadyOnTop?.let {
                Math.min(
                    0, (getTopForViewRelativeOnlyChild(it) - scrollY + (if (clippingToPadding) 0 else paddingTop)) - nextClosestView.height
                )
            }?.toFloat() ?: 0f
            // Switching is done only when the choice changes, so the transparency hide and the
            // redraw loop are not restarted on every scroll.
            if (nextClosestView != currentlyHoverView) {
                if (currentlyHoverView != null) {
                    stopHoveringView()
                }

                hoverViewLeftOffset = getLeftForViewRelativeOnlyChild(nextClosestView)

                startHoveringView(nextClosestView)
            }
        } else {
            if (currentlyHoverView != null) {
                stopHoveringView()
            }
        }
    }

    fun notifyHoverAttributeChanged() {
        notifyHierarchyChanged()
    }

    /**
     * Drops the pinned state before rescanning, so a view that lost its tag is not left hidden by
     * the transparency handling.
     */
    private fun notifyHierarchyChanged() {
        if (currentlyHoverView != null) {
            stopHoveringView()
        }
        hoverViews.clear()
        val rootView = getChildAt(0)
        findHoverViews(rootView)
        doTheHoverThing()
        invalidate()
    }

    /**
     * A tagged view is taken whole; its own children are not searched.
     */
    private fun findHoverViews(v: View) {
        if (v is ViewGroup) {
            var i = 0
            val n = v.childCount
            while (i < n) {
                val theChild = v.getChildAt(i)
                if ((getStringTagForView(theChild).contains("hover"))) {
                    hoverViews.add(theChild)
                } else if (theChild is ViewGroup) {
                    findHoverViews(theChild)
                }
                i++
            }
        } else {
            if ((getStringTagForView(v).contains("hover"))) {
                hoverViews.add(v)
            }
        }
    }

    /**
     * True between gestures, so the first event of a stream that arrives without ACTION_DOWN gets
     * a synthetic one.
     */
    private var hasNotDoneActionDown = true

    private fun startHoveringView(child: View) {
        currentlyHoverView = child
        val tag = getStringTagForView(child)
        if (tag.contains("-has_transparency")) {
            hideView(child)
        }

        // Views tagged "-non_constant" start the redraw loop so the pinned copy follows their
        // content changes.
        if (tag.contains("-non_constant")) {
            post(invalidateRunnable)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!clipToPaddingHasBeenSet) {
            clippingToPadding = true
        }
        notifyHierarchyChanged()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        doTheHoverThing()
    }

    /**
     * Undoes the shift applied in dispatchTouchEvent, so the scrolling logic sees the original
     * finger position.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (redirectTouchesToHoverView) {
            ev.offsetLocation(
                0f,
                scrollY + hoverViewTopOffset - getTopForViewRelativeOnlyChild(
                    currentlyHoverView
                )
            )
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            hasNotDoneActionDown = false
        }
        // Feeds super a copy marked ACTION_DOWN, so a stream whose down never reached here can
        // still start a scroll.
        if (hasNotDoneActionDown) {
            var fakeEvent = MotionEvent.obtain(ev)
            fakeEvent.action = MotionEvent.ACTION_DOWN
            super.onTouchEvent(fakeEvent)
            hasNotDoneActionDown = false
        }
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            hasNotDoneActionDown = true
        }
        return super.onTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return super.dispatchTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) {
            redirectTouchesToHoverView = true
        }
        if (currentlyHoverView != null) {
            if (redirectTouchesToHoverView) {
                // The pinned copy is hit when y is at most its height plus the top offset and x
                // lies between its content-relative left and right.
                redirectTouchesToHoverView =
                    ev.y <= hoverViewTopOffset + currentlyHoverView!!.height && (ev.x >= getLeftForViewRelativeOnlyChild(
                        currentlyHoverView
                    )) && (ev.x <= getRightForViewRelativeOnlyChild(currentlyHoverView))
            }
            if (redirectTouchesToHoverView) {
                // Example: top 400, scrollY 500, offset 0 gives a shift of -100, so a touch at y
                // 20 becomes -80, which after the scroll offset lands 20px into the real view.
                ev.offsetLocation(
                    0f,
                    -1 * (scrollY + hoverViewTopOffset - getTopForViewRelativeOnlyChild(
                        currentlyHoverView
                    ))
                )
            }
        } else {
            redirectTouchesToHoverView = false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Draws the pinned view after the normal content, translated down by scrollY so it stays at
     * the visible top.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        currentlyHoverView?.also {
            canvas.save()
            canvas.translate(
                (paddingLeft + hoverViewLeftOffset).toFloat(),
                scrollY + hoverViewTopOffset + if (clippingToPadding) paddingTop else 0
            )
            // With clipToPadding on, the clip starts at -hoverViewTopOffset, so the part pushed
            // above the padding line is cut off.
            canvas.clipRect(
                0f,
                (if (clippingToPadding) -hoverViewTopOffset else 0f),
                canvas.width.toFloat() - hoverViewLeftOffset,
                (it.height + 1).toFloat()
            )
            canvas.clipRect(
                0f,
                (if (clippingToPadding) -hoverViewTopOffset else 0f),
                canvas.width.toFloat(), it.height.toFloat()
            )
            val tag = getStringTagForView(it)
            // The real view is kept hidden while pinned, so it is made visible just for this draw
            // and hidden again right after.
            if (tag.contains("-has_transparency")) {
                showView(it)
                it.draw(canvas)
                hideView(it)
            } else {
                it.draw(canvas)
            }
            canvas.restore()
        }
    }

    override fun setClipToPadding(clipToPadding: Boolean) {
        super.setClipToPadding(clipToPadding)
        clippingToPadding = clipToPadding
        // Marks the flag as set by the caller, so onLayout no longer forces clipping to true.
        clipToPaddingHasBeenSet = true
    }

    override fun addView(child: View) {
        super.addView(child)
        // Each addView overload scans the new child right away; the next layout rebuilds the whole
        // list anyway.
        findHoverViews(child)
    }

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        child?.also {
            findHoverViews(it)
        }

    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        child?.also {
            findHoverViews(it)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child, width, height)
        child?.also {
            findHoverViews(it)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        child?.also {
            findHoverViews(it)
        }
    }

    // Redraws the hovering view roughly once per frame while it is active
    private val invalidateRunnable: Runnable = object : Runnable {
        override fun run() {
            if (currentlyHoverView != null) {
                this@HoverScrollView.postInvalidate()
            }
            // Reposts itself every 16 ms while active; only removeCallbacks in stopHoveringView
            // ends the loop.
            this@HoverScrollView.postDelayed(this, 16)
        }
    }
}
