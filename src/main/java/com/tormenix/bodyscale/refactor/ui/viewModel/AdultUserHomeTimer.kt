/*
 * Counts down five seconds with no work per tick. When it runs out, the view model shows its
 * recent scale data and then disposes the recent-measurement handling.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.CountDownTimer

/**
 * 用户主页倒计时
 */
class AdultUserHomeTimer(private val model: AdultUserHomeViewModel) : CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        model.showRecentScaleData()
        model.disposeRecentlyBodyScaleBusiness()
    }
}
