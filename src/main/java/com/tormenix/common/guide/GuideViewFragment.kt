package com.tormenix.common.guide

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tormenix.common.R

/**
 * A full-screen guide: dims the screen except the current bundle's target view and shows its hint.
 * A tap anywhere moves to the next bundle (telling the next listener its tag); after the last one
 * the guide closes and the dismiss listener runs. Skip (where the bundle allows it) closes it at
 * once, telling the skip listener the current tag.
 */
class GuideViewFragment : DialogFragment() {

    companion object {
        const val TAG = "GuideViewFragment"
    }

    private val bundles = mutableListOf<GuideViewBundle>()
    private var skipListener: SkipClickListener? = null
    private var nextListener: onNextListener? = null
    private var dismissListener: DismissListener? = null
    private var index = 0
    private lateinit var root: RelativeLayout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = RelativeLayout(requireContext())
        root.setOnClickListener { next() }
        root.post { showStep() }
        return root
    }

    private fun next() {
        if (index + 1 >= bundles.size) {
            dismissAllowingStateLoss()
            dismissListener?.onDismiss()
            return
        }
        index++
        nextListener?.onNext(bundles[index].tag)
        showStep()
    }

    private fun showStep() {
        root.removeAllViews()
        val bundle = bundles.getOrNull(index) ?: return
        val origin = IntArray(2).also { root.getLocationOnScreen(it) }
        val hole = RectF()
        bundle.targetView?.let {
            val loc = IntArray(2).also { l -> it.getLocationOnScreen(l) }
            val space = bundle.transparentSpace
            hole.set(
                (loc[0] - origin[0] - space[0]).toFloat(), (loc[1] - origin[1] - space[1]).toFloat(),
                (loc[0] - origin[0] + it.width + space[2]).toFloat(), (loc[1] - origin[1] + it.height + space[3]).toFloat()
            )
        }
        root.addView(MaskView(requireContext(), hole, if (bundle.outlineType == 0) 0f else bundle.cornerRadius.toFloat()),
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        bundle.customOutlineLayout?.takeIf { bundle.outlineType == 2 }?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            root.addView(it, RelativeLayout.LayoutParams(hole.width().toInt(), hole.height().toInt()).apply {
                leftMargin = hole.left.toInt()
                topMargin = hole.top.toInt()
            })
        }
        bundle.hintView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            val params = bundle.hintViewParams ?: RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val margin = bundle.hintViewMargin
            if (margin[0] != 0) params.leftMargin = margin[0]
            if (margin[2] != 0) params.rightMargin = margin[2]
            if (bundle.hintViewDirection == 3) {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.bottomMargin = root.height - hole.top.toInt() + margin[1] + margin[3]
            } else {
                params.topMargin = hole.bottom.toInt() + margin[1]
            }
            root.addView(it, params)
        }
        if (bundle.skipEnable) {
            root.addView(TextView(requireContext()).apply {
                setText(R.string.key_skip)
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setPadding(40, 20, 40, 20)
                setOnClickListener {
                    dismissAllowingStateLoss()
                    skipListener?.onSkipClick(bundle.tag)
                }
            }, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                topMargin = 120
            })
        }
    }

    /** The dim layer with a clear hole over the target. */
    private class MaskView(context: Context, private val hole: RectF, private val radius: Float) : View(context) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        override fun onDraw(canvas: Canvas) {
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(0xB3000000.toInt())
            if (!hole.isEmpty) canvas.drawRoundRect(hole, radius, radius, clear)
            canvas.restoreToCount(layer)
        }
    }

    class Builder {
        private val fragment = GuideViewFragment()

        fun addGuidViewBundle(bundle: GuideViewBundle) = apply { fragment.bundles.add(bundle) }

        fun setSkipListener(listener: SkipClickListener) = apply { fragment.skipListener = listener }

        fun setOnNextListener(listener: onNextListener) = apply { fragment.nextListener = listener }

        fun setDismissLisener(listener: DismissListener) = apply { fragment.dismissListener = listener }

        fun setCancelable(cancelable: Boolean) = apply { fragment.isCancelable = cancelable }

        fun build() = fragment
    }
}
