// Stand-in for StateLayout's StateConfig (com.drake.statelayout, served by JitPack only): the
// layouts every StateLayout uses for its empty, error and loading states, and the retry views.
package com.drake.statelayout

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    internal var emptyRes = 0

    internal var errorRes = 0

    internal var loadingRes = 0

    internal var retryIds: IntArray = IntArray(0)

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyRes = layout
    }

    fun setErrorLayout(@LayoutRes layout: Int) {
        errorRes = layout
    }

    fun setLoadingLayout(@LayoutRes layout: Int) {
        loadingRes = layout
    }

    /** Views in the empty and error layouts that reload when clicked. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
