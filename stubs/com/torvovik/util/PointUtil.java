// Stands in for the Torvovik SDK's sample helper.
package com.torvovik.util;

import java.util.List;

public class PointUtil {
    /** Mean of the first count samples (all of them when fewer); 0 for none. */
    public static int getAverage(List<Integer> points, int count) {
        int n = Math.min(count, points.size());
        if (n <= 0) return 0;
        long sum = 0;
        for (int i = 0; i < n; i++) sum += points.get(i);
        return (int) (sum / n);
    }
}
