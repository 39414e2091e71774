// Stand-in for StateLayout (com.drake.statelayout, served by JitPack only): a frame that shows
// its content child, or the empty, error or loading layout from StateConfig, one at a time.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class State { CONTENT, EMPTY, ERROR, LOADING }

    private var content: View? = null
    private val stateViews = HashMap<State, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) content = getChildAt(0)
    }

    /** Runs when loading is shown, which a click on a retry view of the empty or error layout does too. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    fun showContent() = show(State.CONTENT)

    fun showEmpty() = show(State.EMPTY)

    fun showError() = show(State.ERROR)

    fun showLoading(tag: Any? = null) {
        show(State.LOADING)
        onRefresh?.invoke(this, tag)
    }

    private fun show(state: State) {
        if (content == null && childCount > 0 && stateViews.isEmpty()) content = getChildAt(0)
        val shown = if (state == State.CONTENT) content else stateViews[state] ?: inflate(state)
        content?.visibility = if (shown === content) View.VISIBLE else View.GONE
        stateViews.values.forEach { it.visibility = if (it === shown) View.VISIBLE else View.GONE }
    }

    private fun inflate(state: State): View? {
        val layout = when (state) {
            State.EMPTY -> StateConfig.emptyRes
            State.ERROR -> StateConfig.errorRes
            else -> StateConfig.loadingRes
        }
        if (layout == 0) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (state != State.LOADING) {
            StateConfig.retryIds.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { showLoading() } }
        }
        addView(view)
        stateViews[state] = view
        return view
    }
}
