// Stands in for the shared part of the Torvovik SDK's ECG filters (their coefficients are not in
// the tree): a plain baseline-wander removal (each sample minus the mean of the last window,
// plus the first window's level so the trace keeps its offset) followed by a 5-point moving
// average against mains and muscle noise.
package com.torvovik.device;

import android.os.Parcel;

abstract class EcgFilter {
    private final int window;
    private final int[] history;
    private int count;
    private long sum;
    private int level = Integer.MIN_VALUE;
    private final int[] smooth = new int[5];
    private int smoothCount;

    EcgFilter(int window) {
        this.window = window;
        this.history = new int[window];
    }

    private int step(int x) {
        if (count >= window) sum -= history[count % window];
        history[count % window] = x;
        sum += x;
        count++;
        int n = Math.min(count, window);
        int mean = (int) (sum / n);
        if (level == Integer.MIN_VALUE && count >= window) level = mean;
        int y = x - mean + (level == Integer.MIN_VALUE ? mean : level);
        smooth[smoothCount % smooth.length] = y;
        smoothCount++;
        int m = Math.min(smoothCount, smooth.length);
        long s = 0;
        for (int i = 0; i < m; i++) s += smooth[i];
        return (int) (s / m);
    }

    /** Filters a live block; the state carries over to the next block of the same stream. */
    void rtFilter(int[] points, DataProvider provider, int channel) {
        int[] out = new int[points.length];
        for (int i = 0; i < points.length; i++) out[i] = step(points[i]);
        provider.addPoints(out, channel);
    }

    /** Filters a whole stored fragment, independent of the live state. */
    int[] fragmentFilter(int[] points) {
        EcgFilter f = new EcgFilter(window) { };
        int[] out = new int[points.length];
        for (int i = 0; i < points.length; i++) out[i] = f.step(points[i]);
        return out;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }
}
