/*
 * Runs a step-by-step guide over the host screen inside a translucent full-screen dialog. The
 * Builder fills the bundle list and the listeners before the fragment is shown. onCreateView
 * builds a RelativeLayout whose tap calls next, and showStep rebuilds that layout for
 * bundles[index]: a dimming OutlineView with a hole over the target, the optional custom outline
 * and hint views placed from the target's rectangle, and an optional Skip button. index is the
 * only step state; next advances it and dismisses the dialog past the last step, and each
 * dismissal reaches the dismiss listener through onDismiss.
 */
package com.tormenix.common.guide

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.tormenix.common.R
import com.tormenix.common.databinding.GuildeSkipLayoutBinding

/**
 * Full-screen guide: dims the screen, lights up the target of each [GuideViewBundle] in turn and
 * shows its hint next to it. A tap goes to the next step (onNext gets the tag of the step left);
 * after the last step, or on Skip (onSkipClick gets the tag of the current step), the guide
 * closes and the dismiss listener is called.
 */
class GuideViewFragment : DialogFragment() {
    /**
     * Steps in display order, filled only through the Builder before the fragment is shown.
     */
    private val bundles = mutableListOf<GuideViewBundle>()
    private var skipListener: SkipClickListener? = null
    private var nextListener: onNextListener? = null
    private var dismissListener: DismissListener? = null
    /**
     * Position of the step on screen; it equals bundles.size once the guide is closing.
     */
    private var index = 0
    private var container: RelativeLayout? = null

    /**
     * A translucent theme without a title, so the host screen stays visible under the dim layer.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        container = RelativeLayout(requireContext()).apply {
            setOnClickListener { next() }
        }
        // Deferred until the layout is attached and laid out, so the screen positions read in
        // showStep match the real layout.
        container!!.post { showStep() }
        return container!!
    }

    override fun onStart() {
        super.onStart()
        // Clears the default window background and stretches the window over the whole screen, so
        // the overlay covers everything.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun next() {
        // The tag of the step being left is reported before index moves; with no bundles nothing
        // is reported and the first tap dismisses. Example: three steps at index 2 report the
        // third tag, index becomes 3 and the guide closes.
        bundles.getOrNull(index)?.tag?.let { nextListener?.onNext(it) }
        index++
        if (index >= bundles.size) dismissAllowingStateLoss() else showStep()
    }

    /** Places the current step again, after the page under the guide has moved (a refresh). */
    fun refresher() {
        // Does nothing before onCreateView or after the last step, because showStep returns early
        // in those cases.
        showStep()
    }

    private fun showStep() {
        val layout = container ?: return
        val bundle = bundles.getOrNull(index) ?: return
        // Each call rebuilds the layer from scratch, so the views of the previous step are
        // dropped.
        layout.removeAllViews()
        val target = Rect()
        val origin = IntArray(2)
        val base = IntArray(2)
        // Screen position of the container; it is subtracted later to turn screen coordinates into
        // margins inside the container.
        layout.getLocationOnScreen(base)
        bundle.targetView?.run {
            // A location measured beforehand (buildTargetLocation) stands for the view's own.
            bundle.targetLocation?.copyInto(origin) ?: getLocationOnScreen(origin)
            // Without a target view the rectangle stays empty at 0,0, and only transparentSpace
            // can widen it.
            target.set(origin[0], origin[1], origin[0] + width, origin[1] + height)
        }
        // Widens the hole by left, top, right and bottom padding. Example: a view at (100, 200)
        // sized 50x40 with space [8, 8, 8, 8] gives (92, 192, 158, 248).
        bundle.transparentSpace.let { target.set(target.left - it[0], target.top - it[1], target.right + it[2], target.bottom + it[3]) }
        layout.addView(OutlineView(layout.context, RectF(target), bundle), RelativeLayout.LayoutParams(-1, -1))
        // A view can have only one parent, so it is detached from its previous layout first, then
        // sized and placed exactly over the hole.
        bundle.customOutlineLayout?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            layout.addView(it, RelativeLayout.LayoutParams(target.width(), target.height()).apply {
                leftMargin = target.left - base[0]; topMargin = target.top - base[1]
            })
        }
        // Detached from any previous parent for the same reason as the outline view.
        bundle.hintView?.let { hint ->
            (hint.parent as? ViewGroup)?.removeView(hint)
            val params = bundle.hintViewParams ?: RelativeLayout.LayoutParams(-2, -2)
            // Margins indexed left, top, right, bottom.
            val m = bundle.hintViewMargin
            val screenHeight = resources.displayMetrics.heightPixels
            val screenWidth = resources.displayMetrics.widthPixels
            // Direction 1 puts the hint left of the target with its top at the target's top, 2
            // puts it to the right, 4 puts it above the target, and any other value puts it below.
            when (bundle.hintViewDirection) {
                // Example: a screen 1080 wide, target left 600 and m[2] 16 give a right margin of
                // 496, so the hint's right edge stops 16px short of the target.
                1 -> { params.addRule(RelativeLayout.ALIGN_PARENT_END); params.rightMargin = screenWidth - target.left + m[2]; params.topMargin = target.top - base[1] + m[1] }
                2 -> { params.leftMargin = target.right - base[0] + m[0]; params.topMargin = target.top - base[1] + m[1] }
                // Measured up from the bottom. Example: a screen 2400 high, target top 1500 and
                // m[3] 20 give a bottom margin of 920, leaving the hint's bottom 20px above the
                // target.
                4 -> { params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); params.bottomMargin = screenHeight - target.top + m[3] }
                else -> params.topMargin = target.bottom - base[1] + m[1]
            }
            // For placements above or below, nonzero horizontal margins from hintViewMargin
            // replace those of the params; a zero keeps whatever the params already held.
            if (bundle.hintViewDirection != 1 && bundle.hintViewDirection != 2) {
                if (m[0] != 0) params.leftMargin = m[0]
                if (m[2] != 0) params.rightMargin = m[2]
            }
            layout.addView(hint, params)
        }
        if (bundle.skipEnable) {
            val skip = GuildeSkipLayoutBinding.inflate(LayoutInflater.from(layout.context), layout, false)
            skip.txSkip.setText(R.string.key_skip)
            skip.txSkip.setTextColor(Color.WHITE)
            skip.txSkip.gravity = Gravity.CENTER
            skip.txSkip.setOnClickListener {
                // A missing tag is reported as an empty string; onNext is not called for a skipped
                // step.
                skipListener?.onSkipClick(bundle.tag ?: "")
                dismissAllowingStateLoss()
            }
            // 48dp converted to pixels; the button is 96dp by 48dp at the top end, 48dp below the
            // top.
            val size = (48 * resources.displayMetrics.density).toInt()
            layout.addView(skip.root, RelativeLayout.LayoutParams(size * 2, size).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END); topMargin = size
            })
        }
    }

    /**
     * Reached however the dialog closes: after the last step, through Skip, or through a cancel
     * when the fragment is cancelable.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    /** Dims the whole screen except the lit-up target. */
    private class OutlineView(context: Context, val target: RectF, val bundle: GuideViewBundle) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            // Draws into a software layer, so CLEAR acts on this view's own offscreen bitmap and
            // the hole shows what lies beneath.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            val location = IntArray(2)
            getLocationOnScreen(location)
            // Semi-transparent black over the whole view.
            canvas.drawColor(0x99000000.toInt())
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            // target is in screen coordinates; shifting it by this view's screen position gives
            // canvas coordinates.
            val rect = RectF(target).apply { offset(-location[0].toFloat(), -location[1].toFloat()) }
            // Only outlineType 1 gets rounded corners; other types clear a plain rectangle.
            val radius = if (bundle.outlineType == 1) bundle.cornerRadius.toFloat() else 0f
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.xfermode = null
        }
    }

    class Builder {
        /**
         * Each Builder wraps one fragment; every setter changes that fragment directly, and build
         * returns the same instance.
         */
        private val fragment = GuideViewFragment()

        fun addGuidViewBundle(bundle: GuideViewBundle) = apply { fragment.bundles.add(bundle) }
        fun setSkipListener(listener: SkipClickListener) = apply { fragment.skipListener = listener }
        fun setOnNextListener(listener: onNextListener) = apply { fragment.nextListener = listener }
        fun setDismissLisener(listener: DismissListener) = apply { fragment.dismissListener = listener }
        fun setCancelable(cancelable: Boolean) = apply { fragment.isCancelable = cancelable }
        fun build() = fragment
    }

    companion object {
        const val TAG = "GuideViewFragment"
    }
}
