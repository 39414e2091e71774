// Stand-in for MPAndroidChart v3.1's Entry (com.github.mikephil.charting, served by JitPack only).
package com.github.mikephil.charting.data;

/** One point of a line. */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
