package com.tormenix.module.view

import android.content.Context
import android.util.AttributeSet

/**
 * 邮箱提示推荐 (sign-in and sign-up email fields): the suggestion list with a fixed size, so a new
 * list of suggestions does not re-lay out the form around it.
 */
class FixedHRecommendEmailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecommendEmailView(context, attrs, defStyleAttr) {

    init {
        setHasFixedSize(true)
    }
}
