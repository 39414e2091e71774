/*
 * One-shot layout listener that writes the remaining view's screen coordinates into the fragment's
 * currentBundle array on the first global layout, then unregisters itself.
 */
package com.tormenix.common.event

import com.tormenix.health.ui.fragments.home.HomeFragment

import android.view.ViewTreeObserver
import com.tormenix.health.databinding.FragmentHomeBinding

class HomeGlobalLayoutListener(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    // Records the on-screen position of the remaining view once, then stops listening.
    override fun onGlobalLayout() {
        // getLocationOnScreen writes x then y into the first two slots, so currentBundle must hold
        // at least two ints.
        binding.staticGoalCard.binding.clRemaining.getLocationOnScreen(fragment.currentBundle)
        binding.staticGoalCard.binding.clRemaining.viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
    }
}
