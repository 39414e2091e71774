/*
 * Maps animation progress to a decaying sine wave that overshoots and settles at 1, giving a
 * springy scaling effect.
 */
package com.tormenix.common.animator;

import android.view.animation.Interpolator;

public class SpringScalingInterpolator implements Interpolator {

    private float factor;

    public SpringScalingInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 the sine term is -1, giving 0. At input 1 the 2^-10 envelope leaves about 1.
        // factor is the oscillation period in input units.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
