// Stand-in for EasyFloat (com.lzf.easyfloat, served by JitPack only; the real one is a system or
// app-wide floating window): show() puts the inflated layout over the content of the top activity
// (unless that activity is filtered out) at the given gravity and offset; dismiss(tag) removes it.
// Dragging, edge snapping and following the user across activities are left out.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

class EasyFloat {

    fun interface OnInvokeView {
        fun invoke(view: View)
    }

    fun interface OnDisplayHeight {
        fun getDisplayRealHeight(context: Context): Int
    }

    class Callbacks {
        internal var createResult: ((isCreated: Boolean, msg: String?, view: View?) -> Unit)? = null

        /** Told whether the float was created (msg says why not) and its view. */
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createResult = action
        }
    }

    class Builder internal constructor(private val context: Context) {
        private val callbacks = Callbacks()
        private var tag: String? = null
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var filter: Set<Class<*>> = emptySet()
        private var animator: DefaultAnimator? = null
        private var gravity = 0
        private var offsetX = 0
        private var offsetY = 0

        fun registerCallback(builder: Callbacks.() -> Unit) = apply { callbacks.builder() }

        fun setTag(tag: String?) = apply { this.tag = tag }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        /** Activities the float does not show on. */
        fun setFilter(vararg clazz: Class<*>) = apply { filter = clazz.toSet() }

        fun setSidePattern(sidePattern: SidePattern) = this

        fun setShowPattern(showPattern: ShowPattern) = this

        fun setAnimator(animator: DefaultAnimator?) = apply { this.animator = animator }

        fun setDisplayHeight(displayHeight: OnDisplayHeight) = this

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setDragEnable(dragEnable: Boolean) = this

        fun show() {
            val activity = context as? Activity ?: ActivityUtils.getTopActivity()
            val content = activity?.findViewById<ViewGroup>(android.R.id.content)
            val key = tag ?: layoutId.toString()
            val result = when {
                content == null -> "no activity to show on"
                activity.javaClass in filter -> "filtered activity"
                floats.containsKey(key) -> "a float with this tag exists"
                else -> null
            }
            if (result != null) {
                callbacks.createResult?.invoke(false, result, null)
                return
            }
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity
            ).apply { setMargins(offsetX, offsetY, offsetX, 0) }
            content!!.addView(view, params)
            floats[key] = view
            invokeView?.invoke(view)
            animator?.enterAnim(view)
            callbacks.createResult?.invoke(true, null, view)
        }
    }

    companion object {
        private val floats = HashMap<String, View>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        fun dismiss(tag: String? = null) {
            val view = floats.remove(tag) ?: return
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
