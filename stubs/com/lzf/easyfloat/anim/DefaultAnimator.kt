// Stand-in for EasyFloat's DefaultAnimator (com.lzf.easyfloat, served by JitPack only): fades a
// float in when it is shown.
package com.lzf.easyfloat.anim

import android.view.View

open class DefaultAnimator {
    open fun enterAnim(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300).start()
    }
}
